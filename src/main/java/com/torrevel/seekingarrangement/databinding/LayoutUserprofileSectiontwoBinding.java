/*
 * Binds the second user-profile section layout, which has a RelativeLayout root, to twenty-seven
 * typed public final fields. These cover EditTexts, ImageButtons, ImageViews, nested
 * RelativeLayouts, a LinearLayout and TextViews. inflate inflates the layout and passes the root
 * to bind. bind looks up each child by id in the same order as the fields are declared, stops at
 * the first one missing and throws with that id's resource name. A returned instance therefore has
 * every field set, and since all fields are final, a binding always refers to the one view tree it
 * was built from.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class LayoutUserprofileSectiontwoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout ageLocation;
    @NonNull
    public final EditText etHeadline;
    @NonNull
    public final EditText etUname;
    @NonNull
    public final TextView headingStatus;
    @NonNull
    public final ImageButton ibEdituname;
    @NonNull
    public final ImageButton ibHeadline;
    @NonNull
    public final ImageButton ibLocage;
    @NonNull
    public final ImageView ivIconbtype;
    @NonNull
    public final ImageView ivIconbtypeH;
    @NonNull
    public final ImageView ivPendingheadline;
    @NonNull
    public final ImageButton ivPendinguname;
    @NonNull
    public final ImageView ivUnameReq;
    @NonNull
    public final RelativeLayout layAgeLocReq;
    @NonNull
    public final RelativeLayout layHeadingReq;
    @NonNull
    public final RelativeLayout layHeadlineMain;
    @NonNull
    public final RelativeLayout layUname;
    @NonNull
    public final RelativeLayout layUnameMain;
    @NonNull
    public final RelativeLayout layUnameReq;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvAgeLocReq;
    @NonNull
    public final TextView tvHeadingReq;
    @NonNull
    public final TextView tvHeadline;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvUname;
    @NonNull
    public final TextView tvUnameReq;
    @NonNull
    public final TextView unameStatus;
    /**
     * Takes twenty-eight arguments, ten of them TextViews and six consecutive RelativeLayouts. Two
     * swapped arguments of one type would still compile and bind the wrong views, so the order
     * here must match the call in bind.
     */
    private LayoutUserprofileSectiontwoBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout ageLocation, @NonNull EditText etHeadline,
            @NonNull EditText etUname, @NonNull TextView headingStatus,
            @NonNull ImageButton ibEdituname, @NonNull ImageButton ibHeadline,
            @NonNull ImageButton ibLocage, @NonNull ImageView ivIconbtype,
            @NonNull ImageView ivIconbtypeH, @NonNull ImageView ivPendingheadline,
            @NonNull ImageButton ivPendinguname, @NonNull ImageView ivUnameReq,
            @NonNull RelativeLayout layAgeLocReq, @NonNull RelativeLayout layHeadingReq,
            @NonNull RelativeLayout layHeadlineMain, @NonNull RelativeLayout layUname,
            @NonNull RelativeLayout layUnameMain, @NonNull RelativeLayout layUnameReq,
            @NonNull TextView tvAge, @NonNull TextView tvAgeLocReq, @NonNull TextView tvHeadingReq,
            @NonNull TextView tvHeadline, @NonNull TextView tvHint, @NonNull TextView tvLocation,
            @NonNull TextView tvUname, @NonNull TextView tvUnameReq, @NonNull TextView unameStatus) {
        this.rootView = rootView;
        this.ageLocation = ageLocation;
        this.etHeadline = etHeadline;
        this.etUname = etUname;
        this.headingStatus = headingStatus;
        this.ibEdituname = ibEdituname;
        this.ibHeadline = ibHeadline;
        this.ibLocage = ibLocage;
        this.ivIconbtype = ivIconbtype;
        this.ivIconbtypeH = ivIconbtypeH;
        this.ivPendingheadline = ivPendingheadline;
        this.ivPendinguname = ivPendinguname;
        this.ivUnameReq = ivUnameReq;
        this.layAgeLocReq = layAgeLocReq;
        this.layHeadingReq = layHeadingReq;
        this.layHeadlineMain = layHeadlineMain;
        this.layUname = layUname;
        this.layUnameMain = layUnameMain;
        this.layUnameReq = layUnameReq;
        this.tvAge = tvAge;
        this.tvAgeLocReq = tvAgeLocReq;
        this.tvHeadingReq = tvHeadingReq;
        this.tvHeadline = tvHeadline;
        this.tvHint = tvHint;
        this.tvLocation = tvLocation;
        this.tvUname = tvUname;
        this.tvUnameReq = tvUnameReq;
        this.unameStatus = unameStatus;
    }

    /**
     * Returns the RelativeLayout passed to bind, the same object that inflate created or the
     * caller supplied.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserprofileSectiontwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserprofileSectiontwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is fixed. The parent, when passed, informs the root's layout params,
        // but attachToRoot is false so nothing is attached yet.
        View root = inflater.inflate(R.layout.layout_userprofile_sectiontwo, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserprofileSectiontwoBinding bind(@NonNull View rootView) {
        // Assigned before every lookup and read only on the failure path, where it identifies the
        // first missing child.
        int id;
        // Breaking out of this block skips the return and falls into the throw below. Completing
        // the block requires all twenty-seven lookups to succeed.
        missingId: {
            id = R.id.age_location;
            // findChildViewById searches the root's children one by one, each with its subtree,
            // and never matches the root itself. If two descendants share an id, the first match
            // in child order is used.
            LinearLayout ageLocation = ViewBindings.findChildViewById(rootView, id);
            if (ageLocation == null) {
                break missingId;
            }

            id = R.id.et_headline;
            // etHeadline and etUname must be EditTexts in the layout. A plain TextView with either
            // id fails the cast at assignment, because EditText extends TextView and not the
            // reverse.
            EditText etHeadline = ViewBindings.findChildViewById(rootView, id);
            if (etHeadline == null) {
                break missingId;
            }

            id = R.id.et_uname;
            // If et_uname and tv_age were both absent, the break here would report et_uname only.
            // tv_age would surface once the first is restored.
            EditText etUname = ViewBindings.findChildViewById(rootView, id);
            if (etUname == null) {
                break missingId;
            }

            id = R.id.heading_status;
            TextView headingStatus = ViewBindings.findChildViewById(rootView, id);
            if (headingStatus == null) {
                break missingId;
            }

            id = R.id.ib_edituname;
            // Three ImageButton lookups run back to back. ib_edituname comes first, so it is the
            // one reported if several of them are missing.
            ImageButton ibEdituname = ViewBindings.findChildViewById(rootView, id);
            if (ibEdituname == null) {
                break missingId;
            }

            id = R.id.ib_headline;
            ImageButton ibHeadline = ViewBindings.findChildViewById(rootView, id);
            if (ibHeadline == null) {
                break missingId;
            }

            id = R.id.ib_locage;
            ImageButton ibLocage = ViewBindings.findChildViewById(rootView, id);
            if (ibLocage == null) {
                break missingId;
            }

            id = R.id.iv_iconbtype;
            // iv_iconbtype and iv_iconbtype_h are distinct ids looked up separately, so the layout
            // must contain a view for each.
            ImageView ivIconbtype = ViewBindings.findChildViewById(rootView, id);
            if (ivIconbtype == null) {
                break missingId;
            }

            id = R.id.iv_iconbtype_h;
            ImageView ivIconbtypeH = ViewBindings.findChildViewById(rootView, id);
            if (ivIconbtypeH == null) {
                break missingId;
            }

            id = R.id.iv_pendingheadline;
            ImageView ivPendingheadline = ViewBindings.findChildViewById(rootView, id);
            if (ivPendingheadline == null) {
                break missingId;
            }

            id = R.id.iv_pendinguname;
            // The cast to ImageButton happens at this assignment, so a plain ImageView with this
            // id throws ClassCastException. The ImageView fields around it also accept
            // ImageButtons, a subclass.
            ImageButton ivPendinguname = ViewBindings.findChildViewById(rootView, id);
            if (ivPendinguname == null) {
                break missingId;
            }

            id = R.id.iv_uname_req;
            ImageView ivUnameReq = ViewBindings.findChildViewById(rootView, id);
            if (ivUnameReq == null) {
                break missingId;
            }

            id = R.id.lay_ageLoc_req;
            // Six RelativeLayout lookups follow in sequence. Each is matched by its own id only,
            // so their order here does not depend on how they nest in the layout.
            RelativeLayout layAgeLocReq = ViewBindings.findChildViewById(rootView, id);
            if (layAgeLocReq == null) {
                break missingId;
            }

            id = R.id.lay_heading_req;
            RelativeLayout layHeadingReq = ViewBindings.findChildViewById(rootView, id);
            if (layHeadingReq == null) {
                break missingId;
            }

            id = R.id.lay_headline_main;
            RelativeLayout layHeadlineMain = ViewBindings.findChildViewById(rootView, id);
            if (layHeadlineMain == null) {
                break missingId;
            }

            id = R.id.lay_uname;
            RelativeLayout layUname = ViewBindings.findChildViewById(rootView, id);
            if (layUname == null) {
                break missingId;
            }

            id = R.id.lay_uname_main;
            RelativeLayout layUnameMain = ViewBindings.findChildViewById(rootView, id);
            if (layUnameMain == null) {
                break missingId;
            }

            id = R.id.lay_uname_req;
            RelativeLayout layUnameReq = ViewBindings.findChildViewById(rootView, id);
            if (layUnameReq == null) {
                break missingId;
            }

            id = R.id.tv_age;
            // tv_age begins the run of nine text-view lookups that closes the method.
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_ageLoc_req;
            TextView tvAgeLocReq = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeLocReq == null) {
                break missingId;
            }

            id = R.id.tv_heading_req;
            TextView tvHeadingReq = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadingReq == null) {
                break missingId;
            }

            id = R.id.tv_headline;
            TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadline == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            // With the first twenty-two lookups found and tv_hint absent, id equals R.id.tv_hint
            // at the break and the message names tv_hint.
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_uname;
            TextView tvUname = ViewBindings.findChildViewById(rootView, id);
            if (tvUname == null) {
                break missingId;
            }

            id = R.id.tv_uname_req;
            TextView tvUnameReq = ViewBindings.findChildViewById(rootView, id);
            if (tvUnameReq == null) {
                break missingId;
            }

            id = R.id.uname_status;
            // Last lookup: a missing uname_status is reported only after the other twenty-six have
            // all been found.
            TextView unameStatus = ViewBindings.findChildViewById(rootView, id);
            if (unameStatus == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The root must be a
            // RelativeLayout or this cast throws ClassCastException.
            return new LayoutUserprofileSectiontwoBinding((RelativeLayout) rootView, ageLocation,
                    etHeadline, etUname, headingStatus, ibEdituname, ibHeadline, ibLocage,
                    ivIconbtype, ivIconbtypeH, ivPendingheadline, ivPendinguname, ivUnameReq,
                    layAgeLocReq, layHeadingReq, layHeadlineMain, layUname, layUnameMain,
                    layUnameReq, tvAge, tvAgeLocReq, tvHeadingReq, tvHeadline, tvHint, tvLocation,
                    tvUname, tvUnameReq, unameStatus);
        }
        // getResourceName yields the package:id/name form, so the message is "Missing required
        // view with ID: " followed by that qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
