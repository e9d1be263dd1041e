/*
 * Maps the activity_china_add_locations_premium layout onto typed, final fields so callers reach
 * each widget directly instead of calling findViewById repeatedly. Both inflate overloads build
 * the view tree and then hand its root to bind. bind is the only caller of the private
 * constructor, so any instance it returns has every field set. If a required view is absent, bind
 * stops at the first gap in its fixed lookup order and throws NullPointerException naming that ID,
 * rather than leaving a null field for later code to hit.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Holds one inflated tree; it keeps no other state, so creating a second binding means inflating
 * or binding again.
 */
public final class ActivityChinaAddLocationsPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public parent field, because bind passes one
   * root view into both slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoSourcePlacesOne;

  @NonNull
  public final TextView autoSourcePlacesThree;

  @NonNull
  public final TextView autoSourcePlacesTwo;

  @NonNull
  public final RelativeLayout btAddOne;

  @NonNull
  public final RelativeLayout btAddTwo;

  @NonNull
  public final ImageButton imageButtonBack;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout parent;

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

  @NonNull
  public final View view;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  /**
   * Unlike view, view8 and the other view-prefixed fields, which are plain View, this one is typed
   * RelativeLayout, so the lookup in bind casts to that class.
   */
  @NonNull
  public final RelativeLayout viewTop;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewthree;

  private ActivityChinaAddLocationsPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoSourcePlacesOne, @NonNull TextView autoSourcePlacesThree,
      @NonNull TextView autoSourcePlacesTwo, @NonNull RelativeLayout btAddOne,
      @NonNull RelativeLayout btAddTwo, @NonNull ImageButton imageButtonBack,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout rlDatepicker,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlLocationThree,
      @NonNull RelativeLayout rlLocationTwo, @NonNull RelativeLayout selectionDob,
      @NonNull RelativeLayout selectionLocation, @NonNull RelativeLayout selectionLocationThree,
      @NonNull RelativeLayout selectionLocationTwo, @NonNull TextView textView3,
      @NonNull TextView tvAutolocate, @NonNull TextView tvAutolocateThree,
      @NonNull TextView tvAutolocateTwo, @NonNull TextView tvBirdaytext,
      @NonNull TextView tvRemoveLocOne, @NonNull TextView tvRemoveLocThree,
      @NonNull TextView tvRemoveLocTwo, @NonNull TextView tvSelectdate,
      @NonNull TextView tvSetasprimaryOne, @NonNull TextView tvSetasprimaryThree,
      @NonNull TextView tvSetasprimaryTwo, @NonNull View view, @NonNull View view8,
      @NonNull View viewFour, @NonNull View viewOne, @NonNull RelativeLayout viewTop,
      @NonNull View viewTwo, @NonNull View viewthree) {
    this.rootView = rootView;
    this.autoSourcePlacesOne = autoSourcePlacesOne;
    this.autoSourcePlacesThree = autoSourcePlacesThree;
    this.autoSourcePlacesTwo = autoSourcePlacesTwo;
    this.btAddOne = btAddOne;
    this.btAddTwo = btAddTwo;
    this.imageButtonBack = imageButtonBack;
    this.parent = parent;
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
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no container, so the inflater has nothing to derive layout params from and nothing is
   * attached; the caller must add getRoot() to a window or parent itself.
   */
  @NonNull
  public static ActivityChinaAddLocationsPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChinaAddLocationsPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. This call returns the layout's own root, whereas attaching during inflation would
    // return the parent and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_china_add_locations_premium, parent, false);
    // Requires a non-null parent when true; with the single-argument overload this branch never
    // runs, because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order. Reordering these steps changes
   * which ID is reported when several are missing, because only the first failure is named.
   */
  @NonNull
  public static ActivityChinaAddLocationsPremiumBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value, the ID whose lookup
    // failed, is still readable after a break.
    int id;
    // Any break jumps past the return to the error path below; the only normal exit from the block
    // is that return.
    missingId: {
      // Each step stores the ID before searching, so the error path always knows which lookup came
      // back null.
      id = R.id.auto_source_places_one;
      TextView autoSourcePlacesOne = ViewBindings.findChildViewById(rootView, id);
      if (autoSourcePlacesOne == null) {
        break missingId;
      }

      id = R.id.auto_source_places_three;
      TextView autoSourcePlacesThree = ViewBindings.findChildViewById(rootView, id);
      if (autoSourcePlacesThree == null) {
        break missingId;
      }

      id = R.id.auto_source_places_two;
      TextView autoSourcePlacesTwo = ViewBindings.findChildViewById(rootView, id);
      if (autoSourcePlacesTwo == null) {
        break missingId;
      }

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

      id = R.id.image_button_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      // Placed between lookups, this cast throws ClassCastException if rootView is not a
      // RelativeLayout. That happens only after the first six lookups succeed; a missing view
      // among those six raises NullPointerException first.
      RelativeLayout parent = (RelativeLayout) rootView;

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

      id = R.id.viewthree;
      View viewthree = ViewBindings.findChildViewById(rootView, id);
      if (viewthree == null) {
        break missingId;
      }

      // rootView is cast a second time for the root slot, so getRoot() and parent refer to the
      // same object.
      return new ActivityChinaAddLocationsPremiumBinding((RelativeLayout) rootView,
          autoSourcePlacesOne, autoSourcePlacesThree, autoSourcePlacesTwo, btAddOne, btAddTwo,
          imageButtonBack, parent, rlDatepicker, rlLocation, rlLocationThree, rlLocationTwo,
          selectionDob, selectionLocation, selectionLocationThree, selectionLocationTwo, textView3,
          tvAutolocate, tvAutolocateThree, tvAutolocateTwo, tvBirdaytext, tvRemoveLocOne,
          tvRemoveLocThree, tvRemoveLocTwo, tvSelectdate, tvSetasprimaryOne, tvSetasprimaryThree,
          tvSetasprimaryTwo, view, view8, viewFour, viewOne, viewTop, viewTwo, viewthree);
    }
    // Converts the numeric ID into its full resource name. For example, if tv_autolocate were
    // absent, id would still hold R.id.tv_autolocate and the name would end in id/tv_autolocate.
    // getResourceName throws Resources.NotFoundException for an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a single missing view; any views after it in the lookup order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
