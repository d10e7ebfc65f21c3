/*
 * Runs as a started and bound foreground service that plays an internet radio stream with
 * MediaPlayer. playRadio starts a chain of steps, and each step goes on only while State is not
 * stopped: a connection-test thread, playlist resolution in an AsyncTask, a media-framework test
 * for Shoutcast, then startBuffering, which prepares the player asynchronously so that onPrepared
 * can start it. A one-second ticker on the main Handler drives the sleep timer, the delayed start,
 * the periodic Wi-Fi-only check and the played-seconds counter. When the stream completes,
 * reconnects are scheduled every five seconds, and stopping schedules player release and
 * foreground removal on the same Handler.
 */
package es.eldafen.radioEsp.core;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RemoteControlClient;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.radio.PlayListFactory;
import es.eldafen.radioEsp.radio.PlayListInterface;
import es.eldafen.radioEsp.radio.Radio;
import es.eldafen.radioEsp.radio.Type;
import es.eldafen.radioEsp.util.Constant;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.widget.RadioWidgetProvider;
import es.eldafen.radioEsp.widget.WidgetDataBaseAdapter;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

public class RadioService extends Service implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, AudioManager.OnAudioFocusChangeListener {

	/***************** COMMANDS ************************/

	public static final int SERVICE_ID = 423491;
	public static final String SERVICECMD = "es.eldafen.radioEsp.musicservicecommand";
	public static final String CMDNAME = "command";
	/**
	 * Sent by the notification's play/stop button; onStartCommand answers it with togglePlayer.
	 */
	public static final String TOGGLEPAUSE_ACTION = "es.eldafen.radioEsp.musicservicecommand.togglepause";
	/**
	 * Widget variant: when playback is stopped, the radio stored by the widget is loaded before
	 * toggling.
	 */
	public static final String TOGGLEPAUSE_ACTION_WIDGET = "es.eldafen.radioEsp.musicservicecommand.togglepausewidget";
	/**
	 * Sent by the notification's close button; it leads to a soft foreground stop.
	 */
	public static final String TOGGLEPAUSE_CLOSE = "es.eldafen.radioEsp.musicservicecommand.close";

	private State mState;

	private Context mContext;
	private PreferencesManager mLocalData;
	private Radio mRadio;
	private IBinder mBinder = new LocalBinder();
	private MediaPlayer mMediaPlayer;
	private AudioManager mAudioManager;
	private PowerManager.WakeLock mWakeLock;
	private WifiManager.WifiLock mWifiLock;
	private ShoutcastSocket mShoutcastSocket;

	private ConnectivityManager mConnectivityManager;

	private BroadcastReceiver mHeadphonesDisconnectReceiver;

	/**
	 * A value of -1 means no timer. Positive values count down by one on each tick (checkDelay and
	 * checkSleep) and are reset to -1 when they reach 0.
	 */
	private int mDelaySeconds = -1;
	private int mSleepSeconds = -1;

	/**
	 * Ticks since the last Wi-Fi-only check. checkOnlyWifi increments it up to 31 and runs the
	 * check on the following tick, so the check runs once every 32 seconds.
	 */
	private int mOnlyWifiCheckCount = 0;
	private static final int ONLYWIFI_CHECK_PERIOD_SECONDS = 30;

	private Handler mHandler = new Handler();

	/**
	 * Each run does every per-second check and reposts itself for one second later. Once the state
	 * is stopped, it does not repost, and the chain ends.
	 */
	private final Runnable mTicker = new Runnable() {
		public void run() {
			checkSleep();
			checkDelay();
			checkOnlyWifi();

			mState.incrementPlayedSecondsIfPlaying();
			if (!mState.isStopped()) {
				mHandler.postDelayed(mTicker, 1000);
			}
		}
	};

	private final Runnable mReconnectRunnable = new Runnable() {
		public void run() {
			reconnectPlayer();
		}
	};

	/**
	 * Posted ten seconds after a playing player is stopped. playRadio, onPrepared and
	 * reconnectPlayer cancel it, so a restart within that window keeps the same player.
	 */
	private Runnable mReleaseRunnable = new Runnable() {
		public void run() {
			releasePlayer();
		}
	};

