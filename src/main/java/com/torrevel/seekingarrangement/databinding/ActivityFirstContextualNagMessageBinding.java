/*
 * Inflates or wraps the activity_first_contextual_nag_message layout and keeps typed references to
 * its views, with a NestedScrollView at the root. Callers obtain an instance through either
 * inflate overload or through bind directly: inflate builds the view tree from the layout resource
 * and passes its root to bind. bind looks up each id in a fixed sequence and stops at the first
 * one that is absent. When every lookup succeeds, the private constructor stores all references in
 * final fields, so an instance never holds a null view and always reflects the tree it was bound
 * to. getRoot returns that same scroll view.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * the concrete binding type. Instances come only from bind, because the constructor is private, so
 * every field has passed bind's null checks.
 */
public final class ActivityFirstContextualNagMessageBinding implements ViewBinding {
  /**
   * Holds the same object as the parent field, because bind passes the root view cast to
   * NestedScrollView into both constructor slots.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available on it without a
   * further cast.
   */
  @NonNull
  public final TextView buttonEditAppearance;

  /**
   * Typed as Button. bind's lookup for this id fails with ClassCastException if the view under
   * that id is not a Button.
   */
  @NonNull
  public final Button buttonResendEmail;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final TextView emailSentTxt;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageViewedit;

  @NonNull
  public final ImageView ivAwait;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final RelativeLayout layAwaitapproval;

  @NonNull
  public final RelativeLayout layComplete;

  @NonNull
  public final RelativeLayout layIncomplete;

  @NonNull
  public final RelativeLayout layIncompleteProfile;

  @NonNull
  public final RelativeLayout layLast;

  @NonNull
  public final RelativeLayout layOne;

  @NonNull
  public final RelativeLayout laySide;

  @NonNull
  public final RelativeLayout laySideawait;

  @NonNull
  public final RelativeLayout laySideedit;

  @NonNull
  public final RelativeLayout laySidetwo;

  @NonNull
  public final RelativeLayout layTextheading;

  @NonNull
  public final RelativeLayout layVerified;

  @NonNull
  public final RelativeLayout layVerify;

  /**
   * Not found by an id search. bind fills it by casting the root view itself, so it is always
   * identical to the value getRoot returns.
   */
  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final RelativeLayout sectionProfile;

  @NonNull
  public final TextView textStatusComplete;

  @NonNull
  public final TextView textStatusCompleted;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textViewCompleted;

  @NonNull
  public final TextView textViewIncompleted;

  @NonNull
  public final TextView textViewVerified;

  @NonNull
  public final TextView tvAwaitapproval;

  @NonNull
  public final TextView tvCtaTitlesb;

  @NonNull
  public final TextView userEmailId;

  @NonNull
  public final TextView verifyTxt;

  /**
   * Plain View fields such as this one accept any view class under their id, so their lookups can
   * fail only by being null, never by a wrong type.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view20;

  @NonNull
  public final View viewAwait;

  @NonNull
  public final View viewAwaitOne;

  /**
   * Several view_ fields are RelativeLayout while others are plain View. The declared type decides
   * which methods callers can use without casting.
   */
  @NonNull
  public final RelativeLayout viewChangeEmail;

  @NonNull
  public final RelativeLayout viewNextStep;

  @NonNull
  public final View viewOne;

  @NonNull
  public final RelativeLayout viewResend;

