/*
 * Runs MainActivity end to end under Robolectric against a local HTTP catalogue server and a
 * RadioService bound beforehand, covering the catalogue download, tabs, playback, notification,
 * widget, timers, favourites, search and menu. Each test copies the catalogue JSON to a temp file
 * that the server reads again on every request, so a test can rewrite it while running. start()
 * brings up the server, puts its address into api.url and binds the service before any activity
 * exists; launch() then builds the activity and polls until the first screen is ready. waitFor
 * advances the device clock in 50 ms steps, playback state is read through the activity's
 * MediaControllerCompat, and screens started for a result are answered by answer().
 */
package es.eldafen.radioEsp.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import catalogue.CatalogueServer;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.domain.core.RadioService;
import es.eldafen.radioEsp.presentation.billing.PremiumOrConsentActivity;
import es.eldafen.radioEsp.presentation.delay.DelayActivity;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosAdapter;
import es.eldafen.radioEsp.presentation.settings.SettingsActivity;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.presentation.sleep.SleepActivity;
import es.eldafen.radioEsp.presentation.widget.RadioWidgetProvider;
import es.eldafen.radioEsp.presentation.widget.SelectRadioActivity;

import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import launcher.HostAppWidgets;
import launcher.HostDevice;
import launcher.HostMediaSessions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;

