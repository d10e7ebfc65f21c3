/*
 * Builds and pushes the home-screen widget's RemoteViews for the widget_one layout, and relays
 * widget events to RadioService. On enable or update it draws a default state with a play icon and
 * wires the play, volume and title areas to PendingIntents. On update it also broadcasts a command
 * carrying the widget ids. When a station is picked in the chooser, notifyRadioChosen stores it,
 * redraws the title and starts the service to play it. notifyChange redraws from the service's
 * current radio and play state, saving that radio too, but only while at least one widget instance
 * exists.
 */
package es.eldafen.radioEsp.presentation.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.domain.core.RadioService;
import es.eldafen.radioEsp.presentation.volume.VolumeActivity;
import es.eldafen.radioEsp.util.PreferencesManager;

public class RadioWidgetProvider extends AppWidgetProvider{
	
	/**
	 * Identifies this provider by fixed package and class names; widgetHasInstances uses it to ask
	 * AppWidgetManager for the ids of placed instances.
	 */
	static final ComponentName THIS_APPWIDGET = new ComponentName(
			"es.eldafen.radioEsp",
			"es.eldafen.radioEsp.presentation.widget.RadioWidgetProvider");

	/**
	 * Value put under RadioService.CMD_NAME in the onUpdate broadcast, so a receiver can tell this
	 * command apart from others.
	 */
	public static final String CMDAPPWIDGETUPDATE = "appwidgetupdate";

	private static RadioWidgetProvider sInstance;

	/**
	 * Lazily creates one shared provider for callers outside the framework, such as
	 * SelectRadioActivity. It is synchronized so that concurrent first calls still yield a single
	 * instance. Instances the system creates to deliver widget broadcasts are separate from this
	 * one.
	 */
	public static synchronized RadioWidgetProvider getInstance() {
		if (sInstance == null) {
			sInstance = new RadioWidgetProvider();
		}
		return sInstance;
	}

