/*
 * Binds one inflated screen layout to typed fields, so callers can reach each child view without
 * repeated id lookups. Callers either inflate the layout with one of the inflate methods or pass
 * an already inflated root to bind. bind looks up every child by id, in alphabetical order of
 * field name. It stops at the first id not found and throws with that id's resource name, so an
 * object is only ever built when every lookup succeeded. The constructor only stores the
 * references it receives, and every field is final. The root is cast to RelativeLayout twice, so
 * any other root type fails with a ClassCastException.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Holds one reference per child view of the inflated layout. Instances come only from bind,
 * through inflate or directly, because the constructor is private. That means every field is
 * non-null and fixed for the life of the object. Fields are declared alphabetically by name, so a
 * Three variant comes before its Two variant. Keep that in mind when scanning the list.
 */
public final class ActivityAddLocationsPremiumBinding implements ViewBinding {
    /**
     * The same RelativeLayout object that the public parent field holds, since bind passes the
     * cast root for both constructor arguments. It is kept private and exposed through getRoot to
     * satisfy ViewBinding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * One of three parallel AutoCompleteTextView fields (One, Three, Two), each bound to its own
     * auto_source_places id. Code that handles "all three" must touch each field separately.
     */
    @NonNull
    public final AutoCompleteTextView autoSourcePlacesOne;

    @NonNull
    public final AutoCompleteTextView autoSourcePlacesThree;

    @NonNull
    public final AutoCompleteTextView autoSourcePlacesTwo;

    /**
     * btAddOne and btAddTwo are RelativeLayouts bound to bt_add_one and bt_add_two. They differ
     * only in letter case from the ImageView fields btAddone and btAddtwo below, which are bound
     * to the separate ids bt_addone and bt_addtwo. Mixing them up changes both the view and its
     * type.
     */
    @NonNull
    public final RelativeLayout btAddOne;

    @NonNull
    public final RelativeLayout btAddTwo;

    /**
     * An ImageView bound to bt_addone, a different id from the RelativeLayout btAddOne above.
     */
    @NonNull
    public final ImageView btAddone;

    @NonNull
    public final ImageView btAddtwo;

    /**
     * ibClearOne, ibClearThree and ibClearTwo are three separate ImageButtons, each bound to its
     * own ib_clear id.
     */
    @NonNull
    public final ImageButton ibClearOne;

    @NonNull
    public final ImageButton ibClearThree;

    @NonNull
    public final ImageButton ibClearTwo;

    @NonNull
    public final ImageButton imageButtonBack;

    @NonNull
    public final ImageView ivPin;

    @NonNull
    public final ImageView ivPinLine;

    @NonNull
    public final ImageView ivPinLineThree;

    @NonNull
    public final ImageView ivPinLineTwo;

    @NonNull
    public final ImageView ivPinThree;

    @NonNull
    public final ImageView ivPinTwo;

    @NonNull
    public final RelativeLayout layPin;

    @NonNull
    public final RelativeLayout layPinThree;

    @NonNull
    public final RelativeLayout layPinTwo;

    /**
     * Not looked up by id: bind casts the root view itself and stores it here, so parent and
     * getRoot() return the same object.
     */
    @NonNull
    public final RelativeLayout parent;

    /**
     * One of three ProgressBars, each bound to its own pb_location id. Their visibility is not set
     * here.
     */
    @NonNull
    public final ProgressBar pbLocation;

    @NonNull
    public final ProgressBar pbLocationThree;

    @NonNull
    public final ProgressBar pbLocationTwo;

    @NonNull
    public final RelativeLayout rlDatepicker;

    @NonNull
    public final RelativeLayout rlLocation;

    @NonNull
    public final RelativeLayout rlLocationThree;

    @NonNull
    public final RelativeLayout rlLocationTwo;

    @NonNull
    public final RelativeLayout selectionDob;

    @NonNull
    public final RelativeLayout selectionLocation;

    @NonNull
    public final RelativeLayout selectionLocationThree;

    @NonNull
    public final RelativeLayout selectionLocationTwo;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvAutolocate;

    @NonNull
    public final TextView tvAutolocateThree;

    @NonNull
    public final TextView tvAutolocateTwo;

    @NonNull
    public final TextView tvBirdaytext;

    @NonNull
    public final TextView tvMultipleloca;

    @NonNull
    public final TextView tvRemoveLocOne;

    @NonNull
    public final TextView tvRemoveLocThree;

    @NonNull
    public final TextView tvRemoveLocTwo;

