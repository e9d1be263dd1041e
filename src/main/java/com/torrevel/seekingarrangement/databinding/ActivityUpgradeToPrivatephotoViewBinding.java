/*
 * Inflates the activity_upgrade_to_privatephoto_view layout, or wraps an existing view from it,
 * and holds its two buttons, close button, image and two text views as typed fields. The field and
 * id set matches the message-upgrade binding; only the layout differs. bind resolves the six ids
 * in order and throws naming the first one that cannot be found.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivityUpgradeToPrivatephotoViewBinding implements ViewBinding {
  /**
   * The root of the inflated layout, handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNotRightNow;

  @NonNull
  public final Button buttonUpgrade;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView43;

  /**
   * Only bind calls this, once all six views have been found.
   */
  private ActivityUpgradeToPrivatephotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonNotRightNow, @NonNull Button buttonUpgrade,
      @NonNull ImageButton imageButtonClose, @NonNull ImageView imageView26,
      @NonNull TextView textView41, @NonNull TextView textView43) {
    this.rootView = rootView;
    this.buttonNotRightNow = buttonNotRightNow;
    this.buttonUpgrade = buttonUpgrade;
    this.imageButtonClose = imageButtonClose;
    this.imageView26 = imageView26;
    this.textView41 = textView41;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and takes no layout params from a container.
   */
  @NonNull
  public static ActivityUpgradeToPrivatephotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityUpgradeToPrivatephotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of the inflater call and handled by hand in the next step, when
    // requested.
    View root = inflater.inflate(R.layout.activity_upgrade_to_privatephoto_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeToPrivatephotoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup for the message below; since ids are tried top
    // to bottom, a layout missing both imageView26 and textView41 is reported as missing
    // imageView26.
    missingId: {
      id = R.id.button_not_right_now;
      Button buttonNotRightNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotRightNow == null) {
        break missingId;
      }

      id = R.id.button_upgrade;
      Button buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      id = R.id.image_button_close;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // Reached only with all six views present; a root that is not a RelativeLayout still fails
      // at this cast with ClassCastException.
      return new ActivityUpgradeToPrivatephotoViewBinding((RelativeLayout) rootView,
          buttonNotRightNow, buttonUpgrade, imageButtonClose, imageView26, textView41, textView43);
    }
    // Resolves the failed id to its full name, package:id/entry, for example ending in
    // id/button_not_right_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
