/*
 * Gives typed access to the views of the fragment_seeking_poc layout, including a CardStackView
 * from the cardstackview library and a shimmer container. Either inflate overload ends in bind,
 * which resolves eighteen children by id in a fixed order, takes the root itself as viewRoot, and
 * throws with the resource name of the first child it cannot find. Only a complete lookup reaches
 * the private constructor, so every public field of a returned instance is non-null. All fields
 * are final, so the references never change after bind.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class FragmentSeekingPocBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the tree; getRoot returns it, and viewRoot holds the same
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonSetting;

  @NonNull
  public final ImageButton buttonShowDetails;

  @NonNull
  public final CardView cardOutOfMatches;

  @NonNull
  public final CardView cardSpamPrevention1;

  @NonNull
  public final CardView cardSpamPrevention2;

  /**
   * Swipeable card stack from the cardstackview library; bind only checks that a view with this id
   * exists and has this type.
   */
  @NonNull
  public final CardStackView cardStackView;

  /**
   * Exposed as a plain FrameLayout; the binding places nothing in it.
   */
  @NonNull
  public final FrameLayout fragmentContainerLocation;

  @NonNull
  public final ImageView imageLogoWide;

  /**
   * Typed as plain View, so no view-specific methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ConstraintLayout viewIncompleteProfileMain;

  @NonNull
  public final ConstraintLayout viewIncompleteProfileTop;

  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final ConstraintLayout viewNoconnection;

  /**
   * Alias of rootView; bind fills it by casting the root rather than searching for an id.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final ConstraintLayout viewSeekingCards;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Only stores references; all validation happens in bind, its sole caller.
   */
  private FragmentSeekingPocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonSetting, @NonNull ImageButton buttonShowDetails,
      @NonNull CardView cardOutOfMatches, @NonNull CardView cardSpamPrevention1,
      @NonNull CardView cardSpamPrevention2, @NonNull CardStackView cardStackView,
      @NonNull FrameLayout fragmentContainerLocation, @NonNull ImageView imageLogoWide,
      @NonNull View line, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textView11,
      @NonNull ConstraintLayout viewIncompleteProfileMain,
      @NonNull ConstraintLayout viewIncompleteProfileTop, @NonNull ConstraintLayout viewMain,
      @NonNull ConstraintLayout viewNoconnection, @NonNull ConstraintLayout viewRoot,
      @NonNull ConstraintLayout viewSeekingCards, @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.buttonSetting = buttonSetting;
    this.buttonShowDetails = buttonShowDetails;
    this.cardOutOfMatches = cardOutOfMatches;
    this.cardSpamPrevention1 = cardSpamPrevention1;
    this.cardSpamPrevention2 = cardSpamPrevention2;
    this.cardStackView = cardStackView;
    this.fragmentContainerLocation = fragmentContainerLocation;
    this.imageLogoWide = imageLogoWide;
    this.line = line;
    this.progressBar = progressBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView11 = textView11;
    this.viewIncompleteProfileMain = viewIncompleteProfileMain;
    this.viewIncompleteProfileTop = viewIncompleteProfileTop;
    this.viewMain = viewMain;
    this.viewNoconnection = viewNoconnection;
    this.viewRoot = viewRoot;
    this.viewSeekingCards = viewSeekingCards;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeekingPocBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeekingPocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; attaching, when
    // requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seeking_poc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeekingPocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The explicit type on each local makes the generic findChildViewById cast its result; a
      // view with this id but an incompatible type throws ClassCastException here rather than
      // returning null.
      id = R.id.button_setting;
      ImageButton buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.button_show_details;
      ImageButton buttonShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDetails == null) {
        break missingId;
      }

      id = R.id.card_out_of_matches;
      CardView cardOutOfMatches = ViewBindings.findChildViewById(rootView, id);
      if (cardOutOfMatches == null) {
        break missingId;
      }

      id = R.id.card_spam_prevention1;
      CardView cardSpamPrevention1 = ViewBindings.findChildViewById(rootView, id);
      if (cardSpamPrevention1 == null) {
        break missingId;
      }

      id = R.id.card_spam_prevention2;
      CardView cardSpamPrevention2 = ViewBindings.findChildViewById(rootView, id);
      if (cardSpamPrevention2 == null) {
        break missingId;
      }

      id = R.id.cardStackView;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.fragmentContainerLocation;
      FrameLayout fragmentContainerLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLocation == null) {
        break missingId;
      }

      id = R.id.image_logo_wide;
      ImageView imageLogoWide = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoWide == null) {
        break missingId;
      }

      // Checked like the others even though it is only a plain View, so a layout without it still
      // fails to bind.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.view_incomplete_profile_main;
      ConstraintLayout viewIncompleteProfileMain = ViewBindings.findChildViewById(rootView, id);
      if (viewIncompleteProfileMain == null) {
        break missingId;
      }

      id = R.id.view_incomplete_profile_top;
      ConstraintLayout viewIncompleteProfileTop = ViewBindings.findChildViewById(rootView, id);
      if (viewIncompleteProfileTop == null) {
        break missingId;
      }

      id = R.id.view_main;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.view_noconnection;
      ConstraintLayout viewNoconnection = ViewBindings.findChildViewById(rootView, id);
      if (viewNoconnection == null) {
        break missingId;
      }

      // Unlike its neighbours, viewRoot cannot be missing; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.view_seeking_cards;
      ConstraintLayout viewSeekingCards = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekingCards == null) {
        break missingId;
      }

      id = R.id.view_top;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several parameters share the
      // ConstraintLayout type, so a swapped pair would still compile.
      return new FragmentSeekingPocBinding((ConstraintLayout) rootView, buttonSetting,
          buttonShowDetails, cardOutOfMatches, cardSpamPrevention1, cardSpamPrevention2,
          cardStackView, fragmentContainerLocation, imageLogoWide, line, progressBar,
          shimmerViewContainer, textView11, viewIncompleteProfileMain, viewIncompleteProfileTop,
          viewMain, viewNoconnection, viewRoot, viewSeekingCards, viewTop);
    }
    // The error path: id still holds the last value assigned, which is the id whose lookup
    // returned null, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
