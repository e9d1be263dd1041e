/*
 * Binds the suggest_username_comp layout, a ConstraintLayout with a Button, an EditText and three
 * TextViews. inflate builds the tree detached, optionally adds it to parent, and then calls bind.
 * bind looks up five views by id in order and either builds the holder or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class SuggestUsernameCompBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSuggest;

  @NonNull
  public final EditText etUname;

  /**
   * This field is set from the root by a cast, not by an id lookup, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUnameReq;

  private SuggestUsernameCompBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSuggest,
      @NonNull EditText etUname, @NonNull ConstraintLayout parent, @NonNull TextView tvDisplay,
      @NonNull TextView tvHint, @NonNull TextView tvUnameReq) {
    this.rootView = rootView;
    this.btSuggest = btSuggest;
    this.etUname = etUname;
    this.parent = parent;
    this.tvDisplay = tvDisplay;
    this.tvHint = tvHint;
    this.tvUnameReq = tvUnameReq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestUsernameCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestUsernameCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, as bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.suggest_username_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestUsernameCompBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order bt_suggest, et_uname, tv_display, tv_hint, tv_uname_req. If
      // et_uname and tv_hint are both missing, id is R.id.et_uname when the break fires.
      id = R.id.bt_suggest;
      Button btSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btSuggest == null) {
        break missingId;
      }

      id = R.id.et_uname;
      EditText etUname = ViewBindings.findChildViewById(rootView, id);
      if (etUname == null) {
        break missingId;
      }

      // There is no lookup and no change to id here. A root that is not a ConstraintLayout throws
      // ClassCastException at this line, before tv_display is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_display;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_uname_req;
      TextView tvUnameReq = ViewBindings.findChildViewById(rootView, id);
      if (tvUnameReq == null) {
        break missingId;
      }

      return new SuggestUsernameCompBinding((ConstraintLayout) rootView, btSuggest, etUname, parent,
          tvDisplay, tvHint, tvUnameReq);
    }
    // This is reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