    @NonNull
    public final TextView tvSelectdate;

    @NonNull
    public final TextView tvSetasprimaryOne;

    @NonNull
    public final TextView tvSetasprimaryThree;

    @NonNull
    public final TextView tvSetasprimaryTwo;

    /**
     * The fields view, view8, viewFour, viewOne, viewTwo and viewthree are typed as plain View.
     * viewTop, in contrast, is a RelativeLayout, so only it exposes RelativeLayout methods.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view8;

    @NonNull
    public final View viewFour;

    @NonNull
    public final View viewOne;

    /**
     * Typed RelativeLayout, unlike the neighbouring view fields. If the view under view_top is of
     * another class, bind fails with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RelativeLayout viewTop;

    @NonNull
    public final View viewTwo;

    @NonNull
    public final View viewthree;

    /**
     * Only assigns the arguments and performs no null or type checks. The non-null guarantee on
     * the fields rests entirely on bind checking each lookup before calling this. Arguments arrive
     * in the same alphabetical order as the field declarations.
     */
    private ActivityAddLocationsPremiumBinding(@NonNull RelativeLayout rootView, @NonNull AutoCompleteTextView autoSourcePlacesOne,
            @NonNull AutoCompleteTextView autoSourcePlacesThree,
            @NonNull AutoCompleteTextView autoSourcePlacesTwo, @NonNull RelativeLayout btAddOne,
            @NonNull RelativeLayout btAddTwo, @NonNull ImageView btAddone, @NonNull ImageView btAddtwo,
            @NonNull ImageButton ibClearOne, @NonNull ImageButton ibClearThree,
            @NonNull ImageButton ibClearTwo, @NonNull ImageButton imageButtonBack,
            @NonNull ImageView ivPin, @NonNull ImageView ivPinLine, @NonNull ImageView ivPinLineThree,
            @NonNull ImageView ivPinLineTwo, @NonNull ImageView ivPinThree,
            @NonNull ImageView ivPinTwo, @NonNull RelativeLayout layPin,
            @NonNull RelativeLayout layPinThree, @NonNull RelativeLayout layPinTwo,
            @NonNull RelativeLayout parent, @NonNull ProgressBar pbLocation,
            @NonNull ProgressBar pbLocationThree, @NonNull ProgressBar pbLocationTwo,
            @NonNull RelativeLayout rlDatepicker, @NonNull RelativeLayout rlLocation,
            @NonNull RelativeLayout rlLocationThree, @NonNull RelativeLayout rlLocationTwo,
            @NonNull RelativeLayout selectionDob, @NonNull RelativeLayout selectionLocation,
            @NonNull RelativeLayout selectionLocationThree,
            @NonNull RelativeLayout selectionLocationTwo, @NonNull TextView textView3,
            @NonNull TextView tvAutolocate, @NonNull TextView tvAutolocateThree,
            @NonNull TextView tvAutolocateTwo, @NonNull TextView tvBirdaytext,
            @NonNull TextView tvMultipleloca, @NonNull TextView tvRemoveLocOne,
            @NonNull TextView tvRemoveLocThree, @NonNull TextView tvRemoveLocTwo,
            @NonNull TextView tvSelectdate, @NonNull TextView tvSetasprimaryOne,
            @NonNull TextView tvSetasprimaryThree, @NonNull TextView tvSetasprimaryTwo,
            @NonNull View view, @NonNull View view8, @NonNull View viewFour, @NonNull View viewOne,
            @NonNull RelativeLayout viewTop, @NonNull View viewTwo, @NonNull View viewthree) {
        // rootView and parent below receive the same object from bind.
        this.rootView = rootView;
        this.autoSourcePlacesOne = autoSourcePlacesOne;
        this.autoSourcePlacesThree = autoSourcePlacesThree;
        this.autoSourcePlacesTwo = autoSourcePlacesTwo;
        this.btAddOne = btAddOne;
        this.btAddTwo = btAddTwo;
        this.btAddone = btAddone;
        this.btAddtwo = btAddtwo;
        this.ibClearOne = ibClearOne;
        this.ibClearThree = ibClearThree;
        this.ibClearTwo = ibClearTwo;
        this.imageButtonBack = imageButtonBack;
        this.ivPin = ivPin;
        this.ivPinLine = ivPinLine;
        this.ivPinLineThree = ivPinLineThree;
        this.ivPinLineTwo = ivPinLineTwo;
        this.ivPinThree = ivPinThree;
        this.ivPinTwo = ivPinTwo;
        this.layPin = layPin;
        this.layPinThree = layPinThree;
        this.layPinTwo = layPinTwo;
        this.parent = parent;
        this.pbLocation = pbLocation;
        this.pbLocationThree = pbLocationThree;
        this.pbLocationTwo = pbLocationTwo;
        this.rlDatepicker = rlDatepicker;
        this.rlLocation = rlLocation;
        this.rlLocationThree = rlLocationThree;
        this.rlLocationTwo = rlLocationTwo;
        this.selectionDob = selectionDob;
        this.selectionLocation = selectionLocation;
        this.selectionLocationThree = selectionLocationThree;
        this.selectionLocationTwo = selectionLocationTwo;
        this.textView3 = textView3;
        this.tvAutolocate = tvAutolocate;
        this.tvAutolocateThree = tvAutolocateThree;
        this.tvAutolocateTwo = tvAutolocateTwo;
        this.tvBirdaytext = tvBirdaytext;
        this.tvMultipleloca = tvMultipleloca;
        this.tvRemoveLocOne = tvRemoveLocOne;
        this.tvRemoveLocThree = tvRemoveLocThree;
        this.tvRemoveLocTwo = tvRemoveLocTwo;
        this.tvSelectdate = tvSelectdate;
        this.tvSetasprimaryOne = tvSetasprimaryOne;
        this.tvSetasprimaryThree = tvSetasprimaryThree;
        this.tvSetasprimaryTwo = tvSetasprimaryTwo;
        this.view = view;
        this.view8 = view8;
        this.viewFour = viewFour;
        this.viewOne = viewOne;
        this.viewTop = viewTop;
        this.viewTwo = viewTwo;
        this.viewthree = viewthree;
    }

