/*
 * Binds the views of the search filters screen layout into one object of final fields, giving
 * callers typed access to each widget without separate lookups. The two inflate methods inflate
 * the layout and hand its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind checks every required child id in turn and stops at the first one that is absent, throwing
 * an exception that names it. Otherwise it builds an instance whose fields all point into the same
 * view tree and never change.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Every public field is a widget inside the root's view tree; bind guarantees none is null before
 * the constructor runs.
 */
public final class FragmentMainFiltersSearchBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btApplyfilters;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final CardView cvSearchEdittext;

  @NonNull
  public final TextView etLocked;

  @NonNull
  public final EditText etProfiletext;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView icSearchStatus;

  @NonNull
  public final RelativeLayout layAdvancedFilters;

  @NonNull
  public final RelativeLayout layApplyfilters;

  @NonNull
  public final RelativeLayout layBasicFilters;

  @NonNull
  public final RelativeLayout layDistance;

  @NonNull
  public final RelativeLayout layDistanceHeading;

  @NonNull
  public final RelativeLayout layEditable;

  @NonNull
  public final RelativeLayout layFiltersAdvanced;

  @NonNull
  public final RelativeLayout layFiltersBasic;

  @NonNull
  public final RelativeLayout layLocation;

  @NonNull
  public final RelativeLayout layNoneditable;

  /**
   * Not found by id but taken from the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentFilters;

  /**
   * Typed as a plain ScrollView; a view with this id of any other type fails the assignment in
   * bind with a ClassCastException.
   */
  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView tvAdvancedfilter;

  @NonNull
  public final TextView tvBasicfilter;

  @NonNull
  public final TextView tvDistanceheader;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReset;

  /**
   * Private so that only bind, after every lookup succeeded, can create an instance.
   */
  private FragmentMainFiltersSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btApplyfilters, @NonNull ImageButton buttonBack,
      @NonNull CardView cvSearchEdittext, @NonNull TextView etLocked, @NonNull EditText etProfiletext,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView icLock,
      @NonNull ImageView icSearchStatus, @NonNull RelativeLayout layAdvancedFilters,
      @NonNull RelativeLayout layApplyfilters, @NonNull RelativeLayout layBasicFilters,
      @NonNull RelativeLayout layDistance, @NonNull RelativeLayout layDistanceHeading,
      @NonNull RelativeLayout layEditable, @NonNull RelativeLayout layFiltersAdvanced,
      @NonNull RelativeLayout layFiltersBasic, @NonNull RelativeLayout layLocation,
      @NonNull RelativeLayout layNoneditable, @NonNull RelativeLayout parentFilters,
      @NonNull ScrollView svMain, @NonNull TextView textForgotPassword,
      @NonNull TextView tvAdvancedfilter, @NonNull TextView tvBasicfilter,
      @NonNull TextView tvDistanceheader, @NonNull TextView tvLocation, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.btApplyfilters = btApplyfilters;
    this.buttonBack = buttonBack;
    this.cvSearchEdittext = cvSearchEdittext;
    this.etLocked = etLocked;
    this.etProfiletext = etProfiletext;
    this.headerLayout = headerLayout;
    this.icLock = icLock;
    this.icSearchStatus = icSearchStatus;
    this.layAdvancedFilters = layAdvancedFilters;
    this.layApplyfilters = layApplyfilters;
    this.layBasicFilters = layBasicFilters;
    this.layDistance = layDistance;
    this.layDistanceHeading = layDistanceHeading;
    this.layEditable = layEditable;
    this.layFiltersAdvanced = layFiltersAdvanced;
    this.layFiltersBasic = layFiltersBasic;
    this.layLocation = layLocation;
    this.layNoneditable = layNoneditable;
    this.parentFilters = parentFilters;
    this.svMain = svMain;
    this.textForgotPassword = textForgotPassword;
    this.tvAdvancedfilter = tvAdvancedfilter;
    this.tvBasicfilter = tvBasicfilter;
    this.tvDistanceheader = tvDistanceheader;
    this.tvLocation = tvLocation;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout parameters from a parent.
   */
  @NonNull
  public static FragmentMainFiltersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFiltersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so attaching happens in exactly
    // one place below; a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_filters_search, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainFiltersSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A break anywhere in this block skips the return and drops to the exception after it;
    // finishing the block normally always means returning.
    missingId: {
      id = R.id.bt_applyfilters;
      // Each lookup follows the same pattern: set id, look it up under rootView, and break out on
      // null.
      Button btApplyfilters = ViewBindings.findChildViewById(rootView, id);
      if (btApplyfilters == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.cv_search_edittext;
      CardView cvSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchEdittext == null) {
        break missingId;
      }

      id = R.id.et_locked;
      TextView etLocked = ViewBindings.findChildViewById(rootView, id);
      if (etLocked == null) {
        break missingId;
      }

      id = R.id.et_profiletext;
      EditText etProfiletext = ViewBindings.findChildViewById(rootView, id);
      if (etProfiletext == null) {
        break missingId;
      }

      id = R.id.header_Layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.ic_search_status;
      ImageView icSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (icSearchStatus == null) {
        break missingId;
      }

      id = R.id.lay_advanced_filters;
      RelativeLayout layAdvancedFilters = ViewBindings.findChildViewById(rootView, id);
      if (layAdvancedFilters == null) {
        break missingId;
      }

      id = R.id.lay_applyfilters;
      RelativeLayout layApplyfilters = ViewBindings.findChildViewById(rootView, id);
      if (layApplyfilters == null) {
        break missingId;
      }

      id = R.id.lay_basic_filters;
      RelativeLayout layBasicFilters = ViewBindings.findChildViewById(rootView, id);
      if (layBasicFilters == null) {
        break missingId;
      }

      id = R.id.lay_distance;
      RelativeLayout layDistance = ViewBindings.findChildViewById(rootView, id);
      if (layDistance == null) {
        break missingId;
      }

      id = R.id.lay_distance_heading;
      RelativeLayout layDistanceHeading = ViewBindings.findChildViewById(rootView, id);
      if (layDistanceHeading == null) {
        break missingId;
      }

      id = R.id.lay_editable;
      RelativeLayout layEditable = ViewBindings.findChildViewById(rootView, id);
      if (layEditable == null) {
        break missingId;
      }

      id = R.id.lay_filters_advanced;
      RelativeLayout layFiltersAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (layFiltersAdvanced == null) {
        break missingId;
      }

      id = R.id.lay_filters_basic;
      RelativeLayout layFiltersBasic = ViewBindings.findChildViewById(rootView, id);
      if (layFiltersBasic == null) {
        break missingId;
      }

      id = R.id.lay_location;
      RelativeLayout layLocation = ViewBindings.findChildViewById(rootView, id);
      if (layLocation == null) {
        break missingId;
      }

      id = R.id.lay_noneditable;
      RelativeLayout layNoneditable = ViewBindings.findChildViewById(rootView, id);
      if (layNoneditable == null) {
        break missingId;
      }

      // No lookup is needed for the root; if rootView is not a RelativeLayout, this cast throws
      // ClassCastException instead of reaching the missing-id message.
      RelativeLayout parentFilters = (RelativeLayout) rootView;

      id = R.id.sv_main;
      // A null here means the layout has no view with this id under the root, which leaves the
      // block with id still set to it.
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_advancedfilter;
      TextView tvAdvancedfilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedfilter == null) {
        break missingId;
      }

      id = R.id.tv_basicfilter;
      TextView tvBasicfilter = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicfilter == null) {
        break missingId;
      }

      id = R.id.tv_distanceheader;
      TextView tvDistanceheader = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceheader == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The same root is passed both as the private rootView and as parentFilters, so both refer
      // to one view.
      return new FragmentMainFiltersSearchBinding((RelativeLayout) rootView, btApplyfilters,
          buttonBack, cvSearchEdittext, etLocked, etProfiletext, headerLayout, icLock,
          icSearchStatus, layAdvancedFilters, layApplyfilters, layBasicFilters, layDistance,
          layDistanceHeading, layEditable, layFiltersAdvanced, layFiltersBasic, layLocation,
          layNoneditable, parentFilters, svMain, textForgotPassword, tvAdvancedfilter,
          tvBasicfilter, tvDistanceheader, tvLocation, tvReset);
    }
    // Converts the numeric id into its package:type/entry name, so a missing tv_reset is reported
    // with a name ending in id/tv_reset instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The checks run in a fixed order and stop at the first failure, so when several views are
    // absent only the earliest in that order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
