/*
 * Wraps constructors and calls that exist only on newer Android versions, so RadioService reaches
 * them only after its own SDK_INT checks: audio focus requests from API 26 and typed foreground
 * starts from API 29.
 */
package es.eldafen.radioEsp.domain.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioFocusRequest;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.O)
public final class RadioServiceApiHelper {

    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Callers must check for API 26 first, since AudioFocusRequest exists only there.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
    
    public static void empty() {

    }

    /**
     * Callers must check for API 29 first, since the three-argument startForeground exists only
     * there.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void startForegroundWithType(RadioService radioService, int serviceId, Notification notification, int foregroundServiceType) {
        radioService.startForeground(serviceId, notification, foregroundServiceType);
    }
}
