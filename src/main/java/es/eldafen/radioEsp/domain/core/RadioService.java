package es.eldafen.radioEsp.domain.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.DelayState;
import es.eldafen.radioEsp.data.model.PlayListFactory;
import es.eldafen.radioEsp.data.model.PlayListInterface;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.SleepState;
import es.eldafen.radioEsp.data.model.Type;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCase;
import es.eldafen.radioEsp.presentation.main.MainActivity;
import es.eldafen.radioEsp.presentation.widget.RadioWidgetProvider;
import es.eldafen.radioEsp.util.Async;
import es.eldafen.radioEsp.util.Constant;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Tracker;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

import nl.altindag.ssl.SSLFactory;

public class RadioService extends MediaBrowserServiceCompat implements AudioManager.OnAudioFocusChangeListener {
    public static final int SERVICE_ID = 423491;
    public static final String CMD_NAME = "command";
    public static final String SERVICE_CMD = "es.eldafen.radioEsp.music_service_command";
    public static final String SERVICE_ACTION_TOGGLE = SERVICE_CMD + ".toggle";
    public static final String SERVICE_ACTION_FAVORITE_TOGGLE = SERVICE_CMD + ".favorite_toggle";
    public static final String SERVICE_ACTION_STOP_FOREGROUND = SERVICE_CMD + ".stop_foreground";
    public static final String SERVICE_ACTION_TOGGLE_FROM_WIDGET = SERVICE_CMD + ".toggle_widget";
    public static final String SERVICE_ACTION_SELECT_AND_PLAY_FROM_WIDGET = SERVICE_CMD + ".select_play_widget";
    public static final String FAVORITE_RADIO_CUSTOM_ACTION = "favorite_radio_custom_action";
    public static final String SELECT_RADIO_CUSTOM_ACTION = "select_radio_custom_action";
    public static final String SET_SLEEP_CONFIG_CUSTOM_ACTION = "set_sleep_config_custom_action";
    public static final String SET_DELAY_CONFIG_CUSTOM_ACTION = "set_delay_config_custom_action";
    // Period in seconds to check if only wifi is activated and stop if that's the case
    private static final int ONLY_WIFI_CHECK_PERIOD_SECONDS = 60;
    // Delay after the player is stopped before the service stops itself
    private static final int STOP_SELF_AFTER_SECONDS = 602;
    private BroadcastReceiver headphonesDisconnectReceiver;
    private ConnectivityManager connectivityManager;
    private AudioManager audioManager;

    private MediaSessionCompat mediaSession;
    private RadioPlayer radioPlayer;
    private Context context;

    private PowerManager.WakeLock wakeLock;
    private WifiManager.WifiLock wifiLock;
    private String wakelockTag;

    private int mSleepSeconds = -1; // initial value is -1 (disabled). seconds to sleep then stop playing
    private int mDelaySeconds = -1; // initial value is -1 (disabled). seconds to wait before starting playback
    private int mOnlyWifiCheckCount = 0;

    // seconds elapsed since play was requested
    private int playerSeconds = 0;

    private PreferencesManager preferencesManager;

    @Inject
    public IsRadioFavoriteUseCase isRadioFavoriteUseCase;

    @Inject
    public ToggleFavoriteRadioUseCase toggleFavoriteRadioUseCase;

    @Inject
    public Tracker tracker;

    private final Handler mHandler = new Handler();
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            checkSleep();

            checkDelay();

            // every minute check if user is still connected to WiFi.
            checkOnlyWifi();

            playerSeconds++;

            if (!getRadioState().isStopped()) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    private final Runnable mStopForegroundRunnable = () -> {
        // we need to check if still stopped, if radio is playing or buffering, do NOT stop the service
        if (getRadioState().isStopped()) {
            stopSelf();
        }
    };

