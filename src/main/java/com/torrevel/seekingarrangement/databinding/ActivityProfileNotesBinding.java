/*
 * Maps the R.layout.activity_profile_notes layout, whose root is a LinearLayout, onto typed
 * fields. inflate creates the tree and passes its root to bind. bind looks up ten children by id,
 * uses the root itself for the parent field, and builds the instance through the private
 * constructor. A missing child stops bind with an exception, so it never returns a binding with
 * unset fields.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ActivityProfileNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final RelativeLayout headerFrameLayout;

  @NonNull
  public final RelativeLayout layBottom;

  /**
   * This is the same object as the root: bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ScrollView scrollViewMain;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvLastupdated;

  /**
   * This is a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View view30;

  private ActivityProfileNotesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonDelete,
      @NonNull Button buttonSave, @NonNull EditText etNotes,
      @NonNull RelativeLayout headerFrameLayout, @NonNull RelativeLayout layBottom,
      @NonNull LinearLayout parent, @NonNull ScrollView scrollViewMain,
      @NonNull TextView textName, @NonNull TextView tvLastupdated, @NonNull View view30) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDelete = buttonDelete;
    this.buttonSave = buttonSave;
    this.etNotes = etNotes;
    this.headerFrameLayout = headerFrameLayout;
    this.layBottom = layBottom;
    this.parent = parent;
    this.scrollViewMain = scrollViewMain;
    this.textName = textName;
    this.tvLastupdated = tvLastupdated;
    this.view30 = view30;
  }

  /**
   * The return type is narrowed to LinearLayout, the same object held in parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shorthand with no parent, so the root is neither given parent layout parameters
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, even when a parent is given. That
    // root is what bind must receive. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_profile_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileNotesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_delete;
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_notes;
      // The lookup result is cast to EditText on assignment, so a view with this id of another
      // type fails with ClassCastException, not the missing-view message.
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.header_frameLayout;
      RelativeLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      // This cast runs after six lookups. A root that is not a LinearLayout throws
      // ClassCastException here only if those six children are found; otherwise the missing-view
      // exception comes first.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.scroll_view_main;
      ScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_lastupdated;
      TextView tvLastupdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastupdated == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      return new ActivityProfileNotesBinding((LinearLayout) rootView, buttonBack, buttonDelete,
          buttonSave, etNotes, headerFrameLayout, layBottom, parent, scrollViewMain, textName,
          tvLastupdated, view30);
    }
    // id holds the first id that failed. For example, with both et_notes and view30 absent, the
    // checks stop at et_notes, so only et_notes is named, in the resource's package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
