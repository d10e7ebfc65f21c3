/*
 * Binds the fragment_favorites layout: an AppCompatTextView at favoriteEmptyTextView and a
 * RecyclerView at recyclerRadios, inside a LinearLayout root. inflate builds the tree and hands
 * the root to bind. bind finds both children in order and builds the binding. A missing child
 * throws an exception naming its id.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so a plain TextView at this id fails the generic cast.
   */
  @NonNull
  public final AppCompatTextView favoriteEmptyTextView;

  @NonNull
  public final RecyclerView recyclerRadios;

  private FragmentFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView favoriteEmptyTextView, @NonNull RecyclerView recyclerRadios) {
    this.rootView = rootView;
    this.favoriteEmptyTextView = favoriteEmptyTextView;
    this.recyclerRadios = recyclerRadios;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than parent. Attaching
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The text view is looked up before the list. If recyclerRadios alone is missing, id holds
    // R.id.recyclerRadios when the break runs, and that name goes into the message.
    missingId: {
      id = R.id.favoriteEmptyTextView;
      AppCompatTextView favoriteEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyTextView == null) {
        break missingId;
      }

      id = R.id.recyclerRadios;
      RecyclerView recyclerRadios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRadios == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFavoritesBinding((LinearLayout) rootView, favoriteEmptyTextView,
          recyclerRadios);
    }
    // Runs only after a break, so id always names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
