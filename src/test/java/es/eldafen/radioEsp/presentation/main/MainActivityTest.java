package es.eldafen.radioEsp.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import catalogue.CatalogueServer;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.billing.PremiumOrConsentActivity;
import es.eldafen.radioEsp.presentation.settings.SettingsActivity;

import launcher.HostDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** The main screen's jobs from the start, with the catalogue stand-in and the playback service. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private CatalogueServer server;
  private MainActivity activity;

  @Before public void start() throws Exception {
    server = new CatalogueServer(0, Path.of("stubs/host/catalogue/radios.json"));
    System.setProperty("api.url", server.baseUrl());
    HostDevice.addAudioDecoder();
    HostDevice.bindRadioService(RuntimeEnvironment.getApplication());
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    waitFor(() -> ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter() != null
        && activity.findViewById(R.id.splash_layout).getVisibility() == View.GONE);
  }

  @After public void stop() {
    server.stop();
    System.clearProperty("api.url");
  }

  private void waitFor(BooleanSupplier condition) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < deadline);
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
  }

  @Test public void startShowsTheThreeTabsFilledFromTheCatalogue() {
    ViewPager pager = activity.findViewById(R.id.view_pager);
    assertEquals(3, pager.getAdapter().getCount());
    assertEquals("NACIONALES", pager.getAdapter().getPageTitle(0).toString());
    RecyclerView nationals = activity.findViewById(R.id.recyclerRadios);
    assertEquals(3, nationals.getAdapter().getItemCount());
  }

  @Test public void selectingAStationFirstAsksForPremiumOrConsent() {
    RecyclerView nationals = activity.findViewById(R.id.recyclerRadios);
    nationals.findViewHolderForAdapterPosition(0).itemView.performClick();
    ShadowLooper.idleMainLooper();
    Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(PremiumOrConsentActivity.class.getName(), asked.getComponent().getClassName());
  }

  @Test public void searchSuggestsStationNamesAndSubmittingOneSelectsIt() throws Exception {
    activity.onOptionsItemSelected(new RoboMenuItem(11));
    ((android.widget.EditText) activity.findViewById(R.id.ed_search_text)).setText("cadena");
    RecyclerView suggestions = activity.findViewById(R.id.rv_suggestions);
    assertEquals(2, suggestions.getAdapter().getItemCount());

    suggestions.measure(0, 0);
    suggestions.layout(0, 0, 360, 400);
    suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
    waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
    assertEquals(PremiumOrConsentActivity.class.getName(),
        shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
  }

  @Test public void unpaidPremiumCheckOffersBillingInTheMenu() {
    assertTrue(shadowOf(activity).getOptionsMenu().findItem(13) != null);
  }

  @Test public void settingsOpenFromTheMenu() {
    activity.onOptionsItemSelected(new RoboMenuItem(10));
    assertEquals(SettingsActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
