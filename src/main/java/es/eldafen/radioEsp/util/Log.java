/*
 * Debug-only logging helpers that print to standard output with the LOGTAG prefix; while DEBUG is
 * false, every method returns without output.
 */
package es.eldafen.radioEsp.util;

public class Log {


    public final static String LOGTAG = "RadiosDeEspana";
    /**
     * Each method checks this before printing; turning it on prints lines such as "RadiosDeEspana:
     * text".
     */
    final static boolean DEBUG = false;


    public static void d(String str)
    {
        if (DEBUG)
            System.out.println(LOGTAG +": "+str);
    }
    public static void i(String str)
    {
        if (DEBUG)
            System.out.println(LOGTAG +": "+str);
    }
    public static void w(String str)
    {
        if (DEBUG)
            System.out.println(LOGTAG +": "+str);
    }
    public static void e(String str)
    {
        if (DEBUG)
            System.out.println(LOGTAG +": "+str);
    }
    public static void e(String str, Throwable e)
    {
        if (DEBUG)
            System.out.println(LOGTAG +": "+str+": "+e.getMessage());
    }
    public static void v(String str)
    {
        if (DEBUG)
            System.out.println(LOGTAG +": "+str);
    }

}
