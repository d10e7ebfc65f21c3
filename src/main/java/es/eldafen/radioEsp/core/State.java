package es.eldafen.radioEsp.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.radio.Radio;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.widget.RadioWidgetProvider;

/**
 * Holds the playback code and a reconnecting flag; setters whose change is visible push it to the
 * widgets, the notification and the remote control client.
 */
@SuppressLint("InlinedApi")
public class State {

	//Estados
	private static final int STATE_STOPPED = 0;
	/**
	 * Codes are ordered: isStoppedOrStillInitializing needs STOPPED and INITIALIZING to be the two
	 * lowest, and getMaxCode needs PLAYING to be the highest.
	 */
	private static final int STATE_INITIALIZING = 1;
	private static final int STATE_CHECKING_CONNECTION = 2;	
	private static final int STATE_CHECKING_PLAYLIST = 3;
	private static final int STATE_CHECKING_MEDIA_FRAMEWORK = 4;
	private static final int STATE_BUFFERING = 5;
	private static final int STATE_DELAYING = 6;
	private static final int STATE_PLAYING = 7;
	
	/**
	 * Playing must exceed this before a drop triggers a reconnect: at 31 seconds shouldReconnect
	 * is true, at 30 it is false.
	 */
	private static final int RECONNECT_THRESHOLD_SECONDS = 30;

	private int code;
	private long playedSeconds;
	private boolean isReconnecting;
	private Context context;
	private RadioService radioService;
	private RadioWidgetProvider radioWidgetProvider;
	private RemoteControlClientCompat remoteControlClientCompat;
	
	public State(Context context, RadioService radioService, RadioWidgetProvider radioWidgetProvider) {
		this.context = context;
		this.radioService = radioService;
		this.radioWidgetProvider = radioWidgetProvider;
		isReconnecting = false;
		code = STATE_STOPPED;
	}
	
	/**
	 * Obtiene el máximo code de los estados
	 */
	public static int getMaxCode() {
		return STATE_PLAYING;
	}
	
	/**
	 * Establece el controlador de remoto
	 */
	public void setRemoteControlClient(RemoteControlClientCompat remoteControlClientCompat) {
		this.remoteControlClientCompat = remoteControlClientCompat;
	}
	
	/**
	 * Obtiene el controlador de remoto
	 * @return controlador de remoto
	 */
	public RemoteControlClientCompat getRemoteControlClient() {
		return this.remoteControlClientCompat;
	}
	
	/**
	 * Obtiene el code en el que se encuentra el estado, si está reconectando siempre será STATE_BUFFERING
	 */
	public int getCode() {		
		// While reconnecting, callers see BUFFERING even if the stored code is PLAYING; the is*
		// checks read the stored code.
		return isReconnecting ? STATE_BUFFERING : code;
	}
	
	/**
	 * Incrementa los segundos de reproducción
	 */
	public void incrementPlayedSecondsIfPlaying() {
		// Counts one second per call and only while playing, so it expects to be called once a
		// second.
		if (isPlaying()) {
			this.playedSeconds += 1;
			Log.v("playing for " + this.playedSeconds + "s");
		}
	}
	
	/**
	 * Resetea los segundos de reproducción a cero
	 */
	public void resetPlayedSeconds() {
		playedSeconds = 0;
	}
	
	/**
	 * Establece el estado como parado y emite los cambios a los objetos que escuchan 
	 */
	public void setStopped() {
		Log.d("state stopped");
		code = STATE_STOPPED;
		
		// The remote control client is optional and is null until setRemoteControlClient is
		// called.
		if(remoteControlClientCompat != null)
			remoteControlClientCompat.setPlaybackState(RemoteControlClient.PLAYSTATE_STOPPED);
				
		notifyChange();
	}
	
	/**
	 *	Establece el estado como iniciando y resetea los segundos de reproducción
	 */
	public void setInitializing() {
		Log.d("state initializing");
		code = STATE_INITIALIZING;
		playedSeconds = 0;
	}
	
	/**
	 * Establece el estado como comprobando la conexión
	 */
	public void setCheckingConnection() {
		Log.d("state checking connection");
		// The checking setters do not notify, so widgets and the notification keep showing the
		// previous state through these steps.
		code = STATE_CHECKING_CONNECTION;
		
	}
	
