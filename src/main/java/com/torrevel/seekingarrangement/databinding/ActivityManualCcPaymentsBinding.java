/*
 * Holds typed references to the views of the activity_manual_cc_payments layout, so callers can
 * reach them without repeated ID lookups. A caller gets an instance in one of two ways: through
 * one of the inflate overloads, which build the view tree and hand its root to bind, or by calling
 * bind directly on a tree that already exists. bind looks up each required child by ID and stops
 * with a NullPointerException at the first absent one. It then passes every found view to the
 * private constructor, which only stores them. The instance keeps no other state, and getRoot
 * returns the same RelativeLayout that bind received.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrevel.seekingarrangement.R;

/**
 * Implements ViewBinding so code written against that interface can ask for the root through
 * getRoot. Every public field is final and set once in the constructor, so an instance stays tied
 * to the one tree it was bound to. A freshly inflated tree needs a new instance from bind.
 */
public final class ActivityManualCcPaymentsBinding implements ViewBinding {
    /**
     * Private so callers reach it through getRoot. It refers to the same object as the public
     * parent field, because bind uses the one root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton backButtonfour;

    @NonNull
    public final TextView btnAddPromo;

    @NonNull
    public final RelativeLayout buttonCpurchase;

    @NonNull
    public final CardView cvErrorCard;

    @NonNull
    public final TextInputEditText etPromo;

    @NonNull
    public final RelativeLayout headerFrameLayout;

    @NonNull
    public final RelativeLayout layNewSave;

    @NonNull
    public final LinearLayoutCompat layPromoBox;

    @NonNull
    public final RelativeLayout layPromoContainer;

    @NonNull
    public final LinearLayout laySelection;

    @NonNull
    public final RelativeLayout laySuccessPromo;

    /**
     * A nested binding rather than a view. bind finds the lay_topinfo view and wraps it with
     * NewCellPaymentCardBinding.bind, so the views inside that block are reached through this
     * field instead of through fields of this class.
     */
    @NonNull
    public final NewCellPaymentCardBinding layTopinfo;

    @NonNull
    public final LinearLayout layUseExistingcard;

    @NonNull
    public final LinearLayout layUseNewcard;

    @NonNull
    public final RelativeLayout layoutNewCard;

    @NonNull
    public final RelativeLayout layoutSavedCard;

    @NonNull
    public final NestedScrollView nscLay;

    /**
     * Not looked up by ID. bind sets it to the root view itself, so parent and getRoot() are the
     * same object for every instance.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final RelativeLayout proRatedlayoutBot;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TextInputLayout tlPromo;

    @NonNull
    public final TextView tvAmountDiscount;

    @NonNull
    public final TextView tvAmountTotal;

    @NonNull
    public final TextView tvChargeStm;

    @NonNull
    public final TextView tvDurationandtype;

    @NonNull
    public final TextView tvExcludetaxamt;

    @NonNull
    public final TextView tvExistingcard;

    @NonNull
    public final TextView tvLast;

    /**
     * The only field typed as AppCompatTextView. The view under tv_pay must therefore be of that
     * class or a subclass; a plain TextView there would pass the null check in bind and then fail
     * the cast on assignment.
     */
    @NonNull
    public final AppCompatTextView tvPay;

    @NonNull
    public final TextView tvPromoAdd;

    @NonNull
    public final TextView tvPromoCodeValue;

    @NonNull
    public final TextView tvProratedamountBot;

    @NonNull
    public final TextView tvProratedcreditsBot;

    @NonNull
    public final TextView tvRenwal;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitlePromo;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvUsenewcard;

    @NonNull
    public final TextView tvVatamount;

    @NonNull
    public final TextView tvVatplusloc;