	public RadioWidgetProvider() {}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
		// A null id array makes updateWidgetWithRemoteViews target every instance of this
		// provider's component.
		defaultAppWidget(context, null);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}


	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		defaultAppWidget(context, appWidgetIds);
		// The default widget is drawn first, then the update command is broadcast with the
		// affected ids. The registered-only flag limits delivery to receivers registered at
		// runtime, not those declared in the manifest.
		Intent intent = new Intent(RadioService.SERVICE_CMD);
		intent.putExtra(RadioService.CMD_NAME, CMDAPPWIDGETUPDATE);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
		intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
		context.sendBroadcast(intent);
	}
	
	public void notifyRadioChosen(Context context, Radio appWidgetRadio){
		// Stores the choice before redrawing and starting the service. The service is addressed by
		// explicit component, so the intent reaches it directly.
		saveRadio(context, appWidgetRadio);
		performWidgetUpdate(context, appWidgetRadio);
		Intent radioServiceIntent = new Intent(
				RadioService.SERVICE_ACTION_SELECT_AND_PLAY_FROM_WIDGET);
		radioServiceIntent.setComponent(new ComponentName(context,
				RadioService.class));

		// From Android 8.0 (API 26) a background service start must use startForegroundService,
		// which obliges the service to enter the foreground shortly afterwards.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(radioServiceIntent);
		} else {
			context.startService(radioServiceIntent);
		}
	}

	/**
	 * Records the radio as the widget's radio through PreferencesManager; it runs both when a
	 * station is chosen and on each service-driven redraw.
	 */
	private void saveRadio(final Context context, final Radio radio){
		PreferencesManager preferencesManager = new PreferencesManager(context);
		preferencesManager.saveWidgetRadio(radio);
	}

	/**
	 * Link up various button actions using PendingIntents.
	 * 
	 * @param appWidgetIds
	 *            The current instances of the widget.
	 */
	private void defaultAppWidget(Context context, int[] appWidgetIds) {
		final RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_one);

		// Always the play icon here, because no playback state is consulted on this path.
		views.setImageViewResource(R.id.imageViewPlay, R.drawable.ic_play);

		setUpViewsPendingIntents(context, views);
		
		updateWidgetWithRemoteViews(context, appWidgetIds, views);
	}

	/**
	 * updateAppWidget replaces the whole view set, so every build path calls this to reattach the
	 * three click handlers.
	 */
	private void setUpViewsPendingIntents(Context context, RemoteViews views){
		views.setOnClickPendingIntent(R.id.LinearPlay,
				getPlayButtonPendingIntent(context));

		views.setOnClickPendingIntent(R.id.LinearVolume,
				getVolumeButtonPendingIntent(context));

		views.setOnClickPendingIntent(R.id.linearText, selectRadioPendingIntent(context));
	}
	
	private PendingIntent getPlayButtonPendingIntent(final Context context) {
		final ComponentName radioService = new ComponentName(context,
				RadioService.class);
		final Intent intent = new Intent(RadioService.SERVICE_ACTION_TOGGLE_FROM_WIDGET)
				.setComponent(radioService);
		// Request code 0 and no extras mean repeated calls yield an equivalent PendingIntent.
		// FLAG_IMMUTABLE stops the widget host from altering the intent, and from API 31 a
		// mutability flag is required.
		return PendingIntent.getService(context, 0, intent,
				PendingIntent.FLAG_IMMUTABLE);
	}

	private PendingIntent getVolumeButtonPendingIntent(final Context context) {
		final Intent controlVolumeIntent = new Intent(context, VolumeActivity.class);
		return PendingIntent.getActivity(context, 0, controlVolumeIntent, PendingIntent.FLAG_IMMUTABLE);
	}
	
	private PendingIntent selectRadioPendingIntent(final Context context){
		final Intent selectRadioIntent = new Intent(context, SelectRadioActivity.class);
		return PendingIntent.getActivity(context, 0, selectRadioIntent, PendingIntent.FLAG_IMMUTABLE);
	}

	private void updateWidgetWithRemoteViews(Context context, int[] appWidgetIds, RemoteViews remoteViews){
		final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// Specific ids when given, otherwise every instance of this provider.
		if (appWidgetIds != null) {
			appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
		} else {
			appWidgetManager.updateAppWidget(new ComponentName(context, RadioWidgetProvider.class), remoteViews);
		}
	}

	/**
	 * Shows the given radio's name and leaves the play icon at the layout default. radio must be
	 * non-null, because getName is called on it.
	 */
	public void performWidgetUpdate(final Context context,
			final Radio radio) {
		final RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_one);
		views.setViewVisibility(R.id.textTitle, View.VISIBLE);
		views.setTextViewText(R.id.textTitle, radio.getName());
		
		setUpViewsPendingIntents(context, views);
	
		updateWidgetWithRemoteViews(context, null, views);
	}

	/**
	 * The service serves both as the source of state and as the Context for the instance check;
	 * context is passed on for saving and for wiring the clicks.
	 */
	public void notifyChange(final RadioService service,
			final Context context) {
		if (widgetHasInstances(service)) {
			performWidgetUpdate(service, null, context);
		}
	}

	private boolean widgetHasInstances(final Context context) {
		final AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		final int[] mAppWidgetIds = appWidgetManager.getAppWidgetIds(THIS_APPWIDGET);
		// getAppWidgetIds returns an empty array when no instance is placed, so a length of zero
		// means there is nothing to redraw.
		return mAppWidgetIds.length > 0;
	}
	
	/**
	 * Update all active widget instances by pushing changes
	 */
	private void performWidgetUpdate(final RadioService service,
			final int[] appWidgetIds, final Context context) {
		// Without a current radio, nothing is saved or drawn.
		final Radio radio = service.getCurrentRadio();
		if (radio == null) return;
		saveRadio(context, radio);

		final RemoteViews views = new RemoteViews(service.getPackageName(),
				R.layout.widget_one);
		
		
		// A stopped state shows play and any other state shows stop, so the icon matches what a
		// tap on the toggle would do.
		if (service.getRadioState().isStopped()) {
			views.setImageViewResource(R.id.imageViewPlay, R.drawable.ic_play);
		} else {
			views.setImageViewResource(R.id.imageViewPlay, R.drawable.ic_stop);
		}

		views.setViewVisibility(R.id.textTitle, View.VISIBLE);
		views.setTextViewText(R.id.textTitle, radio.getName());

		setUpViewsPendingIntents(context, views);

		// appWidgetIds is null when called from notifyChange, so all instances are updated.
		updateWidgetWithRemoteViews(context, appWidgetIds, views);
	}
}
