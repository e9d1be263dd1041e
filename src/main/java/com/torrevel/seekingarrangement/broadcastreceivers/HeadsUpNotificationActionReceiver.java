/*
 * Handles a tap on an incoming video call notification. It dismisses the notification, reads the
 * call details from the JSON extra, acts on the chosen action, then stops the CallNotification
 * service. performClickAction fills the shared fields from the JSON and opens either the call
 * screen or the video settings screen. setAPIStatus then reports ANSWERED or DECLINED for the
 * video id when the network is available.
 */
package com.torrevel.seekingarrangement.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.repositories.CommonAPIManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.services.CallNotification;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.VideoCallActivityTrickle;
import com.torrevel.seekingarrangement.views.activities.VideoSettingsActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadsUpNotificationActionReceiver extends BroadcastReceiver {
    /**
     * Filled by performClickAction from the JSON extra; a key missing from it leaves its field at
     * the empty string, which is then passed on as is.
     */
    private String conversation_uid = "", memberId = "", signal = "", videoUid = "", iceServers = "";
    /**
     * Set in performClickAction before any setAPIStatus call, which relies on it being non-null.
     */
    private CommonAPIManager commonAPIManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast with no extras carries neither action nor call data, so nothing is done, not
        // even dismissing the notification or stopping the service.
        if (intent == null || intent.getExtras() == null) return;
        String action = intent.getStringExtra("action");
        String response = intent.getStringExtra("vid_call_received");

        // Runs before the action check, so the notification with id 122 is dismissed even when the
        // action or call data is missing.
        NotificationManagerCompat.from(context).cancel(122);

        if (action != null && response != null) {
            performClickAction(context, action, response);
        }

        // Reached for every intent with extras, whether or not an action ran, so the call service
        // stops after any of these taps.
        Intent serviceIntent = new Intent(context, CallNotification.class);
        context.stopService(serviceIntent);

    }

    private void performClickAction(Context context, String action, String response) {
        try {
            // A malformed response is only logged; the switch below still runs with whatever the
            // fields hold.
            JSONObject jsonObj = new JSONObject(response);
            if (jsonObj.has("conversation_uid")) {
                conversation_uid = jsonObj.getString("conversation_uid");
            }
            if (jsonObj.has("video_uid")) {
                videoUid = jsonObj.getString("video_uid");
            }
            if (jsonObj.has("call_from")) {
                memberId = jsonObj.getString("call_from");
            }
            if (jsonObj.has("signal")) {
                signal = jsonObj.getString("signal");
            }
            if (jsonObj.has("ice_servers")) {
                iceServers = jsonObj.getString("ice_servers");
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ModelManager modelManager = ModelManager.getInstance();
        commonAPIManager = modelManager.getCommonAPIManager();
        // An action string matching none of the cases opens nothing and reports no status.
        switch (action) {
            case "com.torrevel.seekingarrangement.china.YES_ACTION":
                Intent videoCallActivity = new Intent(context, VideoCallActivityTrickle.class);
                videoCallActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                videoCallActivity.putExtra("cov_id", conversation_uid);
                videoCallActivity.putExtra("mem_id", memberId);
                videoCallActivity.putExtra("vid_id", videoUid);
                // This device is answering the call, not placing it.
                videoCallActivity.putExtra("is_initiator", false);
                videoCallActivity.putExtra("signal", signal);
                videoCallActivity.putExtra("ice_servers", iceServers);
                // Username and picture are read from the raw response string, not from the parsed
                // object.
                videoCallActivity.putExtra("username", CommonUtility.fetchValue(response, true));
                videoCallActivity.putExtra("profile_pic", CommonUtility.fetchValue(response, false));
                context.startActivity(videoCallActivity);
                // Status is reported after the activity start is requested.
                setAPIStatus(context, "ANSWERED", videoUid);
                break;
            case "com.torrevel.seekingarrangement.china.TURNOFF_ACTION":
                Intent settingsActivity = new Intent(context, VideoSettingsActivity.class);
                settingsActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(settingsActivity);
                // Turning off calls also counts as declining the current one.
                setAPIStatus(context, "DECLINED", videoUid);
                break;
            case "com.torrevel.seekingarrangement.china.NO_ACTION":
                setAPIStatus(context, "DECLINED", videoUid);
                break;
        }
    }

    private void setAPIStatus(Context context, String type, String videoUid) {
        // Offline taps report nothing; the status is not queued or retried here.
        if(CommonUtility.isNetworkAvailable(context)) {
            String uid = SAPreferences.readString(context, "uid");
            commonAPIManager.updateVideoCallLogs(uid, videoUid, type);
        }
    }
}
