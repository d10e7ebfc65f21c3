/*
 * Callback the volume presenter uses to set the bar's range and position.
 */
package es.eldafen.radioEsp.presentation.volume;

public interface VolumeView {

    public void configureBar(int max, int current);

}
