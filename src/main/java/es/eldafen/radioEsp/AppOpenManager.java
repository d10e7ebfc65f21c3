/*
 * Loads app-open ads and shows them over the foreground activity, reporting outcomes to a listener
 * and events to a tracker. At construction it registers itself for activity lifecycle callbacks,
 * so it always holds the last started or resumed activity as the target for show(). fetchAd starts
 * a load together with an 8-second timer. If the ad arrives first and autoShow is set,
 * showAdIfAvailable displays it; otherwise the timer reports a timeout. A shown ad is dropped when
 * dismissed and a new one is fetched without showing, so a later call can display a cached ad at
 * once if it is under two hours old.
 */
package es.eldafen.radioEsp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.Tracker;

import java.util.Date;

/**
 * Handle all the ad show logic.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Delay before the timeout check in fetchAd, in seconds; multiplied by 1000 it gives the 8000
     * ms post delay.
     */
    private static final int TIMEOUT_SPLASH_SECONDS = 8;
    /**
     * Static, so every instance shares this showing state; it is set when an ad appears on screen
     * and cleared on dismissal, and while it is true showAdIfAvailable will not start another
     * show.
     */
    private static boolean isShowingAd = false;
    /**
     * The last loaded ad, or null when nothing is cached; it is cleared on dismissal so
     * isAdAvailable turns false and a new load can start.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Application myApplication;
    private Activity currentActivity;
    private String adUnitId;
    /**
     * Epoch milliseconds at which appOpenAd was stored, used for the two-hour freshness check.
     */
    private long loadTime = 0;
    /**
     * Set by the timeout runnable when no fresh ad arrived within the delay; while true, a
     * late-loading ad is kept in the cache but not auto-shown.
     */
    private boolean timeout = false;

    private Tracker tracker;

    /**
     * Registering for lifecycle callbacks here means currentActivity is tracked from construction
     * on; the ad unit id comes from string resources.
     */
    public AppOpenManager(Application myApplication, Tracker tracker) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        this.tracker = tracker;
        this.adUnitId = myApplication.getApplicationContext().getString(R.string.admob_load_id);
    }

    /**
     * Request an ad
     */
    public void fetchAd(boolean autoShow, AppOpenManagerListener listener) {
        // A fresh cached ad already exists, so no load or timer is started and the listener is not
        // called.
        if (isAdAvailable()) {
            return;
        }
        // Posts a check that runs once after 8000 ms; each call that gets past the early return
        // posts its own. Handler() attaches to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The timeout fires only if no fresh ad has been stored by then, so a load that
                // finished in time turns this into a no-op.
                if (!isAdAvailable()) {
                    timeout = true;
                    if (tracker != null) {
                        tracker.event("ad_app_open_timeout");
                    }
                    if (listener != null) {
                        listener.onTimeout();
                    }
                }
            }
        }, TIMEOUT_SPLASH_SECONDS * 1000);

        // The ad and its load time are stored before any show call, so showAdIfAvailable sees the
        // ad as available when it is called right after.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
                // Auto-show happens only if the timer has not fired yet; a late ad stays cached
                // for the next showAdIfAvailable call.
                if (!timeout) {
                    if (autoShow)
                        showAdIfAvailable(listener);
                }
                // Revenue is sent three ways: micros multiplied by one millionth and joined with
                // the currency code, so 2,500,000 micros reads about 2.5; the raw micros as a
                // double; and the currency code alone.
                appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(com.google.android.gms.ads.AdValue adValue) {
                        Bundle extras = new Bundle();
                        extras.putString("money", adValue.getValueMicros() * 1e-6 + " " + adValue.getCurrencyCode());
                        extras.putDouble("micro-units", adValue.getValueMicros());
                        extras.putString("currency", adValue.getCurrencyCode());
                        tracker.event("ad_app_open_paid", extras);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A load failure goes straight to the listener; because no ad was stored, the
                // timer can still report onTimeout to the same listener later.
                if (listener != null) {
                    listener.onFailure();
                }
            }
        };
        AdRequest request = getAdRequest();
        AppOpenAd.load(myApplication, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Elapsed milliseconds since loadTime are compared with numHours times 3,600,000. For two
        // hours the limit is 7,200,000 ms, so an ad loaded 7,300,000 ms ago counts as stale.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Both a cached ad and a load under two hours old are needed; a stale ad makes fetchAd
        // start a new load that replaces it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(2);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(final AppOpenManagerListener listener) {
        if (!isShowingAd) {
            Log.d("Will show ad.");

            // With no fresh ad, a load starts with autoShow set, so this same listener later hears
            // onSuccess, onFailure or onTimeout.
            if (isAdAvailable()) {
                Log.d("Available.");

                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                tracker.event("loading_ad_close");
                                // The ad is cleared before fetchAd so isAdAvailable is false and
                                // the prefetch really starts; autoShow false and a null listener
                                // mean the prefetch only fills the cache.
                                appOpenAd = null;
                                isShowingAd = false;
                                fetchAd(false, null);
                                listener.onDismiss();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                tracker.event("loading_ad_fail");
                                listener.onFailure();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                tracker.event("loading_ad_view");
                                // The ad counts as showing only once it has actually appeared;
                                // from then on further shows are refused until dismissal.
                                isShowingAd = true;
                                listener.onSuccess();
                            }
                        };
                // The callback is attached before show() so the handlers above receive that show's
                // events.
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // currentActivity is the activity last started or resumed. It becomes null after
                // that activity is destroyed.
                appOpenAd.show(currentActivity);

            } else {
                Log.d("Not available.");
                fetchAd(true, listener);
            }
        } else {
            // While an ad is on screen appOpenAd is still set, so this prefetch returns at once
            // unless that ad is over two hours old; the listener is told immediately.
            Log.d("Can not show ad.");
            fetchAd(false, null);
            listener.onAlreadyShowing();
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        //Set the reference to the current activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        //Set the reference to the current activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity itself is destroyed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    /**
     * Callbacks for one show attempt: onSuccess when the ad appears, onDismiss when it is closed,
     * onFailure when a load or show fails, onAlreadyShowing when another ad is up, and onTimeout
     * when no ad arrived within 8 seconds.
     */
    public interface AppOpenManagerListener {
        void onDismiss();

        void onFailure();

        void onSuccess();

        void onAlreadyShowing();

        void onTimeout();
    }
}
