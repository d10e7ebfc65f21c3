/*
 * Shows radios as RecyclerView rows with name and bitrate. A tap logs a radio_select event with
 * the radio name to the Tracker, then passes the Radio to the click listener. The adapter owns its
 * list: setRadios copies the given items into it and makes every row rebind.
 */
package es.eldafen.radioEsp.presentation.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.util.Tracker;

import java.util.ArrayList;
import java.util.List;

public class SecondaryRadiosAdapter extends RecyclerView.Adapter<SecondaryRadiosAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until setRadios is called.
     */
    public List<Radio> radios = new ArrayList<>();
    public OnSecondaryRadioClickListener onSecondaryRadioClickListener;
    private final Tracker tracker;

    public SecondaryRadiosAdapter(OnSecondaryRadioClickListener onSecondaryRadioClickListener, Tracker tracker) {
        this.onSecondaryRadioClickListener = onSecondaryRadioClickListener;
        this.tracker = tracker;
    }

    public void setRadios(List<Radio> radios){
        // The list field is public and can be reassigned from outside, hence this check. The
        // caller's items are copied in, so later changes to the caller's list never reach the
        // adapter.
        if(this.radios != null){
            this.radios.clear();
            this.radios.addAll(radios);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_radio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Radio radio = radios.get(position);
        holder.textViewTitle.setText(radio.getName());
        // The unit is appended to the number, so a bitrate of 128 shows as "128 kbps".
        holder.textViewBitrate.setText(radio.getBitrate()+" kbps");
        holder.layout.setOnClickListener(view -> {
            int itemPosition = holder.getBindingAdapterPosition();
            // A tap before the next layout pass has no position yet.
            if (itemPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The radio is looked up again from the position at tap time rather than captured at
            // bind time, so a row that shifted since binding reports the radio it shows now.
            final Radio selectedRadio = radios.get(itemPosition);
            Bundle params = new Bundle();
            params.putString("radio_name", selectedRadio.getName());
            tracker.event("radio_select", params);
            onSecondaryRadioClickListener.onSecondaryRadioClick(selectedRadio);
        });
    }

    @Override
    public int getItemCount() {
        return radios.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView textViewTitle;
        public TextView textViewBitrate;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            textViewTitle = v.findViewById(R.id.textViewTitle);
            textViewBitrate = v.findViewById(R.id.textViewBitrate);
        }
    }
}
