/*
 * Wraps one private SharedPreferences file named "sapreferences" behind static put and read
 * helpers for strings, booleans, ints and longs, plus a clear-all. Every call reopens the file
 * through getPreference, and each write commits synchronously, so a read straight after a put sees
 * the new value. Missing keys read back as an empty string, false or 0, so callers cannot tell an
 * absent key from a stored default.
 */
package com.torrevel.seekingarrangement.database;

import android.content.Context;
import android.content.SharedPreferences;

public class SAPreferences {

    /**
     * Every helper goes through this one file in private mode, so all callers share a single key
     * namespace.
     */
    private static SharedPreferences getPreference(Context context){
        return  context.getSharedPreferences("sapreferences",Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value){
        // commit() writes to disk on the calling thread before returning.
        getPreference(context).edit().putString(key,value).commit();
    }

    public static String readString(Context context, String key){
        return getPreference(context).getString(key,"");
    }

    public static void putBoolean(Context context,String key, Boolean value){
        getPreference(context).edit().putBoolean(key,value).commit();
    }

    public static boolean getBoolean(Context context,String key){
        return getPreference(context).getBoolean(key,false);
    }

    public static void putInteger(Context context,String key, int value){
        getPreference(context).edit().putInt(key,value).commit();
    }

    public static int readInt(Context context,String key){
        return getPreference(context).getInt(key,0);
    }

    public static void putLong(Context context,String key, long value){
        getPreference(context).edit().putLong(key,value).commit();
    }

    public static long readLong(Context context,String key){
        return getPreference(context).getLong(key,0);
    }

    /**
     * Removes every key in the file, including keys written by any other code using the same file
     * name.
     */
    public static void clearAllPreference(Context context) {
        getPreference(context).edit().clear().commit();
    }
}
