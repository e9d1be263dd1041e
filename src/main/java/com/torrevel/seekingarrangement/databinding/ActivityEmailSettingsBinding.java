/*
 * Gives typed access to the views of the activity_email_settings layout: nine RelativeLayouts,
 * nine SwitchMaterial toggles, twelve text views, a NestedScrollView, a shimmer container and an
 * included header. Both inflate overloads inflate the layout and hand its root to bind, which
 * looks up thirty-three ids in a fixed order and stops at the first one with no view by throwing
 * NullPointerException with that id's resource name. The header is found as a plain view and then
 * passed to HeaderLeftAlignedBinding.bind, so this binding holds a second binding for that part of
 * the tree. The parent field is the root itself, so it and getRoot() are one object.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.R;

/**
 * Every field is final and filled once by the constructor; a binding belongs to the one view tree
 * passed to bind and must be rebuilt for a newly inflated layout.
 */
public final class ActivityEmailSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a nested binding, not a View: it holds the result of HeaderLeftAlignedBinding.bind on
   * the view found under header_Layout.
   */
  @NonNull
  public final HeaderLeftAlignedBinding headerLayout;

  @NonNull
  public final RelativeLayout layContentapproved;

  @NonNull
  public final RelativeLayout layEvents;

  @NonNull
  public final RelativeLayout layFavMe;

  @NonNull
  public final RelativeLayout layNewmatches;

  @NonNull
  public final RelativeLayout layNews;

  @NonNull
  public final RelativeLayout layOffers;

  @NonNull
  public final RelativeLayout laySendsMessage;

  @NonNull
  public final RelativeLayout layVerification;

  @NonNull
  public final RelativeLayout layViewed;

  @NonNull
  public final NestedScrollView nvContainer;

  /**
   * Same object as the root returned by getRoot(), taken by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwitchMaterial swContent;

  @NonNull
  public final SwitchMaterial swEvents;

  @NonNull
  public final SwitchMaterial swFav;

  @NonNull
  public final SwitchMaterial swNewmatches;

  @NonNull
  public final SwitchMaterial swNews;

  @NonNull
  public final SwitchMaterial swOffersNew;

  @NonNull
  public final SwitchMaterial swSendsMessage;

  @NonNull
  public final SwitchMaterial swVerification;

  @NonNull
  public final SwitchMaterial swViews;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvFavMe;

  @NonNull
  public final TextView tvNewmatches;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvOffersSet;

  @NonNull
  public final TextView tvSendsMessage;

  @NonNull
  public final TextView tvUnsuball;

  @NonNull
  public final TextView tvVerifications;

  @NonNull
  public final TextView tvViewedMe;

  /**
   * Private and takes thirty-five arguments in field order; bind is its caller and passes only
   * views it has checked for null. Many arguments share a type, so swapping two of them in the
   * call compiles but binds the wrong views, and adding a field means keeping this list and the
   * call in bind in step.
   */
  private ActivityEmailSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLeftAlignedBinding headerLayout, @NonNull RelativeLayout layContentapproved,
      @NonNull RelativeLayout layEvents, @NonNull RelativeLayout layFavMe,
      @NonNull RelativeLayout layNewmatches, @NonNull RelativeLayout layNews,
      @NonNull RelativeLayout layOffers, @NonNull RelativeLayout laySendsMessage,
      @NonNull RelativeLayout layVerification, @NonNull RelativeLayout layViewed,
      @NonNull NestedScrollView nvContainer, @NonNull ConstraintLayout parent,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwitchMaterial swContent,
      @NonNull SwitchMaterial swEvents, @NonNull SwitchMaterial swFav,
      @NonNull SwitchMaterial swNewmatches, @NonNull SwitchMaterial swNews,
      @NonNull SwitchMaterial swOffersNew, @NonNull SwitchMaterial swSendsMessage,
      @NonNull SwitchMaterial swVerification, @NonNull SwitchMaterial swViews,
      @NonNull TextView textTitle1, @NonNull TextView textTitle2, @NonNull TextView tvApproved,
      @NonNull TextView tvEvents, @NonNull TextView tvFavMe, @NonNull TextView tvNewmatches,
      @NonNull TextView tvNews, @NonNull TextView tvOffersSet, @NonNull TextView tvSendsMessage,
      @NonNull TextView tvUnsuball, @NonNull TextView tvVerifications,
      @NonNull TextView tvViewedMe) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.layContentapproved = layContentapproved;
    this.layEvents = layEvents;
    this.layFavMe = layFavMe;
    this.layNewmatches = layNewmatches;
    this.layNews = layNews;
    this.layOffers = layOffers;
    this.laySendsMessage = laySendsMessage;
    this.layVerification = layVerification;
    this.layViewed = layViewed;
    this.nvContainer = nvContainer;
    this.parent = parent;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swContent = swContent;
    this.swEvents = swEvents;
    this.swFav = swFav;
    this.swNewmatches = swNewmatches;
    this.swNews = swNews;
    this.swOffersNew = swOffersNew;
    this.swSendsMessage = swSendsMessage;
    this.swVerification = swVerification;
    this.swViews = swViews;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.tvApproved = tvApproved;
    this.tvEvents = tvEvents;
    this.tvFavMe = tvFavMe;
    this.tvNewmatches = tvNewmatches;
    this.tvNews = tvNews;
    this.tvOffersSet = tvOffersSet;
    this.tvSendsMessage = tvSendsMessage;
    this.tvUnsuball = tvUnsuball;
    this.tvVerifications = tvVerifications;
    this.tvViewedMe = tvViewedMe;
  }

  /**
   * Returns the ConstraintLayout root, which is also the parent field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither given container
   * layout params nor attached.
   */
  @NonNull
  public static ActivityEmailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the inflater returns the layout's own root, which bind
   * needs; when attachToParent is true the root is then added with addView, which requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityEmailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups inside a labeled block; each failed check breaks out with id still holding
   * the id just tried, and the code after the block turns it into the exception.
   */
  @NonNull
  public static ActivityEmailSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header view is checked for null before it is wrapped; HeaderLeftAlignedBinding.bind
      // then runs before any of the remaining lookups.
      id = R.id.header_Layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLeftAlignedBinding binding_headerLayout = HeaderLeftAlignedBinding.bind(headerLayout);

      // From here each lookup follows the same pattern; for example, if lay_news were the only
      // absent id, the checks for header_Layout through lay_newmatches pass and the fifth
      // RelativeLayout check breaks with id equal to R.id.lay_news.
      id = R.id.lay_contentapproved;
      RelativeLayout layContentapproved = ViewBindings.findChildViewById(rootView, id);
      if (layContentapproved == null) {
        break missingId;
      }

      id = R.id.lay_events;
      RelativeLayout layEvents = ViewBindings.findChildViewById(rootView, id);
      if (layEvents == null) {
        break missingId;
      }

      id = R.id.lay_fav_me;
      RelativeLayout layFavMe = ViewBindings.findChildViewById(rootView, id);
      if (layFavMe == null) {
        break missingId;
      }

      id = R.id.lay_newmatches;
      RelativeLayout layNewmatches = ViewBindings.findChildViewById(rootView, id);
      if (layNewmatches == null) {
        break missingId;
      }

      id = R.id.lay_news;
      RelativeLayout layNews = ViewBindings.findChildViewById(rootView, id);
      if (layNews == null) {
        break missingId;
      }

      id = R.id.lay_offers;
      RelativeLayout layOffers = ViewBindings.findChildViewById(rootView, id);
      if (layOffers == null) {
        break missingId;
      }

      id = R.id.lay_sends_message;
      RelativeLayout laySendsMessage = ViewBindings.findChildViewById(rootView, id);
      if (laySendsMessage == null) {
        break missingId;
      }

      id = R.id.lay_verification;
      RelativeLayout layVerification = ViewBindings.findChildViewById(rootView, id);
      if (layVerification == null) {
        break missingId;
      }

      id = R.id.lay_viewed;
      RelativeLayout layViewed = ViewBindings.findChildViewById(rootView, id);
      if (layViewed == null) {
        break missingId;
      }

      // The scroll container is required like the rest, so a layout without nv_container fails
      // bind at this check.
      id = R.id.nv_container;
      NestedScrollView nvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nvContainer == null) {
        break missingId;
      }

      // No lookup for parent: the root itself is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException here, after the earlier lookups have passed.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The nine switches are fetched and checked one by one; the binding only stores the
      // references and reads or sets no checked state.
      id = R.id.sw_content;
      SwitchMaterial swContent = ViewBindings.findChildViewById(rootView, id);
      if (swContent == null) {
        break missingId;
      }

      id = R.id.sw_events;
      SwitchMaterial swEvents = ViewBindings.findChildViewById(rootView, id);
      if (swEvents == null) {
        break missingId;
      }

      id = R.id.sw_fav;
      SwitchMaterial swFav = ViewBindings.findChildViewById(rootView, id);
      if (swFav == null) {
        break missingId;
      }

      id = R.id.sw_newmatches;
      SwitchMaterial swNewmatches = ViewBindings.findChildViewById(rootView, id);
      if (swNewmatches == null) {
        break missingId;
      }

      id = R.id.sw_news;
      SwitchMaterial swNews = ViewBindings.findChildViewById(rootView, id);
      if (swNews == null) {
        break missingId;
      }

      id = R.id.sw_offers_new;
      SwitchMaterial swOffersNew = ViewBindings.findChildViewById(rootView, id);
      if (swOffersNew == null) {
        break missingId;
      }

      id = R.id.sw_sends_message;
      SwitchMaterial swSendsMessage = ViewBindings.findChildViewById(rootView, id);
      if (swSendsMessage == null) {
        break missingId;
      }

      id = R.id.sw_verification;
      SwitchMaterial swVerification = ViewBindings.findChildViewById(rootView, id);
      if (swVerification == null) {
        break missingId;
      }

      id = R.id.sw_views;
      SwitchMaterial swViews = ViewBindings.findChildViewById(rootView, id);
      if (swViews == null) {
        break missingId;
      }

      // The twelve text views follow, each required; the first absent one ends bind with its own
      // id in the message.
      id = R.id.text_title1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_approved;
      TextView tvApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvApproved == null) {
        break missingId;
      }

      id = R.id.tv_events;
      TextView tvEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tv_fav_me;
      TextView tvFavMe = ViewBindings.findChildViewById(rootView, id);
      if (tvFavMe == null) {
        break missingId;
      }

      id = R.id.tv_newmatches;
      TextView tvNewmatches = ViewBindings.findChildViewById(rootView, id);
      if (tvNewmatches == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_offers_set;
      TextView tvOffersSet = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersSet == null) {
        break missingId;
      }

      id = R.id.tv_sends_message;
      TextView tvSendsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendsMessage == null) {
        break missingId;
      }

      id = R.id.tv_unsuball;
      TextView tvUnsuball = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsuball == null) {
        break missingId;
      }

      id = R.id.tv_verifications;
      TextView tvVerifications = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifications == null) {
        break missingId;
      }

      id = R.id.tv_viewed_me;
      TextView tvViewedMe = ViewBindings.findChildViewById(rootView, id);
      if (tvViewedMe == null) {
        break missingId;
      }

      // Reached after all thirty-three lookups succeed; the header argument is the nested binding,
      // not the raw header view, and the root is cast once more for the rootView field.
      return new ActivityEmailSettingsBinding((ConstraintLayout) rootView, binding_headerLayout,
          layContentapproved, layEvents, layFavMe, layNewmatches, layNews, layOffers,
          laySendsMessage, layVerification, layViewed, nvContainer, parent, shimmerViewContainer,
          swContent, swEvents, swFav, swNewmatches, swNews, swOffersNew, swSendsMessage,
          swVerification, swViews, textTitle1, textTitle2, tvApproved, tvEvents, tvFavMe,
          tvNewmatches, tvNews, tvOffersSet, tvSendsMessage, tvUnsuball, tvVerifications,
          tvViewedMe);
    }
    // Reached only through a break, with id holding the failed lookup. For example, a missing
    // sw_views gives "Missing required view with ID:
    // com.torrevel.seekingarrangement:id/sw_views".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
