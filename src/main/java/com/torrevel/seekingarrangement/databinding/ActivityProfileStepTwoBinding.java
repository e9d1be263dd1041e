/*
 * Holds typed references to the views of the activity_profile_step_two layout, whose root is a
 * RelativeLayout. Callers reach these controls without repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by ID in a
 * fixed order and hands them all to the private constructor. If any lookup comes back null, bind
 * stops there and throws, naming the first missing ID, so a partly filled binding is never
 * returned. The instance keeps no other state, and its final fields never change after
 * construction.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivityProfileStepTwoBinding implements ViewBinding {
  /**
   * Root that was passed to bind. getRoot returns it, and the public parent field points at this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout afterSelectionDob;

  @NonNull
  public final RelativeLayout afterSelectionLocation;

  @NonNull
  public final AutoCompleteTextView autoSourcePlaces;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ibClearOne;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPinLine;

  @NonNull
  public final RelativeLayout layDobParent;

  @NonNull
  public final RelativeLayout layLocationParent;

  @NonNull
  public final RelativeLayout layPin;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so parent and getRoot() are
   * always the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar pbLocation;

  @NonNull
  public final RelativeLayout rlDatepicker;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlLocationChina;

  @NonNull
  public final RelativeLayout selectionChinaLocation;

  @NonNull
  public final RelativeLayout selectionDob;

  @NonNull
  public final RelativeLayout selectionLocation;

  @NonNull
  public final TextView tvAutolocate;

  @NonNull
  public final TextView tvAutolocateChina;

  @NonNull
  public final TextView tvBirdaytext;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGetstarted;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelectdate;

  @NonNull
  public final TextView tvSelectedDob;

  @NonNull
  public final TextView tvSelectedLocation;

  @NonNull
  public final TextView tvSelectionChina;

  @NonNull
  public final View view;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only way to create an instance. It receives views that bind has
   * already checked for null and stores each one in the matching field.
   */
  private ActivityProfileStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout afterSelectionDob, @NonNull RelativeLayout afterSelectionLocation,
      @NonNull AutoCompleteTextView autoSourcePlaces, @NonNull Button btContinue,
      @NonNull ImageView ibClearOne, @NonNull ImageView ivPin, @NonNull ImageView ivPinLine,
      @NonNull RelativeLayout layDobParent, @NonNull RelativeLayout layLocationParent,
      @NonNull RelativeLayout layPin, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutParent, @NonNull RelativeLayout parent,
      @NonNull ProgressBar pbLocation, @NonNull RelativeLayout rlDatepicker,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlLocationChina,
      @NonNull RelativeLayout selectionChinaLocation, @NonNull RelativeLayout selectionDob,
      @NonNull RelativeLayout selectionLocation, @NonNull TextView tvAutolocate,
      @NonNull TextView tvAutolocateChina, @NonNull TextView tvBirdaytext,
      @NonNull TextView tvBirthday, @NonNull TextView tvGetstarted, @NonNull TextView tvLocation,
      @NonNull TextView tvSelectdate, @NonNull TextView tvSelectedDob,
      @NonNull TextView tvSelectedLocation, @NonNull TextView tvSelectionChina, @NonNull View view,
      @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.afterSelectionDob = afterSelectionDob;
    this.afterSelectionLocation = afterSelectionLocation;
    this.autoSourcePlaces = autoSourcePlaces;
    this.btContinue = btContinue;
    this.ibClearOne = ibClearOne;
    this.ivPin = ivPin;
    this.ivPinLine = ivPinLine;
    this.layDobParent = layDobParent;
    this.layLocationParent = layLocationParent;
    this.layPin = layPin;
    this.layoutHeader = layoutHeader;
    this.layoutParent = layoutParent;
    this.parent = parent;
    this.pbLocation = pbLocation;
    this.rlDatepicker = rlDatepicker;
    this.rlLocation = rlLocation;
    this.rlLocationChina = rlLocationChina;
    this.selectionChinaLocation = selectionChinaLocation;
    this.selectionDob = selectionDob;
    this.selectionLocation = selectionLocation;
    this.tvAutolocate = tvAutolocate;
    this.tvAutolocateChina = tvAutolocateChina;
    this.tvBirdaytext = tvBirdaytext;
    this.tvBirthday = tvBirthday;
    this.tvGetstarted = tvGetstarted;
    this.tvLocation = tvLocation;
    this.tvSelectdate = tvSelectdate;
    this.tvSelectedDob = tvSelectedDob;
    this.tvSelectedLocation = tvSelectedLocation;
    this.tvSelectionChina = tvSelectionChina;
    this.view = view;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the RelativeLayout given to bind. The return type is narrowed from View, which Java
   * allows when overriding the ViewBinding method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent and no attachment. The root therefore gets no
   * layout parameters from a container, and the caller must place it, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityProfileStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false, so attaching happens in the next step, after inflation, and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_profile_step_two, parent, false);
    // When attachToParent is true, parent must be non-null because parent.addView is called
    // directly. When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child ID throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileStepTwoBinding bind(@NonNull View rootView) {
    // Set before each lookup. When a lookup fails and the block is left, id still holds the
    // resource ID that was not found, so the exception can name it.
    int id;
    // Labeled block used as an early exit. Each null check breaks out to the throw after the
    // block, while a complete set of views reaches the return inside it. Example: if lay_pin is
    // absent, the checks for after_selection_dob through lay_location_parent pass, id is left as
    // R.id.lay_pin, and the message names that ID.
    missingId: {
      id = R.id.after_selection_dob;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches. A match of the wrong class instead fails with ClassCastException at
      // this assignment and never takes the missing-ID path.
      RelativeLayout afterSelectionDob = ViewBindings.findChildViewById(rootView, id);
      if (afterSelectionDob == null) {
        break missingId;
      }

      id = R.id.after_selection_location;
      RelativeLayout afterSelectionLocation = ViewBindings.findChildViewById(rootView, id);
      if (afterSelectionLocation == null) {
        break missingId;
      }

      id = R.id.auto_source_places;
      AutoCompleteTextView autoSourcePlaces = ViewBindings.findChildViewById(rootView, id);
      if (autoSourcePlaces == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.ib_clear_one;
      ImageView ibClearOne = ViewBindings.findChildViewById(rootView, id);
      if (ibClearOne == null) {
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

      id = R.id.lay_dob_parent;
      RelativeLayout layDobParent = ViewBindings.findChildViewById(rootView, id);
      if (layDobParent == null) {
        break missingId;
      }

      id = R.id.lay_location_parent;
      RelativeLayout layLocationParent = ViewBindings.findChildViewById(rootView, id);
      if (layLocationParent == null) {
        break missingId;
      }

      id = R.id.lay_pin;
      RelativeLayout layPin = ViewBindings.findChildViewById(rootView, id);
      if (layPin == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      // No lookup here: the field takes the root itself. The cast throws ClassCastException if
      // bind is given a root that is not a RelativeLayout. id is not updated because nothing can
      // be missing at this step.
      RelativeLayout parent = (RelativeLayout) rootView;

      // Lookups resume after the cast. The checks run in the same order the fields are declared,
      // which decides which ID a failure reports when several are missing.
      id = R.id.pb_location;
      ProgressBar pbLocation = ViewBindings.findChildViewById(rootView, id);
      if (pbLocation == null) {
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

      id = R.id.rl_location_china;
      RelativeLayout rlLocationChina = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationChina == null) {
        break missingId;
      }

      id = R.id.selection_china_location;
      RelativeLayout selectionChinaLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectionChinaLocation == null) {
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

      id = R.id.tv_autolocate;
      TextView tvAutolocate = ViewBindings.findChildViewById(rootView, id);
      if (tvAutolocate == null) {
        break missingId;
      }

      id = R.id.tv_autolocate_china;
      TextView tvAutolocateChina = ViewBindings.findChildViewById(rootView, id);
      if (tvAutolocateChina == null) {
        break missingId;
      }

      id = R.id.tv_birdaytext;
      TextView tvBirdaytext = ViewBindings.findChildViewById(rootView, id);
      if (tvBirdaytext == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_getstarted;
      TextView tvGetstarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetstarted == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_selectdate;
      TextView tvSelectdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectdate == null) {
        break missingId;
      }

      id = R.id.tv_selected_dob;
      TextView tvSelectedDob = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDob == null) {
        break missingId;
      }

      id = R.id.tv_selected_location;
      TextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      id = R.id.tv_selection_china;
      TextView tvSelectionChina = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionChina == null) {
        break missingId;
      }

      // A plain View is enough for these last three IDs, so any view class matches without a cast
      // failure.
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

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the private
      // rootView field, so rootView and parent receive the same object.
      return new ActivityProfileStepTwoBinding((RelativeLayout) rootView, afterSelectionDob,
          afterSelectionLocation, autoSourcePlaces, btContinue, ibClearOne, ivPin, ivPinLine,
          layDobParent, layLocationParent, layPin, layoutHeader, layoutParent, parent, pbLocation,
          rlDatepicker, rlLocation, rlLocationChina, selectionChinaLocation, selectionDob,
          selectionLocation, tvAutolocate, tvAutolocateChina, tvBirdaytext, tvBirthday,
          tvGetstarted, tvLocation, tvSelectdate, tvSelectedDob, tvSelectedLocation,
          tvSelectionChina, view, viewOne, viewTwo);
    }
    // getResourceName turns the saved numeric ID into its full package:type/entry name so the
    // message is readable. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to catch a missing layout view must
    // catch that type. Nothing is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
