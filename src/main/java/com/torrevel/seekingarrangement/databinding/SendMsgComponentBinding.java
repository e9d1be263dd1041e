/*
 * Binds the send_msg_component layout: a ConstraintLayout root holding an EditText, two ImageViews
 * and two TextViews. inflate turns the layout into views and hands the root to bind. bind finds
 * the five children in order and aborts on the first missing one with an exception naming it.
 * Otherwise it keeps all references in final fields.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class SendMsgComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final ImageView ivSendPhoto;

    /**
     * Same object as rootView, since bind fills it from the root, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout layMessage;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSending;

    private SendMsgComponentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMessage,
            @NonNull ImageView ivSend, @NonNull ImageView ivSendPhoto, @NonNull ConstraintLayout layMessage,
            @NonNull TextView tvCount, @NonNull TextView tvSending) {
        this.rootView = rootView;
        this.etMessage = etMessage;
        this.ivSend = ivSend;
        this.ivSendPhoto = ivSendPhoto;
        this.layMessage = layMessage;
        this.tvCount = tvCount;
        this.tvSending = tvSending;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendMsgComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendMsgComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root; attaching is
        // done below.
        View root = inflater.inflate(R.layout.send_msg_component, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendMsgComponentBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id first, so a failed check breaks here with id set to that view's id.
        // For example, it ends as R.id.iv_send_photo when et_message and iv_send were found but
        // iv_send_photo was not.
        missingId: {
            id = R.id.et_message;
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.iv_send;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.iv_send_photo;
            ImageView ivSendPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivSendPhoto == null) {
                break missingId;
            }

            // No search or id update: the root cannot be missing, and the next step resets id
            // anyway.
            ConstraintLayout layMessage = (ConstraintLayout) rootView;

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_sending;
            TextView tvSending = ViewBindings.findChildViewById(rootView, id);
            if (tvSending == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the same cast above already throws
            // ClassCastException otherwise.
            return new SendMsgComponentBinding((ConstraintLayout) rootView, etMessage, ivSend, ivSendPhoto,
                    layMessage, tvCount, tvSending);
        }
        // Resolves the stored id to a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
