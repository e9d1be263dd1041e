/*
 * Binds the select_seeking_tags_fragment layout to final typed fields covering its RelativeLayout
 * root and sixteen looked-up children: a Button, an EditText, a RecyclerView, nested
 * RelativeLayouts, a NestedScrollView, TextViews and plain Views. inflate builds the tree and
 * hands its root to bind. bind looks the children up one by one in a fixed order and constructs
 * the holder only once every one is found. The first absent view ends the search with a
 * NullPointerException that names it.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class SelectSeekingTagsFragmentBinding implements ViewBinding {
    /**
     * Reached only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btContinue;

    @NonNull
    public final EditText etSkills;

    @NonNull
    public final RecyclerView hashtags5;

    @NonNull
    public final RelativeLayout layAttributes;

    @NonNull
    public final RelativeLayout layoutChooseOne;

    @NonNull
    public final RelativeLayout layoutHeader;

    /**
     * Holds the same object as rootView: bind fills it from the root itself, not from a child
     * lookup.
     */
    @NonNull
    public final RelativeLayout nvParent;

    @NonNull
    public final NestedScrollView svEt;

    @NonNull
    public final TextView tvAboutmeError;

    @NonNull
    public final TextView tvCharcountTwo;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvGetstarted;

    @NonNull
    public final TextView tvLookingfor;

    @NonNull
    public final View viewLast;

    @NonNull
    public final View viewThreeN;

    @NonNull
    public final View viewTintLookfor;

    /**
     * Arguments follow field declaration order, and bind passes the root twice, as rootView and as
     * nvParent.
     */
    private SelectSeekingTagsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btContinue,
            @NonNull EditText etSkills, @NonNull RecyclerView hashtags5, @NonNull RelativeLayout layAttributes,
            @NonNull RelativeLayout layoutChooseOne, @NonNull RelativeLayout layoutHeader,
            @NonNull RelativeLayout nvParent, @NonNull NestedScrollView svEt, @NonNull TextView tvAboutmeError,
            @NonNull TextView tvCharcountTwo, @NonNull TextView tvDesc, @NonNull TextView tvDone,
            @NonNull TextView tvGetstarted, @NonNull TextView tvLookingfor, @NonNull View viewLast,
            @NonNull View viewThreeN, @NonNull View viewTintLookfor) {
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.etSkills = etSkills;
        this.hashtags5 = hashtags5;
        this.layAttributes = layAttributes;
        this.layoutChooseOne = layoutChooseOne;
        this.layoutHeader = layoutHeader;
        this.nvParent = nvParent;
        this.svEt = svEt;
        this.tvAboutmeError = tvAboutmeError;
        this.tvCharcountTwo = tvCharcountTwo;
        this.tvDesc = tvDesc;
        this.tvDone = tvDone;
        this.tvGetstarted = tvGetstarted;
        this.tvLookingfor = tvLookingfor;
        this.viewLast = viewLast;
        this.viewThreeN = viewThreeN;
        this.viewTintLookfor = viewTintLookfor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectSeekingTagsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectSeekingTagsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. The manual addView below does the attaching, which keeps bind's input the
        // same in both cases.
        View root = inflater.inflate(R.layout.select_seeking_tags_fragment, parent, false);
        // A true flag with a null parent makes addView throw, so callers must supply a parent
        // whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectSeekingTagsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before searching, so a break leaves id holding the first view that
        // was not found. If bt_continue and et_skills exist but hashtags5 does not, the block
        // exits at the third check with id equal to R.id.hashtags5, and no later view is searched.
        missingId: {
            id = R.id.bt_continue;
            Button btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            id = R.id.et_skills;
            EditText etSkills = ViewBindings.findChildViewById(rootView, id);
            if (etSkills == null) {
                break missingId;
            }

            id = R.id.hashtags5;
            RecyclerView hashtags5 = ViewBindings.findChildViewById(rootView, id);
            if (hashtags5 == null) {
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

            // The root itself serves as nvParent, so there is no lookup, no null check and no id
            // change; the next step overwrites id before it could be reported.
            RelativeLayout nvParent = (RelativeLayout) rootView;

            id = R.id.sv_et;
            NestedScrollView svEt = ViewBindings.findChildViewById(rootView, id);
            if (svEt == null) {
                break missingId;
            }

            id = R.id.tv_aboutme_error;
            TextView tvAboutmeError = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutmeError == null) {
                break missingId;
            }

            id = R.id.tv_charcount_two;
            TextView tvCharcountTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvCharcountTwo == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_getstarted;
            TextView tvGetstarted = ViewBindings.findChildViewById(rootView, id);
            if (tvGetstarted == null) {
                break missingId;
            }

            id = R.id.tv_lookingfor;
            TextView tvLookingfor = ViewBindings.findChildViewById(rootView, id);
            if (tvLookingfor == null) {
                break missingId;
            }

            id = R.id.view_last;
            View viewLast = ViewBindings.findChildViewById(rootView, id);
            if (viewLast == null) {
                break missingId;
            }

            id = R.id.view_three_n;
            View viewThreeN = ViewBindings.findChildViewById(rootView, id);
            if (viewThreeN == null) {
                break missingId;
            }

            id = R.id.view_tint_lookfor;
            View viewTintLookfor = ViewBindings.findChildViewById(rootView, id);
            if (viewTintLookfor == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeeded. The cast needs the root to be a
            // RelativeLayout, or ClassCastException is thrown instead of the missing-view error.
            return new SelectSeekingTagsFragmentBinding((RelativeLayout) rootView, btContinue, etSkills, hashtags5,
                    layAttributes, layoutChooseOne, layoutHeader, nvParent, svEt, tvAboutmeError, tvCharcountTwo,
                    tvDesc, tvDone, tvGetstarted, tvLookingfor, viewLast, viewThreeN, viewTintLookfor);
        }
        // Converts the numeric id to its resource name so the message identifies the absent view
        // rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
