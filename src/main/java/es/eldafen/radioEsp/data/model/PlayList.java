/*
 * Ordered list of stream URLs filled by the playlist parsers; add appends at the tail, so entries
 * keep file order.
 */
package es.eldafen.radioEsp.data.model;

import java.util.LinkedList;

public class PlayList {

    public LinkedList<Entry> entries = new LinkedList<Entry>();

    /**
     * Non-static inner class, so each Entry holds a reference to its PlayList.
     */
    public class Entry {
        public String urlString;


        public Entry(String url) {

            urlString = url;
        }
    }

    public void add(String url) {
        Entry entry = new Entry(url);
        entries.addLast(entry);
    }

    public boolean isEmpty() { return entries.isEmpty(); }
}
