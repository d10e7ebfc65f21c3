/*
 * Keeps a fixed array of browser user-agent strings and returns one of them, chosen evenly at
 * random by a shared Random, on each call.
 */
package es.eldafen.radioEsp.util;

import java.util.Random;

/**
 * Gives the user agent of a common browser, picked at random, for stream requests.
 */
public class RandomUserAgent {

    private static final String[] USER_AGENTS = {
            "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/118.0 Mobile Safari/537.36",
            "Mozilla/5.0 (Android 13; Mobile; rv:121.0) Gecko/121.0 Firefox/121.0",
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36",
    };

    private static final Random random = new Random();

    public static String getRandomUserAgent() {
        // nextInt(length) gives 0 to length-1, which is 0 to 3 for the four entries, so the index
        // is always in range and entries can be added with no other change.
        return USER_AGENTS[random.nextInt(USER_AGENTS.length)];
    }
}
