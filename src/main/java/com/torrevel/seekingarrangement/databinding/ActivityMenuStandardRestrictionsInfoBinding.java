/*
 * Gives typed access to the views of a restrictions-info layout: a learn-more button, a close
 * image, two containers and a text view. The inflate overloads build the view tree and hand it to
 * bind. Bind requires all five ids to be present and throws, naming the first missing id, if any
 * is not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivityMenuStandardRestrictionsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLearnMore;

  @NonNull
  public final ImageView closebutton;

  @NonNull
  public final LinearLayout layGen;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final TextView tvNotrightnow;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityMenuStandardRestrictionsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonLearnMore, @NonNull ImageView closebutton, @NonNull LinearLayout layGen,
      @NonNull RelativeLayout layTop, @NonNull TextView tvNotrightnow) {
    this.rootView = rootView;
    this.buttonLearnMore = buttonLearnMore;
    this.closebutton = closebutton;
    this.layGen = layGen;
    this.layTop = layTop;
    this.tvNotrightnow = tvNotrightnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuStandardRestrictionsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuStandardRestrictionsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned root is this layout's own view; the parent, when given, only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_menu_standard_restrictions_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuStandardRestrictionsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Checked in order: button_learn_more, closebutton, lay_gen, lay_top, tv_notrightnow; the
      // earliest absent one is the one reported.
      id = R.id.button_learn_more;
      Button buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.closebutton;
      ImageView closebutton = ViewBindings.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      id = R.id.lay_gen;
      LinearLayout layGen = ViewBindings.findChildViewById(rootView, id);
      if (layGen == null) {
        break missingId;
      }

      id = R.id.lay_top;
      // A nested RelativeLayout found by id, distinct from the root RelativeLayout that getRoot
      // returns.
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.tv_notrightnow;
      TextView tvNotrightnow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotrightnow == null) {
        break missingId;
      }

      return new ActivityMenuStandardRestrictionsInfoBinding((RelativeLayout) rootView, buttonLearnMore,
          closebutton, layGen, layTop, tvNotrightnow);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
