/*
 * Binds the activity_google_auth layout, whose root is a RelativeLayout, to final fields for a
 * back button, a verify button, a code entry field, four text views and a recovery-code card. The
 * flow matches the other bindings: inflate creates the tree, then bind resolves each id in a fixed
 * order and either builds a complete instance or throws for the first view it cannot find. Only
 * bind calls the private constructor, so every field of a returned instance is non-null.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivityGoogleAuthBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; the public parent field refers to this
   * same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonVerifyCode;

  @NonNull
  public final CardView cardRecoveryCode;

  /**
   * Held as a plain RelativeLayout, so its children are not bound here and must be looked up by
   * the caller if needed.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView textViewRecoveryCode;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final EditText verifyCodeText;

  /**
   * Thirteen arguments in field order. bind passes the same root object both as rootView and as
   * parent.
   */
  private ActivityGoogleAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull Button buttonVerifyCode,
      @NonNull CardView cardRecoveryCode, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout parent, @NonNull TextView textHeading,
      @NonNull TextView textViewRecoveryCode, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull EditText verifyCodeText) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonVerifyCode = buttonVerifyCode;
    this.cardRecoveryCode = cardRecoveryCode;
    this.headerLayout = headerLayout;
    this.parent = parent;
    this.textHeading = textHeading;
    this.textViewRecoveryCode = textViewRecoveryCode;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.verifyCodeText = verifyCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree that the caller attaches,
    // for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is supplied: the parent only supplies layout params
    // here, and the view is added below only if attachToParent is set. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_google_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the exception code after it, leaving id set to
    // the view that was absent; the success path never reaches that code because it returns inside
    // the block.
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_verify_code;
      Button buttonVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyCode == null) {
        break missingId;
      }

      id = R.id.cardRecoveryCode;
      CardView cardRecoveryCode = ViewBindings.findChildViewById(rootView, id);
      if (cardRecoveryCode == null) {
        break missingId;
      }

      id = R.id.header_Layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Taken directly from the root by cast, with no id lookup, so it cannot trigger the
      // missing-view path; a root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.text_heading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.textViewRecoveryCode;
      TextView textViewRecoveryCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecoveryCode == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.verify_code_text;
      EditText verifyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeText == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups succeed, so no argument here can be null.
      return new ActivityGoogleAuthBinding((RelativeLayout) rootView, buttonBack, buttonVerifyCode,
          cardRecoveryCode, headerLayout, parent, textHeading, textViewRecoveryCode, tvFour, tvOne,
          tvThree, tvTwo, verifyCodeText);
    }
    // getResourceName resolves the stored id to a "package:type/entry" string, for example
    // "com.torrevel.seekingarrangement:id/verify_code_text", so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partially populated object; it either returns above or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
