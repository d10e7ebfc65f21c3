/*
 * Wraps an ExoPlayer tuned for live radio and turns a Radio into a playable stream. The
 * constructor sets a lowest-bitrate track selector and a large time-based buffer. It attaches
 * listeners that report errors, internal discontinuities and audio underruns to the Tracker under
 * the current radio's name. It also creates a RadioState, registered as a second player listener,
 * whose update requests are forwarded to the Callback. Callers set the radio with
 * setCurrentRadio() before prepare(), then pick setStartAfterPrepared() or
 * setWaitForStartAfterPrepared().
 */
package es.eldafen.radioEsp.domain.core;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.Type;
import es.eldafen.radioEsp.util.RandomUserAgent;
import es.eldafen.radioEsp.util.Tracker;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RadioPlayer {
	/**
	 * Receives RadioState's request to refresh the notification and widget; RadioPlayer only
	 * forwards it.
	 */
	interface Callback {
		void onShouldUpdateNotificationAndWidget();
	}
	
	private static final String DEFAULT_USER_AGENT = "Radios de España - Android - admin@radioapp.example";
	
	/**
	 * Values are in milliseconds: the player aims to keep 100 to 120 seconds of audio loaded.
	 * Playback starts, and resumes after a rebuffer, once 2 seconds are buffered.
	 */
	private static final int MIN_BUFFER_MS = 100_000;
	private static final int MAX_BUFFER_MS = 120_000;
	public static final int BUFFER_FOR_PLAYBACK_MS = 2_000;
	public static final int BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 2_000;
	
	private Radio currentRadio;
	private RadioState radioState;
	
	private Tracker tracker;
	private Callback callback;
	
	private ExoPlayer exoPlayer;
	
	/**
	 * Starts as the player's id at construction and is kept current by onAudioSessionIdChanged.
	 */
	private int sessionId;
	
	public RadioPlayer(final Context context, final Tracker tracker, final MediaSessionCompat mediaSession,
					   Callback callback) {
		super();
		
		this.tracker = tracker;
		this.callback = callback;
		
		DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
		// When a stream offers several bitrates, for example HLS variants, the lowest one is
		// forced.
		trackSelector.setParameters(new DefaultTrackSelector.ParametersBuilder(context)
			.setForceLowestBitrate(true));
		
		// Prioritizing time over size lets the buffer keep filling toward the millisecond targets
		// even after the byte target is reached.
		DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
			.setBufferDurationsMs(MIN_BUFFER_MS,
				MAX_BUFFER_MS,
				BUFFER_FOR_PLAYBACK_MS,
				BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
			.setPrioritizeTimeOverSizeThresholds(true)
			.build();
		
		exoPlayer = new ExoPlayer.Builder(context)
			.setTrackSelector(trackSelector)
			.setLoadControl(loadControl)
			.build();
		
		sessionId = exoPlayer.getAudioSessionId();
		
		
		exoPlayer.addListener(new Player.Listener() {
			@Override
			public void onPlayerError(PlaybackException error) {
				Player.Listener.super.onPlayerError(error);
				
				// currentRadio can be null if an error arrives before any radio is set, so
				// "NO_RADIO" is logged instead.
				final String radioName = currentRadio == null
					? "NO_RADIO"
					: currentRadio.getName();
				final String radioData = error.toString();
				tracker.event("player_player_error", radioData, radioName);
			}
			
			@Override
			public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
												Player.PositionInfo newPosition,
												int reason) {
				Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
				
				// Only internal discontinuities are tracked, and the radio name fills both event
				// fields.
				if (reason == Player.DISCONTINUITY_REASON_INTERNAL) {
					final String radioName = (currentRadio == null)
						? "NO_RADIO"
						: currentRadio.getName();
					tracker.event("player_discountinity_source", radioName, radioName);
				}
			}
			
			@Override
			public void onAudioSessionIdChanged(int audioSessionId) {
				Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
				sessionId = audioSessionId;
			}
			
			@Override
			public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
				Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
				// A metadata update without a title leaves the previous media title in RadioState
				// unchanged.
				if (mediaMetadata.title != null) {
					radioState.setMediaTitle(mediaMetadata.title.toString());
				}
			}
		});
		
		exoPlayer.addAnalyticsListener(new AnalyticsListener() {
			@Override
			public void onLoadError(final EventTime eventTime,
									LoadEventInfo loadEventInfo,
									MediaLoadData mediaLoadData,
									IOException error,
									boolean wasCanceled) {
				final String radioName = (currentRadio == null)
					? "NO_RADIO"
					: currentRadio.getName();
				final String radioData = error.getMessage();
				tracker.event("player_load_error", radioData, radioName);
			}
			
			@Override
			public void onAudioUnderrun(final EventTime eventTime,
										int bufferSize,
										long bufferSizeMs,
										long elapsedSinceLastFeedMs) {
				final String radioName = (currentRadio == null)
					? "NO_RADIO"
					: currentRadio.getName();
				// For example, bufferSize 8192, bufferSizeMs 46 and elapsed 120 give
				// "8192_46_120".
				final String radioData = bufferSize +
					"_" + bufferSizeMs +
					"_" + elapsedSinceLastFeedMs;
				tracker.event("player_audio_underrun", radioData, radioName);
			}
		});
		
		radioState = new RadioState(context, tracker, mediaSession, exoPlayer, new RadioState.Callback() {
			@Override
			public void onShouldUpdateNotificationAndWidget() {
				callback.onShouldUpdateNotificationAndWidget();
			}
		});
		
		exoPlayer.addListener(radioState);
	}
	
	public void prepare() {
		// currentRadio is dereferenced here and in createMediaSourceFromRadio, so
		// setCurrentRadio() must be called first.
		tracker.radio_event("play", currentRadio.getName());
		MediaSource mediaSource = createMediaSourceFromRadio(currentRadio);
		exoPlayer.setMediaSource(mediaSource);
		exoPlayer.prepare();
	}
	
	public void setStartAfterPrepared() {
		exoPlayer.setPlayWhenReady(true);
	}
	
	public void setWaitForStartAfterPrepared() {
		exoPlayer.setPlayWhenReady(false);
	}
	
	public RadioState getRadioState() {
		return radioState;
	}
	
	public void stop() {
		// RadioState is marked stopped first, so it is already stopped when the player's resulting
		// state change reaches it.
		radioState.setStopped();
		exoPlayer.stop();
	}
	
	public void setVolume(float volume) {
		exoPlayer.setVolume(volume);
	}
	
	public void release() {
		// An ExoPlayer cannot be used after release, so this RadioPlayer cannot play again.
		exoPlayer.release();
	}
	
	private MediaSource createMediaSourceFromRadio(final Radio currentRadio) {
		String url = currentRadio.getUrl();
		
		// getType() must not be null. Shoutcast streams get the fixed DEFAULT_USER_AGENT, and
		// every other type gets one from RandomUserAgent.
		final boolean isShoutcast = currentRadio.getType().equals(Type.SHOUTCAST);
		final String userAgent = getUserAgent(isShoutcast);
		
		DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
		httpDataSourceFactory.setUserAgent(userAgent);
		// Connect and read each time out after 16 seconds. Cross-protocol redirects let an http
		// URL be followed to https and the reverse.
		httpDataSourceFactory.setConnectTimeoutMs(16_000);
		httpDataSourceFactory.setReadTimeoutMs(16_000);
		httpDataSourceFactory.setAllowCrossProtocolRedirects(true);
		
		Map<String, String> defaultRequestProperties = new HashMap<>();
		// Every request made through this factory sends the cookie uuid=app.
		defaultRequestProperties.put("Cookie", "uuid=app");
		httpDataSourceFactory.setDefaultRequestProperties(defaultRequestProperties);
		
		final Uri uri = Uri.parse(url);
		
		// A URL containing ".m3u8" anywhere, including in its query string, is played as HLS;
		// anything else is treated as a progressive stream.
		if (url.contains(".m3u8")) {
			// Chunkless preparation builds tracks from the playlist alone, without downloading a
			// first media segment.
			return new HlsMediaSource.Factory(httpDataSourceFactory)
				.setAllowChunklessPreparation(true)
				.createMediaSource(MediaItem.fromUri(uri));
		} else {
			// Constant-bitrate seeking lets a stream with no seek index be seeked by assuming a
			// constant bitrate.
			DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory()
				.setConstantBitrateSeekingEnabled(true);
			
			return new ProgressiveMediaSource.Factory(httpDataSourceFactory, extractorsFactory)
				.createMediaSource(MediaItem.fromUri(uri));
		}
	}
	
	private String getUserAgent(boolean isShoutcast) {
		if (isShoutcast) {
			return DEFAULT_USER_AGENT;
		} else {
			return RandomUserAgent.getRandomUserAgent();
		}
	}
	
	public void setCurrentRadio(Radio currentRadio) {
		this.currentRadio = currentRadio;
	}
	
	public Radio getCurrentRadio() {
		return currentRadio;
	}
}
