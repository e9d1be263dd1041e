/*
 * Binds the fragment_savedsearch layout, whose root is a RelativeLayout, exposing six looked-up
 * children plus the root itself as parent. inflate builds the tree and defers to bind. bind walks
 * the child IDs in order, casts the root for parent partway through, and constructs the instance
 * only if nothing is missing. Any missing child triggers a NullPointerException that names its
 * resource.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class FragmentSavedsearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivAddSearch;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView rvSavedsearch;

  @NonNull
  public final TextView textForgotPassword;

  /**
   * Declared as plain View, so any view type found under this ID is accepted.
   */
  @NonNull
  public final View viewOne;

  private FragmentSavedsearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView ivAddSearch, @NonNull RelativeLayout parent,
      @NonNull RecyclerView rvSavedsearch, @NonNull TextView textForgotPassword,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.headerLayout = headerLayout;
    this.ivAddSearch = ivAddSearch;
    this.parent = parent;
    this.rvSavedsearch = rvSavedsearch;
    this.textForgotPassword = textForgotPassword;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller owns adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater uses a given parent only for layout
    // params. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_savedsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedsearchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    // On a break, id holds the first ID in this sequence that could not be found.
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.header_Layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_search;
      ImageView ivAddSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSearch == null) {
        break missingId;
      }

      // The root is the parent view, so it is cast here instead of searched for among the
      // children. This cast runs after three lookups, so a non-RelativeLayout root throws
      // ClassCastException here before rv_savedsearch is checked.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rv_savedsearch;
      RecyclerView rvSavedsearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedsearch == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as parent.
      return new FragmentSavedsearchBinding((RelativeLayout) rootView, buttonBack, headerLayout,
          ivAddSearch, parent, rvSavedsearch, textForgotPassword, viewOne);
    }
    // Converts the numeric ID of the failed lookup into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
