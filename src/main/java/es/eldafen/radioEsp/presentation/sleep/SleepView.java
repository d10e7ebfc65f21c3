/*
 * Callbacks the sleep presenter uses to preset the spinner and return a timeout.
 */
package es.eldafen.radioEsp.presentation.sleep;

public interface SleepView {

    public void setSpinnerPosition(int position);
    public void setSleepAndFinish(int timeInSeconds);

}
