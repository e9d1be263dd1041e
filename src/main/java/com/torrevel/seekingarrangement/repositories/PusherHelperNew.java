package com.torrevel.seekingarrangement.repositories;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.User;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.util.HttpChannelAuthorizer;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.services.CallNotification;
import com.torrevel.seekingarrangement.utils.ConfigFile;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.net.URI;
import java.util.Collections;
import java.util.Set;

import timber.log.Timber;

/**
 * The app's realtime connection (Pusher Channels, through com.pusher:pusher-java-client) for the
 * logged-in member. SAMainActivity opens it with the member's private channel and the video-call
 * presence channel and closes it when it goes. Host, port and TLS come from the app's server
 * setting (ConfigFile), and the server's pusher/auth, called with the session token, authorises
 * the private and presence channels.
 * Events on the private channel: a new message (new-message) or typing (client-typing) from the
 * member whose conversation is open goes to that screen (9765601, 7007); an incoming video call
 * (incoming-video-call) starts the call notification (CallNotification) with the call's data, and the
 * ringing call's end (video-call-ended with its video_uid) takes that notification down. Typing is sent as a
 * client event on the other member's private channel.
 */
public class PusherHelperNew {

    private static final String APP_KEY = "sa-realtime";
    private static final String[] EVENTS = {"new-message", "client-typing", "incoming-video-call", "video-call-ended"};

    private static volatile Pusher pusher;
    private static Context context;
    private static String uid;
    /** video_uid of the call whose notification rings. */
    private static String ringing;

    public PusherHelperNew(Context context, String privateChannel, String presenceChannel) {
        disconnectPusher();
        PusherHelperNew.context = context.getApplicationContext();
        uid = SAPreferences.readString(context, "uid");
        String server = ConfigFile.getInstance().getServerUrl();
        URI address = URI.create(server);
        boolean tls = "https".equalsIgnoreCase(address.getScheme());
        int port = address.getPort() != -1 ? address.getPort() : tls ? 443 : 80;
        HttpChannelAuthorizer authorizer = new HttpChannelAuthorizer(server + "pusher/auth");
        String token = SAPreferences.readString(context, "jwt_token");
        authorizer.setHeaders(Collections.singletonMap("Authorization", token == null ? "" : token));
        Pusher connection = new Pusher(APP_KEY, new PusherOptions().setHost(address.getHost()).setWsPort(port)
                .setWssPort(port).setUseTLS(tls).setChannelAuthorizer(authorizer));
        Listener listener = new Listener(connection, null);
        connection.subscribePrivate(privateChannel, listener, EVENTS);
        connection.subscribePresence(presenceChannel, listener);
        connection.connect();
        pusher = connection;
    }

    /** Events of one connection, handed on on the main thread while it is still the current one. */
    private static final class Listener implements PresenceChannelEventListener {
        private final Pusher connection;
        /** Sent once the other member's private channel is subscribed (typing), else null. */
        private final String typing;

        Listener(Pusher connection, String typing) {
            this.connection = connection;
            this.typing = typing;
        }

        @Override
        public void onEvent(PusherEvent event) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (connection == pusher) handle(event);
            });
        }

        @Override
        public void onSubscriptionSucceeded(String channelName) {
            if (typing != null) connection.getPrivateChannel(channelName).trigger("client-typing", typing);
        }

        @Override
        public void onAuthenticationFailure(String message, Exception e) {
            Timber.w(e, "realtime: channel not authorised: %s", message);
        }

        @Override
        public void onUsersInformationReceived(String channelName, Set<User> users) {
        }

        @Override
        public void userSubscribed(String channelName, User user) {
        }

        @Override
        public void userUnsubscribed(String channelName, User user) {
        }
    }

    private static void handle(PusherEvent event) {
        try {
            JSONObject data = new JSONObject(event.getData());
            String openMember = ModelManager.getInstance().getCacheManager().getCurrentCovMemberUid();
            switch (event.getEventName()) {
                case "new-message":
                    if (data.optString("from").equals(openMember)) {
                        EventBus.getDefault().post(new EventBean(9765601, data.optString("body"), data.optString("uid"),
                                data.optString("message_type")));
                    }
                    break;
                case "client-typing":
                    if (data.optString("from").equals(openMember)) EventBus.getDefault().post(new EventBean(7007));
                    break;
                case "incoming-video-call":
                    ringing = data.optString("video_uid");
                    context.startService(new Intent(context, CallNotification.class).putExtra("data", event.getData()));
                    break;
                case "video-call-ended":
                    if (!data.optString("video_uid").equals(ringing)) break;
                    NotificationManagerCompat.from(context).cancel(122);
                    context.stopService(new Intent(context, CallNotification.class));
                    break;
            }
        } catch (Exception e) {
            Timber.w(e, "realtime: event %s not handled", event.getEventName());
        }
    }

    /** Client typing event on the other member's private channel, subscribed on first use. */
    public static void sendTypingEventToOther(String memberUid) {
        Pusher connection = pusher;
        if (connection == null || memberUid == null) return;
        String typing;
        try {
            typing = new JSONObject().put("from", uid).toString();
        } catch (Exception e) {
            return;
        }
        String name = "private-" + memberUid;
        PrivateChannel channel = connection.getPrivateChannel(name);
        if (channel == null) {
            connection.subscribePrivate(name, new Listener(connection, typing));
        } else if (channel.isSubscribed() && connection.getConnection().getState() == ConnectionState.CONNECTED) {
            channel.trigger("client-typing", typing);
        }
    }

    public static void disconnectPusher() {
        Pusher connection = pusher;
        pusher = null;
        if (connection != null) connection.disconnect();
    }
}
