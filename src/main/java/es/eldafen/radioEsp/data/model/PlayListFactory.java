/*
 * Picks a parser by content type prefix: both PLS types give FilePLS, and audio/x-mpegurl gives
 * FileM3U.
 */
package es.eldafen.radioEsp.data.model;

import java.io.InputStream;

public class PlayListFactory {

    public static PlayListInterface create(String contentType, InputStream inputStream) {
        if (contentType.startsWith("audio/x-scpls")) {
            //Standard PLS file
            return new FilePLS(inputStream);
        } else if (contentType.startsWith("application/pls")) {
            return new FilePLS(inputStream);
        } else if (contentType.startsWith("audio/x-mpegurl")) {
            return new FileM3U(inputStream);
        }
        // Any other type yields null, and a null contentType throws NullPointerException.
        return null;
    }
}
