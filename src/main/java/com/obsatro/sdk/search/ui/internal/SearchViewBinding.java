/*
 * Inflates the search box layout into the given parent, then checks that the delete button and the
 * edit field both exist before wrapping them. The first missing view makes inflate throw a
 * NullPointerException that names its resource, so a returned binding always has both views.
 */
package com.obsatro.sdk.search.ui.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsatro.sdk.search.ui.R;

public final class SearchViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView deleteButton;
    public final EditText editField;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static SearchViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated without attaching and then added explicitly, so the parent supplies
        // layout params. parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.search_view, parent, false);
        parent.addView(root);
        int missingId = R.id.search_box_delete_btn;
        ImageView deleteView = (ImageView) ViewBindings.findChildViewById(root, missingId);
        if (deleteView != null) {
            missingId = R.id.search_box_edit_field;
            EditText editText = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (editText != null) {
                // The layout's top view must be a FrameLayout, or this cast throws
                // ClassCastException.
                return new SearchViewBinding((FrameLayout) root, deleteView, editText);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public SearchViewBinding(FrameLayout root, ImageView deleteButton, EditText editField) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.editField = editField;
    }
}
