/*
 * Keeps playlist entries in the order they were added, each wrapping one URL string; parsers
 * append through add and callers read the public entries list.
 */
package es.eldafen.radioEsp.radio;

import java.util.LinkedList;

public class PlayList {

	public LinkedList<Entry> entries;

	public PlayList(){
        entries = new LinkedList<Entry>();
	}

	public void add(String url_string) {
        Entry entry = new Entry(url_string);
        entries.addLast(entry);
	}

	public boolean isEmpty() {
        return entries.isEmpty();
	}

	 public class Entry {

		 public String urlString;

		    public Entry(String url_string) {
		      this.urlString = url_string;
		    }
	 }
}
