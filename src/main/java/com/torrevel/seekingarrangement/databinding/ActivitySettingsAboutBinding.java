/*
 * Binds the views of the activity_settings_about layout, whose root is a NestedScrollView, to
 * typed final fields. inflate builds the tree and passes its root to bind. bind looks up each of
 * the nine required ids under the root in a fixed order. It either returns a binding holding them
 * or throws naming the first id it could not find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivitySettingsAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayoutCompat envChangeLay;

  @NonNull
  public final EditText etEnvBox;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final TextView labelEnv;

  @NonNull
  public final RecyclerView rvAbout;

  @NonNull
  public final TextView textView3;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View view25;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Private; only bind calls it, after each argument has been found.
   */
  private ActivitySettingsAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayoutCompat envChangeLay,
      @NonNull EditText etEnvBox, @NonNull ImageButton imageButtonBack,
      @NonNull TextView labelEnv, @NonNull RecyclerView rvAbout, @NonNull TextView textView3,
      @NonNull View view25, @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.envChangeLay = envChangeLay;
    this.etEnvBox = etEnvBox;
    this.imageButtonBack = imageButtonBack;
    this.labelEnv = labelEnv;
    this.rvAbout = rvAbout;
    this.textView3 = textView3;
    this.view25 = view25;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only on request, so the value bound is always
    // this layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each step records its id before the lookup, so when the block breaks, id is the one that
      // was missing. For example, if btnSubmit is found but envChangeLay is not, the message names
      // envChangeLay and the later ids are never checked.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.envChangeLay;
      LinearLayoutCompat envChangeLay = ViewBindings.findChildViewById(rootView, id);
      if (envChangeLay == null) {
        break missingId;
      }

      id = R.id.etEnvBox;
      EditText etEnvBox = ViewBindings.findChildViewById(rootView, id);
      if (etEnvBox == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.labelEnv;
      TextView labelEnv = ViewBindings.findChildViewById(rootView, id);
      if (labelEnv == null) {
        break missingId;
      }

      id = R.id.rvAbout;
      RecyclerView rvAbout = ViewBindings.findChildViewById(rootView, id);
      if (rvAbout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.viewTop;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException. The root's
      // type is checked only after all nine lookups succeed.
      return new ActivitySettingsAboutBinding((NestedScrollView) rootView, btnSubmit, envChangeLay,
          etEnvBox, imageButtonBack, labelEnv, rvAbout, textView3, view25, viewTop);
    }
    // Reached only through a break; getResourceName turns the recorded numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
