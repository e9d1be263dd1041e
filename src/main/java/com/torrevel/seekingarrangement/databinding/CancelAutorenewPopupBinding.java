/*
 * Binds the cancel_autorenew_popup layout: its RelativeLayout root and four TextViews, two of
 * which carry bt_ ids. bind finds each child by id in a fixed order and passes them to the
 * constructor. The first absent child stops binding with an exception naming it.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class CancelAutorenewPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is typed as TextView, so the layout element must be a TextView or a subclass of it.
   * Otherwise the unchecked lookup result throws ClassCastException in bind.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btKeep;

  /**
   * This is the root itself, filled by casting rootView, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvAutorenewName;

  @NonNull
  public final TextView tvItemname;

  private CancelAutorenewPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btKeep, @NonNull RelativeLayout parent,
      @NonNull TextView tvAutorenewName, @NonNull TextView tvItemname) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btKeep = btKeep;
    this.parent = parent;
    this.tvAutorenewName = tvAutorenewName;
    this.tvItemname = tvItemname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAutorenewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAutorenewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root. addView then attaches it, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cancel_autorenew_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAutorenewPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_keep;
      TextView btKeep = ViewBindings.findChildViewById(rootView, id);
      if (btKeep == null) {
        break missingId;
      }

      // The cast runs only after bt_cancel and bt_keep are found. A root that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv_autorenew_name;
      TextView tvAutorenewName = ViewBindings.findChildViewById(rootView, id);
      if (tvAutorenewName == null) {
        break missingId;
      }

      id = R.id.tv_itemname;
      TextView tvItemname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemname == null) {
        break missingId;
      }

      return new CancelAutorenewPopupBinding((RelativeLayout) rootView, btCancel, btKeep, parent,
          tvAutorenewName, tvItemname);
    }
    // id still holds the first failed lookup. For example, if only tv_itemname is missing, the
    // message ends in id/tv_itemname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
