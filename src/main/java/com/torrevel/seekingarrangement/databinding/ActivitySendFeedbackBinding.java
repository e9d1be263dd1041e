/*
 * Wraps the inflated activity_send_feedback layout in an object whose final fields hold each
 * required child view, typed as the layout declares them. Callers either call inflate, which
 * creates the view tree and then delegates to bind, or call bind on an existing tree. bind looks
 * every id up in a fixed order and either builds the whole binding or throws, naming the first id
 * it could not find. The instance holds only references, so its fields stay valid as long as the
 * view tree does, and getRoot returns the same ConstraintLayout that parent holds.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivitySendFeedbackBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, cast to ConstraintLayout; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendFeedback;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etSubject;

  /**
   * Holds the nested binding built from the header_lay view, not the view itself, so the header's
   * children are reached through this object.
   */
  @NonNull
  public final HeaderLeftAlignedBinding headerLay;

  /**
   * Set from the same cast as rootView, so parent and getRoot() are the same object, and no lookup
   * is made for it.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spReportreason;

  @NonNull
  public final NestedScrollView svEto;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvErrorSubject;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSub;

  private ActivitySendFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSendFeedback, @NonNull EditText etDescription,
      @NonNull EditText etSubject, @NonNull HeaderLeftAlignedBinding headerLay,
      @NonNull ConstraintLayout parent, @NonNull RelativeLayout relative2,
      @NonNull NestedScrollView scrollView, @NonNull Spinner spReportreason,
      @NonNull NestedScrollView svEto, @NonNull TextView textDescription,
      @NonNull TextView textTitle, @NonNull TextView tvErrorSubject, @NonNull View view,
      @NonNull View viewSub) {
    this.rootView = rootView;
    this.buttonSendFeedback = buttonSendFeedback;
    this.etDescription = etDescription;
    this.etSubject = etSubject;
    this.headerLay = headerLay;
    this.parent = parent;
    this.relative2 = relative2;
    this.scrollView = scrollView;
    this.spReportreason = spReportreason;
    this.svEto = svEto;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.tvErrorSubject = tvErrorSubject;
    this.view = view;
    this.viewSub = viewSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and the caller must add it to
   * a window or container.
   */
  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, and then adds the
   * root itself. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.button_send_feedback;
      // findChildViewById is generic, so assigning its result to a Button adds a cast. A view with
      // this id but of another class throws ClassCastException instead of counting as missing.
      Button buttonSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendFeedback == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.header_lay;
      View headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }
      // The nested header binding is built at this point in the order, from the header_lay view
      // found just above (never null here), before relative2 and later ids are checked.
      HeaderLeftAlignedBinding binding_headerLay = HeaderLeftAlignedBinding.bind(headerLay);

      // A root that is not a ConstraintLayout throws ClassCastException here. This happens after
      // the header binding is built but before relative2 and later ids are checked, so that case
      // never reaches the missing-view message.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.relative2;
      RelativeLayout relative2 = ViewBindings.findChildViewById(rootView, id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sp_reportreason;
      Spinner spReportreason = ViewBindings.findChildViewById(rootView, id);
      if (spReportreason == null) {
        break missingId;
      }

      id = R.id.sv_eto;
      NestedScrollView svEto = ViewBindings.findChildViewById(rootView, id);
      if (svEto == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_subject;
      TextView tvErrorSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSubject == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_sub;
      View viewSub = ViewBindings.findChildViewById(rootView, id);
      if (viewSub == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the same rootView cast fills both
      // rootView and parent.
      return new ActivitySendFeedbackBinding((ConstraintLayout) rootView, buttonSendFeedback,
          etDescription, etSubject, binding_headerLay, parent, relative2, scrollView, spReportreason,
          svEto, textDescription, textTitle, tvErrorSubject, view, viewSub);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // e.g. "com.torrevel.seekingarrangement:id/et_subject".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
