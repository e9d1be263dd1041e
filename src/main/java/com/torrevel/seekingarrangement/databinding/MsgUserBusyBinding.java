/*
 * Binds the views of the msg_user_busy layout, whose root is a RelativeLayout, to typed fields so
 * callers avoid repeated id lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind fetches each required child and either returns a holder or throws for the first id it
 * cannot find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class MsgUserBusyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btUnderstand;

  /**
   * Holds the same object as rootView, since bind casts the root itself into this field instead of
   * finding a child.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvDesc;

  private MsgUserBusyBinding(@NonNull RelativeLayout rootView, @NonNull Button btUnderstand,
      @NonNull RelativeLayout parent, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btUnderstand = btUnderstand;
    this.parent = parent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgUserBusyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgUserBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the root without attaching it; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_user_busy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgUserBusyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_understand;
      Button btUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btUnderstand == null) {
        break missingId;
      }

      // This cast comes after the button lookup, so a missing button is reported before a wrong
      // root type would raise ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new MsgUserBusyBinding((RelativeLayout) rootView, btUnderstand, parent, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
