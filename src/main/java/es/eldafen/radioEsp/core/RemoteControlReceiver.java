/*
 * Turns headset and media-key broadcasts into a pause toggle for RadioService. On key release of
 * the hook, play/pause, stop or play keys, it sends RadioService.TOGGLEPAUSE_ACTION to that
 * service through a PendingIntent.
 */
package es.eldafen.radioEsp.core;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

public class RemoteControlReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
			KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
			// Only the release half of a press is handled, so a press delivers one toggle rather
			// than one for the down event and another for the up event.
			if (event.getAction() == KeyEvent.ACTION_UP) {
				switch (event.getKeyCode()) {
					case KeyEvent.KEYCODE_HEADSETHOOK:
					case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
					case KeyEvent.KEYCODE_MEDIA_STOP:
					case KeyEvent.KEYCODE_MEDIA_PLAY:
						ComponentName c = new ComponentName(context, RadioService.class);
						Intent serviceIntent = new Intent(RadioService.TOGGLEPAUSE_ACTION);
						serviceIntent.setComponent(c);
						PendingIntent pi = PendingIntent.getService(context, 0, serviceIntent, 0);
						try {
							pi.send(context, 0, serviceIntent);
						} catch (PendingIntent.CanceledException e) {
						}
						break;
					default:
						break;
				}
			}
		}
	}

}
