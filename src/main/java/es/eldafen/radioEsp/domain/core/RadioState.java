/*
 * Tracks radio playback as an integer code and mirrors each change into a MediaSessionCompat
 * playback state and metadata. ExoPlayer events move the code between buffering, rebuffering,
 * playing and stopped, while callers drive the earlier steps through setInitializing and
 * setCheckingPlaylist. The two builders are reused across calls, so a field set once, such as the
 * artwork or rating, stays in later metadata until overwritten. Stopping, buffering, playing,
 * favorite and title changes call the callback so the notification and widget refresh.
 * setInitializing is the only place lastSelectedRadio is set, and setFavorite and onPlayerError
 * read its name.
 */
package es.eldafen.radioEsp.domain.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.Toast;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.Tracker;

public class RadioState implements Player.Listener {
    /**
     * The codes are ordered so isStoppedOrStillInitializing can test code <= STATE_INITIALIZING,
     * and the value 4 is not used.
     */
    private static final int STATE_STOPPED = 0;
    private static final int STATE_INITIALIZING = 1;
    private static final int STATE_CHECKING_PLAYLIST = 2;
    private static final int STATE_BUFFERING = 3;
    private static final int STATE_PLAYING = 5;
    private static final int STATE_REBUFFERING = 6;
    private Callback callback;
    private Context context;
    /**
     * Starts at 0 by Java default, which equals STATE_STOPPED before any setter runs.
     */
    private int code;
    private MediaSessionCompat mediaSession;
    private ExoPlayer exoPlayer;
    /**
     * Shared builders keep every key put earlier, so each build() includes the previous values
     * plus the new ones.
     */
    private MediaMetadataCompat.Builder metadataBuilder;
    private PlaybackStateCompat.Builder playbackStateBuilder;
    private Radio lastSelectedRadio;
    /**
     * Kept apart from code: setDelaying sets it without changing state, and only setPlaying clears
     * it.
     */
    private boolean delaying = false;
    private Tracker tracker;
    private String appName;

