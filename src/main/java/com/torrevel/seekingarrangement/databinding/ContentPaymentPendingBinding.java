/*
 * Binds the content_payment_pending layout, whose root is a NestedScrollView holding one required
 * TextView. Both inflate paths end in bind, which casts the root, looks up tvPackageDesc and
 * throws, naming that id, if it is absent.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ContentPaymentPendingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final TextView tvPackageDesc;

  private ContentPaymentPendingBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView parent, @NonNull TextView tvPackageDesc) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvPackageDesc = tvPackageDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPaymentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPaymentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the NestedScrollView root comes back; addView attaches it only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.content_payment_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPaymentPendingBinding bind(@NonNull View rootView) {
    // The root doubles as parent; a root of another type fails this cast with ClassCastException
    // before the lookup runs.
    NestedScrollView parent = (NestedScrollView) rootView;

    int id = R.id.tvPackageDesc;
    TextView tvPackageDesc = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labeled block; the exception is thrown at once with the
    // resource name of tvPackageDesc.
    if (tvPackageDesc == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    return new ContentPaymentPendingBinding((NestedScrollView) rootView, parent, tvPackageDesc);
  }
}
