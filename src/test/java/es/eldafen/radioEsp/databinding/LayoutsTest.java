/*
 * Checks two things under Robolectric. First, each listed binding class inflates its layout
 * through a themed inflater. Second, each listed activity starts and gets a window. Bindings are
 * called by reflection, so every class in the array needs a static inflate(LayoutInflater).
 */
package es.eldafen.radioEsp.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.billing.BillingActivity;
import es.eldafen.radioEsp.presentation.billing.PremiumOrConsentActivity;
import es.eldafen.radioEsp.presentation.delay.DelayActivity;
import es.eldafen.radioEsp.presentation.settings.SettingsActivity;
import es.eldafen.radioEsp.presentation.sleep.SleepActivity;
import es.eldafen.radioEsp.presentation.volume.VolumeActivity;
import es.eldafen.radioEsp.presentation.widget.SelectRadioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout has the views its binding class looks up, and every screen of the manifest starts. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

  @Test public void everyBindingInflatesItsLayout() throws Exception {
    // The app theme lets layouts resolve theme attributes as they would inside an activity.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    Class<?>[] bindings = {
        ActivityMainBinding.class, ActivitySettingsBinding.class, ActivityVolumeDialogBinding.class,
        CustomSuggestionSearchViewBinding.class, DialogBillingBinding.class, DialogDelayBinding.class,
        DialogPremiumOrConsentBinding.class, DialogSleepBinding.class, FragmentFavoritesBinding.class,
        FragmentGetfromserverBinding.class, FragmentListRadiosBinding.class, NotificationBinding.class,
        PlayerBottomSheetBinding.class, RowFavoriteRadioBinding.class, RowNationalGridBinding.class,
        RowNationalRadioBinding.class, RowRadioBinding.class, SearchItemSuggestionBinding.class,
        SlideablePlayerBinding.class, SpinnerDropdownItemBinding.class, ToolbarBinding.class,
        WidgetDialogChooseBinding.class, WidgetDialogChooseRowBinding.class, WidgetOneBinding.class};
    for (Class<?> binding : bindings) {
      // The static inflate is invoked with a null receiver; a layout that lacks a view its binding
      // looks up throws here, which fails the test.
      ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
      // The class name labels the assertion, so a failure names the broken binding.
      assertNotNull(binding.getSimpleName(), inflated.getRoot());
    }
  }

  @Test public void everyScreenOfTheManifestStarts() {
    // Only these screens are started; a new screen must be added to this array to be covered.
    Class<?>[] screens = {BillingActivity.class, PremiumOrConsentActivity.class, SleepActivity.class,
        DelayActivity.class, VolumeActivity.class, SettingsActivity.class, SelectRadioActivity.class};
    for (Class<?> screen : screens) {
      // The cast is unchecked because the array holds Class<?>, and each entry is an Activity
      // subclass.
      @SuppressWarnings("unchecked")
      Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
      assertNotNull(screen.getSimpleName(), activity.getWindow().getDecorView());
    }
  }
}