	/**
	 * Posted five minutes after a stop. It hard-stops the foreground only if nothing has started
	 * playing since then.
	 */
	private Runnable mStopForegroundRunnable = new Runnable() {
		public void run() {

			if (mState.isStopped()) {
				stopForegroundAndStuff(false, false);
			}
		}
	};

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d("OnStartCommand service");

		// A sticky restart can deliver a null intent; in that case no command runs.
		if (intent != null) {
			final String action = intent.getAction();

			if (action != null) {

				if (action.equals(TOGGLEPAUSE_ACTION_WIDGET)) {
					if (mState.isStopped()) {
						saveWidgetRadio();
					}

					togglePlayer();
				} else if (action.equals(TOGGLEPAUSE_ACTION)) {
					togglePlayer();
				} else if (action.equals(TOGGLEPAUSE_CLOSE)) {
					stopForegroundAndStuff(true, false);
				}
			}
		}
		// START_STICKY asks the system to recreate the service after it is killed.
		return START_STICKY;
	}

	@Override
	public void onCreate() {
		Log.d("OnCreate service");

		// The headphone receiver is registered and later unregistered on this same application
		// context.
		mContext = this.getApplicationContext();

		mLocalData = new PreferencesManager(mContext);

		mConnectivityManager = (ConnectivityManager) mContext.getSystemService(CONNECTIVITY_SERVICE);
		mAudioManager = (AudioManager) mContext.getSystemService(Service.AUDIO_SERVICE);
		mState = new State(mContext, this, RadioWidgetProvider.getInstance());

		initLocks();

		initMediaPlayer();

		initHeadphonesDisconnectedReceiver();

		initMediaButtonsReceiver();

	}

	private void initLocks() {
		PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
		WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
		mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, Constant.TAG);
		mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, Constant.TAG);

		// The locks are not reference counted, so a single release frees them however often they
		// were acquired; startPlayer also guards each acquire with isHeld.
		mWakeLock.setReferenceCounted(false);
		mWifiLock.setReferenceCounted(false);
	}

	private void initMediaPlayer() {
		mMediaPlayer = new MediaPlayer();
		mMediaPlayer.setOnPreparedListener(this);
		mMediaPlayer.setOnCompletionListener(this);
		mMediaPlayer.setOnErrorListener(this);
	}

	private void initHeadphonesDisconnectedReceiver() {

		// The preference is read only here, so changing it has no effect until the service is
		// created again.
		if (mLocalData.shouldDisconnectHeadphones()) {
			mHeadphonesDisconnectReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					Log.i("headset disconnect, stopping player...");
					if (!mState.isStopped())
						stopPlayer(false);
				}
			};

			mContext.registerReceiver(mHeadphonesDisconnectReceiver, new IntentFilter(
					AudioManager.ACTION_AUDIO_BECOMING_NOISY));
		}
	}

	@SuppressLint("InlinedApi")
	private void initMediaButtonsReceiver() {
		// onDestroy builds an equal component name to unregister this media-button receiver.
		ComponentName mRemoteComponentName = new ComponentName(this.getPackageName(), RemoteControlReceiver.class
				.getName());

		mAudioManager.registerMediaButtonEventReceiver(mRemoteComponentName);

		Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
		mediaButtonIntent.setComponent(mRemoteComponentName);

		PendingIntent mediaPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, mediaButtonIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		RemoteControlClientCompat mRemoteControl = new RemoteControlClientCompat(mediaPendingIntent);

		if (mRemoteControl != null) {
			RemoteControlHelper.registerRemoteControlClient(mAudioManager, mRemoteControl);
			mRemoteControl.setTransportControlFlags(RemoteControlClient.FLAG_KEY_MEDIA_PLAY
					| RemoteControlClient.FLAG_KEY_MEDIA_STOP);
			mState.setRemoteControlClient(mRemoteControl);
		}

	}

	@Override
	public void onDestroy() {
		// stopPlayer runs first so the state is stopped before the socket, the pending callbacks
		// and the player are torn down.
		stopPlayer(false);

		try {
			if (mShoutcastSocket != null) {
				mShoutcastSocket.stop();
			}

			// This removes every pending ticker, reconnect, release and stop-foreground runnable,
			// so none of them runs after destruction.
			mHandler.removeCallbacksAndMessages(null);
			releasePlayer();

			if (mHeadphonesDisconnectReceiver != null) {
				mContext.unregisterReceiver(mHeadphonesDisconnectReceiver);
			}

			if (mAudioManager != null) {

				RemoteControlClientCompat remoteControl = mState.getRemoteControlClient();
				if (remoteControl != null) {
					RemoteControlHelper.unregisterRemoteControlClient(mAudioManager, remoteControl);
				}

				mAudioManager.unregisterMediaButtonEventReceiver(new ComponentName(this.getPackageName(),
						RemoteControlReceiver.class.getName()));
			}

		} catch (Exception e) {
			// Teardown errors are only logged, so super.onDestroy is still reached.
			Log.w("onDestroy service exception: " + e.getMessage());
		}

		Log.d("onDestroy service");
		super.onDestroy();
	}

	public class LocalBinder extends Binder {
		/**
		 * Clients bound in the same process get the service object directly and call its public
		 * methods.
		 */
		public RadioService getService() {
			return RadioService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	public void playRadio(Radio radio) {
		// Cancelling the pending release keeps the current player for reuse when a stop is
		// followed quickly by a new play.
		mHandler.removeCallbacks(mReleaseRunnable);

		if (radio != null) {
			// This check returns false only when State is not stopped. When playback starts from a
			// stopped state off Wi-Fi, the repeat check in startPlayer is what stops it.
			if (shouldPlayBecauseOfOnlyWifi()) {
				mState.setInitializing();
				mRadio = radio;

				Notification notification = new PlayingNotification(mContext, mRadio, mState).getNotification();
				startForegroundAndStuff(notification);

				checkInternetConnection();
			}
		} else {
			Toast.makeText(mContext, R.string.choose_a_radio, Toast.LENGTH_SHORT).show();
		}
	}

	private void checkInternetConnection() {
		// Each stage re-checks isStopped, so a stop during any asynchronous step ends the chain
		// there.
		if (!mState.isStopped()) {
			mState.setCheckingConnection();
			Log.d("checking internet connection");

			@SuppressLint("HandlerLeak")
			Handler handlerConnection = new Handler() {
				@Override
				public void handleMessage(Message message) {
					switch (message.what) {

					// connection available
					case TestConnectionThread.CONNECTION_OK:
						// When the connection is available, the chain continues with playlist
						// resolution or the media-framework check.
						checkIfPlaylist();
						break;
					// no connection
					case TestConnectionThread.CONNECTION_FAILED:
						Toast.makeText(mContext, R.string.error_network, Toast.LENGTH_LONG).show();
						stopPlayer(false);
						break;
					default:
						break;
					}
				}
			};

			TestConnectionThread connThread = new TestConnectionThread(handlerConnection);
			connThread.start();
		}
	}

	private void checkIfPlaylist() {
		if (!mState.isStopped()) {
			mState.setCheckingPlaylist();

			// type 3: playlist, 1: mp3 stream, 2: other stream
			if (mRadio.getType() == Type.PLAYLIST) {
				// The playlist is fetched off the main thread; the task's onPostExecute goes on.
				new ParsePlaylistTask().execute(mRadio.getUrl());
			} else {
				checkMediaFramework();
			}
		}
	}

	private void errorParsingPlaylist() {
		Toast.makeText(mContext, R.string.error_server, Toast.LENGTH_LONG).show();
		stopPlayer(false);
	}

	private void checkMediaFramework() {
		if (!mState.isStopped()) {
			mState.setCheckingMediaFramework();
			Log.d("checking media framework");

			// Only Shoutcast streams on Froyo (SDK 8) run the socket and player tests. Below it they
			// always go through the local proxy, and above it they never do.
			if (mRadio.getType() != Type.SHOUTCAST) {
				startBuffering(false);
			} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
				startBuffering(true);
			} else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
				startBuffering(false);
			} else {

				@SuppressLint("HandlerLeak")
				Handler socketHandler = new Handler() {

					@Override
					public void handleMessage(Message message) {

						switch (message.what) {
						// socket test finished, message carries the port
						case TestMediaSocketThread.TEST_MEDIA_PORT:

							// The socket test reports the port it used, and the player test runs
							// against that port.
							Integer port = (Integer) message.obj;
							TestMediaPlayerThread mediaTask = new TestMediaPlayerThread(port);
							mediaTask.start();
							break;

						// An OPENCORE result means the stream is played through the local
						// Shoutcast proxy; any other message plays it directly.
						case TestMediaSocketThread.TEST_MEDIA_OPENCORE:
							RadioService.this.startBuffering(true);
							break;

						default:
							RadioService.this.startBuffering(false);
							break;
						}
					}
				};

				TestMediaSocketThread socketTask = new TestMediaSocketThread(socketHandler);
				socketTask.start();
			}
		}
	}

	private void startBuffering(boolean needsSocket) {
		if (!mState.isStopped()) {
			mState.setBuffering(mRadio);
			Log.d("starting buffering");

			// Removing the pending tick before running one directly keeps a single ticker chain,
			// even when buffering restarts.
			mHandler.removeCallbacks(mTicker);
			mTicker.run();

			Log.d("Needs socket: " + needsSocket);

			String streamUrl = mRadio.getUrl();

			if (needsSocket) {
				if (mShoutcastSocket == null) {
					mShoutcastSocket = new ShoutcastSocket();
					mShoutcastSocket.init();
					mShoutcastSocket.start();
				}

				// A replayed radio keeps the proxied URL stored below, so it is not prefixed again.
				if (!streamUrl.startsWith("http://127.0.0.1:")) {
					streamUrl = String.format(Locale.ENGLISH, "http://127.0.0.1:%d/%s", mShoutcastSocket.getPort(),
							mRadio.getUrl());
				}
			}

			// The URL is stored back in the radio so that reconnectPlayer and later replays use
			// the same address.
			mRadio.setUrl(streamUrl);

			try {
				if (mMediaPlayer == null) {
					initMediaPlayer();
				}

				// The player may be in any state from a previous stream; reset returns it to idle
				// so that setDataSource is allowed.
				mMediaPlayer.reset();
				mMediaPlayer.setDataSource(streamUrl);
				mMediaPlayer.prepareAsync();
			} catch (IllegalArgumentException | IllegalStateException e) {
				stopPlayer(false);
			} catch (IOException e) {
				Toast.makeText(mContext, R.string.error_server, Toast.LENGTH_LONG).show();
				stopPlayer(false);
			}
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		Log.d("onPrepared()");

		mHandler.removeCallbacks(mReleaseRunnable);

		// Playback starts only if the state is still buffering or reconnecting. Otherwise a stop
		// came during preparation, so the state is set back to stopped.
		if (mState.isBuffering() || mState.isReconnecting()) {
			startPlayer();

			// When a start delay is set, the player is paused at once and marked delaying;
			// checkDelay later calls startPlayer when the count reaches 0.
			if (mDelaySeconds > 0 && mState.isPlaying()) {
				mp.pause();
				Log.d("Delaying...");
				mState.setDelaying();
			}
		} else {
			mState.setStopped();
		}
		mState.setReconnecting(false);
	}

	private void startForegroundAndStuff(Notification notification) {
		startForeground(SERVICE_ID, notification);

		int focusResult = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
				AudioManager.AUDIOFOCUS_GAIN);
		// A focus refusal is only logged, and playback continues anyway.
		if (focusResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			Log.w("could not get audio focus.");
		}
	}

	private void stopForegroundAndStuff(boolean softStopForeground, boolean comesFromNotification) {
		if (softStopForeground) {
			ServiceHelper.softStopForeground(comesFromNotification, RadioService.this, mWakeLock, mWifiLock,
					mAudioManager);
		} else {
			ServiceHelper.hardStopForeground(RadioService.this, mWakeLock, mWifiLock, mAudioManager);
		}
	}

	@SuppressLint("Wakelock")
	private void startPlayer() {
		if (mMediaPlayer != null) {
			Log.d("starting player... " + mRadio.getName());
			// The locks are taken before the Wi-Fi-only check. If that check fails, stopPlayer
			// passes them to stopForegroundAndStuff.
			if (mState.shouldPlay()) {
				mState.setPlaying(mRadio);
				mHandler.removeCallbacks(mStopForegroundRunnable);

				if (!mWifiLock.isHeld()) {
					mWifiLock.acquire();
				}

				if (!mWakeLock.isHeld()) {
					mWakeLock.acquire();
				}

				if (shouldPlayBecauseOfOnlyWifi()) {
					mState.resetPlayedSeconds();
					mMediaPlayer.start();
					Log.d("...player started");
				} else {
					stopPlayer(false);
				}
			}
		}
	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		if (mMediaPlayer != null) {
			switch (focusChange) {
			case AudioManager.AUDIOFOCUS_GAIN:
				mMediaPlayer.setVolume(1.0f, 1.0f);
				break;
			case AudioManager.AUDIOFOCUS_LOSS:
				stopPlayer(false);
				break;
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				// A transient loss mutes the player instead of pausing it, so the stream keeps
				// running; ducking lowers the volume to 10%, and regaining focus restores full
				// volume.
				mMediaPlayer.setVolume(0.0f, 0.0f);
				break;
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
				mMediaPlayer.setVolume(0.1f, 0.1f);
				break;
			}
		}
	}

	public void stopPlayer(boolean isCalledByNotification) {
		// This does nothing while the state is stopped or still initializing.
		// comesFromNotification is always passed as true, and isCalledByNotification chooses
		// between the soft and hard stop.
		if (!mState.isStoppedOrStillInitializing()) {
			mState.setReconnecting(false);

			if (mMediaPlayer != null) {
				try {
					if (mMediaPlayer.isPlaying()) {
						mMediaPlayer.stop();

						// A player that was playing is stopped now and released ten seconds later,
						// unless a new play cancels the release.
						mHandler.postDelayed(mReleaseRunnable, 10000);
					} else if (mState.isBuffering()) {
						mMediaPlayer.reset();
					}
				} catch (IllegalStateException e) {
				}
			}
			mState.setStopped();

			mHandler.removeCallbacks(mStopForegroundRunnable);
			// 5 * 60000 ms is five minutes. Any earlier pending copy is removed first, so only the
			// latest stop counts.
			mHandler.postDelayed(mStopForegroundRunnable, 5 * 60000);
			stopForegroundAndStuff(isCalledByNotification, true);
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.w("onCompletion");

		// For a live stream, completion is treated as a dropped connection. Retries follow every
		// five seconds, and the toast appears only on the first attempt.
		if (mState.shouldReconnect()) {
			if (!mState.isReconnecting()) {
				Toast.makeText(mContext, R.string.reconnecting, Toast.LENGTH_LONG).show();
			}
			mState.setReconnecting(true);
			mHandler.postDelayed(mReconnectRunnable, 5000);
		} else {
			mState.setStopped();
			stopForegroundAndStuff(false, true);
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// An analytics event with the radio name is sent.
		if (mRadio != null) {
			EasyTracker.getInstance(this).send(
					MapBuilder.createEvent("radio", "fail", mRadio.getName(),
							null).build());
		}

		// Returning false makes MediaPlayer call onCompletion next, so errors also enter the
		// reconnect path.
		return false;
	}

	private void releasePlayer() {
		if (mMediaPlayer != null) {
			Log.i("Mediaplayer release");

			mMediaPlayer.release();
			// Setting the field to null makes startBuffering create a new player, and makes
			// reconnectPlayer skip its work.
			mMediaPlayer = null;
		}
	}

	private void togglePlayer() {
		if (mState.isStopped()) {
			// This replays the last radio, or the widget radio just loaded. If no radio is set,
			// playRadio shows a toast.
			playRadio(mRadio);
		} else {
			stopPlayer(true);
		}
	}

	private void reconnectPlayer() {
		// This reuses the stored URL, which may be the proxied one, and skips the connection,
		// playlist and framework checks. A failure retries five seconds later.
		if (mMediaPlayer != null && mState.isReconnecting()) {
			mHandler.removeCallbacks(mReleaseRunnable);
			Log.w("Trying reconnect");

			try {
				mMediaPlayer.reset();
				mMediaPlayer.setDataSource(mRadio.getUrl());
				mMediaPlayer.prepareAsync();
			} catch (IllegalStateException e) {
				mHandler.postDelayed(mReconnectRunnable, 5000);
			} catch (IOException e) {
				mHandler.postDelayed(mReconnectRunnable, 5000);
			}
		}
	}

	private void saveWidgetRadio() {
		WidgetDataBaseAdapter wdb = new WidgetDataBaseAdapter(mContext);
		wdb.open();
		// The radio stored by the widget replaces the current one.
		mRadio = wdb.getRadio();
		wdb.close();
	}

	private boolean shouldPlayBecauseOfOnlyWifi() {
		boolean play = true;

		// The result is true unless Wi-Fi-only is enabled, there is an active network that is not
		// Wi-Fi, and the state is not stopped. In that case playback is also stopped and a toast
		// is shown. A null active network counts as allowed.
		if (!mLocalData.onlyWifi() || !ConnectivityManager.isNetworkTypeValid(ConnectivityManager.TYPE_WIFI)) {
			play = true;
		} else {
			mConnectivityManager.setNetworkPreference(ConnectivityManager.TYPE_WIFI);
			NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();

			if (info != null) {
				if (!mState.isStopped() && info.getType() != ConnectivityManager.TYPE_WIFI) {
					stopPlayer(false);
					Toast.makeText(mContext, R.string.only_wifi_stop, Toast.LENGTH_SHORT).show();
					play = false;
				} else {
					play = true;
				}
			} else {
				play = true;
			}
		}
		return play;
	}

	private void checkSleep() {
		if (!mState.isStopped()) {
			// For example, with 60 set, playback stops on the 60th tick after the timer was set.
			// The ticker does not run while stopped, so the countdown pauses then.
			if (mSleepSeconds > 0) {
				mSleepSeconds--;

				if (mSleepSeconds == 0) {
					stopPlayer(false);
					mSleepSeconds = -1;
					Toast.makeText(mContext, R.string.sleep_timer_stop, Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	private void checkDelay() {
		// The delay also counts down while buffering. For example, with 10 set and 4 ticks of
		// buffering, onPrepared finds 6 left. If the count reaches 0 before preparation ends, it
		// resets to -1 and playback starts without pausing.
		if (!mState.isStopped() && !mState.isPlaying()) {
			if (mDelaySeconds > 0) {
				mDelaySeconds--;

				if (mDelaySeconds == 0) {
					mDelaySeconds = -1;

					if (mState.isDelaying()) {
						startPlayer();
					}
				}
			}
		}
	}

	private void checkOnlyWifi() {
		if (mOnlyWifiCheckCount > ONLYWIFI_CHECK_PERIOD_SECONDS) {

			mOnlyWifiCheckCount = 0;
			// The return value is ignored; the call is made for its side effect of stopping
			// playback off Wi-Fi.
			shouldPlayBecauseOfOnlyWifi();
		} else {
			mOnlyWifiCheckCount++;
		}
	}

	public State getState() {
		return mState;
	}

	public Radio getRadio() {
		return mRadio;
	}

	public int getSecondsSleep() {
		return mSleepSeconds;
	}

	public void setSleep(int sleep) {
		// These values are in seconds (ticks). Values of 0 or below disable the timer, because
		// only positive values are counted down.
		mSleepSeconds = sleep;
	}

	public void setDelay(int delay) {
		mDelaySeconds = delay;
	}

	public int getSecondsDelay() {
		return mDelaySeconds;
	}

	public void reportRadio() {
		if (mRadio != null) {
			// An analytics report event with the radio name is sent; nothing is sent when no radio
			// is set.
			EasyTracker.getInstance(this).send(
					MapBuilder.createEvent("radio", "report", mRadio.getName(),
							null).build());
		}
	}

	/** Resolves a playlist URL to the URL of its last entry, or null on failure. */
	private class ParsePlaylistTask extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... params) {
			String mediaUrl = null;

			try {
				URL url = new URL(params[0]);
				URLConnection connection = url.openConnection();
				connection.connect();

				// The response content type chooses the parser; when no parser matches, the result
				// is null.
				PlayListInterface pl = PlayListFactory.create(connection.getContentType(), connection.getInputStream());
				if (pl == null)
					mediaUrl = null;
				else {
					pl.parse();
					// The last playlist entry is used. Any exception yields null, which
					// onPostExecute reports as a server error.
					mediaUrl = pl.isNotValid() ? null : pl.playList().entries.getLast().urlString;
				}
			} catch (Exception e) {
			}

			return mediaUrl;
		}

		@Override
		protected void onPostExecute(String url) {
			// If a stop happened while the playlist was being fetched, the chain ends here.
			if (mState.isStopped()) {
				return;
			}

			if (url == null || url.equals("")) {
				errorParsingPlaylist();
			} else {
				mRadio.setUrl(url);

				// Any URL that contains .mp3 anywhere is treated as an mp3 stream; every other URL
				// is treated as another stream type.
				if (url.contains(".mp3")) {
					mRadio.setType(1);
				} else {
					mRadio.setType(2);
				}

				checkMediaFramework();
			}
		}
	}
}
