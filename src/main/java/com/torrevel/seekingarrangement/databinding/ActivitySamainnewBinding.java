/*
 * Wraps the activity_samainnew layout so callers reach its views through final fields instead of
 * repeated lookups. Both inflate overloads build the view tree and always end in bind, so every
 * entry point runs the same checks. bind looks up each required child by id in a fixed order and
 * passes the results to the private constructor. Two children are included headers, and they are
 * held as their own binding objects rather than as plain views. A missing child stops binding with
 * an exception naming the first id not found.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is set once a
 * binding exists.
 */
public final class ActivitySamainnewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bottomCustomlay;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Holds the binding of the included header, not the header view, so the header's own children
     * are reached through this object.
     */
    @NonNull
    public final HeaderNagbarBinding headerNagCms;

    @NonNull
    public final HeaderSubsOnholdBinding headerSubsOnhold;

    @NonNull
    public final RelativeLayout layTopContainer;

    @NonNull
    public final View line;

    @NonNull
    public final ConstraintLayout parent;

    private ActivitySamainnewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout bottomCustomlay, @NonNull FrameLayout fragmentContainer,
            @NonNull HeaderNagbarBinding headerNagCms, @NonNull HeaderSubsOnholdBinding headerSubsOnhold,
            @NonNull RelativeLayout layTopContainer, @NonNull View line,
            @NonNull ConstraintLayout parent) {
        this.rootView = rootView;
        this.bottomCustomlay = bottomCustomlay;
        this.fragmentContainer = fragmentContainer;
        this.headerNagCms = headerNagCms;
        this.headerSubsOnhold = headerSubsOnhold;
        this.layTopContainer = layTopContainer;
        this.line = line;
        this.parent = parent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySamainnewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached tree: with a null parent and no attach, the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySamainnewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it, and attaching is done by hand below; when attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.activity_samainnew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySamainnewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the single error path, while id still
        // holds the id that was being sought.
        missingId: {
            id = R.id.bottom_customlay;
            RelativeLayout bottomCustomlay = ViewBindings.findChildViewById(rootView, id);
            if (bottomCustomlay == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.header_nag_cms;
            // Fetched as a plain View because it is the root of an included layout, and wrapped in
            // its binding only after the null check passes.
            View headerNagCms = ViewBindings.findChildViewById(rootView, id);
            if (headerNagCms == null) {
                break missingId;
            }
            HeaderNagbarBinding binding_headerNagCms = HeaderNagbarBinding.bind(headerNagCms);

            id = R.id.header_subs_onhold;
            View headerSubsOnhold = ViewBindings.findChildViewById(rootView, id);
            if (headerSubsOnhold == null) {
                break missingId;
            }
            HeaderSubsOnholdBinding binding_headerSubsOnhold = HeaderSubsOnholdBinding.bind(headerSubsOnhold);

            id = R.id.lay_top_container;
            RelativeLayout layTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (layTopContainer == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The root itself serves as the parent view, so it needs no lookup and can never be
            // reported missing; a root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            return new ActivitySamainnewBinding((ConstraintLayout) rootView, bottomCustomlay,
                    fragmentContainer, binding_headerNagCms, binding_headerSubsOnhold,
                    layTopContainer, line, parent);
        }
        // Example: if bottom_customlay is found but fragmentContainer is not, id equals
        // R.id.fragmentContainer at the break, so the message ends in id/fragmentContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
