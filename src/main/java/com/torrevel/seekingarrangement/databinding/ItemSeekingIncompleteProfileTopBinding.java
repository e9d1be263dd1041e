/*
 * Binds the item_seeking_incomplete_profile_top layout. bind searches the root's descendants for
 * fifteen views in a fixed order and builds the binding only when all are present. Several of
 * these views are nested ConstraintLayouts, and four are typed only as plain View. Both inflate
 * overloads hand the layout's root to bind. The root is cast to ConstraintLayout once, after every
 * lookup, and a missing id ends in a NullPointerException naming it.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemSeekingIncompleteProfileTopBinding implements ViewBinding {
  /**
   * Not found by id. It is cast from the view bind received, so it exists only as getRoot() and
   * not as a named child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ConstraintLayout laySteps;

  @NonNull
  public final TextView textDescriptionNag;

  @NonNull
  public final TextView textNumberOfStepLeftNag;

  @NonNull
  public final TextView textView15;

  /**
   * Typed as plain View, as are view3, view4 and viewnew, so any view class with these ids passes
   * the lookup. The other fields require the exact class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final ConstraintLayout viewChangeEmail;

  @NonNull
  public final ConstraintLayout viewResendEmail;

  @NonNull
  public final View viewnew;

  /**
   * Private, so only bind creates instances, after all fifteen lookups have returned non-null. It
   * stores the references without checking them.
   */
  private ItemSeekingIncompleteProfileTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button3, @NonNull Button button4,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ConstraintLayout laySteps,
      @NonNull TextView textDescriptionNag, @NonNull TextView textNumberOfStepLeftNag,
      @NonNull TextView textView15, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull ConstraintLayout viewChangeEmail, @NonNull ConstraintLayout viewResendEmail,
      @NonNull View viewnew) {
    this.rootView = rootView;
    this.button3 = button3;
    this.button4 = button4;
    this.constraintLayout11 = constraintLayout11;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.laySteps = laySteps;
    this.textDescriptionNag = textDescriptionNag;
    this.textNumberOfStepLeftNag = textNumberOfStepLeftNag;
    this.textView15 = textView15;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewChangeEmail = viewChangeEmail;
    this.viewResendEmail = viewResendEmail;
    this.viewnew = viewnew;
  }

  /**
   * Returns the top view of the inflated layout, which callers display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and are
   * dropped. The view stays detached.
   */
  @NonNull
  public static ItemSeekingIncompleteProfileTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams. attachToRoot stays false so the inflater
   * returns the layout's root, which bind needs. Passing attachToParent true with a null parent
   * makes addView throw NullPointerException.
   */
  @NonNull
  public static ItemSeekingIncompleteProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seeking_incomplete_profile_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves the id that failed. Example: if view4 and
   * viewnew are both absent, eleven lookups succeed, the twelfth breaks at view4, and the message
   * names view4 while viewnew is never searched.
   */
  @NonNull
  public static ItemSeekingIncompleteProfileTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      // Although this is a layout container, it is found as a descendant like any other view;
      // findChildViewById never matches the root itself.
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.lay_steps;
      ConstraintLayout laySteps = ViewBindings.findChildViewById(rootView, id);
      if (laySteps == null) {
        break missingId;
      }

      id = R.id.text_description_nag;
      TextView textDescriptionNag = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionNag == null) {
        break missingId;
      }

      id = R.id.text_number_of_step_left_nag;
      TextView textNumberOfStepLeftNag = ViewBindings.findChildViewById(rootView, id);
      if (textNumberOfStepLeftNag == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_change_email;
      ConstraintLayout viewChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeEmail == null) {
        break missingId;
      }

      id = R.id.view_resend_email;
      ConstraintLayout viewResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewResendEmail == null) {
        break missingId;
      }

      id = R.id.viewnew;
      View viewnew = ViewBindings.findChildViewById(rootView, id);
      if (viewnew == null) {
        break missingId;
      }

      // The only cast of the root. It runs after all lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ItemSeekingIncompleteProfileTopBinding((ConstraintLayout) rootView, button3,
          button4, constraintLayout11, imageView10, imageView11, laySteps, textDescriptionNag,
          textNumberOfStepLeftNag, textView15, view2, view3, view4, viewChangeEmail,
          viewResendEmail, viewnew);
    }
    // Resolves the failing numeric id to its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
