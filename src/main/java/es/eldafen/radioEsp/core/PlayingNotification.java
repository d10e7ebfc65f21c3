/*
 * Builds the ongoing notification for a radio that is playing or about to play, using the radio
 * and the playback State it was given. getNotification fills a custom layout with the radio name
 * and lets setNotificationAction choose the button icon and subtitle from the state. It then
 * attaches pending intents: tapping the notification opens MainActivity with the radio attached,
 * and the two buttons send toggle and close actions to RadioService. The result shows the state as
 * it was when getNotification was called, so a state change needs a new call.
 */
package es.eldafen.radioEsp.core;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import es.eldafen.radioEsp.MainActivity;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.radio.Radio;

public class PlayingNotification {

	private static final int TEXT_ID = R.string.app_name;
	private static final int TITLE_ID = R.string.notification_radio_title;
	private static final int ICON_ID = R.drawable.ic_stat_example;

	private Context mContext;
	private Radio mRadio;
	private State mState;

	public PlayingNotification(Context context, Radio radio, State state) {
		mContext = context;
		mRadio = radio;
		mState = state;
	}

	public Notification getNotification() {

		// The standard title and text are set as well as the custom view, so the notification has
		// text of its own besides the RemoteViews layout.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext).setSmallIcon(ICON_ID)
				.setContentTitle(mRadio.getName()).setContentText(mContext.getText(TEXT_ID));

		RemoteViews mContentView = new RemoteViews(mContext.getPackageName(), R.layout.notification);
		mContentView.setTextViewText(R.id.title, mRadio.getName());
		setNotificationAction(mContentView);
		builder.setContent(mContentView);

		builder.setContentIntent(makeMoodIntent(ICON_ID));
		builder.setTicker(mContext.getText(TITLE_ID) + " " + mRadio.getName());

		return builder.build();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setNotificationAction(RemoteViews view) {

		// Below Honeycomb both buttons are hidden and no click intents are attached, so only the
		// content intent stays active.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			view.setViewVisibility(R.id.imageViewAction, View.GONE);
			view.setViewVisibility(R.id.imageViewClose, View.GONE);
		} else {

			// Stopped shows a play icon. Buffering and playing both show a stop icon and differ
			// only in the subtitle.
			if (mState.isStopped()) {
				view.setImageViewResource(R.id.imageViewAction, R.drawable.ic_play_normal);
				view.setTextViewText(R.id.subtitle, mContext.getText(TEXT_ID));
			} else {
				if (mState.isBuffering()) {
					view.setImageViewResource(R.id.imageViewAction, R.drawable.ic_stop_normal);
					view.setTextViewText(R.id.subtitle, mContext.getText(R.string.buffering));
				} else {
					view.setImageViewResource(R.id.imageViewAction, R.drawable.ic_stop_normal);
					view.setTextViewText(R.id.subtitle, mContext.getText(TEXT_ID));
				}
			}

			view.setOnClickPendingIntent(R.id.imageViewAction, makeStartStopIntent());
			view.setOnClickPendingIntent(R.id.imageViewClose, makeCloseIntent());
		}
	}

	/** Creates an intent that opens the main Activity. */
	private PendingIntent makeMoodIntent(int mood) {
		Intent intent = new Intent(mContext, MainActivity.class);
		intent.putExtra("radio", mRadio);
		// FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent that already
		// exists, so the activity receives the radio from the latest notification.
		PendingIntent pi = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		return pi;
	}

	private PendingIntent makeStartStopIntent() {
		ComponentName service = new ComponentName(mContext, RadioService.class);
		Intent intent = new Intent(RadioService.TOGGLEPAUSE_ACTION);
		intent.setComponent(service);
		// Both service intents use request code 0, but they carry different actions, so Android
		// keeps them as two separate pending intents.
		PendingIntent pending = PendingIntent.getService(mContext, 0, intent, 0);
		return pending;
	}

	private PendingIntent makeCloseIntent() {
		ComponentName service = new ComponentName(mContext, RadioService.class);
		Intent intent = new Intent(RadioService.TOGGLEPAUSE_CLOSE);
		intent.setComponent(service);
		PendingIntent pending = PendingIntent.getService(mContext, 0, intent, 0);
		return pending;
	}
}
