/*
 * Binds the activity_saved_card layout. inflate creates the tree and hands its root to bind, which
 * finds a recycler view, a text view and a plain view by id, then stores them with the
 * RelativeLayout root. Binding fails with an exception naming the first id that was not found.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivitySavedCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvSavedCards;

    @NonNull
    public final TextView tvBinfo;

    @NonNull
    public final View viewBelow;

    private ActivitySavedCardBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvSavedCards, @NonNull TextView tvBinfo,
            @NonNull View viewBelow) {
        this.rootView = rootView;
        this.rvSavedCards = rvSavedCards;
        this.tvBinfo = tvBinfo;
        this.viewBelow = viewBelow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySavedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySavedCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so layout params come from parent; the addView call below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_saved_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySavedCardBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return, so id still names the lookup that failed when the message is
        // built.
        missingId: {
            id = R.id.rv_saved_cards;
            RecyclerView rvSavedCards = ViewBindings.findChildViewById(rootView, id);
            if (rvSavedCards == null) {
                break missingId;
            }

            id = R.id.tv_binfo;
            TextView tvBinfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBinfo == null) {
                break missingId;
            }

            id = R.id.view_below;
            View viewBelow = ViewBindings.findChildViewById(rootView, id);
            if (viewBelow == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast throws if the layout root is
            // not a RelativeLayout.
            return new ActivitySavedCardBinding((RelativeLayout) rootView, rvSavedCards, tvBinfo,
                    viewBelow);
        }
        // For example, a layout that has rv_saved_cards but lacks tv_binfo leaves id at
        // R.id.tv_binfo, and the message ends in id/tv_binfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
