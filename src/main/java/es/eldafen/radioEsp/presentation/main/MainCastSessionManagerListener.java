/*
 * Reacts to cast session events by asking the main view to rebuild its options menu. Only a
 * started or resumed session triggers a refresh; every other callback, including failures,
 * suspensions and endings, does nothing.
 */
package es.eldafen.radioEsp.presentation.main;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

public class MainCastSessionManagerListener implements SessionManagerListener {

    /**
     * Set once in the constructor and never cleared; both refresh callbacks call it without a null
     * check.
     */
    private MainView view;

    public MainCastSessionManagerListener(MainView view) {
        this.view = view;
    }

    @Override
    public void onSessionStarting(Session session) {
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        view.refreshOptionsMenu();
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
    }

    @Override
    public void onSessionEnding(Session session) {
    }

    @Override
    public void onSessionEnded(Session session, int error) {
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        view.refreshOptionsMenu();
    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {
    }

    @Override
    public void onSessionSuspended(Session session, int reason) {
    }
}
