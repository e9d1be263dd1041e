/*
 * Wraps the photoupload_customview layout, whose root is a CardView, and holds typed references to
 * its tick icon, image, LabProgressLayout and text view. Both inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and pass the root to bind. bind can also be
 * called on a view inflated elsewhere. bind looks the children up by id in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.uploadprogressbar.LabProgressLayout;

public final class PhotouploadCustomviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView icTick;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LabProgressLayout labProgressLayout;

    @NonNull
    public final TextView textView;

    private PhotouploadCustomviewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull ImageView icTick, @NonNull ImageView ivImage,
            @NonNull LabProgressLayout labProgressLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.icTick = icTick;
        this.ivImage = ivImage;
        this.labProgressLayout = labProgressLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotouploadCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotouploadCustomviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false still lets parent supply layout params, and the returned
        // view is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.photoupload_customview, parent, false);
        // When attachToParent is true, parent must be non-null, because parent.addView would throw
        // a NullPointerException on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotouploadCustomviewBinding bind(@NonNull View rootView) {
        // Each missing child view breaks out so its id can be reported.
        int id;
        missingId: {
            // This cast is unchecked, so a root that is not a CardView throws ClassCastException
            // before any child is looked up.
            CardView cardView = (CardView) rootView;

            // id is reassigned before each lookup, so after a break it still holds the id that
            // failed.
            id = R.id.ic_tick;
            ImageView icTick = ViewBindings.findChildViewById(rootView, id);
            if (icTick == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.labProgressLayout;
            LabProgressLayout labProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (labProgressLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new PhotouploadCustomviewBinding((CardView) rootView, cardView, icTick, ivImage,
                    labProgressLayout, textView);
        }
        // getResourceName turns the numeric id into its full resource name for the message. For
        // example, a layout that has ic_tick but no iv_image reports iv_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
