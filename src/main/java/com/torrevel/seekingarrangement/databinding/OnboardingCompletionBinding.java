/*
 * Binds the onboarding_completion layout: a NestedScrollView root whose descendants are image
 * views, containers, text views and a MaterialButton, all exposed as public final fields. Callers
 * get an instance from one of the inflate methods or from bind on an existing tree. Inflation
 * always finishes in bind, which resolves every child by id in a fixed order. It either throws an
 * exception naming the first absent id, or hands all references to the private constructor. The
 * object stores nothing besides these references.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;

public final class OnboardingCompletionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view, so a root that is not a
   * NestedScrollView fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btContinue;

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

  @NonNull
  public final LinearLayoutCompat layBox;

  /**
   * Declared as ConstraintLayout here. bind's assignment inserts a cast, so if layout_choose_one
   * has another class in the layout, bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutChooseOne;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Not a child: bind assigns the root view itself, so this field and rootView are the same
   * object.
   */
  @NonNull
  public final NestedScrollView parent;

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
   * Only bind calls this, after checking each argument for null, so no field is ever null.
   */
  private OnboardingCompletionBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btContinue, @NonNull ImageView ivChangeemailspam,
      @NonNull AppCompatImageView ivCheckspam, @NonNull AppCompatImageView ivEmailustoverify,
      @NonNull AppCompatImageView ivResendemailspam, @NonNull RelativeLayout layAttributes,
      @NonNull LinearLayoutCompat layBox, @NonNull ConstraintLayout layoutChooseOne,
      @NonNull RelativeLayout layoutHeader, @NonNull NestedScrollView parent,
      @NonNull RelativeLayout rlChangeEmail, @NonNull RelativeLayout rlEmailusVerify,
      @NonNull RelativeLayout rlResendEmail, @NonNull RelativeLayout rlSpam,
      @NonNull TextView tvChangeemailtext, @NonNull TextView tvClickableemail,
      @NonNull TextView tvDidnotgetemail, @NonNull TextView tvEmailustoverify,
      @NonNull TextView tvGetstarted, @NonNull TextView tvResendemailtext,
      @NonNull TextView tvSpamtext, @NonNull TextView tvTextdesc, @NonNull TextView tvTextsentemail,
      @NonNull TextView tvVmail) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivChangeemailspam = ivChangeemailspam;
    this.ivCheckspam = ivCheckspam;
    this.ivEmailustoverify = ivEmailustoverify;
    this.ivResendemailspam = ivResendemailspam;
    this.layAttributes = layAttributes;
    this.layBox = layBox;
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
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot become LayoutParams, and the view is
   * returned unattached.
   */
  @NonNull
  public static OnboardingCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. The inflater then returns the inflated root rather than
    // parent, which bind needs, while still using parent to create LayoutParams.
    View root = inflater.inflate(R.layout.onboarding_completion, parent, false);
    // Attaching after inflation reaches the same end state as attachToRoot true. It requires a
    // non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a tree inflated from onboarding_completion and returns a binding for it. Any absent
   * required child makes the whole call throw, so a partial binding is never produced.
   */
  @NonNull
  public static OnboardingCompletionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the error code after it. The block's last
    // statement returns, so control reaches that code only through a break.
    missingId: {
      // Setting id before every lookup lets the error path report exactly which one failed. For
      // example, if iv_checkspam is absent, id still holds R.id.iv_checkspam when the break
      // happens.
      id = R.id.bt_continue;
      MaterialButton btContinue = ViewBindings.findChildViewById(rootView, id);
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

      // Unlike its neighbours this id is camel case, so the resource entry is layBox, not lay_box.
      id = R.id.layBox;
      LinearLayoutCompat layBox = ViewBindings.findChildViewById(rootView, id);
      if (layBox == null) {
        break missingId;
      }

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

      // The root view is reused instead of searched for, so this step can never take the
      // missing-id path.
      NestedScrollView parent = (NestedScrollView) rootView;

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

      // Reached only after every lookup succeeded. The root is cast again here for the rootView
      // field.
      return new OnboardingCompletionBinding((NestedScrollView) rootView, btContinue,
          ivChangeemailspam, ivCheckspam, ivEmailustoverify, ivResendemailspam, layAttributes,
          layBox, layoutChooseOne, layoutHeader, parent, rlChangeEmail, rlEmailusVerify,
          rlResendEmail, rlSpam, tvChangeemailtext, tvClickableemail, tvDidnotgetemail,
          tvEmailustoverify, tvGetstarted, tvResendemailtext, tvSpamtext, tvTextdesc,
          tvTextsentemail, tvVmail);
    }
    // Converts the int id to its full resource name, of the form package:id/tv_vmail, so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw matches the @NonNull fields: a binding is produced with every view or not at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
