/*
 * Binds the select_seeking_account_type_fragment layout to typed fields. The inflate overloads
 * build the view tree and pass its root to bind. bind finds the two MaterialButton children and
 * wraps them together with the LinearLayoutCompat root. The fields are final, so a binding keeps
 * pointing at the one tree it was bound to.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;

public final class SelectSeekingAccountTypeFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton btnAttractive;

    @NonNull
    public final MaterialButton btnSuccess;

    private SelectSeekingAccountTypeFragmentBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton btnAttractive, @NonNull MaterialButton btnSuccess) {
        this.rootView = rootView;
        this.btnAttractive = btnAttractive;
        this.btnSuccess = btnSuccess;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectSeekingAccountTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectSeekingAccountTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here and the parent only supplies layout params. Attaching
        // by hand below lets both paths feed the same root to bind.
        View root = inflater.inflate(R.layout.select_seeking_account_type_fragment, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectSeekingAccountTypeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves it naming the first missing view;
        // if btnAttractive is found but btnSuccess is not, id ends as R.id.btnSuccess.
        missingId: {
            id = R.id.btnAttractive;
            MaterialButton btnAttractive = ViewBindings.findChildViewById(rootView, id);
            if (btnAttractive == null) {
                break missingId;
            }

            id = R.id.btnSuccess;
            MaterialButton btnSuccess = ViewBindings.findChildViewById(rootView, id);
            if (btnSuccess == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayoutCompat, otherwise the cast throws
            // ClassCastException.
            return new SelectSeekingAccountTypeFragmentBinding((LinearLayoutCompat) rootView, btnAttractive,
                    btnSuccess);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
