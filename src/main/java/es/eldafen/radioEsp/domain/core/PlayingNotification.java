/*
 * Builds the foreground notification for the radio service from one radio and its playback state.
 * getNotification first makes sure the notification channel exists on API 26 and up, then fills a
 * custom RemoteViews layout with the station name and a play or stop button chosen from
 * RadioState. It also sets what each tap does: the body opens MainActivity carrying the radio, and
 * the action and close buttons send command intents to RadioService. Each instance is a snapshot,
 * since its fields are set only in the constructor.
 */
package es.eldafen.radioEsp.domain.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.presentation.main.MainActivity;

public class PlayingNotification {

    private final static int TITLE_ID = R.string.notification_radio_title;
    private final static int TEXT_ID = R.string.app_name;
    private final static int ICON_ID = R.drawable.ic_stat_logo;

    private static final String NOTIFICATION_CHANNEL_ID = "rde_notification_channel_service";

    private Context mContext;
    private Radio mRadio;
    private RadioState mRadioState;

    public PlayingNotification(Context context, Radio radio, RadioState radioState) {
        mContext = context;
        mRadio = radio;
        mRadioState = radioState;
    }

    /**
     * Creates the channel, fills the custom view, then attaches that view, the alert policy and
     * the tap intent to the builder before building.
     */
    public Notification getNotification() {
        // Runs on every call; creating a channel again with the same id does not add a second
        // channel.
        buildNotificationChannelIfOreoOrHigher();

        // The custom layout must contain the title, subtitle, imageViewAction and imageViewClose
        // ids that are set below.
        RemoteViews big = new RemoteViews(mContext.getPackageName(), R.layout.notification);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(ICON_ID)
                .setContentText(mContext.getText(TEXT_ID));
        // With no radio there is no content title or ticker, and only the custom title shows the
        // empty-station text.
        if (mRadio != null) {
            builder.setContentTitle(mRadio.getName());
            // The ticker is the title string, one space, then the station name.
            builder.setTicker(mContext.getText(TITLE_ID) + " " + mRadio.getName());
            big.setTextViewText(R.id.title, mRadio.getName());
        } else {
            big.setTextViewText(R.id.title, mContext.getText(R.string.notification_radio_title_empty));
        }
        setNotificationAction(big);
        builder.setContent(big);
        // The service posts this notification again under the same id on each state change, so
        // only the first post may sound or vibrate.
        builder.setOnlyAlertOnce(true);
        builder.setContentIntent(makeMoodIntent(ICON_ID));
        return builder.build();
    }

    private void buildNotificationChannelIfOreoOrHigher() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel serviceChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    mContext.getText(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW);
            serviceChannel.setDescription(mContext.getText(R.string.notification_channel_description).toString());
            serviceChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(serviceChannel);
        }
    }

    /**
     * Stopped is checked before buffering: stopped shows the play icon, while buffering and
     * playing both show stop and differ only in the subtitle. Below Honeycomb both buttons are
     * hidden instead.
     */
    private void setNotificationAction(RemoteViews big) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (mRadioState.isStopped()) {
                big.setImageViewResource(R.id.imageViewAction, R.drawable.ic_play);
                big.setTextViewText(R.id.subtitle, mContext.getText(R.string.app_name));
            } else if (mRadioState.isBuffering()) {
                big.setImageViewResource(R.id.imageViewAction, R.drawable.ic_stop);
                big.setTextViewText(R.id.subtitle, mContext.getText(R.string.buffering));
            } else {
                big.setImageViewResource(R.id.imageViewAction, R.drawable.ic_stop);
                big.setTextViewText(R.id.subtitle, mContext.getText(R.string.app_name));
            }
            big.setOnClickPendingIntent(R.id.imageViewAction, makeStartStopIntent());
            big.setOnClickPendingIntent(R.id.imageViewClose, makeCloseIntent());
        } else {
            big.setViewVisibility(R.id.imageViewAction, View.GONE);
            big.setViewVisibility(R.id.imageViewClose, View.GONE);
        }
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT keeps one pending intent for MainActivity and
     * replaces its extras with the latest radio on each build.
     */
    private PendingIntent makeMoodIntent(int icon) {
        Intent intent = new Intent(mContext, MainActivity.class);
        if (mRadio != null) {
            intent.putExtra("radio", mRadio);
        }
        return PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent makeStartStopIntent() {
        // The explicit component means only RadioService receives the command.
        ComponentName comp = new ComponentName(mContext, RadioService.class);
        Intent intent = new Intent("es.eldafen.radioEsp.musicservicecommand.togglepause");
        intent.setComponent(comp);
        return PendingIntent.getService(mContext, 0, intent, 0);
    }

    private PendingIntent makeCloseIntent() {
        ComponentName comp = new ComponentName(mContext, RadioService.class);
        // The close intent uses the same request code as start and stop, but it has a different
        // action, so the system keeps them as two separate pending intents.
        Intent intent = new Intent("es.eldafen.radioEsp.musicservicecommand.close");
        intent.setComponent(comp);
        return PendingIntent.getService(mContext, 0, intent, 0);
    }
}
