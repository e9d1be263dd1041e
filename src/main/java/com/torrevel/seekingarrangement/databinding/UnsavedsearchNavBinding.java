/*
 * Binds the views of the unsavedsearch_nav layout, whose root is a ConstraintLayout. Both inflate
 * methods build the tree and pass it to bind. bind finds four ImageButtons and one TextView by ID,
 * in a fixed order, and hands them to the private constructor. bind is the constructor's only
 * caller, so each field holds a view. A missing ID makes bind throw rather than return.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * A view binding class for the layout file unsavedsearch_nav.xml.
 * It exposes references to the views in the layout.
 * The inflate methods inflate the layout, the
 * bind method helps when the view is already inflated in code. */
@SuppressWarnings("unused")
public final class UnsavedsearchNavBinding  implements ViewBinding  {
  
    /**
     * Private root of the tree, handed out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageButton newSearchBtListGridUnsaved;
    @NonNull
    public final ImageButton unsavedBtFilter;
    @NonNull
    public final ImageButton unsavedBtSavedsearch;
    @NonNull
    public final ImageButton unsavedBtSavesearch;
    @NonNull
    public final TextView unsavedTextHeading;

    /**
     * Private, so every instance is built by bind after all five lookups have returned non-null
     * views.
     */
    private UnsavedsearchNavBinding(
        @NonNull ConstraintLayout rootView, 
            @NonNull ImageButton newSearchBtListGridUnsaved, 
            @NonNull ImageButton unsavedBtFilter, 
            @NonNull ImageButton unsavedBtSavedsearch, 
            @NonNull ImageButton unsavedBtSavesearch, 
            @NonNull TextView unsavedTextHeading) {
    this.rootView = rootView;
    this.newSearchBtListGridUnsaved = newSearchBtListGridUnsaved;
    this.unsavedBtFilter = unsavedBtFilter;
    this.unsavedBtSavedsearch = unsavedBtSavedsearch;
    this.unsavedBtSavesearch = unsavedBtSavesearch;
    this.unsavedTextHeading = unsavedTextHeading;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnsavedsearchNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater creates no container-based layout parameters
        // for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnsavedsearchNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is never told to attach. Attaching happens by hand below, while root still
        // guides the layout parameters of the inflated view.
        View view = inflater.inflate(R.layout.unsavedsearch_nav, root, false);
        if (attachToRoot) {
          // Needs a non-null root whenever attachToRoot is true.
          root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UnsavedsearchNavBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup breaks to the throw below it, so the return is reached only
        // when all five views exist.
        missingId: {
        // Setting the ID first means a failed lookup leaves that ID for the error message. For
        // example, if unsaved_bt_filter is absent, the lookup stops there and the message names
        // unsaved_bt_filter.
        id = R.id.new_search_bt_list_grid_unsaved;
        ImageButton newSearchBtListGridUnsaved = ViewBindings.findChildViewById(rootView, id);
        if (newSearchBtListGridUnsaved == null) {
          break missingId;
        }

        id = R.id.unsaved_bt_filter;
        ImageButton unsavedBtFilter = ViewBindings.findChildViewById(rootView, id);
        if (unsavedBtFilter == null) {
          break missingId;
        }

        id = R.id.unsaved_bt_savedsearch;
        ImageButton unsavedBtSavedsearch = ViewBindings.findChildViewById(rootView, id);
        if (unsavedBtSavedsearch == null) {
          break missingId;
        }

        id = R.id.unsaved_bt_savesearch;
        ImageButton unsavedBtSavesearch = ViewBindings.findChildViewById(rootView, id);
        if (unsavedBtSavesearch == null) {
          break missingId;
        }

        id = R.id.unsaved_text_heading;
        TextView unsavedTextHeading = ViewBindings.findChildViewById(rootView, id);
        if (unsavedTextHeading == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
        return new UnsavedsearchNavBinding((ConstraintLayout) rootView, newSearchBtListGridUnsaved,
            unsavedBtFilter, unsavedBtSavedsearch, unsavedBtSavesearch, unsavedTextHeading);
        }
        // Converts the failing numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
