/*
 * Starts the catalogue server on a free port (0) and sets api.url before MainActivity launches,
 * since ApiModule reads it when it provides the Api; then runs the host in 100 ms steps, for up to
 * 30 s, until the pager has an adapter and the splash is gone, and then prints the shown texts and
 * saves a PNG.
 */
package launcher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import catalogue.CatalogueServer;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.nio.file.Path;

/**
 * The start, in the app's host (Robolectric): the catalogue stand-in on a loopback port, then the
 * app as the launcher starts it. It waits until the station lists show, prints the visible texts
 * and saves target/screenshot.png. Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {HostMediaSessions.Session.class,
    HostMediaSessions.Controller.class, HostMediaSessions.Controls.class})
public class AppLauncher {

  @Test
  public void launch() throws Exception {
    CatalogueServer server = new CatalogueServer(0, Path.of("stubs/host/catalogue/radios.json"));
    System.setProperty("api.url", server.baseUrl() + "/");
    HostDevice.addAudioDecoder();
    HostDevice.bindRadioService(RuntimeEnvironment.getApplication());

    Intent launcherIntent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcherIntent).setup().get();
    View root = activity.getWindow().getDecorView();

    long deadline = System.currentTimeMillis() + 30_000;
    while (System.currentTimeMillis() < deadline && !listsShown(activity)) {
      HostDevice.runFor(100);
    }
    ShadowLooper.idleMainLooper();

    StringBuilder texts = new StringBuilder();
    visibleTexts(root, texts);
    System.out.println("=== The screen shows:\n" + texts + "===");

    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/screenshot.png");
    server.stop();
  }

  private static boolean listsShown(MainActivity activity) {
    ViewPager pager = activity.findViewById(R.id.view_pager);
    View splash = activity.findViewById(R.id.splash_layout);
    return pager.getAdapter() != null && splash.getVisibility() == View.GONE;
  }

  private static void visibleTexts(View view, StringBuilder texts) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        visibleTexts(group.getChildAt(i), texts);
      }
    }
  }
}
