/*
 * Binds the ccvalidate_main layout: a RelativeLayout root with three required EditText children,
 * cardCVCEditText, cardDateEditText and cardNumberEditText. The inflate overloads only create the
 * view tree and optionally attach it; all validation happens in bind. Bind resolves the three
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class CcvalidateMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cardCVCEditText;

  @NonNull
  public final EditText cardDateEditText;

  @NonNull
  public final EditText cardNumberEditText;

  private CcvalidateMainBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText cardCVCEditText, @NonNull EditText cardDateEditText,
      @NonNull EditText cardNumberEditText) {
    this.rootView = rootView;
    this.cardCVCEditText = cardCVCEditText;
    this.cardDateEditText = cardDateEditText;
    this.cardNumberEditText = cardNumberEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcvalidateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcvalidateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here so that the inflated root, not the parent, reaches bind. The
    // optional addView below handles attaching.
    View root = inflater.inflate(R.layout.ccvalidate_main, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcvalidateMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order CVC, date, number, and the first miss ends the block. For example,
    // if both date and number are absent, only the date id is reported.
    missingId: {
      id = R.id.cardCVCEditText;
      // findChildViewById is generic over the target type. A view with this id that is not an
      // EditText therefore fails with a ClassCastException at this assignment, not with the
      // missing-view error.
      EditText cardCVCEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardCVCEditText == null) {
        break missingId;
      }

      id = R.id.cardDateEditText;
      EditText cardDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardDateEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      EditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must also be a RelativeLayout, or this cast throws.
      return new CcvalidateMainBinding((RelativeLayout) rootView, cardCVCEditText, cardDateEditText,
          cardNumberEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