    /**
     * Returns the root RelativeLayout the layout was inflated into, the same object as the parent
     * field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root is never attached. With no parent,
     * LayoutInflater has no ViewGroup from which to build layout params for the root.
     */
    @NonNull
    public static ActivityAddLocationsPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the activity_add_locations_premium layout and binds it. When attachToParent is
     * true, parent must be non-null, because addView is then called on it directly.
     */
    @NonNull
    public static ActivityAddLocationsPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build layout params for
        // the root from parent, while keeping attachment under this method's control.
        View root = inflater.inflate(R.layout.activity_add_locations_premium, parent, false);
        // The root is attached only after inflation, with addView placing it after parent's
        // existing children. This happens before bind runs, so a bind failure still leaves the
        // view added.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns whatever bind produces, including its exceptions when a required child is
        // absent.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout that contains every required id among its descendants. The
     * view types found must also match the field types, or a ClassCastException is thrown at that
     * lookup.
     */
    @NonNull
    public static ActivityAddLocationsPremiumBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // A labelled block acts as a single exit for every failed lookup. The successful path
        // returns from inside the block, so the code after it runs only when some break fired. At
        // that point id still holds the id that failed.
        missingId: {
            // id is assigned before each lookup so that, on a break, it names the exact view that
            // was not found.
            id = R.id.auto_source_places_one;
            // findChildViewById returns null when no view under rootView carries the id. Its
            // generic return type is cast to AutoCompleteTextView at this assignment.
            AutoCompleteTextView autoSourcePlacesOne = ViewBindings.findChildViewById(rootView, id);
            if (autoSourcePlacesOne == null) {
                break missingId;
            }

            id = R.id.auto_source_places_three;
            AutoCompleteTextView autoSourcePlacesThree = ViewBindings.findChildViewById(rootView, id);
            if (autoSourcePlacesThree == null) {
                break missingId;
            }

            id = R.id.auto_source_places_two;
            AutoCompleteTextView autoSourcePlacesTwo = ViewBindings.findChildViewById(rootView, id);
            if (autoSourcePlacesTwo == null) {
                break missingId;
            }

            // bt_add_one is looked up as a RelativeLayout, while bt_addone below is a separate id
            // looked up as an ImageView.
            id = R.id.bt_add_one;
            RelativeLayout btAddOne = ViewBindings.findChildViewById(rootView, id);
            if (btAddOne == null) {
                break missingId;
            }

            id = R.id.bt_add_two;
            RelativeLayout btAddTwo = ViewBindings.findChildViewById(rootView, id);
            if (btAddTwo == null) {
                break missingId;
            }

            id = R.id.bt_addone;
            ImageView btAddone = ViewBindings.findChildViewById(rootView, id);
            if (btAddone == null) {
                break missingId;
            }

            id = R.id.bt_addtwo;
            ImageView btAddtwo = ViewBindings.findChildViewById(rootView, id);
            if (btAddtwo == null) {
                break missingId;
            }

            id = R.id.ib_clear_one;
            ImageButton ibClearOne = ViewBindings.findChildViewById(rootView, id);
            if (ibClearOne == null) {
                break missingId;
            }

            id = R.id.ib_clear_three;
            ImageButton ibClearThree = ViewBindings.findChildViewById(rootView, id);
            if (ibClearThree == null) {
                break missingId;
            }

            id = R.id.ib_clear_two;
            ImageButton ibClearTwo = ViewBindings.findChildViewById(rootView, id);
            if (ibClearTwo == null) {
                break missingId;
            }

            // image_button_back is the one ImageButton outside the One/Two/Three groups.
            id = R.id.image_button_back;
            ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonBack == null) {
                break missingId;
            }

