/*
 * Drives each dialog-style screen on its own under Robolectric, works its controls and checks what
 * it hands back. Screens that answer a caller go through result(), which insists the screen is
 * finishing with RESULT_OK and returns the intent the caller would receive, so each test only
 * reads the extra stored under the screen's own class name. The volume, billing and premium
 * screens are also judged by their side effects: the music stream volume, or whether the screen
 * stays open.
 */
package es.eldafen.radioEsp.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.preference.PreferenceFragmentCompat;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.billing.BillingActivity;
import es.eldafen.radioEsp.presentation.billing.PremiumOrConsentActivity;
import es.eldafen.radioEsp.presentation.delay.DelayActivity;
import es.eldafen.radioEsp.presentation.settings.SettingsActivity;
import es.eldafen.radioEsp.presentation.sleep.SleepActivity;
import es.eldafen.radioEsp.presentation.volume.VolumeActivity;
import es.eldafen.radioEsp.util.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The dialog screens the player opens, each answering its caller. */
@RunWith(RobolectricTestRunner.class)
public class DialogScreensTest {

  /**
   * Both checks come first so that a screen which forgot finish() or left the code at
   * RESULT_CANCELED fails here, not later on a missing extra.
   */
  private static Intent result(Activity activity) {
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    return shadowOf(activity).getResultIntent();
  }

  @Test public void sleepChoicesMapToSecondsAndOffIsMinusOne() {
    SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class).setup().get();
    ((Spinner) sleep.findViewById(R.id.SpinnerSleep)).setSelection(2);
    sleep.findViewById(R.id.sleepButton).performClick();
    // Spinner position 2 must answer 600 seconds; the fallback 0 given to getIntExtra would expose
    // a missing extra.
    assertEquals(600, result(sleep).getIntExtra("SleepActivity", 0));

    // The dialog reopens on the last active choice; off gives -1.
    SleepActivity again = Robolectric.buildActivity(SleepActivity.class).setup().get();
    // A brand new instance must come up on position 2, so the last choice has to be kept beyond
    // the activity that made it.
    assertEquals(2, ((Spinner) again.findViewById(R.id.SpinnerSleep)).getSelectedItemPosition());
    ((Spinner) again.findViewById(R.id.SpinnerSleep)).setSelection(0);
    again.findViewById(R.id.sleepButton).performClick();
    // Position 0 is the off entry and answers -1, not 0.
    assertEquals(-1, result(again).getIntExtra("SleepActivity", 0));
  }

  @Test public void delayTakesTheTypedSecondsAndZeroForNoNumber() {
    DelayActivity delay = Robolectric.buildActivity(DelayActivity.class).setup().get();
    ((EditText) delay.findViewById(R.id.numberPicker)).setText("30");
    delay.findViewById(R.id.ButtonDelay).performClick();
    // The fallback is -1 here so that the real answer 0 in the next case cannot be mistaken for a
    // missing extra.
    assertEquals(30, result(delay).getIntExtra("DelayActivity", -1));

    DelayActivity empty = Robolectric.buildActivity(DelayActivity.class).setup().get();
    // Nothing is typed, yet the screen still finishes with RESULT_OK and answers 0 seconds.
    empty.findViewById(R.id.ButtonDelay).performClick();
    assertEquals(0, result(empty).getIntExtra("DelayActivity", -1));
  }

  @Test public void theVolumeBarSetsTheMusicVolume() {
    VolumeActivity volume = Robolectric.buildActivity(VolumeActivity.class).setup().get();
    AudioManager audioManager = (AudioManager) volume.getSystemService(Context.AUDIO_SERVICE);
    SeekBar bar = volume.findViewById(R.id.SeekBarVolume);
    // The bar's range is the device's own music stream range, so each progress step is one volume
    // step.
    assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());

    // The test calls the listener directly, standing in for a finger drag on the bar.
    SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
    // Progress 3 from the user is written straight into STREAM_MUSIC as volume 3.
    listener.onProgressChanged(bar, 3, true);
    assertEquals(3, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    // Lifting the finger closes the screen without returning a result.
    listener.onStopTrackingTouch(bar);
    assertTrue(volume.isFinishing());
  }

  @Test public void settingsShowTheVersionAndKeepTheOnlyWifiChoice() {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
        settings.getSupportFragmentManager().findFragmentById(R.id.settingsContent);
    // The version summary is set when the fragment is built, so it reads "Radio España 8.20"
    // before any interaction.
    assertEquals("Radio España 8.20", fragment.findPreference("app_version").getSummary().toString());

    // only_wifi starts off, so one click switches it on; PreferencesManager then reads the same
    // stored flag.
    fragment.findPreference("only_wifi").performClick();
    assertTrue(new PreferencesManager(settings).onlyWifi());
  }

  @Test public void theBillingScreenOffersPremiumAndStaysUnpaid() {
    BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
    billing.findViewById(R.id.ButtonBilling).performClick();
    // Work that the click posts to the main looper only runs once the looper is idled, so the
    // checks after it see its effects.
    ShadowLooper.idleMainLooper();
    assertFalse(billing.isFinishing());
    // RESULT_CANCELED is an activity's default, so this shows the click set no result.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(billing).getResultCode());
  }

  @Test public void premiumOrConsentAnswersFreeUseWithConsent() {
    PremiumOrConsentActivity dialog = Robolectric.buildActivity(PremiumOrConsentActivity.class).setup().get();
    // Paid leaves the dialog open; only the free choice answers the caller.
    dialog.findViewById(R.id.ButtonBillingPaid).performClick();
    assertFalse(dialog.isFinishing());
    dialog.findViewById(R.id.ButtonBillingFree).performClick();
    // Free use with consent answers 1 under the screen's class-name key.
    assertEquals(1, result(dialog).getIntExtra("PremiumOrConsentActivity", 0));
  }
}
