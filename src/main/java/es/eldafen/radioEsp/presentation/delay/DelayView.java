/*
 * Callback the presenter uses to deliver the parsed delay and close.
 */
package es.eldafen.radioEsp.presentation.delay;

public interface DelayView {
    void setDelayAndFinish(int seconds);
}
