package launcher;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The host's widget service: an update for a provider reaches every widget of that provider, as
 * Android's system server does it; Robolectric handles updates by widget id only.
 */
@Implements(AppWidgetManager.class)
public class HostAppWidgets extends ShadowAppWidgetManager {
  @RealObject private AppWidgetManager appWidgetManager;

  @Implementation
  protected void updateAppWidget(ComponentName provider, RemoteViews views) {
    updateAppWidget(appWidgetManager.getAppWidgetIds(provider), views);
  }
}
