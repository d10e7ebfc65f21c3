/*
 * Maps the notification layout to its LinearLayout root and four typed children: imageViewAction,
 * imageViewClose, subtitle and title. inflate turns the layout resource into views and delegates
 * to bind. bind searches under the root for each id in declaration order and builds the holder
 * only when all four are found. Because the constructor is private and only bind calls it, a
 * holder never carries a null view.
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

public final class NotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewAction;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private NotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewAction,
            @NonNull ImageView imageViewClose, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.imageViewAction = imageViewAction;
        this.imageViewClose = imageViewClose;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root's layout
        // params from the layout are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the notification layout's
        // own view whatever parent is.
        View root = inflater.inflate(R.layout.notification, parent, false);
        // Attaching happens after inflation and before bind. A null parent with attachToParent
        // true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id set to the lookup that failed.
        int id;
        // For example, if imageViewAction and imageViewClose exist but subtitle does not, the
        // third check breaks out with id equal to R.id.subtitle, and title is never looked up.
        missingId: {
            id = R.id.imageViewAction;
            ImageView imageViewAction = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAction == null) {
                break missingId;
            }

            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new NotificationBinding((LinearLayout) rootView, imageViewAction, imageViewClose,
                    subtitle, title);
        }
        // The numeric id is turned into its package:type/entry name through the root's own
        // resources, so the message names the view that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
