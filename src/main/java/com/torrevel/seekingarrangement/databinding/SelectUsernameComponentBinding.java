/*
 * Binds the select_username_component layout. inflate builds the tree, and bind looks up a
 * MaterialButton, an EditText and three TextViews beneath a ConstraintLayout root, then stores
 * them in final fields. Besides being inflated on its own, this bind is called from
 * SelectUsernameFragmentBinding.bind on a view found inside that layout. It therefore has to work
 * on any root handed to it.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;

public final class SelectUsernameComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btSuggest;

    @NonNull
    public final EditText etUname;

    /**
     * Same object as rootView; bind assigns it from the root, so it needs no id lookup here.
     */
    @NonNull
    public final ConstraintLayout nickNameParent;

    @NonNull
    public final TextView tvDisplay;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvUnameReq;

    private SelectUsernameComponentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btSuggest,
            @NonNull EditText etUname, @NonNull ConstraintLayout nickNameParent, @NonNull TextView tvDisplay,
            @NonNull TextView tvHint, @NonNull TextView tvUnameReq) {
        this.rootView = rootView;
        this.btSuggest = btSuggest;
        this.etUname = etUname;
        this.nickNameParent = nickNameParent;
        this.tvDisplay = tvDisplay;
        this.tvHint = tvHint;
        this.tvUnameReq = tvUnameReq;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectUsernameComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectUsernameComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the branch below, so inflate returns this layout's root rather than
        // the parent.
        View root = inflater.inflate(R.layout.select_username_component, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectUsernameComponentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every search, so a break reports the first absent view in lookup order;
        // with bt_suggest and tv_hint both missing, the message names bt_suggest.
        missingId: {
            id = R.id.bt_suggest;
            MaterialButton btSuggest = ViewBindings.findChildViewById(rootView, id);
            if (btSuggest == null) {
                break missingId;
            }

            id = R.id.et_uname;
            EditText etUname = ViewBindings.findChildViewById(rootView, id);
            if (etUname == null) {
                break missingId;
            }

            // No lookup or null check, because the root doubles as nickNameParent.
            // SelectUsernameFragmentBinding passes in the view it found under R.id.nickNameParent,
            // so that view becomes both root and this field.
            ConstraintLayout nickNameParent = (ConstraintLayout) rootView;

            id = R.id.tv_display;
            TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplay == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_uname_req;
            TextView tvUnameReq = ViewBindings.findChildViewById(rootView, id);
            if (tvUnameReq == null) {
                break missingId;
            }

            // Runs only when all five lookups succeeded; the root must be a ConstraintLayout, both
            // here and in the cast above.
            return new SelectUsernameComponentBinding((ConstraintLayout) rootView, btSuggest, etUname, nickNameParent,
                    tvDisplay, tvHint, tvUnameReq);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
