/*
 * Holds typed references to the views of the activity_profile_step_three layout so callers can
 * reach each one without their own findViewById calls and casts. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up every required view by its resource id in a fixed
 * order inside a labeled block. It leaves the block at the first lookup that returns null and
 * turns that id into an exception message. Only when all lookups succeed does it build the object,
 * so every public field of a returned instance is set and none is null.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; the class is final
 * and its constructor private, so every instance comes out of bind, whichever entry point a caller
 * uses.
 */
public final class ActivityProfileStepThreeBinding implements ViewBinding {
    /**
     * The top view of the layout, which must be a RelativeLayout because bind casts the root to
     * that type; it stays private and is handed out only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field from here on refers to one view found under the root by bind, named after
     * its id in camel case, so after_selection_lay_bodytype becomes afterSelectionLayBodytype.
     */
    @NonNull
    public final RelativeLayout afterSelectionLayBodytype;

    @NonNull
    public final RelativeLayout afterSelectionLayEthnicity;

    @NonNull
    public final RelativeLayout afterSelectionLayHeight;

    /**
     * The only Button referenced here, typed as Button so click handling can be set on it without
     * a cast.
     */
    @NonNull
    public final Button btContinue;

    @NonNull
    public final RelativeLayout layAttributes;

    @NonNull
    public final RelativeLayout layRlBodyParent;

    @NonNull
    public final RelativeLayout layRlEthnicityParent;

    @NonNull
    public final RelativeLayout layRlHeightParent;

    @NonNull
    public final RelativeLayout layoutChooseOne;

    @NonNull
    public final RelativeLayout layoutHeader;

    /**
     * Typed as LinearLayout, unlike the RelativeLayout fields around it; the assignment in bind
     * casts to the declared type, so if the view under lv_bodytype were another ViewGroup class
     * the lookup would end in ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final LinearLayout lvBodytype;

    @NonNull
    public final LinearLayout lvEthnicity;

    /**
     * Not looked up by id: bind fills it with the root view itself, so parent and getRoot return
     * the same object.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final RelativeLayout selectionLayoutBodytype;

    @NonNull
    public final RelativeLayout selectionLayoutEthnic;

    @NonNull
    public final RelativeLayout selectionLayoutHeight;

    /**
     * Typed as Spinner so adapters and selection listeners can be set on it directly.
     */
    @NonNull
    public final Spinner spHeight;

    @NonNull
    public final TextView tvAsian;

    @NonNull
    public final TextView tvAthletic;

    @NonNull
    public final TextView tvAverage;

    @NonNull
    public final TextView tvBlac;

    @NonNull
    public final TextView tvBodytype;

    @NonNull
    public final TextView tvBodytypeone;

    @NonNull
    public final TextView tvCurvy;

    @NonNull
    public final TextView tvEast;

    @NonNull
    public final TextView tvEthnic;

    @NonNull
    public final TextView tvEthnicityone;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvFull;

    @NonNull
    public final TextView tvGetstarted;

    @NonNull
    public final TextView tvHeighttext;

    @NonNull
    public final TextView tvHeighttextValue;

    @NonNull
    public final TextView tvHeighttextone;

    @NonNull
    public final TextView tvLatin;

    @NonNull
    public final TextView tvMiddle;

    @NonNull
    public final TextView tvMixed;

    @NonNull
    public final TextView tvNative;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvOtherethnic;

    @NonNull
    public final TextView tvPacific;

    /**
     * These three tvSelected fields are required like every other TextView here; bind makes no
     * distinction between them and the rest.
     */
    @NonNull
    public final TextView tvSelectedBodyType;

    @NonNull
    public final TextView tvSelectedEthnicType;

    @NonNull
    public final TextView tvSelectedHeight;

    @NonNull
    public final TextView tvSlim;

    @NonNull
    public final TextView tvWhite;

