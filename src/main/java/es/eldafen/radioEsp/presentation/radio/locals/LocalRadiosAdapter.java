/*
 * Fills a RecyclerView with one cell per region, showing the region's name and, when it has an
 * image, that image loaded through Glide. Cells without an image get extra top and bottom padding
 * on the title instead. The adapter keeps a reference to the region list it is given, so whoever
 * changes that list must then call a notify method. A tap is turned into the region at the
 * holder's current position and passed to the listener.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Region;
import es.eldafen.radioEsp.util.GlideApp;

import java.util.List;

public class LocalRadiosAdapter extends RecyclerView.Adapter<LocalRadiosAdapter.ViewHolder> {

    public Context context;

    /**
     * Read at bind time and at click time; the fragment clears and refills this same list and then
     * notifies.
     */
    public List<Region> regions;

    public OnLocalRadioClickListener onLocalRadioClickListener;

    public int pxTop;

    public int pxBottom;

    public LocalRadiosAdapter(Context context, List<Region> regions, OnLocalRadioClickListener onLocalRadioClickListener) {
        this.context = context;
        this.regions = regions;
        this.onLocalRadioClickListener = onLocalRadioClickListener;
        // 40 dp is converted to pixels with the system display density and truncated, so at
        // density 2.75 it becomes 110 px and at 1.5 it becomes 60 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.pxTop = (int) (40 * density);
        this.pxBottom = (int) (40 * density);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_national_grid, parent, false);
        return new LocalRadiosAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Region region = regions.get(position);
        holder.textViewTitle.setText(region.getName());
        // A null image and an empty string both count as no image, the same test the presenter's
        // sort uses to place such regions last.
        if (region.getImage() != null && !region.getImage().equals("")) {
            GlideApp
                    .with(context)
                    .load(region.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(holder.imageView);
            holder.textViewTitle.setPadding(0, 0, 0, 0);
        } else {
            // Holders are recycled, so both branches reset the image and padding left by the
            // previous region; otherwise a cell without an image could show an old picture.
            holder.imageView.setImageDrawable(null);
            holder.textViewTitle.setPadding(0, pxTop, 0, pxBottom);
        }
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // region.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so the click
                // follows the row's current place after the data changes. A tap before the next
                // layout pass has no position yet.
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Region region = regions.get(holder.getBindingAdapterPosition());
                onLocalRadioClickListener.onClick(region);
            }
        });
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View layout;

        public ImageView imageView;

        public TextView textViewTitle;

        public ViewHolder(View view) {
            super(view);
            this.layout = view;
            textViewTitle = view.findViewById(R.id.textViewTitle);
            imageView = view.findViewById(R.id.imageViewLocal);
        }
    }
}
