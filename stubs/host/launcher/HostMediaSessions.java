package launcher;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The host's media session service: what Android's system server does between a media controller
 * and a media session in another object. Robolectric leaves them unlinked, so these shadows carry
 * the controller's transport controls and media buttons to the session's callback, and the
 * session's metadata, playback state and extras back to its controllers, also to ones made later.
 * Use with {@code @Config(shadows = {HostMediaSessions.Session.class,
 * HostMediaSessions.Controller.class, HostMediaSessions.Controls.class})}.
 */
public final class HostMediaSessions {

  private static final Map<MediaSession.Token, MediaSession.Callback> callbacks = new HashMap<>();
  private static final Map<MediaSession.Token, Handler> handlers = new HashMap<>();
  private static final List<MediaController> controllers = new ArrayList<>();
  private static final Map<MediaSession.Token, MediaMetadata> metadataOf = new HashMap<>();
  private static final Map<MediaSession.Token, PlaybackState> stateOf = new HashMap<>();
  private static final Map<MediaSession.Token, Bundle> extrasOf = new HashMap<>();

  private HostMediaSessions() {
  }

  @ForType(MediaSession.class)
  interface SessionReflector {
    @Direct void setCallback(MediaSession.Callback callback, Handler handler);

    @Direct void setMetadata(MediaMetadata metadata);

    @Direct void setPlaybackState(PlaybackState state);

    @Direct void setExtras(Bundle extras);
  }

  @Implements(MediaSession.class)
  public static class Session extends ShadowMediaSession {
    @RealObject private MediaSession session;

    @Implementation
    protected void setCallback(MediaSession.Callback callback, Handler handler) {
      reflector(SessionReflector.class, session).setCallback(callback, handler);
      callbacks.put(session.getSessionToken(), callback);
      // A null handler falls back to the main looper here, whereas Android's MediaSession uses the
      // looper of the calling thread.
      handlers.put(session.getSessionToken(), handler != null ? handler : new Handler(Looper.getMainLooper()));
    }

    @Implementation
    protected void setMetadata(MediaMetadata metadata) {
      reflector(SessionReflector.class, session).setMetadata(metadata);
      metadataOf.put(session.getSessionToken(), metadata);
      for (MediaController controller : controllersOf(session.getSessionToken())) {
        shadowOf(controller).setMetadata(metadata);
        shadowOf(controller).executeOnMetadataChanged(metadata);
      }
    }

    @Implementation
    protected void setPlaybackState(PlaybackState state) {
      reflector(SessionReflector.class, session).setPlaybackState(state);
      stateOf.put(session.getSessionToken(), state);
      for (MediaController controller : controllersOf(session.getSessionToken())) {
        shadowOf(controller).executeOnPlaybackStateChanged(state);
      }
    }

    @Implementation
    protected void setExtras(Bundle extras) {
      reflector(SessionReflector.class, session).setExtras(extras);
      extrasOf.put(session.getSessionToken(), extras);
      for (MediaController controller : controllersOf(session.getSessionToken())) {
        shadowOf(controller).setExtras(extras);
        for (MediaController.Callback callback : new ArrayList<>(shadowOf(controller).getCallbacks())) {
          callback.onExtrasChanged(extras);
        }
      }
    }
  }

  @Implements(MediaController.class)
  public static class Controller extends ShadowMediaController {
    @RealObject private MediaController controller;

    @Override
    @Implementation
    protected void __constructor__(Context context, MediaSession.Token token) {
      super.__constructor__(context, token);
      controllers.add(controller);
      setMetadata(metadataOf.get(token));
      setPlaybackState(stateOf.get(token));
      setExtras(extrasOf.get(token));
    }

    @Implementation
    protected boolean dispatchMediaButtonEvent(KeyEvent event) {
      // Android's MediaController returns false for a key that is not a media session key and
      // rejects a null event, but this shadow forwards any event and returns true whenever the
      // session has a callback.
      Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event);
      return dispatchTo(controller, callback -> callback.onMediaButtonEvent(button));
    }
  }

  @Implements(className = "android.media.session.MediaController$TransportControls")
  public static class Controls {
    @RealObject private Object controls;

    private void dispatch(Consumer<MediaSession.Callback> call) {
      dispatchTo(ReflectionHelpers.getField(controls, "this$0"), call);
    }

    @Implementation
    protected void play() {
      dispatch(MediaSession.Callback::onPlay);
    }

    @Implementation
    protected void pause() {
      dispatch(MediaSession.Callback::onPause);
    }

    @Implementation
    protected void stop() {
      dispatch(MediaSession.Callback::onStop);
    }

    @Implementation
    protected void sendCustomAction(String action, Bundle args) {
      // Android rejects a null or empty action with an IllegalArgumentException, but this shadow
      // passes any action on to the session's callback.
      dispatch(callback -> callback.onCustomAction(action, args));
    }
  }

  private static boolean dispatchTo(MediaController controller, Consumer<MediaSession.Callback> call) {
    MediaSession.Callback callback = callbacks.get(controller.getSessionToken());
    if (callback != null) {
      handlers.get(controller.getSessionToken()).post(() -> call.accept(callback));
    }
    return callback != null;
  }

  private static List<MediaController> controllersOf(MediaSession.Token token) {
    List<MediaController> found = new ArrayList<>();
    for (MediaController controller : controllers) {
      if (token.equals(controller.getSessionToken())) {
        found.add(controller);
      }
    }
    return found;
  }
}
