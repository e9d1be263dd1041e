/*
 * Binds the views of the suspicious_act_show_popup layout, whose root is a RelativeLayout. Either
 * inflate method builds the view tree and passes it to bind. bind looks up seven required children
 * by ID in a fixed order and hands them to the private constructor. Because bind is the only
 * caller of that constructor, every instance holds a non-null reference in each field. A tree
 * missing any of those IDs makes bind throw instead of returning a partial binding.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * A view binding class for the layout file suspicious_act_show_popup.xml.
 * It exposes references to the views in the layout.
 * The inflate methods inflate the layout, the
 * bind method helps when the view is already inflated in code. */
@SuppressWarnings("unused")
public final class SuspiciousActShowPopupBinding  implements ViewBinding  {
  
    /**
     * Root of the view tree, cast from the view given to bind; it stays private and callers reach
     * it through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final RelativeLayout buttonClose;
    @NonNull
    public final Button buttonOkay;
    @NonNull
    public final LinearLayout layResendEmail;
    @NonNull
    public final RelativeLayout outLay;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView tvCantaccess;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private SuspiciousActShowPopupBinding(
        @NonNull RelativeLayout rootView, 
            @NonNull RelativeLayout buttonClose, 
            @NonNull Button buttonOkay, 
            @NonNull LinearLayout layResendEmail, 
            @NonNull RelativeLayout outLay, 
            @NonNull TextView textView, 
            @NonNull TextView textView12, 
            @NonNull TextView tvCantaccess) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonOkay = buttonOkay;
    this.layResendEmail = layResendEmail;
    this.outLay = outLay;
    this.textView = textView;
    this.textView12 = textView12;
    this.tvCantaccess = tvCantaccess;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuspiciousActShowPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuspiciousActShowPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates with attachToRoot false and attaches by hand below. Passing root still
        // lets the inflater create layout parameters that suit that parent.
        View view = inflater.inflate(R.layout.suspicious_act_show_popup, root, false);
        // When attachToRoot is true, root must be non-null, because addView is called on it
        // directly.
        if (attachToRoot) {
          root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SuspiciousActShowPopupBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out to the throw that follows it, so reaching
        // the return means all seven views were found.
        missingId: {
        // The ID is stored before each lookup, so after a failure it still names the missing view.
        // For example, if button_close is found but button_okay is not, the block exits holding
        // the button_okay ID, and the message names that resource.
        id = R.id.button_close;
        RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
        if (buttonClose == null) {
          break missingId;
        }

        id = R.id.button_okay;
        Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
        if (buttonOkay == null) {
          break missingId;
        }

        id = R.id.lay_resend_email;
        LinearLayout layResendEmail = ViewBindings.findChildViewById(rootView, id);
        if (layResendEmail == null) {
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

        id = R.id.tv_cantaccess;
        TextView tvCantaccess = ViewBindings.findChildViewById(rootView, id);
        if (tvCantaccess == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
        return new SuspiciousActShowPopupBinding((RelativeLayout) rootView, buttonClose,
            buttonOkay, layResendEmail, outLay, textView, textView12, tvCantaccess);
        }
        // Converts the numeric ID into its resource name so the exception message says which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
