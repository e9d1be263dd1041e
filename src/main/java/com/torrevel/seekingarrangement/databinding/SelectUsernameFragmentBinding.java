/*
 * Binds the select_username_fragment layout. Its child under R.id.nickNameParent is itself bound
 * by SelectUsernameComponentBinding, so this binding exposes a nested binding instead of a raw
 * view for that part. bind checks four direct views and delegates the nested one. It constructs
 * the holder only after every step succeeds, while inflate merely creates the tree and feeds its
 * root to bind.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;

public final class SelectUsernameFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout chooseUnameLay;

    @NonNull
    public final MaterialButton confirmUsername;

    @NonNull
    public final TextView hint;

    /**
     * Nested binding, not a view; its own fields reach the controls inside that included part of
     * the layout.
     */
    @NonNull
    public final SelectUsernameComponentBinding nickNameParent;

    @NonNull
    public final TextView tvTitle;

    private SelectUsernameFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout chooseUnameLay, @NonNull MaterialButton confirmUsername,
            @NonNull TextView hint, @NonNull SelectUsernameComponentBinding nickNameParent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.chooseUnameLay = chooseUnameLay;
        this.confirmUsername = confirmUsername;
        this.hint = hint;
        this.nickNameParent = nickNameParent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectUsernameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectUsernameFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is this layout's root, which is
        // what bind expects.
        View root = inflater.inflate(R.layout.select_username_fragment, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectUsernameFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being searched, so breaking out names the first one missing in lookup
        // order.
        missingId: {
            id = R.id.choose_uname_lay;
            RelativeLayout chooseUnameLay = ViewBindings.findChildViewById(rootView, id);
            if (chooseUnameLay == null) {
                break missingId;
            }

            id = R.id.confirmUsername;
            MaterialButton confirmUsername = ViewBindings.findChildViewById(rootView, id);
            if (confirmUsername == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.nickNameParent;
            // Found as a plain View, so this null check only tests presence; its type and contents
            // are checked by the nested bind.
            View nickNameParent = ViewBindings.findChildViewById(rootView, id);
            if (nickNameParent == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException, naming an id inside the
            // included part, before tvTitle is checked. So if tv_hint inside it and tvTitle are
            // both absent, the error names tv_hint.
            SelectUsernameComponentBinding binding_nickNameParent = SelectUsernameComponentBinding.bind(nickNameParent);

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new SelectUsernameFragmentBinding((ConstraintLayout) rootView, chooseUnameLay, confirmUsername,
                    hint, binding_nickNameParent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
