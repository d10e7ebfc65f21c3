/*
 * Drives the main radio screen by linking the activity to the playback service through a media
 * browser. User actions go to that service as transport controls or custom actions, and metadata,
 * playback state and the sleep and delay extras come back to the view. Calls must arrive in
 * lifecycle order. setView comes before onCreate, which builds the browser and the cast listener.
 * onStart connects, onConnected installs the media controller that most actions look up on the
 * activity, and onStop removes its callback. initialize loads the station list and then runs the
 * premium and privacy-consent checks, which dismiss the splash, show the consent form or set up
 * ads.
 */
package es.eldafen.radioEsp.presentation.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.DelayState;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.model.SharedRadio;
import es.eldafen.radioEsp.data.model.SleepState;
import es.eldafen.radioEsp.domain.core.RadioService;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCase;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfig;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCase;
import es.eldafen.radioEsp.domain.usecases.gdpr.IsPrivacyConsentEnoughToShowAdsUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCase;
import es.eldafen.radioEsp.presentation.settings.SettingsActivity;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

/**
 * The playback service keeps the station, sleep and delay values. This presenter sends them as
 * custom actions and reads them back through the controller callbacks and extras.
 */
public class MainPresenterImpl implements MainPresenter {

    /**
     * 60 × 60 × 3 = 10800 seconds, three hours. More time than this must pass before the
     * premium-or-consent dialog is shown again.
     */
    private static final int WAIT_TIME_TO_ASK_FOR_PREMIUM_OR_CONSENT_AGAIN_SECONDS = 60 * 60 * 3;

    /**
     * Set by setView. It must be set before onCreate, because the cast listener built there
     * receives the view at that moment.
     */
    private MainView view;

    private final static int PERIODIC_TASK_PERIOD_MS = 250;

    /**
     * Stored by onCreate. The media controller is attached to and looked up on this activity, so
     * any method that uses it must run after onCreate.
     */
    private Activity activity;

    /**
     * Created once in onCreate, then connected in onStart and disconnected in onStop on each
     * start/stop cycle.
     */
    private MediaBrowserCompat mediaBrowser;

    /**
     * Both stay null if the Cast setup in onCreate throws, which is why onResume and onPause check
     * before registering or removing the listener.
     */
    private SessionManager castSessionManager;
    private MainCastSessionManagerListener castSessionManagerListener;

    private App app;
    private Tracker tracker;
    private Handler handler;
    private PreferencesManager preferencesManager;

    private GetRadiosListUseCase getRadiosListUseCase;
    private CleanPresentationResourcesUseCase cleanPresentationResourcesUseCase;
    private GetRadioWithNameUseCase getRadioWithNameUseCase;
    private IsPremiumPurchasedUseCase isPremiumPurchasedUseCase;
    private GetAdvertisementConfig getAdvertisementConfig;
    private GetRatingBeggingConfigUseCase getRatingBeggingConfigUseCase;
    private IsPrivacyConsentEnoughToShowAdsUseCase isPrivacyConsentEnoughToShowAdsUseCase;

    /**
     * Only stores the injected collaborators; nothing connects or runs until setView and onCreate
     * are called.
     */
    @Inject
    public MainPresenterImpl(App app,
                             Tracker tracker,
                             Handler handler,
                             PreferencesManager preferencesManager,
                             GetRadiosListUseCase getRadiosListUseCase,
                             CleanPresentationResourcesUseCase cleanPresentationResourcesUseCase,
                             GetRadioWithNameUseCase getRadioWithNameUseCase,
                             IsPremiumPurchasedUseCase isPremiumPurchasedUseCase,
                             GetAdvertisementConfig getAdvertisementConfig,
                             GetRatingBeggingConfigUseCase getRatingBeggingConfigUseCase,
                             IsPrivacyConsentEnoughToShowAdsUseCase isPrivacyConsentEnoughToShowAdsUseCase) {

        this.app = app;
        this.tracker = tracker;
        this.handler = handler;
        this.preferencesManager = preferencesManager;
        this.getRadiosListUseCase = getRadiosListUseCase;
        this.cleanPresentationResourcesUseCase = cleanPresentationResourcesUseCase;
        this.getRadioWithNameUseCase = getRadioWithNameUseCase;
        this.isPremiumPurchasedUseCase = isPremiumPurchasedUseCase;
        this.getAdvertisementConfig = getAdvertisementConfig;
        this.getRatingBeggingConfigUseCase = getRatingBeggingConfigUseCase;
        this.isPrivacyConsentEnoughToShowAdsUseCase = isPrivacyConsentEnoughToShowAdsUseCase;
    }

