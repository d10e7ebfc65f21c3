/*
 * Turns the fragment_getfromserver layout into one holder of typed views: its LinearLayout root,
 * the button downloadButton, the ProgressBar downloadProgressBar and the TextView
 * downloadTextView. The inflate methods build the view tree from the layout resource and pass its
 * root to bind. bind can also be called on a view already inflated from the same layout. In both
 * cases all three children must be found, or binding fails with a NullPointerException naming the
 * first id that was missing.
 */
package es.eldafen.radioEsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.eldafen.radioEsp.R;

public final class FragmentGetfromserverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button downloadButton;

    @NonNull
    public final ProgressBar downloadProgressBar;

    @NonNull
    public final TextView downloadTextView;

    /**
     * Private, so bind is the only caller, and bind passes nothing until every lookup has returned
     * a non-null view.
     */
    private FragmentGetfromserverBinding(@NonNull LinearLayout rootView, @NonNull Button downloadButton,
            @NonNull ProgressBar downloadProgressBar, @NonNull TextView downloadTextView) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.downloadProgressBar = downloadProgressBar;
        this.downloadTextView = downloadTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGetfromserverBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater has no container to resolve the root's layout params
        // against, so use the three-argument form when the root will sit in a known parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGetfromserverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false, so the inflater returns the layout's own root rather
        // than the parent. The parent, if given, only supplies layout params for that root.
        View root = inflater.inflate(R.layout.fragment_getfromserver, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGetfromserverBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id set to the lookup that failed.
        int id;
        // Lookups run in a fixed order, so only the first missing view is reported. For example,
        // with the button present but download_progress_bar absent, id holds
        // R.id.download_progress_bar when the block is left, and download_text_view is never
        // searched.
        missingId: {
            id = R.id.download_button;
            Button downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.download_progress_bar;
            ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgressBar == null) {
                break missingId;
            }

            id = R.id.download_text_view;
            TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
            if (downloadTextView == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout. Any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new FragmentGetfromserverBinding((LinearLayout) rootView, downloadButton,
                    downloadProgressBar, downloadTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
