/*
 * Drives the main radio screen as the view half of a presenter pair: onCreate inflates the
 * binding, injects the presenter and tracker, hands itself to the presenter and then forwards each
 * lifecycle call to it. The presenter calls back through MainView methods to draw the radio pager,
 * the player bottom sheet, the splash, the sleep and delay timers and the consent and rating
 * dialogs. User taps are logged through the tracker and passed back to the presenter. Dialog
 * screens return their results through ActivityResultLaunchers registered as fields.
 * bottomSheetBehavior and secondaryRadiosAdapter exist only after initViews has run, so the back
 * key, the collapse button and category views depend on it having been called first.
 */
package es.eldafen.radioEsp.presentation.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.claudiodegio.msv.OnSearchViewListener;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.AppOpenManager;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.databinding.ActivityMainBinding;
import es.eldafen.radioEsp.presentation.GodActivityInterface;
import es.eldafen.radioEsp.presentation.billing.BillingActivity;
import es.eldafen.radioEsp.presentation.billing.PremiumOrConsentActivity;
import es.eldafen.radioEsp.presentation.common.listener.RadioListener;
import es.eldafen.radioEsp.presentation.delay.DelayActivity;
import es.eldafen.radioEsp.presentation.download.DownloadRadiosFragment;
import es.eldafen.radioEsp.presentation.download.DownloadRadiosListener;
import es.eldafen.radioEsp.presentation.sleep.SleepActivity;
import es.eldafen.radioEsp.presentation.volume.VolumeActivity;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Tracker;
import es.eldafen.radioEsp.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and also as the listener for download retries, radio picks and
 * clicks in the category list; each of these ends up in a presenter call rather than being handled
 * here.
 */