    /**
     * Flag to indicate if presenter is visible
     */
    private boolean isVisible = false;

    /**
     * Handles connection and disconnection to MediaBrowser
     */
    private final MediaBrowserCompat.ConnectionCallback connectionCallbacks
            = new MediaBrowserCompat.ConnectionCallback() {
        // Installing the controller on the activity makes
        // MediaControllerCompat.getMediaController(activity) non-null for the other methods; until
        // this runs they find null and mostly return early. The view is first filled with the
        // current metadata and state, and the registered callback then keeps it updated.
        @Override
        public void onConnected() {
            MediaSessionCompat.Token token = mediaBrowser.getSessionToken();
            MediaControllerCompat mediaController = new MediaControllerCompat(activity, token);
            MediaControllerCompat.setMediaController(activity, mediaController);

            view.initializePlayerUi();
            view.updatePlayerMetadata(mediaController.getMetadata());
            view.updatePlayerPlaybackState(mediaController.getPlaybackState());

            mediaController.registerCallback(controllerCallback);
        }

        @Override
        public void onConnectionSuspended() {
            // Removes the callback registered in onConnected, so updates stop reaching the view
            // while the connection is suspended.
            MediaControllerCompat.getMediaController(activity).unregisterCallback(controllerCallback);
        }

        @Override
        public void onConnectionFailed() {
            // Only tracked; the player UI stays uninitialized and controller lookups keep
            // returning null.
            tracker.event("MediaBrowserCompat.ConnectionCallback.onConnectionFailed");
        }
    };

    /**
     * Defines which actions the Ui should perform when something related to
     * the playback has changed
     */
    MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onExtrasChanged(Bundle extras) {
            // The extras carry the sleep and delay settings that the service reports back.
            updateUiWithExtras(extras);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            view.updatePlayerMetadata(metadata);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            view.updatePlayerPlaybackState(state);
        }

