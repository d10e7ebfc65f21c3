/*
 * Reads and writes the app's settings in the default SharedPreferences: network and screen
 * choices, the widget's radio as JSON, a first-launch flag, ad-consent state and when the user was
 * last asked about premium or consent. Every write uses commit, which stores synchronously before
 * returning. ConsentHelper reads the same default preferences, so revokeGdprConsent can clear both
 * this class's consent flag and the TCF keys that ConsentHelper keeps.
 */
package es.eldafen.radioEsp.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import es.eldafen.radioEsp.data.model.Radio;

// handles the saved preferences of the app
public class PreferencesManager {

   private SharedPreferences sharedPreferences;
   private static final String LAST_TIME_ASKED_FOR_PREMIUM_OR_CONSENT_SECONDS = "last-time-premium-consent";
   private static final String FIRST_TIME = "first_open";
   private static final String LAST_SLEEP_POSITION = "last-sleep-position";
   private static final String ONLY_WIFI = "only_wifi";
   private static final String GDPR_CONSENT = "gdpr_consent";
   private static final String RADIO_WIDGET_KEY = "radio-widget";
   private static final String FRAGMENT = "fragment-new-2";
   private static final String CONSENT_IS_ENOUGH_TO_SHOW_ADS = "consent-enough-ads";
   /**
    * Shares the default SharedPreferences file with this class; used only to wipe the TCF keys on
    * revocation.
    */
   private ConsentHelper consentHelper;

   public PreferencesManager(Context context) {

       sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
       consentHelper = new ConsentHelper(context);
   }

    public boolean onlyWifi() {
       return sharedPreferences.getBoolean(ONLY_WIFI, false);
   }

    public int getLastFragment() {
       return sharedPreferences.getInt(FRAGMENT, 0);
    }

    // saves the last fragment viewed by the user
    public void setLastFragment(int lastFragment) {
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putInt(FRAGMENT, lastFragment);
        prefsEditor.commit();
    }

    public int getLastSleepPosition() {
        return sharedPreferences.getInt(LAST_SLEEP_POSITION, 0);
    }

    public void setLastSleepPosition(int lastSleepPosition) {
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putInt(LAST_SLEEP_POSITION, lastSleepPosition);
        prefsEditor.commit();
    }

    public void saveWidgetRadio(Radio radio) {
       // The radio is stored as a JSON string under one key, so a later save overwrites the
       // earlier radio.
       String jsonRadio = new Gson().toJson(radio);
       sharedPreferences.edit().putString(RADIO_WIDGET_KEY, jsonRadio).commit();
    }

    public Radio getWidgetRadio() {
       String jsonRadio = sharedPreferences.getString(RADIO_WIDGET_KEY, "");
       // An empty default means no radio was ever saved, so null is returned before Gson is
       // involved.
       if (jsonRadio == null || jsonRadio.equals("")) {
           return null;
       }
       return new Gson().fromJson(jsonRadio, Radio.class);
    }

    /**
     * Reads and consumes the flag: the first call ever returns true and stores false, so every
     * later call returns false.
     */
    public  boolean isFirstOpen() {
        boolean isFirstOpen = sharedPreferences.getBoolean(FIRST_TIME, true);
        if(isFirstOpen)
        {
            SharedPreferences.Editor prefsEditor=sharedPreferences.edit();
            prefsEditor.putBoolean(FIRST_TIME, false);
            prefsEditor.commit();
        }
        return isFirstOpen;
    }

    // stores whether the user's consent is enough for the app to show ads
    public void setConsentEnoughToSetAds(boolean consentEnough) {
        sharedPreferences.edit().putBoolean(CONSENT_IS_ENOUGH_TO_SHOW_ADS, consentEnough).commit();
    }
    public boolean isConsentIsEnoughToShowAds() {
        // Defaults to true before any form result is stored; hasShownConsentFormBefore tells that
        // case apart by checking whether the key exists.
        return sharedPreferences.getBoolean(CONSENT_IS_ENOUGH_TO_SHOW_ADS, true);
    }
    public boolean hasShownConsentFormBefore() {
        return sharedPreferences.contains(CONSENT_IS_ENOUGH_TO_SHOW_ADS);
    }

    public void setNowAsLastTimeAskedForPremiumOrConsent() {
        sharedPreferences.edit().putLong(LAST_TIME_ASKED_FOR_PREMIUM_OR_CONSENT_SECONDS, nowInSeconds()).commit();
    }
    public long secondsSinceLastTimeAskedForPremiumOrConsent() {
        // With no stored time, the default 0 makes the result the full current epoch seconds, a
        // very large value that reads as long ago.
        long lastTimeAskedForPremiumOrConsentSeconds = sharedPreferences.getLong(LAST_TIME_ASKED_FOR_PREMIUM_OR_CONSENT_SECONDS, 0);
        return (nowInSeconds() - lastTimeAskedForPremiumOrConsentSeconds);
    }

    private long nowInSeconds() {
        // Integer division drops the milliseconds: 5999 ms becomes 5 s.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * After this, hasShownConsentFormBefore returns false and isConsentIsEnoughToShowAds falls
     * back to true until a new result is stored.
     */
    public void revokeGdprConsent() {
        // Forget whether the stored consent was enough to show ads
        sharedPreferences.edit().remove(CONSENT_IS_ENOUGH_TO_SHOW_ADS).commit();
        // Remove the stored TCF consent data
        consentHelper.clearConsent();
    }
}
