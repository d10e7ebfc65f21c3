/*
 * Routes slider values either to the current cast session or to the device's music stream, and
 * keeps the view's bar range and position matched to whichever one is active. onCreate fetches the
 * audio service, the cast session manager and any session already running, then builds a listener
 * that swaps castSession as sessions connect or end and redraws the bar each time. The listener is
 * added in onResume and removed in onPause, so session changes reach the bar only while the screen
 * is resumed. configureBar uses both the view and the audio manager, so onCreate and setView must
 * run before initialize or any session callback.
 */
package es.eldafen.radioEsp.presentation.volume;

import android.content.Context;
import android.media.AudioManager;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import es.eldafen.radioEsp.App;

import java.io.IOException;

import javax.inject.Inject;

public class VolumePresenterImpl implements VolumePresenter {

    /**
     * Number of slider steps shown for a cast session, whose own volume runs from 0.0 to 1.0.
     */
    private static final int CAST_VOLUME_GRANULARITY = 10;

    private App app;
    private VolumeView view;
    private AudioManager audioManager;
    private CastSession castSession;
    private SessionManager castSessionManager;
    private SessionManagerListener<CastSession> castSessionManagerListener;

    @Inject
    public VolumePresenterImpl(App app) {
        this.app = app;
    }

    @Override
    public void onCreate() {
        audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

        castSessionManager = CastContext.getSharedInstance(app).getSessionManager();
        // A session that is already running when the screen opens puts the bar straight into cast
        // mode.
        castSession = castSessionManager.getCurrentCastSession();
        castSessionManagerListener = new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int errorCode) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int errorCode) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }

            // Both helpers write to the outer presenter's field, so later setVolume calls follow
            // the new target.
            private void onApplicationConnected(CastSession castSession) {
                VolumePresenterImpl.this.castSession = castSession;
                configureBar();
            }

            private void onApplicationDisconnected() {
                // Failed starts, failed resumes and ended sessions all clear the session, so
                // control falls back to the phone's stream.
                VolumePresenterImpl.this.castSession = null;
                configureBar();
            }
        };
    }

    @Override
    public void onResume() {
        castSessionManager.addSessionManagerListener(castSessionManagerListener, CastSession.class);
    }

    @Override
    public void onPause() {
        castSessionManager.removeSessionManagerListener(castSessionManagerListener, CastSession.class);
    }

    @Override
    public void setView(VolumeView view) {
        this.view = view;
    }

    @Override
    public void initialize() {
        configureBar();
    }

    private void configureBar() {
        if (castSession != null) {
            // Truncates toward zero: a session volume of 0.55 gives 5.5 and then step 5 of 10.
            int normalizedCastSessionVolume = (int) (castSession.getVolume() * CAST_VOLUME_GRANULARITY);
            view.configureBar(CAST_VOLUME_GRANULARITY, normalizedCastSessionVolume);
        } else {
            // The local bar uses the stream's own index range, which differs from device to
            // device.
            int streamMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int streamCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            view.configureBar(streamMax, streamCurrent);
        }
    }

    @Override
    public void setVolume(int volume) {
        // The target is chosen exactly as in configureBar, so the slider range matches it; for
        // cast, step 7 of 10 becomes 0.7, and the 1.0 factor forces floating-point division.
        if (castSession != null) {
            // CastSession volume is between 0 and 1
            double castVolume = volume * 1.0 / CAST_VOLUME_GRANULARITY;

            try {
                // If the send fails with an IOException, the cast volume stays where it was and
                // the bar is not redrawn.
                castSession.setVolume(castVolume);
            } catch (IOException e) {
                // ignore
            }
        } else {
            // The slider value is already a stream index here; FLAG_SHOW_UI is not passed, so the
            // system volume panel does not appear over this screen.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_VIBRATE);
        }
    }
}
