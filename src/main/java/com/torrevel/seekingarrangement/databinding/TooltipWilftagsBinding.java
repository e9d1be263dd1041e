/*
 * Binds the views of the tooltip_wilftags layout, whose root is a CardView. Either inflate method
 * builds the tree and passes it to bind. bind finds nine children by ID in a fixed order, stops at
 * the first one missing, and hands the results to the private constructor. The parent field needs
 * no lookup because it is the root itself, so parent and getRoot return the same object.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * A view binding class for the layout file tooltip_wilftags.xml.
 * It exposes references to the views in the layout.
 * The inflate methods inflate the layout, the
 * bind method helps when the view is already inflated in code. */
@SuppressWarnings("unused")
public final class TooltipWilftagsBinding  implements ViewBinding  {
  
    /**
     * Root of the tree, kept private and exposed only through getRoot; it is the same object as
     * parent.
     */
    @NonNull
    private final CardView rootView;
    
    @NonNull
    public final AppCompatImageButton imageBack;
    @NonNull
    public final RelativeLayout laySave;
    @NonNull
    public final View line;
    /**
     * Filled by casting the root rather than by an ID lookup, so no missing-ID check ever applies
     * to it.
     */
    @NonNull
    public final CardView parent;
    @NonNull
    public final Spinner spTags;
    @NonNull
    public final TextView tvAddtag;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvRemindMeLater;
    @NonNull
    public final View view;

    /**
     * Private, so every instance comes from bind with all lookups already checked for null.
     */
    private TooltipWilftagsBinding(
        @NonNull CardView rootView, 
            @NonNull AppCompatImageButton imageBack, 
            @NonNull RelativeLayout laySave, 
            @NonNull View line, 
            @NonNull CardView parent, 
            @NonNull Spinner spTags, 
            @NonNull TextView tvAddtag, 
            @NonNull TextView tvDesc, 
            @NonNull TextView tvHeader, 
            @NonNull TextView tvRemindMeLater, 
            @NonNull View view) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.laySave = laySave;
    this.line = line;
    this.parent = parent;
    this.spTags = spTags;
    this.tvAddtag = tvAddtag;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.tvRemindMeLater = tvRemindMeLater;
    this.view = view;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TooltipWilftagsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater creates no container-specific layout parameters
        // for the CardView root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TooltipWilftagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached and attaches separately below. Handing over root still lets the
        // inflater generate layout parameters for that parent.
        View view = inflater.inflate(R.layout.tooltip_wilftags, root, false);
        if (attachToRoot) {
          // This call requires a non-null root whenever attachToRoot is true.
          root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TooltipWilftagsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each null result breaks to the throw below it, so the return inside runs
        // only when every lookup has succeeded.
        missingId: {
        // Each step sets the ID before its lookup, so a failure leaves the missing view's ID in
        // place. For example, if image_back is found but lay_save is not, the exception names the
        // lay_save resource.
        id = R.id.image_back;
        AppCompatImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
        if (imageBack == null) {
          break missingId;
        }

        id = R.id.lay_save;
        RelativeLayout laySave = ViewBindings.findChildViewById(rootView, id);
        if (laySave == null) {
          break missingId;
        }

        id = R.id.line;
        View line = ViewBindings.findChildViewById(rootView, id);
        if (line == null) {
          break missingId;
        }

        // This cast runs between lookups. A root that is not a CardView therefore throws
        // ClassCastException before the remaining IDs are checked, even if one of them is missing.
        CardView parent = (CardView) rootView;

        id = R.id.sp_tags;
        Spinner spTags = ViewBindings.findChildViewById(rootView, id);
        if (spTags == null) {
          break missingId;
        }

        id = R.id.tv_addtag;
        TextView tvAddtag = ViewBindings.findChildViewById(rootView, id);
        if (tvAddtag == null) {
          break missingId;
        }

        id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
          break missingId;
        }

        id = R.id.tv_header;
        TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
        if (tvHeader == null) {
          break missingId;
        }

        id = R.id.tv_remind_me_later;
        TextView tvRemindMeLater = ViewBindings.findChildViewById(rootView, id);
        if (tvRemindMeLater == null) {
          break missingId;
        }

        id = R.id.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
          break missingId;
        }

        // All nine lookups have succeeded here; the root is cast again to fill rootView.
        return new TooltipWilftagsBinding((CardView) rootView, imageBack, laySave, line,
            parent, spTags, tvAddtag, tvDesc, tvHeader, tvRemindMeLater, view);
        }
        // Turns the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
