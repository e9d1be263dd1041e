/*
 * Binds the filter_messages layout: a RelativeLayout root holding buttons, a ScrollView, a
 * SwitchCompat, text views and several included sub-layouts. Each included section is wrapped by
 * calling FilterAnnualIncomeMessageBinding.bind, FilterNetworthMessageBinding.bind or
 * FilterVerificationsBinding.bind on the view found for it, so callers reach nested views through
 * those objects. bind resolves the required views in a fixed order and builds the binding only if
 * all are present; otherwise it throws, naming the first missing id. The root also serves as
 * parentFilterMsg, so two fields refer to one view.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * The three included-layout types each appear twice: layAnnualincome and layDisabledincome,
 * layNetworth and layDisablednetworth, and layVerification and layVerificationq are separate
 * binding objects built from different views.
 */
public final class FilterMessagesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btApplyfilters;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout layAllowedHeading;

    @NonNull
    public final RelativeLayout layAllowedHeadingD;

    /**
     * A nested binding, not a View; it is built from the view found at lay_annualincome and is a
     * separate object from layDisabledincome, although both have the same type.
     */
    @NonNull
    public final FilterAnnualIncomeMessageBinding layAnnualincome;

    @NonNull
    public final RelativeLayout layApplyfilters;

    @NonNull
    public final LinearLayout layDisabled;

    @NonNull
    public final FilterAnnualIncomeMessageBinding layDisabledincome;

    @NonNull
    public final FilterNetworthMessageBinding layDisablednetworth;

    @NonNull
    public final RelativeLayout layEnableDisable;

    @NonNull
    public final LinearLayout layEnabled;

    @NonNull
    public final RelativeLayout layExcluded;

    @NonNull
    public final RelativeLayout layMain;

    @NonNull
    public final FilterNetworthMessageBinding layNetworth;

    @NonNull
    public final FilterVerificationsBinding layVerification;

    @NonNull
    public final FilterVerificationsBinding layVerificationq;

    /**
     * Refers to the same object as rootView; bind sets it from the root by cast rather than by
     * lookup.
     */
    @NonNull
    public final RelativeLayout parentFilterMsg;

    @NonNull
    public final ScrollView svLay;

    @NonNull
    public final SwitchCompat swEnableFilterLay;

    @NonNull
    public final TextView textForgotPassword;

    @NonNull
    public final TextView tvDistanceheader;

    @NonNull
    public final TextView tvDistanceheaderD;

    @NonNull
    public final TextView tvExcluded;

    @NonNull
    public final TextView tvGlobalFilter;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final View viewLungada;

    /**
     * Receives nested bindings that bind has already built alongside plain views, and only stores
     * them.
     */
    private FilterMessagesBinding(@NonNull RelativeLayout rootView, @NonNull Button btApplyfilters,
            @NonNull ImageButton buttonBack, @NonNull RelativeLayout headerLayout,
            @NonNull RelativeLayout layAllowedHeading, @NonNull RelativeLayout layAllowedHeadingD,
            @NonNull FilterAnnualIncomeMessageBinding layAnnualincome,
            @NonNull RelativeLayout layApplyfilters, @NonNull LinearLayout layDisabled,
            @NonNull FilterAnnualIncomeMessageBinding layDisabledincome,
            @NonNull FilterNetworthMessageBinding layDisablednetworth,
            @NonNull RelativeLayout layEnableDisable, @NonNull LinearLayout layEnabled,
            @NonNull RelativeLayout layExcluded, @NonNull RelativeLayout layMain,
            @NonNull FilterNetworthMessageBinding layNetworth,
            @NonNull FilterVerificationsBinding layVerification,
            @NonNull FilterVerificationsBinding layVerificationq,
            @NonNull RelativeLayout parentFilterMsg, @NonNull ScrollView svLay,
            @NonNull SwitchCompat swEnableFilterLay, @NonNull TextView textForgotPassword,
            @NonNull TextView tvDistanceheader, @NonNull TextView tvDistanceheaderD,
            @NonNull TextView tvExcluded, @NonNull TextView tvGlobalFilter,
            @NonNull TextView tvReset, @NonNull View viewLungada) {
        this.rootView = rootView;
        this.btApplyfilters = btApplyfilters;
        this.buttonBack = buttonBack;
        this.headerLayout = headerLayout;
        this.layAllowedHeading = layAllowedHeading;
        this.layAllowedHeadingD = layAllowedHeadingD;
        this.layAnnualincome = layAnnualincome;
        this.layApplyfilters = layApplyfilters;
        this.layDisabled = layDisabled;
        this.layDisabledincome = layDisabledincome;
        this.layDisablednetworth = layDisablednetworth;
        this.layEnableDisable = layEnableDisable;
        this.layEnabled = layEnabled;
        this.layExcluded = layExcluded;
        this.layMain = layMain;
        this.layNetworth = layNetworth;
        this.layVerification = layVerification;
        this.layVerificationq = layVerificationq;
        this.parentFilterMsg = parentFilterMsg;
        this.svLay = svLay;
        this.swEnableFilterLay = swEnableFilterLay;
        this.textForgotPassword = textForgotPassword;
        this.tvDistanceheader = tvDistanceheader;
        this.tvDistanceheaderD = tvDistanceheaderD;
        this.tvExcluded = tvExcluded;
        this.tvGlobalFilter = tvGlobalFilter;
        this.tvReset = tvReset;
        this.viewLungada = viewLungada;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view passed to bind, which is also the object held in parentFilterMsg.
        return rootView;
    }

    @NonNull
    public static FilterMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are not applied and the caller
        // must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters, so that bind gets the inflated root; addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.filter_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterMessagesBinding bind(@NonNull View rootView) {
        // id keeps the last attempted lookup, so after a break it names the view that failed.
        int id;
        // Views are checked in the order written, and nested bindings are created as soon as their
        // view is found. Example: if lay_disabled is absent, every check through lay_applyfilters
        // passes, lay_annualincome has already been wrapped, id is set to R.id.lay_disabled, and
        // the break makes the message name lay_disabled.
        missingId: {
            id = R.id.bt_applyfilters;
            Button btApplyfilters = ViewBindings.findChildViewById(rootView, id);
            if (btApplyfilters == null) {
                break missingId;
            }

            id = R.id.button_back;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.header_Layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.lay_allowed_heading;
            RelativeLayout layAllowedHeading = ViewBindings.findChildViewById(rootView, id);
            if (layAllowedHeading == null) {
                break missingId;
            }

            id = R.id.lay_allowed_heading_d;
            RelativeLayout layAllowedHeadingD = ViewBindings.findChildViewById(rootView, id);
            if (layAllowedHeadingD == null) {
                break missingId;
            }

            id = R.id.lay_annualincome;
            // Included layouts are fetched as plain View, because only the nested binding needs
            // their concrete type.
            View layAnnualincome = ViewBindings.findChildViewById(rootView, id);
            if (layAnnualincome == null) {
                break missingId;
            }
            // The nested bind runs at once, before later views here are checked; any exception it
            // throws propagates out of this method directly, not through the missingId path below.
            FilterAnnualIncomeMessageBinding binding_layAnnualincome = FilterAnnualIncomeMessageBinding.bind(layAnnualincome);

            id = R.id.lay_applyfilters;
            RelativeLayout layApplyfilters = ViewBindings.findChildViewById(rootView, id);
            if (layApplyfilters == null) {
                break missingId;
            }

            id = R.id.lay_disabled;
            LinearLayout layDisabled = ViewBindings.findChildViewById(rootView, id);
            if (layDisabled == null) {
                break missingId;
            }

            id = R.id.lay_disabledincome;
            View layDisabledincome = ViewBindings.findChildViewById(rootView, id);
            if (layDisabledincome == null) {
                break missingId;
            }
            // A second, independent FilterAnnualIncomeMessageBinding over a different view, so its
            // fields do not alias those of binding_layAnnualincome.
            FilterAnnualIncomeMessageBinding binding_layDisabledincome = FilterAnnualIncomeMessageBinding.bind(layDisabledincome);

            id = R.id.lay_disablednetworth;
            View layDisablednetworth = ViewBindings.findChildViewById(rootView, id);
            if (layDisablednetworth == null) {
                break missingId;
            }
            FilterNetworthMessageBinding binding_layDisablednetworth = FilterNetworthMessageBinding.bind(layDisablednetworth);

            id = R.id.lay_enable_disable;
            RelativeLayout layEnableDisable = ViewBindings.findChildViewById(rootView, id);
            if (layEnableDisable == null) {
                break missingId;
            }

            id = R.id.lay_enabled;
            LinearLayout layEnabled = ViewBindings.findChildViewById(rootView, id);
            if (layEnabled == null) {
                break missingId;
            }

            id = R.id.lay_excluded;
            RelativeLayout layExcluded = ViewBindings.findChildViewById(rootView, id);
            if (layExcluded == null) {
                break missingId;
            }

            id = R.id.lay_main;
            RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
            if (layMain == null) {
                break missingId;
            }

            id = R.id.lay_networth;
            View layNetworth = ViewBindings.findChildViewById(rootView, id);
            if (layNetworth == null) {
                break missingId;
            }
            FilterNetworthMessageBinding binding_layNetworth = FilterNetworthMessageBinding.bind(layNetworth);

            id = R.id.layVerification;
            View layVerification = ViewBindings.findChildViewById(rootView, id);
            if (layVerification == null) {
                break missingId;
            }
            FilterVerificationsBinding binding_layVerification = FilterVerificationsBinding.bind(layVerification);

            id = R.id.layVerificationq;
            View layVerificationq = ViewBindings.findChildViewById(rootView, id);
            if (layVerificationq == null) {
                break missingId;
            }
            // The second FilterVerificationsBinding, built from the view at layVerificationq and
            // kept apart from binding_layVerification.
            FilterVerificationsBinding binding_layVerificationq = FilterVerificationsBinding.bind(layVerificationq);

            // No lookup is needed, so this step can never break. The cast fails with
            // ClassCastException if the root is not a RelativeLayout, before any later child is
            // checked.
            RelativeLayout parentFilterMsg = (RelativeLayout) rootView;

            id = R.id.sv_lay;
            ScrollView svLay = ViewBindings.findChildViewById(rootView, id);
            if (svLay == null) {
                break missingId;
            }

            id = R.id.sw_enable_filter_lay;
            SwitchCompat swEnableFilterLay = ViewBindings.findChildViewById(rootView, id);
            if (swEnableFilterLay == null) {
                break missingId;
            }

            id = R.id.text_forgot_password;
            TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (textForgotPassword == null) {
                break missingId;
            }

            id = R.id.tv_distanceheader;
            TextView tvDistanceheader = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceheader == null) {
                break missingId;
            }

            id = R.id.tv_distanceheader_d;
            TextView tvDistanceheaderD = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceheaderD == null) {
                break missingId;
            }

            id = R.id.tv_excluded;
            TextView tvExcluded = ViewBindings.findChildViewById(rootView, id);
            if (tvExcluded == null) {
                break missingId;
            }

            id = R.id.tv_global_filter;
            TextView tvGlobalFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalFilter == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.view_lungada;
            View viewLungada = ViewBindings.findChildViewById(rootView, id);
            if (viewLungada == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout a second time; that cast cannot fail here,
            // because the same cast above has already succeeded.
            return new FilterMessagesBinding((RelativeLayout) rootView, btApplyfilters, buttonBack,
                    headerLayout, layAllowedHeading, layAllowedHeadingD, binding_layAnnualincome,
                    layApplyfilters, layDisabled, binding_layDisabledincome,
                    binding_layDisablednetworth, layEnableDisable, layEnabled, layExcluded, layMain,
                    binding_layNetworth, binding_layVerification, binding_layVerificationq,
                    parentFilterMsg, svLay, swEnableFilterLay, textForgotPassword, tvDistanceheader,
                    tvDistanceheaderD, tvExcluded, tvGlobalFilter, tvReset, viewLungada);
        }
        // Reached only through a break, with id still holding the failed lookup; getResourceName
        // gives the package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever holds a FilterMessagesBinding
        // with a missing view or nested binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
