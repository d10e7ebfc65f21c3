/*
 * Builds the playback notification for the radio service from the live state of a
 * MediaSessionCompat. getNotification() first ensures the low-importance channel exists, then
 * reads metadata and playback state through the session's controller. From these it picks the
 * title, text, compact-view actions and the Favorite, Play, Stop or Close buttons. Favorite and
 * Close send explicit PendingIntents to RadioService, while Play, Stop and dismissal go through
 * MediaButtonReceiver. Each call builds a new Notification from scratch.
 */
package es.eldafen.radioEsp.domain.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

import es.eldafen.radioEsp.R;

public class RadioNotificationBuilder {
	/**
	 * Used both to create the channel and to build the notification; on O and later the two must
	 * match or the notification has no valid channel.
	 */
	private static final String NOTIFICATION_CHANNEL_ID = "rde_notification_channel_service";
	private Context mContext;
	private MediaSessionCompat mediaSession;
	
	public RadioNotificationBuilder(Context context, MediaSessionCompat mediaSession) {
		mContext = context;
		this.mediaSession = mediaSession;
	}
	
	public Notification getNotification() {
		buildNotificationChannelIfOreoOrHigher();
		
		MediaControllerCompat controller = mediaSession.getController();
		MediaMetadataCompat mediaMetadata = controller.getMetadata();
		
		// setOnlyAlertOnce keeps later updates of this notification from alerting again, and the
		// one-element vibration pattern holds only a zero delay, so there is no vibrate segment.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID)
			.setSmallIcon(R.drawable.ic_stat_logo)
			.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.artwork_default))
			.setOnlyAlertOnce(true)
			.setVibrate(new long[]{0L})
			.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
		
		// With no metadata, only a placeholder title is set: there is no media style, content
		// intent or delete intent, but the Play or Stop action below is still added.
		if (mediaMetadata == null) {
			builder.setContentTitle(mContext.getString(R.string.notification_radio_title_empty));
		} else {
			// setShowActionsInCompactView refers to actions by the order they are added below.
			// With a rating, 0 is Favorite and 1 is Play or Stop; without one, 0 is Play or Stop.
			builder.setContentTitle(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
				.setContentText(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
				.setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
					.setMediaSession(mediaSession.getSessionToken())
					.setShowActionsInCompactView(mediaMetadata.containsKey(MediaMetadataCompat.METADATA_KEY_RATING) ? new int[]{0,1} : new int[]{0})
					.setShowCancelButton(true)
					.setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(mContext, PlaybackStateCompat.ACTION_STOP)))
				.setContentIntent(controller.getSessionActivity())
				.setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(mContext, PlaybackStateCompat.ACTION_STOP));
			
			// Uses the same key check as the compact-view choice above, so the Favorite action
			// exists exactly when indices {0,1} were chosen.
			if (mediaMetadata.containsKey(MediaMetadataCompat.METADATA_KEY_RATING)) {
				boolean isFav = controller.getMetadata().getRating(MediaMetadataCompat.METADATA_KEY_RATING).hasHeart();
				int favIcon = isFav ? R.drawable.ic_fav_on : R.drawable.ic_fav_off;
				builder.addAction(new NotificationCompat.Action(favIcon, "Favorite", makeFavoriteToggleIntent()));
			}
		}
		
		// The controller must already have a playback state, since getState() is called on it
		// directly. Only STATE_STOPPED shows Play; every other state shows Stop.
		if (controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED) {
			builder.addAction(new NotificationCompat.Action(R.drawable.ic_play,"Play",
				MediaButtonReceiver.buildMediaButtonPendingIntent(mContext,PlaybackStateCompat.ACTION_PLAY)));
			
			// On Q (API 29) and older, a stopped notification also gets Close. It is added after
			// Play, so it never falls inside the compact-view indices.
			if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
				builder.addAction(new NotificationCompat.Action(R.drawable.ic_close_notification,"Close",makeStopForegroundServiceIntent()));
			}
		} else {
			builder.addAction(new NotificationCompat.Action(R.drawable.ic_stop,"Stop",
				MediaButtonReceiver.buildMediaButtonPendingIntent(mContext,PlaybackStateCompat.ACTION_STOP)));
		}
		
		// From S (API 31), the system is asked to show this foreground-service notification at
		// once instead of deferring it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
		}
		
		return builder.build();
	}
	
	// Create a PendingIntent to toggle favorite state for the current radio station.
	private PendingIntent makeFavoriteToggleIntent() {
		// An explicit component makes only RadioService receive the action string.
		ComponentName componentName = new ComponentName(mContext, RadioService.class);
		Intent intent = new Intent(RadioService.SERVICE_ACTION_FAVORITE_TOGGLE);
		intent.setComponent(componentName);
		return createPendingIntent(intent);
	}
	
	// Create a PendingIntent to stop the foreground service.
	private PendingIntent makeStopForegroundServiceIntent() {
		ComponentName componentName = new ComponentName(mContext, RadioService.class);
		Intent intent = new Intent(RadioService.SERVICE_ACTION_STOP_FOREGROUND);
		intent.setComponent(componentName);
		return createPendingIntent(intent);
	}
	
	/**
	 * Both service intents share request code 0 and differ only by action, so they remain separate
	 * PendingIntents. FLAG_UPDATE_CURRENT refreshes an existing one in place. FLAG_IMMUTABLE
	 * exists only from M and is added there.
	 */
	private PendingIntent createPendingIntent(Intent intent) {
		int flags;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
		} else {
			flags = PendingIntent.FLAG_UPDATE_CURRENT;
		}
		return PendingIntent.getService(mContext, 0, intent, flags);
	}
	
	/**
	 * Notification channels exist only from O (API 26); on older versions the channel id given to
	 * the builder is ignored.
	 */
	private void buildNotificationChannelIfOreoOrHigher() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
			int importance = NotificationManager.IMPORTANCE_LOW; //Set the importance level
			NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, mContext.getText(R.string.notification_channel_name), importance);
			mChannel.setDescription(mContext.getText(R.string.notification_channel_description).toString());
			mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			mNotificationManager.createNotificationChannel(mChannel);
		}
	}
}
