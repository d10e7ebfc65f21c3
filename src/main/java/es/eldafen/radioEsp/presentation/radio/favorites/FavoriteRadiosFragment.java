/*
 * Fragment that shows the user's favorite radios in a draggable list, or shows empty-state text
 * when there are none. In onActivityCreated it injects itself, gives itself to the presenter and
 * calls initialize, and the presenter then pushes lists through showFavoriteRadios. The first
 * non-empty list builds the adapter and the drag manager, and later lists replace the adapter's
 * items in place. Row taps go to the host activity to play the radio, and drag moves go back to
 * the presenter as position updates. onPause cancels any drag, and onDestroyView releases the
 * manager and drops the view references.
 */
package es.eldafen.radioEsp.presentation.radio.favorites;

import android.content.Context;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.ItemShadowDecorator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.databinding.FragmentFavoritesBinding;
import es.eldafen.radioEsp.presentation.GodActivityInterface;

import java.util.List;

import javax.inject.Inject;

public class FavoriteRadiosFragment extends Fragment implements FavoriteRadiosView {
    private FragmentFavoritesBinding binding;
    @Inject FavoriteRadiosPresenter presenter;
    /**
     * Set by a cast in onAttach, so a host that does not implement GodActivityInterface causes a
     * ClassCastException there.
     */
    private GodActivityInterface godActivity;
    private Context context;
    private RecyclerViewDragDropManager recyclerViewDragDropManager;
    private FavoriteRadiosAdapter adapter;

    public FavoriteRadiosFragment() {

    }

    public static FavoriteRadiosFragment newInstance() {
        return new FavoriteRadiosFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        godActivity = (GodActivityInterface) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((App) getActivity().getApplication()).getAppComponent().inject(this);
        presenter.setView(this);
        presenter.initialize();
    }

    @Override
    public void onPause() {
        if (recyclerViewDragDropManager != null) {
            // Cancelling here ends any drag in progress before the fragment leaves the foreground.
            recyclerViewDragDropManager.cancelDrag();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // A recreated view gets its RecyclerView set up again by the next list.
        if (recyclerViewDragDropManager != null) {
            recyclerViewDragDropManager.release();
            recyclerViewDragDropManager = null;
        }
        adapter = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void showFavoriteRadios(List<FavoriteRadio> favoriteRadios) {
        // Calls that arrive while the fragment is detached or has no view are ignored.
        if (godActivity == null || getContext() == null || binding == null) {
            return;
        }
        // Null and empty lists are treated alike. If an adapter already exists, it keeps its old
        // items, hidden, until a non-empty list arrives.
        if (favoriteRadios == null || favoriteRadios.size() == 0) {
            binding.recyclerRadios.setVisibility(View.GONE);
            binding.favoriteEmptyTextView.setVisibility(View.VISIBLE);
            return;
        }
        binding.recyclerRadios.setVisibility(View.VISIBLE);
        binding.favoriteEmptyTextView.setVisibility(View.GONE);

        // The first non-empty list sets up the view's RecyclerView once, and the adapter keeps that
        // list instance as its own.
        if (adapter == null) {
            binding.recyclerRadios.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerRadios.setLayoutManager(layoutManager);
            // The divider uses the host activity as its Context.
            DividerItemDecoration dividerView = new DividerItemDecoration((Context) godActivity, LinearLayoutManager.VERTICAL);
            dividerView.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_ver));
            binding.recyclerRadios.addItemDecoration(dividerView);

            adapter = new FavoriteRadiosAdapter(favoriteRadios, new OnFavoriteRadioListener() {
                @Override
                public void onClickPlay(FavoriteRadio favoriteRadio) {
                    godActivity.playRadio(favoriteRadio.getRadio());
                }

                @Override
                public void onMoveRadio(int fromPosition, int toPosition) {
                    presenter.updateFavoriteRadioPosition(fromPosition,toPosition);
                }
            });

            recyclerViewDragDropManager = new RecyclerViewDragDropManager();
            // The drawable is cast to NinePatchDrawable, so this resource must be a nine-patch or
            // the cast throws.
            recyclerViewDragDropManager.setDraggingItemShadowDrawable(
                    (NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.material_shadow_z3));

            // The RecyclerView gets the library's wrapper around the adapter rather than the
            // adapter itself, so the drag manager can handle item moves.
            binding.recyclerRadios.setAdapter(recyclerViewDragDropManager.createWrappedAdapter(adapter));
            binding.recyclerRadios.setItemAnimator(new DraggableItemAnimator());
            // supportsViewElevation returns true, so this extra shadow decoration is not added.
            if (!supportsViewElevation()) {
                binding.recyclerRadios.addItemDecoration(new ItemShadowDecorator((NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.material_shadow_z1)));
            }
            // Attaching connects the manager's touch handling to this RecyclerView.
            recyclerViewDragDropManager.attachRecyclerView(binding.recyclerRadios);
        } else {
            // The adapter keeps its list instance, and only its contents are replaced by the new
            // items before every row rebinds.
            adapter.favoriteRadios.clear();
            adapter.favoriteRadios.addAll(favoriteRadios);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateFavorites() {
        // The presenter stays null until onActivityCreated injects it, so calls that arrive
        // earlier do nothing.
        if (presenter != null) {
            presenter.updateFavoriteRadios();
        }
    }

    /**
     * View elevation (real Z axis, not the shadow) is always treated as supported.
     *
     * @return true
     * @see View#setTranslationZ(float)
     */
    private boolean supportsViewElevation() {
        return true;
    }
}
