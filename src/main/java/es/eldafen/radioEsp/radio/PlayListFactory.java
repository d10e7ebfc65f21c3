/*
 * Chooses a parser by content-type prefix: the two PLS types give FilePLS, the M3U type gives
 * FileM3U, and any other type gives null, which callers must check.
 */
package es.eldafen.radioEsp.radio;

import java.io.InputStream;

public class PlayListFactory {

	public static PlayListInterface create(String contentType, InputStream inputStream) {
		return (contentType.startsWith("audio/x-scpls") ? new FilePLS(inputStream) :
			      (contentType.startsWith("application/pls") ? new FilePLS(inputStream) :
			    	  (contentType.startsWith("audio/x-mpegurl") ? new FileM3U(inputStream) : null))) ;
	}

}
