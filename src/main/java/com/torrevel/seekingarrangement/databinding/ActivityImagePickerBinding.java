/*
 * Binds the activity_image_picker layout to final fields, with a NestedScrollView as root and a
 * SimpleDraweeView for the profile picture. The nested layouts, buttons, text views, progress bar
 * and plain views are all resolved by id beneath that root. inflate builds the tree and always
 * hands its root to bind. bind checks twenty-one lookups in a fixed order; the twenty-second
 * field, parent, is the root itself. If all lookups succeed, the private constructor stores them.
 * Otherwise bind stops at the first id it cannot find and throws with that view's resource name.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

public final class ActivityImagePickerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; because parent is produced by casting this same object, the two
   * fields always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btChangephoto;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final RelativeLayout chooseunameLay;

  /**
   * A SimpleDraweeView, an image view type from an imported library, rather than a plain
   * ImageView, so callers set its image through that type's API.
   */
  @NonNull
  public final SimpleDraweeView cvProfile;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final RelativeLayout layAvatar;

  @NonNull
  public final LinearLayout layButtons;

  @NonNull
  public final RelativeLayout layoutChooseUsername;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutStartCamera;

  @NonNull
  public final RelativeLayout looksgreatLay;

  /**
   * An id-matched RelativeLayout inside the scroll root, a different object from the parent field,
   * which is the root itself.
   */
  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvGetstarted;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvYoulooks;

  /**
   * The field name matches the layout id view as it stands; it is an ordinary View looked up like
   * the others.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCamera;

  @NonNull
  public final View viewUsername;

  /**
   * Twenty-two parameters in field order; bind must pass them in exactly this order because
   * several neighbours share a type (many RelativeLayouts, TextViews and Views), so a swap would
   * still compile.
   */
  private ActivityImagePickerBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btChangephoto, @NonNull Button btContinue,
      @NonNull RelativeLayout chooseunameLay, @NonNull SimpleDraweeView cvProfile,
      @NonNull AppCompatImageView imageView4, @NonNull RelativeLayout layAvatar,
      @NonNull LinearLayout layButtons, @NonNull RelativeLayout layoutChooseUsername,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutStartCamera,
      @NonNull RelativeLayout looksgreatLay, @NonNull RelativeLayout mainParent,
      @NonNull NestedScrollView parent, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvChoosePhoto, @NonNull TextView tvGetstarted, @NonNull TextView tvSkip,
      @NonNull TextView tvYoulooks, @NonNull View view, @NonNull View viewCamera,
      @NonNull View viewUsername) {
    this.rootView = rootView;
    this.btChangephoto = btChangephoto;
    this.btContinue = btContinue;
    this.chooseunameLay = chooseunameLay;
    this.cvProfile = cvProfile;
    this.imageView4 = imageView4;
    this.layAvatar = layAvatar;
    this.layButtons = layButtons;
    this.layoutChooseUsername = layoutChooseUsername;
    this.layoutHeader = layoutHeader;
    this.layoutStartCamera = layoutStartCamera;
    this.looksgreatLay = looksgreatLay;
    this.mainParent = mainParent;
    this.parent = parent;
    this.pbLoading = pbLoading;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvGetstarted = tvGetstarted;
    this.tvSkip = tvSkip;
    this.tvYoulooks = tvYoulooks;
    this.view = view;
    this.viewCamera = viewCamera;
    this.viewUsername = viewUsername;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no container, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when a parent is given it still supplies layout
    // params, and the attach happens explicitly below. attachToParent must not be true when parent
    // is null.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup exit with a single break to the shared error code,
    // leaving id on the failing view. Example: if tv_skip is absent, all earlier lookups succeed,
    // id is set to R.id.tv_skip, the null check breaks, and the message names tv_skip; later views
    // are never looked up.
    missingId: {
      id = R.id.bt_changephoto;
      Button btChangephoto = ViewBindings.findChildViewById(rootView, id);
      if (btChangephoto == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.chooseuname_lay;
      RelativeLayout chooseunameLay = ViewBindings.findChildViewById(rootView, id);
      if (chooseunameLay == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      SimpleDraweeView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lay_avatar;
      RelativeLayout layAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layAvatar == null) {
        break missingId;
      }

      id = R.id.lay_buttons;
      LinearLayout layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
        break missingId;
      }

      id = R.id.layout_choose_username;
      RelativeLayout layoutChooseUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseUsername == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_start_camera;
      RelativeLayout layoutStartCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartCamera == null) {
        break missingId;
      }

      id = R.id.looksgreat_lay;
      RelativeLayout looksgreatLay = ViewBindings.findChildViewById(rootView, id);
      if (looksgreatLay == null) {
        break missingId;
      }

      id = R.id.main_parent;
      RelativeLayout mainParent = ViewBindings.findChildViewById(rootView, id);
      if (mainParent == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // NestedScrollView throws ClassCastException rather than the missing-view exception.
      NestedScrollView parent = (NestedScrollView) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_choose_photo;
      TextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tv_getstarted;
      TextView tvGetstarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetstarted == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_youlooks;
      TextView tvYoulooks = ViewBindings.findChildViewById(rootView, id);
      if (tvYoulooks == null) {
        break missingId;
      }

      // Typed as View, so any widget class carrying this id satisfies the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_camera;
      View viewCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.view_username;
      View viewUsername = ViewBindings.findChildViewById(rootView, id);
      if (viewUsername == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null values, which is what lets
      // every field be declared @NonNull.
      return new ActivityImagePickerBinding((NestedScrollView) rootView, btChangephoto, btContinue,
          chooseunameLay, cvProfile, imageView4, layAvatar, layButtons, layoutChooseUsername,
          layoutHeader, layoutStartCamera, looksgreatLay, mainParent, parent, pbLoading,
          tvChoosePhoto, tvGetstarted, tvSkip, tvYoulooks, view, viewCamera, viewUsername);
    }
    // The stored id becomes a full resource name, so the message reads "Missing required view with
    // ID: com.torrevel.seekingarrangement:id/view_username" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the layout mismatch, so bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
