/*
 * String constants PLAYLIST, SHOUTCAST and STREAM, each equal to its own name.
 */
package es.eldafen.radioEsp.data.model;

public class Type {

	public static final String PLAYLIST = "PLAYLIST";
	public static final String SHOUTCAST = "SHOUTCAST";
	public static final String STREAM = "STREAM";

}