    public RadioState(Context context, Tracker tracker, MediaSessionCompat mediaSession, ExoPlayer exoPlayer, Callback callback) {
        this.context = context;
        this.tracker = tracker;
        this.mediaSession = mediaSession;
        this.exoPlayer = exoPlayer;
        this.callback = callback;

        // Used as the artist line until setMediaTitle replaces it with the stream's current title.
        appName = context.getString(R.string.app_name);

        // build the PlaybackState and set the initial state
        playbackStateBuilder = new PlaybackStateCompat.Builder();
        metadataBuilder = new MediaMetadataCompat.Builder();

        // Initial state is stopped at position 0 and speed 1, offering only play actions.
        mediaSession.setPlaybackState(playbackStateBuilder
                .setState(PlaybackStateCompat.STATE_STOPPED, 0, 1)
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE
                ).build());
    }

    public int getCode() {
        return code;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        Log.w("Player state change: " + state);

        switch (state) {
            case Player.STATE_BUFFERING:
                // Buffering while already playing means the stream stalled mid-playback, so it
                // counts as rebuffering rather than a first load.
                if (isPlaying()) {
                    setRebuffering();
                } else {
                    setBuffering();
                }

                break;
            case Player.STATE_READY:
                // While delaying, a READY player does not switch to playing. The state stays as it
                // was until setPlaying is called directly.
                if (!isDelaying()) {
                    setPlaying();
                }

                break;
            // Other player states, such as idle, leave the code unchanged.
            case Player.STATE_ENDED:
                setStopped();
                break;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.e("onPlayerError", error);
        Toast.makeText(context, R.string.error_server, Toast.LENGTH_LONG).show();
        setStopped();
        // Expects setInitializing to have stored a radio before any error arrives.
        tracker.radio_event("error", lastSelectedRadio.getName());

        // The cause text is tracked only when the error carries one.
        if (error.getCause() != null) {
            tracker.event("play_error_message", error.getCause().toString());
        }
    }

    public void setStopped() {
        Log.d("state stopped");
        code = STATE_STOPPED;

        // The extras carry the last radio, so session controllers can read which station the state
        // refers to.
        PlaybackStateCompat newState = playbackStateBuilder.setState(PlaybackStateCompat.STATE_STOPPED, 0, 1)
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .setExtras(getLastRadioBundle())
                .build();

        mediaSession.setPlaybackState(newState);
        callback.onShouldUpdateNotificationAndWidget();
    }

    private void setLastSelectedRadio(Radio lastSelectedRadio) {
        this.lastSelectedRadio = lastSelectedRadio;
    }

    /**
     * Returns an empty bundle before any radio has been selected.
     */
    private Bundle getLastRadioBundle() {
        Bundle extras = new Bundle();

        if (lastSelectedRadio != null) {
            extras.putSerializable("radio", lastSelectedRadio);
        }

        return extras;
    }

    public void setInitializing(Radio radio, boolean isFavorite) {
        // The session is activated before any state is published for the new radio.
        mediaSession.setActive(true);

        setLastSelectedRadio(radio);

        PlaybackStateCompat newPlaybackState = playbackStateBuilder.setState(PlaybackStateCompat.STATE_CONNECTING, 0, 1)
                .setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .setExtras(getLastRadioBundle())
                .build();

        mediaSession.setPlaybackState(newPlaybackState);
        mediaSession.setRatingType(RatingCompat.RATING_HEART);
        // These keys persist in the shared builder. Later, setMediaTitle overwrites the artist and
        // setFavorite overwrites the title and rating, while the default artwork stays.
        mediaSession.setMetadata(metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, appName)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, radio.getName())
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, BitmapFactory.decodeResource(context.getResources(), R.drawable.artwork_default))
                .putRating(MediaMetadataCompat.METADATA_KEY_RATING, RatingCompat.newHeartRating(isFavorite))
                .build());

        // The code changes only after the session is updated, and unlike the later states no
        // callback fires here.
        code = STATE_INITIALIZING;
    }

    /**
     * Publishes the same connecting state as initializing, so controllers see no difference; only
     * the code changes, and the callback is not called.
     */
    public void setCheckingPlaylist() {
        Log.d("state checking playlist");

        PlaybackStateCompat newPlaybackState = playbackStateBuilder.setState(PlaybackStateCompat.STATE_CONNECTING, 0, 1)
                .setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .setExtras(getLastRadioBundle())
                .build();

        mediaSession.setPlaybackState(newPlaybackState);

        code = STATE_CHECKING_PLAYLIST;
    }

    public void setBuffering() {
        Log.d("state buffering");

        PlaybackStateCompat newPlaybackState = playbackStateBuilder.setState(PlaybackStateCompat.STATE_BUFFERING, 0, 1)
                .setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .setExtras(getLastRadioBundle())
                .build();

        mediaSession.setPlaybackState(newPlaybackState);

        // The code must be set before the runnable below runs, because its isBuffering check is
        // what starts and keeps the refresh loop.
        code = STATE_BUFFERING;

        // Update notifications buffer indicator while buffering
        final Handler handler = new Handler();

        final int delay = 250; // millis

        // Runs once at once, then reposts itself every 250 ms while the code stays BUFFERING. Any
        // move to rebuffering, playing or stopped ends the loop.
        new Runnable() {
            public void run() {
                if (isBuffering()) {
                    // The position argument carries the buffered percentage, not a playback
                    // position, so controllers can show progress.
                    PlaybackStateCompat newPlaybackState = playbackStateBuilder.setState(PlaybackStateCompat.STATE_BUFFERING, getBufferedPercentage(), 1)
                            .setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE)
                            .setExtras(getLastRadioBundle())
                            .build();

                    mediaSession.setPlaybackState(newPlaybackState);
                    handler.postDelayed(this, delay);
                }
            }
        }.run();

        callback.onShouldUpdateNotificationAndWidget();
    }

    /**
     * Estimated buffering percentage, derived from the time buffered ahead of the playing position
     * against a 2000 ms buffer.
     */
    public int getBufferedPercentage() {
        // Before the player has started loading, a fixed 5 keeps the indicator from showing empty.
        if (isInitializing() || isCheckingPlaylist()) {
            return 5;
        }

        // A player not set to play reports 0 whatever the code is.
        if (exoPlayer.getPlayWhenReady()) {
            if (isBuffering() || isRebuffering()) {
                // The buffered position is absolute, so subtracting the current position leaves
                // the milliseconds buffered ahead.
                long buffered = exoPlayer.getBufferedPosition();

                if (buffered != C.TIME_UNSET) {
                    buffered -= exoPlayer.getCurrentPosition();
                    // The percentage is the buffered time over the 2000 ms the player needs to
                    // start. For example, 700 ms gives 35, 3000 ms gives 150 (there is no upper
                    // cap), and 50 ms gives 3, which is then raised to 5.
                    int percentage = Math.round(buffered * 100 / (float) RadioPlayer.BUFFER_FOR_PLAYBACK_MS);

                    // Rebuffering divides by the after-rebuffer threshold instead, so the same
                    // buffered time yields a different percentage.
                    if (isRebuffering()) {
                        // for reconnection buffering
                        percentage = Math.round(buffered * 100 / (float) RadioPlayer.BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
                    }

                    return percentage > 5 ? percentage : 5;
                } else {
                    return 50; // buffered position unknown
                }
            } else if (isPlaying()) {
                // Playing with play-when-ready always reports full buffer.
                return 100;
            }
        }

        return 0;
    }

    /**
     * Unlike setBuffering, this neither starts the refresh loop nor calls the callback.
     */
    public void setRebuffering() {
        Log.d("state rebuffering");

        PlaybackStateCompat newPlaybackState = playbackStateBuilder.setState(PlaybackStateCompat.STATE_BUFFERING, 0, 1)
                .setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .setExtras(getLastRadioBundle())
                .build();

        mediaSession.setPlaybackState(newPlaybackState);

        code = STATE_REBUFFERING;
    }

    /**
     * Only raises the flag; onPlaybackStateChanged then holds off setPlaying on READY.
     */
    public void setDelaying() {
        Log.d("state delaying");

        delaying = true;
    }

    public void setPlaying() {
        Log.d("state playing");

        PlaybackStateCompat newPlaybackState = playbackStateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, 0, 1)
                .setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .setExtras(getLastRadioBundle())
                .build();

        mediaSession.setPlaybackState(newPlaybackState);

        code = STATE_PLAYING;
        // Reaching playing clears any pending delay.
        delaying = false;

        callback.onShouldUpdateNotificationAndWidget();
    }

    /**
     * Only the title and rating change; the artist and artwork from earlier calls remain in the
     * shared builder.
     */
    public void setFavorite(boolean isFavorite) {
        mediaSession.setMetadata(metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, lastSelectedRadio.getName())
                .putRating(MediaMetadataCompat.METADATA_KEY_RATING, RatingCompat.newHeartRating(isFavorite))
                .build());

        callback.onShouldUpdateNotificationAndWidget();
    }

    public void setMediaTitle(String currentMediaTitle) {
        // An empty title is ignored so the artist keeps its previous value. The argument must be
        // non-null, since equals is called on it.
        if (currentMediaTitle.equals("")) return;

        mediaSession.setMetadata(metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentMediaTitle)
                .build());

        callback.onShouldUpdateNotificationAndWidget();
    }

    public boolean isStopped() {
        return code == STATE_STOPPED;
    }

    public boolean isBuffering() {
        return code == STATE_BUFFERING;
    }

    public boolean isDelaying() {
        return delaying;
    }

    public boolean isPlaying() {
        return code == STATE_PLAYING;
    }


    /**
     * True for both STATE_STOPPED and STATE_INITIALIZING because of the codes' numeric order.
     */
    public boolean isStoppedOrStillInitializing() {
        return code <= STATE_INITIALIZING;
    }

    public boolean isRebuffering() {
        return code == STATE_REBUFFERING;
    }


    public boolean isInitializing() {
        return code == STATE_INITIALIZING;
    }


    public boolean isCheckingPlaylist() {
        return code == STATE_CHECKING_PLAYLIST;
    }

    /**
     * Tells the owner when the state or metadata changed enough to redraw the notification and
     * widget.
     */
    interface Callback {
        void onShouldUpdateNotificationAndWidget();
    }
}
