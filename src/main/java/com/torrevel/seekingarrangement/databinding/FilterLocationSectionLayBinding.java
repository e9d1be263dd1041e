/*
 * Binds the views of the filter_location_section_lay layout to typed fields, so callers reach them
 * without repeated lookups. A caller either goes through one of the two inflate methods, which
 * both end in bind, or passes an already inflated root straight to bind. bind resolves each of the
 * nineteen required child views by id in a fixed order and constructs the object only once all are
 * found. The first missing view aborts the call with an exception naming its resource. The fields
 * are final, so a binding stays tied to the views it was built from.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an object exists.
 */
public final class FilterLocationSectionLayBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to LinearLayout to fill this,
     * and getRoot hands the same object back.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout layOne;

    @NonNull
    public final RelativeLayout laySelectedLocation;

    @NonNull
    public final RelativeLayout layThree;

    @NonNull
    public final RelativeLayout layTwo;

    @NonNull
    public final SwitchCompat swGps;

    @NonNull
    public final SwitchCompat swLocationOther;

    @NonNull
    public final SwitchCompat swLocationThree;

    @NonNull
    public final SwitchCompat swLocationone;

    @NonNull
    public final SwitchCompat swLocationtwo;

    @NonNull
    public final TextView tvFirstLoc;

    @NonNull
    public final TextView tvGps;

    @NonNull
    public final TextView tvOtherLoc;

    @NonNull
    public final TextView tvSecLoc;

    @NonNull
    public final TextView tvSelectedLocation;

    @NonNull
    public final TextView tvThirdLoc;

    @NonNull
    public final View viewFour;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewThree;

    @NonNull
    public final View viewTwo;

    /**
     * Only bind calls this, after confirming each argument is non-null; the assignments themselves
     * do no checking.
     */
    private FilterLocationSectionLayBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout layOne, @NonNull RelativeLayout laySelectedLocation,
            @NonNull RelativeLayout layThree, @NonNull RelativeLayout layTwo,
            @NonNull SwitchCompat swGps, @NonNull SwitchCompat swLocationOther,
            @NonNull SwitchCompat swLocationThree, @NonNull SwitchCompat swLocationone,
            @NonNull SwitchCompat swLocationtwo, @NonNull TextView tvFirstLoc,
            @NonNull TextView tvGps, @NonNull TextView tvOtherLoc, @NonNull TextView tvSecLoc,
            @NonNull TextView tvSelectedLocation, @NonNull TextView tvThirdLoc,
            @NonNull View viewFour, @NonNull View viewOne, @NonNull View viewThree,
            @NonNull View viewTwo) {
        this.rootView = rootView;
        this.layOne = layOne;
        this.laySelectedLocation = laySelectedLocation;
        this.layThree = layThree;
        this.layTwo = layTwo;
        this.swGps = swGps;
        this.swLocationOther = swLocationOther;
        this.swLocationThree = swLocationThree;
        this.swLocationone = swLocationone;
        this.swLocationtwo = swLocationtwo;
        this.tvFirstLoc = tvFirstLoc;
        this.tvGps = tvGps;
        this.tvOtherLoc = tvOtherLoc;
        this.tvSecLoc = tvSecLoc;
        this.tvSelectedLocation = tvSelectedLocation;
        this.tvThirdLoc = tvThirdLoc;
        this.viewFour = viewFour;
        this.viewOne = viewOne;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns exactly the view passed to bind; this is what a caller adds to a hierarchy or
        // sets as content.
        return rootView;
    }

    @NonNull
    public static FilterLocationSectionLayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters declared on the XML root are not applied
        // and nothing is attached; the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterLocationSectionLayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout parameters for the root.
        // Attachment is left to the addView call below because inflating with attachment would
        // return parent instead of the new root, and bind must receive the root.
        View root = inflater.inflate(R.layout.filter_location_section_lay, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterLocationSectionLayBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the lookup that failed.
        int id;
        // Each lookup assigns id first and breaks out of missingId on null; the block ends in a
        // return, so control reaches the code after it only through a break. Example: if lay_three
        // is absent, lay_one and lay_selected_location are found, id becomes R.id.lay_three, the
        // check breaks, and the exception names lay_three even if later views are also missing.
        missingId: {
            id = R.id.lay_one;
            // findChildViewById is generic in its return type, so the result is assigned to
            // RelativeLayout without an explicit cast; a view of a different class under this id
            // would fail at this assignment.
            RelativeLayout layOne = ViewBindings.findChildViewById(rootView, id);
            if (layOne == null) {
                break missingId;
            }

            id = R.id.lay_selected_location;
            RelativeLayout laySelectedLocation = ViewBindings.findChildViewById(rootView, id);
            if (laySelectedLocation == null) {
                break missingId;
            }

            id = R.id.lay_three;
            RelativeLayout layThree = ViewBindings.findChildViewById(rootView, id);
            if (layThree == null) {
                break missingId;
            }

            id = R.id.lay_two;
            RelativeLayout layTwo = ViewBindings.findChildViewById(rootView, id);
            if (layTwo == null) {
                break missingId;
            }

            id = R.id.sw_gps;
            SwitchCompat swGps = ViewBindings.findChildViewById(rootView, id);
            if (swGps == null) {
                break missingId;
            }

            id = R.id.sw_location_other;
            SwitchCompat swLocationOther = ViewBindings.findChildViewById(rootView, id);
            if (swLocationOther == null) {
                break missingId;
            }

            id = R.id.sw_location_three;
            SwitchCompat swLocationThree = ViewBindings.findChildViewById(rootView, id);
            if (swLocationThree == null) {
                break missingId;
            }

            id = R.id.sw_locationone;
            SwitchCompat swLocationone = ViewBindings.findChildViewById(rootView, id);
            if (swLocationone == null) {
                break missingId;
            }

            id = R.id.sw_locationtwo;
            SwitchCompat swLocationtwo = ViewBindings.findChildViewById(rootView, id);
            if (swLocationtwo == null) {
                break missingId;
            }

            id = R.id.tv_first_loc;
            TextView tvFirstLoc = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstLoc == null) {
                break missingId;
            }

            id = R.id.tv_gps;
            TextView tvGps = ViewBindings.findChildViewById(rootView, id);
            if (tvGps == null) {
                break missingId;
            }

            id = R.id.tv_other_loc;
            TextView tvOtherLoc = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLoc == null) {
                break missingId;
            }

            id = R.id.tv_sec_loc;
            TextView tvSecLoc = ViewBindings.findChildViewById(rootView, id);
            if (tvSecLoc == null) {
                break missingId;
            }

            id = R.id.tv_selected_location;
            TextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedLocation == null) {
                break missingId;
            }

            id = R.id.tv_third_loc;
            TextView tvThirdLoc = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdLoc == null) {
                break missingId;
            }

            id = R.id.view_four;
            View viewFour = ViewBindings.findChildViewById(rootView, id);
            if (viewFour == null) {
                break missingId;
            }

            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.view_three;
            View viewThree = ViewBindings.findChildViewById(rootView, id);
            if (viewThree == null) {
                break missingId;
            }

            id = R.id.view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root passed to bind
            // throws ClassCastException here, after all child lookups have passed.
            return new FilterLocationSectionLayBinding((LinearLayout) rootView, layOne,
                    laySelectedLocation, layThree, layTwo, swGps, swLocationOther, swLocationThree,
                    swLocationone, swLocationtwo, tvFirstLoc, tvGps, tvOtherLoc, tvSecLoc,
                    tvSelectedLocation, tvThirdLoc, viewFour, viewOne, viewThree, viewTwo);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
