/*
 * Binds the online_only_logic_popup layout, whose root is a CardView, to a button, an icon and
 * three texts. inflate creates the tree and passes it to bind. bind looks up each child under the
 * root and either builds the holder through the private constructor or throws, naming the first
 * absent ID. The parent field holds the root itself rather than a looked-up child.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class OnlineOnlyLogicPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonUnderstand;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView tvOnlineonly;

  @NonNull
  public final TextView tvOnlineonlyone;

  @NonNull
  public final TextView tvOnlineonlytwo;

  private OnlineOnlyLogicPopupBinding(@NonNull CardView rootView,
      @NonNull Button buttonUnderstand, @NonNull ImageView ivOnline, @NonNull CardView parent,
      @NonNull TextView tvOnlineonly, @NonNull TextView tvOnlineonlyone,
      @NonNull TextView tvOnlineonlytwo) {
    this.rootView = rootView;
    this.buttonUnderstand = buttonUnderstand;
    this.ivOnline = ivOnline;
    this.parent = parent;
    this.tvOnlineonly = tvOnlineonly;
    this.tvOnlineonlyone = tvOnlineonlyone;
    this.tvOnlineonlytwo = tvOnlineonlytwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineOnlyLogicPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and without attaching; the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineOnlyLogicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here. The addView below attaches the root once and needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.online_only_logic_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineOnlyLogicPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // IDs here use underscores, such as R.id.button_understand, while the fields use camelCase. A
    // break leaves id at the one that failed: for example, a missing iv_online makes the message
    // name iv_online and skips the three text lookups.
    missingId: {
      id = R.id.button_understand;
      Button buttonUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstand == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      // Reuses the root without a lookup; a root that is not a CardView throws ClassCastException
      // here, after two lookups.
      CardView parent = (CardView) rootView;

      id = R.id.tv_onlineonly;
      TextView tvOnlineonly = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineonly == null) {
        break missingId;
      }

      id = R.id.tv_onlineonlyone;
      TextView tvOnlineonlyone = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineonlyone == null) {
        break missingId;
      }

      id = R.id.tv_onlineonlytwo;
      TextView tvOnlineonlytwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineonlytwo == null) {
        break missingId;
      }

      return new OnlineOnlyLogicPopupBinding((CardView) rootView, buttonUnderstand, ivOnline,
          parent, tvOnlineonly, tvOnlineonlyone, tvOnlineonlytwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
