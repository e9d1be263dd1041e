/*
 * Holds typed references to the views of the activity_profile_step_five layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind finds each required child by id and, only when
 * all are present, hands them to the private constructor. A single missing view stops binding with
 * a NullPointerException naming the first absent id, so a returned instance always has every field
 * set. The root must be a RelativeLayout, and it is exposed both through getRoot and through the
 * field parent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torrevel.seekingarrangement.R;

/**
 * Implements ViewBinding, whose getRoot lets generic code attach the bound hierarchy, for instance
 * through setContentView, without knowing this concrete type.
 */
public final class ActivityProfileStepFiveBinding implements ViewBinding {
    /**
     * Every public field is final and assigned once in the constructor from a view that bind has
     * already checked is not null, which is what backs the NonNull annotations, so callers need no
     * null checks.
     */
    @NonNull
    public final Button btContinue;
    @NonNull
    public final EditText etDescribeyourself;
    @NonNull
    public final EditText etHeading;
    @NonNull
    public final EditText etSearchview;
    @NonNull
    public final EditText etSkills;
    @NonNull
    public final FlexboxLayout flexboxDeleteable;
    @NonNull
    public final RelativeLayout layAttributes;
    @NonNull
    public final RelativeLayout layoutChooseOne;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final NestedScrollView nvMain;
    /**
     * Not looked up by id: bind fills this with the root view itself after a cast, so it is the
     * very same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final NestedScrollView svEt;
    @NonNull
    public final NestedScrollView svEto;
    @NonNull
    public final LinearLayout tagAddsections;
    @NonNull
    public final TextView tvAboutme;
    @NonNull
    public final TextView tvAboutmeError;
    @NonNull
    public final TextView tvCharcountOne;
    @NonNull
    public final TextView tvCharcountTwo;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvErrorheading;
    @NonNull
    public final TextView tvGetstarted;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvLookingfor;
    @NonNull
    public final TextView tvLookingforError;
    @NonNull
    public final TextView tvLookingfortags;
    @NonNull
    public final TextView tvLookingfortagsError;
    @NonNull
    public final View view;
    @NonNull
    public final View viewEdittext;
    @NonNull
    public final View viewLast;
    @NonNull
    public final View viewTags;
    @NonNull
    public final View viewThree;
    @NonNull
    public final View viewTintDescribe;
    @NonNull
    public final View viewTintHeading;
    @NonNull
    public final View viewTintLookfor;
    @NonNull
    public final View viewTwo;
    /**
     * Kept private and returned through getRoot, so the root's static type is RelativeLayout
     * rather than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only way to build an instance, which keeps the guarantee that every
     * reference was found and checked first. Arguments follow the field order with the root first;
     * adding a view to the layout means adding a field, a parameter here and a lookup in bind.
     */
    private ActivityProfileStepFiveBinding(@NonNull RelativeLayout rootView, @NonNull Button btContinue,
                                           @NonNull EditText etDescribeyourself, @NonNull EditText etHeading,
                                           @NonNull EditText etSearchview, @NonNull EditText etSkills,
                                           @NonNull FlexboxLayout flexboxDeleteable,
                                           @NonNull RelativeLayout layAttributes,
                                           @NonNull RelativeLayout layoutChooseOne,
                                           @NonNull RelativeLayout layoutHeader, @NonNull NestedScrollView nvMain,
                                           @NonNull RelativeLayout parent, @NonNull RecyclerView rvList,
                                           @NonNull NestedScrollView svEt, @NonNull NestedScrollView svEto,
                                           @NonNull LinearLayout tagAddsections, @NonNull TextView tvAboutme,
                                           @NonNull TextView tvAboutmeError, @NonNull TextView tvCharcountOne,
                                           @NonNull TextView tvCharcountTwo, @NonNull TextView tvDone,
                                           @NonNull TextView tvErrorheading, @NonNull TextView tvGetstarted,
                                           @NonNull TextView tvHeading, @NonNull TextView tvLookingfor,
                                           @NonNull TextView tvLookingforError, @NonNull TextView tvLookingfortags,
                                           @NonNull TextView tvLookingfortagsError, @NonNull View view,
                                           @NonNull View viewEdittext, @NonNull View viewLast,
                                           @NonNull View viewTags, @NonNull View viewThree,
                                           @NonNull View viewTintDescribe, @NonNull View viewTintHeading,
                                           @NonNull View viewTintLookfor, @NonNull View viewTwo) {
        // Plain assignments with no validation, because every check has already happened in bind.
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.etDescribeyourself = etDescribeyourself;
        this.etHeading = etHeading;
        this.etSearchview = etSearchview;
        this.etSkills = etSkills;
        this.flexboxDeleteable = flexboxDeleteable;
        this.layAttributes = layAttributes;
        this.layoutChooseOne = layoutChooseOne;
        this.layoutHeader = layoutHeader;
        this.nvMain = nvMain;
        this.parent = parent;
        this.rvList = rvList;
        this.svEt = svEt;
        this.svEto = svEto;
        this.tagAddsections = tagAddsections;
        this.tvAboutme = tvAboutme;
        this.tvAboutmeError = tvAboutmeError;
        this.tvCharcountOne = tvCharcountOne;
        this.tvCharcountTwo = tvCharcountTwo;
        this.tvDone = tvDone;
        this.tvErrorheading = tvErrorheading;
        this.tvGetstarted = tvGetstarted;
        this.tvHeading = tvHeading;
        this.tvLookingfor = tvLookingfor;
        this.tvLookingforError = tvLookingforError;
        this.tvLookingfortags = tvLookingfortags;
        this.tvLookingfortagsError = tvLookingfortagsError;
        this.view = view;
        this.viewEdittext = viewEdittext;
        this.viewLast = viewLast;
        this.viewTags = viewTags;
        this.viewThree = viewThree;
        this.viewTintDescribe = viewTintDescribe;
        this.viewTintHeading = viewTintHeading;
        this.viewTintLookfor = viewTintLookfor;
        this.viewTwo = viewTwo;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, so the value is never null and
     * never changes for the life of this binding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, for callers that have no container yet; with
     * no parent, the root's own layout parameters are not resolved against any container.
     */
    @NonNull
    public static ActivityProfileStepFiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it
     * directly and a null parent would fail on addView before bind runs.
     */
    @NonNull
    public static ActivityProfileStepFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Always passes false for attaching, even when the caller asked to attach. When parent is
        // given it only supplies matching layout params here, and the add happens explicitly
        // below. That way root is always the layout's own root view, not the parent that
        // LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.activity_profile_step_five, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception is thrown
        // after root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any already inflated view, provided it is a RelativeLayout containing all the
     * required ids. Lookups run in a fixed order, and the first absent id ends the search.
     */
    @NonNull
    public static ActivityProfileStepFiveBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when a lookup fails and control breaks out of the
        // labeled block, id still holds the resource id that was not found.
        int id;
        // Labeled block used as a single failure exit: every break missingId skips the constructor
        // call and lands on the error code after the block, so there is one throw instead of one
        // per view.
        missingId:
        {
            id = R.id.bt_continue;
            // findChildViewById searches the descendants of rootView, not rootView itself. Its
            // generic return type is inferred from the variable, so a view with this id but an
            // incompatible type throws ClassCastException here rather than being reported as
            // missing.
            Button btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            id = R.id.et_describeyourself;
            EditText etDescribeyourself = ViewBindings.findChildViewById(rootView, id);
            if (etDescribeyourself == null) {
                break missingId;
            }

            id = R.id.et_heading;
            EditText etHeading = ViewBindings.findChildViewById(rootView, id);
            if (etHeading == null) {
                break missingId;
            }

            id = R.id.et_searchview;
            EditText etSearchview = ViewBindings.findChildViewById(rootView, id);
            if (etSearchview == null) {
                break missingId;
            }

            id = R.id.et_skills;
            EditText etSkills = ViewBindings.findChildViewById(rootView, id);
            if (etSkills == null) {
                break missingId;
            }

            id = R.id.flexbox_deleteable;
            FlexboxLayout flexboxDeleteable = ViewBindings.findChildViewById(rootView, id);
            if (flexboxDeleteable == null) {
                break missingId;
            }

            id = R.id.lay_attributes;
            RelativeLayout layAttributes = ViewBindings.findChildViewById(rootView, id);
            if (layAttributes == null) {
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

            id = R.id.nv_main;
            NestedScrollView nvMain = ViewBindings.findChildViewById(rootView, id);
            if (nvMain == null) {
                break missingId;
            }

            // The child search does not examine the root, so parent is filled by casting the root
            // directly. The cast throws ClassCastException if the root is not a RelativeLayout.
            // Because it sits after the nv_main lookup, a missing id among the earlier lookups is
            // reported first.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.sv_et;
            NestedScrollView svEt = ViewBindings.findChildViewById(rootView, id);
            if (svEt == null) {
                break missingId;
            }

            id = R.id.sv_eto;
            NestedScrollView svEto = ViewBindings.findChildViewById(rootView, id);
            if (svEto == null) {
                break missingId;
            }

            id = R.id.tag_addsections;
            LinearLayout tagAddsections = ViewBindings.findChildViewById(rootView, id);
            if (tagAddsections == null) {
                break missingId;
            }

            id = R.id.tv_aboutme;
            TextView tvAboutme = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutme == null) {
                break missingId;
            }

            id = R.id.tv_aboutme_error;
            TextView tvAboutmeError = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutmeError == null) {
                break missingId;
            }

            id = R.id.tv_charcount_one;
            TextView tvCharcountOne = ViewBindings.findChildViewById(rootView, id);
            if (tvCharcountOne == null) {
                break missingId;
            }

            id = R.id.tv_charcount_two;
            TextView tvCharcountTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvCharcountTwo == null) {
                break missingId;
            }

