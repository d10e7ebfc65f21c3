/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up each required child by id, wraps the player bottom sheet and both toolbar
 * includes in their own binding classes, and passes everything to the private constructor. The
 * fields are final and set once, so a binding keeps the views found at bind time. If any required
 * child is missing, binding stops with an exception that names it.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.util.searchview.CustomSuggestionMaterialSearchView;

/**
 * The constructor is private, so instances come only from inflate or bind, after every required
 * view has been found.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Same object as rootView, because bind takes the root itself for this field instead of looking
   * up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final RelativeLayout mainParentLayout;

  @NonNull
  public final CustomSuggestionMaterialSearchView materialSearchView;

  /**
   * Binding of an included layout, built from the view found under player_bottom_sheet rather than
   * stored as a raw view.
   */
  @NonNull
  public final PlayerBottomSheetBinding playerBottomSheet;

  @NonNull
  public final LinearLayout secondaryContentLayout;

  @NonNull
  public final RecyclerView secondaryRecycler;

  /**
   * A separate ToolbarBinding instance from toolbar, even though both wrap the same binding type.
   */
  @NonNull
  public final ToolbarBinding secondaryToolbar;

  @NonNull
  public final RelativeLayout splashLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout mainContainer,
      @NonNull LinearLayout mainContentLayout, @NonNull RelativeLayout mainParentLayout,
      @NonNull CustomSuggestionMaterialSearchView materialSearchView,
      @NonNull PlayerBottomSheetBinding playerBottomSheet,
      @NonNull LinearLayout secondaryContentLayout, @NonNull RecyclerView secondaryRecycler,
      @NonNull ToolbarBinding secondaryToolbar, @NonNull RelativeLayout splashLayout,
      @NonNull TabLayout tabLayout, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.coordinator = coordinator;
    this.mainContainer = mainContainer;
    this.mainContentLayout = mainContentLayout;
    this.mainParentLayout = mainParentLayout;
    this.materialSearchView = materialSearchView;
    this.playerBottomSheet = playerBottomSheet;
    this.secondaryContentLayout = secondaryContentLayout;
    this.secondaryRecycler = secondaryRecycler;
    this.secondaryToolbar = secondaryToolbar;
    this.splashLayout = splashLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. LayoutInflater then ignores the root's layout_* attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, which bind needs,
    // and not the parent. Passing parent still lets the root's layout attributes produce params
    // suited to that parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if main_container is absent, ad_view has already passed and id holds
    // R.id.main_container, so the message names main_container. The lookups run in this fixed
    // order.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches beneath rootView and yields null when no view carries the id.
      // Its generic result is cast on assignment, so a view of another class at that id fails with
      // ClassCastException.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout. It is taken by a cast, not a lookup, so any
      // other root type throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      LinearLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.mainParentLayout;
      RelativeLayout mainParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainParentLayout == null) {
        break missingId;
      }

      id = R.id.material_search_view;
      CustomSuggestionMaterialSearchView materialSearchView = ViewBindings.findChildViewById(rootView, id);
      if (materialSearchView == null) {
        break missingId;
      }

      id = R.id.player_bottom_sheet;
      // An included layout is found as a plain View and only then handed to its own binding's
      // bind.
      View playerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (playerBottomSheet == null) {
        break missingId;
      }
      PlayerBottomSheetBinding binding_playerBottomSheet = PlayerBottomSheetBinding.bind(playerBottomSheet);

      id = R.id.secondaryContentLayout;
      LinearLayout secondaryContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContentLayout == null) {
        break missingId;
      }

      id = R.id.secondaryRecycler;
      RecyclerView secondaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecycler == null) {
        break missingId;
      }

      id = R.id.secondaryToolbar;
      // The second toolbar include is found by its own id, so the two ToolbarBinding instances
      // wrap different views.
      View secondaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_secondaryToolbar = ToolbarBinding.bind(secondaryToolbar);

      id = R.id.splash_layout;
      RelativeLayout splashLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, which leaves rootView and coordinator
      // pointing at one object.
      return new ActivityMainBinding((CoordinatorLayout) rootView, adView, coordinator,
          mainContainer, mainContentLayout, mainParentLayout, materialSearchView,
          binding_playerBottomSheet, secondaryContentLayout, secondaryRecycler,
          binding_secondaryToolbar, splashLayout, tabLayout, binding_toolbar, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
