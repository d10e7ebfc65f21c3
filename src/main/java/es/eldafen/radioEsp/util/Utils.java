/*
 * Formats seconds as zero-padded minutes and seconds, so 125 gives "02:05", and negative input
 * gives an empty string.
 */
package es.eldafen.radioEsp.util;

public class Utils {

    public static String secondsToString(int pTime) {
        if (pTime < 0) return "";
        int min = pTime / 60;
        int sec = pTime - (min * 60);
        String strMin = (min < 10 ? "0" : "") + min;
        String strSec = (sec < 10 ? "0" : "") + sec;
        return strMin + ":" + strSec;
    }
}
