/*
 * Wraps FirebaseRemoteConfig: the constructor starts a fetchAndActivate, and waitForLoad lets
 * callers run code once a fetch finishes, whether it succeeded or not. The getters read whatever
 * values are active at call time, which are defaults or previously activated values until a fetch
 * activates new ones.
 */
package es.eldafen.radioEsp.data.datasource.network;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import es.eldafen.radioEsp.util.Log;

import javax.inject.Inject;

public class RemoteConfigDataSourceImpl implements RemoteConfigDataSource {

    private static final String SHOW_APP_OPEN_AD = "show_app_open_ad";
    private static final String RATING_BEGGING_TITLE = "rating_begging_title";

    private FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * Set after the first completed fetch, successful or not; later waitForLoad calls then answer
     * at once without fetching.
     */
    private boolean loaded = false;

    @Inject
    public RemoteConfigDataSourceImpl(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        // Starts the fetch during construction with a no-op callback, so loading begins as soon as
        // the source exists.
        waitForLoad(new IsRemoteConfigLoadedCallback() {
            @Override
            public void onCompletion() {
                //Empty
            }
        });
    }

    @Override
    public void waitForLoad(IsRemoteConfigLoadedCallback isRemoteConfigLoadedCallback){
        // Calls made while the first fetch is still running see false and start another
        // fetchAndActivate, and each callback fires when its own fetch completes.
        if(loaded){
            isRemoteConfigLoadedCallback.onCompletion();
            return;
        }

        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    Log.i("Remote config updated");
                } else {
                    Log.w("Remote config NOT updated");
                }
                // Set on failure too, so after any completed fetch this class never fetches again.
                loaded = true;
                isRemoteConfigLoadedCallback.onCompletion();
            }
        });
    }

    @Override
    public boolean shouldShowAppOpenAd() {
        return firebaseRemoteConfig.getBoolean(SHOW_APP_OPEN_AD);
    }

    @Override
    public String getRatingBeggingTitle() {
        return firebaseRemoteConfig.getString(RATING_BEGGING_TITLE);
    }

    public interface IsRemoteConfigLoadedCallback {

        void onCompletion();
    }
}
