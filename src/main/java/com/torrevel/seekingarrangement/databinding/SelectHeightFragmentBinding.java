/*
 * Binds the select_height_fragment layout, whose root is a ConstraintLayout, to typed views and to
 * one nested binding for the included height picker. inflate builds the tree and hands its root to
 * bind. bind looks up each ID in order, wraps the picker view with
 * ItemHeightPickerViewBinding.bind, and throws a NullPointerException naming the first required ID
 * that is absent. Only after every step passes does the private constructor store the references.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.kotlin.customviews.customtoggleswitch.ToggleSwitch;

public final class SelectHeightFragmentBinding implements ViewBinding {
    @NonNull
    public final MaterialButton confirmHeight;
    @NonNull
    public final TextView hint;
    /**
     * This field is a binding object rather than a view; its own fields give access to the views
     * inside the picker.
     */
    @NonNull
    public final ItemHeightPickerViewBinding itemPickerView;
    @NonNull
    public final LinearLayoutCompat layUnitsChoice;
    /**
     * ToggleSwitch is a custom view class from this project, and bind casts the result of the
     * switchUnits lookup to it.
     */
    @NonNull
    public final ToggleSwitch switchUnits;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final ConstraintLayout rootView;

    private SelectHeightFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton confirmHeight,
            @NonNull TextView hint,
            @NonNull ItemHeightPickerViewBinding itemPickerView,
            @NonNull LinearLayoutCompat layUnitsChoice,
            @NonNull ToggleSwitch switchUnits,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.confirmHeight = confirmHeight;
        this.hint = hint;
        this.itemPickerView = itemPickerView;
        this.layUnitsChoice = layUnitsChoice;
        this.switchUnits = switchUnits;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectHeightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectHeightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never done by the inflater. With attachToParent true, addView runs on
        // parent, which must then be non-null.
        View root = inflater.inflate(R.layout.select_height_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectHeightFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup jumps past the return to the throw, and id holds the ID that was
        // missing.
        missingId: {
            id = R.id.confirmHeight;
            MaterialButton confirmHeight = ViewBindings.findChildViewById(rootView, id);
            if (confirmHeight == null) {
                break missingId;
            }
            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.item_picker_view;
            // This is looked up as a plain View, so only its presence is checked here. Its type is
            // left to the nested binding.
            View itemPickerView = ViewBindings.findChildViewById(rootView, id);
            if (itemPickerView == null) {
                break missingId;
            }
            // The nested bind runs before layUnitsChoice is looked up, so any lookups it does
            // happen between item_picker_view and layUnitsChoice.
            ItemHeightPickerViewBinding itemPickerViewBinding = ItemHeightPickerViewBinding.bind(itemPickerView);
            id = R.id.layUnitsChoice;
            LinearLayoutCompat layUnitsChoice = ViewBindings.findChildViewById(rootView, id);
            if (layUnitsChoice == null) {
                break missingId;
            }
            id = R.id.switchUnits;
            ToggleSwitch switchUnits = ViewBindings.findChildViewById(rootView, id);
            if (switchUnits == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root is cast last, and the nested binding object is stored in place of the raw
            // picker view.
            return new SelectHeightFragmentBinding((ConstraintLayout) rootView, confirmHeight, hint,
                    itemPickerViewBinding, layUnitsChoice, switchUnits, tvTitle);
        }
        // Reports the missing view by resource name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