    /**
     * This is the main point of anything new happening/starting
     * within the service, apart from Bind and Create
     *
     * @param intent  Intent to use
     * @param flags   flags
     * @param startId startId
     * @return sticky
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("OnStartCommand service | startId:" + startId);

        super.onStartCommand(intent, flags, startId);
        if (mediaSession != null) {
            setStartedServiceAsForegroundAndShowNotification();
        }

        MediaButtonReceiver.handleIntent(mediaSession, intent);

        if (intent != null) {
            final String command = intent.getAction();

            if (command != null) {
                switch (command) {
                    case SERVICE_ACTION_STOP_FOREGROUND:
                        stop();
                        stopSelf();

                        break;

                    case SERVICE_ACTION_TOGGLE:
                        togglePlayer();

                        break;

                    case SERVICE_ACTION_FAVORITE_TOGGLE:
                        toggleFavorite();

                        break;

                    case SERVICE_ACTION_TOGGLE_FROM_WIDGET:
                        if (getRadioState().isStopped()) {
                            loadWidgetRadio();
                        }
                        togglePlayer();

                        break;

                    case SERVICE_ACTION_SELECT_AND_PLAY_FROM_WIDGET:
                        loadWidgetRadio();
                        play();

                        break;

                    default:
                        break;
                }
            }
        }

        return START_STICKY;
    }

    private void togglePlayer() {
        if (getRadioState().isStopped()) {
            play();
        } else {
            stop();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("OnCreate service");

        ((App) getApplication()).getAppComponent().inject(this);

        context = getApplicationContext();

        preferencesManager = new PreferencesManager(context);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Build.MANUFACTURER.equals("Huawei")) {
            wakelockTag = "LocationManagerService";
        } else {
            wakelockTag = "es.eldafen.radioEsp:LOCK";
        }

        initLocks();
        initMediaSession();
        initMediaPlayer();

        initHeadphonesDisconnectedReceiver();

        trustHttpsConnectionsWithDefaultCertificates();
    }

    /**
     * Prepare the player's HTTPS connections to trust the platform's default certificate authorities.
     */
    private void trustHttpsConnectionsWithDefaultCertificates() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SSLFactory sslFactory = SSLFactory.builder()
                        .withDefaultTrustMaterial()
                        .withHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                        .build();

