/*
 * Gives typed access to the views of the mem_profile_photo_grid_item layout, whose image is a
 * Fresco SimpleDraweeView. The inflate overloads build the layout and pass its root to bind. bind
 * checks each required child by id and constructs the instance only if all are present; the first
 * absent id is thrown back as a NullPointerException with its resource name.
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

public final class MemProfilePhotoGridItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value of getRoot; bind requires a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Fresco image view; this class only holds it and requests no image.
     */
    @NonNull
    public final SimpleDraweeView ivPic;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final RelativeLayout layRequest;

    /**
     * The root itself, not a child: the same object getRoot() returns.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final ProgressBar pbPhoto;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvRequest;

    private MemProfilePhotoGridItemBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView ivPic, @NonNull ImageView ivPlus, @NonNull RelativeLayout layRequest,
            @NonNull RelativeLayout parent, @NonNull ProgressBar pbPhoto, @NonNull TextView tvDesc,
            @NonNull TextView tvRequest) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivPlus = ivPlus;
        this.layRequest = layRequest;
        this.parent = parent;
        this.pbPhoto = pbPhoto;
        this.tvDesc = tvDesc;
        this.tvRequest = tvRequest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemProfilePhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemProfilePhotoGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs, and
        // the attach is done in the branch below; parent gives layout params and must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.mem_profile_photo_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemProfilePhotoGridItemBinding bind(@NonNull View rootView) {
        // Any required view that is not found breaks out to the error below.
        int id;
        // The last id written is the one reported: if R.id.pb_photo is missing, id holds it when
        // the break fires, and tv_desc and tv_request are never looked up.
        missingId: {
            id = R.id.iv_pic;
            SimpleDraweeView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.lay_request;
            RelativeLayout layRequest = ViewBindings.findChildViewById(rootView, id);
            if (layRequest == null) {
                break missingId;
            }

            // Assigned without writing id, so a non-RelativeLayout root ends in
            // ClassCastException, not the missing-view message.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.pb_photo;
            ProgressBar pbPhoto = ViewBindings.findChildViewById(rootView, id);
            if (pbPhoto == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_request;
            TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvRequest == null) {
                break missingId;
            }

            return new MemProfilePhotoGridItemBinding((RelativeLayout) rootView, ivPic, ivPlus,
                    layRequest, parent, pbPhoto, tvDesc, tvRequest);
        }
        // The message carries the full resource name, e.g.
        // "com.torrevel.seekingarrangement:id/pb_photo", not the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
