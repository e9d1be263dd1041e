/*
 * Binds the location-primer layout to public final fields for its allow button, two images, two
 * texts, an inner ConstraintLayout and a manual-fill text. Every inflate call ends in bind, which
 * searches the root for each id in order. It returns only when all seven views were found, and
 * otherwise throws with the name of the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class FragmentLocationPrimerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind stores here the very view it searched, so every public
   * field was found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAllowLoc;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout toplay;

  @NonNull
  public final TextView tvManuallyFill;

  private FragmentLocationPrimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAllowLoc, @NonNull ImageView imageView3, @NonNull ImageView ivCross,
      @NonNull TextView textView10, @NonNull TextView textView9, @NonNull ConstraintLayout toplay,
      @NonNull TextView tvManuallyFill) {
    this.rootView = rootView;
    this.btAllowLoc = btAllowLoc;
    this.imageView3 = imageView3;
    this.ivCross = ivCross;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.toplay = toplay;
    this.tvManuallyFill = tvManuallyFill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPrimerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has none to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPrimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below, so the value handed to
    // bind is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_location_primer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPrimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Every failed lookup jumps past the return at the end of this block, leaving id set to the
    // view that was missing.
    missingId: {
      id = R.id.bt_allow_loc;
      Button btAllowLoc = ViewBindings.findChildViewById(rootView, id);
      if (btAllowLoc == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // toplay is a nested ConstraintLayout looked up like any other child; it is distinct from
      // the root, which is never searched for by id.
      id = R.id.toplay;
      ConstraintLayout toplay = ViewBindings.findChildViewById(rootView, id);
      if (toplay == null) {
        break missingId;
      }

      id = R.id.tv_manually_fill;
      TextView tvManuallyFill = ViewBindings.findChildViewById(rootView, id);
      if (tvManuallyFill == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the passed view to be that type, or this throws
      // ClassCastException after all lookups succeed.
      return new FragmentLocationPrimerBinding((ConstraintLayout) rootView, btAllowLoc, imageView3,
          ivCross, textView10, textView9, toplay, tvManuallyFill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
