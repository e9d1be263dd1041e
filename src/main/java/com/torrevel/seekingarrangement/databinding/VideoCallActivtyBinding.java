/*
 * Gives the video-call layout typed handles to its views: two WebRTC SurfaceViewRenderer surfaces,
 * a RecyclerView, a RecyclerRefreshLayout, an EditText, a ProgressBar, image and text views, and
 * the layouts around them. The inflate methods create the tree from the layout resource and pass
 * its root to bind, which can also be called alone on an existing tree. bind looks up each
 * required id under the root in the order the fields are declared. It builds the binding only if
 * none is missing, and otherwise throws, naming the first absent id. The included busy-message
 * layout is exposed as its own nested binding, and the root doubles as the parent field.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * Instances can only come from bind because the constructor is private, so a binding never exists
 * with a view missing.
 */
public final class VideoCallActivtyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind passes the same cast root for this field and for parent, so both
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id activity_main below the root, so it is a descendant view and not the root,
   * which bind exposes as rootView and parent.
   */
  @NonNull
  public final FrameLayout activityMain;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final RelativeLayout endCall;

  @NonNull
  public final EditText etMsgbox;

  @NonNull
  public final ImageView imageButtonMessage;

  /**
   * A SimpleDraweeView rather than a plain ImageView. bind assigns the lookup result to this type,
   * so a view of another class under this id fails with ClassCastException at that assignment.
   */
  @NonNull
  public final SimpleDraweeView imageProfile;

  @NonNull
  public final ImageView ivCam;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout layActions;

  /**
   * Nested binding for the included layout, built in bind from the view found under lay_busy; that
   * layout's views are reached through this object.
   */
  @NonNull
  public final MsgUserBusyBinding layBusy;

  @NonNull
  public final RelativeLayout layCovPreview;

  @NonNull
  public final RelativeLayout layMsg;

  @NonNull
  public final RelativeLayout layMsgBox;

  @NonNull
  public final RelativeLayout layMuteSwitch;

  @NonNull
  public final RelativeLayout laySettings;

  @NonNull
  public final RelativeLayout laySwitchCam;

  @NonNull
  public final RelativeLayout layVideoSwitch;

  /**
   * A WebRTC SurfaceViewRenderer, like remoteGlSurfaceView; the binding only holds the reference
   * and does not initialize or release either renderer.
   */
  @NonNull
  public final SurfaceViewRenderer localGlSurfaceView;

  @NonNull
  public final ImageView muteAudio;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView pauseVid;

  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final SurfaceViewRenderer remoteGlSurfaceView;

  @NonNull
  public final TextView textUserMsg;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final TextView tvCalledUsername;

  @NonNull
  public final TextView tvRemoteSettingshow;

  @NonNull
  public final TextView tvTyping;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Stores each argument as given, with no checks, since bind has already rejected nulls. Many
   * neighbouring parameters share the ImageView, RelativeLayout or TextView types, so a reordered
   * call would still compile and silently swap views.
   */
  private VideoCallActivtyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityMain, @NonNull RecyclerView chatList,
      @NonNull RelativeLayout endCall, @NonNull EditText etMsgbox,
      @NonNull ImageView imageButtonMessage, @NonNull SimpleDraweeView imageProfile,
      @NonNull ImageView ivCam, @NonNull ImageView ivMic, @NonNull ImageView ivMsg,
      @NonNull ImageView ivVideo, @NonNull LinearLayout layActions, @NonNull MsgUserBusyBinding layBusy,
      @NonNull RelativeLayout layCovPreview, @NonNull RelativeLayout layMsg,
      @NonNull RelativeLayout layMsgBox, @NonNull RelativeLayout layMuteSwitch,
      @NonNull RelativeLayout laySettings, @NonNull RelativeLayout laySwitchCam,
      @NonNull RelativeLayout layVideoSwitch, @NonNull SurfaceViewRenderer localGlSurfaceView,
      @NonNull ImageView muteAudio, @NonNull RelativeLayout parent, @NonNull ImageView pauseVid,
      @NonNull ProgressBar pbBar, @NonNull RecyclerRefreshLayout refreshLayout,
      @NonNull SurfaceViewRenderer remoteGlSurfaceView, @NonNull TextView textUserMsg,
      @NonNull TextView textUsername, @NonNull TextView tvCalledUsername,
      @NonNull TextView tvRemoteSettingshow, @NonNull TextView tvTyping,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.chatList = chatList;
    this.endCall = endCall;
    this.etMsgbox = etMsgbox;
    this.imageButtonMessage = imageButtonMessage;
    this.imageProfile = imageProfile;
    this.ivCam = ivCam;
    this.ivMic = ivMic;
    this.ivMsg = ivMsg;
    this.ivVideo = ivVideo;
    this.layActions = layActions;
    this.layBusy = layBusy;
    this.layCovPreview = layCovPreview;
    this.layMsg = layMsg;
    this.layMsgBox = layMsgBox;
    this.layMuteSwitch = layMuteSwitch;
    this.laySettings = laySettings;
    this.laySwitchCam = laySwitchCam;
    this.layVideoSwitch = layVideoSwitch;
    this.localGlSurfaceView = localGlSurfaceView;
    this.muteAudio = muteAudio;
    this.parent = parent;
    this.pauseVid = pauseVid;
    this.pbBar = pbBar;
    this.refreshLayout = refreshLayout;
    this.remoteGlSurfaceView = remoteGlSurfaceView;
    this.textUserMsg = textUserMsg;
    this.textUsername = textUsername;
    this.tvCalledUsername = tvCalledUsername;
    this.tvRemoteSettingshow = tvRemoteSettingshow;
    this.tvTyping = tvTyping;
    this.viewTop = viewTop;
  }

  /**
   * Returns the typed RelativeLayout root, narrowing the View return type declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root's layout params are not
   * generated from any container.
   */
  @NonNull
  public static VideoCallActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attach forced to false: the root gets layout params suited
    // to parent, and adding it is left to the branch below.
    View root = inflater.inflate(R.layout.video_call_activty, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly and
    // would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallActivtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each null check jumps past the return at the end of this block. Falling out of it therefore
    // means a lookup failed, and id names the one that did.
    missingId: {
      id = R.id.activity_main;
      // findChildViewById searches below the root, and its result is cast to the declared local
      // type at each assignment.
      FrameLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.end_call;
      RelativeLayout endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.et_msgbox;
      EditText etMsgbox = ViewBindings.findChildViewById(rootView, id);
      if (etMsgbox == null) {
        break missingId;
      }

      id = R.id.image_button_message;
      ImageView imageButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMessage == null) {
        break missingId;
      }

      id = R.id.image_profile;
      SimpleDraweeView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.iv_cam;
      ImageView ivCam = ViewBindings.findChildViewById(rootView, id);
      if (ivCam == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.lay_actions;
      LinearLayout layActions = ViewBindings.findChildViewById(rootView, id);
      if (layActions == null) {
        break missingId;
      }

      id = R.id.lay_busy;
      View layBusy = ViewBindings.findChildViewById(rootView, id);
      if (layBusy == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind receives the real included
      // view; a failed lay_busy lookup reports that id instead.
      MsgUserBusyBinding binding_layBusy = MsgUserBusyBinding.bind(layBusy);

      id = R.id.lay_cov_preview;
      RelativeLayout layCovPreview = ViewBindings.findChildViewById(rootView, id);
      if (layCovPreview == null) {
        break missingId;
      }

      id = R.id.lay_msg;
      RelativeLayout layMsg = ViewBindings.findChildViewById(rootView, id);
      if (layMsg == null) {
        break missingId;
      }

      id = R.id.lay_msg_box;
      RelativeLayout layMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (layMsgBox == null) {
        break missingId;
      }

      id = R.id.lay_mute_switch;
      RelativeLayout layMuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layMuteSwitch == null) {
        break missingId;
      }

      id = R.id.lay_settings;
      RelativeLayout laySettings = ViewBindings.findChildViewById(rootView, id);
      if (laySettings == null) {
        break missingId;
      }

      id = R.id.lay_switch_cam;
      RelativeLayout laySwitchCam = ViewBindings.findChildViewById(rootView, id);
      if (laySwitchCam == null) {
        break missingId;
      }

      id = R.id.lay_video_switch;
      RelativeLayout layVideoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layVideoSwitch == null) {
        break missingId;
      }

      id = R.id.local_gl_surface_view;
      SurfaceViewRenderer localGlSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (localGlSurfaceView == null) {
        break missingId;
      }

      id = R.id.mute_audio;
      ImageView muteAudio = ViewBindings.findChildViewById(rootView, id);
      if (muteAudio == null) {
        break missingId;
      }

      // The parent field needs no lookup because it is the root; this cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pause_vid;
      ImageView pauseVid = ViewBindings.findChildViewById(rootView, id);
      if (pauseVid == null) {
        break missingId;
      }

      id = R.id.pb_bar;
      ProgressBar pbBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RecyclerRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remote_gl_surface_view;
      SurfaceViewRenderer remoteGlSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (remoteGlSurfaceView == null) {
        break missingId;
      }

      id = R.id.text_user_msg;
      TextView textUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (textUserMsg == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.tv_called_username;
      TextView tvCalledUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvCalledUsername == null) {
        break missingId;
      }

      id = R.id.tv_remote_settingshow;
      TextView tvRemoteSettingshow = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteSettingshow == null) {
        break missingId;
      }

      id = R.id.tv_typing;
      TextView tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reachable only when all lookups succeeded. The root is cast once more for the rootView
      // argument, and the arguments follow the constructor's order, with binding_layBusy in the
      // layBusy slot.
      return new VideoCallActivtyBinding((RelativeLayout) rootView, activityMain, chatList, endCall,
          etMsgbox, imageButtonMessage, imageProfile, ivCam, ivMic, ivMsg, ivVideo, layActions,
          binding_layBusy, layCovPreview, layMsg, layMsgBox, layMuteSwitch, laySettings,
          laySwitchCam, layVideoSwitch, localGlSurfaceView, muteAudio, parent, pauseVid, pbBar,
          refreshLayout, remoteGlSurfaceView, textUserMsg, textUsername, tvCalledUsername,
          tvRemoteSettingshow, tvTyping, viewTop);
    }
    // getResourceName returns the id's full name as package:type/entry, so a missing tv_typing
    // view yields a message ending in id/tv_typing; views found earlier in the block are dropped
    // with the failed attempt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
