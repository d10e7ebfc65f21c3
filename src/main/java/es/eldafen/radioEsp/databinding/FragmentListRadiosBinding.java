/*
 * Wraps the fragment_list_radios layout in a holder that keeps its LinearLayout root and the
 * RecyclerView recyclerRadios found beneath it. inflate creates the tree and hands its root to
 * bind. bind can also wrap a view inflated elsewhere from the same layout, and it throws if
 * recyclerRadios is absent.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class FragmentListRadiosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerRadios;

    /**
     * Reached only from bind, after recyclerRadios has been checked for null.
     */
    private FragmentListRadiosBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerRadios) {
        this.rootView = rootView;
        this.recyclerRadios = recyclerRadios;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListRadiosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListRadiosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, so the returned root is the layout's own view. The given
        // parent only shapes its layout params, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_list_radios, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListRadiosBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id set to the lookup that failed.
        int id;
        // With a single lookup, id can only be R.id.recyclerRadios when this block is left by
        // break.
        missingId: {
            id = R.id.recyclerRadios;
            RecyclerView recyclerRadios = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRadios == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentListRadiosBinding((LinearLayout) rootView, recyclerRadios);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
