/*
 * Wraps the views of the enter_mobile_twofactor_activity layout, a RelativeLayout root holding a
 * back button, a send button, header and captcha containers, text labels and a captcha error text.
 * Two of its fields are themselves bindings: the phone-number and recaptcha sections are looked up
 * as plain views and then passed to their own classes' bind. Both inflate overloads end in bind,
 * which resolves eleven ids in declaration order and throws a NullPointerException naming the
 * first one missing. parent is the root itself, so it and getRoot refer to one view.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class EnterMobileTwofactorActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageButton buttonBack;

    @NonNull
    public final Button buttonSendotp;

    @NonNull
    public final RelativeLayout frameLayout;

    @NonNull
    public final RelativeLayout headerFrameLayout;

    @NonNull
    public final RelativeLayout layCaptcha;

    /**
     * A nested binding, not a view; its own fields reach the views inside the layPhone subtree.
     */
    @NonNull
    public final ItemPhoneNumberWithCcCodeBinding layPhone;

    /**
     * A nested binding over the lay_recaptcha subtree, built the same way as layPhone.
     */
    @NonNull
    public final LayRecaptchaBinding layRecaptcha;

    /**
     * Same object as rootView; it is taken from the root rather than looked up.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView tvErrorCaptcha;

    private EnterMobileTwofactorActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageButton buttonBack, @NonNull Button buttonSendotp,
            @NonNull RelativeLayout frameLayout, @NonNull RelativeLayout headerFrameLayout,
            @NonNull RelativeLayout layCaptcha, @NonNull ItemPhoneNumberWithCcCodeBinding layPhone,
            @NonNull LayRecaptchaBinding layRecaptcha, @NonNull RelativeLayout parent,
            @NonNull TextView textTitle, @NonNull TextView textView2, @NonNull TextView textView8,
            @NonNull TextView tvErrorCaptcha) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonSendotp = buttonSendotp;
        this.frameLayout = frameLayout;
        this.headerFrameLayout = headerFrameLayout;
        this.layCaptcha = layCaptcha;
        this.layPhone = layPhone;
        this.layRecaptcha = layRecaptcha;
        this.parent = parent;
        this.textTitle = textTitle;
        this.textView2 = textView2;
        this.textView8 = textView8;
        this.tvErrorCaptcha = tvErrorCaptcha;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterMobileTwofactorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root and cannot rely on its
        // layout_ attributes having been turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterMobileTwofactorActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the root as the returned view; it is added
        // below only on request. A null parent with attachToParent true makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.enter_mobile_twofactor_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterMobileTwofactorActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any lookup that returns null breaks out of this block with id naming that view; for
        // example, if only text_title is absent, the ten lookups before it succeed, the break
        // happens there, and the message names text_title.
        missingId: {
            id = R.id.button_back;
            AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.button_sendotp;
            Button buttonSendotp = ViewBindings.findChildViewById(rootView, id);
            if (buttonSendotp == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.header_frameLayout;
            RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerFrameLayout == null) {
                break missingId;
            }

            id = R.id.lay_captcha;
            RelativeLayout layCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (layCaptcha == null) {
                break missingId;
            }

            id = R.id.layPhone;
            // Looked up as a plain View because the field's type is a binding; the null check only
            // confirms the container view exists.
            View layPhone = ViewBindings.findChildViewById(rootView, id);
            if (layPhone == null) {
                break missingId;
            }
            // The nested bind runs before the remaining ids of this layout are checked, so its own
            // lookups happen at this point in the sequence.
            ItemPhoneNumberWithCcCodeBinding binding_layPhone = ItemPhoneNumberWithCcCodeBinding.bind(layPhone);

            id = R.id.lay_recaptcha;
            View layRecaptcha = ViewBindings.findChildViewById(rootView, id);
            if (layRecaptcha == null) {
                break missingId;
            }
            // Same pattern as layPhone: the view found for lay_recaptcha becomes the root of a
            // LayRecaptchaBinding.
            LayRecaptchaBinding binding_layRecaptcha = LayRecaptchaBinding.bind(layRecaptcha);

            // The cast needs a RelativeLayout root, or it throws ClassCastException; no id is
            // checked for this field.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.tv_error_captcha;
            TextView tvErrorCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorCaptcha == null) {
                break missingId;
            }

            // The nested bindings go in, not the raw views found for layPhone and lay_recaptcha;
            // arguments follow the constructor's parameter order.
            return new EnterMobileTwofactorActivityBinding((RelativeLayout) rootView, buttonBack,
                    buttonSendotp, frameLayout, headerFrameLayout, layCaptcha, binding_layPhone,
                    binding_layRecaptcha, parent, textTitle, textView2, textView8, tvErrorCaptcha);
        }
        // At this point id holds the last lookup attempted, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
