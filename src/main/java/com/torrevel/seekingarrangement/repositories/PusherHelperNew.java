package com.torrevel.seekingarrangement.repositories;

import android.content.Context;

import timber.log.Timber;

/**
 * Plain stand-in for the app's realtime (Pusher) connection, whose hosted service can't be had
 * here. It keeps the channels of the one connection a logged-in user holds (the private user
 * channel and the video-call presence channel) so the screens that open, use and close it run;
 * no socket is opened, so no realtime event (new message, typing, call signal) is delivered and a
 * typing event reaches no one.
 */
public class PusherHelperNew {

    private static String privateChannel;
    private static String presenceChannel;

    public PusherHelperNew(Context context, String privateChannel, String presenceChannel) {
        PusherHelperNew.privateChannel = privateChannel;
        PusherHelperNew.presenceChannel = presenceChannel;
        Timber.i("realtime stand-in: %s, %s", privateChannel, presenceChannel);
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
    }
}