        @Override
        public void onSessionDestroyed() {
            // Disconnecting lets a later onStart connect again, because onStart only connects when
            // the browser is not connected.
            mediaBrowser.disconnect();
        }
    };

    /**
     * Reads the same keys that setSleepSeconds and setDelaySeconds send, so the view shows the
     * values the service holds. Either key may be absent, and that value is then left unchanged.
     * The bundle itself must not be null, which onResume checks before calling.
     */
    private void updateUiWithExtras(Bundle extras) {
        if (extras.containsKey("sleep_config")) {
            SleepState sleepState = (SleepState) extras.getSerializable("sleep_config");
            view.updateSleepSeconds(sleepState.getSeconds());
        }

        if (extras.containsKey("delay_state")) {
            DelayState delayState = (DelayState) extras.getSerializable("delay_state");
            view.updateDelaySeconds(delayState.getSeconds());
        }
    }

    @Override
    public void setView(MainView view) {
        this.view = view;
    }

    @Override
    public void onCreate(Activity activity) {
        this.activity = activity;

        // Built before the Cast block, so it exists even when that block throws; onStart and
        // onStop use it unconditionally.
        mediaBrowser = new MediaBrowserCompat(activity,
                new ComponentName(activity, RadioService.class),
                connectionCallbacks,
                null); // optional Bundle

        try {
            // When Play services are not usable, a user-resolvable error code shows a resolution
            // dialog; any other error finishes the screen.
            GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
            int errorCode = googleApi.isGooglePlayServicesAvailable(app);

            // The session listener refreshes the menu when a cast session starts or resumes.
            castSessionManager = CastContext.getSharedInstance(app).getSessionManager();
            // Created here but registered only while the screen is resumed, between onResume and
            // onPause.
            castSessionManagerListener = new MainCastSessionManagerListener(view);

            if (errorCode != ConnectionResult.SUCCESS) {
                if (googleApi.isUserResolvableError(errorCode)) {
                    view.showGoogleApiCompatibilityErrorDialog(errorCode);
                } else {
                    view.finish();
                }
            }
        } catch (RuntimeException ex) {
            // A runtime failure in the availability or Cast calls is only tracked with the device
            // and model. The screen still opens, without Cast and, if the throw came first,
            // without the availability dialog.
            tracker.event("fail_cast", "device:" + android.os.Build.DEVICE + " model:" + android.os.Build.MODEL);
        }
    }

    @Override
    public void onStart() {
        // connect is only issued when the browser is not connected; onConnected then registers
        // again the controller callback that onStop removed.
        if (!mediaBrowser.isConnected())
            mediaBrowser.connect();
    }

    @Override
    public void onResume() {
        isVisible = true;
        if (castSessionManager != null) {
            // Registered for every Session type, so the menu can react to any cast session while
            // the screen is resumed.
            castSessionManager.addSessionManagerListener(castSessionManagerListener, Session.class);
        }

        // Refreshes sleep and delay values that may have changed while the screen was stopped and
        // the controller callback was unregistered.
        if (MediaControllerCompat.getMediaController(activity) != null) {
            Bundle extras = MediaControllerCompat.getMediaController(activity).getExtras();
            if (extras != null) {
                updateUiWithExtras(extras);
            }
        }
    }

    @Override
    public void onPause() {
        isVisible = false;
        if (castSessionManager != null) {
            castSessionManager.removeSessionManagerListener(castSessionManagerListener, Session.class);
        }
    }

    @Override
    public void onStop() {
        // The controller is null if the browser never connected, so the check guards the
        // unregister; disconnecting afterwards lets the next onStart reconnect.
        if (MediaControllerCompat.getMediaController(activity) != null) {
            MediaControllerCompat.getMediaController(activity).unregisterCallback(controllerCallback);
        }
        mediaBrowser.disconnect();
    }

    @Override
    public void onDestroy() {
        cleanPresentationResourcesUseCase.execute();
    }

    @Override
    public void initialize(boolean showLoading) {
        // The views are set up before the station list arrives and before the premium and consent
        // flow can show dialogs or dismiss the splash.
        view.initViews();
        view.setNewUserProperty();
        obtainRadiosList();
        checkPremiumOrGdpr(showLoading);
    }

    @Override
    public void obtainRadiosList() {
        // The use case may report a list and later a more updated one. The newer list is only
        // offered to the user; updateRadiosList applies it once accepted.
        getRadiosListUseCase.execute(new GetRadiosListUseCase.Callback() {

            @Override
            public void onDoingNetworkIntensiveTask() {
                view.showDownloadingRadiosList();
            }

            @Override
            public void onGotRadiosList(RadiosList radiosList) {
                view.showRadiosList(radiosList);
            }

            @Override
            public void onGotMoreUpdatedRadiosList(RadiosList moreUpdatedRadiosList) {
                view.showMoreUpdatedRadiosListAvailable(moreUpdatedRadiosList);
            }

            @Override
            public void onError() {
                view.showErrorDownloadingRadiosList();
            }
        });
    }

    @Override
    public void updateRadiosList(RadiosList moreUpdatedRadiosList) {
        // Runs once the user accepts the newer list offered by obtainRadiosList; the toast
        // confirms that the list was replaced.
        Toast.makeText(app, R.string.updated_radios, Toast.LENGTH_LONG).show();
        view.showRadiosList(moreUpdatedRadiosList);
    }

    @Override
    public void selectRadioAndPlayIt(Radio radio) {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        // A null controller means the browser is not connected, so the request is tracked and
        // dropped.
        if (controller == null) {
            tracker.event("selectRadioAndPlayIt_null_media_controller");
            return;
        }

        MediaControllerCompat.TransportControls transportControls = controller.getTransportControls();
        if (transportControls == null) {
            tracker.event("selectRadioAndPlayIt_null_transport_controls");
            return;
        }

        Bundle params = new Bundle();
        params.putSerializable("radio", radio);
        // The station is selected in the service before the dialog check. If the dialog is shown,
        // playAfterClosedPremiumOrConsentDialog can later play that same station.
        transportControls.sendCustomAction(RadioService.SELECT_RADIO_CUSTOM_ACTION, params);

        if (shouldShowPremiumOrConsentDialog()) {
            view.askForPremiumOrConsent();
            // Recording the time restarts the three-hour wait, so a new play inside that window
            // goes straight to play().
            preferencesManager.setNowAsLastTimeAskedForPremiumOrConsent();
        } else {
            transportControls.play();
        }
    }

    @Override
    public void playStopClicked() {
        tracker.event("play_or_stop_radio");
        // Expects a connected controller that has a playback state. Only STATE_STOPPED leads to
        // play; any other state, such as playing, paused or buffering, leads to stop.
        if (MediaControllerCompat.getMediaController(activity).getPlaybackState().getState()
                == PlaybackStateCompat.STATE_STOPPED) {
            if (shouldShowPremiumOrConsentDialog()) {
                view.askForPremiumOrConsent();
                preferencesManager.setNowAsLastTimeAskedForPremiumOrConsent();
            } else {
                MediaControllerCompat.getMediaController(activity).getTransportControls().play();
            }
        } else {
            MediaControllerCompat.getMediaController(activity).getTransportControls().stop();
        }
    }

    @Override
    public void playAfterClosedPremiumOrConsentDialog() {
        // Plays whatever the service has selected, normally the station that selectRadioAndPlayIt
        // sent before the dialog; nothing happens while disconnected.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        if (controller == null) {
            return;
        }

        controller.getTransportControls().play();
    }

    private boolean shouldShowPremiumOrConsentDialog() {
        // True only when the stored consent flag is false and more than 10800 seconds have passed
        // since the last ask. For example, 10801 seconds gives true and 10800 gives false, while a
        // stored true flag always gives false.
        return !preferencesManager.isConsentIsEnoughToShowAds()
                & preferencesManager.secondsSinceLastTimeAskedForPremiumOrConsent() > WAIT_TIME_TO_ASK_FOR_PREMIUM_OR_CONSENT_AGAIN_SECONDS;
    }

    @Override
    public void setDelaySeconds(int seconds) {
        // Dropped while disconnected. Otherwise the value is sent under delay_state and the view
        // is updated at once, without waiting for the extras callback.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        if (controller == null) {
            return;
        }

        Bundle params = new Bundle();
        params.putSerializable("delay_state", new DelayState(seconds));
        controller.getTransportControls().sendCustomAction(RadioService.SET_DELAY_CONFIG_CUSTOM_ACTION, params);
        view.updateDelaySeconds(seconds);
    }

    @Override
    public void setSleepSeconds(int seconds) {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        if (controller == null) {
            return;
        }

        Bundle params = new Bundle();

        // Follows the setDelaySeconds pattern under the sleep_config key, which updateUiWithExtras
        // reads back.
        params.putSerializable("sleep_config", new SleepState(seconds));
        controller.getTransportControls().sendCustomAction(RadioService.SET_SLEEP_CONFIG_CUSTOM_ACTION, params);
        view.updateSleepSeconds(seconds);
    }

    @Override
    public void favoriteClicked() {
        // The custom action is sent with an empty bundle, so no station travels with it; nothing
        // is sent while disconnected.
        Bundle params = new Bundle();
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        if (controller != null) {
            controller.getTransportControls().sendCustomAction(RadioService.FAVORITE_RADIO_CUSTOM_ACTION, params);
        }
    }

    @Override
    public void volumeClicked() {
        view.showVolumeDialog();
    }

    @Override
    public void shareClicked() {
        // The shared station comes from the playback state extras under the radio key. Sharing
        // does nothing when disconnected, when the state has no extras or when no station is
        // stored.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(activity);

        if (mediaController == null) {
            return;
        }

        if (mediaController.getPlaybackState().getExtras() == null) {
            return;
        }

        if (mediaController.getPlaybackState().getExtras().containsKey("radio") == false) {
            return;
        }
        Radio radio = (Radio) mediaController.getPlaybackState().getExtras().getSerializable("radio");

        tracker.share("radio", radio.getId() + "", radio.getName());

        SharedRadio sharedRadio = new SharedRadio(radio);

        // The text is SharedRadio's toString, sent as plain text through a generic ACTION_SEND.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, sharedRadio.toString());
        view.startActivityWithIntent(intent);
    }

    @Override
    public void shazamClicked() {
        // Launched by its action string in its own task. The installed check keeps an intent that
        // no activity handles from being started and shows a toast instead.
        Intent shazamIntent = new Intent("com.shazam.android.intent.actions.START_TAGGING");
        shazamIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isShazamInstalled(shazamIntent)) {
            view.startActivityWithIntent(shazamIntent);
        } else {
            view.showToast(R.string.shazam_not_installed);
        }
    }

    @Override
    public void delayClicked() {
        view.showDelayModeDialog();
    }

    @Override
    public void sleepClicked() {
        view.showSleepModeDialog();
    }

    @Override
    public void reportProblem() {
        // Builds the support mail body: the support text, then a block with the app version,
        // Android release, device, hardware and serial.
        String message = app.getText(R.string.support_text).toString() + "\n\n";
        message += "---------------------------------------------\n";

        PackageInfo packageInfo;
        try {
            packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            message += "App: " + app.getText(R.string.app_name).toString()
                    + " " + packageInfo.versionName + "\n";
        } catch (PackageManager.NameNotFoundException e) {
        }

        message += "Android: " + android.os.Build.VERSION.RELEASE + "\n";
        message += "Device: " + android.os.Build.BRAND + " " + android.os.Build.DISPLAY + "\n";
        message += "Hardware: " + android.os.Build.HARDWARE + "\n";
        message += "Serial: " + android.os.Build.SERIAL + "\n";
        message += "---------------------------------------------";

        // The subject ends with the build display id in square brackets.
        String subject = app.getText(R.string.support_subject).toString()
                + " [" + android.os.Build.DISPLAY + "]";
        String email = "support@radioapp.example";

        view.showMailReadyToBeSent(email, subject, message);
    }

    @Override
    public void openAppStorePage() {
        Toast.makeText(app, R.string.rating_dialog_toast, Toast.LENGTH_LONG).show();
        // The market scheme URI points to the store listing for this app's own package name.
        Uri uri = Uri.parse("market://details?id=" + app.getPackageName());
        view.startActivityWithIntent(new Intent(Intent.ACTION_VIEW).setData(uri));
    }

    @Override
    public void openSettings() {
        Intent intent = new Intent(app, SettingsActivity.class);
        view.startActivityWithIntent(intent);
    }

    @Override
    public void openBilling() {
        view.showBillingDialog();
    }

    @Override
    public void searchRadioSelected(String query) {
        // The query is tracked before the lookup. A found station goes through
        // selectRadioAndPlayIt and so gets the same dialog gating, while a failed lookup is
        // ignored without feedback to the user.
        tracker.search(query);
        getRadioWithNameUseCase.execute(query, new GetRadioWithNameUseCase.Callback() {
            @Override
            public void onSuccess(Radio radio) {
                selectRadioAndPlayIt(radio);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void checkPremiumOrGdpr(boolean showLoading) {
        // Premium users skip consent and ads and only lose the splash. Otherwise consent decides.
        // With enough consent and showLoading true, only the splash is dismissed. With enough
        // consent and showLoading false, the flag is stored and ads are set up. Without enough
        // consent, the form is shown on the first time and on later runs the flag is stored as
        // false and the splash dismissed.
        isPremiumPurchasedUseCase.execute(isPremiumPurchased -> {
            view.updateIfPremiumIsPurchased(isPremiumPurchased);

            if (isPremiumPurchased) {
                view.disableSplash();
            } else {
                isPrivacyConsentEnoughToShowAdsUseCase.execute((canShowOpenAd, canShowPersonalizedAds) -> {
                    if (canShowOpenAd) {
                        if (showLoading) {
                            view.disableSplash();
                        } else {
                            tracker.event("consent_v2_enough_for_ads");
                            Log.i("Enough consent to show ads.");
                            preferencesManager.setConsentEnoughToSetAds(true);
                            setupAdsAndShowOpenAd(canShowPersonalizedAds);
                        }
                    } else {
                        Log.i("Cannot show ads with the current consent.");
                        boolean wasConsentShowedBefore = preferencesManager.hasShownConsentFormBefore();
                        // The form is shown only once; after that, a lack of consent is treated as
                        // a rejection.
                        if (!wasConsentShowedBefore) {
                            Log.i("Consent not showed before");

                            view.showConsentForm();
                        } else {
                            Log.i("Consent already rejected");
                            preferencesManager.setConsentEnoughToSetAds(false);
                            view.disableSplash();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void consentGivenCheckIfCanShowAds() {
        // Runs after the consent form. Unlike consentGiven, it continues to the ad setup, which
        // also stores the flag as true, or it stores false and dismisses the splash.
        isPrivacyConsentEnoughToShowAdsUseCase.execute((canShowOpenAd, canShowPersonalizedAds) -> {
            if (canShowOpenAd) {
                tracker.event("consent_v2_success_ads");

                Log.i("User just gave consent that is enough to show ads");
                setupAdsAndShowOpenAd(canShowPersonalizedAds);
            } else {
                tracker.event("consent_v2_not_given");

                Log.i("Not enough consent");
                preferencesManager.setConsentEnoughToSetAds(false);
                view.disableSplash();
            }
        });
    }

    @Override
    public void consentGiven() {
        // Only stores the flag and tracks the outcome; no ads are set up and the splash is left as
        // it is.
        isPrivacyConsentEnoughToShowAdsUseCase.execute((canShowOpenAd, canShowPersonalizedAds) -> {
            preferencesManager.setConsentEnoughToSetAds(canShowOpenAd);

            if (canShowOpenAd) {
                tracker.event("consent_v2_success_ads");
            } else {
                tracker.event("consent_v2_not_given");
            }
        });
    }

    /**
     * The consent flag is stored as true here for every caller. The rating dialog takes the place
     * of the open ad: ads are initialized and the open ad is shown only when no rating is asked
     * for; with the rating dialog the splash is dismissed at once.
     */
    public void setupAdsAndShowOpenAd(boolean canShowPersonalizedAds) {
        Log.i("Going to show OpenAd");
        preferencesManager.setConsentEnoughToSetAds(true);

        getRatingBeggingConfigUseCase.execute(new GetRatingBeggingConfigUseCase.Callback() {
            @Override
            public void onAskForRating(String messageToAsk) {
                view.showRatingDialogIfNeeded(messageToAsk);
                // No open ad follows on this path, so the splash ends here.
                view.disableSplash();
            }

            @Override
            public void onNotAskForRating() {
                // The open ad is shown only from the initialization callback, once the ads SDK is
                // ready. Personalized tracking is also switched on there, based on the consent
                // result passed in.
                MobileAds.initialize(activity, initializationStatus -> {
                    if (canShowPersonalizedAds) {
                        // The event is tracked before personalized ads tracking is enabled.
                        tracker.event("consent_v2_personalized_enable");
                        tracker.enablePersonalizedAdsTracking();
                    }
                    view.showOpenAd();
                });
            }
        });
    }

    private boolean isShazamInstalled(Intent intent) {
        // Any activity able to handle the intent counts as installed; an empty result list means
        // none is.
        return !app.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
