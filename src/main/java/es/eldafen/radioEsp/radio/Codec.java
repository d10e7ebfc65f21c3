/*
 * Integer code for the MP3 audio format, the only codec constant here.
 */
package es.eldafen.radioEsp.radio;

public class Codec {

	public static final int MP3=1;
}
