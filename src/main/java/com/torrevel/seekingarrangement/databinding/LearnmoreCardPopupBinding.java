/*
 * Binds the learnmore_card_popup layout, whose root is a NestedScrollView, to four required child
 * views: a close area, an OK button and two text views. The inflate overloads create the tree and
 * pass it to bind. bind looks up each id in turn and throws naming the first that is absent, so a
 * returned instance never carries a missing view.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class LearnmoreCardPopupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a RelativeLayout, not a Button, because that is the view class looked up under
   * button_close.
   */
  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  private LearnmoreCardPopupBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout buttonClose, @NonNull AppCompatButton buttonOk,
      @NonNull TextView textView, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonOk = buttonOk;
    this.textView = textView;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnmoreCardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnmoreCardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false and done below by addView, so a true attachToParent with a
    // null parent fails there rather than in the inflater.
    View root = inflater.inflate(R.layout.learnmore_card_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnmoreCardPopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_close;
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_ok;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so binding a view of another class throws
      // ClassCastException here, after all four lookups succeed.
      return new LearnmoreCardPopupBinding((NestedScrollView) rootView, buttonClose, buttonOk,
          textView, textView12);
    }
    // id is the one whose lookup broke out of the block; for example, it is button_ok if the close
    // view was found but the OK button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