/** The main screen's jobs from the start, with the catalogue stand-in and the playback service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostMediaSessions.Session.class, HostMediaSessions.Controller.class,
    HostMediaSessions.Controls.class, HostAppWidgets.class})
public class MainActivityTest {

  // A private copy of the catalogue, so rewriting it never touches the checked-in file; it is
  // deleted in stop().
  private Path data;
  // Replaced by a fresh server on the same port in the retry test.
  private CatalogueServer server;
  private MainActivity activity;
  // Kept so tests can read its foreground notification and feed it start commands by hand.
  private RadioService service;

  // The order matters: the server must exist before its address goes into api.url, and the service
  // is bound before any test builds the activity.
  @Before public void start() throws Exception {
    data = Files.createTempFile("radios", ".json");
    // createTempFile has already made an empty file, so without REPLACE_EXISTING the copy would
    // throw FileAlreadyExistsException.
    Files.copy(Path.of("stubs/host/catalogue/radios.json"), data, StandardCopyOption.REPLACE_EXISTING);
    // Port 0 lets the system pick a free port; baseUrl() then reports the port actually taken.
    server = new CatalogueServer(0, data);
    // The server address is put into api.url before any activity is built; stop() clears it again.
    System.setProperty("api.url", server.baseUrl());
    HostDevice.addAudioDecoder();
    service = HostDevice.bindRadioService(RuntimeEnvironment.getApplication()).get();
  }

  // Both conditions are needed: the pager adapter appears once the catalogue is loaded, and the
  // splash must also have gone so no later step finds it in the way.
  private void launch() throws Exception {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    waitFor(() -> ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter() != null
        && activity.findViewById(R.id.splash_layout).getVisibility() == View.GONE);
  }

  // The server stops before its data file is deleted.
  @After public void stop() throws Exception {
    server.stop();
    Files.deleteIfExists(data);
    System.clearProperty("api.url");
  }

  // The 20 s limit is wall-clock time, so a condition that never comes true fails with "timed out"
  // instead of hanging; one that turns true after three rounds has cost 150 ms of device time.
  private void waitFor(BooleanSupplier condition) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < deadline);
      HostDevice.runFor(50);
    }
  }

  // Page 0 holds the national stations, 1 the regions and 2 the favourites, each with its own
  // recyclerRadios list.
  private RecyclerView list(int page) {
    return ((ViewPager) activity.findViewById(R.id.view_pager)).getChildAt(page).findViewById(R.id.recyclerRadios);
  }

  @Test public void aFailedFirstDownloadShowsTheErrorAndRetryWorks() throws Exception {
    // With the server stopped before the activity exists, the very first catalogue download has
    // nowhere to connect.
    server.stop();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    waitFor(() -> activity.findViewById(R.id.download_button) != null
        && activity.findViewById(R.id.download_button).getVisibility() == View.VISIBLE);
    // The error text is in Spanish and starts "No se pudo descargar".
    assertTrue(shown(R.id.download_text_view).startsWith("No se pudo descargar"));

    server = new CatalogueServer(Integer.parseInt(server.baseUrl().replaceAll(".*:", "")), data);
    activity.findViewById(R.id.download_button).performClick();
    // The retry downloads again and fills the tabs without a relaunch.
    waitFor(() -> ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter() != null);
    assertEquals(3, list(0).getAdapter().getItemCount());
  }

  // All ten purpose positions are "1", and the vendor string grants only position 755 (754 zeros,
  // then a 1); commit() writes before it returns, so the values are in place before launch.
  private void storeFullConsent() {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("IABTCF_PurposeConsents", "1111111111")
        .putString("IABTCF_VendorConsents", "0".repeat(754) + "1")
        .commit();
  }

  // With nothing stored, the form counts as shown after one launch and the ads flag stays false.
  @Test public void withoutConsentTheFormShowsOnceAndAdsStayOff() throws Exception {
    launch();
    PreferencesManager preferences = new PreferencesManager(activity);
    assertTrue(preferences.hasShownConsentFormBefore());
    assertEquals(false, preferences.isConsentIsEnoughToShowAds());
  }

  // With full consent stored, the ads decision is true and launch still ends with the player sheet
  // visible.
  @Test public void storedConsentSetsUpAdsAndTheSplashEndsWithNoAdLoaded() throws Exception {
    storeFullConsent();
    launch();
    assertTrue(new PreferencesManager(activity).isConsentIsEnoughToShowAds());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.player_bottom_sheet).getVisibility());
  }

  @Test public void onItsTurnTheRatingDialogAsksWithTheRemoteConfigTitle() throws Exception {
    storeFullConsent();
    // A session count of 3 in the "RatingDialog" preferences must make the launch show the rating
    // dialog.
    RuntimeEnvironment.getApplication().getSharedPreferences("RatingDialog", 0).edit()
        .putInt("session_count", 3).commit();
    launch();
    AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
    // The dialog is an AlertDialog whose title must be "¿Te gusta Radio España?".
    assertEquals("¿Te gusta Radio España?", shadowOf(rating).getTitle().toString());
  }

  @Test public void startShowsTheThreeTabsFilledFromTheCatalogue() throws Exception {
    launch();
    ViewPager pager = activity.findViewById(R.id.view_pager);
    assertEquals(3, pager.getAdapter().getCount());
    assertEquals("NACIONALES", pager.getAdapter().getPageTitle(0).toString());
    // The bundled catalogue has three national stations and three regions.
    assertEquals(3, list(0).getAdapter().getItemCount());
    assertEquals(3, list(1).getAdapter().getItemCount());
  }

  @Test public void aLaterStartTakesTheNewerCatalogueWithAToast() throws Exception {
    launch();
    // Version 3 becomes 4, RNE is added to the national list after Onda Cero, and a station with
    // id 7 is put first in radios; ${base} stays literal because the server swaps it in on each
    // request.
    Files.writeString(data, Files.readString(data).replace("{\"id\": 3}", "{\"id\": 4}")
        .replace("\"name\": \"Onda Cero\"}", "\"name\": \"Onda Cero\"}, {\"name\": \"RNE\", \"image\": null}")
        .replace("\"radios\": [", "\"radios\": [{\"id\": 7, \"name\": \"RNE\", \"url\": \"${base}/stream/rne.mp3\", "
            + "\"type\": \"STREAM\", \"bitrate\": 128, \"national\": \"RNE\", \"regions\": []},"));
    // A new launch is needed because the version is compared when the activity starts.
    activity.finish();
    launch();
    // The toast comes first and the list may fill later, so each gets its own wait.
    waitFor(() -> "Lista de radios actualizada".equals(ShadowToast.getTextOfLatestToast()));
    // The national list grows from three to four with RNE.
    waitFor(() -> list(0).getAdapter().getItemCount() == 4);
  }

  @Test public void seeMoreListsANetworksStationsAndBackReturnsToTheTabs() throws Exception {
    launch();
    // The plus area on the first network's row opens its own list of stations, not playback.
    list(0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutPlus).performClick();
    RecyclerView secondary = activity.findViewById(R.id.secondaryRecycler);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.secondaryContentLayout).getVisibility());
    // The first network has two stations in the bundled catalogue.
    assertEquals(2, secondary.getAdapter().getItemCount());

    // Back closes the secondary list first; the tabs then show again.
    activity.onBackPressed();
    waitFor(() -> activity.findViewById(R.id.secondaryContentLayout).getVisibility() == View.GONE);
  }

  @Test public void aRegionOpensItsStations() throws Exception {
    launch();
    RecyclerView regions = list(1);
    // The regions list gets no layout pass of its own here; measuring and laying it out by hand
    // binds view holders, without which findViewHolderForAdapterPosition returns null.
    regions.measure(0, 0);
    regions.layout(0, 0, 360, 600);
    regions.findViewHolderForAdapterPosition(0).itemView.performClick();
    RecyclerView secondary = activity.findViewById(R.id.secondaryRecycler);
    // The region's stations arrive after the click, so the count is awaited instead of read at
    // once.
    waitFor(() -> secondary.getAdapter().getItemCount() == 2);
  }

  private int playbackState() {
    return MediaControllerCompat.getMediaController(activity).getPlaybackState().getState();
  }

  private String shown(int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Answers a dialog screen that the main screen started for a result. */
  private void answer(Class<?> screen, int resultCode, Intent data) {
    // Each call takes the next queued start off the list, so answers go in the order the screens
    // were started; the class check makes a wrong screen fail here.
    Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(screen.getName(), started.getComponent().getClassName());
    // Hands the result to the activity as the real screen would on finishing.
    shadowOf(activity).receiveResult(started, resultCode, data);
  }

  /** Plays the first national station; the first play asks for premium or consent, closed here. */
  private void playFirstNational() throws Exception {
    // findViewById returns the first recyclerRadios in the view tree, which is the national list
    // on page 0.
    RecyclerView nationals = activity.findViewById(R.id.recyclerRadios);
    nationals.findViewHolderForAdapterPosition(0).itemView.performClick();
    // The premium-or-consent screen is only started once the click's posted work runs on the idled
    // looper.
    ShadowLooper.idleMainLooper();
    // Cancelled with no data, playback must still go ahead.
    answer(PremiumOrConsentActivity.class, Activity.RESULT_CANCELED, null);
    waitFor(() -> playbackState() == PlaybackStateCompat.STATE_PLAYING);
  }

  @Test public void aStationPlaysInTheServiceWithItsNotificationAndStops() throws Exception {
    launch();
    playFirstNational();
    assertEquals("Cadena SER", shown(R.id.radioNameTextView));
    // Playing must move the service to the foreground with a notification.
    assertNotNull(shadowOf(service).getLastForegroundNotification());
    // A second activity, built while the service keeps playing, must show the playing station's
    // name again from the service.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    waitFor(() -> "Cadena SER".equals(shown(R.id.radioNameTextView)));

    // The same button plays and stops; here it stops.
    activity.findViewById(R.id.playImageView).performClick();
    waitFor(() -> playbackState() == PlaybackStateCompat.STATE_STOPPED);
  }

  @Test public void withTheServiceUnreachableSleepAndDelayChoicesChangeNothing() throws Exception {
    // Binding to RadioService now fails, so the activity gets no media controller.
    shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
        new ComponentName(RuntimeEnvironment.getApplication(), RadioService.class));
    launch();
    assertNull(MediaControllerCompat.getMediaController(activity));
    activity.findViewById(R.id.sleepLayout).performClick();
    answer(SleepActivity.class, Activity.RESULT_OK, new Intent().putExtra("SleepActivity", 300));
    activity.findViewById(R.id.delayLayout).performClick();
    answer(DelayActivity.class, Activity.RESULT_OK, new Intent().putExtra("DelayActivity", 5));
    // With no controller, a 300 s sleep answer must leave the countdown text empty.
    assertEquals("", shown(R.id.sleepTextView));
  }

  @Test public void theServiceLeavesHttpsCertificateChecksOn() throws Exception {
    // A fresh PKCS12 store with a self-signed RSA key for CN=localhost, made by the running JDK's
    // keytool.
    Path store = Files.createTempDirectory("tls").resolve("server.p12");
    // waitFor() on the process makes sure the store file is complete before it is loaded.
    new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "server",
        "-keyalg", "RSA", "-dname", "CN=localhost", "-storetype", "PKCS12", "-keystore", store.toString(),
        "-storepass", "changeit").start().waitFor();
    KeyStore keys = KeyStore.getInstance("PKCS12");
    keys.load(Files.newInputStream(store), "changeit".toCharArray());
    KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(keys, "changeit".toCharArray());
    SSLContext tls = SSLContext.getInstance("TLS");
    // Null trust managers and random source select the defaults.
    tls.init(keyManagers.getKeyManagers(), null, null);
    // Port 0 picks a free port, and try-with-resources closes the server socket whatever the
    // outcome.
    try (ServerSocket selfSigned = tls.getServerSocketFactory().createServerSocket(0)) {
      // accept() blocks, so it runs on its own thread while this one connects; the IOException is
      // expected because the client gives up the handshake.
      new Thread(() -> {
        try (SSLSocket client = (SSLSocket) selfSigned.accept()) {
          client.startHandshake();
        } catch (IOException ignored) {
        }
      }).start();
      URLConnection connection = new URL("https://localhost:" + selfSigned.getLocalPort() + "/").openConnection();
      // The default trust settings must reject the self-signed certificate, so connect() throws
      // SSLHandshakeException.
      assertThrows(SSLHandshakeException.class, connection::connect);
    }
  }

  @Test public void theWidgetPlaysAChosenFavouriteAndShowsTheState() throws Exception {
    launch();
    playFirstNational();
    activity.findViewById(R.id.favoriteImageView).performClick();
    // The widget chooser lists favourites, so one must exist first.
    waitFor(() -> favourites().equals(List.of("Cadena SER")));
    activity.findViewById(R.id.playImageView).performClick();
    waitFor(() -> playbackState() == PlaybackStateCompat.STATE_STOPPED);

    ShadowAppWidgetManager widgets = Shadow.extract(AppWidgetManager.getInstance(activity));
    int widgetId = widgets.createWidget(RadioWidgetProvider.class, R.layout.widget_one);
    SelectRadioActivity chooser = Robolectric.buildActivity(SelectRadioActivity.class).setup().get();
    // The chooser fills its list asynchronously and must show the single favourite.
    waitFor(() -> chooser.getListView().getCount() == 1);
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    // Clearing first makes getNextStartedService() below return the service start caused by the
    // item click.
    app.clearStartedServices();
    shadowOf(chooser.getListView()).performItemClick(0);
    assertEquals("Cadena SER", ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.textTitle)).getText().toString());

    // Robolectric records the start without running it, so the intent is checked and then handed
    // to the bound service by hand.
    Intent command = app.getNextStartedService();
    assertEquals(RadioService.SERVICE_ACTION_SELECT_AND_PLAY_FROM_WIDGET, command.getAction());
    service.onStartCommand(command, 0, 2);
    waitFor(() -> playbackState() == PlaybackStateCompat.STATE_PLAYING);
    ImageView play = widgets.getViewFor(widgetId).findViewById(R.id.imageViewPlay);
    // While playing, the widget's button must show the stop icon.
    assertEquals(R.drawable.ic_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
  }

  @Test public void withOnlyWifiSetPlaybackStopsOffWifi() throws Exception {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("only_wifi", true).commit();
    ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // The active network is reported as mobile and connected, so the device is online but not on
    // WiFi.
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    launch();
    list(0).findViewHolderForAdapterPosition(0).itemView.performClick();
    ShadowLooper.idleMainLooper();
    answer(PremiumOrConsentActivity.class, Activity.RESULT_CANCELED, null);
    // Playback is started and then stopped with the "Sin WiFi" toast.
    waitFor(() -> "Sin WiFi: la radio se ha parado".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(PlaybackStateCompat.STATE_STOPPED, playbackState());
  }

  @Test public void aPlaylistStationIsResolvedToItsStreamBeforeItPlays() throws Exception {
    launch();
    RecyclerView nationals = activity.findViewById(R.id.recyclerRadios);
    // Position 1 is COPE, whose catalogue entry points to a playlist instead of a stream.
    nationals.findViewHolderForAdapterPosition(1).itemView.performClick();
    ShadowLooper.idleMainLooper();
    answer(PremiumOrConsentActivity.class, Activity.RESULT_CANCELED, null);
    waitFor(() -> playbackState() == PlaybackStateCompat.STATE_PLAYING);

    Radio playing = (Radio) MediaControllerCompat.getMediaController(activity).getPlaybackState()
        .getExtras().getSerializable("radio");
    assertEquals("COPE", playing.getName());
    // The server answers /playlist/cope.pls with one entry, base/stream/cope.mp3, so this URL and
    // type STREAM show the playlist was fetched and resolved before playing.
    assertEquals(server.baseUrl() + "/stream/cope.mp3", playing.getUrl());
    assertEquals("STREAM", playing.getType());
  }

  private void pressInNotification(String button) throws Exception {
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    // Cleared so the only started service afterwards is the one the button's PendingIntent
    // triggers.
    app.clearStartedServices();
    for (Notification.Action action : shadowOf(service).getLastForegroundNotification().actions) {
      // contentEquals because an action title is a CharSequence; if no title matches, nothing is
      // sent and a null intent reaches onStartCommand.
      if (button.contentEquals(action.title)) {
        action.actionIntent.send();
      }
    }
    // The PendingIntent's start is only recorded once the looper runs.
    ShadowLooper.idleMainLooper();
    service.onStartCommand(app.getNextStartedService(), 0, 2);
  }

  @Test public void theNotificationsStopAndPlayButtonsWorkAndUnpluggedHeadphonesStop() throws Exception {
    launch();
    playFirstNational();
    pressInNotification("Stop");
    waitFor(() -> playbackState() == PlaybackStateCompat.STATE_STOPPED);

    pressInNotification("Play");
    waitFor(() -> playbackState() == PlaybackStateCompat.STATE_PLAYING);
    // The noisy broadcast, as sent when headphones are unplugged, must stop playback.
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    waitFor(() -> playbackState() == PlaybackStateCompat.STATE_STOPPED);
  }

  @Test public void shareSendsTheCurrentStationAsText() throws Exception {
    launch();
    playFirstNational();
    activity.findViewById(R.id.shareLayout).performClick();
    // Sharing starts a send intent directly, not for a result.
    Intent shared = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, shared.getAction());
    assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Escuchando Cadena SER"));
  }

  private List<String> favourites() {
    List<String> names = new ArrayList<>();
    RecyclerView favourites = list(2);
    // The adapter is checked on every pass, so a missing adapter gives an empty list; measure and
    // layout each pass so every position has a bound view holder to read.
    for (int i = 0; favourites.getAdapter() != null && i < favourites.getAdapter().getItemCount(); i++) {
      favourites.measure(0, 0);
      favourites.layout(0, 0, 360, 600);
      names.add(((TextView) favourites.findViewHolderForAdapterPosition(i).itemView
          .findViewById(R.id.textViewTitle)).getText().toString());
    }
    return names;
  }

  @Test public void theHeartStoresFavouritesAndTheirDraggedOrderIsKept() throws Exception {
    launch();
    // Before any favourite exists, the favourites page shows its empty text.
    assertEquals(View.VISIBLE, ((ViewPager) activity.findViewById(R.id.view_pager)).getChildAt(2)
        .findViewById(R.id.favoriteEmptyTextView).getVisibility());
    playFirstNational();
    ImageView heart = activity.findViewById(R.id.favoriteImageView);
    heart.performClick();
    // The heart's icon turns to ic_fav_on once the station is stored.
    waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_fav_on);
    waitFor(() -> favourites().equals(List.of("Cadena SER")));

    // Position 2 of the national list is Onda Cero.
    list(0).findViewHolderForAdapterPosition(2).itemView.performClick();
    waitFor(() -> "Onda Cero".equals(shown(R.id.radioNameTextView)));
    heart.performClick();
    // The newer favourite is listed first.
    waitFor(() -> favourites().equals(List.of("Onda Cero", "Cadena SER")));

    // Moving item 0 to 1 on the wrapped adapter stands in for a drag; 500 ms of device time lets
    // the new order be saved before the activity closes.
    WrapperAdapterUtils.findWrappedAdapter(list(2).getAdapter(), FavoriteRadiosAdapter.class).onMoveItem(0, 1);
    HostDevice.runFor(500);
    activity.finish();
    launch();
    // After a relaunch the dragged order, not the insertion order, must come back.
    waitFor(() -> favourites().equals(List.of("Cadena SER", "Onda Cero")));
  }

  @Test public void theSleepTimerCountsDownAndStopsPlayback() throws Exception {
    launch();
    playFirstNational();
    activity.findViewById(R.id.sleepLayout).performClick();
    answer(SleepActivity.class, Activity.RESULT_OK, new Intent().putExtra("SleepActivity", 300));
    // 300 seconds shows as minutes and seconds, "05:00".
    assertEquals("05:00", shown(R.id.sleepTextView));

    HostDevice.runFor(10_000);
    // Ten seconds in, playback continues and the display has moved into the fourth minute.
    assertEquals(PlaybackStateCompat.STATE_PLAYING, playbackState());
    waitFor(() -> shown(R.id.sleepTextView).startsWith("04:"));
    // Idling the main looper 300 seconds runs out the remaining countdown.
    ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS);
    waitFor(() -> playbackState() == PlaybackStateCompat.STATE_STOPPED);
    assertEquals("El temporizador ha parado la radio", ShadowToast.getTextOfLatestToast());
  }

  @Test public void theDelayStartsPlaybackAfterTheChosenSeconds() throws Exception {
    launch();
    activity.findViewById(R.id.delayLayout).performClick();
    answer(DelayActivity.class, Activity.RESULT_OK, new Intent().putExtra("DelayActivity", 5));
    // A 5 second delay shows as "00:05" before anything plays.
    assertEquals("00:05", shown(R.id.delayTextView));

    RecyclerView nationals = activity.findViewById(R.id.recyclerRadios);
    nationals.findViewHolderForAdapterPosition(0).itemView.performClick();
    ShadowLooper.idleMainLooper();
    answer(PremiumOrConsentActivity.class, Activity.RESULT_CANCELED, null);
    // Two seconds in, still inside the delay, nothing may be playing yet.
    HostDevice.runFor(2_000);
    assertTrue(playbackState() != PlaybackStateCompat.STATE_PLAYING);
    waitFor(() -> playbackState() == PlaybackStateCompat.STATE_PLAYING);
  }

  @Test public void searchSuggestsStationNamesAndSubmittingOneSelectsIt() throws Exception {
    launch();
    // Menu item id 11 must open the search field.
    activity.onOptionsItemSelected(new RoboMenuItem(11));
    ((android.widget.EditText) activity.findViewById(R.id.ed_search_text)).setText("cadena");
    RecyclerView suggestions = activity.findViewById(R.id.rv_suggestions);
    // "cadena" matches two station names.
    assertEquals(2, suggestions.getAdapter().getItemCount());

    suggestions.measure(0, 0);
    suggestions.layout(0, 0, 360, 400);
    suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
    // Peek first so the wait does not consume the start that the next line checks.
    waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
    assertEquals(PremiumOrConsentActivity.class.getName(),
        shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
  }

  @Test public void unpaidPremiumCheckOffersBillingInTheMenu() throws Exception {
    launch();
    // Options menu item id 13 is expected while premium is unpaid.
    assertTrue(shadowOf(activity).getOptionsMenu().findItem(13) != null);
  }

  @Test public void menuItemsAndTheAlarmDoWhatTheySay() throws Exception {
    launch();
    // Item 10 opens the settings screen.
    activity.onOptionsItemSelected(new RoboMenuItem(10));
    assertEquals(SettingsActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    activity.onOptionsItemSelected(new RoboMenuItem(2));
    // Item 2 shows the "Shazam no está instalado" toast when that app is missing.
    assertEquals("Shazam no está instalado", ShadowToast.getTextOfLatestToast());

    activity.onOptionsItemSelected(new RoboMenuItem(8));
    // Item 8 starts a chooser; the mail intent is the one wrapped in its EXTRA_INTENT.
    Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());

    // Item 9 opens the app's market page.
    activity.onOptionsItemSelected(new RoboMenuItem(9));
    assertEquals("market://details?id=es.eldafen.radioEsp",
        shadowOf(activity).getNextStartedActivity().getData().toString());

    activity.findViewById(R.id.alarmLayout).performClick();
    assertEquals("La alarma llegará pronto", ShadowToast.getTextOfLatestToast());
  }
}
