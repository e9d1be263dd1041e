/*
 * Wraps the cvvinfo_popup layout so callers reach its ten required child views through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.cvvinfo_popup and pass it to bind. bind looks up each child by id and fails on the
 * first one that is absent. Otherwise it builds one instance that holds the root and every child.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * Instances exist only through bind, since the constructor is private, and every field is set once
 * and never changes.
 */
public final class CvvinfoPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amx;

  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView icAmx;

  @NonNull
  public final ImageView icDisc;

  @NonNull
  public final ImageView icMast;

  @NonNull
  public final ImageView icRightvisa;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  /**
   * Stores the references as given. Its only caller is bind, which has already checked that each
   * one is non-null.
   */
  private CvvinfoPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView amx,
      @NonNull RelativeLayout buttonClose, @NonNull AppCompatButton buttonOk, @NonNull ImageView ic,
      @NonNull ImageView icAmx, @NonNull ImageView icDisc, @NonNull ImageView icMast,
      @NonNull ImageView icRightvisa, @NonNull TextView textView, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.amx = amx;
    this.buttonClose = buttonClose;
    this.buttonOk = buttonOk;
    this.ic = ic;
    this.icAmx = icAmx;
    this.icDisc = icDisc;
    this.icMast = icMast;
    this.icRightvisa = icRightvisa;
    this.textView = textView;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvvinfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvvinfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while keeping the root detached, so the explicit addView below attaches it exactly once.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cvvinfo_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvvinfoPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup searches the root's descendants, not the root itself. Each assignment casts the
    // result to the field's type, so a view with the right id but another class throws
    // ClassCastException. Checks run in this fixed order, so if both button_ok and ic are missing,
    // id holds R.id.button_ok when the block is left.
    missingId: {
      id = R.id.amx;
      ImageView amx = ViewBindings.findChildViewById(rootView, id);
      if (amx == null) {
        break missingId;
      }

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

      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.ic_amx;
      ImageView icAmx = ViewBindings.findChildViewById(rootView, id);
      if (icAmx == null) {
        break missingId;
      }

      id = R.id.ic_disc;
      ImageView icDisc = ViewBindings.findChildViewById(rootView, id);
      if (icDisc == null) {
        break missingId;
      }

      id = R.id.ic_mast;
      ImageView icMast = ViewBindings.findChildViewById(rootView, id);
      if (icMast == null) {
        break missingId;
      }

      id = R.id.ic_rightvisa;
      ImageView icRightvisa = ViewBindings.findChildViewById(rootView, id);
      if (icRightvisa == null) {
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

      // The root must be a LinearLayout; any other root type fails this cast.
      return new CvvinfoPopupBinding((LinearLayout) rootView, amx, buttonClose, buttonOk, ic,
          icAmx, icDisc, icMast, icRightvisa, textView, textView12);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