    /**
     * Declared only as View, so any widget class under the ID view satisfies the lookup in bind.
     * The same holds for viewAfterselection below.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewAfterselection;

    @NonNull
    public final ImageView viewClose;

    /**
     * Private, so instances come only from bind. It checks nothing itself and relies on bind
     * having already rejected every null, which is what makes the NonNull annotations on the
     * fields hold.
     */
    private ActivityManualCcPaymentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButtonfour, @NonNull TextView btnAddPromo,
                                            @NonNull RelativeLayout buttonCpurchase, @NonNull CardView cvErrorCard, @NonNull TextInputEditText etPromo,
                                            @NonNull RelativeLayout headerFrameLayout, @NonNull RelativeLayout layNewSave,
                                            @NonNull LinearLayoutCompat layPromoBox, @NonNull RelativeLayout layPromoContainer,
                                            @NonNull LinearLayout laySelection, @NonNull RelativeLayout laySuccessPromo,
                                            @NonNull NewCellPaymentCardBinding layTopinfo, @NonNull LinearLayout layUseExistingcard,
                                            @NonNull LinearLayout layUseNewcard, @NonNull RelativeLayout layoutNewCard,
                                            @NonNull RelativeLayout layoutSavedCard, @NonNull NestedScrollView nscLay,
                                            @NonNull RelativeLayout parent, @NonNull RelativeLayout proRatedlayoutBot,
                                            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextInputLayout tlPromo,
                                            @NonNull TextView tvAmountDiscount, @NonNull TextView tvAmountTotal, @NonNull TextView tvChargeStm,
                                            @NonNull TextView tvDurationandtype, @NonNull TextView tvExcludetaxamt, @NonNull TextView tvExistingcard,
                                            @NonNull TextView tvLast, @NonNull AppCompatTextView tvPay, @NonNull TextView tvPromoAdd,
                                            @NonNull TextView tvPromoCodeValue, @NonNull TextView tvProratedamountBot, @NonNull TextView tvProratedcreditsBot,
                                            @NonNull TextView tvRenwal, @NonNull TextView tvTitle, @NonNull TextView tvTitlePromo,
                                            @NonNull TextView tvTotal, @NonNull TextView tvUsenewcard, @NonNull TextView tvVatamount,
                                            @NonNull TextView tvVatplusloc, @NonNull View view, @NonNull View viewAfterselection,
                                            @NonNull ImageView viewClose) {
        // Plain stores in parameter order. No view is copied or re-parented, so each field aliases
        // a live view inside the tree passed to bind, and changes made through a field show on
        // screen.
        this.rootView = rootView;
        this.backButtonfour = backButtonfour;
        this.btnAddPromo = btnAddPromo;
        this.buttonCpurchase = buttonCpurchase;
        this.cvErrorCard = cvErrorCard;
        this.etPromo = etPromo;
        this.headerFrameLayout = headerFrameLayout;
        this.layNewSave = layNewSave;
        this.layPromoBox = layPromoBox;
        this.layPromoContainer = layPromoContainer;
        this.laySelection = laySelection;
        this.laySuccessPromo = laySuccessPromo;
        this.layTopinfo = layTopinfo;
        this.layUseExistingcard = layUseExistingcard;
        this.layUseNewcard = layUseNewcard;
        this.layoutNewCard = layoutNewCard;
        this.layoutSavedCard = layoutSavedCard;
        this.nscLay = nscLay;
        this.parent = parent;
        this.proRatedlayoutBot = proRatedlayoutBot;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tlPromo = tlPromo;
        this.tvAmountDiscount = tvAmountDiscount;
        this.tvAmountTotal = tvAmountTotal;
        this.tvChargeStm = tvChargeStm;
        this.tvDurationandtype = tvDurationandtype;
        this.tvExcludetaxamt = tvExcludetaxamt;
        this.tvExistingcard = tvExistingcard;
        this.tvLast = tvLast;
        this.tvPay = tvPay;
        this.tvPromoAdd = tvPromoAdd;
        this.tvPromoCodeValue = tvPromoCodeValue;
        this.tvProratedamountBot = tvProratedamountBot;
        this.tvProratedcreditsBot = tvProratedcreditsBot;
        this.tvRenwal = tvRenwal;
        this.tvTitle = tvTitle;
        this.tvTitlePromo = tvTitlePromo;
        this.tvTotal = tvTotal;
        this.tvUsenewcard = tvUsenewcard;
        this.tvVatamount = tvVatamount;
        this.tvVatplusloc = tvVatplusloc;
        this.view = view;
        this.viewAfterselection = viewAfterselection;
        this.viewClose = viewClose;
    }

    /**
     * Satisfies ViewBinding. The returned view is the exact object passed to bind, narrowed to
     * RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for when there is no container yet.
     */
    @NonNull
    public static ActivityManualCcPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root gets no LayoutParams from a
        // container and is left unattached for the caller to place, for example as an activity's
        // content.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one call. When attachToRoot is true, parent must not be
     * null.
     */
    @NonNull
    public static ActivityManualCcPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Always passes false to the inflater, even when a parent is given. The parent is used
        // only so LayoutInflater can create LayoutParams of the parent's type. Attaching is done
        // by hand below, because LayoutInflater returns the parent instead of the inflated view
        // when it attaches itself, and bind needs the inflated root.
        View root = inflater.inflate(R.layout.activity_manual_cc_payments, parent, false);
        // Attaches after inflation and before bind. With attachToRoot true and a null parent, the
        // addView call below throws a NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        // bind runs on the same inflated root in both branches, so the lookups behave the same
        // whether or not the tree was attached.
        return bind(root);
    }

    /**
     * Works on an already built tree, such as one produced by inflate above. Each lookup searches
     * the descendants of rootView. A null result stops the method with a NullPointerException
     * whose message carries the full resource name of the missing ID, so only the first missing
     * view in this order is reported. Found views are cast to each local's declared type without a
     * check, so a view of the wrong class fails with a ClassCastException instead.
     */
    @NonNull
    public static ActivityManualCcPaymentsBinding bind(@NonNull View rootView) {
        // Failure path, traced: if back_buttonfour is absent, getResourceName yields a name of the
        // form package:id/back_buttonfour, and the message is the fixed prefix followed by that
        // name. No later lookup runs.
        ImageButton backButtonfour = ViewBindings.findChildViewById(rootView, R.id.back_buttonfour);
        if (backButtonfour == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.back_buttonfour)));

        TextView btnAddPromo = ViewBindings.findChildViewById(rootView, R.id.btnAddPromo);
        if (btnAddPromo == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnAddPromo)));

        RelativeLayout buttonCpurchase = ViewBindings.findChildViewById(rootView, R.id.button_cpurchase);
        if (buttonCpurchase == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_cpurchase)));

        CardView cvErrorCard = ViewBindings.findChildViewById(rootView, R.id.cv_error_card);
        if (cvErrorCard == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cv_error_card)));

        TextInputEditText etPromo = ViewBindings.findChildViewById(rootView, R.id.etPromo);
        if (etPromo == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.etPromo)));

        RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, R.id.header_frameLayout);
        if (headerFrameLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header_frameLayout)));

        RelativeLayout layNewSave = ViewBindings.findChildViewById(rootView, R.id.lay_new_save);
        if (layNewSave == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lay_new_save)));

        LinearLayoutCompat layPromoBox = ViewBindings.findChildViewById(rootView, R.id.layPromoBox);
        if (layPromoBox == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layPromoBox)));

        RelativeLayout layPromoContainer = ViewBindings.findChildViewById(rootView, R.id.layPromoContainer);
        if (layPromoContainer == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layPromoContainer)));

        LinearLayout laySelection = ViewBindings.findChildViewById(rootView, R.id.lay_selection);
        if (laySelection == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lay_selection)));

        RelativeLayout laySuccessPromo = ViewBindings.findChildViewById(rootView, R.id.laySuccessPromo);
        if (laySuccessPromo == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.laySuccessPromo)));

        // Looked up as a plain View because the nested binding, not this class, decides what type
        // that block's root must be. The null check still happens here, so a missing block is
        // reported with its own ID.
        View layTopinfoView = ViewBindings.findChildViewById(rootView, R.id.lay_topinfo);
        if (layTopinfoView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lay_topinfo)));
        // Any exception thrown by the nested bind propagates, so a view missing inside that block
        // also aborts this bind, and no half-built instance is returned.
        NewCellPaymentCardBinding layTopinfo = NewCellPaymentCardBinding.bind(layTopinfoView);

        LinearLayout layUseExistingcard = ViewBindings.findChildViewById(rootView, R.id.lay_use_existingcard);
        if (layUseExistingcard == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lay_use_existingcard)));

        LinearLayout layUseNewcard = ViewBindings.findChildViewById(rootView, R.id.lay_use_newcard);
        if (layUseNewcard == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lay_use_newcard)));

        RelativeLayout layoutNewCard = ViewBindings.findChildViewById(rootView, R.id.layout_new_card);
        if (layoutNewCard == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_new_card)));

        RelativeLayout layoutSavedCard = ViewBindings.findChildViewById(rootView, R.id.layout_saved_card);
        if (layoutSavedCard == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_saved_card)));

        NestedScrollView nscLay = ViewBindings.findChildViewById(rootView, R.id.nsc_lay);
        if (nscLay == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nsc_lay)));

        // Not a lookup: the root itself serves as parent. The cast throws a ClassCastException if
        // the root is not a RelativeLayout. That happens only after every earlier lookup has
        // passed, so a missing view above is reported first.
        RelativeLayout parent = (RelativeLayout) rootView;

        RelativeLayout proRatedlayoutBot = ViewBindings.findChildViewById(rootView, R.id.pro_ratedlayout_bot);
        if (proRatedlayoutBot == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pro_ratedlayout_bot)));

        ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
        if (shimmerViewContainer == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.shimmer_view_container)));

        TextInputLayout tlPromo = ViewBindings.findChildViewById(rootView, R.id.tlPromo);
        if (tlPromo == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tlPromo)));

        TextView tvAmountDiscount = ViewBindings.findChildViewById(rootView, R.id.tvAmountDiscount);
        if (tvAmountDiscount == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvAmountDiscount)));

        TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, R.id.tv_amount_total);
        if (tvAmountTotal == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_amount_total)));

        TextView tvChargeStm = ViewBindings.findChildViewById(rootView, R.id.tv_charge_stm);
        if (tvChargeStm == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_charge_stm)));

        TextView tvDurationandtype = ViewBindings.findChildViewById(rootView, R.id.tv_durationandtype);
        if (tvDurationandtype == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_durationandtype)));

        TextView tvExcludetaxamt = ViewBindings.findChildViewById(rootView, R.id.tv_excludetaxamt);
        if (tvExcludetaxamt == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_excludetaxamt)));

        TextView tvExistingcard = ViewBindings.findChildViewById(rootView, R.id.tv_existingcard);
        if (tvExistingcard == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_existingcard)));

        TextView tvLast = ViewBindings.findChildViewById(rootView, R.id.tv_last);
        if (tvLast == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_last)));

        // The cast to AppCompatTextView happens on this assignment. This is the one lookup in the
        // method that rejects a plain TextView.
        AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, R.id.tv_pay);
        if (tvPay == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_pay)));

        TextView tvPromoAdd = ViewBindings.findChildViewById(rootView, R.id.tvPromoAdd);
        if (tvPromoAdd == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPromoAdd)));

        TextView tvPromoCodeValue = ViewBindings.findChildViewById(rootView, R.id.tvPromoCodeValue);
        if (tvPromoCodeValue == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPromoCodeValue)));

        TextView tvProratedamountBot = ViewBindings.findChildViewById(rootView, R.id.tv_proratedamount_bot);
        if (tvProratedamountBot == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_proratedamount_bot)));

        TextView tvProratedcreditsBot = ViewBindings.findChildViewById(rootView, R.id.tv_proratedcredits_bot);
        if (tvProratedcreditsBot == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_proratedcredits_bot)));

        TextView tvRenwal = ViewBindings.findChildViewById(rootView, R.id.tv_renwal);
        if (tvRenwal == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_renwal)));

        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTitle)));

        TextView tvTitlePromo = ViewBindings.findChildViewById(rootView, R.id.tvTitlePromo);
        if (tvTitlePromo == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTitlePromo)));

        TextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tv_total);
        if (tvTotal == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_total)));

        TextView tvUsenewcard = ViewBindings.findChildViewById(rootView, R.id.tv_usenewcard);
        if (tvUsenewcard == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_usenewcard)));

        TextView tvVatamount = ViewBindings.findChildViewById(rootView, R.id.tv_vatamount);
        if (tvVatamount == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_vatamount)));

        TextView tvVatplusloc = ViewBindings.findChildViewById(rootView, R.id.tv_vatplusloc);
        if (tvVatplusloc == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_vatplusloc)));

        View view = ViewBindings.findChildViewById(rootView, R.id.view);
        if (view == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view)));

        View viewAfterselection = ViewBindings.findChildViewById(rootView, R.id.view_afterselection);
        if (viewAfterselection == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_afterselection)));

        // Last check. Once it passes, all 42 view arguments and the nested binding are non-null.
        ImageView viewClose = ViewBindings.findChildViewById(rootView, R.id.viewClose);
        if (viewClose == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewClose)));

        // The root is cast again for the rootView argument, and the same object also goes in as
        // parent. The arguments must follow the constructor's parameter order exactly: many of
        // them share the types TextView or RelativeLayout, so a swapped pair would still compile
        // but wire two fields to each other's views.
        return new ActivityManualCcPaymentsBinding((RelativeLayout) rootView, backButtonfour, btnAddPromo,
            buttonCpurchase, cvErrorCard, etPromo, headerFrameLayout, layNewSave, layPromoBox,
            layPromoContainer, laySelection, laySuccessPromo, layTopinfo, layUseExistingcard,
            layUseNewcard, layoutNewCard, layoutSavedCard, nscLay,
            parent, proRatedlayoutBot, shimmerViewContainer, tlPromo, tvAmountDiscount, tvAmountTotal,
            tvChargeStm, tvDurationandtype, tvExcludetaxamt, tvExistingcard, tvLast, tvPay,
            tvPromoAdd, tvPromoCodeValue, tvProratedamountBot, tvProratedcreditsBot, tvRenwal,
            tvTitle, tvTitlePromo, tvTotal, tvUsenewcard, tvVatamount, tvVatplusloc, view,
            viewAfterselection, viewClose);
    }
}
