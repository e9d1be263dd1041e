package com.torrevel.seekingarrangement.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.torrevel.seekingarrangement.database.SAPreferences;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utils {

    /** Screen width in dp, from the system display metrics. */
    public static int getWidthDp() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }

    public static int getHeightDp() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (metrics.heightPixels / metrics.density);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** A "MM/dd/yyyy" date (as the date pickers write it) in epoch milliseconds; 0 if it can't be read. */
    public static long getMilliFromDate(String date) {
        try {
            return new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static void saveBooleanForKey(Context context, boolean value, String key) {
        SAPreferences.putBoolean(context, key, value);
    }

    public static boolean getBooleanForKey(Context context, String key) {
        return SAPreferences.getBoolean(context, key);
    }

    /** Built with test keys, as custom (rooted) builds are. */
    public static boolean checkRootMethod1() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    /** A su binary or Superuser app in one of its usual places. */
    public static boolean checkRootMethod2() {
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su"};
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /** The device's which finds su on the path. */
    public static boolean checkRootMethod3() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            return process.getInputStream().read() != -1;
        } catch (IOException | SecurityException e) {
            return false;
        } finally {
            if (process != null) process.destroy();
        }
    }
}
