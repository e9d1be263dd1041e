/*
 * Binds the shimmer_card_interest_new_exp layout: its ConstraintLayout root, two FrameLayouts and
 * four plain Views become final fields. inflate produces the tree and passes the root to bind.
 * bind looks up all six children in declaration order and builds the holder only if none is
 * missing. Otherwise it throws, naming the first gap.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ShimmerCardInterestNewExpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameone;

    @NonNull
    public final FrameLayout frametwo;

    @NonNull
    public final View viewone;

    @NonNull
    public final View viewonedown;

    @NonNull
    public final View viewtwo;

    @NonNull
    public final View viewtwodown;

    private ShimmerCardInterestNewExpBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameone,
            @NonNull FrameLayout frametwo, @NonNull View viewone, @NonNull View viewonedown,
            @NonNull View viewtwo, @NonNull View viewtwodown) {
        this.rootView = rootView;
        this.frameone = frameone;
        this.frametwo = frametwo;
        this.viewone = viewone;
        this.viewonedown = viewonedown;
        this.viewtwo = viewtwo;
        this.viewtwodown = viewtwodown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerCardInterestNewExpBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: no layout params from a container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerCardInterestNewExpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root; joining the parent happens
        // in the branch below.
        View root = inflater.inflate(R.layout.shimmer_card_interest_new_exp, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerCardInterestNewExpBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned ahead of each search, so a break carries the failed id out of the block.
        // If frameone through viewonedown exist but viewtwo does not, the exception names viewtwo
        // and viewtwodown is never searched.
        missingId: {
            id = R.id.frameone;
            FrameLayout frameone = ViewBindings.findChildViewById(rootView, id);
            if (frameone == null) {
                break missingId;
            }

            id = R.id.frametwo;
            FrameLayout frametwo = ViewBindings.findChildViewById(rootView, id);
            if (frametwo == null) {
                break missingId;
            }

            id = R.id.viewone;
            View viewone = ViewBindings.findChildViewById(rootView, id);
            if (viewone == null) {
                break missingId;
            }

            id = R.id.viewonedown;
            View viewonedown = ViewBindings.findChildViewById(rootView, id);
            if (viewonedown == null) {
                break missingId;
            }

            id = R.id.viewtwo;
            View viewtwo = ViewBindings.findChildViewById(rootView, id);
            if (viewtwo == null) {
                break missingId;
            }

            id = R.id.viewtwodown;
            View viewtwodown = ViewBindings.findChildViewById(rootView, id);
            if (viewtwodown == null) {
                break missingId;
            }

            // Reached only with all six children found; the cast fails with ClassCastException if
            // the root is not a ConstraintLayout.
            return new ShimmerCardInterestNewExpBinding((ConstraintLayout) rootView, frameone, frametwo, viewone,
                    viewonedown, viewtwo, viewtwodown);
        }
        // The id is converted to its resource name so the error text identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
