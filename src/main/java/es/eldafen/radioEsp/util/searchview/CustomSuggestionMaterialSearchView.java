/*
 * Typed text goes through a TextWatcher that filters the suggestions again and passes the text to
 * the listener. The keyboard search action and a tap on a suggestion both go through submit. Back,
 * a tap on the overlay, or a submit the listener does not handle all end in closeSearch. The open
 * flag and the search layout's visibility change together in showSearch and closeSearch. Every
 * listener call first checks for null, so the view works with no listener set.
 */
package es.eldafen.radioEsp.util.searchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.claudiodegio.msv.OnSearchViewListener;

import es.eldafen.radioEsp.databinding.CustomSuggestionSearchViewBinding;
import es.eldafen.radioEsp.databinding.SearchItemSuggestionBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The search view of the main screen: a search bar over the content with the suggestions that
 * contain the typed text. Submitting the text or tapping a suggestion reports the query to the
 * listener and closes the search.
 */
public class CustomSuggestionMaterialSearchView extends FrameLayout {

  private final CustomSuggestionSearchViewBinding binding;
  private final SuggestionsAdapter suggestionsAdapter = new SuggestionsAdapter();
  /**
   * Replaced as a whole by setSuggestion, never changed in place; it starts empty, so filtering
   * before any call lists nothing.
   */
  private List<String> suggestions = new ArrayList<>();
  private OnSearchViewListener listener;
  /**
   * Set by showSearch and cleared by closeSearch; isOpen reads it.
   */
  private boolean open = false;

  public CustomSuggestionMaterialSearchView(Context context) {
    // Passing null attributes sends all inflation and wiring through the one constructor below.
    this(context, null);
  }

  public CustomSuggestionMaterialSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Attaching to this view makes the layout's root a child of this FrameLayout.
    binding = CustomSuggestionSearchViewBinding.inflate(LayoutInflater.from(context), this, true);
    binding.rvSuggestions.setLayoutManager(new LinearLayoutManager(context));
    binding.rvSuggestions.setAdapter(suggestionsAdapter);

    binding.btBack.setOnClickListener(view -> closeSearch());
    binding.vOverlay.setOnClickListener(view -> closeSearch());
    // Clearing the field fires the TextWatcher, so the suggestions empty and the listener receives
    // an empty query.
    binding.btClear.setOnClickListener(view -> binding.edSearchText.setText(""));
    binding.edSearchText.setOnEditorActionListener((view, actionId, event) -> {
      // IME_NULL covers the Enter key as well as the search action. Returning true consumes the
      // event, so the editor does not act on it further.
      if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
        submit(binding.edSearchText.getText().toString());
        return true;
      }
      return false;
    });
    binding.edSearchText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every text change, including the setText calls in showSearch and closeSearch, so
        // those calls notify the listener too.
        filterSuggestions(s.toString());
        if (listener != null) {
          listener.onQueryTextChange(s.toString());
        }
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });
  }

  public void setOnSearchViewListener(OnSearchViewListener listener) {
    this.listener = listener;
  }

  /**
   * Keeps the names to suggest; with refresh, the shown list is filtered again at once.
   */
  public void setSuggestion(List<String> suggestions, boolean refresh) {
    // The copy keeps later changes to the caller's list from reaching the suggestions; a null list
    // throws NullPointerException here.
    this.suggestions = new ArrayList<>(suggestions);
    if (refresh) {
      // Without refresh, the new names appear only on the next text change.
      filterSuggestions(binding.edSearchText.getText().toString());
    }
  }

  public void showSearch(boolean animate) {
    open = true;
    binding.edSearchText.setText("");
    filterSuggestions("");
    binding.searchLayout.setVisibility(View.VISIBLE);
    binding.edSearchText.requestFocus();
    if (listener != null) {
      listener.onSearchViewShown();
    }
  }

  public void closeSearch() {
    // The flag is cleared before the listener is told, so a listener that calls isOpen sees false.
    open = false;
    // Clearing the text empties the suggestions through the watcher and sends the listener an
    // empty query before onSearchViewClosed.
    binding.edSearchText.setText("");
    binding.searchLayout.setVisibility(View.GONE);
    if (listener != null) {
      listener.onSearchViewClosed();
    }
  }

  public boolean isOpen() {
    return open;
  }

  /**
   * A listener that returns true has handled the query itself; otherwise the search closes.
   */
  private void submit(String query) {
    // With no listener, the short-circuit leaves the query unhandled and the search closes.
    boolean handled = listener != null && listener.onQueryTextSubmit(query);
    if (!handled) {
      closeSearch();
    }
  }

  private void filterSuggestions(String query) {
    // Both sides are lowercased in the default locale, so "cero" matches "Onda Cero" as a
    // substring.
    String lowerQuery = query.toLowerCase(Locale.getDefault());
    List<String> filtered = new ArrayList<>();
    // With no text typed, no suggestion is listed.
    if (!lowerQuery.isEmpty()) {
      for (String suggestion : suggestions) {
        if (suggestion.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
          filtered.add(suggestion);
        }
      }
    }
    // Each pass hands the adapter a fresh list, so the adapter never shares the suggestions field.
    suggestionsAdapter.setItems(filtered);
  }

  private class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.SuggestionHolder> {

    private List<String> items = new ArrayList<>();

    void setItems(List<String> items) {
      // Replaces the whole list and rebinds every row on each filter pass.
      this.items = items;
      notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SuggestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new SuggestionHolder(SearchItemSuggestionBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionHolder holder, int position) {
      String suggestion = items.get(position);
      holder.binding.suggestionText.setText(suggestion);
      // The click listener keeps this row's text, so a tap submits exactly that suggestion as the
      // query.
      holder.itemView.setOnClickListener(view -> submit(suggestion));
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    class SuggestionHolder extends RecyclerView.ViewHolder {
      final SearchItemSuggestionBinding binding;

      SuggestionHolder(SearchItemSuggestionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
      }
    }
  }
}