  @NonNull
  public final RelativeLayout viewSectionEmail;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Private, so bind is the only path that creates an instance. Every argument has already been
   * checked non-null there, apart from the two root casts, which need no check.
   */
  private ActivityFirstContextualNagMessageBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView buttonEditAppearance, @NonNull Button buttonResendEmail,
      @NonNull CardView cardView4, @NonNull CardView cardView5, @NonNull TextView emailSentTxt,
      @NonNull ImageButton imageButtonBack, @NonNull ImageButton imageButtonClose,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ImageView imageView24, @NonNull ImageView imageViewedit, @NonNull ImageView ivAwait,
      @NonNull ImageView ivCompleted, @NonNull RelativeLayout layAwaitapproval,
      @NonNull RelativeLayout layComplete, @NonNull RelativeLayout layIncomplete,
      @NonNull RelativeLayout layIncompleteProfile, @NonNull RelativeLayout layLast,
      @NonNull RelativeLayout layOne, @NonNull RelativeLayout laySide,
      @NonNull RelativeLayout laySideawait, @NonNull RelativeLayout laySideedit,
      @NonNull RelativeLayout laySidetwo, @NonNull RelativeLayout layTextheading,
      @NonNull RelativeLayout layVerified, @NonNull RelativeLayout layVerify,
      @NonNull NestedScrollView parent, @NonNull RelativeLayout sectionProfile,
      @NonNull TextView textStatusComplete, @NonNull TextView textStatusCompleted,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView textView40, @NonNull TextView textView44, @NonNull TextView textView45,
      @NonNull TextView textViewCompleted, @NonNull TextView textViewIncompleted,
      @NonNull TextView textViewVerified, @NonNull TextView tvAwaitapproval,
      @NonNull TextView tvCtaTitlesb, @NonNull TextView userEmailId, @NonNull TextView verifyTxt,
      @NonNull View view16, @NonNull View view17, @NonNull View view18, @NonNull View view20,
      @NonNull View viewAwait, @NonNull View viewAwaitOne, @NonNull RelativeLayout viewChangeEmail,
      @NonNull RelativeLayout viewNextStep, @NonNull View viewOne, @NonNull RelativeLayout viewResend,
      @NonNull RelativeLayout viewSectionEmail, @NonNull RelativeLayout viewTop) {
    // Plain assignments with no copying or validation. The binding keeps the live views, so
    // changes made through these fields show up on screen.
    this.rootView = rootView;
    this.buttonEditAppearance = buttonEditAppearance;
    this.buttonResendEmail = buttonResendEmail;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.emailSentTxt = emailSentTxt;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonClose = imageButtonClose;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView24 = imageView24;
    this.imageViewedit = imageViewedit;
    this.ivAwait = ivAwait;
    this.ivCompleted = ivCompleted;
    this.layAwaitapproval = layAwaitapproval;
    this.layComplete = layComplete;
    this.layIncomplete = layIncomplete;
    this.layIncompleteProfile = layIncompleteProfile;
    this.layLast = layLast;
    this.layOne = layOne;
    this.laySide = laySide;
    this.laySideawait = laySideawait;
    this.laySideedit = laySideedit;
    this.laySidetwo = laySidetwo;
    this.layTextheading = layTextheading;
    this.layVerified = layVerified;
    this.layVerify = layVerify;
    this.parent = parent;
    this.sectionProfile = sectionProfile;
    this.textStatusComplete = textStatusComplete;
    this.textStatusCompleted = textStatusCompleted;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textViewCompleted = textViewCompleted;
    this.textViewIncompleted = textViewIncompleted;
    this.textViewVerified = textViewVerified;
    this.tvAwaitapproval = tvAwaitapproval;
    this.tvCtaTitlesb = tvCtaTitlesb;
    this.userEmailId = userEmailId;
    this.verifyTxt = verifyTxt;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view20 = view20;
    this.viewAwait = viewAwait;
    this.viewAwaitOne = viewAwaitOne;
    this.viewChangeEmail = viewChangeEmail;
    this.viewNextStep = viewNextStep;
    this.viewOne = viewOne;
    this.viewResend = viewResend;
    this.viewSectionEmail = viewSectionEmail;
    this.viewTop = viewTop;
  }

  /**
   * Returns the root stored at construction, the scroll view that wraps every other bound view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The layout_ attributes on the root element are
   * then not turned into layout params until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityFirstContextualNagMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false is needed: attachToParent true would reach parent.addView with a null parent
    // and throw.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout params for the root even if
   * attachToParent is false. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityFirstContextualNagMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Passing true would make the inflater return the
    // parent instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_first_contextual_nag_message, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated scroll view, so the
    // binding and the parent both see the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the id lookups and the NestedScrollView
    // cast apply to this layout's own tree.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a NestedScrollView containing every id looked up below, or this
   * method throws instead of returning. For example, if section_profile is absent, id holds
   * R.id.section_profile when the block is left, and the exception message names that resource.
   */
  @NonNull
  public static ActivityFirstContextualNagMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Any break leaves the labeled block and skips the return, landing on the throw below with id
    // still set to the lookup that failed. Falling off the end of the block is impossible because
    // the block ends in a return.
    missingId: {
      id = R.id.button_edit_appearance;
      // ViewBindings.findChildViewById searches the root's children and their descendants rather
      // than the root itself. That is why the root is obtained by casting further down instead of
      // by an id search.
      TextView buttonEditAppearance = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditAppearance == null) {
        break missingId;
      }

      // The generic lookup infers its return type from the variable. A view of another class under
      // this id throws ClassCastException at the assignment instead of reaching the missingId
      // exit.
      id = R.id.button_resend_email;
      Button buttonResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendEmail == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.email_sent_txt;
      TextView emailSentTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailSentTxt == null) {
        break missingId;
      }

      id = R.id.image_button_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.image_button_close;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageViewedit;
      ImageView imageViewedit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewedit == null) {
        break missingId;
      }

      id = R.id.iv_await;
      ImageView ivAwait = ViewBindings.findChildViewById(rootView, id);
      if (ivAwait == null) {
        break missingId;
      }

      id = R.id.iv_completed;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      // The lay_ lookups follow the same pattern: assign id first, search, then break on null.
      // Reordering these statements changes which id a multiply-broken layout reports, but not the
      // success case.
      id = R.id.lay_awaitapproval;
      RelativeLayout layAwaitapproval = ViewBindings.findChildViewById(rootView, id);
      if (layAwaitapproval == null) {
        break missingId;
      }

      id = R.id.lay_complete;
      RelativeLayout layComplete = ViewBindings.findChildViewById(rootView, id);
      if (layComplete == null) {
        break missingId;
      }

      id = R.id.lay_incomplete;
      RelativeLayout layIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (layIncomplete == null) {
        break missingId;
      }

      id = R.id.lay_incomplete_profile;
      RelativeLayout layIncompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (layIncompleteProfile == null) {
        break missingId;
      }

      id = R.id.lay_last;
      RelativeLayout layLast = ViewBindings.findChildViewById(rootView, id);
      if (layLast == null) {
        break missingId;
      }

      id = R.id.lay_one;
      RelativeLayout layOne = ViewBindings.findChildViewById(rootView, id);
      if (layOne == null) {
        break missingId;
      }

      id = R.id.lay_side;
      RelativeLayout laySide = ViewBindings.findChildViewById(rootView, id);
      if (laySide == null) {
        break missingId;
      }

      id = R.id.lay_sideawait;
      RelativeLayout laySideawait = ViewBindings.findChildViewById(rootView, id);
      if (laySideawait == null) {
        break missingId;
      }

      id = R.id.lay_sideedit;
      RelativeLayout laySideedit = ViewBindings.findChildViewById(rootView, id);
      if (laySideedit == null) {
        break missingId;
      }

      id = R.id.lay_sidetwo;
      RelativeLayout laySidetwo = ViewBindings.findChildViewById(rootView, id);
      if (laySidetwo == null) {
        break missingId;
      }

      id = R.id.lay_textheading;
      RelativeLayout layTextheading = ViewBindings.findChildViewById(rootView, id);
      if (layTextheading == null) {
        break missingId;
      }

      id = R.id.lay_verified;
      RelativeLayout layVerified = ViewBindings.findChildViewById(rootView, id);
      if (layVerified == null) {
        break missingId;
      }

      id = R.id.lay_verify;
      RelativeLayout layVerify = ViewBindings.findChildViewById(rootView, id);
      if (layVerify == null) {
        break missingId;
      }

      // Casts the root directly rather than searching for it. A root that is not a
      // NestedScrollView throws ClassCastException here, after all the earlier lookups have
      // succeeded, rather than producing the missing-view exception.
      NestedScrollView parent = (NestedScrollView) rootView;

      // Lookups resume after the cast, so id keeps naming the last searched view. The cast never
      // changes id.
      id = R.id.section_profile;
      RelativeLayout sectionProfile = ViewBindings.findChildViewById(rootView, id);
      if (sectionProfile == null) {
        break missingId;
      }

      id = R.id.text_status_complete;
      TextView textStatusComplete = ViewBindings.findChildViewById(rootView, id);
      if (textStatusComplete == null) {
        break missingId;
      }

      id = R.id.text_status_completed;
      TextView textStatusCompleted = ViewBindings.findChildViewById(rootView, id);
      if (textStatusCompleted == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView_completed;
      TextView textViewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompleted == null) {
        break missingId;
      }

      id = R.id.textView_incompleted;
      TextView textViewIncompleted = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncompleted == null) {
        break missingId;
      }

      id = R.id.textView_verified;
      TextView textViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerified == null) {
        break missingId;
      }

      id = R.id.tv_awaitapproval;
      TextView tvAwaitapproval = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitapproval == null) {
        break missingId;
      }

      // Each TextView lookup can fail in two ways. A missing id ends at the NullPointerException
      // below, while a view of an incompatible class throws ClassCastException at the assignment.
      id = R.id.tv_cta_titlesb;
      TextView tvCtaTitlesb = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaTitlesb == null) {
        break missingId;
      }

      id = R.id.user_email_id;
      TextView userEmailId = ViewBindings.findChildViewById(rootView, id);
      if (userEmailId == null) {
        break missingId;
      }

      id = R.id.verifyTxt;
      TextView verifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (verifyTxt == null) {
        break missingId;
      }

      // Declared as View, so any view class under this id is accepted and only its absence can
      // stop bind.
      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view_await;
      View viewAwait = ViewBindings.findChildViewById(rootView, id);
      if (viewAwait == null) {
        break missingId;
      }

      id = R.id.view_await_one;
      View viewAwaitOne = ViewBindings.findChildViewById(rootView, id);
      if (viewAwaitOne == null) {
        break missingId;
      }

      id = R.id.view_change_email;
      RelativeLayout viewChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeEmail == null) {
        break missingId;
      }

      id = R.id.view_next_step;
      RelativeLayout viewNextStep = ViewBindings.findChildViewById(rootView, id);
      if (viewNextStep == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_resend;
      RelativeLayout viewResend = ViewBindings.findChildViewById(rootView, id);
      if (viewResend == null) {
        break missingId;
      }

      id = R.id.view_section_email;
      RelativeLayout viewSectionEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionEmail == null) {
        break missingId;
      }

      // The final lookup. Only after it succeeds does control reach the constructor, so no
      // partially filled binding is ever built.
      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casts rootView a second time for the rootView field. That cast cannot fail here because
      // the same cast for parent has already succeeded.
      return new ActivityFirstContextualNagMessageBinding((NestedScrollView) rootView,
          buttonEditAppearance, buttonResendEmail, cardView4, cardView5, emailSentTxt,
          imageButtonBack, imageButtonClose, imageView20, imageView21, imageView22, imageView24,
          imageViewedit, ivAwait, ivCompleted, layAwaitapproval, layComplete, layIncomplete,
          layIncompleteProfile, layLast, layOne, laySide, laySideawait, laySideedit, laySidetwo,
          layTextheading, layVerified, layVerify, parent, sectionProfile, textStatusComplete,
          textStatusCompleted, textView36, textView37, textView38, textView40, textView44,
          textView45, textViewCompleted, textViewIncompleted, textViewVerified, tvAwaitapproval,
          tvCtaTitlesb, userEmailId, verifyTxt, view16, view17, view18, view20, viewAwait,
          viewAwaitOne, viewChangeEmail, viewNextStep, viewOne, viewResend, viewSectionEmail,
          viewTop);
    }
    // Reached only through a break. getResourceName converts the numeric id into its
    // package:type/entry form, so the message names the missing view rather than a bare integer.
    // It throws Resources.NotFoundException for ids the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never get a binding with
    // absent views. The exception names just the first id found missing, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
