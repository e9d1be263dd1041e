package com.torrevel.seekingarrangement.utils;

import android.content.Context;

import com.torrevel.seekingarrangement.database.SAPreferences;

/**
 * The app's server setting. The server URL is the "baseUrlTest" preference that the About screen
 * writes (SettingsAboutActivity), else the default on this machine's loopback. Every other base
 * URL (GraphQL, search, location...) is derived from it by its caller.
 */
public class ConfigFile {

    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/v3/";

    private static ConfigFile instance;
    private String serverUrl = DEFAULT_SERVER_URL;

    private ConfigFile() {
    }

    public static synchronized ConfigFile getInstance() {
        if (instance == null) {
            instance = new ConfigFile();
        }
        return instance;
    }

    /** Reads the setting again; the default stays while no application is running. */
    public ConfigFile getConfigFile() {
        Context context = applicationContext();
        String saved = context == null ? "" : SAPreferences.readString(context, "baseUrlTest");
        serverUrl = saved == null || saved.isEmpty() ? DEFAULT_SERVER_URL : saved;
        return this;
    }

    /** The server URL, ending in "/", from the current setting. */
    public String getServerUrl() {
        return getConfigFile().serverUrl;
    }

    /**
     * The running application. Callers hand in no context, and the app's own holder
     * (SAApplication) is set only after the managers reading this setting are made.
     */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
