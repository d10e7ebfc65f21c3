package es.eldafen.radioEsp.core;

import android.media.MediaPlayer;

/**
 * Connects to the local port opened by TestMediaSocketThread so that thread has a request to read.
 */
public class TestMediaPlayerThread extends Thread {

    private int mPort;
    public static final int TEST_MEDIA_FAILED = 70;

    public TestMediaPlayerThread(int port) {
        this.mPort = port;
    }

    /** Intenta cargar un streaming del puerto local indicado; los errores se ignoran
     */
    public void run() {
        MediaPlayer mp = null;
        try {
            mp = new MediaPlayer();
            mp.setDataSource(String.format("http://127.0.0.1:%d/", mPort));
            mp.setOnPreparedListener( new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.release();
                }
            });
            // prepare blocks; no message is sent from here, and the socket side reports the
            // outcome.
            mp.prepare();

        }
        catch (Exception e) {
            // A failed prepare never reaches the prepared callback, so the player is released here.
            if (mp != null) {
                mp.release();
            }
        }
    }

}
