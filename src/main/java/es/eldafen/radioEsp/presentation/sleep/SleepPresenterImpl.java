/*
 * Maps a spinner position to a sleep timeout in seconds, records it with the tracker, remembers
 * real choices and hands the timeout back to the view. setView must run before sleepSelected,
 * because it creates the preferences manager that sleepSelected writes to.
 */
package es.eldafen.radioEsp.presentation.sleep;

import android.content.Context;

import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

public class SleepPresenterImpl implements SleepPresenter {

    private SleepView view;
    private PreferencesManager preferencesManager;
    private Tracker tracker;

    /**
     * Indexed by spinner position and given in seconds; position 0 maps to -1, meaning off, and
     * position 3 gives 900, which is 15 minutes.
     */
    private static final int SLEEP_SPINNER_VALUES [] = {
        -1,
        300,
        600,
        900,
        1200,
        1800,
        2700,
        3600,
        5400,
        7200,
        10800
    };

    @Inject
    public SleepPresenterImpl(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void setView(SleepView view, Context context) {
        this.view = view;
        preferencesManager = new PreferencesManager(context);
        this.view.setSpinnerPosition(preferencesManager.getLastSleepPosition());
    }

    @Override
    public void sleepSelected(int pos) {
        int timeoutSeconds = -1;

        // A position outside the array leaves the timeout at -1 instead of failing.
        try {
            timeoutSeconds = SLEEP_SPINNER_VALUES[pos];
        }
        catch (Exception e) {
            // Noop
        }

        tracker.event("set_sleep", timeoutSeconds + "s");

        // Position 0 is not stored, so the last real duration stays the default the next time the
        // screen opens.
        if (pos != 0) {
            preferencesManager.setLastSleepPosition(pos);
        }

        view.setSleepAndFinish(timeoutSeconds);
    }

}
