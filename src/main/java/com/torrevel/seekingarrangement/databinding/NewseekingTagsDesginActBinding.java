/*
 * Holds typed references to the views of the newseeking_tags_desgin_act layout, so callers can
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods or hands an already inflated tree to bind. Both paths end in bind,
 * which looks up every required child by id and passes them all to the private constructor. The
 * resulting object only stores these references and keeps no other state.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torrevel.seekingarrangement.R;

public final class NewseekingTagsDesginActBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the passed view to NestedScrollView, so a layout
   * whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final EditText etSkills;

  @NonNull
  public final FlexboxLayout flexboxDeleteable;

  @NonNull
  public final ImageView ivArow;

  @NonNull
  public final RelativeLayout layAttributes;

  @NonNull
  public final RelativeLayout layTagsshow;

  @NonNull
  public final RelativeLayout layViewMore;

  @NonNull
  public final RelativeLayout layoutChooseOne;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Points at the same object as rootView, because bind assigns it from the root itself rather
   * than from a child lookup.
   */
  @NonNull
  public final NestedScrollView nvParent;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final NestedScrollView svEt;

  @NonNull
  public final TextView tagLabel;

  @NonNull
  public final TextView tvAboutmeError;

  @NonNull
  public final TextView tvCharcountTwo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetstarted;

  @NonNull
  public final TextView tvLookingfor;

  @NonNull
  public final TextView tvVmore;

  @NonNull
  public final View viewLast;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewThreeN;

  @NonNull
  public final View viewTintLookfor;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor just copies each reference into its final field.
   */
  private NewseekingTagsDesginActBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btContinue, @NonNull EditText etSkills,
      @NonNull FlexboxLayout flexboxDeleteable, @NonNull ImageView ivArow,
      @NonNull RelativeLayout layAttributes, @NonNull RelativeLayout layTagsshow,
      @NonNull RelativeLayout layViewMore, @NonNull RelativeLayout layoutChooseOne,
      @NonNull RelativeLayout layoutHeader, @NonNull NestedScrollView nvParent,
      @NonNull RecyclerView rvTags, @NonNull NestedScrollView svEt, @NonNull TextView tagLabel,
      @NonNull TextView tvAboutmeError, @NonNull TextView tvCharcountTwo, @NonNull TextView tvDesc,
      @NonNull TextView tvGetstarted, @NonNull TextView tvLookingfor, @NonNull TextView tvVmore,
      @NonNull View viewLast, @NonNull View viewThree, @NonNull View viewThreeN,
      @NonNull View viewTintLookfor) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etSkills = etSkills;
    this.flexboxDeleteable = flexboxDeleteable;
    this.ivArow = ivArow;
    this.layAttributes = layAttributes;
    this.layTagsshow = layTagsshow;
    this.layViewMore = layViewMore;
    this.layoutChooseOne = layoutChooseOne;
    this.layoutHeader = layoutHeader;
    this.nvParent = nvParent;
    this.rvTags = rvTags;
    this.svEt = svEt;
    this.tagLabel = tagLabel;
    this.tvAboutmeError = tvAboutmeError;
    this.tvCharcountTwo = tvCharcountTwo;
    this.tvDesc = tvDesc;
    this.tvGetstarted = tvGetstarted;
    this.tvLookingfor = tvLookingfor;
    this.tvVmore = tvVmore;
    this.viewLast = viewLast;
    this.viewThree = viewThree;
    this.viewThreeN = viewThreeN;
    this.viewTintLookfor = viewTintLookfor;
  }

  /**
   * Returns the root with its concrete NestedScrollView type. This is the view a caller passes on
   * when showing the layout, for example to setContentView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are dropped and nothing is attached.
   */
  @NonNull
  public static NewseekingTagsDesginActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewseekingTagsDesginActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment was requested. The inflater then still builds
    // LayoutParams from parent, but returns the layout's own root instead of parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.newseeking_tags_desgin_act, parent, false);
    // attachToParent true needs a non-null parent. With a null parent, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required descendants of rootView in a fixed order and stops at the first one that
   * is absent. rootView must be a NestedScrollView, since it is cast twice below.
   */
  @NonNull
  public static NewseekingTagsDesginActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block always means a lookup returned null. Control cannot fall off its
    // end, because the block ends in a return.
    missingId: {
      // id is set before each lookup and left unchanged on failure. After a break it still holds
      // the id that was not found, which the error message reports.
      id = R.id.bt_continue;
      // The generic result is cast to the declared type on assignment. A view with this id but of
      // another class throws ClassCastException here instead of returning null.
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.et_skills;
      EditText etSkills = ViewBindings.findChildViewById(rootView, id);
      if (etSkills == null) {
        break missingId;
      }

      id = R.id.flexbox_deleteable;
      FlexboxLayout flexboxDeleteable = ViewBindings.findChildViewById(rootView, id);
      if (flexboxDeleteable == null) {
        break missingId;
      }

      id = R.id.iv_arow;
      ImageView ivArow = ViewBindings.findChildViewById(rootView, id);
      if (ivArow == null) {
        break missingId;
      }

      id = R.id.lay_attributes;
      RelativeLayout layAttributes = ViewBindings.findChildViewById(rootView, id);
      if (layAttributes == null) {
        break missingId;
      }

      id = R.id.lay_tagsshow;
      RelativeLayout layTagsshow = ViewBindings.findChildViewById(rootView, id);
      if (layTagsshow == null) {
        break missingId;
      }

      id = R.id.lay_view_more;
      RelativeLayout layViewMore = ViewBindings.findChildViewById(rootView, id);
      if (layViewMore == null) {
        break missingId;
      }

      id = R.id.layout_choose_one;
      RelativeLayout layoutChooseOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseOne == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // No search happens here: the root is reused as nvParent, so this entry cannot trigger the
      // missing-id path.
      NestedScrollView nvParent = (NestedScrollView) rootView;

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.sv_et;
      NestedScrollView svEt = ViewBindings.findChildViewById(rootView, id);
      if (svEt == null) {
        break missingId;
      }

      id = R.id.tag_label;
      TextView tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.tv_aboutme_error;
      TextView tvAboutmeError = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutmeError == null) {
        break missingId;
      }

      id = R.id.tv_charcount_two;
      TextView tvCharcountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCharcountTwo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_getstarted;
      TextView tvGetstarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetstarted == null) {
        break missingId;
      }

      id = R.id.tv_lookingfor;
      TextView tvLookingfor = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingfor == null) {
        break missingId;
      }

      id = R.id.tv_vmore;
      TextView tvVmore = ViewBindings.findChildViewById(rootView, id);
      if (tvVmore == null) {
        break missingId;
      }

      id = R.id.view_last;
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_three_n;
      View viewThreeN = ViewBindings.findChildViewById(rootView, id);
      if (viewThreeN == null) {
        break missingId;
      }

      id = R.id.view_tint_lookfor;
      View viewTintLookfor = ViewBindings.findChildViewById(rootView, id);
      if (viewTintLookfor == null) {
        break missingId;
      }

      return new NewseekingTagsDesginActBinding((NestedScrollView) rootView, btContinue, etSkills,
          flexboxDeleteable, ivArow, layAttributes, layTagsshow, layViewMore, layoutChooseOne,
          layoutHeader, nvParent, rvTags, svEt, tagLabel, tvAboutmeError, tvCharcountTwo, tvDesc,
          tvGetstarted, tvLookingfor, tvVmore, viewLast, viewThree, viewThreeN, viewTintLookfor);
    }
    // Turns the failing numeric id into its resource name, of the form package:id/rv_tags, so the
    // crash message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting a missing view by throwing means a partly filled binding is never returned, so
    // callers never see null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
