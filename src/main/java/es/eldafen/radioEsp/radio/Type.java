/*
 * Integer codes for the kinds of radio source: stream, shoutcast and playlist.
 */
package es.eldafen.radioEsp.radio;

public class Type {

	public static final int STREAM=1;
	public static final int SHOUTCAST=2;
	public static final int PLAYLIST=3;
}
