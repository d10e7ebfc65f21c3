package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaFormat;

import androidx.media.MediaBrowserServiceCompat;

import es.eldafen.radioEsp.domain.core.RadioService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of the device: the playback service, created and bound as Android binds a
 * media browser service, and an MP3 decoder registered with Robolectric's media codec shadows, so
 * that ExoPlayer can play the streams (it turns every input buffer into silence).
 */
public final class HostDevice {

  private HostDevice() {
  }

  /**
   * Lets the device run for the given time: the clock moves on, the main looper runs what falls
   * due, and the real threads (network, ExoPlayer's loader) get the same time.
   */
  public static void runFor(long millis) throws InterruptedException {
    ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    Thread.sleep(millis);
  }

  public static ServiceController<RadioService> bindRadioService(Application app) {
    ServiceController<RadioService> controller = Robolectric.buildService(RadioService.class).create();
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class),
        controller.get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
    return controller;
  }

  public static void addAudioDecoder() {
    MediaFormat format = new MediaFormat();
    format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG);
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
        .setName("host.audio.mpeg.decoder")
        .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(format)
            .setIsEncoder(false)
            .build())
        .build());
    ShadowMediaCodec.addDecoder("host.audio.mpeg.decoder",
        new ShadowMediaCodec.CodecConfig(4096, 4608, (ByteBuffer in, ByteBuffer out) -> {
          while (out.hasRemaining() && out.position() < 2304) {
            out.put((byte) 0);
          }
          in.position(in.limit());
        }));
  }
}
