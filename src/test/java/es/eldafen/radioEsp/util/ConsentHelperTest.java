/*
 * Checks ConsentHelper's ads decisions against the IAB TCF consent strings stored in default
 * shared preferences, with one stored combination per test. store() writes all four purpose and
 * vendor strings at once; each test then builds a helper and reads canShowAds() and, where it
 * matters, canShowPersonalizedAds().
 */
package es.eldafen.radioEsp.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.preference.PreferenceManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ads decision taken from the consent strings stored by the consent form. */
@RunWith(RobolectricTestRunner.class)
public class ConsentHelperTest {

  /**
   * 754 zeros and then a 1, so only vendor position 755 is granted.
   */
  private static final String VENDOR_755 = "0".repeat(754) + "1";

  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * commit() writes before it returns, so a helper built right after sees the values; an empty
   * string stands for no grants in that field.
   */
  private void store(String purposes, String purposesLI, String vendors, String vendorsLI) {
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("IABTCF_PurposeConsents", purposes)
        .putString("IABTCF_PurposeLegitimateInterests", purposesLI)
        .putString("IABTCF_VendorConsents", vendors)
        .putString("IABTCF_VendorLegitimateInterests", vendorsLI)
        .commit();
  }

  @Test public void noStoredConsentShowsNoAds() {
    assertFalse(new ConsentHelper(context).canShowAds());
  }

  @Test public void fullConsentShowsAdsAndPersonalizedAds() {
    store("1111111111", "", VENDOR_755, "");
    ConsentHelper helper = new ConsentHelper(context);
    assertTrue(helper.canShowAds());
    assertTrue(helper.canShowPersonalizedAds());
  }

  /**
   * Purpose one has real consent and purposes two to ten only legitimate interest: basic ads are
   * allowed, personalized ones are not.
   */
  @Test public void legitimateInterestCoversBasicAdsButNotPurposeOne() {
    store("1000000000", "0111111111", VENDOR_755, VENDOR_755);
    ConsentHelper helper = new ConsentHelper(context);
    assertTrue(helper.canShowAds());
    assertFalse(helper.canShowPersonalizedAds());

    // With legitimate interest alone and no consent to purpose one, no ads at all.
    store("0000000000", "1111111111", VENDOR_755, VENDOR_755);
    assertFalse(helper.canShowAds());
  }

  /**
   * clearConsent() must undo a full consent stored earlier.
   */
  @Test public void clearedConsentShowsNoAds() {
    store("1111111111", "", VENDOR_755, "");
    ConsentHelper helper = new ConsentHelper(context);
    helper.clearConsent();
    assertFalse(helper.canShowAds());
  }
}