    /**
     * These four are plain View fields, so bind accepts any view class under their ids and no cast
     * can fail for them; only a missing id stops the binding.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewSec;

    @NonNull
    public final View viewThree;

    /**
     * Takes the root plus one argument per field, in the same order as the fields are declared;
     * only bind calls it, after every lookup has passed, so each argument is already non-null.
     */
    private ActivityProfileStepThreeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout afterSelectionLayBodytype,
            @NonNull RelativeLayout afterSelectionLayEthnicity,
            @NonNull RelativeLayout afterSelectionLayHeight, @NonNull Button btContinue,
            @NonNull RelativeLayout layAttributes, @NonNull RelativeLayout layRlBodyParent,
            @NonNull RelativeLayout layRlEthnicityParent,
            @NonNull RelativeLayout layRlHeightParent, @NonNull RelativeLayout layoutChooseOne,
            @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout lvBodytype,
            @NonNull LinearLayout lvEthnicity, @NonNull RelativeLayout parent,
            @NonNull RelativeLayout selectionLayoutBodytype,
            @NonNull RelativeLayout selectionLayoutEthnic,
            @NonNull RelativeLayout selectionLayoutHeight, @NonNull Spinner spHeight,
            @NonNull TextView tvAsian, @NonNull TextView tvAthletic, @NonNull TextView tvAverage,
            @NonNull TextView tvBlac, @NonNull TextView tvBodytype, @NonNull TextView tvBodytypeone,
            @NonNull TextView tvCurvy, @NonNull TextView tvEast, @NonNull TextView tvEthnic,
            @NonNull TextView tvEthnicityone, @NonNull TextView tvExtra, @NonNull TextView tvFull,
            @NonNull TextView tvGetstarted, @NonNull TextView tvHeighttext,
            @NonNull TextView tvHeighttextValue, @NonNull TextView tvHeighttextone,
            @NonNull TextView tvLatin, @NonNull TextView tvMiddle, @NonNull TextView tvMixed,
            @NonNull TextView tvNative, @NonNull TextView tvOther,
            @NonNull TextView tvOtherethnic, @NonNull TextView tvPacific,
            @NonNull TextView tvSelectedBodyType, @NonNull TextView tvSelectedEthnicType,
            @NonNull TextView tvSelectedHeight, @NonNull TextView tvSlim,
            @NonNull TextView tvWhite, @NonNull View view, @NonNull View viewOne,
            @NonNull View viewSec, @NonNull View viewThree) {
        // Each assignment copies one argument into the field of the same name. The order of these
        // lines has no effect, but the argument order in bind's constructor call must match the
        // parameter list exactly: many parameters share a type, so a swap would still compile and
        // bind views to the wrong fields.
        this.rootView = rootView;
        this.afterSelectionLayBodytype = afterSelectionLayBodytype;
        this.afterSelectionLayEthnicity = afterSelectionLayEthnicity;
        this.afterSelectionLayHeight = afterSelectionLayHeight;
        this.btContinue = btContinue;
        this.layAttributes = layAttributes;
        this.layRlBodyParent = layRlBodyParent;
        this.layRlEthnicityParent = layRlEthnicityParent;
        this.layRlHeightParent = layRlHeightParent;
        this.layoutChooseOne = layoutChooseOne;
        this.layoutHeader = layoutHeader;
        this.lvBodytype = lvBodytype;
        this.lvEthnicity = lvEthnicity;
        this.parent = parent;
        this.selectionLayoutBodytype = selectionLayoutBodytype;
        this.selectionLayoutEthnic = selectionLayoutEthnic;
        this.selectionLayoutHeight = selectionLayoutHeight;
        this.spHeight = spHeight;
        this.tvAsian = tvAsian;
        this.tvAthletic = tvAthletic;
        this.tvAverage = tvAverage;
        this.tvBlac = tvBlac;
        this.tvBodytype = tvBodytype;
        this.tvBodytypeone = tvBodytypeone;
        this.tvCurvy = tvCurvy;
        this.tvEast = tvEast;
        this.tvEthnic = tvEthnic;
        this.tvEthnicityone = tvEthnicityone;
        this.tvExtra = tvExtra;
        this.tvFull = tvFull;
        this.tvGetstarted = tvGetstarted;
        this.tvHeighttext = tvHeighttext;
        this.tvHeighttextValue = tvHeighttextValue;
        this.tvHeighttextone = tvHeighttextone;
        this.tvLatin = tvLatin;
        this.tvMiddle = tvMiddle;
        this.tvMixed = tvMixed;
        this.tvNative = tvNative;
        this.tvOther = tvOther;
        this.tvOtherethnic = tvOtherethnic;
        this.tvPacific = tvPacific;
        this.tvSelectedBodyType = tvSelectedBodyType;
        this.tvSelectedEthnicType = tvSelectedEthnicType;
        this.tvSelectedHeight = tvSelectedHeight;
        this.tvSlim = tvSlim;
        this.tvWhite = tvWhite;
        this.view = view;
        this.viewOne = viewOne;
        this.viewSec = viewSec;
        this.viewThree = viewThree;
    }

    /**
     * Returns the same RelativeLayout that bind received, which is also held in the parent field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching; with no parent,
     * the layout parameters declared on the layout's top element are not turned into LayoutParams
     * during inflation.
     */
    @NonNull
    public static ActivityProfileStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only while attachToParent is false,
     * because attaching calls addView on it.
     */
    @NonNull
    public static ActivityProfileStepThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so that inflate returns the layout's own top view rather
        // than parent; parent is still used to build that view's layout parameters, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.activity_profile_step_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required id is missing; when attachToParent was true, the root has
        // already been added to parent by that point.
        return bind(root);
    }

    /**
     * Finds every required view under rootView and returns a binding, or throws
     * NullPointerException naming the first id not found.
     */
    @NonNull
    public static ActivityProfileStepThreeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is declared outside the labeled block so that
        // after a break it still names the view that was not found.
        int id;
        // Used in place of nested ifs: each failed lookup breaks out to the error path below,
        // while full success returns from inside, so the code after the block runs only on
        // failure.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first
            // one in this order is reported.
            id = R.id.after_selection_lay_bodytype;
            RelativeLayout afterSelectionLayBodytype = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view under rootView has this id. A view with the id but of
            // another class does not reach this check; the assignment above fails first with
            // ClassCastException.
            if (afterSelectionLayBodytype == null) {
                break missingId;
            }

            id = R.id.after_selection_lay_ethnicity;
            RelativeLayout afterSelectionLayEthnicity = ViewBindings.findChildViewById(rootView, id);
            if (afterSelectionLayEthnicity == null) {
                break missingId;
            }

            id = R.id.after_selection_lay_height;
            RelativeLayout afterSelectionLayHeight = ViewBindings.findChildViewById(rootView, id);
            if (afterSelectionLayHeight == null) {
                break missingId;
            }

            id = R.id.bt_continue;
            Button btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            id = R.id.lay_attributes;
            RelativeLayout layAttributes = ViewBindings.findChildViewById(rootView, id);
            if (layAttributes == null) {
                break missingId;
            }

            id = R.id.lay_rl_body_parent;
            RelativeLayout layRlBodyParent = ViewBindings.findChildViewById(rootView, id);
            if (layRlBodyParent == null) {
                break missingId;
            }

            id = R.id.lay_rl_ethnicity_parent;
            RelativeLayout layRlEthnicityParent = ViewBindings.findChildViewById(rootView, id);
            if (layRlEthnicityParent == null) {
                break missingId;
            }

            id = R.id.lay_rl_height_parent;
            RelativeLayout layRlHeightParent = ViewBindings.findChildViewById(rootView, id);
            if (layRlHeightParent == null) {
                break missingId;
            }

            id = R.id.layout_choose_one;
            RelativeLayout layoutChooseOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutChooseOne == null) {
                break missingId;
            }

            id = R.id.layout_header;
            RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.lv_bodytype;
            LinearLayout lvBodytype = ViewBindings.findChildViewById(rootView, id);
            if (lvBodytype == null) {
                break missingId;
            }

            id = R.id.lv_ethnicity;
            LinearLayout lvEthnicity = ViewBindings.findChildViewById(rootView, id);
            if (lvEthnicity == null) {
                break missingId;
            }

            // The root itself becomes the parent field with no lookup, so it cannot be missing. If
            // the root is not a RelativeLayout, this cast throws ClassCastException here, after
            // the first twelve lookups have passed.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.selection_layout_bodytype;
            RelativeLayout selectionLayoutBodytype = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayoutBodytype == null) {
                break missingId;
            }

            id = R.id.selection_layout_ethnic;
            RelativeLayout selectionLayoutEthnic = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayoutEthnic == null) {
                break missingId;
            }

            id = R.id.selection_layout_height;
            RelativeLayout selectionLayoutHeight = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayoutHeight == null) {
                break missingId;
            }

            id = R.id.sp_height;
            Spinner spHeight = ViewBindings.findChildViewById(rootView, id);
            if (spHeight == null) {
                break missingId;
            }

            id = R.id.tv_asian;
            TextView tvAsian = ViewBindings.findChildViewById(rootView, id);
            if (tvAsian == null) {
                break missingId;
            }

            id = R.id.tv_athletic;
            TextView tvAthletic = ViewBindings.findChildViewById(rootView, id);
            if (tvAthletic == null) {
                break missingId;
            }

            id = R.id.tv_average;
            TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvAverage == null) {
                break missingId;
            }

            id = R.id.tv_blac;
            TextView tvBlac = ViewBindings.findChildViewById(rootView, id);
            if (tvBlac == null) {
                break missingId;
            }

            id = R.id.tv_bodytype;
            TextView tvBodytype = ViewBindings.findChildViewById(rootView, id);
            if (tvBodytype == null) {
                break missingId;
            }

            id = R.id.tv_bodytypeone;
            TextView tvBodytypeone = ViewBindings.findChildViewById(rootView, id);
            if (tvBodytypeone == null) {
                break missingId;
            }

            id = R.id.tv_curvy;
            TextView tvCurvy = ViewBindings.findChildViewById(rootView, id);
            if (tvCurvy == null) {
                break missingId;
            }

            id = R.id.tv_east;
            TextView tvEast = ViewBindings.findChildViewById(rootView, id);
            if (tvEast == null) {
                break missingId;
            }

            id = R.id.tv_ethnic;
            TextView tvEthnic = ViewBindings.findChildViewById(rootView, id);
            if (tvEthnic == null) {
                break missingId;
            }

            id = R.id.tv_ethnicityone;
            TextView tvEthnicityone = ViewBindings.findChildViewById(rootView, id);
            if (tvEthnicityone == null) {
                break missingId;
            }

            id = R.id.tv_extra;
            TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvExtra == null) {
                break missingId;
            }

            id = R.id.tv_full;
            TextView tvFull = ViewBindings.findChildViewById(rootView, id);
            if (tvFull == null) {
                break missingId;
            }

            id = R.id.tv_getstarted;
            TextView tvGetstarted = ViewBindings.findChildViewById(rootView, id);
            if (tvGetstarted == null) {
                break missingId;
            }

            // tv_heighttext, tv_heighttext_value and tv_heighttextone are three separate ids, each
            // checked on its own, so any one of them missing stops the binding.
            id = R.id.tv_heighttext;
            TextView tvHeighttext = ViewBindings.findChildViewById(rootView, id);
            if (tvHeighttext == null) {
                break missingId;
            }

            id = R.id.tv_heighttext_value;
            TextView tvHeighttextValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHeighttextValue == null) {
                break missingId;
            }

            id = R.id.tv_heighttextone;
            TextView tvHeighttextone = ViewBindings.findChildViewById(rootView, id);
            if (tvHeighttextone == null) {
                break missingId;
            }

            id = R.id.tv_latin;
            TextView tvLatin = ViewBindings.findChildViewById(rootView, id);
            if (tvLatin == null) {
                break missingId;
            }

            id = R.id.tv_middle;
            TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddle == null) {
                break missingId;
            }

            id = R.id.tv_mixed;
            TextView tvMixed = ViewBindings.findChildViewById(rootView, id);
            if (tvMixed == null) {
                break missingId;
            }

            id = R.id.tv_native;
            TextView tvNative = ViewBindings.findChildViewById(rootView, id);
            if (tvNative == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.tv_otherethnic;
            TextView tvOtherethnic = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherethnic == null) {
                break missingId;
            }

            id = R.id.tv_pacific;
            TextView tvPacific = ViewBindings.findChildViewById(rootView, id);
            if (tvPacific == null) {
                break missingId;
            }

            id = R.id.tv_selected_body_type;
            TextView tvSelectedBodyType = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedBodyType == null) {
                break missingId;
            }

            id = R.id.tv_selected_ethnic_type;
            TextView tvSelectedEthnicType = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedEthnicType == null) {
                break missingId;
            }

            id = R.id.tv_selected_height;
            TextView tvSelectedHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedHeight == null) {
                break missingId;
            }

            id = R.id.tv_slim;
            TextView tvSlim = ViewBindings.findChildViewById(rootView, id);
            if (tvSlim == null) {
                break missingId;
            }

            id = R.id.tv_white;
            TextView tvWhite = ViewBindings.findChildViewById(rootView, id);
            if (tvWhite == null) {
                break missingId;
            }

            // The id named view is looked up like any other; it is unrelated to the rootView
            // parameter and to the View class.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.view_sec;
            View viewSec = ViewBindings.findChildViewById(rootView, id);
            if (viewSec == null) {
                break missingId;
            }

            // Last lookup; getting past this check means all 48 id lookups found a view.
            id = R.id.view_three;
            View viewThree = ViewBindings.findChildViewById(rootView, id);
            if (viewThree == null) {
                break missingId;
            }

            // Casts rootView again for the private field; the earlier cast for parent already
            // succeeded, so this one cannot fail. The arguments follow the constructor's parameter
            // order exactly.
            return new ActivityProfileStepThreeBinding((RelativeLayout) rootView,
                    afterSelectionLayBodytype, afterSelectionLayEthnicity, afterSelectionLayHeight,
                    btContinue, layAttributes, layRlBodyParent, layRlEthnicityParent,
                    layRlHeightParent, layoutChooseOne, layoutHeader, lvBodytype, lvEthnicity,
                    parent, selectionLayoutBodytype, selectionLayoutEthnic, selectionLayoutHeight,
                    spHeight, tvAsian, tvAthletic, tvAverage, tvBlac, tvBodytype, tvBodytypeone,
                    tvCurvy, tvEast, tvEthnic, tvEthnicityone, tvExtra, tvFull, tvGetstarted,
                    tvHeighttext, tvHeighttextValue, tvHeighttextone, tvLatin, tvMiddle, tvMixed,
                    tvNative, tvOther, tvOtherethnic, tvPacific, tvSelectedBodyType,
                    tvSelectedEthnicType, tvSelectedHeight, tvSlim, tvWhite, view, viewOne, viewSec,
                    viewThree);
        }
        // getResourceName gives the full "package:type/entry" form. For example, if tv_slim were
        // absent the message would end in "com.torrevel.seekingarrangement:id/tv_slim".
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the id of the failed lookup, so the message names the view that was not
        // found; the method never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
