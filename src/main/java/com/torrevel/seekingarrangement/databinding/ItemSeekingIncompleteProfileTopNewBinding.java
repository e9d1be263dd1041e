/*
 * Holds typed references to the eighteen child views of one layout whose root is a
 * ConstraintLayout, so callers reach them without their own id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves each child by id in a fixed order
 * and only then calls the private constructor. An instance is therefore never built with a missing
 * view: the first id that cannot be found ends bind with a NullPointerException naming that id.
 * All fields are final and set once, so an instance stays tied to the tree it was bound to.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ItemSeekingIncompleteProfileTopNewBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed through getRoot, and it is typed
   * ConstraintLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextSteps;

  @NonNull
  public final TextView changeEmailAddress;

  @NonNull
  public final TextView completeProfileWithTimer;

  @NonNull
  public final TextView emailSentTxt;

  @NonNull
  public final CardView emailStatusLayout;

  @NonNull
  public final ImageView imageViewTop;

  @NonNull
  public final CardView profileStatusLayout;

  @NonNull
  public final TextView resendEmailLink;

  @NonNull
  public final TextView statusPercentage;

  @NonNull
  public final TextView stepsLeft;

  @NonNull
  public final TextView userEmailId;

  @NonNull
  public final RelativeLayout verifyEmailSection;

  @NonNull
  public final TextView verifyEmailTitle;

  @NonNull
  public final RelativeLayout verifyProfileSection;

  @NonNull
  public final ProgressBar verifyProgressBar;

  @NonNull
  public final TextView verifyTxt;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references and does no checks of its own.
   */
  private ItemSeekingIncompleteProfileTopNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextSteps, @NonNull TextView changeEmailAddress,
      @NonNull TextView completeProfileWithTimer, @NonNull TextView emailSentTxt,
      @NonNull CardView emailStatusLayout, @NonNull ImageView imageViewTop,
      @NonNull CardView profileStatusLayout, @NonNull TextView resendEmailLink,
      @NonNull TextView statusPercentage, @NonNull TextView stepsLeft, @NonNull TextView userEmailId,
      @NonNull RelativeLayout verifyEmailSection, @NonNull TextView verifyEmailTitle,
      @NonNull RelativeLayout verifyProfileSection, @NonNull ProgressBar verifyProgressBar,
      @NonNull TextView verifyTxt, @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.btnNextSteps = btnNextSteps;
    this.changeEmailAddress = changeEmailAddress;
    this.completeProfileWithTimer = completeProfileWithTimer;
    this.emailSentTxt = emailSentTxt;
    this.emailStatusLayout = emailStatusLayout;
    this.imageViewTop = imageViewTop;
    this.profileStatusLayout = profileStatusLayout;
    this.resendEmailLink = resendEmailLink;
    this.statusPercentage = statusPercentage;
    this.stepsLeft = stepsLeft;
    this.userEmailId = userEmailId;
    this.verifyEmailSection = verifyEmailSection;
    this.verifyEmailTitle = verifyEmailTitle;
    this.verifyProfileSection = verifyProfileSection;
    this.verifyProgressBar = verifyProgressBar;
    this.verifyTxt = verifyTxt;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, narrowed to ConstraintLayout, so a caller can
    // add it to a window or a parent.
    return rootView;
  }

  @NonNull
  public static ItemSeekingIncompleteProfileTopNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // the root comes back detached. The caller must attach it before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekingIncompleteProfileTopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params for the root's layout_ attributes, and the call returns the new root rather than the
    // parent, which is the view bind needs. Adding the root to the parent is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_seeking_incomplete_profile_top_new, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException, because
    // parent is only checked through this flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekingIncompleteProfileTopNewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's id.
    int id;
    missingId: {
      // Lookups run in this order. When several views are missing, the exception names the first
      // one in the sequence, so btn_nextSteps is reported before change_email_address.
      id = R.id.btn_nextSteps;
      Button btnNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (btnNextSteps == null) {
        break missingId;
      }

      id = R.id.change_email_address;
      TextView changeEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailAddress == null) {
        break missingId;
      }

      id = R.id.complete_profile_with_timer;
      TextView completeProfileWithTimer = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileWithTimer == null) {
        break missingId;
      }

      id = R.id.email_sent_txt;
      TextView emailSentTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailSentTxt == null) {
        break missingId;
      }

      id = R.id.email_status_layout;
      CardView emailStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailStatusLayout == null) {
        break missingId;
      }

      id = R.id.imageViewTop;
      ImageView imageViewTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTop == null) {
        break missingId;
      }

      id = R.id.profile_status_layout;
      CardView profileStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusLayout == null) {
        break missingId;
      }

      id = R.id.resend_email_link;
      TextView resendEmailLink = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailLink == null) {
        break missingId;
      }

      id = R.id.status_percentage;
      TextView statusPercentage = ViewBindings.findChildViewById(rootView, id);
      if (statusPercentage == null) {
        break missingId;
      }

      id = R.id.steps_left;
      TextView stepsLeft = ViewBindings.findChildViewById(rootView, id);
      if (stepsLeft == null) {
        break missingId;
      }

      id = R.id.user_email_id;
      TextView userEmailId = ViewBindings.findChildViewById(rootView, id);
      if (userEmailId == null) {
        break missingId;
      }

      id = R.id.verify_email_section;
      RelativeLayout verifyEmailSection = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailSection == null) {
        break missingId;
      }

      id = R.id.verify_email_title;
      TextView verifyEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailTitle == null) {
        break missingId;
      }

      id = R.id.verify_profile_section;
      RelativeLayout verifyProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (verifyProfileSection == null) {
        break missingId;
      }

      id = R.id.verify_progressBar;
      ProgressBar verifyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (verifyProgressBar == null) {
        break missingId;
      }

      id = R.id.verifyTxt;
      TextView verifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (verifyTxt == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all eighteen lookups have succeeded.
      return new ItemSeekingIncompleteProfileTopNewBinding((ConstraintLayout) rootView, btnNextSteps,
          changeEmailAddress, completeProfileWithTimer, emailSentTxt, emailStatusLayout,
          imageViewTop, profileStatusLayout, resendEmailLink, statusPercentage, stepsLeft,
          userEmailId, verifyEmailSection, verifyEmailTitle, verifyProfileSection,
          verifyProgressBar, verifyTxt, viewLine, viewLine1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it would itself throw Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so callers of bind and inflate need no try block. A
    // layout that lacks any bound id fails on its first bind rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
