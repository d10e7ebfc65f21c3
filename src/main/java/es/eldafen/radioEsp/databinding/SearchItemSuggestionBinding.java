/*
 * Wraps the search_item_suggestion layout in a holder with its RelativeLayout root and the
 * TextView suggestionText found beneath it. inflate builds the item from the layout resource and
 * passes its root to bind. bind throws a NullPointerException naming suggestion_text if that view
 * is absent.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class SearchItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView suggestionText;

  /**
   * Only bind creates instances, after suggestionText was found.
   */
  private SearchItemSuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item's root layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the item's own view. The parent, when present, only
    // provides layout params.
    View root = inflater.inflate(R.layout.search_item_suggestion, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemSuggestionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to the lookup that failed.
    int id;
    // With one lookup, a break here always leaves id equal to R.id.suggestion_text.
    missingId: {
      id = R.id.suggestion_text;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SearchItemSuggestionBinding((RelativeLayout) rootView, suggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
