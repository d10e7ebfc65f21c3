/*
 * Presenter contract: set a view first, then pass chosen delay text.
 */
package es.eldafen.radioEsp.presentation.delay;

public interface DelayPresenter {
    void setView(DelayView view);
    void onDelayChosen(String seconds);
}
