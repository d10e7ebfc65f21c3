/*
 * Lists favorite radios by name and bitrate and lets the user reorder them by dragging a handle,
 * using the advrecyclerview drag-and-drop library. A tap on a row hands that favorite to
 * OnFavoriteRadioListener.onClickPlay. A move reorders the list in place and reports its from and
 * to positions through onMoveRadio. Stable ids taken from each radio's id let the library follow
 * rows as they move. Row backgrounds reflect the drag state, and both drag start and drag end
 * force a full rebind so those backgrounds refresh.
 */
package es.eldafen.radioEsp.presentation.radio.favorites;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemState;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.databinding.RowFavoriteRadioBinding;

import java.util.List;

public class FavoriteRadiosAdapter extends RecyclerView.Adapter<FavoriteRadiosAdapter.ViewHolder> implements
        DraggableItemAdapter<FavoriteRadiosAdapter.ViewHolder> {

    /**
     * The list passed in is used directly, not copied, so the caller and onMoveItem both change
     * the same instance.
     */
    public List<FavoriteRadio> favoriteRadios;
    public OnFavoriteRadioListener favoriteRadioListener;

    public FavoriteRadiosAdapter(List<FavoriteRadio> favoriteRadios, OnFavoriteRadioListener favoriteRadioListener){
        this.favoriteRadioListener = favoriteRadioListener;
        this.favoriteRadios = favoriteRadios;
        // Stable ids let the drag manager follow a row across moves. Two favorites with the same
        // radio id would share one item id.
        setHasStableIds(true);
    }

    @Override
    public FavoriteRadiosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_favorite_radio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FavoriteRadiosAdapter.ViewHolder holder, int position) {
        FavoriteRadio item = favoriteRadios.get(position);
        holder.binding.textViewTitle.setText(item.getRadio().getName());
        holder.binding.textViewBitrate.setText(item.getRadio().getBitrate()+" kbps");
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getBindingAdapterPosition();
                // A tap before the next layout pass has no position yet.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Looked up by current position, so after a drag the tap plays the radio now shown
                // in that row.
                FavoriteRadio favoriteRadio = favoriteRadios.get(position);
                favoriteRadioListener.onClickPlay(favoriteRadio);
            }
        });

        // The drag state is kept by the library and is acted on only when it changed since the
        // last bind, so rows whose state is unchanged keep their background.
        final DraggableItemState dragState = holder.getDragState();

        if (dragState.isUpdated()) {
            int bgResId;

            // The active row is the one being dragged. On API 23 and later, getForeground exists,
            // and the container's foreground states are reset so the lifted row does not keep a
            // pressed look.
            if (dragState.isActive()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    clearState(holder.binding.container.getForeground());
                }
                bgResId = R.drawable.bg_item_dragging_active_state;
            } else if (dragState.isDragging()) {
                bgResId = R.drawable.bg_item_dragging_state;
            } else {
                bgResId = R.drawable.bg_item_normal_state;
            }

            holder.binding.container.setBackgroundResource(bgResId);
        }
    }

    private void clearState(Drawable drawable) {
        if (drawable != null) {
            // An empty state array removes every state, such as pressed or focused, from the
            // drawable.
            drawable.setState(new int[]{});
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the radio, not the position, so they stay the same when a row moves.
        return favoriteRadios.get(position).getRadio().getId();
    }

    @Override
    public int getItemCount() {
        return favoriteRadios.size();
    }

    @Override
    public boolean onCheckCanStartDrag(FavoriteRadiosAdapter.ViewHolder holder, int position, int x, int y) {
        // x, y --- relative from the itemView's top-left
        final View containerView = holder.binding.container;
        final View dragHandleView = holder.binding.dragHandleView;

        // Touch x and y are relative to the item view, so the container's position in it is
        // subtracted, with translation rounded by adding 0.5 and truncating. Example: left 16 and
        // translationX 2.6 give offsetX 16 + 3 = 19, so a touch at x 40 becomes 21 in container
        // coordinates, where the handle's bounds live.
        final int offsetX = containerView.getLeft() + (int) (containerView.getTranslationX() + 0.5f);
        final int offsetY = containerView.getTop() + (int) (containerView.getTranslationY() + 0.5f);

        return hitTest(dragHandleView, x - offsetX, y - offsetY);
    }

    /**
     * Bounds are the view's frame shifted by its rounded translation and are inclusive, so a touch
     * exactly on the right or bottom edge still counts as a hit.
     */
    private static boolean hitTest(View v, int x, int y) {
        final int tx = (int) (v.getTranslationX() + 0.5f);
        final int ty = (int) (v.getTranslationY() + 0.5f);
        final int left = v.getLeft() + tx;
        final int right = v.getRight() + tx;
        final int top = v.getTop() + ty;
        final int bottom = v.getBottom() + ty;

        return (x >= left) && (x <= right) && (y >= top) && (y <= bottom);
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(ViewHolder holder, int position) {
        // No range is returned, so no item gets a restricted drag range.
        return null;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // Removing and then inserting at toPosition leaves the list in the order the drag shows.
        // Moving index 0 to 2 in [A, B, C] gives [B, C] and then [B, C, A]. The listener receives
        // the same pair of indices.
        FavoriteRadio favoriteRadio = favoriteRadios.remove(fromPosition);
        favoriteRadios.add(toPosition, favoriteRadio);
        favoriteRadioListener.onMoveRadio(fromPosition, toPosition);
    }

    @Override
    public void onItemDragStarted(int position) {
        // A full rebind lets onBindViewHolder pick up the new drag state on every row.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        notifyDataSetChanged();
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // Every drop position is accepted.
        return true;
    }

    public class ViewHolder extends AbstractDraggableItemViewHolder {
        public RowFavoriteRadioBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = RowFavoriteRadioBinding.bind(view);
        }
    }

    private interface Draggable extends DraggableItemConstants {
    }
}
