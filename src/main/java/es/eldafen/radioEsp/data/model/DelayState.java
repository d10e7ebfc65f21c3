package es.eldafen.radioEsp.data.model;

import java.io.Serializable;

/**
 * The seconds left on the delay timer, passed between the screen and the service in Bundles.
 */
public class DelayState implements Serializable {

    private int seconds;

    public DelayState(int seconds) {
        this.seconds = seconds;
    }

    public int getSeconds() {
        return seconds;
    }
}
