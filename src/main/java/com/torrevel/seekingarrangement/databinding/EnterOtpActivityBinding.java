/*
 * Wraps the views of the enter_otp_activity layout, whose NestedScrollView root holds the OTP
 * entry screen: a back button, a PinView for the code, error and label texts, a resend text, a
 * timer text, captcha containers and a verify button. The recaptcha section is found as a plain
 * view and wrapped in its own LayRecaptchaBinding. Both inflate overloads end in bind, which
 * resolves nineteen ids in declaration order and stops at the first missing one, throwing a
 * NullPointerException that names it. The twentieth view, parent, is the root itself, so it needs
 * no lookup and always equals what getRoot returns.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.pinview.PinView;

public final class EnterOtpActivityBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageButton buttonBack;

    @NonNull
    public final TextView editPhoneNumber;

    @NonNull
    public final TextView errorOtp;

    @NonNull
    public final TextView errorVerify;

    @NonNull
    public final RelativeLayout headerFrameLayout;

    @NonNull
    public final TextView labelDescriptionWhenReset;

    @NonNull
    public final RelativeLayout layAction;

    @NonNull
    public final RelativeLayout layCaptcha;

    @NonNull
    public final LinearLayoutCompat layEdit;

    @NonNull
    public final LinearLayoutCompat layOtp;

    /**
     * A nested binding over the included recaptcha subtree; its views are reached through this
     * object's own fields.
     */
    @NonNull
    public final LayRecaptchaBinding layRecaptcha;

    @NonNull
    public final TextView otpLabel;

    /**
     * Typed as the custom PinView, so the layout must declare that class at otpView or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PinView otpView;

    /**
     * The root view again under a public name; rootView and parent are one object.
     */
    @NonNull
    public final NestedScrollView parent;

    @NonNull
    public final TextView requestedOtpTimer;

    @NonNull
    public final TextView sendCodeAgain;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvErrorCaptcha;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final Button verifyPhoneNumber;

    private EnterOtpActivityBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatImageButton buttonBack, @NonNull TextView editPhoneNumber,
            @NonNull TextView errorOtp, @NonNull TextView errorVerify,
            @NonNull RelativeLayout headerFrameLayout,
            @NonNull TextView labelDescriptionWhenReset, @NonNull RelativeLayout layAction,
            @NonNull RelativeLayout layCaptcha, @NonNull LinearLayoutCompat layEdit,
            @NonNull LinearLayoutCompat layOtp, @NonNull LayRecaptchaBinding layRecaptcha,
            @NonNull TextView otpLabel, @NonNull PinView otpView, @NonNull NestedScrollView parent,
            @NonNull TextView requestedOtpTimer, @NonNull TextView sendCodeAgain,
            @NonNull TextView title, @NonNull TextView tvErrorCaptcha,
            @NonNull TextView tvMobileNumber, @NonNull Button verifyPhoneNumber) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.editPhoneNumber = editPhoneNumber;
        this.errorOtp = errorOtp;
        this.errorVerify = errorVerify;
        this.headerFrameLayout = headerFrameLayout;
        this.labelDescriptionWhenReset = labelDescriptionWhenReset;
        this.layAction = layAction;
        this.layCaptcha = layCaptcha;
        this.layEdit = layEdit;
        this.layOtp = layOtp;
        this.layRecaptcha = layRecaptcha;
        this.otpLabel = otpLabel;
        this.otpView = otpView;
        this.parent = parent;
        this.requestedOtpTimer = requestedOtpTimer;
        this.sendCodeAgain = sendCodeAgain;
        this.title = title;
        this.tvErrorCaptcha = tvErrorCaptcha;
        this.tvMobileNumber = tvMobileNumber;
        this.verifyPhoneNumber = verifyPhoneNumber;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterOtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not applied as LayoutParams, and
        // the caller must attach the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterOtpActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams for the root; attachToParent false keeps
        // the root as the view handed to bind. When attachToParent is true, parent must not be
        // null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.enter_otp_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterOtpActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each failed lookup leaves this block with id unchanged, so the first missing view is the
        // one reported; if errorOtp and title are both absent, the break happens at errorOtp and
        // title is never checked.
        missingId: {
            id = R.id.button_back;
            AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.editPhoneNumber;
            TextView editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (editPhoneNumber == null) {
                break missingId;
            }

            id = R.id.errorOtp;
            TextView errorOtp = ViewBindings.findChildViewById(rootView, id);
            if (errorOtp == null) {
                break missingId;
            }

            id = R.id.errorVerify;
            TextView errorVerify = ViewBindings.findChildViewById(rootView, id);
            if (errorVerify == null) {
                break missingId;
            }

            id = R.id.header_frameLayout;
            RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerFrameLayout == null) {
                break missingId;
            }

            id = R.id.labelDescriptionWhenReset;
            TextView labelDescriptionWhenReset = ViewBindings.findChildViewById(rootView, id);
            if (labelDescriptionWhenReset == null) {
                break missingId;
            }

            id = R.id.layAction;
            RelativeLayout layAction = ViewBindings.findChildViewById(rootView, id);
            if (layAction == null) {
                break missingId;
            }

            id = R.id.lay_captcha;
            RelativeLayout layCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (layCaptcha == null) {
                break missingId;
            }

            id = R.id.layEdit;
            LinearLayoutCompat layEdit = ViewBindings.findChildViewById(rootView, id);
            if (layEdit == null) {
                break missingId;
            }

            id = R.id.layOtp;
            LinearLayoutCompat layOtp = ViewBindings.findChildViewById(rootView, id);
            if (layOtp == null) {
                break missingId;
            }

            id = R.id.lay_recaptcha;
            // Fetched as a plain View because the field holds a binding; this null check only
            // covers the container, not the views inside it.
            View layRecaptcha = ViewBindings.findChildViewById(rootView, id);
            if (layRecaptcha == null) {
                break missingId;
            }
            // The nested bind runs here, before otpLabel and the later ids are checked.
            LayRecaptchaBinding binding_layRecaptcha = LayRecaptchaBinding.bind(layRecaptcha);

            id = R.id.otpLabel;
            TextView otpLabel = ViewBindings.findChildViewById(rootView, id);
            if (otpLabel == null) {
                break missingId;
            }

            id = R.id.otpView;
            // The lookup's result is cast to PinView by the assignment, so a view of another class
            // under this id throws ClassCastException rather than taking the break.
            PinView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so this step adds no missing-id case; the cast
            // throws ClassCastException if the layout root is not a NestedScrollView.
            NestedScrollView parent = (NestedScrollView) rootView;

            id = R.id.requestedOtpTimer;
            TextView requestedOtpTimer = ViewBindings.findChildViewById(rootView, id);
            if (requestedOtpTimer == null) {
                break missingId;
            }

            id = R.id.sendCodeAgain;
            TextView sendCodeAgain = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeAgain == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_error_captcha;
            TextView tvErrorCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorCaptcha == null) {
                break missingId;
            }

            id = R.id.tvMobileNumber;
            TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.verifyPhoneNumber;
            Button verifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (verifyPhoneNumber == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with the nested recaptcha
            // binding in place of its raw view and the root passed twice, as rootView and as
            // parent.
            return new EnterOtpActivityBinding((NestedScrollView) rootView, buttonBack, editPhoneNumber,
                    errorOtp, errorVerify, headerFrameLayout, labelDescriptionWhenReset, layAction,
                    layCaptcha, layEdit, layOtp, binding_layRecaptcha, otpLabel, otpView, parent,
                    requestedOtpTimer, sendCodeAgain, title, tvErrorCaptcha, tvMobileNumber,
                    verifyPhoneNumber);
        }
        // id holds the value from the last lookup attempted, which is the one that returned null;
        // getResourceName turns it into a package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
