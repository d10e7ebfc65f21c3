/*
 * Builds the text used to share the radio being played, from its title.
 */
package es.eldafen.radioEsp.radio;

public class SharedRadio {
	public final static String TWITTER= "@streamlistener";
	public final static String MARKET_URL= "http://link.example/player";
	private String title;

	public SharedRadio(String title){
		setTitle(title);
	}

	public void setTitle(String title) {
		this.title=title;
	}

	public String getTitle(){
		return title;
	}

	@Override
	public String toString() {
		// The hashtag is the title with spaces and colons removed, so "Radio: Uno" becomes
		// "#RadioUno". It is appended only while hashtag plus message stay under 140 characters;
		// that check leaves out the joining space.
		String result="#escuchando "+title+" en mi Android (via "+TWITTER+")";
		String hashtag="#"+title.replace(" ","").replace(":","");
		if ((hashtag+result).length()<140) result+=" "+hashtag;

		return result;
	}
}
