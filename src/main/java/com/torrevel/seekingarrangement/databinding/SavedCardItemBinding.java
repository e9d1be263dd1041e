/*
 * Holds typed references to the views of one saved-card row from the saved_card_item layout. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up every required
 * child by id and either returns a binding with all fields set or throws, naming the first id it
 * could not find. Callers then reach the checkbox, texts and sub-layouts through the public
 * fields, and the row itself through getRoot.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class SavedCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCardselect;

  @NonNull
  public final RelativeLayout layCardnumber;

  @NonNull
  public final RelativeLayout layDelete;

  @NonNull
  public final RelativeLayout layExp;

  @NonNull
  public final RelativeLayout layTempApproved;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so parent and getRoot
   * refer to the same object.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvCardnumber;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvExpiryDec;

  @NonNull
  public final TextView tvNameoncard;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private SavedCardItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCardselect,
      @NonNull RelativeLayout layCardnumber, @NonNull RelativeLayout layDelete,
      @NonNull RelativeLayout layExp, @NonNull RelativeLayout layTempApproved,
      @NonNull RelativeLayout parent, @NonNull TextView tvCardnumber, @NonNull TextView tvDec,
      @NonNull TextView tvExpiry, @NonNull TextView tvExpiryDec, @NonNull TextView tvNameoncard) {
    this.rootView = rootView;
    this.cbCardselect = cbCardselect;
    this.layCardnumber = layCardnumber;
    this.layDelete = layDelete;
    this.layExp = layExp;
    this.layTempApproved = layTempApproved;
    this.parent = parent;
    this.tvCardnumber = tvCardnumber;
    this.tvDec = tvDec;
    this.tvExpiry = tvExpiry;
    this.tvExpiryDec = tvExpiryDec;
    this.tvNameoncard = tvNameoncard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static SavedCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes are resolved against it.
    // Attaching is done by hand below, so bind always receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.saved_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the block, so after a break it still holds the id that failed. For
    // example, if tv_dec is absent, the lookups from cb_cardselect through tv_cardnumber succeed,
    // id is left at R.id.tv_dec, and the message names that entry.
    missingId: {
      id = R.id.cb_cardselect;
      CheckBox cbCardselect = ViewBindings.findChildViewById(rootView, id);
      if (cbCardselect == null) {
        break missingId;
      }

      id = R.id.lay_cardnumber;
      RelativeLayout layCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (layCardnumber == null) {
        break missingId;
      }

      id = R.id.lay_delete;
      RelativeLayout layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.lay_exp;
      RelativeLayout layExp = ViewBindings.findChildViewById(rootView, id);
      if (layExp == null) {
        break missingId;
      }

      id = R.id.lay_temp_approved;
      RelativeLayout layTempApproved = ViewBindings.findChildViewById(rootView, id);
      if (layTempApproved == null) {
        break missingId;
      }

      // rootView itself is the value, so no null check is needed; the cast throws
      // ClassCastException if bind is given a root that is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv_cardnumber;
      TextView tvCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardnumber == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_expiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tv_expiry_dec;
      TextView tvExpiryDec = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDec == null) {
        break missingId;
      }

      id = R.id.tv_nameoncard;
      TextView tvNameoncard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameoncard == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found a view.
      return new SavedCardItemBinding((RelativeLayout) rootView, cbCardselect, layCardnumber,
          layDelete, layExp, layTempApproved, parent, tvCardnumber, tvDec, tvExpiry, tvExpiryDec,
          tvNameoncard);
    }
    // getResourceName gives the full package:type/entry form, so the exception reads like "Missing
    // required view with ID: <package>:id/tv_dec". Only the first missing view is reported, even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
