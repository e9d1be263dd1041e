/*
 * Gives typed access to the views of the eu_member_switching_popup layout, whose root is a
 * CardView. The two inflate methods create the view tree and pass it to bind; bind may also be
 * called directly on an existing tree. bind finds the eight required children by id and treats the
 * root itself as parent. It throws NullPointerException naming the first id it could not find, so
 * a returned binding has every field set.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class EuMemberSwitchingPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbOptional;

  @NonNull
  public final LinearLayout layCb;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvChangesDesc;

  /**
   * tvChangesDescTwo and tvChangesDesctwo differ only in letter case and map to two distinct ids,
   * tv_changes_desc_two and tv_changes_desctwo; bind requires both, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView tvChangesDescTwo;

  @NonNull
  public final TextView tvChangesDesctwo;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvOptional;

  private EuMemberSwitchingPopupBinding(@NonNull CardView rootView, @NonNull CheckBox cbOptional,
      @NonNull LinearLayout layCb, @NonNull CardView parent, @NonNull TextView tvAgree,
      @NonNull TextView tvChangesDesc, @NonNull TextView tvChangesDescTwo,
      @NonNull TextView tvChangesDesctwo, @NonNull TextView tvDisagree,
      @NonNull TextView tvOptional) {
    this.rootView = rootView;
    this.cbOptional = cbOptional;
    this.layCb = layCb;
    this.parent = parent;
    this.tvAgree = tvAgree;
    this.tvChangesDesc = tvChangesDesc;
    this.tvChangesDescTwo = tvChangesDescTwo;
    this.tvChangesDesctwo = tvChangesDesctwo;
    this.tvDisagree = tvDisagree;
    this.tvOptional = tvOptional;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EuMemberSwitchingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EuMemberSwitchingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the CardView root that bind casts; addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eu_member_switching_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EuMemberSwitchingPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null breaks out with id holding its own id, so the exception names
    // the first view missing in this order.
    missingId: {
      id = R.id.cb_optional;
      CheckBox cbOptional = ViewBindings.findChildViewById(rootView, id);
      if (cbOptional == null) {
        break missingId;
      }

      id = R.id.lay_cb;
      LinearLayout layCb = ViewBindings.findChildViewById(rootView, id);
      if (layCb == null) {
        break missingId;
      }

      // The cast sits between lookups but does not change id; a root that is not a CardView throws
      // ClassCastException here.
      CardView parent = (CardView) rootView;

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_changes_desc;
      TextView tvChangesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangesDesc == null) {
        break missingId;
      }

      id = R.id.tv_changes_desc_two;
      TextView tvChangesDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangesDescTwo == null) {
        break missingId;
      }

      id = R.id.tv_changes_desctwo;
      TextView tvChangesDesctwo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangesDesctwo == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views.
      return new EuMemberSwitchingPopupBinding((CardView) rootView, cbOptional, layCb, parent,
          tvAgree, tvChangesDesc, tvChangesDescTwo, tvChangesDesctwo, tvDisagree, tvOptional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
