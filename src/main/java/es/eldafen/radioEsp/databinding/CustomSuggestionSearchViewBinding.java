/*
 * Binds the custom_suggestion_search_view layout: a back button, a clear button, a text field, a
 * suggestions RecyclerView, a top bar and an overlay view, all inside a FrameLayout root. inflate
 * builds the tree and calls bind. bind checks each child by id in a fixed order and then builds
 * the binding. The first missing child ends binding with an exception naming its id.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class CustomSuggestionSearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btClear;

  @NonNull
  public final EditText edSearchText;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * Same object as rootView, because bind takes the root itself for this field instead of looking
   * it up.
   */
  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final RelativeLayout searchTopBar;

  /**
   * Typed as a plain View, so any view class at v_overlay satisfies the lookup.
   */
  @NonNull
  public final View vOverlay;

  private CustomSuggestionSearchViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btClear, @NonNull EditText edSearchText,
      @NonNull RecyclerView rvSuggestions, @NonNull FrameLayout searchLayout,
      @NonNull RelativeLayout searchTopBar, @NonNull View vOverlay) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btClear = btClear;
    this.edSearchText = edSearchText;
    this.rvSuggestions = rvSuggestions;
    this.searchLayout = searchLayout;
    this.searchTopBar = searchTopBar;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSuggestionSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSuggestionSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's FrameLayout root. Attaching, if
    // asked for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_suggestion_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSuggestionSearchViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run as bt_back, bt_clear, ed_search_text, rv_suggestions, search_top_bar, v_overlay.
    // For example, if only bt_clear and v_overlay are absent, id holds R.id.bt_clear at the break,
    // so only bt_clear is reported.
    missingId: {
      id = R.id.bt_back;
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_clear;
      ImageButton btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.ed_search_text;
      EditText edSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edSearchText == null) {
        break missingId;
      }

      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      // No lookup here, so this step can never trigger the break, but a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout searchLayout = (FrameLayout) rootView;

      id = R.id.search_top_bar;
      RelativeLayout searchTopBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTopBar == null) {
        break missingId;
      }

      id = R.id.v_overlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot() and searchLayout return
      // the same object.
      return new CustomSuggestionSearchViewBinding((FrameLayout) rootView, btBack, btClear,
          edSearchText, rvSuggestions, searchLayout, searchTopBar, vOverlay);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