public class MainActivity extends AppCompatActivity
    implements MainView, DownloadRadiosListener, RadioListener, GodActivityInterface, OnSecondaryRadioClickListener {

  /**
   * Ids of the options menu items; they only need to differ from each other, because
   * onCreateOptionsMenu adds items with them and onOptionsItemSelected switches on the same
   * values.
   */
  private static final int OPEN_APP_STORE_ITEM_ID = 9;
  private static final int OPEN_SETTINGS_ITEM_ID = 10;
  private static final int BILLING_ITEM_ID = 13;
  private static final int REPORT_PROBLEM_ITEM_ID = 8;
  private static final int SHAZAM_ITEM_ID = 2;
    private static final int MEDIA_ROUTE_ITEM_ID = 12;
  private static final int SEARCH_ITEM_ID = 11;
  /**
   * Request code passed to the Play services error dialog; onActivityResult matches it to rerun
   * the presenter's setup once the user returns.
   */
  public static final int REQUEST_GOOGLE_PLAY_SERVICES = 4124;
  @Inject MainPresenter presenter;
  @Inject Tracker tracker;
  private PreferencesManager preferencesManager;
  private DownloadRadiosFragment downloadRadiosFragment;
  /**
   * Starts true, so the billing item stays hidden until updateIfPremiumIsPurchased(false) reports
   * a non-premium user.
   */
  private boolean premium = true;
  /**
   * Set by showCategory and cleared by showMain; onBackPressed reads it to return to the main list
   * before leaving the screen.
   */
  private boolean isShowingSecondaryContent = false;
  /**
   * Mirrors whether the last updateSleepSeconds call got a positive value; sent to SleepActivity
   * so it knows a timer is running.
   */
  private boolean sleeping = false;
  /**
   * Display density, read in initViews; onSlide multiplies by it to turn the 76 dp bar height into
   * pixels, so it stays 1.0 until initViews runs.
   */
  private float density = 1.0f;
  /**
   * True whenever the activity is rebuilt from a saved state, because onSaveInstanceState always
   * stores true; handed to presenter.initialize.
   */
  private boolean rotating = false;
  /**
   * Makes the main_view event and the first page event fire only on the first disableSplash call,
   * although later calls still run the layout changes.
   */
  private boolean firstSplashDisable = true;
    private AppOpenManager appOpenManager;
    /**
     * Null until the first showRadiosList; that null check is what decides between building the
     * pager and updating it in place.
     */
    private MainPagerAdapter mainPagerAdapter;

  private SecondaryRadiosAdapter secondaryRadiosAdapter;
  private BottomSheetBehavior bottomSheetBehavior;
  private ActivityMainBinding binding;

  /**
   * Order matters: the binding must exist before listeners are attached, and the presenter field
   * is only filled by inject, so setView, onCreate and initialize all have to follow it. The click
   * listeners can be attached before injection because they read presenter and tracker only when
   * clicked.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setOnClickListeners();

    // The flag is read once and removed from the bundle, so only the saved value written by
    // onSaveInstanceState decides rotating.
    if (savedInstanceState != null) {
      rotating = savedInstanceState.getBoolean("rotating");
      savedInstanceState.remove("rotating");
    }

    ((App) getApplication()).getAppComponent().inject(this);
    // The view is attached before presenter.onCreate and initialize, so any view callback they
    // trigger finds this activity.
    presenter.setView(this);
    preferencesManager = new PreferencesManager(this);
      // Built with the application and the tracker; used only by showOpenAd.
      appOpenManager = new AppOpenManager(getApplication(), tracker);
    presenter.onCreate(this);
    presenter.initialize(rotating);
  }

  /**
   * Attaches the player listeners that need no playback session: each logs a tracker event and
   * then defers to the presenter, except alarm, which only shows a toast, and the down arrow,
   * which collapses the sheet using bottomSheetBehavior set in initViews.
   */
  private void setOnClickListeners() {
    binding.playerBottomSheet.favoriteImageView.setOnClickListener(view -> {
      tracker.event("favorite_bottom_click");
      presenter.favoriteClicked();
    });
    binding.playerBottomSheet.slideablePlayer.playerFavoriteImageView.setOnClickListener(view -> {
      tracker.event("favorite_slide_click");
      presenter.favoriteClicked();
    });
    binding.playerBottomSheet.slideablePlayer.playerVolumeImageView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        tracker.event("volume_slide_click");
        presenter.volumeClicked();
      }
    });
    binding.playerBottomSheet.slideablePlayer.sleepLayout.setOnClickListener(view -> {
      tracker.event("sleep_slide_click");
      presenter.sleepClicked();
    });
    binding.playerBottomSheet.slideablePlayer.delayLayout.setOnClickListener(view -> {
      tracker.event("delay_slide_click");
      presenter.delayClicked();
    });
    binding.playerBottomSheet.slideablePlayer.alarmLayout.setOnClickListener(view -> {
      tracker.event("alarm_slide_click");
      showToast(R.string.alarm_coming_soon);
    });
    binding.playerBottomSheet.slideablePlayer.shareLayout.setOnClickListener(view -> {
      tracker.event("share_slide_click");
      presenter.shareClicked();
    });
    binding.playerBottomSheet.slideablePlayer.downImageView.setOnClickListener(view -> {
      tracker.event("down_slide_click");
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    });
  }

  /**
   * The play and stop buttons in the collapsed bar and in the expanded player are wired here,
   * apart from the other listeners, and both go to the same presenter toggle.
   */
  @Override public void initializePlayerUi() {
    binding.playerBottomSheet.playImageView.setOnClickListener(view -> {
      tracker.event("play_stop_bottom_click");
      presenter.playStopClicked();
    });
    binding.playerBottomSheet.slideablePlayer.playerPlayImageView.setOnClickListener(view -> {
      tracker.event("play_stop_slide_click");
      presenter.playStopClicked();
    });
  }

  /**
   * A null metadata resets both the bar and the expanded player to placeholders and an off heart.
   * Otherwise only keys that are present are applied, so a metadata without an artist keeps the
   * artist text shown before.
   */
  @Override public void updatePlayerMetadata(MediaMetadataCompat metadata) {
    if (metadata == null) {
      binding.playerBottomSheet.radioNameTextView.setText("");
      binding.playerBottomSheet.slideablePlayer.playerTitleTextView.setText("-");
      binding.playerBottomSheet.slideablePlayer.playerArtistTextView.setText(getString(R.string.app_name));
      binding.playerBottomSheet.favoriteImageView.setImageResource(R.drawable.ic_fav_off);
      binding.playerBottomSheet.slideablePlayer.playerFavoriteImageView.setImageResource(R.drawable.ic_fav_off);
      return;
    }
    if (metadata.containsKey(MediaMetadataCompat.METADATA_KEY_TITLE)) {
      String message = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
      binding.playerBottomSheet.radioNameTextView.setText(message);
      binding.playerBottomSheet.slideablePlayer.playerTitleTextView.setText(message);
    }
    if (metadata.containsKey(MediaMetadataCompat.METADATA_KEY_RATING)) {
      // The heart of the rating becomes the favorite state with no toast, because this change
      // comes from the player and not from a tap.
      updateIsFavorite(metadata.getRating(MediaMetadataCompat.METADATA_KEY_RATING).hasHeart(), false);
    }

      if (metadata.containsKey(MediaMetadataCompat.METADATA_KEY_ARTIST)) {
        String message = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
        binding.playerBottomSheet.slideablePlayer.playerArtistTextView.setText(message);
      }

    // The bar becomes tappable once there is something to show; its click, set in initViews,
    // expands the bottom sheet.
    binding.playerBottomSheet.playerBarLayout.setClickable(true);

    // Rebuilds the options menu so it reflects the player's new metadata.
    supportInvalidateOptionsMenu();
  }

  /**
   * Maps the playback state to progress and icon on both bars. For example, playing shows 100 and
   * a stop icon, connecting shows 10, buffering with position 40 shows 40, and stopped or none
   * shows 0 with a play icon. Any other state only switches to the stop icon and leaves the
   * progress as it was.
   */
  @Override public void updatePlayerPlaybackState(PlaybackStateCompat playbackState) {
    Log.w("Activity updatePlaybackState " + playbackState.toString());
    switch (playbackState.getState()) {
      case PlaybackStateCompat.STATE_PLAYING:
        binding.playerBottomSheet.bufferBar.setProgress(100);
        binding.playerBottomSheet.slideablePlayer.progressBarSlide.setProgress(100);
        binding.playerBottomSheet.playImageView.setImageResource(R.drawable.ic_stop);
        binding.playerBottomSheet.slideablePlayer.playerPlayImageView.setImageResource(R.drawable.ic_stop);
        break;
      case PlaybackStateCompat.STATE_BUFFERING:
        // The buffering position is a long and is cast to int before being used as progress.
        binding.playerBottomSheet.bufferBar.setProgress((int) playbackState.getPosition());
        binding.playerBottomSheet.slideablePlayer.progressBarSlide.setProgress((int) playbackState.getPosition());
        binding.playerBottomSheet.playImageView.setImageResource(R.drawable.ic_stop);
        binding.playerBottomSheet.slideablePlayer.playerPlayImageView.setImageResource(R.drawable.ic_stop);
        break;
      case PlaybackStateCompat.STATE_NONE:
      case PlaybackStateCompat.STATE_STOPPED:
        binding.playerBottomSheet.playImageView.setImageResource(R.drawable.ic_play);
        binding.playerBottomSheet.slideablePlayer.playerPlayImageView.setImageResource(R.drawable.ic_play);
        binding.playerBottomSheet.bufferBar.setProgress(0);
        binding.playerBottomSheet.slideablePlayer.progressBarSlide.setProgress(0);
        break;
      case PlaybackStateCompat.STATE_CONNECTING:
        binding.playerBottomSheet.bufferBar.setProgress(10);
        binding.playerBottomSheet.slideablePlayer.progressBarSlide.setProgress(10);
        binding.playerBottomSheet.playImageView.setImageResource(R.drawable.ic_stop);
        binding.playerBottomSheet.slideablePlayer.playerPlayImageView.setImageResource(R.drawable.ic_stop);
        break;
      default:
        Log.e("Non managed state @ MainActivity" + playbackState.toString());
        binding.playerBottomSheet.playImageView.setImageResource(R.drawable.ic_stop);
        binding.playerBottomSheet.slideablePlayer.playerPlayImageView.setImageResource(R.drawable.ic_stop);
        break;
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Always true, so any recreation that restores a saved state, not only a rotation, is reported
    // as rotating.
    outState.putBoolean("rotating", true);
  }

  @Override public void onStart() {
    super.onStart();
    presenter.onStart();
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
    setVolumeControlStream(AudioManager.STREAM_MUSIC);
  }

  @Override public void onStop() {
    super.onStop();
    presenter.onStop();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  /**
   * The current pager page is stored so that showRadiosList reopens it next time; it is skipped if
   * the binding was never created.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (binding != null) {
      preferencesManager.setLastFragment(binding.viewPager.getCurrentItem());
    }
    presenter.onDestroy();
  }

  /**
   * The menu is cleared and rebuilt on each invalidation, so the billing item follows the current
   * premium flag. The order values 2 to 7 put search first, and it is always shown as an action
   * icon.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    menu.clear();
      menu.add(0, SEARCH_ITEM_ID, 2, R.string.search)
              .setIcon(R.drawable.ic_search)
              .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      if (!premium) {
          menu.add(0, BILLING_ITEM_ID, 3, R.string.billing_title);
      }
      menu.add(0, SHAZAM_ITEM_ID, 4, R.string.shazam);
    menu.add(0, REPORT_PROBLEM_ITEM_ID, 5, R.string.notworking);
    menu.add(0, OPEN_APP_STORE_ITEM_ID, 6, R.string.leave_review);
    menu.add(0, OPEN_SETTINGS_ITEM_ID, 7, R.string.settings);
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Every handled id logs a tracker event first; search opens the search view directly, and all
   * others are delegated to the presenter. Unknown ids fall back to the default handling.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
            case BILLING_ITEM_ID:
          tracker.event("billing_clicked");
          presenter.openBilling();
          return true;
            case REPORT_PROBLEM_ITEM_ID:
          tracker.event("report_clicked");
          presenter.reportProblem();
          return true;
            case OPEN_APP_STORE_ITEM_ID:
          tracker.event("app_store_clicked");
          presenter.openAppStorePage();
          return true;
      case OPEN_SETTINGS_ITEM_ID:
          tracker.event("settings_clicked");
          presenter.openSettings();
          return true;
      case SHAZAM_ITEM_ID:
          tracker.event("shazam_clicked");
          presenter.shazamClicked();
          return true;
      case SEARCH_ITEM_ID:
          tracker.event("search_clicked");
          binding.materialSearchView.showSearch(true);
          return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * After the Play services dialog returns, presenter.onCreate is run again whatever the result,
   * but onResume is repeated only when the user resolved the problem with RESULT_OK.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_GOOGLE_PLAY_SERVICES) {
      presenter.onCreate(this);
      if (resultCode == RESULT_OK) {
        presenter.onResume();
      }
    }
  }

  /**
   * Back closes one layer at a time: first the open search, then the expanded player sheet, then
   * the category list, and only then the default back handling.
   */
  @Override public void onBackPressed() {
    if (binding.materialSearchView.isOpen()) {
      binding.materialSearchView.closeSearch();
    } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    } else if (isShowingSecondaryContent) {
      showMain();
    } else {
      super.onBackPressed();
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first key press of a held back key is taken, so auto-repeats fall to super and do
    // not close several layers at once.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      this.onBackPressed();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  /**
   * Sets up the toolbar and resets the sleep and delay views to their idle look, since 0 seconds
   * shows the icons. It must run before anything uses bottomSheetBehavior or
   * secondaryRadiosAdapter, which are created here.
   */
  @Override public void initViews() {
    density = getResources().getDisplayMetrics().density;
    binding.toolbar.getRoot().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_logo));
    setSupportActionBar(binding.toolbar.getRoot());
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    updateSleepSeconds(0);
    updateDelaySeconds(0);
    binding.materialSearchView.setOnSearchViewListener(new OnSearchViewListener() {
      @Override public boolean onQueryTextSubmit(String query) {
        // A submitted query goes straight to the presenter as a radio name; the suggestions
        // offered come from showRadiosList.
        presenter.searchRadioSelected(query);
        return false;
      }

      @Override public void onQueryTextChange(String newText) {
      }

      @Override public void onSearchViewShown() {
      }

      @Override public void onSearchViewClosed() {
      }
    });

    // Feeds the category list shown by showCategory; it is given radios later through
    // setUpRadiosSecondaryContent.
    secondaryRadiosAdapter = new SecondaryRadiosAdapter(this, tracker);

    binding.secondaryRecycler.setLayoutManager(new LinearLayoutManager(this));
    binding.secondaryRecycler.setAdapter(secondaryRadiosAdapter);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_ver));
    binding.secondaryRecycler.addItemDecoration(dividerItemDecoration);

    bottomSheetBehavior = BottomSheetBehavior.from(binding.playerBottomSheet.getRoot());
    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override public void onStateChanged(@NonNull View bottomSheet, int newState) {

      }

      // slideOffset runs from 0 when collapsed to 1 when expanded, and the mini bar shrinks from
      // 76 dp to nothing as the sheet rises. With density 2 and offset 0.2 the height is 0.8 × 76
      // × 2 = 121.6, rounded to 122 px, and the alpha is 1 − 0.6 = 0.4.
      @Override public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        binding.playerBottomSheet.getRoot().clearAnimation();
        binding.playerBottomSheet.playerBarContainerLayoutInside.getLayoutParams().height =
            Math.round((1 - slideOffset) * 76 * density);
        binding.playerBottomSheet.playerBarContainerLayoutInside.requestLayout();
        // The alpha falls three times faster than the sheet rises, so the bar is fully transparent
        // from an offset of about one third upward.
        binding.playerBottomSheet.playerBarContainerLayoutInside.setAlpha(Math.max(1 - slideOffset * 3, 0));
      }
    });

    binding.playerBottomSheet.playerBarLayout.setOnClickListener(view -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
  }

  /**
   * On the first open only, records the current Unix time in seconds as a string user property.
   */
  @Override public void setNewUserProperty() {
    if (preferencesManager.isFirstOpen()) {
      long time = System.currentTimeMillis() / 1000;
      tracker.setUserProperty(Tracker.CUSTOM_FIRST_OPEN_TIME, Long.toString(time));
    }
  }

  /**
   * Does nothing if the activity is finishing or destroyed. The downloading fragment is removed
   * first. The first list builds the pager, and any later list is pushed into the existing
   * adapter; in both cases the search suggestions are rebuilt from the radio names.
   */
  @Override public void showRadiosList(RadiosList radiosList) {
    if (!notClosing() || isDestroyed()) {
      return;
    }
    if (downloadRadiosFragment != null) {
      removeDownloadingRadiosFragment();
    }
      if (mainPagerAdapter != null) {
          mainPagerAdapter.updateRadioList(radiosList);
      } else {
          // Every fragment the manager already holds is removed and the removals are run at once,
          // so the new adapter starts with no fragments left behind.
          List<Fragment> fragments = getSupportFragmentManager().getFragments();
          for (Fragment fragment : fragments) {
              getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
          }
          getSupportFragmentManager().executePendingTransactions();
          mainPagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager(), radiosList);
          binding.viewPager.setAdapter(mainPagerAdapter);
          // Keeps up to two pages on each side of the current one alive, so switching tabs does
          // not rebuild them.
          binding.viewPager.setOffscreenPageLimit(2);
          binding.tabLayout.setupWithViewPager(binding.viewPager);
          // Reopens the page saved in onDestroy; only page changes after this point reach the
          // listener below.
          binding.viewPager.setCurrentItem(preferencesManager.getLastFragment());
          binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
              @Override
              public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

              }

              @Override
              public void onPageSelected(int position) {
                  trackViewPagerPosition(position);
              }

              @Override
              public void onPageScrollStateChanged(int state) {

              }
          });
      }
      List<String> suggestions = new ArrayList<>();
      for (Radio radio: radiosList.getRadios()) {
          suggestions.add(radio.getName());
      }
    binding.materialSearchView.setSuggestion(suggestions, true);
  }

  @Override public void showDownloadingRadiosList() {
    // The field is kept so that showErrorDownloadingRadiosList and removeDownloadingRadiosFragment
    // can reach it.
    downloadRadiosFragment = new DownloadRadiosFragment();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // The fragment is added only while the activity is alive. State loss is allowed because this
    // can arrive after the state has been saved. It is added at once, so that a download error
    // reported right after it finds the fragment added.
    if (notClosing() && !isDestroyed()) {
      transaction.add(R.id.main_container, downloadRadiosFragment).commitNowAllowingStateLoss();
    }
  }

  /**
   * A newer list is handed back to the presenter, and only when the activity is not finishing.
   */
  @Override public void showMoreUpdatedRadiosListAvailable(RadiosList radiosList) {
    if (!notClosing()) {
      return;
    }
    presenter.updateRadiosList(radiosList);
  }

  /**
   * The error is shown only if a downloading fragment is currently held.
   */
  @Override public void showErrorDownloadingRadiosList() {
    if (downloadRadiosFragment != null) {
      downloadRadiosFragment.showError();
    }
  }

  /**
   * Stores the flag and rebuilds the menu, which adds or drops the billing item.
   */
  @Override public void updateIfPremiumIsPurchased(boolean premium) {
    this.premium = premium;
    invalidateOptionsMenu();
  }

  /**
   * Shows Play services' own resolution dialog; its result comes back in onActivityResult through
   * REQUEST_GOOGLE_PLAY_SERVICES.
   */
  @Override public void showGoogleApiCompatibilityErrorDialog(int errorCode) {
    GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
    Dialog apiAvailabilityDialog =
        apiAvailability.getErrorDialog(this, errorCode, REQUEST_GOOGLE_PLAY_SERVICES);
    apiAvailabilityDialog.show();
  }

  @Override
  public void showOpenAd() {
    // A failure, a dismissal or a timeout all end the splash; success and an ad that is already on
    // screen do nothing here, so a shown ad ends the splash only when it is dismissed.
    appOpenManager.showAdIfAvailable(new AppOpenManager.AppOpenManagerListener() {
      @Override
      public void onSuccess() {
      }

      @Override
      public void onFailure() {
        Log.w("Failure to show ad");
        disableSplash();
      }

      @Override
      public void onDismiss() {
        Log.i("Ad dismissed");
        disableSplash();
      }

      @Override
      public void onTimeout() {
        Log.w("Ad timeout");
        disableSplash();
      }

        @Override
        public void onAlreadyShowing() {
        }
    });
  }

  /**
   * The user's choice comes back in premiumOrConsentDialogLauncher.
   */
  @Override public void askForPremiumOrConsent() {
      Log.i("Ask for premium or for consent enough to show ads");
      tracker.event("consent_v2_premium_or_free");
      Intent intent = new Intent(MainActivity.this, PremiumOrConsentActivity.class);
      premiumOrConsentDialogLauncher.launch(intent);
  }

  @Override public void showRatingDialogIfNeeded(String nonTranslatableRateTitle) {
    if (!notClosing() || isDestroyed()) {
      return;
    }
      // Kept because inside the listener below, this refers to the listener and not to the
      // activity.
      final Context context = this;
    // The threshold of 4 decides whether onRatingSelected reports thresholdCleared, and the
    // session count of 3 is passed to the library. A low-rating form that is submitted ends in the
    // presenter's problem report.
    RatingDialog ratingDialog = new RatingDialog.Builder(this).threshold(4f)
        .session(3)
        .title(nonTranslatableRateTitle)
        .icon(ResourcesCompat.getDrawable(getResources(), R.drawable.hug_emoji, null))
        .positiveButtonText(getText(R.string.rate_pos).toString())
        .negativeButtonText(getText(R.string.rate_neg).toString())
        .formTitle(getText(R.string.rate_form_title).toString())
        .formHint(getText(R.string.rate_form_hint).toString())
        .formSubmitText(getText(R.string.rate_form_submit).toString())
        .formCancelText(getText(R.string.rate_form_cancel).toString())
        .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
          @Override public void onRatingDialogShown() {
            tracker.event("rating_dialog_view");
          }

          @Override public void onNeverClicked() {
            tracker.event("rating_dialog_never");
            tracker.setUserProperty("rating_dialog_action", "never");
          }

          @Override public void onLaterClicked() {
            tracker.event("rating_dialog_later");
            tracker.setUserProperty("rating_dialog_action", "later");
          }

          @Override public void onRatingSelected(float rating, boolean thresholdCleared) {
            // The float rating becomes the event value as text, such as "4.0".
            tracker.event("rating_dialog_select_rating", rating + "");
            if (thresholdCleared) {
              // For a rating such as 5 that clears the threshold, a thank-you toast is shown and
              // the action is stored as rating_cleared; a low rating such as 2 only records the
              // event and the user property.
              Toast.makeText(context, R.string.rating_dialog_toast, Toast.LENGTH_LONG).show();
              tracker.event("rating_dialog_select_cleared", rating + "");
              tracker.setUserProperty("rating_dialog_action", "rating_cleared");
            } else {
              tracker.event("rating_dialog_select_not_cleared", rating + "");
              tracker.setUserProperty("rating_dialog_action", "rating_not_cleared");
            }
          }
        })
        .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
          @Override public void onFormSubmitted(String feedback) {
            tracker.event("rating_dialog_form_submit", feedback);

            presenter.reportProblem();
          }

          @Override public void onFormCancelled() {
            tracker.event("rating_dialog_form_cancel");
          }
        })
        .build();
    ratingDialog.show();
  }

  @Override public void showSleepModeDialog() {
    tracker.event("sleep_view");
    Intent dialog = new Intent(this, SleepActivity.class);
    // The current sleeping flag tells the sleep screen whether a timer is already running.
    dialog.putExtra(SleepActivity.SLEEPING_EXTRA, sleeping);
      sleepDialogResultLauncher.launch(dialog);
  }

  /**
   * Launchers are registered as field initializers, which run while the activity is constructed,
   * before it is started as registerForActivityResult requires. On RESULT_OK the seconds, or −1 if
   * the extra is missing, go to the presenter unchanged; other results are ignored.
   */
  ActivityResultLauncher<Intent> sleepDialogResultLauncher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> {
              if (result.getResultCode() == Activity.RESULT_OK) {
                  int seconds = result.getData().getIntExtra(SleepActivity.TAG, -1);
                  presenter.setSleepSeconds(seconds);
              }
          });


  @Override public void showDelayModeDialog() {
    tracker.event("delay_view");
    Intent dialog = new Intent(this, DelayActivity.class);

      delayDialogResultLauncher.launch(dialog);
  }

  /**
   * Same pattern as the sleep launcher: an OK result passes the chosen delay seconds, or −1 if the
   * extra is absent, to the presenter.
   */
  ActivityResultLauncher<Intent> delayDialogResultLauncher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> {
              if (result.getResultCode() == Activity.RESULT_OK) {
                  int seconds = result.getData().getIntExtra(DelayActivity.TAG, -1);
                  presenter.setDelaySeconds(seconds);
              }
          });

  @Override public void showBillingDialog() {
    Intent intent = new Intent(this, BillingActivity.class);

      billingDialogResultLauncher.launch(intent);
  }

  /**
   * An OK result from the billing screen marks the user as premium, which also refreshes the menu.
   */
  ActivityResultLauncher<Intent> billingDialogResultLauncher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> {
              if (result.getResultCode() == Activity.RESULT_OK) {
                  updateIfPremiumIsPurchased(true);
              }
          });

  // Result 2 means premium was bought, 1 means the app is used for free with consent
  ActivityResultLauncher<Intent> premiumOrConsentDialogLauncher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // A missing extra defaults to 1, so it is treated as free use with consent.
                int result_int = result.getData().getIntExtra("PremiumOrConsentActivity", 1);
                if (result_int == 2) {
                    tracker.event("consent_v2_premium_bought");
                    updateIfPremiumIsPurchased(true);
                } else if (result_int == 1){
                    Log.i("Selected option to use app for free");
                    showConsentFormAfterPremiumOrConsent();
                }
            }
              // Runs after every result, including a cancel, so the presenter always learns that
              // the dialog closed.
              presenter.playAfterClosedPremiumOrConsentDialog();
          });

  /**
   * Runs the same consent flow as showConsentForm, with two differences: gathered consent is
   * reported through presenter.consentGiven, and errors are only logged, with no splash change.
   */
  private void showConsentFormAfterPremiumOrConsent() {
      Log.i("Asking for user consent after premium or consent");
      tracker.event("consent_v2_show_after_premium_or_consent");
      ConsentRequestParameters params = new ConsentRequestParameters.Builder()
              .setTagForUnderAgeOfConsent(false)
              .build();

      ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
      consentInformation.requestConsentInfoUpdate(
              this,
              params,
              () -> {
                  // The consent information state was updated.
                  // You are now ready to check if a form is available.
                  UserMessagingPlatform.loadConsentForm(this,
                          consentForm -> consentForm.show(this, formError -> {
                              // A form error stops the flow silently; a status still REQUIRED
                              // starts the whole request again, and any other status counts as
                              // consent gathered.
                              if (formError == null) {
                                  if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                                      // Consent is still required, ask again.
                                      showConsentFormAfterPremiumOrConsent();
                                  } else {
                                      // Consent has been gathered.
                                      presenter.consentGiven();
                                  }
                              }
                          }), requestError -> {
                              // Handle the error.
                              Log.e(requestError.getMessage());
                          });
              },
              requestError -> {
                  Log.w(String.format("Consent failed %s: %s",
                          requestError.getErrorCode(),
                          requestError.getMessage()));
              });
  }

  /**
   * Opens the volume screen with no result expected, through the launcher that catches a missing
   * activity.
   */
  @Override public void showVolumeDialog() {
    Intent dialog = new Intent(this, VolumeActivity.class);
    startActivityWithIntent(dialog);
  }

  /**
   * A positive value shows the countdown text, formatted by Utils.secondsToString, in place of the
   * icon and sets sleeping. Zero or a negative value, including −1 from a missing result, shows
   * the icon again and clears it.
   */
  @Override public void updateSleepSeconds(int seconds) {
    if (seconds > 0) {
      sleeping = true;
      binding.playerBottomSheet.slideablePlayer.sleepImageLayout.setVisibility(View.GONE);
      binding.playerBottomSheet.slideablePlayer.sleepTextView.setText(Utils.secondsToString(seconds));
      binding.playerBottomSheet.slideablePlayer.sleepTextView.setVisibility(View.VISIBLE);
    } else {
      sleeping = false;
      binding.playerBottomSheet.slideablePlayer.sleepImageLayout.setVisibility(View.VISIBLE);
      binding.playerBottomSheet.slideablePlayer.sleepTextView.setVisibility(View.GONE);
    }
  }

  /**
   * Same display rule as the sleep timer, but no flag is kept for the delay.
   */
  @Override public void updateDelaySeconds(int seconds) {
    if (seconds > 0) {
      binding.playerBottomSheet.slideablePlayer.delayImageLayout.setVisibility(View.GONE);
      binding.playerBottomSheet.slideablePlayer.delayTextView.setText(Utils.secondsToString(seconds));
      binding.playerBottomSheet.slideablePlayer.delayTextView.setVisibility(View.VISIBLE);
    } else {
      binding.playerBottomSheet.slideablePlayer.delayImageLayout.setVisibility(View.VISIBLE);
      binding.playerBottomSheet.slideablePlayer.delayTextView.setVisibility(View.GONE);
    }
  }

  /**
   * Both heart icons are updated together. The toast appears only when the caller asks for it, as
   * updatePlayerMetadata passes false. The favorites page is refreshed once the pager exists.
   */
  @Override public void updateIsFavorite(boolean isFavorite, boolean showToastAfterCheck) {
    if (isFavorite) {
      if (showToastAfterCheck) {
        showToast(R.string.added_favorite);
      }
      binding.playerBottomSheet.favoriteImageView.setImageResource(R.drawable.ic_fav_on);
      binding.playerBottomSheet.slideablePlayer.playerFavoriteImageView.setImageResource(R.drawable.ic_fav_on);
    } else {
      if (showToastAfterCheck) {
        showToast(R.string.removed_favorite);
      }
      binding.playerBottomSheet.favoriteImageView.setImageResource(R.drawable.ic_fav_off);
      binding.playerBottomSheet.slideablePlayer.playerFavoriteImageView.setImageResource(R.drawable.ic_fav_off);
    }
    if (mainPagerAdapter != null) {
      mainPagerAdapter.updateFavorites();
    }
  }

  /**
   * A missing target activity shows a toast and is reported to the tracker instead of crashing the
   * screen.
   */
  @Override public void startActivityWithIntent(Intent intent) {
    try {
      super.startActivity(intent);
    } catch (ActivityNotFoundException exception) {
      showToast(R.string.activity_not_found_error);
      tracker.exception(exception);
    }
  }

  @Override public void showMailReadyToBeSent(String mail, String subject, String body) {
    Intent emailIntent =
        new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", mail, null)); // only email apps should handle this
    // The address is passed both in the mailto URI and as EXTRA_EMAIL, and subject and body go in
    // as extras.
    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { mail });
    emailIntent.putExtra(Intent.EXTRA_TEXT, body);
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
    showToast(R.string.tell_us_problem);
    startActivity(Intent.createChooser(emailIntent, getText(R.string.send_email_chooser)));
  }

  @Override public void refreshOptionsMenu() {
    invalidateOptionsMenu();
  }

  /**
   * Positions 0, 1 and 2 each log their own view event; any other position logs nothing.
   */
  private void trackViewPagerPosition(int pos) {
    switch (pos) {
      case 0:
        tracker.event("nationals_view");
        break;
      case 1:
        tracker.event("locales_view");
        break;
      case 2:
        tracker.event("fav_view");
        break;
    }
  }

    @Override
    public void disableSplash() {
        Log.i("Disable splash screen to show content");
        // The first-run events read the pager's current item, so they report the page restored by
        // showRadiosList if that has already run.
        if (firstSplashDisable) {
            tracker.event("main_view");
            trackViewPagerPosition(binding.viewPager.getCurrentItem());
            firstSplashDisable = false;
        }
        // Every call shows the player sheet and hides the splash. The content also gets a 76 dp
        // bottom margin so the collapsed bar, also 76 dp in onSlide, does not cover it; with
        // density 3 that is 228 px.
        binding.playerBottomSheet.getRoot().setVisibility(View.VISIBLE);
        binding.splashLayout.setVisibility(View.GONE);
        binding.coordinator.setBackgroundResource(0);
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76,
                getResources().getDisplayMetrics());
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) binding.mainParentLayout.getLayoutParams();
        params.setMargins(0, 0, 0, pixels);
        binding.mainParentLayout.setLayoutParams(params);
    }

    /**
     * The fragment is removed before the presenter is asked again, so a new download can show a
     * fresh one.
     */
    @Override public void onTryDownloadingRadiosListAgain() {
    removeDownloadingRadiosFragment();
    presenter.obtainRadiosList();
  }

  /**
   * Expects downloadRadiosFragment to be set. Removal is skipped while the activity is finishing
   * or destroyed, but the field is cleared either way.
   */
  private void removeDownloadingRadiosFragment() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    if (notClosing() && !isDestroyed()) {
      transaction.remove(downloadRadiosFragment).commitAllowingStateLoss();
    }
    downloadRadiosFragment = null;
  }

  @Override public void onRadioSelected(Radio radioSelected) {
    // playRadio and onSecondaryRadioClick also end here, so every radio pick reaches the presenter
    // through this one call.
    presenter.selectRadioAndPlayIt(radioSelected);
  }

  @Override public void showMain() {
    isShowingSecondaryContent = false;
    // The category list fades out and the main pager fades in, with the toolbars swapped.
    viewsCrossFade(binding.secondaryContentLayout, binding.mainContentLayout, binding.secondaryToolbar.getRoot(), binding.toolbar.getRoot());
  }

  @Override public void showCategory(@NonNull String categoryName, List<Radio> radios) {
    isShowingSecondaryContent = true;
    // The list is filled before the fade so the category appears already populated.
    setUpRadiosSecondaryContent(categoryName, radios);
    viewsCrossFade(binding.mainContentLayout, binding.secondaryContentLayout, binding.toolbar.getRoot(), binding.secondaryToolbar.getRoot());
  }

  @Override
  public void playRadio(Radio radio) {
    onRadioSelected(radio);
  }

  /**
   * Toolbars swap at once while the two content layouts cross-fade over 200 ms.
   */
  private void viewsCrossFade(View fadingOutContentLayout, View fadingInContentLayout, Toolbar fadingOutToolbar, Toolbar fadingInToolbar) {
    fadingOutToolbar.setVisibility(View.INVISIBLE);
    fadingInToolbar.setVisibility(View.VISIBLE);
    fadingInContentLayout.setAlpha(0f);
    fadingInContentLayout.setVisibility(View.VISIBLE);
    fadingInContentLayout.animate()
        .alpha(1f)
        .setDuration(200)
        .setListener(null);
    fadingOutContentLayout.animate()
        .alpha(0f)
        .setDuration(200)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            // Set to GONE only at the end, so the faded layout drops out of layout and stops
            // taking touches.
            fadingOutContentLayout.setVisibility(View.GONE);
          }
        });
  }

  /**
   * Fills the category toolbar and list; both the toolbar's back arrow and the back key return
   * through showMain.
   */
  private void setUpRadiosSecondaryContent(@NonNull String categoryName, List<Radio> radios) {
    binding.secondaryToolbar.getRoot().setTitle(categoryName);
    binding.secondaryToolbar.getRoot().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
    binding.secondaryToolbar.getRoot().setNavigationOnClickListener(view -> {
      showMain();
    });
    secondaryRadiosAdapter.setRadios(radios);
  }

  @Override
  public void onSecondaryRadioClick(Radio radio) {
    onRadioSelected(radio);
  }

  @Override
  public void showToast(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * After a successful info update, the form is loaded and shown. Any request, load or form
     * error ends the splash so the app is not stuck on it. If consent is still REQUIRED once the
     * form closes, the whole flow runs again; otherwise the presenter checks whether ads can be
     * shown.
     */
    @Override
    public void showConsentForm() {
        // Set tag for under age of consent. false means users are not under age
        // of consent.
        Log.i("Asking for user consent");
        tracker.event("consent_v2_show");
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // The consent information state was updated.
                    // You are now ready to check if a form is available.
                    UserMessagingPlatform.loadConsentForm(this,
                            consentForm -> consentForm.show(this, formError -> {
                                if (formError != null) {
                                    disableSplash();
                                } else {
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                                        // Consent is still required, ask again.
                                        showConsentForm();
                                    } else {
                                        // Consent has been gathered.
                                        presenter.consentGivenCheckIfCanShowAds();
                                    }
                                }
                            }), requestError -> {
                                // Handle the error.
                                Log.e(requestError.getMessage());
                                disableSplash();
                            });
                },
                requestError -> {
                    Log.w(String.format("Consent failed %s: %s",
                            requestError.getErrorCode(),
                            requestError.getMessage()));
                    disableSplash();
                });
    }

    /**
     * The inverse of isFinishing; paired with isDestroyed to guard fragment transactions and
     * dialogs against a closing activity.
     */
    public boolean notClosing() {
    return (!isFinishing());
  }

  // Destroyed state is taken from the fragment manager
  @Override
  public boolean isDestroyed() {
    // A missing fragment manager counts as destroyed. Because this overrides Activity.isDestroyed,
    // every guard in this class uses the fragment manager's state.
    if (getSupportFragmentManager() != null) {
      return getSupportFragmentManager().isDestroyed();
    }
    return true;
  }

}
