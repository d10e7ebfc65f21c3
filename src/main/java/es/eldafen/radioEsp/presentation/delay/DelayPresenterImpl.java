/*
 * Logs the chosen delay text as an analytics event, parses it to whole seconds and passes the
 * number to the view.
 */
package es.eldafen.radioEsp.presentation.delay;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

public class DelayPresenterImpl implements DelayPresenter {

    private DelayView view;

    private Tracker analyticsUtil;

    @Inject
    public DelayPresenterImpl(Tracker analyticsUtil) {
        this.analyticsUtil = analyticsUtil;
    }

    @Override
    public void setView(DelayView view) {
        this.view = view;
    }

    @Override
    public void onDelayChosen(String seconds) {
        analyticsUtil.event("set_delay", seconds + "s");

        // Non-numeric or empty text such as "abc" or "" falls back to 0.
        int delay = 0;
        try {
            delay = Integer.parseInt(seconds);
        } catch (Exception ignored) {}

        // setView must have been called first, or this dereferences a null view.
        view.setDelayAndFinish(delay);
    }
}
