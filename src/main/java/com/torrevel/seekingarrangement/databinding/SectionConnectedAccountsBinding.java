/*
 * Binds the section_connected_accounts layout, whose root is a LinearLayoutCompat holding an
 * account switch, a loading ProgressBar and three text views. inflate produces the tree and always
 * ends in bind. bind looks up the five children in a fixed order and throws a NullPointerException
 * naming the first missing id. No field aliases the root; it is reached only through getRoot.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.R;

public final class SectionConnectedAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as SwitchMaterial; a view of another class under google_account_switch fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial googleAccountSwitch;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvHeaderLabel;

  /**
   * Private: instances come only from bind, after each of the five lookups has returned a view.
   */
  private SectionConnectedAccountsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchMaterial googleAccountSwitch, @NonNull ProgressBar loadingView,
      @NonNull TextView textTitle1, @NonNull TextView tvGoogle, @NonNull TextView tvHeaderLabel) {
    this.rootView = rootView;
    this.googleAccountSwitch = googleAccountSwitch;
    this.loadingView = loadingView;
    this.textTitle1 = textTitle1;
    this.tvGoogle = tvGoogle;
    this.tvHeaderLabel = tvHeaderLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes go unused, since there is no container to
    // resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand only when asked, so bind always receives the section root. A true flag with
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.section_connected_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionConnectedAccountsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.google_account_switch;
      SwitchMaterial googleAccountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (googleAccountSwitch == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase (loadingView, tvGoogle, tvHeaderLabel). Each must
      // match the layout exactly, or the lookup returns null and breaks out.
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_title1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvHeaderLabel;
      TextView tvHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayoutCompat.
      return new SectionConnectedAccountsBinding((LinearLayoutCompat) rootView, googleAccountSwitch,
          loadingView, textTitle1, tvGoogle, tvHeaderLabel);
    }
    // The name resolved from the last id tried, such as <package>:id/tvHeaderLabel, becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