                HttpsURLConnection.setDefaultSSLSocketFactory(sslFactory.getSslSocketFactory());
            }
        } catch (Exception exception) {
            tracker.event("exception_trusting_all_certificates", exception.getMessage());
        } catch (NoClassDefFoundError exception) {
            tracker.event("no_class_found_error_trusting_all_certificates", exception.getMessage());
        }
    }

    /**
     * CPU and Wifi Locks
     */
    private void initLocks() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakelockTag);
        wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, Constant.TAG);

        wakeLock.setReferenceCounted(false);
        wifiLock.setReferenceCounted(false);
    }

    private void initMediaSession() {
        mediaSession = new MediaSessionCompat(context, "RdePlayer");

        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                Log.i("callback onPlay");
                super.onPlay();

                Intent intent = new Intent(context, RadioService.class);
                startServiceInForegroundVersionSafe(intent);

                play();
            }

            @Override
            public void onStop() {
                Log.i("callback onStop");
                super.onStop();

                stop();
            }

            @Override
            public void onPause() {
                Log.i("callback onPause");

                stop();

                super.onPause();
            }

            @Override
            public void onSetRating(RatingCompat rating) {
                super.onSetRating(rating);
                Log.e(rating.toString());
            }

            /**
             * Called when a media button is pressed. Handles the headset hook key
             * by toggling the player; everything else goes to the default handling.
             *
             * @param intent an intent containing the KeyEvent as an extra
             * @return True if the event was handled, false otherwise.
             */
            @Override
            public boolean onMediaButtonEvent(Intent intent) {
                Log.i("callback onMediaButtonEvent");
                KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.i("onMediaButtonEvent Received command: " + keyEvent);

                    switch (keyEvent.getKeyCode()) {
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                            Log.i("onMediaButtonEvent KEYCODE_HEADSETHOOK");
                            RadioService.this.togglePlayer();

                            return true;
                    }
                }

                return super.onMediaButtonEvent(intent);
            }

            /**
             * Receives custom actions from the UI or elsewhere,
             * such as the sleep and delay settings, radio selection and favorite toggling.
             * @param action the custom action
             * @param extras bundle with the extras if any
             */
            @Override
            public void onCustomAction(String action, Bundle extras) {
                Log.w("callback onCustomAction action=" + action);

                switch (action) {
                    case SET_SLEEP_CONFIG_CUSTOM_ACTION: {
                        SleepState state = (SleepState) extras.getSerializable("sleep_config");
                        // setting mSleepSeconds seconds only from here
                        if (state != null) {
                            mSleepSeconds = state.getSeconds();
                        }
                    }
                    break;

                    case SET_DELAY_CONFIG_CUSTOM_ACTION: {
                        DelayState state = (DelayState) extras.getSerializable("delay_state");
                        // setting mDelaySeconds delay seconds only from here
                        if (state != null) {
                            mDelaySeconds = state.getSeconds();
                        }
                    }
                    break;

                    case SELECT_RADIO_CUSTOM_ACTION:
                        if (radioPlayer != null) {
                            Radio radio = (Radio) extras.getSerializable("radio");
                            radioPlayer.setCurrentRadio(radio);
                        }
                        break;

                    case FAVORITE_RADIO_CUSTOM_ACTION:
                        toggleFavorite();
                        break;

                    default:
                        super.onCustomAction(action, extras);
                }
            }
        });

        setSessionToken(mediaSession.getSessionToken());

        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mediaSession.setSessionActivity(contentIntent);
    }

    private void startServiceInForegroundVersionSafe(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    private void toggleFavorite() {
        Radio radio = getCurrentRadio();
        if (radio != null) {
            toggleFavoriteRadioUseCase.execute(radio, new ToggleFavoriteRadioUseCase.Callback() {
                @Override
                public void onSuccess(boolean newFavoriteState) {
                    RadioService.this.tracker.radio_event("favorite", radio.getName());
                    getRadioState().setFavorite(newFavoriteState);
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    /**
     * Creates the player with a listener that, on every change, refreshes the
     * foreground notification and notifies the widget.
     */
    private void initMediaPlayer() {
        radioPlayer = new RadioPlayer(context, tracker, mediaSession, () -> {
            setStartedServiceAsForegroundAndShowNotification();

            RadioWidgetProvider widget = RadioWidgetProvider.getInstance();
            if (widget != null) {
                widget.notifyChange(RadioService.this, context);
            }
        });
    }

    /**
     * Registers a receiver that stops the player when the headphones are disconnected.
     * It is unregistered in onDestroy.
     */
    private void initHeadphonesDisconnectedReceiver() {
        headphonesDisconnectReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i("headset disconnect, stopping player...");
                if (!getRadioState().isStopped()) {
                    stop();
                }
            }
        };

        context.registerReceiver(headphonesDisconnectReceiver,
                new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    }

    @Override
    public void onDestroy() {
        Log.i("onDestroy RadioService");

        // this only calls stop, it sets the proper RadioState but does not stop the service or anything
        stop();

        try {
            mHandler.removeCallbacksAndMessages(null);

            releasePlayer();

            if (headphonesDisconnectReceiver != null) {
                context.unregisterReceiver(headphonesDisconnectReceiver);
            }

            mediaSession.release();
        } catch (Exception exp) {
            Log.w("onDestroy service exception: " + exp.getMessage());
        }

        super.onDestroy();
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot("my_empty_media_root_id", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<>());
    }

    /**
     * If there is no current radio, asks the user to select one.
     * Otherwise checks whether it is a favorite and initializes it.
     */
    private void play() {
        playerSeconds = 0;
        Radio radio = getCurrentRadio();

        if (radio != null) {
            isRadioFavoriteUseCase.execute(radio.getId(), new IsRadioFavoriteUseCase.Callback() {
                @Override
                public void onSuccess(boolean isFavorite) {
                    initializeRadio(radio, isFavorite);
                }

                @Override
                public void onError() {
                    initializeRadio(radio, false);
                }
            });

        } else {
            Toast.makeText(context, R.string.choose_a_radio, Toast.LENGTH_SHORT).show();
        }
    }

    private void initializeRadio(Radio radio, boolean isFavorite) {
        getRadioState().setInitializing(radio, isFavorite);

        if (shouldPlayBecauseOfOnlyWifi()) {
            setStartedServiceAsForegroundAndShowNotification();
            requestAudioFocus();
            checkIfPlaylist();
        }
    }

    /**
     * Starts the service in foreground, with the media playback type on API 29+.
     */
    private void setStartedServiceAsForegroundAndShowNotification() {
        Notification notification = new RadioNotificationBuilder(context, mediaSession).getNotification();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RadioServiceApiHelper.startForegroundWithType(this, SERVICE_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(SERVICE_ID, notification);
        }
    }

    private void checkIfPlaylist() {
        if (getCurrentRadio() == null) {
            return;
        }

        // this can be called after a user clicks play, then stops while still loading the playlist
        if (!getRadioState().isStopped()) {
            getRadioState().setCheckingPlaylist();

            if (getCurrentRadio().getType().equals(Type.PLAYLIST)) {
                parsePlaylist();
            } else {
                startBuffering();
            }
        }
    }

    private void parsePlaylist() {
        final String urlString = getCurrentRadio().getUrl();

        Async.execute(
                () -> {
                    try {
                        URL url = new URL(urlString);
                        URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        connection.connect();
                        String responseContentType = connection.getContentType();

                        // get an instance of PlayListInterface with the correct parser
                        // if no parser is found, it is designed to return null
                        PlayListInterface playListInterface = PlayListFactory.create(responseContentType, connection.getInputStream());

                        // checking if playlist could not be parsed, maybe the content is text/html
                        if (playListInterface == null) {
                            return null;
                        }

                        playListInterface.parse();

                        if (playListInterface.isNotValid()) {
                            return null;
                        }

                        // get the url of the last entry of the playlist
                        return playListInterface.playList().entries.getLast().urlString;
                    } catch (Exception exception) {
                        tracker.event("error_parsing_playlist", "url", urlString);
                        tracker.exception(exception);

                        return null;
                    }
                },
                extractedUrlString -> {
                    if (extractedUrlString == null || extractedUrlString.equals("")) {
                        errorParsingPlaylist();
                    } else {
                        successParsingPlaylist(extractedUrlString);
                    }
                }
        );
    }

    private void errorParsingPlaylist() {
        Toast.makeText(context, R.string.error_server, Toast.LENGTH_LONG).show();
        stop();
    }

    private void successParsingPlaylist(String extractedUrlString) {
        if (getCurrentRadio() == null) {
            return;
        }

        getCurrentRadio().setUrl(extractedUrlString);

        // updating type from PLAYLIST to STREAM, or SHOUTCAST
        if (extractedUrlString.contains(".mp3")) {
            getCurrentRadio().setType(Type.STREAM);
        } else {
            getCurrentRadio().setType(Type.SHOUTCAST);
        }

        startBuffering();
    }

    private void startBuffering() {
        if (!getRadioState().isStopped()) {
            Log.d("starting buffering");
            // restart the ticker
            mHandler.removeCallbacks(mTicker);
            mTicker.run();

            try {
                acquireLocks();

                if (radioPlayer == null) {
                    initMediaPlayer();
                }

                radioPlayer.setVolume(1.0f);

                if (mDelaySeconds > 0) {
                    getRadioState().setDelaying();

                    radioPlayer.setWaitForStartAfterPrepared();
                } else {
                    radioPlayer.setStartAfterPrepared();
                }

                radioPlayer.prepare();
            } catch (IllegalArgumentException exception) {
                stop();
            }
        }
    }

    private void acquireLocks() {
        if (!wifiLock.isHeld()) {
            wifiLock.acquire();
        }

        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    private void releaseLocks() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    private void requestAudioFocus() {
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // request the audio focus and listen for updates on it
            AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            AudioFocusRequest focusRequest = RadioServiceApiHelper.createAudioFocusRequestBuilder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(playbackAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(this)
                    .build();

            result = audioManager.requestAudioFocus(focusRequest);
        } else {
            result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        if ((result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) | (result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED)) {
            Log.w("could not get audio focus. Trying again later...");

            // retry in 30 seconds while the player is not stopped
            if (radioPlayer != null
                    && radioPlayer.getRadioState() != null
                    && !radioPlayer.getRadioState().isStopped()) {
                mHandler.postDelayed(this::requestAudioFocus, 30000);
            }
        } else if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.i("Audiofocus gained");
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (radioPlayer != null) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                    // resume playback volume
                    radioPlayer.setVolume(1.0f);

                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                    // Lost focus for an unbounded amount of time: stop playback
                    stop();

                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Lost focus for a short time: mute
                    radioPlayer.setVolume(0.0f);

                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Lost focus for a short time, but it's ok to keep playing at an attenuated level
                    radioPlayer.setVolume(0.1f);

                    break;
            }
        }
    }

    private void stop() {
        if (getRadioState().isStoppedOrStillInitializing()) {
            return;
        }

        radioPlayer.stop();
        getRadioState().setStopped();
        audioManager.abandonAudioFocus(this);

        // the service is only stopped if the player is still stopped after a delay.
        // remove any pending runnable to prevent duplicates.
        mHandler.removeCallbacks(mStopForegroundRunnable);

        mHandler.postDelayed(mStopForegroundRunnable, STOP_SELF_AFTER_SECONDS * 1000);
        releaseLocks();

        tracker.event("stop_player_after", playerSeconds + "s");
    }

    private void releasePlayer() {
        if (radioPlayer != null) {
            radioPlayer.release();
            radioPlayer = null;
        }
    }

    /**
     * Sets the radio saved for the widget as the current radio of the player.
     */
    private void loadWidgetRadio() {
        radioPlayer.setCurrentRadio(preferencesManager.getWidgetRadio());
    }

    /**
     * Returns true if we are connected to wifi or if the user does not want only wifi
     * Otherwise returns false and stops the player
     * @return if we should play or not
     */
    private boolean shouldPlayBecauseOfOnlyWifi() {
        if (preferencesManager.onlyWifi() && ConnectivityManager.isNetworkTypeValid(ConnectivityManager.TYPE_WIFI)) {
            NetworkInfo network = connectivityManager.getActiveNetworkInfo();
            if (network != null) {
                if (!getRadioState().isStopped() && network.getType() != ConnectivityManager.TYPE_WIFI) {
                    stop();

                    getRadioState().setStopped();

                    Toast.makeText(context, R.string.only_wifi_stop, Toast.LENGTH_SHORT).show();

                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Checks if sleep time is enabled. Each time this is called will subtract 1 second from mSleepSeconds,
     * and when it reaches 0 it will stop the player.
     */
    private void checkSleep() {
        if (!getRadioState().isStopped() && mSleepSeconds > 0) {
            mSleepSeconds--;

            // if it has reached 0 -> means we can stop it!
            if (mSleepSeconds == 0) {
                stop();

                // set to -1 -> disabled
                mSleepSeconds = -1;
                Toast.makeText(context, R.string.sleep_timer_stop, Toast.LENGTH_LONG).show();
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("sleep_config", new SleepState(mSleepSeconds));
            mediaSession.setExtras(bundle);
        }
    }

    /**
     * Checks if delay time is enabled. Each time this is called will subtract 1 second from mDelaySeconds,
     * and when it reaches 0 it will start the delayed playback.
     */
    private void checkDelay() {
        if (!getRadioState().isStopped() && !getRadioState().isPlaying() && mDelaySeconds > 0) {
            mDelaySeconds--;

            // if it has reached 0 -> start playing
            if (mDelaySeconds == 0) {
                mDelaySeconds = -1;

                if (getRadioState().isDelaying()) {
                    getRadioState().setPlaying();

                    radioPlayer.setStartAfterPrepared();
                }
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("delay_state", new DelayState(mDelaySeconds));
            mediaSession.setExtras(bundle);
        }
    }

    private void checkOnlyWifi() {
        if (mOnlyWifiCheckCount > ONLY_WIFI_CHECK_PERIOD_SECONDS) {
            mOnlyWifiCheckCount = 0;

            shouldPlayBecauseOfOnlyWifi();
        } else {
            mOnlyWifiCheckCount++;
        }
    }

    public RadioState getRadioState() {
        if (radioPlayer == null) {
            initMediaPlayer();
        }

        return radioPlayer.getRadioState();
    }

    public Radio getCurrentRadio() {
        return radioPlayer != null ? radioPlayer.getCurrentRadio() : null;
    }
}
