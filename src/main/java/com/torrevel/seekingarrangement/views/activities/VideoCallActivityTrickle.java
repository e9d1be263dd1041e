/*
 * Runs one video call screen. onCreate reads the call and member from the launching intent, fills
 * the header and chat list, routes the six controls to onClick, and uses is_initiator and enabled
 * to decide whether to start the call. startCall or the intent supplies videoUid, which endCall
 * needs to report the call's end, and both the end button and back leave through endCall. Between
 * onStart and onStop the activity listens on the default EventBus for incoming text rows, alerts,
 * an access notice and a forced logout. Each change to items is followed by an adapter notify.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.VideoCallActivtyBinding;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MessageConversationReceiveModel;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.adapters.MessageConversationAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The video call with a member (extras cov_id, mem_id, username, profile_pic, is_initiator,
 * enabled; an answered call brings vid_id, and the WebRTC signal and ice_servers, which only a
 * WebRTC engine would read). The caller's side starts the call on the server and gets its video
 * uid; ending the call reports ENDED for that uid. The two video views are WebRTC renderers, which
 * are stand-ins here, so no media flows; the mute, pause and camera controls only switch their own
 * state. The in-call chat sends text messages to the member's conversation.
 */
@AndroidEntryPoint
public class VideoCallActivityTrickle extends Hilt_VideoCallActivityTrickle implements View.OnClickListener {

    private VideoCallActivtyBinding binding;
    private Context mContext;
    /**
     * videoUid comes from the vid_id extra on an answered call, or from startCall's response on
     * the caller's side. Otherwise it stays null, and endCall then reports nothing.
     */
    private String covId, memberUid, videoUid;
    /**
     * Rows of the in-call chat hold both received message objects and plain strings such as the
     * access notice, hence Object. Only onEvent and modelBlurUpdate change this list.
     */
    private final List<Object> items = new ArrayList<>();
    private MessageConversationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoCallActivtyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        Intent intent = getIntent();
        covId = intent.getStringExtra("cov_id");
        memberUid = intent.getStringExtra("mem_id");
        videoUid = intent.getStringExtra("vid_id");
        String username = intent.getStringExtra("username");
        String picture = intent.getStringExtra("profile_pic");
        binding.textUsername.setText(username);
        binding.tvCalledUsername.setText(username);
        if (!CommonUtility.isEmpty(picture)) binding.imageProfile.setImageURI(picture);

        // The adapter receives items here, and every later change to items is followed by a notify
        // call on the adapter.
        adapter = new MessageConversationAdapter(this, items, "VIDEO");
        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        binding.chatList.setAdapter(adapter);
        binding.layMsgBox.setVisibility(View.GONE);
        // All six controls share this activity as their listener, and onClick tells them apart by
        // view id.
        for (View control : new View[]{binding.endCall, binding.layMuteSwitch, binding.layVideoSwitch, binding.laySwitchCam,
                binding.layMsg, binding.imageButtonMessage}) {
            control.setOnClickListener(this);
        }

