/*
 * Binds the delete_or_disable_info_layout, whose RelativeLayout root holds a back button, header
 * layout, heading and description text, a delete TextView and a Button named buttonType. It also
 * holds ImageViews and TextViews numbered one to four, and RelativeLayouts for three and four.
 * bind resolves sixteen children by id and adds the root itself as parent, giving seventeen public
 * fields besides rootView. Inflation always goes through bind, which either fills every field with
 * a non-null view or throws on the first absent child.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class DeleteOrDisableInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  /**
   * Declared as a TextView rather than a Button, unlike buttonType below.
   */
  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final Button buttonType;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Only the third and fourth entries have a RelativeLayout field; entries one and two expose just
   * their ImageView and TextView.
   */
  @NonNull
  public final RelativeLayout layFour;

  @NonNull
  public final RelativeLayout layThree;

  /**
   * Same object as rootView; it comes from a cast, not a lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView textHeading;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private DeleteOrDisableInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull TextView buttonDelete, @NonNull Button buttonType,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivFour, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull RelativeLayout layFour,
      @NonNull RelativeLayout layThree, @NonNull RelativeLayout parent,
      @NonNull TextView textHeading, @NonNull TextView tvDesc, @NonNull TextView tvFour,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDelete = buttonDelete;
    this.buttonType = buttonType;
    this.headerLayout = headerLayout;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.layFour = layFour;
    this.layThree = layThree;
    this.parent = parent;
    this.textHeading = textHeading;
    this.tvDesc = tvDesc;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteOrDisableInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteOrDisableInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies parent layout params while leaving the
    // root detached. addView then attaches it once; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.delete_or_disable_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteOrDisableInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run in alphabetical order of field name, not by number, so ivFour is checked before
    // ivOne. If both iv_four and iv_one are absent, the message names iv_four. Each assignment
    // also casts, so a view of another class under one of these ids throws ClassCastException.
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_delete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_type;
      Button buttonType = ViewBindings.findChildViewById(rootView, id);
      if (buttonType == null) {
        break missingId;
      }

      // Uses the same R.id.header_Layout and R.id.button_back ids as
      // DeleteOrDisableChoiceLayoutBinding. Each binding searches only below its own root, so the
      // two layouts do not interfere.
      id = R.id.header_Layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.lay_four;
      RelativeLayout layFour = ViewBindings.findChildViewById(rootView, id);
      if (layFour == null) {
        break missingId;
      }

      id = R.id.lay_three;
      RelativeLayout layThree = ViewBindings.findChildViewById(rootView, id);
      if (layThree == null) {
        break missingId;
      }

      // Assigns nothing to id, so it cannot affect which missing view is reported. A root that is
      // not a RelativeLayout fails this cast.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.text_heading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded here. The arguments follow the constructor's parameter
      // order, where parent comes after layThree.
      return new DeleteOrDisableInfoLayoutBinding((RelativeLayout) rootView, buttonBack,
          buttonDelete, buttonType, headerLayout, ivFour, ivOne, ivThree, ivTwo, layFour, layThree,
          parent, textHeading, tvDesc, tvFour, tvOne, tvThree, tvTwo);
    }
    // For example, if only tv_two is absent, every earlier check passes and the message names
    // tv_two, the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
