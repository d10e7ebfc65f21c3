/*
 * Wraps a FirebaseAnalytics instance to log analytics events and set user properties, and sends
 * caught exceptions to Crashlytics. Each event method builds a Bundle of string parameters under
 * keys such as "value", "item_name" or "item_id" and passes it with the event name to logEvent.
 * The share and search methods use the fixed event names "share" and "search". The only state is
 * the analytics instance given to the constructor, which all other methods share.
 */
package es.eldafen.radioEsp.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Tracker {

    public static final String CUSTOM_FIRST_OPEN_TIME = "custom_first_open_time";

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Every method except exception calls this instance, so a null argument makes them throw.
     */
    public Tracker(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public void enablePersonalizedAdsTracking(){
        firebaseAnalytics.setUserProperty("allow_personalized_ads", "true");
    }

    public void event(String eventName) {
        //Use firebase
        firebaseAnalytics.logEvent(eventName, new Bundle());
    }

    public void eventWithParam(String eventName, String key, String value) {
        //Use firebase
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        firebaseAnalytics.logEvent(eventName, bundle);
    }
    /**
     * Passes the caller's Bundle to logEvent unchanged, so the caller chooses every parameter key.
     */
    public void event(String eventName, Bundle params) {
        //Use firebase
        firebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * The id is stored under the key "value", not "item_id" as in share.
     */
    public void event(String category, String id) {
        Bundle params = new Bundle();
        params.putString("value", id);
        firebaseAnalytics.logEvent(category, params);
    }

    public void event(String category, String value, String name) {
        Bundle params = new Bundle();
        params.putString("value", value);
        params.putString("item_name", name);
        firebaseAnalytics.logEvent(category, params);
    }

    /**
     * Here shareType becomes "content_type". For example, share("link", "7", "Radio X") logs
     * "share" with item_id "7", item_name "Radio X" and content_type "link".
     */
    public void share(String shareType, String id, String name){
        firebaseAnalytics.logEvent("share", firebaseParams(shareType, id, name));
    }

    public void search(String searchTerm) {
        Bundle params = new Bundle();
        params.putString("search_term", searchTerm);
        firebaseAnalytics.logEvent("search", params);
    }

    /**
     * Uses the Crashlytics singleton rather than the analytics field, so it does not depend on the
     * constructor argument.
     */
    public void exception(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public void setUserProperty(String property, String value) {
        Log.i("User property: " + property + " -> " + value);
        firebaseAnalytics.setUserProperty(property, value);
    }

    public void radio_event(String category, String channelName) {
        Bundle params = new Bundle();
        params.putString("item_name", channelName);
        firebaseAnalytics.logEvent(category, params);
    }

    private Bundle firebaseParams(String type, String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("item_name", name);
        bundle.putString("content_type", type);
        return bundle;
    }
}