	/**
	 * Establece el estado como comprobando los contenidos de la playlist
	 */
	public void setCheckingPlaylist() {
		Log.d("state checking playlist");
		code = STATE_CHECKING_PLAYLIST;
	}
	
	/**
	 * Establece que se está comprobando el soporte del MediaPlayer
	 */
	public void setCheckingMediaFramework() {
		Log.d("state checking media framework");
		code = STATE_CHECKING_MEDIA_FRAMEWORK;
	}
	
	/**
	 * Pone el estado en modo buffer y emite los cambios a los objetos que escuchan 
	 */
	public void setBuffering(Radio radio) {
		Log.d("state buffering");
		code = STATE_BUFFERING;
		
		if(remoteControlClientCompat != null) { 
			remoteControlClientCompat.setPlaybackState(RemoteControlClient.PLAYSTATE_BUFFERING);
			// While buffering, the title shows the buffering text and the station name goes in
			// album artist; setPlaying swaps them.
			remoteControlClientCompat.editMetadata(true)
				.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, context.getText(R.string.buffering).toString())
				.putString(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST, radio.getName())
				.apply();
		}	
		
		notifyChange();
	}
	
	/**
	 * Pone el estado en modo delaying buffer y emite los cambios a los objetos que escuchan 
	 */
	public void setDelaying() {
		Log.d("state delaying");
		code = STATE_DELAYING;
		notifyChange();
	}
	
	/**
	 * Establece el estado como reproducción y emite los cambios a los objetos que escuchan 
	 */
	public void setPlaying(Radio radio) {
		Log.d("state playing");
		code = STATE_PLAYING;
		notifyChange();
				
		if(remoteControlClientCompat != null) { 
			remoteControlClientCompat.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
			remoteControlClientCompat.editMetadata(true)
				.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, radio.getName())
				.putString(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST, context.getText(R.string.app_name).toString())
				.apply();
		}
		
		notifyChange();
	}
	
	/**
	 * Establece el estado de reconexión
	 */
	public void setReconnecting(boolean isReconnecting) {
		this.isReconnecting = isReconnecting;		
	}
	
	/**
	 * Comprueba si se encuentra en estado de parado
	 * @return true o false
	 */
	public boolean isStopped() {
		return code == STATE_STOPPED;
	}
	
	/**
	 * Comprueba si se encuentra buffereando
	 * @return true o false
	 */
	public boolean isBuffering() {
		return code == STATE_BUFFERING;
	}
	
	/**
	 * Comprueba si se encuentra en espera
	 * @return true o false
	 */
	public boolean isDelaying() {
		return code == STATE_DELAYING;
	}
	
	/**
	 * Comprueba si se encuentra reproduciendo
	 * @return true o false
	 */
	public boolean isPlaying() {
		return code == STATE_PLAYING;
	}
	
	/**
	 * Comprueba si se encuentra parado o inicializando 
	 * @return true o false
	 */
	public boolean isStoppedOrStillInitializing() {
		// Matches STOPPED (0) and INITIALIZING (1) through their numeric order.
		return code <= STATE_INITIALIZING;
	}
	
	/**
	 * Comprueba si se encuentra reconectando 
	 * @return true o false
	 */
	public boolean isReconnecting() {
		return this.isReconnecting;
	}

	/**
	 * Comprueba si debe reconectar: si ha reproducido más del umbral de segundos o ya está reconectando
	 * @return true o false
	 */
	public boolean shouldReconnect() {
		return this.playedSeconds > RECONNECT_THRESHOLD_SECONDS || this.isReconnecting;
	}
	
	/**
	 * Comprueba si debe empezar a reproducese el streaming de audio
	 * @return true o false
	 */
	public boolean shouldPlay() {
		// Already playing returns false; only buffering, delaying or reconnecting ask for playback
		// to start.
		return this.isBuffering() || this.isDelaying() || this.isReconnecting();
	}

	/**
	 * Emite el cambio de estado a los widgets y actualiza la notificación del servicio.
	 */	
	private void notifyChange() {		
		// Without both a service and a widget provider nothing is pushed, the notification
		// included.
		if (this.radioService != null && this.radioWidgetProvider != null) {
			//Actualiza todos los widgets
			radioWidgetProvider.notifyChange(radioService, context);
			//Actualiza la notificación
			ServiceHelper.updateNotification(radioService);			
		}
	}
}
