/*
 * Binds the recovery_code_show_popup layout, a RelativeLayout root containing an okay button, a
 * CardView for the code, an inner RelativeLayout and five text views. The inflate overloads
 * inflate detached, optionally attach to the parent, and pass the root to bind. bind finds all
 * eight children by id in declaration order and throws a NullPointerException naming the first
 * missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class RecoveryCodeShowPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonOkay;

    @NonNull
    public final CardView cardRecoveryCode;

    /**
     * Unlike the parent fields in the other popups, this is a child RelativeLayout found by its
     * own out_lay id, not the root.
     */
    @NonNull
    public final RelativeLayout outLay;

    @NonNull
    public final TextView textView;

    /**
     * textView12 to textView14 are bound by ids of the same names, so renaming those ids in the
     * layout changes these field names.
     */
    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    /**
     * Bound to the textViewRecoveryCode id; the code shown here does not set its text.
     */
    @NonNull
    public final TextView textViewRecoveryCode;

    private RecoveryCodeShowPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonOkay, @NonNull CardView cardRecoveryCode,
            @NonNull RelativeLayout outLay, @NonNull TextView textView,
            @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
            @NonNull TextView textViewRecoveryCode) {
        this.rootView = rootView;
        this.buttonOkay = buttonOkay;
        this.cardRecoveryCode = cardRecoveryCode;
        this.outLay = outLay;
        this.textView = textView;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textViewRecoveryCode = textViewRecoveryCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecoveryCodeShowPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecoveryCodeShowPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation; a true attachToParent with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.recovery_code_show_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecoveryCodeShowPopupBinding bind(@NonNull View rootView) {
        // Each missing child view breaks out so its id can be reported.
        int id;
        missingId: {
            // id is reassigned before each of the eight lookups, so a break leaves it set to the
            // child that failed.
            id = R.id.button_okay;
            Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
            if (buttonOkay == null) {
                break missingId;
            }

            id = R.id.cardRecoveryCode;
            CardView cardRecoveryCode = ViewBindings.findChildViewById(rootView, id);
            if (cardRecoveryCode == null) {
                break missingId;
            }

            id = R.id.out_lay;
            RelativeLayout outLay = ViewBindings.findChildViewById(rootView, id);
            if (outLay == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textViewRecoveryCode;
            TextView textViewRecoveryCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewRecoveryCode == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every child is found, and it throws
            // ClassCastException if the root is any other type.
            return new RecoveryCodeShowPopupBinding((RelativeLayout) rootView, buttonOkay,
                    cardRecoveryCode, outLay, textView, textView12, textView13, textView14,
                    textViewRecoveryCode);
        }
        // The failed id becomes its resource name in the message. For example, a missing
        // textView13 is reported after the button, card, out_lay, textView and textView12 have
        // been found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
