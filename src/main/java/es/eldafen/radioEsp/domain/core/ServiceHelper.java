/*
 * Static helpers that move RadioService into and out of the foreground, choosing the path by API
 * level. updateNotification posts a fresh PlayingNotification under RadioService.SERVICE_ID.
 * softStopForeground removes that notification and keeps the service alive. On devices where
 * supportClickableNotifications is false it falls through to hardStopForeground, which releases
 * the locks, audio focus and player and then stops the service.
 */
package es.eldafen.radioEsp.domain.core;

import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;

public class ServiceHelper {

    /**
     * On newer devices a call with fromClose true does nothing here.
     */
    public static void softStopForeground(boolean fromClose, RadioService radioService, PowerManager.WakeLock mWakeLock,
                                          WifiManager.WifiLock mWifiLock, AudioManager am) {
        if (supportClickableNotifications()) {
            if (!fromClose) {
                radioService.stopForeground(true);
            }
        } else { //old devices do not allow toggle notification functionality
            hardStopForeground(radioService, mWakeLock, mWifiLock, am);
        }
    }

    public static void updateNotification(RadioService radioService) {
        if (supportClickableNotifications()) {
            radioService.startForeground(RadioService.SERVICE_ID,
                    new PlayingNotification(radioService, radioService.getRadio(), radioService.getRadioState()).getNotification());
        }
    }

    public static void hardStopForeground(RadioService radioService, PowerManager.WakeLock mWakeLock,
                                          WifiManager.WifiLock mWifiLock, AudioManager am) {
        radioService.stopForeground(true);
        // Each lock is released only while held, because releasing a reference-counted lock that
        // is not held throws.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (mWifiLock.isHeld()) {
            mWifiLock.release();
        }
        am.abandonAudioFocus(radioService);
        radioService.stopPlayer(true);
        radioService.stopSelf();
    }

    private static boolean supportClickableNotifications() {
        // The comparison is strict, so API 11 itself counts as unsupported.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB;
    }
}
