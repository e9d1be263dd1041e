package com.torrevel.seekingarrangement.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.torrevel.seekingarrangement.utils.Constants;

/**
 * Registered by the main screen for connectivity changes: tells the member when the device has
 * lost its connection.
 */
public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        if (active == null || !active.isConnected()) {
            Toast.makeText(context, Constants.INTERNET_MESSAGE, Toast.LENGTH_LONG).show();
        }
    }
}
