/*
 * Holds typed references to the views of the fragment_messages_child layout, whose root is a
 * RelativeLayout. inflate builds the tree from R.layout.fragment_messages_child and passes it to
 * bind. bind looks up each required child by id in a fixed order and constructs the binding only
 * when all are present. The child lay_noconnection is not stored as a raw view: bind passes it to
 * ActivityNoInternetBinding.bind and keeps the resulting nested binding.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;

/**
 * Final with a private constructor; bind is the only producer of instances.
 */
public final class FragmentMessagesChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBrowsemembers;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final RelativeLayout layNoConversations;

  /**
   * A nested binding made from the view with id lay_noconnection, not that view itself.
   */
  @NonNull
  public final ActivityNoInternetBinding layNoconnection;

  /**
   * The root view itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar pbPaginate;

  @NonNull
  public final RecyclerView rvListMessages;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SwitchCompat switchShowUnreadOnly;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvNoconv;

  @NonNull
  public final TextView tvNoconvDesc;

  @NonNull
  public final RelativeLayout viewInboxTop;

  @NonNull
  public final RelativeLayout viewSearchText;

  /**
   * Stores the values in the order bind passes them; layNoconnection arrives already wrapped in
   * its binding.
   */
  private FragmentMessagesChildBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btBrowsemembers, @NonNull EditText editTextSearch,
      @NonNull ImageView imageViewSearch, @NonNull RelativeLayout layNoConversations,
      @NonNull ActivityNoInternetBinding layNoconnection, @NonNull RelativeLayout parent,
      @NonNull ProgressBar pbPaginate, @NonNull RecyclerView rvListMessages,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull SwitchCompat switchShowUnreadOnly, @NonNull TextView textView24,
      @NonNull TextView tvNoconv, @NonNull TextView tvNoconvDesc,
      @NonNull RelativeLayout viewInboxTop, @NonNull RelativeLayout viewSearchText) {
    this.rootView = rootView;
    this.btBrowsemembers = btBrowsemembers;
    this.editTextSearch = editTextSearch;
    this.imageViewSearch = imageViewSearch;
    this.layNoConversations = layNoConversations;
    this.layNoconnection = layNoconnection;
    this.parent = parent;
    this.pbPaginate = pbPaginate;
    this.rvListMessages = rvListMessages;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeContainer = swipeContainer;
    this.switchShowUnreadOnly = switchShowUnreadOnly;
    this.textView24 = textView24;
    this.tvNoconv = tvNoconv;
    this.tvNoconvDesc = tvNoconvDesc;
    this.viewInboxTop = viewInboxTop;
    this.viewSearchText = viewSearchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so the parent only supplies LayoutParams; bind then receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_messages_child, parent, false);
    if (attachToParent) {
      // Attaching happens only here, so attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesChildBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was absent.
    int id;
    // Every null lookup breaks out to the exception path; finishing the block means returning a
    // full binding.
    missingId: {
      id = R.id.bt_browsemembers;
      Button btBrowsemembers = ViewBindings.findChildViewById(rootView, id);
      if (btBrowsemembers == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageView_search;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.lay_no_conversations;
      RelativeLayout layNoConversations = ViewBindings.findChildViewById(rootView, id);
      if (layNoConversations == null) {
        break missingId;
      }

      id = R.id.lay_noconnection;
      // Looked up as a plain View, since only the nested binding needs its concrete type.
      View layNoconnection = ViewBindings.findChildViewById(rootView, id);
      if (layNoconnection == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Anything
      // that call throws leaves this method directly, not through the missingId path.
      ActivityNoInternetBinding binding_layNoconnection = ActivityNoInternetBinding.bind(layNoconnection);

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pb_paginate;
      ProgressBar pbPaginate = ViewBindings.findChildViewById(rootView, id);
      if (pbPaginate == null) {
        break missingId;
      }

      id = R.id.rv_list_messages;
      RecyclerView rvListMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvListMessages == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.switch_show_unread_only;
      SwitchCompat switchShowUnreadOnly = ViewBindings.findChildViewById(rootView, id);
      if (switchShowUnreadOnly == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tv_noconv;
      TextView tvNoconv = ViewBindings.findChildViewById(rootView, id);
      if (tvNoconv == null) {
        break missingId;
      }

      id = R.id.tv_noconv_desc;
      TextView tvNoconvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoconvDesc == null) {
        break missingId;
      }

      id = R.id.view_inbox_top;
      RelativeLayout viewInboxTop = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxTop == null) {
        break missingId;
      }

      id = R.id.view_search_text;
      RelativeLayout viewSearchText = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new FragmentMessagesChildBinding((RelativeLayout) rootView, btBrowsemembers,
          editTextSearch, imageViewSearch, layNoConversations, binding_layNoconnection, parent,
          pbPaginate, rvListMessages, shimmerViewContainer, swipeContainer, switchShowUnreadOnly,
          textView24, tvNoconv, tvNoconvDesc, viewInboxTop, viewSearchText);
    }
    // This local and the label share the name missingId, which Java allows because labels have
    // their own namespace. Example: if view_search_text is absent, every earlier lookup ran, id is
    // R.id.view_search_text, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
