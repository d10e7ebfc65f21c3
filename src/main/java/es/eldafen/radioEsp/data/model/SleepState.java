package es.eldafen.radioEsp.data.model;

import java.io.Serializable;

/**
 * The seconds left on the sleep timer, passed between the screen and the service in Bundles.
 */
public class SleepState implements Serializable {

    private int seconds;

    public SleepState(int seconds) {
        this.seconds = seconds;
    }

    public int getSeconds() {
        return seconds;
    }
}
