/*
 * Decides which ads to show once remote configuration has loaded, then reports that choice on the
 * main thread. execute stores the callback and passes this object to the invoker, whose run
 * registers a completion callback with the config repository. When loading completes, the app-open
 * ad is chosen if the repository allows it, and a banner otherwise. The app-open path turns into
 * no ads when the stored rating-dialog state says it is the feedback session. The callback field
 * is shared between execute and the posted runnable, so execute must run first.
 */
package es.eldafen.radioEsp.domain.usecases.config;

import android.content.Context;
import android.content.SharedPreferences;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl;
import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Log;

import javax.inject.Inject;

public class GetAdvertisementConfigImpl implements GetAdvertisementConfig {

    private Invoker invoker;
    private MainThread mainThread;
    private ConfigRepository configRepository;
    private SharedPreferences ratingSharedPreferences;
    /**
     * Overwritten by each execute call; the posted runnable reads whatever value it holds when it
     * is delivered.
     */
    private Callback callback;

    @Inject
    public GetAdvertisementConfigImpl(
            DefaultInvoker invoker,
            MainThread mainThread,
            App application,
            ConfigRepository configRepository) {
        this.invoker = invoker;
        this.mainThread = mainThread;
        this.configRepository = configRepository;

        // GetRatingBeggingConfigUseCaseImpl reads the same file and keys, so the two must stay in
        // step.
        this.ratingSharedPreferences = application.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;
        invoker.invoke(this);
    }

    @Override
    public void run() {
        readRemoteConfigAndContinue();
    }

    /**
     * The decision runs inside onCompletion, so shouldShowAppOpenAd is only consulted after the
     * repository reports that loading has finished.
     */
    public void readRemoteConfigAndContinue() {
        configRepository.waitForLoad(new RemoteConfigDataSourceImpl.IsRemoteConfigLoadedCallback() {
            @Override
            public void onCompletion() {
                if (configRepository.shouldShowAppOpenAd()) {
                    showAppOpenAd();
                } else {
                    showBanner();
                }
            }
        });
    }

    /**
     * True only when show_never is false and session_count is exactly 3. Missing keys default to
     * false and 0, so a fresh install gives false, and a count of 2 or 4 also gives false.
     */
    public boolean isTurnOfAskingForFeedback() {
        boolean showNever = ratingSharedPreferences.getBoolean("show_never", false);
        int sessionCount = ratingSharedPreferences.getInt("session_count", 0);

        return !showNever && (sessionCount == 3);
    }

    public void showNoAds() {
        notifyShow(false, false);
    }

    public void showBanner() {
        notifyShow(true, false);
    }

    /**
     * On the feedback session this reports no ads at all rather than falling back to the banner;
     * otherwise it reports only the app-open ad.
     */
    public void showAppOpenAd() {
        if (!isTurnOfAskingForFeedback()) {
            notifyShow(false, true);
        } else {
            Log.i("It's feedback time!");
            showNoAds();
        }
    }

    /**
     * Logs on the calling thread, then delivers through mainThread.post, so the callback runs on
     * the main thread and not on the thread that made the decision.
     */
    private void notifyShow(final boolean showBanner, final boolean showOpenAd) {
        Log.i("Ads Configuration -> banner:" + showBanner + " appOpenAd:" + showOpenAd);
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                Log.i("notifyShow mainThread run");
                callback.onSuccess(showBanner, showOpenAd);
            }
        });
    }
}
