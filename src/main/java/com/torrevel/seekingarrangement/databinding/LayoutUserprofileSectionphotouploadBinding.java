/*
 * Binds the photo-upload section of the user profile layout: an ExpandableGridView, a Button, four
 * RelativeLayout rows and a TextView. inflate builds the layout and forwards the root to bind.
 * bind looks up all seven children in a fixed order and returns an instance only when none is
 * missing. Callers then act on these fields directly; the class holds no state beyond the view
 * references.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.ExpandableGridView;

public final class LayoutUserprofileSectionphotouploadBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RelativeLayout deletePhotos;
    /**
     * Typed as ExpandableGridView, so the layout must declare that class for this id, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ExpandableGridView gridPhotos;
    @NonNull
    public final RelativeLayout makeAllPrivate;
    @NonNull
    public final RelativeLayout makeAllPublic;
    @NonNull
    public final RelativeLayout saveChanges;
    @NonNull
    public final TextView tvSelectionCount;
    private LayoutUserprofileSectionphotouploadBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull Button cancelButton, @NonNull RelativeLayout deletePhotos,
            @NonNull ExpandableGridView gridPhotos, @NonNull RelativeLayout makeAllPrivate,
            @NonNull RelativeLayout makeAllPublic, @NonNull RelativeLayout saveChanges,
            @NonNull TextView tvSelectionCount) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.deletePhotos = deletePhotos;
        this.gridPhotos = gridPhotos;
        this.makeAllPrivate = makeAllPrivate;
        this.makeAllPublic = makeAllPublic;
        this.saveChanges = saveChanges;
        this.tvSelectionCount = tvSelectionCount;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserprofileSectionphotouploadBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserprofileSectionphotouploadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params here. attachToRoot stays
        // false, so attaching is left to the check below.
        View root = inflater.inflate(R.layout.layout_userprofile_sectionphotoupload, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserprofileSectionphotouploadBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null breaks to the lines after this block, where the id last
        // assigned becomes the error message.
        missingId: {
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.deletePhotos;
            RelativeLayout deletePhotos = ViewBindings.findChildViewById(rootView, id);
            if (deletePhotos == null) {
                break missingId;
            }

            id = R.id.gridPhotos;
            // If the grid is absent while cancelButton and deletePhotos exist, id holds
            // R.id.gridPhotos when the break happens, and the exception names gridPhotos.
            ExpandableGridView gridPhotos = ViewBindings.findChildViewById(rootView, id);
            if (gridPhotos == null) {
                break missingId;
            }

            id = R.id.makeAllPrivate;
            RelativeLayout makeAllPrivate = ViewBindings.findChildViewById(rootView, id);
            if (makeAllPrivate == null) {
                break missingId;
            }

            id = R.id.makeAllPublic;
            RelativeLayout makeAllPublic = ViewBindings.findChildViewById(rootView, id);
            if (makeAllPublic == null) {
                break missingId;
            }

            id = R.id.saveChanges;
            RelativeLayout saveChanges = ViewBindings.findChildViewById(rootView, id);
            if (saveChanges == null) {
                break missingId;
            }

            id = R.id.tvSelectionCount;
            TextView tvSelectionCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionCount == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The root must be a LinearLayoutCompat
            // or this cast throws.
            return new LayoutUserprofileSectionphotouploadBinding((LinearLayoutCompat) rootView,
                    cancelButton, deletePhotos, gridPhotos, makeAllPrivate, makeAllPublic,
                    saveChanges, tvSelectionCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
