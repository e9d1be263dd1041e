/*
 * Gives typed references to the views of the enter_phone_number_fragment layout, so callers do not
 * repeat view lookups. A caller either inflates the layout with one of the two inflate methods or
 * passes an already inflated tree to bind. Both paths end in bind, which finds each required child
 * by id, wraps the two included layouts in their own binding classes, and builds the object
 * through the private constructor. If any required view is absent, bind throws
 * NullPointerException naming the missing id, so a returned binding always has every field set.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torrevel.seekingarrangement.R;

/**
 * Every field is final and set once by the private constructor, so an instance keeps pointing at
 * the views of the one tree it was bound to; each inflate or bind call yields a new instance.
 */
public final class EnterPhoneNumberFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound view to LinearLayoutCompat, so a tree whose top view
   * is another type fails with ClassCastException rather than with the missing-id message.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final RelativeLayout layCaptcha;

  /**
   * Holds a nested binding for the included phone-number layout rather than a view; that layout's
   * own children are reached through this object.
   */
  @NonNull
  public final ItemPhoneNumberWithCcCodeBinding layPhone;

  @NonNull
  public final ConstraintLayout layPhoneNumber;

  @NonNull
  public final LayRecaptchaBinding layRecaptcha;

  /**
   * Same object as rootView, taken by casting the root in bind, so callers may use either.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final TextView tryAnotherMethod;

  @NonNull
  public final TextView tvErrorCaptcha;

  @NonNull
  public final TextView tvRequestFailed;

  @NonNull
  public final MaterialButton verifyPhoneNumber;

  private EnterPhoneNumberFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView descriptionLabel, @NonNull TextView labelTitle,
      @NonNull RelativeLayout layCaptcha, @NonNull ItemPhoneNumberWithCcCodeBinding layPhone,
      @NonNull ConstraintLayout layPhoneNumber, @NonNull LayRecaptchaBinding layRecaptcha,
      @NonNull LinearLayoutCompat parent, @NonNull TextView tryAnotherMethod,
      @NonNull TextView tvErrorCaptcha, @NonNull TextView tvRequestFailed,
      @NonNull MaterialButton verifyPhoneNumber) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.labelTitle = labelTitle;
    this.layCaptcha = layCaptcha;
    this.layPhone = layPhone;
    this.layPhoneNumber = layPhoneNumber;
    this.layRecaptcha = layRecaptcha;
    this.parent = parent;
    this.tryAnotherMethod = tryAnotherMethod;
    this.tvErrorCaptcha = tvErrorCaptcha;
    this.tvRequestFailed = tvRequestFailed;
    this.verifyPhoneNumber = verifyPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes get no layout parameters until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the inflated view itself; with true it
    // would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.enter_phone_number_fragment, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPhoneNumberFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null and breaks out, id
    // still names the view that was not found; only the first missing view is reported.
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.lay_captcha;
      RelativeLayout layCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layCaptcha == null) {
        break missingId;
      }

      id = R.id.layPhone;
      // Found as a plain View and handed to the nested binding's bind; checking the included
      // layout's own children is left to that call.
      View layPhone = ViewBindings.findChildViewById(rootView, id);
      if (layPhone == null) {
        break missingId;
      }
      ItemPhoneNumberWithCcCodeBinding binding_layPhone = ItemPhoneNumberWithCcCodeBinding.bind(layPhone);

      id = R.id.layPhoneNumber;
      ConstraintLayout layPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lay_recaptcha;
      View layRecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layRecaptcha == null) {
        break missingId;
      }
      LayRecaptchaBinding binding_layRecaptcha = LayRecaptchaBinding.bind(layRecaptcha);

      // No lookup is needed for parent because it is the root itself, and the cast leaves id
      // unchanged.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.tryAnotherMethod;
      TextView tryAnotherMethod = ViewBindings.findChildViewById(rootView, id);
      if (tryAnotherMethod == null) {
        break missingId;
      }

      id = R.id.tv_error_captcha;
      TextView tvErrorCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_request_failed;
      TextView tvRequestFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestFailed == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumber;
      MaterialButton verifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; arguments follow the constructor's parameter
      // order, which places parent after the layRecaptcha binding.
      return new EnterPhoneNumberFragmentBinding((LinearLayoutCompat) rootView, descriptionLabel,
          labelTitle, layCaptcha, binding_layPhone, layPhoneNumber, binding_layRecaptcha, parent,
          tryAnotherMethod, tvErrorCaptcha, tvRequestFailed, verifyPhoneNumber);
    }
    // Reached only through a break. The full resource name gives a message such as "Missing
    // required view with ID: com.torrevel.seekingarrangement:id/lay_captcha".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
