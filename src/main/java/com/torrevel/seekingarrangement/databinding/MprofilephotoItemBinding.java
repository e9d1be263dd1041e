/*
 * Gives typed access to the views of the mprofilephoto_item layout, whose main image is a Fresco
 * SimpleDraweeView. The inflate overloads build the layout and hand its root to bind. bind checks
 * each required child by id in order and constructs the instance only when all are present.
 * Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

public final class MprofilephotoItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value of getRoot; bind requires a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Fresco image view; this class only holds it and loads no image into it.
     */
    @NonNull
    public final SimpleDraweeView ivCarousellimage;

    @NonNull
    public final ImageView ivHeartlock;

    @NonNull
    public final RelativeLayout layPrivateaccess;

    /**
     * The root itself, not a looked-up child, so it equals getRoot().
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final ProgressBar pbCenterShow;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView tvRequest;

    private MprofilephotoItemBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView ivCarousellimage, @NonNull ImageView ivHeartlock,
            @NonNull RelativeLayout layPrivateaccess, @NonNull RelativeLayout parent,
            @NonNull ProgressBar pbCenterShow, @NonNull TextView textDesc, @NonNull TextView tvRequest) {
        this.rootView = rootView;
        this.ivCarousellimage = ivCarousellimage;
        this.ivHeartlock = ivHeartlock;
        this.layPrivateaccess = layPrivateaccess;
        this.parent = parent;
        this.pbCenterShow = pbCenterShow;
        this.textDesc = textDesc;
        this.tvRequest = tvRequest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MprofilephotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MprofilephotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the item root that bind needs; the optional
        // attach follows, and parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.mprofilephoto_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MprofilephotoItemBinding bind(@NonNull View rootView) {
        // Any required view that is not found breaks out to the error below.
        int id;
        // id is set before each lookup, so after a break it names the missing view: a missing
        // R.id.pb_center_show ends the block there, and text_desc and tv_request are never
        // searched.
        missingId: {
            id = R.id.iv_carousellimage;
            SimpleDraweeView ivCarousellimage = ViewBindings.findChildViewById(rootView, id);
            if (ivCarousellimage == null) {
                break missingId;
            }

            id = R.id.iv_heartlock;
            ImageView ivHeartlock = ViewBindings.findChildViewById(rootView, id);
            if (ivHeartlock == null) {
                break missingId;
            }

            id = R.id.lay_privateaccess;
            RelativeLayout layPrivateaccess = ViewBindings.findChildViewById(rootView, id);
            if (layPrivateaccess == null) {
                break missingId;
            }

            // No id is set for this step; a root that is not a RelativeLayout throws
            // ClassCastException rather than reaching the message below.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.pb_center_show;
            ProgressBar pbCenterShow = ViewBindings.findChildViewById(rootView, id);
            if (pbCenterShow == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.tv_request;
            TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvRequest == null) {
                break missingId;
            }

            return new MprofilephotoItemBinding((RelativeLayout) rootView, ivCarousellimage,
                    ivHeartlock, layPrivateaccess, parent, pbCenterShow, textDesc, tvRequest);
        }
        // getResourceName makes the exception readable, e.g.
        // "com.torrevel.seekingarrangement:id/tv_request".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
