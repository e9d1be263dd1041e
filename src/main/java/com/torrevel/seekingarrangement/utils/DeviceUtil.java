package com.torrevel.seekingarrangement.utils;

import android.os.Build;

/** The device facts the app sends with its requests and events. */
public class DeviceUtil {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }
}
