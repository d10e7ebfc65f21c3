/*
 * Shows the regions as a three-column grid and opens a region's radios when one is tapped. In
 * onActivityCreated the presenter is injected, given this fragment as its view, and started with
 * the list held in RadioListSingleton if that list exists; updateRadios restarts it with a newer
 * list. The presenter answers through showRegions, which builds or refills the adapter. A tap goes
 * through the tracker and the presenter and comes back to openRegionRadios, which hands the
 * region's name and radios to the host activity.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.model.Region;
import es.eldafen.radioEsp.databinding.FragmentListRadiosBinding;
import es.eldafen.radioEsp.presentation.GodActivityInterface;
import es.eldafen.radioEsp.presentation.main.RadioListSingleton;
import es.eldafen.radioEsp.util.Tracker;

import java.util.List;

import javax.inject.Inject;

public class LocalRadiosFragment extends Fragment implements LocalRadiosView {

    @Inject
    LocalRadiosPresenter presenter;

    @Inject
    Tracker tracker;

    private LocalRadiosAdapter adapter;

    private Context context;

    private FragmentListRadiosBinding binding;

    private GodActivityInterface godActivity;

    public LocalRadiosFragment() {
    }

    public static LocalRadiosFragment newInstance() {
        return new LocalRadiosFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must implement GodActivityInterface; otherwise this cast throws and
        // the fragment fails to attach.
        this.godActivity = (GodActivityInterface) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListRadiosBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((App) getActivity().getApplication()).getAppComponent().inject(this);

        // This must come after the injection above, because presenter is null until then, and
        // before initialize, which calls back into showRegions.
        presenter.setView(this);
        RadiosList radiosList = RadioListSingleton.get().getRadiosList();
        // With no list here, nothing is shown; a list can only arrive later through updateRadios.
        if (radiosList != null) {
            presenter.initialize(radiosList);
        }
    }

    @Override
    public void onDestroyView() {
        // A recreated view gets its grid set up again by the next list.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void showRegions(final List<Region> regions) {
        // The grid, its dividers and the adapter are set up only on a view's first call. Later
        // calls swap the contents in place, so decorations are never added twice.
        if (adapter == null) {
            binding.recyclerRadios.setHasFixedSize(true);
            // Three columns, with the two dividers drawing the lines between cells in each
            // direction.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            binding.recyclerRadios.setLayoutManager(gridLayoutManager);
            DividerItemDecoration horizontalItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL);
            DividerItemDecoration verticalItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
            verticalItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_ver));
            horizontalItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_hor));
            binding.recyclerRadios.addItemDecoration(horizontalItemDecoration);
            binding.recyclerRadios.addItemDecoration(verticalItemDecoration);
            adapter = new LocalRadiosAdapter(context, regions, new OnLocalRadioClickListener() {
                @Override
                public void onClick(Region region) {
                    Bundle params = new Bundle();
                    params.putString("region_name", region.getName());
                    tracker.event("region_select", params);
                    // The presenter looks the radios up by this name, so the tracked name and the
                    // opened region are the same string.
                    presenter.onClickLocalRadio(region.getName());
                }
            });
            binding.recyclerRadios.setAdapter(adapter);
        } else {
            adapter.regions.clear();
            adapter.regions.addAll(regions);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openRegionRadios(String name, List<Radio> radios) {
        // radios comes straight from the presenter's lookup and is passed on without any check.
        godActivity.showCategory(name, radios);
    }

    /**
     * Valid only after onActivityCreated has injected the presenter; each call sorts the given
     * list again and shows it.
     */
    public void updateRadios(RadiosList radiosList) {
        presenter.initialize(radiosList);
    }
}
