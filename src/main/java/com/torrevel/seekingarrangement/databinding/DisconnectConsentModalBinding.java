/*
 * Wraps the views of the disconnect_consent_modal layout: cancel and submit buttons, a close icon,
 * and title and description texts inside a RelativeLayout root. Both inflate overloads hand the
 * inflated root to bind, which is the only caller of the private constructor. bind checks five
 * child ids in declaration order and throws a NullPointerException naming the first one absent.
 * The parent field is filled from the root itself rather than by lookup, so it always equals what
 * getRoot returns.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class DisconnectConsentModalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final ImageView ivClose;

    /**
     * Holds the same RelativeLayout as rootView, available publicly without calling getRoot.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private DisconnectConsentModalBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
            @NonNull Button btSubmit, @NonNull ImageView ivClose,
            @NonNull RelativeLayout parent, @NonNull TextView tvDescription,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSubmit = btSubmit;
        this.ivClose = ivClose;
        this.parent = parent;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisconnectConsentModalBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are generated for the root, and the caller must add
        // the view to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisconnectConsentModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build LayoutParams, and attachToParent false keeps
        // the returned view as the layout root for bind. Attaching by hand requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.disconnect_consent_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisconnectConsentModalBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The break leaves this block with id naming the view that failed; lookups after it are
        // skipped, so one pass reports only one missing view.
        missingId: {
            id = R.id.bt_cancel;
            Button btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_submit;
            Button btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Taken from the root, so this step cannot fail on a missing id; it throws
            // ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameters: rootView and parent receive
            // the same view.
            return new DisconnectConsentModalBinding((RelativeLayout) rootView, btCancel,
                    btSubmit, ivClose, parent, tvDescription, tvTitle);
        }
        // For example, if ivClose is absent, id was last set to R.id.ivClose and the message ends
        // with that id's package-qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