        // is_initiator true with enabled missing or true starts the call. is_initiator true with
        // enabled false only shows the unavailable text. is_initiator missing or false shows
        // connecting and relies on vid_id for videoUid.
        if (intent.getBooleanExtra("is_initiator", false)) {
            if (intent.getBooleanExtra("enabled", true)) startCall();
            else binding.tvRemoteSettingshow.setText(R.string.video_call_unavailable);
        } else {
            binding.tvRemoteSettingshow.setText(R.string.video_call_connecting);
        }
    }

    /** POST start-video-call; the answer's video_uid names the call from here on. */
    private void startCall() {
        // When offline, nothing is sent and the progress bar never shows, so videoUid stays unset.
        if (!CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showSnackBar(binding.parent, Constants.INTERNET_MESSAGE);
            return;
        }
        binding.pbBar.setVisibility(View.VISIBLE);
        binding.tvRemoteSettingshow.setText(R.string.video_call_calling);
        HashMap<String, Object> body = new HashMap<>();
        body.put("member_uid", memberUid);
        String uid = SAPreferences.readString(mContext, "uid");
        ApiClient.getClient().create(ApiInterface.class).startVideoCall(uid, covId, body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The bar is hidden before parsing, so it goes away on success, on an error reply
                // and on a parse failure alike.
                binding.pbBar.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        // Reads response.video_uid from the body. A missing field or null body
                        // throws into the catch, which shows the unavailable text and leaves
                        // videoUid null.
                        videoUid = new JSONObject(response.body()).getJSONObject("response").getString("video_uid");
                    } else {
                        // On a reply outside the 2xx range, the server's error.message is shown as
                        // the call status.
                        JSONObject error = new JSONObject(CommonUtility.convertErrorBodyToString(response)).getJSONObject("error");
                        binding.tvRemoteSettingshow.setText(error.getString("message"));
                    }
                } catch (Exception e) {
                    binding.tvRemoteSettingshow.setText(R.string.video_call_unavailable);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
                binding.pbBar.setVisibility(View.GONE);
                binding.tvRemoteSettingshow.setText(R.string.video_call_unavailable);
            }
        });
    }

    private void endCall() {
        // Reached from the end button and from back. With no videoUid, for example after startCall
        // failed, the screen still closes but no ENDED log is sent.
        if (!CommonUtility.isEmpty(videoUid)) {
            ModelManager.getInstance().getCommonAPIManager().updateVideoCallLogs(SAPreferences.readString(mContext, "uid"), videoUid, "ENDED");
        }
        setResult(RESULT_OK);
        finish();
    }

    private void sendMessage() {
        String text = binding.etMsgbox.getText().toString().trim();
        if (text.isEmpty()) return;
        if (!CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showSnackBar(binding.parent, Constants.INTERNET_MESSAGE);
            return;
        }
        HashMap<String, Object> input = new HashMap<>();
        input.put("body", text);
        // Each send gets a new random id, sent along with the body.
        input.put("message_unique_id", CommonUtility.guidRandom32());
        input.put("member_uid", memberUid);
        // Nothing is appended to items here; a row is added only when an 802 event marked Text
        // arrives in onEvent.
        ModelManager.getInstance().getMessagesConversationManager().sendMessage(mContext, SAPreferences.readString(mContext, "uid"), input);
        binding.etMsgbox.setText("");
    }

    /** Options reached from the chat rows; sharing private photos is the one offered here. */
    public void callWebApiAndPerformActionsForOptions(String menuOption) {
        // Menu labels are matched against the localized strings, ignoring case. Share sends POST
        // and unshare sends DELETE for memberUid, and any other label does nothing. The progress
        // dialog shown here is dismissed at the top of onEvent.
        if (menuOption.equalsIgnoreCase(getString(R.string.share_permissions))) {
            CommonUtility.showProgressDialog(mContext);
            ModelManager.getInstance().getMemberProfileManager().memberRequestPermissions(mContext, "POST", memberUid);
        } else if (menuOption.equalsIgnoreCase(getString(R.string.unshare_permissions))) {
            CommonUtility.showProgressDialog(mContext);
            ModelManager.getInstance().getMemberProfileManager().memberRequestPermissions(mContext, "DELETE", memberUid);
        }
    }

    /**
     * position must be a valid index into items, or set throws IndexOutOfBoundsException. Only
     * that one row is redrawn.
     */
    public void modelBlurUpdate(boolean isSet, int position, MessageConversationReceiveModel model) {
        model.setBlur(isSet);
        items.set(position, model);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.end_call) {
            endCall();
        } else if (id == R.id.lay_mute_switch) {
            binding.muteAudio.setSelected(!binding.muteAudio.isSelected());
        } else if (id == R.id.lay_video_switch) {
            binding.pauseVid.setSelected(!binding.pauseVid.isSelected());
            // INVISIBLE keeps the local view's space in the layout while video is paused.
            binding.localGlSurfaceView.setVisibility(binding.pauseVid.isSelected() ? View.INVISIBLE : View.VISIBLE);
        } else if (id == R.id.lay_switch_cam) {
            binding.ivCam.setSelected(!binding.ivCam.isSelected());
        } else if (id == R.id.lay_msg) {
            // Toggles the message box, which onCreate hides.
            binding.layMsgBox.setVisibility(binding.layMsgBox.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.image_button_message) {
            sendMessage();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through endCall, which finishes the activity itself.
        endCall();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription lasts only from onStart to onStop, so events posted while the screen is
        // stopped do not reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean bean) {
        // The dialog is dismissed for every event, including keys the switch ignores.
        CommonUtility.dismissProgressDialog();
        switch (bean.getKey()) {
            case 802:
                // Only beans whose additional message is Text, ignoring case, are appended, at the
                // new last index.
                if ("Text".equalsIgnoreCase(bean.getAdditionalMessage())) {
                    items.add(bean.getResponse());
                    adapter.notifyItemInserted(items.size() - 1);
                }
                break;
            case 803:
            // Keys 803 and 122 share one alert built from the response and the additional message.
            case 122:
                CommonUtility.showalert(mContext, bean.getResponse(), bean.getAdditionalMessage());
                break;
            case 120:
                items.add(getString(R.string.access_given));
                adapter.notifyItemInserted(items.size() - 1);
                break;
            // Clears stored data, opens the login screen, and closes this activity and those below
            // it with the same affinity through finishAffinity.
            case 40101013:
                CommonUtility.clearAllData(mContext);
                startActivity(new Intent(mContext, LoginHostActivity.class));
                finishAffinity();
                break;
            default:
                break;
        }
    }
}
