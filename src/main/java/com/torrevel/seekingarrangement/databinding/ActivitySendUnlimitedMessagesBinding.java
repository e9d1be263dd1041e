/*
 * Binds the activity_send_unlimited_messages layout, whose root is a RelativeLayout, to six typed
 * view fields. inflate creates the tree and hands it to bind. bind checks the ids in a fixed order
 * and either returns a binding holding every view or throws NullPointerException naming the first
 * id not found. The binding keeps references only and does no work after construction.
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

public final class ActivitySendUnlimitedMessagesBinding implements ViewBinding {
  /**
   * Tree root as passed to bind; getRoot returns it with its declared RelativeLayout type.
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

  private ActivitySendUnlimitedMessagesBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ActivitySendUnlimitedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendUnlimitedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The explicit addView below does
    // the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_unlimited_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendUnlimitedMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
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
      // The generic lookup result is cast to ImageButton on assignment, so a view of another class
      // under this id throws ClassCastException rather than being reported missing.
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

      // A root that is not a RelativeLayout fails here with ClassCastException, but only after all
      // six child lookups have succeeded.
      return new ActivitySendUnlimitedMessagesBinding((RelativeLayout) rootView, buttonNotRightNow,
          buttonUpgrade, imageButtonClose, imageView26, textView41, textView43);
    }
    // If two views are missing, only the one checked first is named in the message, e.g.
    // button_not_right_now before button_upgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
