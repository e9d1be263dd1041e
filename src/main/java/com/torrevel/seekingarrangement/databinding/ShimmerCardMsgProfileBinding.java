/*
 * Binds the shimmer_card_msg_profile layout, a ConstraintLayout root with three plain View
 * children, to final fields. bind finds the children in turn and either builds the holder or
 * throws, naming the first absent one. inflate just creates the tree and routes its root to bind.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ShimmerCardMsgProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewthree;

    @NonNull
    public final View viewtwo;

    private ShimmerCardMsgProfileBinding(@NonNull ConstraintLayout rootView, @NonNull View viewOne,
            @NonNull View viewthree, @NonNull View viewtwo) {
        this.rootView = rootView;
        this.viewOne = viewOne;
        this.viewthree = viewthree;
        this.viewtwo = viewtwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerCardMsgProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerCardMsgProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout root. The branch
        // below attaches when asked, and needs a non-null parent then.
        View root = inflater.inflate(R.layout.shimmer_card_msg_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerCardMsgProfileBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup; with view_one present and viewthree missing, the break
        // leaves id as R.id.viewthree and viewtwo is not searched.
        missingId: {
            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.viewthree;
            View viewthree = ViewBindings.findChildViewById(rootView, id);
            if (viewthree == null) {
                break missingId;
            }

            id = R.id.viewtwo;
            View viewtwo = ViewBindings.findChildViewById(rootView, id);
            if (viewtwo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ShimmerCardMsgProfileBinding((ConstraintLayout) rootView, viewOne, viewthree, viewtwo);
        }
        // Looks up the resource name of the failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
