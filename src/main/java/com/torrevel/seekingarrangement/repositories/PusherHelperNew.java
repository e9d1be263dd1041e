package com.torrevel.seekingarrangement.repositories;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.utils.ConfigFile;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Plain stand-in for the app's realtime (Pusher) connection, whose hosted service can't be had
 * here. It keeps the channels of the one connection a logged-in user holds (the private user
 * channel and the video-call presence channel) and, instead of a socket, polls the app's server
 * (the server setting) each second for the events raised on the user's private channel. A new
 * message from the member whose conversation is open is handed to that screen on the main thread
 * (event 9765601). Typing and call signals are not relayed.
 */
public class PusherHelperNew {

    private static String privateChannel;
    private static String presenceChannel;
    /** Bumped on each connect and disconnect; a polling thread stops once it no longer matches. */
    private static volatile int connection;

    public PusherHelperNew(Context context, String privateChannel, String presenceChannel) {
        PusherHelperNew.privateChannel = privateChannel;
        PusherHelperNew.presenceChannel = presenceChannel;
        Timber.i("realtime stand-in: %s, %s", privateChannel, presenceChannel);
        int mine = ++connection;
        Context app = context.getApplicationContext();
        Thread poll = new Thread(() -> poll(app, mine), "realtime-stand-in");
        poll.setDaemon(true);
        poll.start();
    }

    private static void poll(Context context, int mine) {
        OkHttpClient client = new OkHttpClient();
        Handler main = new Handler(Looper.getMainLooper());
        while (mine == connection) {
            try {
                Thread.sleep(1000);
                String uid = SAPreferences.readString(context, "uid");
                String token = SAPreferences.readString(context, "jwt_token");
                Request request = new Request.Builder()
                        .url(ConfigFile.getInstance().getServerUrl() + "users/" + uid + "/realtime")
                        .header("Authorization", token == null ? "" : token).build();
                JSONArray events;
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) continue;
                    events = new JSONObject(response.body().string()).getJSONObject("response").getJSONArray("events");
                }
                for (int i = 0; i < events.length(); i++) {
                    JSONObject event = events.getJSONObject(i);
                    main.post(() -> {
                        if (mine == connection) onEvent(event);
                    });
                }
            } catch (Exception e) {
                Timber.w(e, "realtime stand-in: poll failed");
            }
        }
    }

    private static void onEvent(JSONObject event) {
        if ("new-message".equals(event.optString("event"))
                && event.optString("from").equals(ModelManager.getInstance().getCacheManager().getCurrentCovMemberUid())) {
            EventBus.getDefault().post(new EventBean(9765601, event.optString("body"), event.optString("uid"),
                    event.optString("message_type")));
        }
    }

    /** Client typing event for the other member's private channel; dropped while not connected. */
    public static void sendTypingEventToOther(String memberUid) {
        if (privateChannel != null) {
            Timber.i("realtime stand-in: typing to private-%s", memberUid);
        }
    }

    public static void disconnectPusher() {
        privateChannel = null;
        presenceChannel = null;
        connection++;
    }
}
