/*
 * Binds the item_profile_top layout, giving typed fields for seventeen required descendants of its
 * RelativeLayout root: nested layouts, image views, text views, a PageIndicatorView and a
 * LoopingViewPager. Both inflate overloads build the tree and delegate to bind. bind looks up each
 * child by id in the same order as the fields and constructor parameters. Any missing or mistyped
 * child stops construction, so a returned binding has every field set.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;

public final class ItemProfileTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout, so the layout view with id constraintLayout10 must be a RelativeLayout
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout constraintLayout10;

  @NonNull
  public final ImageView icMembershipType;

  @NonNull
  public final ImageView idVerified;

  @NonNull
  public final ImageView imageButtonFlag;

  @NonNull
  public final ImageView imageButtonMore;

  /**
   * Both this PageIndicatorView and viewpager are required, but the binding only finds them and
   * does not connect them to each other.
   */
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayout layBadges;

  @NonNull
  public final RelativeLayout layCustom;

  /**
   * This is a LinearLayoutCompat, unlike layBadges, which is a plain LinearLayout; each field's
   * type must match the view class in the layout.
   */
  @NonNull
  public final LinearLayoutCompat layReport;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayoutCompat layUname;

  @NonNull
  public final TextView textAgeLocation;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final TextView tvPremiumBadge;

  @NonNull
  public final TextView tvStatusMembership;

  /**
   * LoopingViewPager is the app's own class from the customviews package; the binding only locates
   * it and sets no adapter.
   */
  @NonNull
  public final LoopingViewPager viewpager;

  /**
   * Parameter order must match the argument order in bind because several parameters share a type.
   * Swapping two ImageViews or TextViews would still compile but bind the wrong views.
   */
  private ItemProfileTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout10, @NonNull ImageView icMembershipType,
      @NonNull ImageView idVerified, @NonNull ImageView imageButtonFlag,
      @NonNull ImageView imageButtonMore, @NonNull PageIndicatorView indicator,
      @NonNull LinearLayout layBadges, @NonNull RelativeLayout layCustom,
      @NonNull LinearLayoutCompat layReport, @NonNull RelativeLayout layTop,
      @NonNull LinearLayoutCompat layUname, @NonNull TextView textAgeLocation,
      @NonNull TextView textHeadline, @NonNull TextView textUsername,
      @NonNull TextView tvPremiumBadge, @NonNull TextView tvStatusMembership,
      @NonNull LoopingViewPager viewpager) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.icMembershipType = icMembershipType;
    this.idVerified = idVerified;
    this.imageButtonFlag = imageButtonFlag;
    this.imageButtonMore = imageButtonMore;
    this.indicator = indicator;
    this.layBadges = layBadges;
    this.layCustom = layCustom;
    this.layReport = layReport;
    this.layTop = layTop;
    this.layUname = layUname;
    this.textAgeLocation = textAgeLocation;
    this.textHeadline = textHeadline;
    this.textUsername = textUsername;
    this.tvPremiumBadge = tvPremiumBadge;
    this.tvStatusMembership = tvStatusMembership;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no container: layout params from the root's attributes are not built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for correct layout params, then added manually; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding that child's id, so only the first missing
    // child is reported even if several are absent.
    missingId: {
      id = R.id.constraintLayout10;
      RelativeLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.ic_membership_type;
      ImageView icMembershipType = ViewBindings.findChildViewById(rootView, id);
      if (icMembershipType == null) {
        break missingId;
      }

      id = R.id.idVerified;
      ImageView idVerified = ViewBindings.findChildViewById(rootView, id);
      if (idVerified == null) {
        break missingId;
      }

      id = R.id.image_button_flag;
      ImageView imageButtonFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFlag == null) {
        break missingId;
      }

      id = R.id.image_button_more;
      ImageView imageButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMore == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById returns null when no view below the root has the id. A view
      // found with the wrong class throws ClassCastException at the assignment instead.
      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lay_badges;
      LinearLayout layBadges = ViewBindings.findChildViewById(rootView, id);
      if (layBadges == null) {
        break missingId;
      }

      id = R.id.lay_custom;
      RelativeLayout layCustom = ViewBindings.findChildViewById(rootView, id);
      if (layCustom == null) {
        break missingId;
      }

      id = R.id.layReport;
      LinearLayoutCompat layReport = ViewBindings.findChildViewById(rootView, id);
      if (layReport == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layUname;
      LinearLayoutCompat layUname = ViewBindings.findChildViewById(rootView, id);
      if (layUname == null) {
        break missingId;
      }

      id = R.id.text_age_location;
      TextView textAgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (textAgeLocation == null) {
        break missingId;
      }

      id = R.id.text_headline;
      TextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.tv_premium_badge;
      TextView tvPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumBadge == null) {
        break missingId;
      }

      id = R.id.tv_status_membership;
      TextView tvStatusMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMembership == null) {
        break missingId;
      }

      // Checked last, so a missing viewpager is only reported once all sixteen earlier lookups
      // succeed.
      id = R.id.viewpager;
      LoopingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root is cast rather than
      // looked up and must be a RelativeLayout.
      return new ItemProfileTopBinding((RelativeLayout) rootView, constraintLayout10,
          icMembershipType, idVerified, imageButtonFlag, imageButtonMore, indicator, layBadges,
          layCustom, layReport, layTop, layUname, textAgeLocation, textHeadline, textUsername,
          tvPremiumBadge, tvStatusMembership, viewpager);
    }
    // Example: if layUname is missing while the ten views before it exist, id is R.id.layUname and
    // its resource name ends the message; the six later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
