/*
 * Contract the sleep screen calls: bind its view first, then report selections.
 */
package es.eldafen.radioEsp.presentation.sleep;

import android.content.Context;

public interface SleepPresenter {

    public void setView(SleepView view, Context context);
    public void sleepSelected(int pos);

}
