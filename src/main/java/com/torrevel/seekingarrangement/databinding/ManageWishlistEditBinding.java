/*
 * Gives typed access to the views of the manage_wishlist_edit layout, including one nested binding
 * for an included section. The inflate overloads build the layout and hand its root to bind. bind
 * resolves each required child by id in order, wraps the laySentCount view with
 * ItemGiftsSentBinding.bind, and creates the instance only when every step passes. The first
 * absent id ends the lookups and is reported by name in a NullPointerException.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ManageWishlistEditBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btManageWish;

    @NonNull
    public final TextView descWish;

    @NonNull
    public final RelativeLayout layDisplay;

    /**
     * A binding object, not a view: it wraps the view found under R.id.laySentCount.
     */
    @NonNull
    public final ItemGiftsSentBinding laySentCount;

    /**
     * Set to the root itself, so it is the same object as getRoot().
     */
    @NonNull
    public final LinearLayout parentWishlist;

    @NonNull
    public final SwitchCompat swManageDisplay;

    @NonNull
    public final TextView tvChoice;

    @NonNull
    public final TextView tvWishLabel;

    private ManageWishlistEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btManageWish,
            @NonNull TextView descWish, @NonNull RelativeLayout layDisplay,
            @NonNull ItemGiftsSentBinding laySentCount, @NonNull LinearLayout parentWishlist,
            @NonNull SwitchCompat swManageDisplay, @NonNull TextView tvChoice, @NonNull TextView tvWishLabel) {
        this.rootView = rootView;
        this.btManageWish = btManageWish;
        this.descWish = descWish;
        this.layDisplay = layDisplay;
        this.laySentCount = laySentCount;
        this.parentWishlist = parentWishlist;
        this.swManageDisplay = swManageDisplay;
        this.tvChoice = tvChoice;
        this.tvWishLabel = tvWishLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageWishlistEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place getRoot() in the view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageWishlistEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so attaching happens only in the branch below; parent still
        // supplies layout params for the root, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.manage_wishlist_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageWishlistEditBinding bind(@NonNull View rootView) {
        // Any required view that is not found breaks out to the error below.
        int id;
        // Each step writes id before its lookup, so a break leaves id at the failed one; for
        // example a missing tvChoice leaves id as R.id.tvChoice and tvWishLabel is never looked
        // up.
        missingId: {
            id = R.id.bt_manage_wish;
            TextView btManageWish = ViewBindings.findChildViewById(rootView, id);
            if (btManageWish == null) {
                break missingId;
            }

            id = R.id.descWish;
            TextView descWish = ViewBindings.findChildViewById(rootView, id);
            if (descWish == null) {
                break missingId;
            }

            id = R.id.lay_display;
            RelativeLayout layDisplay = ViewBindings.findChildViewById(rootView, id);
            if (layDisplay == null) {
                break missingId;
            }

            id = R.id.laySentCount;
            // Fetched as a plain View because only its presence is checked here; typing its
            // contents is left to the nested binding.
            View laySentCount = ViewBindings.findChildViewById(rootView, id);
            if (laySentCount == null) {
                break missingId;
            }
            // Reached only after the null check, so the nested bind always gets a non-null view;
            // an exception thrown inside it propagates as is, bypassing the missing-id message
            // below.
            ItemGiftsSentBinding binLaySentCount = ItemGiftsSentBinding.bind(laySentCount);

            // No id is recorded here; a root that is not a LinearLayout throws ClassCastException
            // instead.
            LinearLayout parentWishlist = (LinearLayout) rootView;

            id = R.id.sw_manage_display;
            SwitchCompat swManageDisplay = ViewBindings.findChildViewById(rootView, id);
            if (swManageDisplay == null) {
                break missingId;
            }

            id = R.id.tvChoice;
            TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
            if (tvChoice == null) {
                break missingId;
            }

            id = R.id.tvWishLabel;
            TextView tvWishLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWishLabel == null) {
                break missingId;
            }

            return new ManageWishlistEditBinding((LinearLayout) rootView, btManageWish, descWish, layDisplay,
                    binLaySentCount, parentWishlist, swManageDisplay, tvChoice, tvWishLabel);
        }
        // The resource name, for example "com.torrevel.seekingarrangement:id/tvChoice", is more
        // useful in the message than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
