/*
 * Holds typed references to the views of layout interest_expired_mem_exp_activity: ten children
 * found by ID, plus the root, exposed both by getRoot and as parent. Both inflate overloads end in
 * bind. bind checks the ten IDs in a fixed order and creates the holder only if every one is
 * found. Otherwise it throws a NullPointerException that names the first absent ID.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class InterestExpiredMemExpActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonRenew;

  @NonNull
  public final CardView cvOne;

  @NonNull
  public final CardView cvTwo;

  @NonNull
  public final AppCompatImageButton imageBack;

  /**
   * Always the same RelativeLayout as the root, assigned by a cast in bind rather than by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvExpMem;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Typed only as View, so bind accepts any view class under this ID; callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View viewPart;

  @NonNull
  public final View viewTwo;

  /**
   * Several parameters share a type (four TextViews, two CardViews, two Views), so swapping
   * arguments in the call in bind would still compile but bind the wrong views.
   */
  private InterestExpiredMemExpActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonRenew, @NonNull CardView cvOne, @NonNull CardView cvTwo,
      @NonNull AppCompatImageButton imageBack, @NonNull RelativeLayout parent,
      @NonNull TextView tvExpMem, @NonNull TextView tvOne, @NonNull TextView tvTwo,
      @NonNull TextView tvUpgrade, @NonNull View viewPart, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.buttonRenew = buttonRenew;
    this.cvOne = cvOne;
    this.cvTwo = cvTwo;
    this.imageBack = imageBack;
    this.parent = parent;
    this.tvExpMem = tvExpMem;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvUpgrade = tvUpgrade;
    this.viewPart = viewPart;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestExpiredMemExpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestExpiredMemExpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.interest_expired_mem_exp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestExpiredMemExpActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the first view missing in check
    // order, e.g. R.id.cv_two when only cv_two is absent.
    missingId: {
      id = R.id.button_renew;
      Button buttonRenew = ViewBindings.findChildViewById(rootView, id);
      if (buttonRenew == null) {
        break missingId;
      }

      id = R.id.cv_one;
      CardView cvOne = ViewBindings.findChildViewById(rootView, id);
      if (cvOne == null) {
        break missingId;
      }

      id = R.id.cv_two;
      CardView cvTwo = ViewBindings.findChildViewById(rootView, id);
      if (cvTwo == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The root is cast, not searched for. A non-RelativeLayout root throws ClassCastException
      // here, after the first four lookups succeed.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv_exp_mem;
      TextView tvExpMem = ViewBindings.findChildViewById(rootView, id);
      if (tvExpMem == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.view_part;
      View viewPart = ViewBindings.findChildViewById(rootView, id);
      if (viewPart == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      return new InterestExpiredMemExpActivityBinding((RelativeLayout) rootView, buttonRenew, cvOne,
          cvTwo, imageBack, parent, tvExpMem, tvOne, tvTwo, tvUpgrade, viewPart, viewTwo);
    }
    // Only reached by a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
