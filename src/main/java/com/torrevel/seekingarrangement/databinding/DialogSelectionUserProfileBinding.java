/*
 * Wraps the views of the dialog_selection_user_profile layout in one object: the RelativeLayout
 * root, a RecyclerView, a heading TextView and a plain View. The constructor is private, so the
 * inflate overloads and bind are the only way to get an instance. Both inflate overloads finish by
 * passing the inflated root to bind. bind resolves each child by id in a fixed order and throws on
 * the first one it cannot find, so a returned binding holds all four references.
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

public final class DialogSelectionUserProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView lvSelectionchoice;

    @NonNull
    public final TextView tvTopheading;

    @NonNull
    public final View viewOne;

    private DialogSelectionUserProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView lvSelectionchoice, @NonNull TextView tvTopheading,
            @NonNull View viewOne) {
        this.rootView = rootView;
        this.lvSelectionchoice = lvSelectionchoice;
        this.tvTopheading = tvTopheading;
        this.viewOne = viewOne;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectionUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build LayoutParams from, so the caller
        // must size and attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectionUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that LayoutParams match it, but attaching is left to addView
        // below so bind always receives the layout root rather than the parent. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_selection_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectionUserProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A failed lookup leaves this block with id still holding the view that was not found, and
        // no later lookup runs.
        missingId: {
            id = R.id.lv_selectionchoice;
            RecyclerView lvSelectionchoice = ViewBindings.findChildViewById(rootView, id);
            if (lvSelectionchoice == null) {
                break missingId;
            }

            id = R.id.tv_topheading;
            TextView tvTopheading = ViewBindings.findChildViewById(rootView, id);
            if (tvTopheading == null) {
                break missingId;
            }

            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new DialogSelectionUserProfileBinding((RelativeLayout) rootView,
                    lvSelectionchoice, tvTopheading, viewOne);
        }
        // getResourceName returns the package-qualified form, such as
        // com.torrevel.seekingarrangement:id/tv_topheading when only the heading is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
