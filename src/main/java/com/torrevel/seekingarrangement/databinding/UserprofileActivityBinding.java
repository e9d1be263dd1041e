/*
 * Binds the userprofile_activity layout to typed fields for its save and back buttons, header and
 * photo sections, shimmer container, scroll view and text views. It also holds two nested bindings
 * for included layouts. Creation always runs through bind, reached directly or through either
 * inflate overload; bind checks each required child under the root in field order and throws on
 * the first one that is absent. For the two includes, the found view is wrapped by its own binding
 * class, so their inner views are reached through headerNagCms and layWish rather than through
 * fields here.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;

public final class UserprofileActivityBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot; parentUserprofile points at the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSave;

  /**
   * Holds a binding object for the included header, not the View itself.
   */
  @NonNull
  public final HeaderNagbarBinding headerNagCms;

  @NonNull
  public final AppCompatImageButton imageButtonBack;

  @NonNull
  public final RelativeLayout ivNotdoneyet;

  @NonNull
  public final RelativeLayout layHeadersection;

  @NonNull
  public final RelativeLayout layPhotoslabel;

  @NonNull
  public final RelativeLayout laySave;

  @NonNull
  public final RelativeLayout laySecPhotos;

  @NonNull
  public final RelativeLayout laySectionthree;

  /**
   * Also a nested binding, built from the view found under R.id.lay_wish.
   */
  @NonNull
  public final ManageWishlistEditBinding layWish;

  @NonNull
  public final ImageView menuOptions;

  @NonNull
  public final RelativeLayout parentUserprofile;

  @NonNull
  public final RelativeLayout photoLayPhotos;

  @NonNull
  public final RelativeLayout photoLayTop;

  @NonNull
  public final ImageView primaryPhotoView;

  /**
   * Comes from the Facebook Shimmer library rather than the Android framework, so inflating this
   * layout needs that dependency on the classpath.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final NestedScrollView svWhole;

  @NonNull
  public final TextView tvContentDeniedShow;

  @NonNull
  public final TextView tvPhotostext;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewOne;

  private UserprofileActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSave,
      @NonNull HeaderNagbarBinding headerNagCms, @NonNull AppCompatImageButton imageButtonBack,
      @NonNull RelativeLayout ivNotdoneyet, @NonNull RelativeLayout layHeadersection,
      @NonNull RelativeLayout layPhotoslabel, @NonNull RelativeLayout laySave,
      @NonNull RelativeLayout laySecPhotos, @NonNull RelativeLayout laySectionthree,
      @NonNull ManageWishlistEditBinding layWish, @NonNull ImageView menuOptions,
      @NonNull RelativeLayout parentUserprofile, @NonNull RelativeLayout photoLayPhotos,
      @NonNull RelativeLayout photoLayTop, @NonNull ImageView primaryPhotoView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull NestedScrollView svWhole,
      @NonNull TextView tvContentDeniedShow, @NonNull TextView tvPhotostext,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.headerNagCms = headerNagCms;
    this.imageButtonBack = imageButtonBack;
    this.ivNotdoneyet = ivNotdoneyet;
    this.layHeadersection = layHeadersection;
    this.layPhotoslabel = layPhotoslabel;
    this.laySave = laySave;
    this.laySecPhotos = laySecPhotos;
    this.laySectionthree = laySectionthree;
    this.layWish = layWish;
    this.menuOptions = menuOptions;
    this.parentUserprofile = parentUserprofile;
    this.photoLayPhotos = photoLayPhotos;
    this.photoLayTop = photoLayTop;
    this.primaryPhotoView = primaryPhotoView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.svWhole = svWhole;
    this.tvContentDeniedShow = tvContentDeniedShow;
    this.tvPhotostext = tvPhotostext;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserprofileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserprofileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's root rather than the parent, which
    // bind depends on. If attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.userprofile_activity, parent, false);
    // Requesting attachment needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserprofileActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the ID it is about to search into id, so after a break id holds the first
    // missing view's ID and the remaining lookups are skipped.
    missingId: {
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.header_nag_cms;
      // Looked up as a plain View because the include is handed to HeaderNagbarBinding.bind next.
      // The null check here covers only the include's own root being present.
      View headerNagCms = ViewBindings.findChildViewById(rootView, id);
      if (headerNagCms == null) {
        break missingId;
      }
      HeaderNagbarBinding binding_headerNagCms = HeaderNagbarBinding.bind(headerNagCms);

      id = R.id.image_button_back;
      AppCompatImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.iv_notdoneyet;
      RelativeLayout ivNotdoneyet = ViewBindings.findChildViewById(rootView, id);
      if (ivNotdoneyet == null) {
        break missingId;
      }

      id = R.id.lay_headersection;
      RelativeLayout layHeadersection = ViewBindings.findChildViewById(rootView, id);
      if (layHeadersection == null) {
        break missingId;
      }

      id = R.id.lay_photoslabel;
      RelativeLayout layPhotoslabel = ViewBindings.findChildViewById(rootView, id);
      if (layPhotoslabel == null) {
        break missingId;
      }

      id = R.id.lay_save;
      RelativeLayout laySave = ViewBindings.findChildViewById(rootView, id);
      if (laySave == null) {
        break missingId;
      }

      id = R.id.lay_sec_photos;
      RelativeLayout laySecPhotos = ViewBindings.findChildViewById(rootView, id);
      if (laySecPhotos == null) {
        break missingId;
      }

      id = R.id.lay_sectionthree;
      RelativeLayout laySectionthree = ViewBindings.findChildViewById(rootView, id);
      if (laySectionthree == null) {
        break missingId;
      }

      id = R.id.lay_wish;
      View layWish = ViewBindings.findChildViewById(rootView, id);
      if (layWish == null) {
        break missingId;
      }
      // Same pattern as the header: the found view is passed to ManageWishlistEditBinding.bind,
      // and the field stores the returned binding.
      ManageWishlistEditBinding binding_layWish = ManageWishlistEditBinding.bind(layWish);

      id = R.id.menuOptions;
      ImageView menuOptions = ViewBindings.findChildViewById(rootView, id);
      if (menuOptions == null) {
        break missingId;
      }

      // Not searched for: the root is cast to RelativeLayout, so a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      RelativeLayout parentUserprofile = (RelativeLayout) rootView;

      id = R.id.photo_lay_photos;
      RelativeLayout photoLayPhotos = ViewBindings.findChildViewById(rootView, id);
      if (photoLayPhotos == null) {
        break missingId;
      }

      id = R.id.photo_lay_top;
      RelativeLayout photoLayTop = ViewBindings.findChildViewById(rootView, id);
      if (photoLayTop == null) {
        break missingId;
      }

      id = R.id.primaryPhotoView;
      ImageView primaryPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhotoView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sv_whole;
      NestedScrollView svWhole = ViewBindings.findChildViewById(rootView, id);
      if (svWhole == null) {
        break missingId;
      }

      id = R.id.tv_content_denied_show;
      TextView tvContentDeniedShow = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDeniedShow == null) {
        break missingId;
      }

      id = R.id.tv_photostext;
      TextView tvPhotostext = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotostext == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for rootView, so rootView
      // and parentUserprofile are one object.
      return new UserprofileActivityBinding((RelativeLayout) rootView, buttonSave,
          binding_headerNagCms, imageButtonBack, ivNotdoneyet, layHeadersection, layPhotoslabel,
          laySave, laySecPhotos, laySectionthree, binding_layWish, menuOptions, parentUserprofile,
          photoLayPhotos, photoLayTop, primaryPhotoView, shimmerViewContainer, svWhole,
          tvContentDeniedShow, tvPhotostext, viewOne);
    }
    // The numeric ID is turned into its package:id/entry name so the exception names the absent
    // view, for example ending in id/button_save when that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
