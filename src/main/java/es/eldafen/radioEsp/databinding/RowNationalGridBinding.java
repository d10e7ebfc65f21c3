/*
 * Binds the row_national_grid layout: the ImageView imageViewLocal and the TextView textViewTitle,
 * found beneath a LinearLayout root, are kept together with that root in one holder. inflate
 * creates the views and calls bind. bind rejects a tree missing either child with a
 * NullPointerException that names the absent id.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class RowNationalGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewLocal;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Private; bind supplies both children only after each has been null-checked.
     */
    private RowNationalGridBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageViewLocal, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewLocal = imageViewLocal;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowNationalGridBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params come from no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNationalGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so root is the grid item's own view. The parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.row_national_grid, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowNationalGridBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id set to the lookup that failed.
        int id;
        // With imageViewLocal missing, the block is left at once with id equal to
        // R.id.imageViewLocal, and textViewTitle is never looked up.
        missingId: {
            id = R.id.imageViewLocal;
            ImageView imageViewLocal = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLocal == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here.
            return new RowNationalGridBinding((LinearLayout) rootView, imageViewLocal,
                    textViewTitle);
        }
        // Converts the failing numeric id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
