/*
 * Shows a high-priority incoming video call notification each time the service is started.
 * onStartCommand reads the "data" string from the start intent and turns it into a display name
 * with CommonUtility.fetchValue. It then builds three broadcast PendingIntents for
 * HeadsUpNotificationActionReceiver (answer, decline and turn off). Each one carries the same raw
 * call data under "vid_call_received". createChannel has to run before the notification is posted,
 * because on Android O and later it goes to CHANNEL_ID, and that channel must already exist with
 * high importance.
 */
package com.torrevel.seekingarrangement.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.broadcastreceivers.HeadsUpNotificationActionReceiver;
import com.torrevel.seekingarrangement.utils.CommonUtility;

public class CallNotification extends Service {
    private NotificationManager notificationManager;
    private Context context;
    /**
     * The same id is used to create the channel and to build the notification, so both must stay
     * equal or the notification is not shown on Android O and later.
     */
    private final String CHANNEL_ID = "com.torrevel.seekingarrangement.china";
    private final CharSequence CHANNEL_NAME = "seeking_channel";
    private String Description = "This is my seekingapp_channel";
    /**
     * Title shown on the notification. A start with a non-null intent always overwrites it. A null
     * intent leaves whatever an earlier start set, or this default.
     */
    private String userName = "Seeking Member";

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is only driven through startService calls.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // createChannel uses this manager, so it has to be assigned before createChannel runs.
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification incomingCallNotification = null;
        context = this;
        String vidCall = null;
        // After a START_STICKY restart the intent can be null. vidCall then stays null, and every
        // action carries a null "vid_call_received" extra.
        if (intent != null) {
            vidCall = intent.getStringExtra("data");
            String tempName = CommonUtility.fetchValue(vidCall, true);
            // An empty derived name falls back to "SA member". The field default "Seeking Member"
            // is used only when no intent arrives.
            if (CommonUtility.isEmpty(tempName)) {
                userName = "SA member";
            } else {
                this.userName = tempName;
            }
        }
        try {
            Intent answerIntent = new Intent(context, HeadsUpNotificationActionReceiver.class);
            answerIntent.putExtra("action",
                    "com.torrevel.seekingarrangement.china.YES_ACTION");
            answerIntent.putExtra("vid_call_received", vidCall);
            // Each intent has its own action and request code (1200, 1201, 1202), so the system
            // keeps three separate PendingIntents instead of merging them into one.
            answerIntent.setAction("RECEIVE_CALL");


            Intent declineIntent = new Intent(context, HeadsUpNotificationActionReceiver.class);
            declineIntent.putExtra("action",
                    "com.torrevel.seekingarrangement.china.NO_ACTION");
            declineIntent.putExtra("vid_call_received", vidCall);
            declineIntent.setAction("CANCEL_CALL");

            Intent turnOffIntent = new Intent(context, HeadsUpNotificationActionReceiver.class);
            turnOffIntent.putExtra("action",
                    "com.torrevel.seekingarrangement.china.TURNOFF_ACTION");
            turnOffIntent.putExtra("vid_call_received", vidCall);
            turnOffIntent.setAction("TURNOFF_CALL");


            // FLAG_UPDATE_CURRENT puts this call's extras into the PendingIntent a previous call
            // left, so the actions carry the latest call's data.
            PendingIntent yesPendingIntent = PendingIntent.getBroadcast(this, 1200, answerIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent noPendingIntent = PendingIntent.getBroadcast(this, 1201, declineIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent turnOffPendingIntent = PendingIntent.getBroadcast(this, 1202, turnOffIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The channel is created before the builder because the builder is bound to
            // CHANNEL_ID.
            createChannel();
            // Button labels are HTML font tags whose colour is the integer from
            // ContextCompat.getColor. setAutoCancel(false) keeps the notification after a tap. The
            // answer intent is also the full-screen intent, so a locked device can open straight
            // into the call.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(CallNotification.this, CHANNEL_ID)
                            .setContentText("Incoming video call")
                            .setContentTitle(userName)
                            .setSmallIcon(R.drawable.ic_seeking_small)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setCategory(NotificationCompat.CATEGORY_CALL)
                            .setWhen(System.currentTimeMillis())
                            .setAutoCancel(false)
                            .addAction(0, HtmlCompat.fromHtml("<font color=\"" + ContextCompat.getColor(context, R.color.green_uname) + "\">" + context.getString(R.string.answer) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), yesPendingIntent)
                            .addAction(0, HtmlCompat.fromHtml("<font color=\"" + ContextCompat.getColor(context, R.color.red_uname) + "\">" + context.getString(R.string.decline) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), noPendingIntent)
                            .addAction(0, HtmlCompat.fromHtml("<font color=\"" + ContextCompat.getColor(context, R.color.background33) + "\">" + "<u>" + context.getString(R.string.turnoff) + "</u>" + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), turnOffPendingIntent)
                            .setFullScreenIntent(yesPendingIntent, true);

            incomingCallNotification = notificationBuilder != null ? notificationBuilder.build() : incomingCallNotification;


            // The fixed id 122 means a new call replaces the previous notification instead of
            // adding a second one.
            notificationManager.notify(122, incomingCallNotification);
        } catch (Exception e) {
            // Any failure while building is printed and nothing is posted, but the service still
            // returns START_STICKY.
            e.printStackTrace();
        }
        // START_STICKY lets the system restart the service after killing it, and that restart
        // delivers a null intent.
        return START_STICKY;
    }

    public void createChannel() {
        // Channels exist only from API 26. Creating a channel again with an existing id does not
        // change its importance, lights or vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel seekingChannelNotification = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            seekingChannelNotification.setDescription(Description);
            seekingChannelNotification.enableLights(true);
            seekingChannelNotification.setLightColor(Color.RED);
            seekingChannelNotification.enableVibration(true);
            notificationManager.createNotificationChannel(seekingChannelNotification);

        }
    }


}
