/*
 * Binds the activity_sbrestriction_info_new layout, which holds a learn-more button, a close icon,
 * two linear sections, a top container and three text views. inflate builds the tree and hands it
 * to bind. bind resolves all eight children in a fixed order before the private constructor stores
 * them. If any child is absent, no binding is returned; instead an exception names the first
 * missing id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Every public field is final and non-null once constructed, so callers can use them without null
 * checks.
 */
public final class ActivitySbrestrictionInfoNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonLearnMore;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layGen;

    @NonNull
    public final LinearLayout laySbonly;

    @NonNull
    public final RelativeLayout layTop;

    @NonNull
    public final TextView tvNotrightnow;

    @NonNull
    public final TextView tvPreferencetext;

    @NonNull
    public final TextView tvUserpreferences;

    private ActivitySbrestrictionInfoNewBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonLearnMore, @NonNull ImageView ivClose, @NonNull LinearLayout layGen,
            @NonNull LinearLayout laySbonly, @NonNull RelativeLayout layTop,
            @NonNull TextView tvNotrightnow, @NonNull TextView tvPreferencetext,
            @NonNull TextView tvUserpreferences) {
        this.rootView = rootView;
        this.buttonLearnMore = buttonLearnMore;
        this.ivClose = ivClose;
        this.layGen = layGen;
        this.laySbonly = laySbonly;
        this.layTop = layTop;
        this.tvNotrightnow = tvNotrightnow;
        this.tvPreferencetext = tvPreferencetext;
        this.tvUserpreferences = tvUserpreferences;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySbrestrictionInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached tree: no parent layout params and no attachment, so the caller adds
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySbrestrictionInfoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the attachment is repeated by hand below; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_sbrestriction_info_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySbrestrictionInfoNewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, skipping the return, while id still holds the
        // id that was not found.
        missingId: {
            // Lookups stop at the first miss. If both lay_gen and tv_notrightnow were absent, only
            // lay_gen would be reported.
            id = R.id.button_learn_more;
            Button buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (buttonLearnMore == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.lay_gen;
            LinearLayout layGen = ViewBindings.findChildViewById(rootView, id);
            if (layGen == null) {
                break missingId;
            }

            id = R.id.lay_sbonly;
            LinearLayout laySbonly = ViewBindings.findChildViewById(rootView, id);
            if (laySbonly == null) {
                break missingId;
            }

            id = R.id.lay_top;
            RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
            if (layTop == null) {
                break missingId;
            }

            id = R.id.tv_notrightnow;
            TextView tvNotrightnow = ViewBindings.findChildViewById(rootView, id);
            if (tvNotrightnow == null) {
                break missingId;
            }

            id = R.id.tv_preferencetext;
            TextView tvPreferencetext = ViewBindings.findChildViewById(rootView, id);
            if (tvPreferencetext == null) {
                break missingId;
            }

            id = R.id.tv_userpreferences;
            TextView tvUserpreferences = ViewBindings.findChildViewById(rootView, id);
            if (tvUserpreferences == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed; the cast throws ClassCastException if the
            // layout root is not a RelativeLayout.
            return new ActivitySbrestrictionInfoNewBinding((RelativeLayout) rootView, buttonLearnMore,
                    ivClose, layGen, laySbonly, layTop, tvNotrightnow, tvPreferencetext,
                    tvUserpreferences);
        }
        // getResourceName turns the numeric id into its resource name. For example, a missing
        // iv_close gives a message ending in id/iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
