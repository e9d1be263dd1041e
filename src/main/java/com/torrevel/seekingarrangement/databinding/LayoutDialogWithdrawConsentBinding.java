/*
 * Binds the views of the withdraw-consent dialog layout to typed public final fields, so callers
 * reach the close button, password field and text views without their own lookups. inflate builds
 * the layout and hands the root to bind; bind can also be called on a tree the caller already has.
 * bind looks up all eight children by id in a fixed order. It builds the object only when every
 * one is found, so no field of a returned instance is null.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class LayoutDialogWithdrawConsentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the concrete LinearLayout rather
     * than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout buttonClose;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDescPara;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvPassRequired;
    @NonNull
    public final TextView tvWithdrawAction;
    @NonNull
    public final TextView tvWithdrawconsent;
    private LayoutDialogWithdrawConsentBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout buttonClose, @NonNull EditText etPassword,
            @NonNull TextView tvDesc, @NonNull TextView tvDescPara, @NonNull TextView tvError,
            @NonNull TextView tvPassRequired, @NonNull TextView tvWithdrawAction,
            @NonNull TextView tvWithdrawconsent) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.etPassword = etPassword;
        this.tvDesc = tvDesc;
        this.tvDescPara = tvDescPara;
        this.tvError = tvError;
        this.tvPassRequired = tvPassRequired;
        this.tvWithdrawAction = tvWithdrawAction;
        this.tvWithdrawconsent = tvWithdrawconsent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogWithdrawConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogWithdrawConsentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given. The parent still supplies
        // layout params for the root, and any attaching happens in the step below.
        View root = inflater.inflate(R.layout.layout_dialog_withdraw_consent, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogWithdrawConsentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the first view that
        // was not found.
        int id;
        missingId: {
            id = R.id.button_close;
            // findChildViewById searches below the root, and its result is cast to the declared
            // type. A widget of another class with this id therefore throws ClassCastException
            // instead of yielding null.
            RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc_para;
            TextView tvDescPara = ViewBindings.findChildViewById(rootView, id);
            if (tvDescPara == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_pass_required;
            TextView tvPassRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvPassRequired == null) {
                break missingId;
            }

            id = R.id.tv_withdrawAction;
            TextView tvWithdrawAction = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawAction == null) {
                break missingId;
            }

            id = R.id.tv_withdrawconsent;
            TextView tvWithdrawconsent = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawconsent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails at this cast with ClassCastException.
            return new LayoutDialogWithdrawConsentBinding((LinearLayout) rootView, buttonClose,
                    etPassword, tvDesc, tvDescPara, tvError, tvPassRequired, tvWithdrawAction,
                    tvWithdrawconsent);
        }
        // getResourceName gives the full package:type/entry form, so a missing password field ends
        // the message with :id/et_password after the package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
