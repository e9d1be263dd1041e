/*
 * Requests a single device location through the fused location provider and hands it to a
 * LocationUpdates listener. getInstance gives one shared instance, and startLocationUpdates stores
 * the latest activity and listener on it. That method builds a high-accuracy request, starts a
 * settings check for it, and registers a callback that removes itself on its first result and
 * reports that fix or null. It returns without registering when neither location permission is
 * granted.
 */
package com.torrevel.seekingarrangement.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.torrevel.seekingarrangement.interfaces.LocationUpdates;

public class FetchLocationUpdates {

    private Activity mActivity;
    private LocationRequest mLocationRequest;
    private LocationCallback locationCallback;
    /**
     * Requested interval between updates, in milliseconds (10 s). FASTEST_INTERVAL means updates
     * arrive no more often than once every 2 s.
     */
    private long UPDATE_INTERVAL = 10000;  /* 10 secs */
    private long FASTEST_INTERVAL = 2000;
    private static FetchLocationUpdates locUpdateInstance;
    private LocationUpdates locationUpdatesListener;

    /**
     * Creates the shared instance lazily. Each call to startLocationUpdates overwrites the
     * activity and listener it holds.
     */
    public static FetchLocationUpdates getInstance() {
        if (locUpdateInstance == null) {
            locUpdateInstance = new FetchLocationUpdates();
        }

        return locUpdateInstance;
    }

    public void startLocationUpdates(Activity mActivity, LocationUpdates locationUpdatesListener) {
        this.locationUpdatesListener = locationUpdatesListener;
        this.mActivity = mActivity;

        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(mActivity);
        // This only starts the settings check. Its returned task is not read, so the request below
        // goes ahead whatever the check finds.
        settingsClient.checkLocationSettings(locationSettingsRequest);

        // Delivers a single fix, then stops the updates
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Every branch removes this callback, with this being the callback itself, and
                // then calls the listener once. It passes the last location, or null when the
                // result or its location is missing.
                if (locationResult != null) {
                    Location result = locationResult.getLastLocation();
                    if (locationResult.getLastLocation() != null) {
                        if (locationCallback != null) {
                            LocationServices.getFusedLocationProviderClient(mActivity).removeLocationUpdates(this);
                        }
                        locationUpdatesListener.onLocationResult(result);
                    } else {
                        if (locationCallback != null) {
                            LocationServices.getFusedLocationProviderClient(mActivity).removeLocationUpdates(this);
                        }
                        locationUpdatesListener.onLocationResult(null);
                    }
                } else {
                    if (locationCallback != null) {
                        LocationServices.getFusedLocationProviderClient(mActivity).removeLocationUpdates(this);
                    }
                    locationUpdatesListener.onLocationResult(null);
                }
            }
        };
        // Without fine or coarse permission the method returns before registering, so the listener
        // is never called. Callers must obtain permission first.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A null Looper delivers callbacks on the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        LocationServices.getFusedLocationProviderClient(mActivity).requestLocationUpdates
                (mLocationRequest, locationCallback, null);
    }
}
