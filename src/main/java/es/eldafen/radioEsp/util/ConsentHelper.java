package es.eldafen.radioEsp.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Helper class to deal with consent stored in TCF format by the Consent tool.
 */
public class ConsentHelper {

    // Purpose 1: Store and/or access information on a device:
    public static final int PURPOSE_STORE_ACCESS_INFORMATION_DEVICE = 1;
    // Purpose 2: Select basic ads:
    public static final int USE_LIMITED_DATA_TO_SELECT_ADVERTISING = 2;
    // Purpose 7: Measure advertising performance:
    public static final int MEASURE_ADVERTISING_PERFORMANCE = 7;
    // Purpose 9: Understand audiences through statistics or combinations of data from different sources:
    public static final int UNDERSTAND_AUDIENCES_STATISTICS_DIFFERENT_SOURCES = 9;
    // Purpose 10: Develop and improve services:
    public static final int DEVELOP_AND_IMPROVE_SERVICES = 10;

    /**
     * Same default preferences file that PreferencesManager reads and writes.
     */
    private SharedPreferences prefs;

    public ConsentHelper(Context appContext) {
        // The IABTCF_ keys written by the consent tool are read from the default preferences file.
        prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * Checks whether basic ads may be shown.
     * @return true if the consent flags are enough, false otherwise.
     */
    public boolean canShowAds() {
        // Read as a 1-based position in the vendor consent and legitimate interest strings.
        final int googleVendorId = 755;

        // Each value is a string of '0'/'1' characters, one per id; a missing key becomes "",
        // which makes every check below return false.
        String purposes = prefs.getString("IABTCF_PurposeConsents", "");
        String vendors = prefs.getString("IABTCF_VendorConsents", "");
        String vendorsLI = prefs.getString("IABTCF_VendorLegitimateInterests", "");
        String purposesLI = prefs.getString("IABTCF_PurposeLegitimateInterests", "");

        // Vendor flags are read once and then required alongside every purpose checked below.
        boolean hasGoogleVendorConsent = hasAttribute(vendors, googleVendorId);
        boolean hasGoogleVendorLI = hasAttribute(vendorsLI, googleVendorId);

        Log.e(hasGoogleVendorConsent + " " + hasGoogleVendorConsent + " purpose" + purposes + " vendor" + vendors);
        // Purpose 1 needs explicit consent, while purposes 2, 7, 9 and 10 may rely on consent or
        // legitimate interest.
        return
                hasConsentFor(new int[] {PURPOSE_STORE_ACCESS_INFORMATION_DEVICE},
                        purposes, hasGoogleVendorConsent) &&
                        hasConsentOrLegitimateInterestFor(
                                new int[] {USE_LIMITED_DATA_TO_SELECT_ADVERTISING, MEASURE_ADVERTISING_PERFORMANCE,
                                        UNDERSTAND_AUDIENCES_STATISTICS_DIFFERENT_SOURCES, DEVELOP_AND_IMPROVE_SERVICES},
                                purposes, purposesLI,
                                hasGoogleVendorConsent, hasGoogleVendorLI);
    }

    /**
     * Checks whether personalized ads may be shown.
     * @return true if the consent flags are enough, false otherwise.
     */
    public boolean canShowPersonalizedAds() {
        // Same rule as canShowAds, except that purposes 3 and 4 join purpose 1 as consent-only.
        final int googleVendorId = 755;

        String purposes = prefs.getString("IABTCF_PurposeConsents", "");
        String vendors = prefs.getString("IABTCF_VendorConsents", "");
        String vendorsLI = prefs.getString("IABTCF_VendorLegitimateInterests", "");
        String purposesLI = prefs.getString("IABTCF_PurposeLegitimateInterests", "");

        boolean hasGoogleVendorConsent = hasAttribute(vendors, googleVendorId);
        boolean hasGoogleVendorLI = hasAttribute(vendorsLI, googleVendorId);

        // Purposes 3 and 4: create a personalised ads profile and select personalised ads
        return
                hasConsentFor(new int[] {PURPOSE_STORE_ACCESS_INFORMATION_DEVICE, 3, 4},
                        purposes, hasGoogleVendorConsent) &&
                        hasConsentOrLegitimateInterestFor(
                                new int[] {USE_LIMITED_DATA_TO_SELECT_ADVERTISING, MEASURE_ADVERTISING_PERFORMANCE,
                                        UNDERSTAND_AUDIENCES_STATISTICS_DIFFERENT_SOURCES, DEVELOP_AND_IMPROVE_SERVICES},
                                purposes, purposesLI,
                                hasGoogleVendorConsent, hasGoogleVendorLI);
    }

    /**
     * Deletes all stored consent data, including "gdprApplies".
     */
    public void clearConsent() {
        // commit() writes synchronously, so the keys are gone before this returns.
        prefs.edit()
                .remove("IABTCF_gdprApplies")
                .remove("IABTCF_PurposeConsents")
                .remove("IABTCF_VendorConsents")
                .remove("IABTCF_VendorLegitimateInterests")
                .remove("IABTCF_PurposeLegitimateInterests")
                .commit();
    }

    /**
     * Checks whether the string is long enough and has "1" (true) at the given position or not.
     */
    private boolean hasAttribute(String input, int index) {
        // Positions are 1-based: "1011" with index 3 reads charAt(2) and gives true, while index 5
        // exceeds length 4 and gives false. Index must be at least 1.
        return input.length() >= index && input.charAt(index - 1) == '1';
    }

    /**
     * Checks that every purpose has consent and the vendor has consent.
     */
    private boolean hasConsentFor(int[] purposes, String purposeConsents,
                                  boolean hasVendorConsent) {
        for (int p : purposes) {
            // With vendor consent false, any non-empty list fails; an empty list returns true.
            if (!hasAttribute(purposeConsents, p) || !hasVendorConsent) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks that every purpose has either consent or legitimate interest, together with the vendor's.
     */
    private boolean hasConsentOrLegitimateInterestFor(int[] purposes,
                                                      String purposeConsents, String purposeLITransparency,
                                                      boolean hasVendorConsent, boolean hasVendorLI) {
        for (int p : purposes) {
            // The pairs never mix: a purpose consent bit with only vendor legitimate interest does
            // not count, nor does the reverse.
            boolean hasLI = hasAttribute(purposeLITransparency, p) && hasVendorLI;
            boolean hasC = hasAttribute(purposeConsents, p) && hasVendorConsent;
            if (!(hasLI || hasC)) {
                return false;
            }
        }
        return true;
    }

}