            id = R.id.iv_pin;
            ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
            if (ivPin == null) {
                break missingId;
            }

            id = R.id.iv_pin_line;
            ImageView ivPinLine = ViewBindings.findChildViewById(rootView, id);
            if (ivPinLine == null) {
                break missingId;
            }

            id = R.id.iv_pin_line_three;
            ImageView ivPinLineThree = ViewBindings.findChildViewById(rootView, id);
            if (ivPinLineThree == null) {
                break missingId;
            }

            id = R.id.iv_pin_line_two;
            ImageView ivPinLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivPinLineTwo == null) {
                break missingId;
            }

            id = R.id.iv_pin_three;
            ImageView ivPinThree = ViewBindings.findChildViewById(rootView, id);
            if (ivPinThree == null) {
                break missingId;
            }

            id = R.id.iv_pin_two;
            ImageView ivPinTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivPinTwo == null) {
                break missingId;
            }

            id = R.id.lay_pin;
            RelativeLayout layPin = ViewBindings.findChildViewById(rootView, id);
            if (layPin == null) {
                break missingId;
            }

            id = R.id.lay_pin_three;
            RelativeLayout layPinThree = ViewBindings.findChildViewById(rootView, id);
            if (layPinThree == null) {
                break missingId;
            }

            id = R.id.lay_pin_two;
            RelativeLayout layPinTwo = ViewBindings.findChildViewById(rootView, id);
            if (layPinTwo == null) {
                break missingId;
            }

            // parent is the root itself rather than a child lookup, so no id check happens here.
            // If rootView is not a RelativeLayout, this cast throws a ClassCastException after the
            // lookups above have already passed.
            RelativeLayout parent = (RelativeLayout) rootView;

            // Lookups continue after the parent cast. A failure here still reports pb_location
            // through the shared id variable.
            id = R.id.pb_location;
            ProgressBar pbLocation = ViewBindings.findChildViewById(rootView, id);
            if (pbLocation == null) {
                break missingId;
            }

            id = R.id.pb_location_three;
            ProgressBar pbLocationThree = ViewBindings.findChildViewById(rootView, id);
            if (pbLocationThree == null) {
                break missingId;
            }

            id = R.id.pb_location_two;
            ProgressBar pbLocationTwo = ViewBindings.findChildViewById(rootView, id);
            if (pbLocationTwo == null) {
                break missingId;
            }

            id = R.id.rl_datepicker;
            RelativeLayout rlDatepicker = ViewBindings.findChildViewById(rootView, id);
            if (rlDatepicker == null) {
                break missingId;
            }

            id = R.id.rl_location;
            RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
            if (rlLocation == null) {
                break missingId;
            }

            id = R.id.rl_location_three;
            RelativeLayout rlLocationThree = ViewBindings.findChildViewById(rootView, id);
            if (rlLocationThree == null) {
                break missingId;
            }

            id = R.id.rl_location_two;
            RelativeLayout rlLocationTwo = ViewBindings.findChildViewById(rootView, id);
            if (rlLocationTwo == null) {
                break missingId;
            }

            id = R.id.selection_dob;
            RelativeLayout selectionDob = ViewBindings.findChildViewById(rootView, id);
            if (selectionDob == null) {
                break missingId;
            }

            id = R.id.selection_location;
            RelativeLayout selectionLocation = ViewBindings.findChildViewById(rootView, id);
            if (selectionLocation == null) {
                break missingId;
            }

            id = R.id.selection_location_three;
            RelativeLayout selectionLocationThree = ViewBindings.findChildViewById(rootView, id);
            if (selectionLocationThree == null) {
                break missingId;
            }

            id = R.id.selection_location_two;
            RelativeLayout selectionLocationTwo = ViewBindings.findChildViewById(rootView, id);
            if (selectionLocationTwo == null) {
                break missingId;
            }

            // The id textView3 has no underscore form, and the field uses the same spelling.
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_autolocate;
            TextView tvAutolocate = ViewBindings.findChildViewById(rootView, id);
            if (tvAutolocate == null) {
                break missingId;
            }

            id = R.id.tv_autolocate_three;
            TextView tvAutolocateThree = ViewBindings.findChildViewById(rootView, id);
            if (tvAutolocateThree == null) {
                break missingId;
            }

            id = R.id.tv_autolocate_two;
            TextView tvAutolocateTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvAutolocateTwo == null) {
                break missingId;
            }

            id = R.id.tv_birdaytext;
            TextView tvBirdaytext = ViewBindings.findChildViewById(rootView, id);
            if (tvBirdaytext == null) {
                break missingId;
            }

            id = R.id.tv_multipleloca;
            TextView tvMultipleloca = ViewBindings.findChildViewById(rootView, id);
            if (tvMultipleloca == null) {
                break missingId;
            }

            id = R.id.tv_remove_loc_one;
            TextView tvRemoveLocOne = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveLocOne == null) {
                break missingId;
            }

            id = R.id.tv_remove_loc_three;
            TextView tvRemoveLocThree = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveLocThree == null) {
                break missingId;
            }

            id = R.id.tv_remove_loc_two;
            TextView tvRemoveLocTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveLocTwo == null) {
                break missingId;
            }

            id = R.id.tv_selectdate;
            TextView tvSelectdate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectdate == null) {
                break missingId;
            }

            id = R.id.tv_setasprimary_one;
            TextView tvSetasprimaryOne = ViewBindings.findChildViewById(rootView, id);
            if (tvSetasprimaryOne == null) {
                break missingId;
            }

            id = R.id.tv_setasprimary_three;
            TextView tvSetasprimaryThree = ViewBindings.findChildViewById(rootView, id);
            if (tvSetasprimaryThree == null) {
                break missingId;
            }

            id = R.id.tv_setasprimary_two;
            TextView tvSetasprimaryTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvSetasprimaryTwo == null) {
                break missingId;
            }

            // The id is simply view, matching the plain View field of that name.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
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

            // Assigning to a RelativeLayout variable casts the found view. A view of another class
            // under view_top throws a ClassCastException here, not the missing-view
            // NullPointerException.
            id = R.id.view_top;
            RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every id above resolved to a
            // non-null view.
            id = R.id.viewthree;
            View viewthree = ViewBindings.findChildViewById(rootView, id);
            if (viewthree == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, and parent carries the same
            // object. Argument order must match the constructor's parameter list exactly, since
            // many neighbouring parameters share a type and a swap would still compile.
            return new ActivityAddLocationsPremiumBinding((RelativeLayout) rootView, autoSourcePlacesOne,
                    autoSourcePlacesThree, autoSourcePlacesTwo, btAddOne, btAddTwo, btAddone, btAddtwo,
                    ibClearOne, ibClearThree, ibClearTwo, imageButtonBack, ivPin, ivPinLine, ivPinLineThree,
                    ivPinLineTwo, ivPinThree, ivPinTwo, layPin, layPinThree, layPinTwo, parent, pbLocation,
                    pbLocationThree, pbLocationTwo, rlDatepicker, rlLocation, rlLocationThree, rlLocationTwo,
                    selectionDob, selectionLocation, selectionLocationThree, selectionLocationTwo, textView3,
                    tvAutolocate, tvAutolocateThree, tvAutolocateTwo, tvBirdaytext, tvMultipleloca,
                    tvRemoveLocOne, tvRemoveLocThree, tvRemoveLocTwo, tvSelectdate, tvSetasprimaryOne,
                    tvSetasprimaryThree, tvSetasprimaryTwo, view, view8, viewFour, viewOne, viewTop, viewTwo,
                    viewthree);
        }
        // Runs only after a break. getResourceName turns the numeric id into the
        // "package:type/entry" form. For example, if every lookup up to tv_selectdate succeeded
        // and that one returned null, id holds tv_selectdate's id, and the message ends in
        // ":id/tv_selectdate".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever receives a partly bound object. The
        // earliest absent id in lookup order is the one reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
