/*
 * Static helpers that decide on and carry out RadioService's foreground changes. Above Honeycomb,
 * each update rebuilds a PlayingNotification from the service's radio and state and re-posts it
 * with startForeground, and a soft stop only removes it. On older levels, no notification is
 * posted and a soft stop becomes a hard stop.
 */
package es.eldafen.radioEsp.core;

import android.annotation.TargetApi;
import android.app.Notification;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;

import es.eldafen.radioEsp.util.PreferencesManager;

public class ServiceHelper {	
	
	/**
	 * True only when a service exists, its state code is not stopped, and the background
	 * preference is on.
	 */
	public static boolean shouldKeepOpen(RadioService mRadioService, PreferencesManager mLocalData) {
		return mRadioService != null && !mRadioService.getState().isStopped() && mLocalData.shouldBackground();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void softStopForeground(boolean keepOpen, RadioService service, PowerManager.WakeLock mWakeLock, WifiManager.WifiLock mWifiLock, AudioManager mAudioManager) {
		if (supportClickableNotifications()) {
			//Soft remove the notification
			if (!keepOpen) {
				// With keepOpen true nothing happens, so the notification and foreground status
				// stay in place.
				service.stopForeground(true);    			
			}		
		}
		else {
			//Hard stop the service
			hardStopForeground(service, mWakeLock, mWifiLock, mAudioManager);
		}
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void updateNotification(RadioService service) {
		if (supportClickableNotifications()) {
			PlayingNotification playingNotification = new PlayingNotification(service, service.getRadio(), service.getState());
			Notification not = playingNotification.getNotification();
			//Pone el servicio en primer plano con la notificación actualizada
			service.startForeground(RadioService.SERVICE_ID, not);
		}
	}
	
	public static void hardStopForeground(RadioService service, PowerManager.WakeLock mWakeLock, WifiManager.WifiLock mWifiLock, AudioManager mAudioManager) {
		service.stopForeground(true);
		// Each lock is checked first because releasing a lock that is not held throws a
		// RuntimeException.
		if (mWakeLock.isHeld()) {
			mWakeLock.release();
		}
		if (mWifiLock.isHeld()) {
			mWifiLock.release();
		}
		mAudioManager.abandonAudioFocus(service);
		// Locks and audio focus are given up before the player stops and stopSelf ends the
		// service.
		service.stopPlayer(true);
		service.stopSelf();		
	}
	
	/**
	 * Las API superiores a 11 soportan el uso de notificaciones clickables
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private static boolean supportClickableNotifications() {
		return (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB);
	}
}
