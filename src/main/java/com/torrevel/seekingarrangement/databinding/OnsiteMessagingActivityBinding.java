/*
 * Gives typed access to the required child views of the onsite_messaging_activity layout, whose
 * root is a CardView. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and reaches the private constructor only when every lookup succeeds. If a child is
 * absent, it throws and names the first id that failed. The object holds nothing but these view
 * references, and its parent field and getRoot return the same CardView.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

/**
 * The constructor is private, so instances come only from bind, and each public field is filled
 * only after its own null check or, for parent, the root cast.
 */
public final class OnsiteMessagingActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonC;

  @NonNull
  public final AppCompatImageButton imageBack;

  @NonNull
  public final SimpleDraweeView ivImageFromAdmin;

  @NonNull
  public final RelativeLayout laySave;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar pBar;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot always return
   * the same view.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final ScrollView svWhole;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderTwo;

  @NonNull
  public final TextView tvRemindMeLater;

  private OnsiteMessagingActivityBinding(@NonNull CardView rootView, @NonNull Button buttonC,
      @NonNull AppCompatImageButton imageBack, @NonNull SimpleDraweeView ivImageFromAdmin,
      @NonNull RelativeLayout laySave, @NonNull View line, @NonNull ProgressBar pBar,
      @NonNull CardView parent, @NonNull ScrollView svWhole, @NonNull TextView tvDesc,
      @NonNull TextView tvHeader, @NonNull TextView tvHeaderTwo,
      @NonNull TextView tvRemindMeLater) {
    this.rootView = rootView;
    this.buttonC = buttonC;
    this.imageBack = imageBack;
    this.ivImageFromAdmin = ivImageFromAdmin;
    this.laySave = laySave;
    this.line = line;
    this.pBar = pBar;
    this.parent = parent;
    this.svWhole = svWhole;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.tvHeaderTwo = tvHeaderTwo;
    this.tvRemindMeLater = tvRemindMeLater;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnsiteMessagingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters, and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnsiteMessagingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is
    // always deferred to addView below, so bind receives the layout's own root rather than the
    // parent, which inflate returns when it attaches. Attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.onsite_messaging_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnsiteMessagingActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.button_c;
      Button buttonC = ViewBindings.findChildViewById(rootView, id);
      if (buttonC == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.iv_image_from_admin;
      SimpleDraweeView ivImageFromAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFromAdmin == null) {
        break missingId;
      }

      id = R.id.lay_save;
      RelativeLayout laySave = ViewBindings.findChildViewById(rootView, id);
      if (laySave == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.p_bar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // There is no lookup or null check for the root. A root that is not a CardView throws
      // ClassCastException here, but only after the six earlier children have been found.
      CardView parent = (CardView) rootView;

      id = R.id.sv_whole;
      ScrollView svWhole = ViewBindings.findChildViewById(rootView, id);
      if (svWhole == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_two;
      TextView tvHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTwo == null) {
        break missingId;
      }

      id = R.id.tv_remind_me_later;
      TextView tvRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMeLater == null) {
        break missingId;
      }

      return new OnsiteMessagingActivityBinding((CardView) rootView, buttonC, imageBack,
          ivImageFromAdmin, laySave, line, pBar, parent, svWhole, tvDesc, tvHeader, tvHeaderTwo,
          tvRemindMeLater);
    }
    // getResourceName gives the id's package:type/entry name, so in the example above the message
    // ends in id/image_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
