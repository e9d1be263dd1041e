/*
 * Binds the new_seeking_tags_selection_activity layout to typed public fields. The layout is a
 * RelativeLayout root containing a RecyclerView, a FlexboxLayout, several nested RelativeLayouts,
 * text and image views, and plain Views. The inflate overloads create the tree and forward its
 * root to bind. bind resolves eighteen children by id in a fixed order and takes the root itself
 * as nvParent. It returns a holder only when all are found, otherwise it throws for the first
 * missing id. Fields are final and set once in the private constructor.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torrevel.seekingarrangement.R;

public final class NewSeekingTagsSelectionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  /**
   * FlexboxLayout comes from the Google flexbox library; the view under flexbox_deleteable must be
   * that class or a subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexboxDeleteable;

  @NonNull
  public final ImageView ivArow;

  @NonNull
  public final RelativeLayout layAttributes;

  @NonNull
  public final RelativeLayout layClose;

  @NonNull
  public final RelativeLayout layTagsshow;

  @NonNull
  public final RelativeLayout layViewMore;

  @NonNull
  public final RelativeLayout layoutChooseOne;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Not a child: bind stores the root itself here, so nvParent and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout nvParent;

  /**
   * The RecyclerView is only referenced here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tagLabel;

  @NonNull
  public final ImageView tpClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetstarted;

  @NonNull
  public final TextView tvVmore;

  /**
   * Typed as plain View, so any widget class under view_last, view_three or view_vm passes bind
   * without a cast failure.
   */
  @NonNull
  public final View viewLast;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewVm;

  /**
   * Twenty arguments mapped one to one onto the fields; only bind calls it.
   */
  private NewSeekingTagsSelectionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btContinue, @NonNull FlexboxLayout flexboxDeleteable,
      @NonNull ImageView ivArow, @NonNull RelativeLayout layAttributes,
      @NonNull RelativeLayout layClose, @NonNull RelativeLayout layTagsshow,
      @NonNull RelativeLayout layViewMore, @NonNull RelativeLayout layoutChooseOne,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout nvParent,
      @NonNull RecyclerView rvTags, @NonNull TextView tagLabel, @NonNull ImageView tpClose,
      @NonNull TextView tvDesc, @NonNull TextView tvGetstarted, @NonNull TextView tvVmore,
      @NonNull View viewLast, @NonNull View viewThree, @NonNull View viewVm) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.flexboxDeleteable = flexboxDeleteable;
    this.ivArow = ivArow;
    this.layAttributes = layAttributes;
    this.layClose = layClose;
    this.layTagsshow = layTagsshow;
    this.layViewMore = layViewMore;
    this.layoutChooseOne = layoutChooseOne;
    this.layoutHeader = layoutHeader;
    this.nvParent = nvParent;
    this.rvTags = rvTags;
    this.tagLabel = tagLabel;
    this.tpClose = tpClose;
    this.tvDesc = tvDesc;
    this.tvGetstarted = tvGetstarted;
    this.tvVmore = tvVmore;
    this.viewLast = viewLast;
    this.viewThree = viewThree;
    this.viewVm = viewVm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSeekingTagsSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters from a container; the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSeekingTagsSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, which bind
    // requires; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.new_seeking_tags_selection_activity, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSeekingTagsSelectionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and reaches the throw below, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.bt_continue;
      // findChildViewById searches the root's descendants and returns null, not an exception, when
      // no view carries the id.
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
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

      id = R.id.lay_close;
      RelativeLayout layClose = ViewBindings.findChildViewById(rootView, id);
      if (layClose == null) {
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

      // The root cast sits between lookups: a root that is not a RelativeLayout fails here with
      // ClassCastException only after the first nine children were found.
      RelativeLayout nvParent = (RelativeLayout) rootView;

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tag_label;
      TextView tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.tp_close;
      ImageView tpClose = ViewBindings.findChildViewById(rootView, id);
      if (tpClose == null) {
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

      id = R.id.view_vm;
      View viewVm = ViewBindings.findChildViewById(rootView, id);
      if (viewVm == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, matching the @NonNull fields.
      return new NewSeekingTagsSelectionActivityBinding((RelativeLayout) rootView, btContinue,
          flexboxDeleteable, ivArow, layAttributes, layClose, layTagsshow, layViewMore,
          layoutChooseOne, layoutHeader, nvParent, rvTags, tagLabel, tpClose, tvDesc, tvGetstarted,
          tvVmore, viewLast, viewThree, viewVm);
    }
    // Example: with lay_close absent, the checks for bt_continue through lay_attributes pass, the
    // break leaves id at R.id.lay_close, and the exception message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
