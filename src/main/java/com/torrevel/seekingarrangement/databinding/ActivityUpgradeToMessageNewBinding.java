/*
 * Inflates the activity_upgrade_to_message_new layout, or wraps an existing view from it, and
 * holds its two buttons, close button, image and two text views as typed fields. Both inflate
 * overloads pass the root to bind, which finds the six ids in turn and throws naming the first one
 * that is absent.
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

public final class ActivityUpgradeToMessageNewBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot.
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
   * Built only by bind, after all six lookups returned views.
   */
  private ActivityUpgradeToMessageNewBinding(@NonNull RelativeLayout rootView,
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
   * Inflates without a parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityUpgradeToMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityUpgradeToMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself does not attach; the next step adds the root to parent when asked.
    View root = inflater.inflate(R.layout.activity_upgrade_to_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeToMessageNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup exits this block with id holding that id, so the throw below names it; with
    // button_upgrade and textView43 both absent, button_upgrade is reported because it is checked
    // first.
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

      // The root must be a RelativeLayout or this cast throws ClassCastException, even if all six
      // views were found.
      return new ActivityUpgradeToMessageNewBinding((RelativeLayout) rootView, buttonNotRightNow,
          buttonUpgrade, imageButtonClose, imageView26, textView41, textView43);
    }
    // Full resource name in the form package:id/entry, for example ending in
    // id/image_button_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
