/*
 * Package-private contract for a playlist parser: parse, then read the list and an error text.
 */
package es.eldafen.radioEsp.radio;

interface PlayListFile {
	void parse();
	PlayList play_list();
	String errors();

}
