/*
 * Shows a title-less list of favourite radios for the widget and hands the tapped one to the
 * widget provider. onCreate injects the presenter, inflates the binding, attaches itself as the
 * view and starts loading. The presenter then calls showFavoriteRadios, which hides the progress
 * bar and fills the list. A click passes the item's radio to RadioWidgetProvider.notifyRadioChosen
 * and closes the activity.
 */
package es.eldafen.radioEsp.presentation.widget;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.databinding.WidgetDialogChooseBinding;

import java.util.List;

import javax.inject.Inject;

public class SelectRadioActivity extends ListActivity implements
        SelectRadioView {

    @Inject
    SelectRadioPresenter presenter;

    /**
     * The shared instance from getInstance, not one the system created for a broadcast.
     */
    private RadioWidgetProvider radioWidgetProvider;
    private WidgetDialogChooseBinding binding;

    public SelectRadioActivity() {
        radioWidgetProvider = RadioWidgetProvider.getInstance();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Must run before setContentView, otherwise requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);

        binding = WidgetDialogChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // presenter is set only by the injection call above. The view is attached before
        // initialize so that the load callback has a target.
        presenter.setView(this);
        presenter.initialize();
    }

    @Override
    public void onDestroy() {
        // Lets the presenter release its resources before the activity is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showFavoriteRadios(final List<FavoriteRadio> favoriteRadios) {
        binding.widgetChooserProgressBar.setVisibility(View.GONE);
        binding.widgetChooserListParent.setVisibility(View.VISIBLE);

        // The row layout id is also given to the adapter as its resource, but getView below
        // inflates and fills the rows itself.
        setListAdapter(new RadioListAdapter(this, R.layout.widget_dialog_choose_row,
                favoriteRadios));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Items are FavoriteRadio because the adapter is built from that list.
        final FavoriteRadio favoriteRadio = (FavoriteRadio) l.getItemAtPosition(position);
        radioWidgetProvider.notifyRadioChosen(this, favoriteRadio.getRadio());
        finish();
    }

    private class RadioListAdapter extends
            ArrayAdapter<FavoriteRadio> {

        public RadioListAdapter(final Context context, final int textViewResourceId,
                                final List<FavoriteRadio> radios) {
            super(context, textViewResourceId, radios);
        }

        @Override
        public View getView(final int position, View convertView,
                            final ViewGroup parent) {
            // Reuses a recycled row when one is given; otherwise inflates a new one without a
            // parent.
            View v = convertView;

            if (v == null) {
                final LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.widget_dialog_choose_row, null);
            }

            final FavoriteRadio radio = getItem(position);

            // A null item, or a row without text1, leaves the row as it was inflated or recycled.
            if (radio != null) {
                final TextView text1 = v.findViewById(R.id.text1);
                if (text1 != null) {
                    text1.setText(radio.getRadio().getName());
                }
            }

            return v;
        }
    }
}
