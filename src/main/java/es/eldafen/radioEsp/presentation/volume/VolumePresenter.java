/*
 * Calls the volume screen makes, where onCreate and setView must come before initialize or
 * setVolume.
 */
package es.eldafen.radioEsp.presentation.volume;

public interface VolumePresenter {

    public void onCreate();
    public void onResume();
    public void onPause();
    public void setView(VolumeView view);

    public void initialize();

    public void setVolume(int volume);
}
