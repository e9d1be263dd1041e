/*
 * Binds the rebuy_modal layout, a ConstraintLayout root. The binding holds a purchase button, a
 * close icon, payment, success and tax containers, a top section, the package, price, VAT, renewal
 * and conditions texts, and a nested binding for the saved-card section. The inflate overloads
 * inflate detached, optionally attach to the parent, and call bind. bind resolves each child in
 * declaration order, builds the saved-card binding from the included view, and casts the root for
 * the parent field. The first child it cannot find stops the lookup, and a NullPointerException
 * names its id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class RebuyModalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout btnPurchase;

    /**
     * Unlike the other fields, this holds a binding for the included saved-card layout, not a
     * view; its own children are reached through it.
     */
    @NonNull
    public final ItemSavedCardBinding layCardDetails;

    @NonNull
    public final ImageView layClose;

    /**
     * A ConstraintLayout child separate from laySuccess. The shown code only exposes both
     * containers; which one is visible is decided by callers.
     */
    @NonNull
    public final ConstraintLayout layPaymentStuff;

    @NonNull
    public final ConstraintLayout laySuccess;

    @NonNull
    public final LinearLayoutCompat layTax;

    /**
     * The root view itself, obtained by a cast in bind, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final RelativeLayout topSectionLay;

    @NonNull
    public final TextView tvConditions;

    @NonNull
    public final TextView tvMoreOptions;

    @NonNull
    public final TextView tvPackageDesc;

    @NonNull
    public final TextView tvPackageName;

    @NonNull
    public final TextView tvPackagePrice;

    /**
     * Typed as AppCompatTextView, unlike the other texts, so the view with tvPay in the layout
     * must be that type or a subclass.
     */
    @NonNull
    public final AppCompatTextView tvPay;

    @NonNull
    public final TextView tvPayWith;

    @NonNull
    public final TextView tvRenewalDates;

    @NonNull
    public final TextView tvVat;

    @NonNull
    public final TextView tvVatPrice;

    private RebuyModalBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout btnPurchase, @NonNull ItemSavedCardBinding layCardDetails,
            @NonNull ImageView layClose, @NonNull ConstraintLayout layPaymentStuff,
            @NonNull ConstraintLayout laySuccess, @NonNull LinearLayoutCompat layTax,
            @NonNull ConstraintLayout parent, @NonNull RelativeLayout topSectionLay,
            @NonNull TextView tvConditions, @NonNull TextView tvMoreOptions,
            @NonNull TextView tvPackageDesc, @NonNull TextView tvPackageName,
            @NonNull TextView tvPackagePrice, @NonNull AppCompatTextView tvPay,
            @NonNull TextView tvPayWith, @NonNull TextView tvRenewalDates, @NonNull TextView tvVat,
            @NonNull TextView tvVatPrice) {
        this.rootView = rootView;
        this.btnPurchase = btnPurchase;
        this.layCardDetails = layCardDetails;
        this.layClose = layClose;
        this.layPaymentStuff = layPaymentStuff;
        this.laySuccess = laySuccess;
        this.layTax = layTax;
        this.parent = parent;
        this.topSectionLay = topSectionLay;
        this.tvConditions = tvConditions;
        this.tvMoreOptions = tvMoreOptions;
        this.tvPackageDesc = tvPackageDesc;
        this.tvPackageName = tvPackageName;
        this.tvPackagePrice = tvPackagePrice;
        this.tvPay = tvPay;
        this.tvPayWith = tvPayWith;
        this.tvRenewalDates = tvRenewalDates;
        this.tvVat = tvVat;
        this.tvVatPrice = tvVatPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RebuyModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RebuyModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the modal's root; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.rebuy_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RebuyModalBinding bind(@NonNull View rootView) {
        // Each missing child view breaks out so its id can be reported.
        int id;
        // Breaking out of this labeled block jumps past the constructor to the error path, with id
        // still naming the child that was not found.
        missingId: {
            id = R.id.btnPurchase;
            RelativeLayout btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            id = R.id.layCardDetails;
            // Found as a plain View because it is handed to ItemSavedCardBinding.bind next rather
            // than stored directly.
            View layCardDetails = ViewBindings.findChildViewById(rootView, id);
            if (layCardDetails == null) {
                break missingId;
            }
            // Built immediately after the include is found, so any failure inside the nested bind
            // happens before layClose and the later children are looked up.
            ItemSavedCardBinding binding_layCardDetails = ItemSavedCardBinding.bind(layCardDetails);

            id = R.id.layClose;
            ImageView layClose = ViewBindings.findChildViewById(rootView, id);
            if (layClose == null) {
                break missingId;
            }

            id = R.id.layPaymentStuff;
            ConstraintLayout layPaymentStuff = ViewBindings.findChildViewById(rootView, id);
            if (layPaymentStuff == null) {
                break missingId;
            }

            id = R.id.laySuccess;
            ConstraintLayout laySuccess = ViewBindings.findChildViewById(rootView, id);
            if (laySuccess == null) {
                break missingId;
            }

            id = R.id.layTax;
            LinearLayoutCompat layTax = ViewBindings.findChildViewById(rootView, id);
            if (layTax == null) {
                break missingId;
            }

            // The cast comes after layTax is found, so a missing earlier child is reported before
            // a non-ConstraintLayout root causes a ClassCastException.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.topSectionLay;
            RelativeLayout topSectionLay = ViewBindings.findChildViewById(rootView, id);
            if (topSectionLay == null) {
                break missingId;
            }

            id = R.id.tvConditions;
            TextView tvConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvConditions == null) {
                break missingId;
            }

            id = R.id.tvMoreOptions;
            TextView tvMoreOptions = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreOptions == null) {
                break missingId;
            }

            id = R.id.tvPackageDesc;
            TextView tvPackageDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageDesc == null) {
                break missingId;
            }

            id = R.id.tvPackageName;
            TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageName == null) {
                break missingId;
            }

            id = R.id.tvPackagePrice;
            TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPackagePrice == null) {
                break missingId;
            }

            id = R.id.tvPay;
            AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPayWith;
            TextView tvPayWith = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWith == null) {
                break missingId;
            }

            id = R.id.tvRenewalDates;
            TextView tvRenewalDates = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewalDates == null) {
                break missingId;
            }

            id = R.id.tvVat;
            TextView tvVat = ViewBindings.findChildViewById(rootView, id);
            if (tvVat == null) {
                break missingId;
            }

            id = R.id.tvVatPrice;
            TextView tvVatPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVatPrice == null) {
                break missingId;
            }

            // The root is passed as rootView and again as parent, so both fields refer to the same
            // ConstraintLayout.
            return new RebuyModalBinding((ConstraintLayout) rootView, btnPurchase,
                    binding_layCardDetails, layClose, layPaymentStuff, laySuccess, layTax, parent,
                    topSectionLay, tvConditions, tvMoreOptions, tvPackageDesc, tvPackageName,
                    tvPackagePrice, tvPay, tvPayWith, tvRenewalDates, tvVat, tvVatPrice);
        }
        // For example, if tvVat is missing, every earlier child has been found and the message
        // names tvVat, while tvVatPrice is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
