/*
 * Inflates the activity_ipcf_completion layout and holds a typed, final reference to each of its
 * required views. Both inflate overloads end in bind, which looks up every view by id in a fixed
 * order and passes them to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a binding either holds every view or is
 * never created. The steps section is wrapped in its own nested binding rather than held as a
 * plain view. The root must be a LinearLayout and is reachable both through getRoot and through
 * the parent field.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the references stay fixed for the life of the binding.
 */
public final class ActivityIpcfCompletionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object that the public
   * parent field holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivChangeemailspam;

  @NonNull
  public final AppCompatImageView ivCheckspam;

  @NonNull
  public final AppCompatImageView ivEmailustoverify;

  @NonNull
  public final AppCompatImageView ivResendemailspam;

  @NonNull
  public final RelativeLayout layAttributes;

  /**
   * A nested binding over the included steps view rather than the view itself, so that section's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ActivityStepsFilledBinding laySteps;

  @NonNull
  public final ConstraintLayout layoutChooseOne;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Not found by id: bind fills it by casting the root view, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlChangeEmail;

  @NonNull
  public final RelativeLayout rlEmailusVerify;

  @NonNull
  public final RelativeLayout rlResendEmail;

  @NonNull
  public final RelativeLayout rlSpam;

  @NonNull
  public final TextView tvChangeemailtext;

  @NonNull
  public final TextView tvClickableemail;

  @NonNull
  public final TextView tvDidnotgetemail;

  @NonNull
  public final TextView tvEmailustoverify;

  @NonNull
  public final TextView tvGetstarted;

  @NonNull
  public final TextView tvResendemailtext;

  @NonNull
  public final TextView tvSpamtext;

  @NonNull
  public final TextView tvTextdesc;

  @NonNull
  public final TextView tvTextsentemail;

  @NonNull
  public final TextView tvVmail;

  /**
   * Typed as plain View, so only View methods are available on it and on viewThree without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewThree;

  /**
   * Stores its arguments without checks; bind has already checked each one for null before calling
   * it.
   */
  private ActivityIpcfCompletionBinding(@NonNull LinearLayout rootView, @NonNull Button btContinue,
      @NonNull ImageView ivChangeemailspam, @NonNull AppCompatImageView ivCheckspam,
      @NonNull AppCompatImageView ivEmailustoverify, @NonNull AppCompatImageView ivResendemailspam,
      @NonNull RelativeLayout layAttributes, @NonNull ActivityStepsFilledBinding laySteps,
      @NonNull ConstraintLayout layoutChooseOne, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout parent, @NonNull RelativeLayout rlChangeEmail,
      @NonNull RelativeLayout rlEmailusVerify, @NonNull RelativeLayout rlResendEmail,
      @NonNull RelativeLayout rlSpam, @NonNull TextView tvChangeemailtext,
      @NonNull TextView tvClickableemail, @NonNull TextView tvDidnotgetemail,
      @NonNull TextView tvEmailustoverify, @NonNull TextView tvGetstarted,
      @NonNull TextView tvResendemailtext, @NonNull TextView tvSpamtext,
      @NonNull TextView tvTextdesc, @NonNull TextView tvTextsentemail, @NonNull TextView tvVmail,
      @NonNull View view, @NonNull View viewThree) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivChangeemailspam = ivChangeemailspam;
    this.ivCheckspam = ivCheckspam;
    this.ivEmailustoverify = ivEmailustoverify;
    this.ivResendemailspam = ivResendemailspam;
    this.layAttributes = layAttributes;
    this.laySteps = laySteps;
    this.layoutChooseOne = layoutChooseOne;
    this.layoutHeader = layoutHeader;
    this.parent = parent;
    this.rlChangeEmail = rlChangeEmail;
    this.rlEmailusVerify = rlEmailusVerify;
    this.rlResendEmail = rlResendEmail;
    this.rlSpam = rlSpam;
    this.tvChangeemailtext = tvChangeemailtext;
    this.tvClickableemail = tvClickableemail;
    this.tvDidnotgetemail = tvDidnotgetemail;
    this.tvEmailustoverify = tvEmailustoverify;
    this.tvGetstarted = tvGetstarted;
    this.tvResendemailtext = tvResendemailtext;
    this.tvSpamtext = tvSpamtext;
    this.tvTextdesc = tvTextdesc;
    this.tvTextsentemail = tvTextsentemail;
    this.tvVmail = tvVmail;
    this.view = view;
    this.viewThree = viewThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcfCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must attach
    // it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcfCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs, rather than the
    // parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_ipcf_completion, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the root stays added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout; ViewBindings.findChildViewById searches the
   * root's descendants and returns null when no view has the id.
   */
  @NonNull
  public static ActivityIpcfCompletionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup that returns null breaks out with id still set to that view's id, and only a
    // pass where all lookups succeed reaches the return. If both tv_spamtext and view are absent,
    // the break happens at tv_spamtext, so that is the only id reported.
    missingId: {
      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.iv_changeemailspam;
      ImageView ivChangeemailspam = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeemailspam == null) {
        break missingId;
      }

      id = R.id.iv_checkspam;
      AppCompatImageView ivCheckspam = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckspam == null) {
        break missingId;
      }

      id = R.id.iv_emailustoverify;
      AppCompatImageView ivEmailustoverify = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailustoverify == null) {
        break missingId;
      }

      id = R.id.iv_resendemailspam;
      AppCompatImageView ivResendemailspam = ViewBindings.findChildViewById(rootView, id);
      if (ivResendemailspam == null) {
        break missingId;
      }

      id = R.id.lay_attributes;
      RelativeLayout layAttributes = ViewBindings.findChildViewById(rootView, id);
      if (layAttributes == null) {
        break missingId;
      }

      id = R.id.laySteps;
      View laySteps = ViewBindings.findChildViewById(rootView, id);
      if (laySteps == null) {
        break missingId;
      }
      // The nested bind runs as soon as the steps view is found; if that included layout lacks one
      // of its own views, its exception is thrown before the views after this point are checked.
      ActivityStepsFilledBinding binding_laySteps = ActivityStepsFilledBinding.bind(laySteps);

      id = R.id.layout_choose_one;
      ConstraintLayout layoutChooseOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseOne == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // Filled by casting the root instead of by lookup; a root that is not a LinearLayout fails
      // here with a ClassCastException, not with the missing-view message.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rl_change_email;
      RelativeLayout rlChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeEmail == null) {
        break missingId;
      }

      id = R.id.rl_emailus_verify;
      RelativeLayout rlEmailusVerify = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailusVerify == null) {
        break missingId;
      }

      id = R.id.rl_resend_email;
      RelativeLayout rlResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlResendEmail == null) {
        break missingId;
      }

      id = R.id.rl_spam;
      RelativeLayout rlSpam = ViewBindings.findChildViewById(rootView, id);
      if (rlSpam == null) {
        break missingId;
      }

      id = R.id.tv_changeemailtext;
      TextView tvChangeemailtext = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeemailtext == null) {
        break missingId;
      }

      id = R.id.tv_clickableemail;
      TextView tvClickableemail = ViewBindings.findChildViewById(rootView, id);
      if (tvClickableemail == null) {
        break missingId;
      }

      id = R.id.tv_didnotgetemail;
      TextView tvDidnotgetemail = ViewBindings.findChildViewById(rootView, id);
      if (tvDidnotgetemail == null) {
        break missingId;
      }

      id = R.id.tv_emailustoverify;
      TextView tvEmailustoverify = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailustoverify == null) {
        break missingId;
      }

      id = R.id.tv_getstarted;
      TextView tvGetstarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetstarted == null) {
        break missingId;
      }

      id = R.id.tv_resendemailtext;
      TextView tvResendemailtext = ViewBindings.findChildViewById(rootView, id);
      if (tvResendemailtext == null) {
        break missingId;
      }

      id = R.id.tv_spamtext;
      TextView tvSpamtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamtext == null) {
        break missingId;
      }

      id = R.id.tv_textdesc;
      TextView tvTextdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextdesc == null) {
        break missingId;
      }

      id = R.id.tv_textsentemail;
      TextView tvTextsentemail = ViewBindings.findChildViewById(rootView, id);
      if (tvTextsentemail == null) {
        break missingId;
      }

      id = R.id.tv_vmail;
      TextView tvVmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVmail == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null; the root is cast again here, giving
      // the same object already stored as parent.
      return new ActivityIpcfCompletionBinding((LinearLayout) rootView, btContinue,
          ivChangeemailspam, ivCheckspam, ivEmailustoverify, ivResendemailspam, layAttributes,
          binding_laySteps, layoutChooseOne, layoutHeader, parent, rlChangeEmail, rlEmailusVerify,
          rlResendEmail, rlSpam, tvChangeemailtext, tvClickableemail, tvDidnotgetemail,
          tvEmailustoverify, tvGetstarted, tvResendemailtext, tvSpamtext, tvTextdesc,
          tvTextsentemail, tvVmail, view, viewThree);
    }
    // id holds the last value assigned before the break, and getResourceName turns it into the
    // package:type/entry form, such as a name ending in id/tv_vmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so it propagates straight out of bind or whichever inflate
    // overload called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
