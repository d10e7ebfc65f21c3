/*
 * Fills each list row with one NationalRadio: its name as the title, its main radio's bitrate with
 * a "kbps" suffix, its logo loaded with Glide, and a plus view shown only when it has two or more
 * alternative radios. Taps on the row and on the plus view go to the OnNationalRadioClickListener
 * given to the constructor. NationalHolder looks up the row's views once when the row is inflated,
 * so each bind only reads its fields.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import es.eldafen.radioEsp.databinding.RowNationalRadioBinding;
import es.eldafen.radioEsp.util.GlideApp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * ViewBinder for National Radio.
 */
public class NationalRadioViewBinder extends ItemViewBinder<NationalRadio, NationalRadioViewBinder.NationalHolder> {

    /**
     * Used for every Glide request, so it stays held for as long as this binder lives.
     */
    private final Context context;
    public OnNationalRadioClickListener nationalRadioClickListener;

    public NationalRadioViewBinder(Context context, OnNationalRadioClickListener nationalRadioClickListener) {
        this.context = context;
        this.nationalRadioClickListener = nationalRadioClickListener;
    }


    @Override protected NationalHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row to the list itself.
        RowNationalRadioBinding rowNationalRadioBinding = RowNationalRadioBinding.inflate(inflater, parent, false);
        return new NationalHolder(rowNationalRadioBinding);
    }

    @Override protected void onBindViewHolder(final NationalHolder holder, final NationalRadio radio) {

        // Set TextViews
        holder.textViewTitle.setText(radio.getName());
        // getMainRadio() is called without a null check, so each radio bound here needs a main
        // radio; a bitrate of 128 shows as "128 kbps".
        holder.textViewBitrate.setText(radio.getMainRadio().getBitrate()+" kbps");

        // Set ImageView
        if(radio.getImage() != null){
            // fitCenter scales the logo to fit inside the view and keeps its aspect ratio;
            // DiskCacheStrategy.ALL keeps both the fetched image and the resized one on disk.
            GlideApp.with(context).load(radio.getImage())
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageViewLogo);
        } else {
            // Rows are recycled, so without clearing, a radio with no image would keep the logo of
            // the radio last bound to this row, or get it from a load still in flight.
            GlideApp.with(context).clear(holder.imageViewLogo);
            holder.imageViewLogo.setImageDrawable(null);
        }

        // Set ImageView (+)
        if(radio.getAlternativeRadios().size() > 1){
            // With 0 or 1 alternative radios the plus view is GONE and takes no space; with 3 it
            // is shown.
            holder.viewPlus.setVisibility(View.VISIBLE);
            holder.viewPlus.setOnClickListener(view -> nationalRadioClickListener.onClickSeeMore(radio));
        } else {
            // The click listener from an earlier bind stays on the view, but a GONE view cannot be
            // tapped.
            holder.viewPlus.setVisibility(View.GONE);
        }

        // Set again on every bind so the tap refers to the radio now in this recycled row.
        holder.layout.setOnClickListener(view -> nationalRadioClickListener.onClickPlay(radio));
    }

    static class NationalHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView textViewTitle;
        public TextView textViewBitrate;
        public View viewPlus;
        public ImageView imageViewLogo;

        NationalHolder(RowNationalRadioBinding rowNationalRadioBinding) {
            super(rowNationalRadioBinding.getRoot());
            layout = rowNationalRadioBinding.getRoot();
            textViewTitle = rowNationalRadioBinding.textViewTitle;
            textViewBitrate = rowNationalRadioBinding.textViewBitrate;
            imageViewLogo = rowNationalRadioBinding.imageViewLogo;
            // The binding's layoutPlus is the view this class calls viewPlus.
            viewPlus = rowNationalRadioBinding.layoutPlus;
        }
    }
}
