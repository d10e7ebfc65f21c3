/*
 * Turns media button broadcasts into a toggle command for RadioService. Only key-up events for
 * play/pause, play, pause, stop or the headset hook get through. Each one is wrapped in an
 * explicit service intent with SERVICE_ACTION_TOGGLE and sent through an immutable PendingIntent,
 * so play and pause are not told apart.
 */
package es.eldafen.radioEsp.domain.core;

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

            if (event == null) {
                return; // not a headphone event
            }

            // A press sends both down and up events, and acting only on up runs the toggle once
            // per press.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return; // only catch single keypress
            }

            int command = event.getKeyCode();

            boolean widgetMustRespond = (command == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ||
                    command == KeyEvent.KEYCODE_MEDIA_PLAY
                    || command == KeyEvent.KEYCODE_MEDIA_PAUSE
                    || command == KeyEvent.KEYCODE_MEDIA_STOP
                    || command == KeyEvent.KEYCODE_HEADSETHOOK);

            if (widgetMustRespond) {
                ComponentName serviceName = new ComponentName(context, RadioService.class);

                Intent service = new Intent(RadioService.SERVICE_ACTION_TOGGLE);

                service.setComponent(serviceName);

                // Request code 0 with the same intent yields a matching PendingIntent on each
                // press.
                PendingIntent pending =
                        PendingIntent.getService(context, 0,
                                service, PendingIntent.FLAG_IMMUTABLE);

                // If the pending intent was cancelled, the press is dropped silently.
                try {
                    pending.send(context, 0, service);
                } catch (PendingIntent.CanceledException ignored) {}
            }
        }
    }
}
