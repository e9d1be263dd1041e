/*
 * Binds a small item layout whose root FrameLayout holds one TextView, exposing the root both as
 * tagContainer and through getRoot.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class LayoutItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout tagContainer;
    @NonNull
    public final TextView text;
    private LayoutItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tagContainer,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.tagContainer = tagContainer;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. Attaching, when asked, happens only through the
        // addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemBinding bind(@NonNull View rootView) {
      // The root itself is the tag container. Because this cast runs first, a root of the wrong
      // class fails with ClassCastException before the text lookup.
      FrameLayout tagContainer = (FrameLayout) rootView;

      int id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      // With a single required child there is no labelled block: the missing id is resolved and
      // thrown right here.
      if (text == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new LayoutItemBinding((FrameLayout) rootView, tagContainer, text);
    }
}
