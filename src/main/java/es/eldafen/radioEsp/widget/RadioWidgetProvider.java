package es.eldafen.radioEsp.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.VolumeActivity;
import es.eldafen.radioEsp.core.RadioService;
import es.eldafen.radioEsp.radio.Radio;
import es.eldafen.radioEsp.util.Log;

/**
 * Simple AppWidget provider, manages a very simple widget. Currently it just shows a two lines of
 * text with the name of the radio that is selected and a simple play\stop button.
 * 
 * 
 */
public class RadioWidgetProvider extends AppWidgetProvider {

	static final ComponentName THIS_APPWIDGET = new ComponentName("es.eldafen.radioEsp",
			"es.eldafen.radioEsp.widget.RadioWidgetProvider");

	/**
	 * The command sent to the service by the widget for informing it the newest state of the widget
	 */
	public static final String CMDAPPWIDGETUPDATE = "appwidgetupdate";

	private static RadioWidgetProvider sInstance;

	/**
	 * Widget's singleton instance
	 * 
	 * @return The current instance
	 */
	public static synchronized RadioWidgetProvider getInstance() {
		if (sInstance == null) {
			sInstance = new RadioWidgetProvider();
		}
		return sInstance;
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		Log.d("Widget OnUpdate");
		defaultAppWidget(context, appWidgetIds);
		// Ask the service to refresh the widgets with its current state
		Intent updateIntent = new Intent(RadioService.SERVICECMD);
		updateIntent.putExtra(RadioService.CMDNAME, CMDAPPWIDGETUPDATE);
		updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
		updateIntent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
		context.sendBroadcast(updateIntent);

	}

	/*
	 * Initialize the default layout with the play button
	 */
	private void defaultAppWidget(Context context, int[] appWidgetIds) {
		Log.d("Widget: default view" + context.getPackageName());
		RemoteViews appWidgetViews = new RemoteViews(context.getPackageName(), R.layout.widget_one);
		appWidgetViews.setImageViewResource(R.id.imageViewPlay, R.drawable.ic_play);
		linkButtons(context, appWidgetViews, false);
		pushUpdate(context, appWidgetIds, appWidgetViews);
	}

	/**
	 * Updates all widget instances with the given radio
	 * 
	 * @param context
	 * @param radio
	 *            The Radio being updated
	 */
	public void performUpdate(Context context, Radio radio) {
		RemoteViews appWidgetViews = new RemoteViews(context.getPackageName(), R.layout.widget_one);
		if (radio != null) {
			appWidgetViews.setViewVisibility(R.id.textTitle, View.VISIBLE);
			appWidgetViews.setTextViewText(R.id.textTitle, radio.getName());
		}
		linkButtons(context, appWidgetViews, false);
		pushUpdate(context, null, appWidgetViews);
	}

	/** 
	 * Updates the remoteviews depending on the state of the radio service.
	 * 
	 * @param radioService
	 * 				- {@link RadioService} associated to this {@link RadioWidgetProvider}
	 * @param widgetIds
	 * 				- ID array of the {@link RadioWidgetProvider}'s views to be updated
	 * @param context
	 * 				- {@link android.content.Context} of the {@link android.app.Application}
	 */
	public void performUpdate(RadioService radioService, int[] widgetIds, Context context) {
		Log.i("Widget: updating UI...");
		RemoteViews appWidgetViews = new RemoteViews(radioService.getPackageName(), R.layout.widget_one);

		Radio radio = radioService.getRadio();
		if (radio != null) {
			Log.d("Widget: setting text info");
			appWidgetViews.setViewVisibility(R.id.textTitle, View.VISIBLE);
			appWidgetViews.setTextViewText(R.id.textTitle, radio.getName());
			//save the current radio on the widget database
			WidgetDataBaseAdapter preferences = new WidgetDataBaseAdapter(context);
			preferences.open();
			preferences.saveRadio(radio);
			preferences.close();
		}
		else{
			Log.w("Radio NULL");
		}

		if (radioService.getState().isStopped()) {
			Log.d("Widget: setting play icon");
			appWidgetViews.setImageViewResource(R.id.imageViewPlay, R.drawable.ic_play);
		} else {
			Log.d("Widget: setting stop icon");
			appWidgetViews.setImageViewResource(R.id.imageViewPlay, R.drawable.ic_stop);
		}

		linkButtons(context, appWidgetViews, false);
		pushUpdate(radioService, widgetIds, appWidgetViews);
	}

	private void pushUpdate(Context context, int[] appWidgetIds, RemoteViews views) {
		// Update specific list of appWidgetIds if given, otherwise default to all
		final AppWidgetManager gm = AppWidgetManager.getInstance(context);
		final ComponentName cn = new ComponentName(context, RadioWidgetProvider.class);
		if (appWidgetIds != null) {
			gm.updateAppWidget(appWidgetIds, views);
		} else {
			gm.updateAppWidget(cn, views);
		}
	}

	/*
	 * Link up various button actions using PendingIntents.
	 * 
	 * @param context The context of the application
	 *  
	 * @param views The widget's view to be updated
	 *  
	 * @param playerActive Unused
	 */
	private void linkButtons(Context context, RemoteViews views, boolean playerActive) {
		// Build a component that points to RadioService
		ComponentName componentName = new ComponentName(context, RadioService.class);
		// Try toggle play/pause, regardless of whether a service is running.
		Intent intent = new Intent(RadioService.TOGGLEPAUSE_ACTION_WIDGET);
		intent.setComponent(componentName);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, 0);
		views.setOnClickPendingIntent(R.id.LinearPlay, pendingIntent);

		// Launch the volume screen when clicked
		Intent volumeIntent = new Intent(context, VolumeActivity.class);
		pendingIntent = PendingIntent.getActivity(context, 0, volumeIntent, 0);
		views.setOnClickPendingIntent(R.id.LinearVolume, pendingIntent);

		Intent chooseRadioIntent = new Intent(context, ChooseRadioActivity.class);
		pendingIntent = PendingIntent.getActivity(context, 0, chooseRadioIntent, 0);
		views.setOnClickPendingIntent(R.id.linearText, pendingIntent);

	}

	/**
	 * On change action, by demand by the system / service
	 * 
	 * @param service
	 * 				- {@link RadioService} that is managing the widgets
	 * @param context
	 * 				- Context used to update the widgets
	 */
	public void notifyChange(RadioService service, Context context) {
		if (hasInstances(service)) {
			performUpdate(service, null, context);
		}
	}

	protected void notifyRadioChoosen(Radio radio, Context context) {
		Log.i("Choosen radio: " + (radio != null ? radio.getName() : null));
		if (radio != null){
			WidgetDataBaseAdapter widgetPreferences = new WidgetDataBaseAdapter(context);
			widgetPreferences.open();
			widgetPreferences.saveRadio(radio);
			widgetPreferences.close();
		}
		
		performUpdate(context, radio);
	}

	private boolean hasInstances(Context context) {
		// Check if we have instances of the widget
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(THIS_APPWIDGET);
		Log.i("Widget has instances: " + (appWidgetIds.length > 0));
		return appWidgetIds.length > 0;
	}

	/**
	 * Initialize default values
	 * 
	 */
	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
		defaultAppWidget(context, null);

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("OnReceive");
		super.onReceive(context, intent);
	}

}
