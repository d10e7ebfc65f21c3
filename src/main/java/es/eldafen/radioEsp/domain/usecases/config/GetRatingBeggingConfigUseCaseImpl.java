/*
 * Decides whether to show the rating prompt and reports the answer on the main thread. run first
 * checks the stored rating-dialog state. If it is not the feedback session, run posts
 * onNotAskForRating at once without touching remote config. Otherwise it waits for remote config
 * to load and posts onAskForRating with the title read from the config repository. execute must
 * set the callback before the invoker runs the work.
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

import javax.inject.Inject;

public class GetRatingBeggingConfigUseCaseImpl implements GetRatingBeggingConfigUseCase {

    private Invoker invoker;
    private MainThread mainThread;
    private ConfigRepository configRepository;
    private SharedPreferences ratingSharedPreferences;
    private Callback callback;

    @Inject
    public GetRatingBeggingConfigUseCaseImpl(
            DefaultInvoker invoker,
            MainThread mainThread,
            App application,
            ConfigRepository configRepository) {
        this.invoker = invoker;
        this.mainThread = mainThread;
        this.configRepository = configRepository;

        // GetAdvertisementConfigImpl reads the same RatingDialog file and keys.
        this.ratingSharedPreferences = application.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;
        invoker.invoke(this);
    }

    @Override
    public void run() {
        // The early return skips waitForLoad, so the decline path never depends on remote config
        // finishing its load.
        if (!isTurnOfAskingForFeedback()) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onNotAskForRating();
                }
            });
            return;
        }

        configRepository.waitForLoad(new RemoteConfigDataSourceImpl.IsRemoteConfigLoadedCallback() {
            @Override
            public void onCompletion() {
                // The title is read inside the completion callback, after loading, and is captured
                // as final for the main-thread runnable.
                final String title = configRepository.getRatingBeggingTitle();
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAskForRating(title);
                    }
                });
            }
        });
    }

    /**
     * Same rule as in GetAdvertisementConfigImpl: true only when show_never is false and
     * session_count equals exactly 3. With neither key stored, it returns false.
     */
    public boolean isTurnOfAskingForFeedback() {
        boolean showNever = ratingSharedPreferences.getBoolean("show_never", false);
        int sessionCount = ratingSharedPreferences.getInt("session_count", 0);

        return !showNever && (sessionCount == 3);
    }
}
