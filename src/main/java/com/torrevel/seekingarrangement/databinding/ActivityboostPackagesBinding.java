/*
 * Binds the views of the activityboost_packages layout: three buttons, a back button, an image, a
 * shimmer container, a bottom bar and several text views. inflate inflates the layout without
 * letting the inflater attach it, adds the root to the parent if asked, then calls bind. bind
 * looks each id up under the root in a fixed order, wraps the header_nag_cms view in a
 * HeaderNagbarBinding, and calls the private constructor only once every lookup has succeeded. The
 * first missing id is turned into its resource name and thrown as a NullPointerException, so a
 * partly built binding is never returned.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;

public final class ActivityboostPackagesBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAttractFive;

  @NonNull
  public final Button btAttractOne;

  @NonNull
  public final Button btAttractTen;

  /**
   * A plain RelativeLayout found under header_Layout. Unlike headerNagCms it is not wrapped in a
   * nested binding, so its children are not exposed here.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Nested binding for the view found under header_nag_cms; HeaderNagbarBinding.bind builds it
   * inside this class's bind.
   */
  @NonNull
  public final HeaderNagbarBinding headerNagCms;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageView ivAttractnow;

  @NonNull
  public final LinearLayout layBottom;

  /**
   * Same object as rootView, since bind stores the cast root here as well.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvAttract;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPreferencetext;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Typed as a plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View viewLungada;

  /**
   * Private, so instances come only from bind once all nineteen references have been resolved; the
   * constructor stores them without checking.
   */
  private ActivityboostPackagesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAttractFive, @NonNull Button btAttractOne, @NonNull Button btAttractTen,
      @NonNull RelativeLayout headerLayout, @NonNull HeaderNagbarBinding headerNagCms,
      @NonNull ImageButton imageButtonBack, @NonNull ImageView ivAttractnow,
      @NonNull LinearLayout layBottom, @NonNull RelativeLayout parent,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textHeading,
      @NonNull TextView textView53, @NonNull TextView tvAttract, @NonNull TextView tvOne,
      @NonNull TextView tvPreferencetext, @NonNull TextView tvThree, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo, @NonNull View viewLungada) {
    this.rootView = rootView;
    this.btAttractFive = btAttractFive;
    this.btAttractOne = btAttractOne;
    this.btAttractTen = btAttractTen;
    this.headerLayout = headerLayout;
    this.headerNagCms = headerNagCms;
    this.imageButtonBack = imageButtonBack;
    this.ivAttractnow = ivAttractnow;
    this.layBottom = layBottom;
    this.parent = parent;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textHeading = textHeading;
    this.textView53 = textView53;
    this.tvAttract = tvAttract;
    this.tvOne = tvOne;
    this.tvPreferencetext = tvPreferencetext;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.viewLungada = viewLungada;
  }

  /**
   * Fulfils ViewBinding with the return type narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityboostPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, and attach is false, so the
   * inflater returns the layout root and not parent. If attachToParent is true, addView attaches
   * the root afterwards and needs a non-null parent; a missing view found by bind then throws with
   * the root already added.
   */
  @NonNull
  public static ActivityboostPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activityboost_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityboostPackagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if both bt_attract_five and tv_title are
      // absent, the block is left at the first check and the message names bt_attract_five.
      id = R.id.bt_attract_five;
      Button btAttractFive = ViewBindings.findChildViewById(rootView, id);
      if (btAttractFive == null) {
        break missingId;
      }

      id = R.id.bt_attract_one;
      Button btAttractOne = ViewBindings.findChildViewById(rootView, id);
      if (btAttractOne == null) {
        break missingId;
      }

      id = R.id.bt_attract_ten;
      Button btAttractTen = ViewBindings.findChildViewById(rootView, id);
      if (btAttractTen == null) {
        break missingId;
      }

      id = R.id.header_Layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_nag_cms;
      // Fetched as a plain View because only the nested binding uses it. HeaderNagbarBinding.bind
      // then checks the header's own children and can throw before image_button_back and the later
      // ids are checked.
      View headerNagCms = ViewBindings.findChildViewById(rootView, id);
      if (headerNagCms == null) {
        break missingId;
      }
      HeaderNagbarBinding binding_headerNagCms = HeaderNagbarBinding.bind(headerNagCms);

      id = R.id.image_button_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.iv_attractnow;
      ImageView ivAttractnow = ViewBindings.findChildViewById(rootView, id);
      if (ivAttractnow == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused. A root that is not a RelativeLayout fails
      // with ClassCastException once the earlier lookups have passed.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tv_attract;
      TextView tvAttract = ViewBindings.findChildViewById(rootView, id);
      if (tvAttract == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_preferencetext;
      TextView tvPreferencetext = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferencetext == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_lungada;
      View viewLungada = ViewBindings.findChildViewById(rootView, id);
      if (viewLungada == null) {
        break missingId;
      }

      // Reached only if no check broke out. The root is cast again for rootView, so rootView and
      // parent refer to the same view.
      return new ActivityboostPackagesBinding((RelativeLayout) rootView, btAttractFive, btAttractOne,
          btAttractTen, headerLayout, binding_headerNagCms, imageButtonBack, ivAttractnow,
          layBottom, parent, shimmerViewContainer, textHeading, textView53, tvAttract, tvOne,
          tvPreferencetext, tvThree, tvTitle, tvTwo, viewLungada);
    }
    // Only a break reaches this line, so id holds the first id whose lookup returned null, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
