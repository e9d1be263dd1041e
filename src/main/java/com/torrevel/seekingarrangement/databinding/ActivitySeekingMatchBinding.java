/*
 * Binds the activity_seeking_match layout, a screen with two user images in card views, user name
 * and age-location texts, a message field, and close, not-right-now and send buttons. inflate
 * builds the tree and always finishes in bind. bind looks up sixteen children by id in a fixed
 * order and takes the ConstraintLayout root itself as parent. The private constructor then stores
 * all seventeen references. Lookup stops at the first absent id and throws, so a binding never
 * exists with a missing view.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

/**
 * Binding objects come only from bind, which calls the private constructor after every lookup has
 * passed.
 */
public final class ActivitySeekingMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonNotRightNow;

  @NonNull
  public final Button buttonSendMessages;

  @NonNull
  public final CardView carViewUser1;

  @NonNull
  public final CardView carViewUser2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final EditText editTextMessage;

  /**
   * A ConstraintLayout guideline is still a view with an id, so it is bound and checked like the
   * visible children.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Image views of type SimpleDraweeView from the imported drawee package; bind treats them like
   * any other child.
   */
  @NonNull
  public final SimpleDraweeView imageUser1;

  @NonNull
  public final SimpleDraweeView imageUser2;

  @NonNull
  public final ImageView imageView6;

  /**
   * The same object as rootView; it is taken from the root rather than looked up.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textAgeLocation;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final CardView viewStatus;

  private ActivitySeekingMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull Button buttonNotRightNow,
      @NonNull Button buttonSendMessages, @NonNull CardView carViewUser1,
      @NonNull CardView carViewUser2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout6, @NonNull EditText editTextMessage,
      @NonNull Guideline guideline2, @NonNull SimpleDraweeView imageUser1,
      @NonNull SimpleDraweeView imageUser2, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout parent, @NonNull TextView textAgeLocation,
      @NonNull TextView textUserName, @NonNull TextView textView13, @NonNull CardView viewStatus) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNotRightNow = buttonNotRightNow;
    this.buttonSendMessages = buttonSendMessages;
    this.carViewUser1 = carViewUser1;
    this.carViewUser2 = carViewUser2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout6 = constraintLayout6;
    this.editTextMessage = editTextMessage;
    this.guideline2 = guideline2;
    this.imageUser1 = imageUser1;
    this.imageUser2 = imageUser2;
    this.imageView6 = imageView6;
    this.parent = parent;
    this.textAgeLocation = textAgeLocation;
    this.textUserName = textUserName;
    this.textView13 = textView13;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekingMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree: a null parent and no attach mean the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from it; the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_seeking_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekingMatchBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block to one error path, and id still holds the id whose
    // lookup failed.
    missingId: {
      // The order of these lookups decides which id is reported: if image_user2 and text_user_name
      // were both absent, image_user2 would be named, because it is checked first.
      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_not_right_now;
      Button buttonNotRightNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotRightNow == null) {
        break missingId;
      }

      id = R.id.button_send_messages;
      Button buttonSendMessages = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessages == null) {
        break missingId;
      }

      id = R.id.car_view_user1;
      CardView carViewUser1 = ViewBindings.findChildViewById(rootView, id);
      if (carViewUser1 == null) {
        break missingId;
      }

      id = R.id.car_view_user2;
      CardView carViewUser2 = ViewBindings.findChildViewById(rootView, id);
      if (carViewUser2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.edit_text_message;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Each user image is stored as its own field, and the two are found independently, so either
      // one being absent stops binding.
      id = R.id.image_user1;
      SimpleDraweeView imageUser1 = ViewBindings.findChildViewById(rootView, id);
      if (imageUser1 == null) {
        break missingId;
      }

      id = R.id.image_user2;
      SimpleDraweeView imageUser2 = ViewBindings.findChildViewById(rootView, id);
      if (imageUser2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any later missing id could be reported; id keeps the value
      // R.id.imageView6 through this step.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.text_age_location;
      TextView textAgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (textAgeLocation == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.view_status;
      CardView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, which follows the field
      // order.
      return new ActivitySeekingMatchBinding((ConstraintLayout) rootView, buttonClose,
          buttonNotRightNow, buttonSendMessages, carViewUser1, carViewUser2, constraintLayout3,
          constraintLayout6, editTextMessage, guideline2, imageUser1, imageUser2, imageView6, parent,
          textAgeLocation, textUserName, textView13, viewStatus);
    }
    // Example: with every view present except view_status, id is R.id.view_status at the break,
    // and the message ends in id/view_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
