/*
 * Binds a MainActivity's views: the constructor finds each required view in the layout, stores it
 * in the activity's fields and attaches debounced click listeners that call the activity's handler
 * methods. Some views are bound only for clicks and get no field. Each clickable view is also kept
 * here, because unbind must detach those listeners after clearing the activity's fields. The
 * binding is one-shot: construct it once the layout exists and call unbind once, since a second
 * unbind throws.
 */
package es.eldafen.radioEsp.presentation.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.views.visualizer.LineBarVisualizer;
import es.eldafen.radioEsp.util.searchview.CustomSuggestionMaterialSearchView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private MainActivity target;

  /**
   * This and the other Clickable fields hold each view that got a listener, so unbind can remove
   * it even for views that have no field on the activity.
   */
  private View downImageViewClickable;

  private View playImageViewClickable;

  private View playerPlayImageViewClickable;

  private View favoriteImageViewClickable;

  private View playerFavoriteImageViewClickable;

  private View visualizerEnablerTextViewClickable;

  private View playerVolumeImageViewClickable;

  private View sleepLayoutClickable;

  private View delayLayoutClickable;

  private View alarmLayoutClickable;

  private View shareLayoutClickable;

  private View gdprConsentAcceptButtonClickable;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set;
   * otherwise the first required lookup throws.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs all lookups in order and fails fast: a missing id or a view of another class throws an
   * exception whose message includes the description string, such as "field 'bufferBar'". Fields
   * assigned before the failure stay set, leaving a half-bound activity.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and takes a listener, so the same object is
    // cast for the field and stored for unbinding.
    View view;
    target.bufferBar = Utils.findRequiredViewAsType(source, R.id.buffer_bar, "field 'bufferBar'", ProgressBar.class);
    // Looked up without a class check, so the activity's field only needs to accept a View.
    target.playerBarLayout = Utils.findRequiredView(source, R.id.playerBarLayout, "field 'playerBarLayout'");
    view = Utils.findRequiredView(source, R.id.downImageView, "field 'downImageView' and method 'onDownImageViewClicked'");
    target.downImageView = view;
    downImageViewClickable = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable until
    // unbind removes it. The debouncing base class ignores a repeat click that arrives before it
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownImageViewClicked();
      }
    });
    target.sleepImageLayout = Utils.findRequiredView(source, R.id.sleepImageLayout, "field 'sleepImageLayout'");
    target.sleepTextView = Utils.findRequiredViewAsType(source, R.id.sleepTextView, "field 'sleepTextView'", AppCompatTextView.class);
    target.delayImageLayout = Utils.findRequiredView(source, R.id.delayImageLayout, "field 'delayImageLayout'");
    target.delayTextView = Utils.findRequiredViewAsType(source, R.id.delayTextView, "field 'delayTextView'", AppCompatTextView.class);
    target.radioNameTextView = Utils.findRequiredViewAsType(source, R.id.radioNameTextView, "field 'radioNameTextView'", TextView.class);
    target.playerPlayingTextView = Utils.findRequiredViewAsType(source, R.id.playerPlayingTextView, "field 'playerPlayingTextView'", TextView.class);
    target.playerRadioNameTextView = Utils.findRequiredViewAsType(source, R.id.playerRadioNameTextView, "field 'playerRadioNameTextView'", TextView.class);
    // The play control and the player bar's play control both call onPlayerButtonClicked, so
    // either one triggers the same action; each still keeps its own listener and Clickable field.
    view = Utils.findRequiredView(source, R.id.playImageView, "field 'playImageView' and method 'onPlayerButtonClicked'");
    target.playImageView = Utils.castView(view, R.id.playImageView, "field 'playImageView'", ImageView.class);
    playImageViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayerButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.playerPlayImageView, "field 'playerPlayImageView' and method 'onPlayerButtonClicked'");
    target.playerPlayImageView = Utils.castView(view, R.id.playerPlayImageView, "field 'playerPlayImageView'", ImageView.class);
    playerPlayImageViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayerButtonClicked();
      }
    });
    // Favorite works the same way: this view and playerFavoriteImageView share
    // onFavoriteButtonClicked.
    view = Utils.findRequiredView(source, R.id.favoriteImageView, "field 'favoriteImageView' and method 'onFavoriteButtonClicked'");
    target.favoriteImageView = Utils.castView(view, R.id.favoriteImageView, "field 'favoriteImageView'", ImageView.class);
    favoriteImageViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.playerFavoriteImageView, "field 'playerFavoriteImageView' and method 'onFavoriteButtonClicked'");
    target.playerFavoriteImageView = Utils.castView(view, R.id.playerFavoriteImageView, "field 'playerFavoriteImageView'", ImageView.class);
    playerFavoriteImageViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteButtonClicked();
      }
    });
    // The toolbar, ad, pager, tab, search and content views below are typed lookups with no
    // listener; each must exist in the layout and match the stated class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.material_search_view, "field 'searchView'", CustomSuggestionMaterialSearchView.class);
    target.mainContentLayout = Utils.findRequiredViewAsType(source, R.id.mainContentLayout, "field 'mainContentLayout'", LinearLayout.class);
    target.secondaryToolbar = Utils.findRequiredViewAsType(source, R.id.secondaryToolbar, "field 'secondaryToolbar'", Toolbar.class);
    target.secondaryContentLayout = Utils.findRequiredViewAsType(source, R.id.secondaryContentLayout, "field 'secondaryContentLayout'", LinearLayout.class);
    target.secondaryRecycler = Utils.findRequiredViewAsType(source, R.id.secondaryRecycler, "field 'secondaryRecycler'", RecyclerView.class);
    target.visualizer = Utils.findRequiredViewAsType(source, R.id.visualizer, "field 'visualizer'", LineBarVisualizer.class);
    view = Utils.findRequiredView(source, R.id.visualizerEnablerTextView, "field 'visualizerEnablerTextView' and method 'onVisualizerEnablerTextViewClicked'");
    target.visualizerEnablerTextView = Utils.castView(view, R.id.visualizerEnablerTextView, "field 'visualizerEnablerTextView'", TextView.class);
    visualizerEnablerTextViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisualizerEnablerTextViewClicked();
      }
    });
    // These container and layout views are stored as fields only and take no listener, so unbind
    // just nulls them.
    target.playerBarContainerLayout = Utils.findRequiredView(source, R.id.playerBarContainerLayout, "field 'playerBarContainerLayout'");
    target.playerBarContainerLayoutInside = Utils.findRequiredView(source, R.id.playerBarContainerLayoutInside, "field 'playerBarContainerLayoutInside'");
    target.playerBottomSheet = Utils.findRequiredViewAsType(source, R.id.playerBottomSheet, "field 'playerBottomSheet'", LinearLayout.class);
    target.splashLayout = Utils.findRequiredViewAsType(source, R.id.splash_layout, "field 'splashLayout'", RelativeLayout.class);
    target.coordinator = Utils.findRequiredView(source, R.id.coordinator, "field 'coordinator'");
    target.consentLayout = Utils.findRequiredView(source, R.id.consent_layout, "field 'consentLayout'");
    target.privacyLink = Utils.findRequiredViewAsType(source, R.id.privacy_link, "field 'privacyLink'", TextView.class);
    target.mainParentLayout = Utils.findRequiredView(source, R.id.mainParentLayout, "field 'mainParentLayout'");
    // From here on, views are bound only for clicks: the description names just the method, and
    // the view reaches the activity only through its listener. This one calls onPlayerPlayClicked.
    view = Utils.findRequiredView(source, R.id.playerVolumeImageView, "method 'onPlayerPlayClicked'");
    playerVolumeImageViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayerPlayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sleepLayout, "method 'onSleepClicked'");
    sleepLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSleepClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delayLayout, "method 'onDelayClicked'");
    delayLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.alarmLayout, "method 'onAlarmClicked'");
    alarmLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlarmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLayout, "method 'onShareClicked'");
    shareLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    // Set up last, so if any earlier lookup threw, this button never got a listener.
    view = Utils.findRequiredView(source, R.id.gdprConsentAcceptButton, "method 'onGdprConsentAcceptButtonClicked'");
    gdprConsentAcceptButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGdprConsentAcceptButtonClicked();
      }
    });
  }

  /**
   * Clears everything the constructor set, in two passes: first the activity's view fields, then
   * the listeners on the kept views. It may run only once.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the method can finish nulling fields while
    // the binding already reads as unbound.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected with their layout even if the activity object
    // lives on; any activity code that reads them after unbind sees null.
    target.bufferBar = null;
    target.playerBarLayout = null;
    target.downImageView = null;
    target.sleepImageLayout = null;
    target.sleepTextView = null;
    target.delayImageLayout = null;
    target.delayTextView = null;
    target.radioNameTextView = null;
    target.playerPlayingTextView = null;
    target.playerRadioNameTextView = null;
    target.playImageView = null;
    target.playerPlayImageView = null;
    target.favoriteImageView = null;
    target.playerFavoriteImageView = null;
    target.toolbar = null;
    target.adView = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.searchView = null;
    target.mainContentLayout = null;
    target.secondaryToolbar = null;
    target.secondaryContentLayout = null;
    target.secondaryRecycler = null;
    target.visualizer = null;
    target.visualizerEnablerTextView = null;
    target.playerBarContainerLayout = null;
    target.playerBarContainerLayoutInside = null;
    target.playerBottomSheet = null;
    target.splashLayout = null;
    target.coordinator = null;
    target.consentLayout = null;
    target.privacyLink = null;
    target.mainParentLayout = null;

    // Removing each listener drops its reference to the activity; nulling the kept field then
    // drops this binding's reference to the view.
    downImageViewClickable.setOnClickListener(null);
    downImageViewClickable = null;
    playImageViewClickable.setOnClickListener(null);
    playImageViewClickable = null;
    playerPlayImageViewClickable.setOnClickListener(null);
    playerPlayImageViewClickable = null;
    favoriteImageViewClickable.setOnClickListener(null);
    favoriteImageViewClickable = null;
    playerFavoriteImageViewClickable.setOnClickListener(null);
    playerFavoriteImageViewClickable = null;
    visualizerEnablerTextViewClickable.setOnClickListener(null);
    visualizerEnablerTextViewClickable = null;
    playerVolumeImageViewClickable.setOnClickListener(null);
    playerVolumeImageViewClickable = null;
    sleepLayoutClickable.setOnClickListener(null);
    sleepLayoutClickable = null;
    delayLayoutClickable.setOnClickListener(null);
    delayLayoutClickable = null;
    alarmLayoutClickable.setOnClickListener(null);
    alarmLayoutClickable = null;
    shareLayoutClickable.setOnClickListener(null);
    shareLayoutClickable = null;
    // The consent button's listener is removed like the rest, though the activity never held a
    // field for it.
    gdprConsentAcceptButtonClickable.setOnClickListener(null);
    gdprConsentAcceptButtonClickable = null;
  }
}
