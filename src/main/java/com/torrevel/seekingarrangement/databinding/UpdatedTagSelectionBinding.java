/*
 * Binds the views of the updated_tag_selection layout, whose root is a CardView. Either inflate
 * method builds the tree and passes it to bind. bind finds ten children by ID in a fixed order and
 * hands them to the private constructor. The first missing ID ends the lookups with an exception.
 * nvParent is the root cast to CardView rather than a looked-up child, so it is the same object
 * that getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.chip.HashtagView;

/**
 * A view binding class for the layout file updated_tag_selection.xml.
 * It exposes references to the views in the layout.
 * The inflate methods inflate the layout, the
 * bind method helps when the view is already inflated in code. */
@SuppressWarnings("unused")
public final class UpdatedTagSelectionBinding  implements ViewBinding  {
  
    /**
     * Private root of the tree, returned by getRoot and identical to nvParent.
     */
    @NonNull
    private final CardView rootView;
    
    @NonNull
    public final Button btContinue;
    /**
     * Typed as the project's HashtagView. The lookup assigns to this type, so a view with this ID
     * of another class fails with ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final HashtagView hashtags5;
    @NonNull
    public final RelativeLayout layAttributes;
    @NonNull
    public final RelativeLayout layClose;
    @NonNull
    public final RelativeLayout layoutChooseOne;
    @NonNull
    public final RelativeLayout layoutHeader;
    /**
     * Filled from the root by a cast, with no ID lookup, so it never causes the missing-view
     * exception.
     */
    @NonNull
    public final CardView nvParent;
    @NonNull
    public final ImageView tpClose;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGetstarted;
    @NonNull
    public final View viewLast;

    /**
     * Private; only bind calls it, after every lookup has returned a view.
     */
    private UpdatedTagSelectionBinding(
        @NonNull CardView rootView, 
            @NonNull Button btContinue, 
            @NonNull HashtagView hashtags5, 
            @NonNull RelativeLayout layAttributes, 
            @NonNull RelativeLayout layClose, 
            @NonNull RelativeLayout layoutChooseOne, 
            @NonNull RelativeLayout layoutHeader, 
            @NonNull CardView nvParent, 
            @NonNull ImageView tpClose, 
            @NonNull TextView tvDesc, 
            @NonNull TextView tvGetstarted, 
            @NonNull View viewLast) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.hashtags5 = hashtags5;
    this.layAttributes = layAttributes;
    this.layClose = layClose;
    this.layoutChooseOne = layoutChooseOne;
    this.layoutHeader = layoutHeader;
    this.nvParent = nvParent;
    this.tpClose = tpClose;
    this.tvDesc = tvDesc;
    this.tvGetstarted = tvGetstarted;
    this.viewLast = viewLast;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdatedTagSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater builds no container layout parameters for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdatedTagSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached and attaches afterward if asked. A non-null root still lets the
        // inflater create layout parameters for that parent.
        View view = inflater.inflate(R.layout.updated_tag_selection, root, false);
        if (attachToRoot) {
          // Needs a non-null root whenever attachToRoot is true, because addView is called on it
          // directly.
          root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UpdatedTagSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: the first null lookup breaks out to the throw below, skipping the rest of
        // the lookups and the return.
        missingId: {
        // The ID is assigned before each lookup so the throw can name the missing view. For
        // example, if bt_continue is found but hashtags5 is not, the exception names hashtags5.
        id = R.id.bt_continue;
        Button btContinue = ViewBindings.findChildViewById(rootView, id);
        if (btContinue == null) {
          break missingId;
        }

        id = R.id.hashtags5;
        // The generic lookup result is checked against HashtagView at this assignment, so a wrong
        // view class throws ClassCastException here.
        HashtagView hashtags5 = ViewBindings.findChildViewById(rootView, id);
        if (hashtags5 == null) {
          break missingId;
        }

        id = R.id.lay_attributes;
        RelativeLayout layAttributes = ViewBindings.findChildViewById(rootView, id);
        if (layAttributes == null) {
          break missingId;
        }

        id = R.id.lay_close;
        RelativeLayout layClose = ViewBindings.findChildViewById(rootView, id);
        if (layClose == null) {
          break missingId;
        }

        id = R.id.layout_choose_one;
        RelativeLayout layoutChooseOne = ViewBindings.findChildViewById(rootView, id);
        if (layoutChooseOne == null) {
          break missingId;
        }

        id = R.id.layout_header;
        RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutHeader == null) {
          break missingId;
        }

        // This cast runs between lookups. A root that is not a CardView throws ClassCastException
        // before tp_close and the later IDs are checked.
        CardView nvParent = (CardView) rootView;

        id = R.id.tp_close;
        ImageView tpClose = ViewBindings.findChildViewById(rootView, id);
        if (tpClose == null) {
          break missingId;
        }

        id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
          break missingId;
        }

        id = R.id.tv_getstarted;
        TextView tvGetstarted = ViewBindings.findChildViewById(rootView, id);
        if (tvGetstarted == null) {
          break missingId;
        }

        id = R.id.view_last;
        View viewLast = ViewBindings.findChildViewById(rootView, id);
        if (viewLast == null) {
          break missingId;
        }

        // Reached only after all ten lookups have succeeded; the root is cast again to fill
        // rootView.
        return new UpdatedTagSelectionBinding((CardView) rootView, btContinue, hashtags5,
            layAttributes, layClose, layoutChooseOne, layoutHeader, nvParent, tpClose, tvDesc,
            tvGetstarted, viewLast);
        }
        // Converts the failing numeric ID into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
