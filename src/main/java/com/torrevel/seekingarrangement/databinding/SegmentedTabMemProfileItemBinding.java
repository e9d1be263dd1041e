/*
 * Gives typed access to the segmented_tab_mem_profile_item layout, whose root is a RelativeLayout
 * holding three LinearLayouts, two RecyclerViews and two TextViews. The inflate methods create the
 * tree and hand its root to bind. bind looks up the seven children in a fixed order, stops at the
 * first one absent, and throws a NullPointerException that names it. bind only finds the
 * RecyclerViews; it sets no adapter or layout manager on either one.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class SegmentedTabMemProfileItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layHistory;
    @NonNull
    public final LinearLayout layInfop;
    @NonNull
    public final LinearLayout laySelection;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvInfo;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvInfo;
    /**
     * Returned by getRoot as a RelativeLayout, so bind needs the root to be that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Reachable only from bind, after every child reference has been confirmed non-null.
     */
    private SegmentedTabMemProfileItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layHistory, @NonNull LinearLayout layInfop, @NonNull LinearLayout laySelection, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvInfo, @NonNull TextView tvHistory, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.layHistory = layHistory;
        this.layInfop = layInfop;
        this.laySelection = laySelection;
        this.rvHistory = rvHistory;
        this.rvInfo = rvInfo;
        this.tvHistory = tvHistory;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SegmentedTabMemProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree, with no parent used for the root's LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SegmentedTabMemProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here, so attaching is handled only by the addView
        // below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.segmented_tab_mem_profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SegmentedTabMemProfileItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block turns each failed lookup into a jump to the throw. id keeps the value
        // that failed.
        missingId: {
            id = R.id.lay_history;
            LinearLayout layHistory = ViewBindings.findChildViewById(rootView, id);
            if (layHistory == null) {
                break missingId;
            }
            id = R.id.lay_infop;
            LinearLayout layInfop = ViewBindings.findChildViewById(rootView, id);
            if (layInfop == null) {
                break missingId;
            }
            id = R.id.lay_selection;
            LinearLayout laySelection = ViewBindings.findChildViewById(rootView, id);
            if (laySelection == null) {
                break missingId;
            }
            id = R.id.rv_history;
            // The lookup is cast to the declared type, so a view with this ID that is not a
            // RecyclerView throws ClassCastException instead of NullPointerException.
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }
            id = R.id.rv_info;
            RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvInfo == null) {
                break missingId;
            }
            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }
            // The root is cast only here, after every lookup, so a wrong root type shows up only
            // once all seven children have been found.
            return new SegmentedTabMemProfileItemBinding((RelativeLayout) rootView, layHistory, layInfop, laySelection, rvHistory, rvInfo, tvHistory, tvInfo);
        }
        // The name has the form package:type/entry, for example
        // com.torrevel.seekingarrangement:id/rv_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
