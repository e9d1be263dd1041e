/*
 * Binds the activity_saved_card_list layout. inflate builds the tree and always passes through
 * bind. bind looks up two image buttons, a header layout and a text view under the root, and keeps
 * the root itself as parent. Because the constructor is private, a binding exists only when every
 * required view was found.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivitySavedCardListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton addCard;

    @NonNull
    public final ImageButton backButtonfour;

    @NonNull
    public final RelativeLayout headerFrameLayout;

    /**
     * The root view under a second name; it is never looked up by id, so it never causes the
     * missing-view error.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView textView8;

    private ActivitySavedCardListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton addCard, @NonNull ImageButton backButtonfour,
            @NonNull RelativeLayout headerFrameLayout, @NonNull RelativeLayout parent,
            @NonNull TextView textView8) {
        this.rootView = rootView;
        this.addCard = addCard;
        this.backButtonfour = backButtonfour;
        this.headerFrameLayout = headerFrameLayout;
        this.parent = parent;
        this.textView8 = textView8;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySavedCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached tree, leaving the caller to add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySavedCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets layout params be built from it; when
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_saved_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySavedCardListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each null check jump to the shared error path with id still set
        // to the view being sought.
        missingId: {
            id = R.id.add_card;
            ImageButton addCard = ViewBindings.findChildViewById(rootView, id);
            if (addCard == null) {
                break missingId;
            }

            id = R.id.back_buttonfour;
            ImageButton backButtonfour = ViewBindings.findChildViewById(rootView, id);
            if (backButtonfour == null) {
                break missingId;
            }

            id = R.id.header_frameLayout;
            RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerFrameLayout == null) {
                break missingId;
            }

            // This cast runs before the textView8 lookup, so a root that is not a RelativeLayout
            // throws ClassCastException even when textView8 is also absent; id is left unchanged
            // by this step.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            return new ActivitySavedCardListBinding((RelativeLayout) rootView, addCard,
                    backButtonfour, headerFrameLayout, parent, textView8);
        }
        // Example: with add_card and back_buttonfour present but header_frameLayout absent, id is
        // R.id.header_frameLayout, and that name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
