/*
 * Builds share text from a radio's name, appending a hashtag of the name only while the hashtag
 * and text together stay under 140 characters.
 */
package es.eldafen.radioEsp.data.model;

public class SharedRadio {

	/**
	 * Build an object to share a Radio outside the app
	 */
	public SharedRadio (Radio radio){
		this.setTitle(radio.getName());
	}

	private String title;

	public void setTitle(String title){
		this.title = title;
	}
	public String getTitle(){
		return title;
	}

	@Override
	public String toString(){
		String shareText = "Escuchando " +  title + " http://share.example/app";

		// Only spaces and colons are removed: the title "Radio 3: Live" gives #Radio3Live.
		String hashtag = "#" + title.replace(" ", "").replace(":", "");
		if((hashtag.length() + shareText.length()) < 140)  shareText = shareText + " " + hashtag;

		return shareText;
	}
}
