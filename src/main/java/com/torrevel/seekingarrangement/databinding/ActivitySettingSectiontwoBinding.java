/*
 * Binds the views of the activity_setting_sectiontwo layout to typed fields, so callers reach each
 * view without looking it up by id. inflate builds the view tree from the layout and hands its
 * root to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up
 * every required id under the root in a fixed order. It either returns a binding holding all 24
 * public view references plus the root, or throws naming the first id it could not find. Once
 * built, the fields are final and keep pointing at the same views for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.R;

public final class ActivitySettingSectiontwoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills both this field and laySectionTwo
   * from the same view object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLockFav;

  @NonNull
  public final ImageView ivLockJoin;

  @NonNull
  public final ImageView ivLockLoginlocation;

  @NonNull
  public final ImageView ivLockOnlineStatus;

  @NonNull
  public final ImageView ivLockView;

  @NonNull
  public final RelativeLayout layFavSomeone;

  @NonNull
  public final RelativeLayout layJoindate;

  @NonNull
  public final RelativeLayout layLoginlocation;

  @NonNull
  public final RelativeLayout layOnlinestatus;

  /**
   * Not looked up by id like the other fields: bind casts the root view itself, so this is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout laySectionTwo;

  @NonNull
  public final RelativeLayout layViewSomeone;

  @NonNull
  public final SwitchMaterial swExclude;

  @NonNull
  public final SwitchMaterial swFavSomeone;

  @NonNull
  public final SwitchMaterial swJoindate;

  @NonNull
  public final SwitchMaterial swOnlineStatus;

  @NonNull
  public final SwitchMaterial swRecentLogin;

  @NonNull
  public final SwitchMaterial swViewSomeone;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView tvExclude;

  @NonNull
  public final TextView tvJoindate;

  @NonNull
  public final TextView tvOnlinestatus;

  @NonNull
  public final TextView tvRecentLogin;

  @NonNull
  public final TextView tvViewSomeone;

  @NonNull
  public final TextView tvWhenfavSomeone;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivitySettingSectiontwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLockFav, @NonNull ImageView ivLockJoin,
      @NonNull ImageView ivLockLoginlocation, @NonNull ImageView ivLockOnlineStatus,
      @NonNull ImageView ivLockView, @NonNull RelativeLayout layFavSomeone,
      @NonNull RelativeLayout layJoindate, @NonNull RelativeLayout layLoginlocation,
      @NonNull RelativeLayout layOnlinestatus, @NonNull LinearLayout laySectionTwo,
      @NonNull RelativeLayout layViewSomeone, @NonNull SwitchMaterial swExclude,
      @NonNull SwitchMaterial swFavSomeone, @NonNull SwitchMaterial swJoindate,
      @NonNull SwitchMaterial swOnlineStatus, @NonNull SwitchMaterial swRecentLogin,
      @NonNull SwitchMaterial swViewSomeone, @NonNull TextView textTitle1,
      @NonNull TextView tvExclude, @NonNull TextView tvJoindate, @NonNull TextView tvOnlinestatus,
      @NonNull TextView tvRecentLogin, @NonNull TextView tvViewSomeone,
      @NonNull TextView tvWhenfavSomeone) {
    this.rootView = rootView;
    this.ivLockFav = ivLockFav;
    this.ivLockJoin = ivLockJoin;
    this.ivLockLoginlocation = ivLockLoginlocation;
    this.ivLockOnlineStatus = ivLockOnlineStatus;
    this.ivLockView = ivLockView;
    this.layFavSomeone = layFavSomeone;
    this.layJoindate = layJoindate;
    this.layLoginlocation = layLoginlocation;
    this.layOnlinestatus = layOnlinestatus;
    this.laySectionTwo = laySectionTwo;
    this.layViewSomeone = layViewSomeone;
    this.swExclude = swExclude;
    this.swFavSomeone = swFavSomeone;
    this.swJoindate = swJoindate;
    this.swOnlineStatus = swOnlineStatus;
    this.swRecentLogin = swRecentLogin;
    this.swViewSomeone = swViewSomeone;
    this.textTitle1 = textTitle1;
    this.tvExclude = tvExclude;
    this.tvJoindate = tvJoindate;
    this.tvOnlinestatus = tvOnlinestatus;
    this.tvRecentLogin = tvRecentLogin;
    this.tvViewSomeone = tvViewSomeone;
    this.tvWhenfavSomeone = tvWhenfavSomeone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSectiontwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no LayoutParams from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSectiontwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout's own root comes back rather than the
    // parent. The parent is still passed so the inflater can build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_setting_sectiontwo, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSectiontwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if iv_lock_fav is
      // found but iv_lock_join is not, id still holds R.id.iv_lock_join when the block exits. The
      // error then names that view, and the later ids are never checked.
      id = R.id.iv_lock_fav;
      ImageView ivLockFav = ViewBindings.findChildViewById(rootView, id);
      if (ivLockFav == null) {
        break missingId;
      }

      id = R.id.iv_lock_join;
      ImageView ivLockJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivLockJoin == null) {
        break missingId;
      }

      id = R.id.iv_lock_loginlocation;
      ImageView ivLockLoginlocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLockLoginlocation == null) {
        break missingId;
      }

      id = R.id.iv_lock_online_status;
      ImageView ivLockOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLockOnlineStatus == null) {
        break missingId;
      }

      id = R.id.iv_lock_view;
      ImageView ivLockView = ViewBindings.findChildViewById(rootView, id);
      if (ivLockView == null) {
        break missingId;
      }

      id = R.id.lay_fav_someone;
      RelativeLayout layFavSomeone = ViewBindings.findChildViewById(rootView, id);
      if (layFavSomeone == null) {
        break missingId;
      }

      id = R.id.lay_joindate;
      RelativeLayout layJoindate = ViewBindings.findChildViewById(rootView, id);
      if (layJoindate == null) {
        break missingId;
      }

      id = R.id.lay_loginlocation;
      RelativeLayout layLoginlocation = ViewBindings.findChildViewById(rootView, id);
      if (layLoginlocation == null) {
        break missingId;
      }

      id = R.id.lay_onlinestatus;
      RelativeLayout layOnlinestatus = ViewBindings.findChildViewById(rootView, id);
      if (layOnlinestatus == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a LinearLayout, otherwise this cast throws
      // ClassCastException before the remaining ids are checked.
      LinearLayout laySectionTwo = (LinearLayout) rootView;

      id = R.id.lay_view_someone;
      RelativeLayout layViewSomeone = ViewBindings.findChildViewById(rootView, id);
      if (layViewSomeone == null) {
        break missingId;
      }

      id = R.id.sw_exclude;
      SwitchMaterial swExclude = ViewBindings.findChildViewById(rootView, id);
      if (swExclude == null) {
        break missingId;
      }

      id = R.id.sw_fav_someone;
      SwitchMaterial swFavSomeone = ViewBindings.findChildViewById(rootView, id);
      if (swFavSomeone == null) {
        break missingId;
      }

      id = R.id.sw_joindate;
      SwitchMaterial swJoindate = ViewBindings.findChildViewById(rootView, id);
      if (swJoindate == null) {
        break missingId;
      }

      id = R.id.sw_online_status;
      SwitchMaterial swOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (swOnlineStatus == null) {
        break missingId;
      }

      id = R.id.sw_recent_login;
      SwitchMaterial swRecentLogin = ViewBindings.findChildViewById(rootView, id);
      if (swRecentLogin == null) {
        break missingId;
      }

      id = R.id.sw_view_someone;
      SwitchMaterial swViewSomeone = ViewBindings.findChildViewById(rootView, id);
      if (swViewSomeone == null) {
        break missingId;
      }

      id = R.id.text_title1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_exclude;
      TextView tvExclude = ViewBindings.findChildViewById(rootView, id);
      if (tvExclude == null) {
        break missingId;
      }

      id = R.id.tv_joindate;
      TextView tvJoindate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoindate == null) {
        break missingId;
      }

      id = R.id.tv_onlinestatus;
      TextView tvOnlinestatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinestatus == null) {
        break missingId;
      }

      id = R.id.tv_recent_login;
      TextView tvRecentLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentLogin == null) {
        break missingId;
      }

      id = R.id.tv_view_someone;
      TextView tvViewSomeone = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSomeone == null) {
        break missingId;
      }

      id = R.id.tv_whenfav_someone;
      TextView tvWhenfavSomeone = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenfavSomeone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field, so rootView and laySectionTwo end up as the same object.
      return new ActivitySettingSectiontwoBinding((LinearLayout) rootView, ivLockFav, ivLockJoin,
          ivLockLoginlocation, ivLockOnlineStatus, ivLockView, layFavSomeone, layJoindate,
          layLoginlocation, layOnlinestatus, laySectionTwo, layViewSomeone, swExclude, swFavSomeone,
          swJoindate, swOnlineStatus, swRecentLogin, swViewSomeone, textTitle1, tvExclude,
          tvJoindate, tvOnlinestatus, tvRecentLogin, tvViewSomeone, tvWhenfavSomeone);
    }
    // Turns the numeric id left by the failed step into its resource name, in the
    // package:type/entry form Resources returns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException and no partial binding is returned, so the
    // caller gets either a binding with every field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