            // This id is written in camel case, unlike the snake case ids around it, so the R.id
            // name here is tvDone and must match the layout exactly.
            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_errorheading;
            TextView tvErrorheading = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorheading == null) {
                break missingId;
            }

            id = R.id.tv_getstarted;
            TextView tvGetstarted = ViewBindings.findChildViewById(rootView, id);
            if (tvGetstarted == null) {
                break missingId;
            }

            id = R.id.tv_heading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tv_lookingfor;
            TextView tvLookingfor = ViewBindings.findChildViewById(rootView, id);
            if (tvLookingfor == null) {
                break missingId;
            }

            id = R.id.tv_lookingfor_error;
            TextView tvLookingforError = ViewBindings.findChildViewById(rootView, id);
            if (tvLookingforError == null) {
                break missingId;
            }

            id = R.id.tv_lookingfortags;
            TextView tvLookingfortags = ViewBindings.findChildViewById(rootView, id);
            if (tvLookingfortags == null) {
                break missingId;
            }

            id = R.id.tv_lookingfortags_error;
            TextView tvLookingfortagsError = ViewBindings.findChildViewById(rootView, id);
            if (tvLookingfortagsError == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_edittext;
            View viewEdittext = ViewBindings.findChildViewById(rootView, id);
            if (viewEdittext == null) {
                break missingId;
            }

            id = R.id.view_last;
            View viewLast = ViewBindings.findChildViewById(rootView, id);
            if (viewLast == null) {
                break missingId;
            }

            id = R.id.view_tags;
            View viewTags = ViewBindings.findChildViewById(rootView, id);
            if (viewTags == null) {
                break missingId;
            }

            id = R.id.view_three;
            View viewThree = ViewBindings.findChildViewById(rootView, id);
            if (viewThree == null) {
                break missingId;
            }

            id = R.id.view_tint_describe;
            View viewTintDescribe = ViewBindings.findChildViewById(rootView, id);
            if (viewTintDescribe == null) {
                break missingId;
            }

            id = R.id.view_tint_heading;
            View viewTintHeading = ViewBindings.findChildViewById(rootView, id);
            if (viewTintHeading == null) {
                break missingId;
            }

            id = R.id.view_tint_lookfor;
            View viewTintLookfor = ViewBindings.findChildViewById(rootView, id);
            if (viewTintLookfor == null) {
                break missingId;
            }

            // Last required lookup; getting past this check means every view was found.
            id = R.id.view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // Reached only if no lookup broke out. The root cast repeats the earlier one and
            // cannot fail here, because that one already succeeded.
            return new ActivityProfileStepFiveBinding((RelativeLayout) rootView, btContinue, etDescribeyourself,
                    etHeading, etSearchview, etSkills, flexboxDeleteable, layAttributes, layoutChooseOne, layoutHeader,
                    nvMain, parent, rvList, svEt, svEto, tagAddsections, tvAboutme, tvAboutmeError, tvCharcountOne,
                    tvCharcountTwo, tvDone, tvErrorheading, tvGetstarted, tvHeading, tvLookingfor, tvLookingforError,
                    tvLookingfortags, tvLookingfortagsError, view, viewEdittext, viewLast, viewTags, viewThree,
                    viewTintDescribe, viewTintHeading, viewTintLookfor, viewTwo);
        }
        // Reached only through a break. getResourceName turns the saved numeric id into its full
        // resource name, with package, type and entry, so the message names the view. The local
        // variable missingId does not clash with the label, because Java keeps labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals that a required view was absent. The message carries only
        // the first missing id, even when several are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
