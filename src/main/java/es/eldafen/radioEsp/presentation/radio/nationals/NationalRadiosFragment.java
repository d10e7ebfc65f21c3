/*
 * Shows the national radios in a RecyclerView. Once the activity is created it injects its
 * presenter and tracker, registers itself as the presenter's view and, if RadioListSingleton
 * already holds a list, asks the presenter to build it. The presenter answers by calling
 * showNationalRadios. updateRadios lets the host pass in a newer RadiosList later. Row taps are
 * logged through the Tracker and then handed to the host activity, which has to implement
 * GodActivityInterface.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.databinding.FragmentListRadiosBinding;
import es.eldafen.radioEsp.presentation.GodActivityInterface;
import es.eldafen.radioEsp.presentation.main.RadioListSingleton;
import es.eldafen.radioEsp.util.Tracker;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class NationalRadiosFragment extends Fragment implements NationalRadiosView {

    /**
     * Both fields stay null until injection in onActivityCreated; updateRadios checks the
     * presenter for this reason.
     */
    @Inject NationalRadiosPresenter presenter;
    @Inject Tracker tracker;

    private GodActivityInterface godActivity;

    /**
     * Stored in onAttach and used to build the layout manager and the divider drawable.
     */
    private Context context;

    private FragmentListRadiosBinding binding;
    private MultiTypeAdapter adapter;

    public static NationalRadiosFragment newInstance() {
        return new NationalRadiosFragment();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host activity does not implement
        // GodActivityInterface.
        godActivity = ((GodActivityInterface) getActivity());
    }

    @Override   public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentListRadiosBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((App) getActivity().getApplication()).getAppComponent().inject(this);

        // Injection on the line above has to come first, because presenter is null until then.
        presenter.setView(this);
        RadiosList radiosList = RadioListSingleton.get().getRadiosList();
        // When no list is loaded yet nothing is shown, and the list only appears once updateRadios
        // is called.
        if(radiosList != null){
            presenter.initialize(radiosList);
        }
    }

    @Override public void onDestroyView() {
        // A recreated view gets its recycler set up again by the next list.
        adapter = null;
        super.onDestroyView();
    }

    @Override public void showNationalRadios(List<NationalRadio> nationalRadios) {

        // The recycler setup runs only on a view's first call; running it again would stack
        // another divider decoration and replace the adapter.
        if(adapter == null){
            // Recycler config...
            binding.recyclerRadios.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.recyclerRadios.setLayoutManager(layoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            // Replaces the default divider with the app's vertical divider drawable.
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_ver));
            binding.recyclerRadios.addItemDecoration(dividerItemDecoration);

            adapter = new MultiTypeAdapter();
            adapter.register(NationalRadio.class, new NationalRadioViewBinder(getActivity(), new OnNationalRadioClickListener() {
                @Override public void onClickPlay(NationalRadio nationalRadio) {

                    Bundle bundle = new Bundle();
                    bundle.putString("radio_name", nationalRadio.getName());
                    tracker.event("radio_select", bundle);

                    // Playing always uses the radio's main stream, not one of its alternatives.
                    godActivity.playRadio(nationalRadio.getMainRadio());
                }
                @Override public void onClickSeeMore(NationalRadio nationalRadio) {

                    Bundle bundle = new Bundle();
                    bundle.putString("radio_name", nationalRadio.getName());
                    tracker.event("radio_plus_select", bundle);

                    // Opens the alternatives as a category whose title is "Más de " followed by
                    // the radio's name.
                    godActivity.showCategory("Más de "+ nationalRadio.getName(), nationalRadio.getAlternativeRadios());
                }
            }));

            Items items = new Items();
            // The list is copied into a new Items so the adapter does not hold the presenter's
            // list.
            items.addAll(nationalRadios);

            adapter.setItems(items);
            binding.recyclerRadios.setAdapter(adapter);
        } else {
            Items items = new Items();
            items.addAll(nationalRadios);
            adapter.setItems(items);
            // Swaps in the new list and redraws every row, with no per-item change animations.
            adapter.notifyDataSetChanged();
        }
    }

    public void updateRadios(RadiosList radiosList){
        // Before onActivityCreated the presenter is still null, and the new list is dropped
        // without an error.
        if(presenter != null) {
            presenter.initialize(radiosList);
        }
    }
}
