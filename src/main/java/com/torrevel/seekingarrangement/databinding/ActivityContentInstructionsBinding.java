/*
 * Binds the activity_content_instructions layout: a back button, a header, a LinearLayout
 * container, four text views and one plain View, each resolved by id into a final field. Both
 * inflate overloads inflate the layout and pass its root to bind, which checks the eight ids in
 * turn and throws on the first one with no matching view, so a constructed binding holds no null
 * view.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivityContentInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final LinearLayout layUpdatecontent;

  @NonNull
  public final TextView tvDeniedattributes;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvYop;

  @NonNull
  public final View viewOne;

  /**
   * Private; bind creates instances, and only after all eight lookups have succeeded.
   */
  private ActivityContentInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull RelativeLayout headerLay,
      @NonNull LinearLayout layUpdatecontent, @NonNull TextView tvDeniedattributes,
      @NonNull TextView tvDesc, @NonNull TextView tvUpdateContent, @NonNull TextView tvYop,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.headerLay = headerLay;
    this.layUpdatecontent = layUpdatecontent;
    this.tvDeniedattributes = tvDeniedattributes;
    this.tvDesc = tvDesc;
    this.tvUpdateContent = tvUpdateContent;
    this.tvYop = tvYop;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityContentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating rather than by the inflater, so the inflater
   * returns the layout root for bind instead of the parent; attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ActivityContentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_content_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found; for example, if only tv_yop is absent, the first six checks pass and the seventh
      // breaks with id equal to R.id.tv_yop.
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.header_lay;
      RelativeLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.lay_updatecontent;
      LinearLayout layUpdatecontent = ViewBindings.findChildViewById(rootView, id);
      if (layUpdatecontent == null) {
        break missingId;
      }

      id = R.id.tv_deniedattributes;
      TextView tvDeniedattributes = ViewBindings.findChildViewById(rootView, id);
      if (tvDeniedattributes == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_yop;
      TextView tvYop = ViewBindings.findChildViewById(rootView, id);
      if (tvYop == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another class throws
      // ClassCastException at this point rather than the missing-view error.
      return new ActivityContentInstructionsBinding((RelativeLayout) rootView, buttonBack,
          headerLay, layUpdatecontent, tvDeniedattributes, tvDesc, tvUpdateContent, tvYop,
          viewOne);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.torrevel.seekingarrangement:id/view_one".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
