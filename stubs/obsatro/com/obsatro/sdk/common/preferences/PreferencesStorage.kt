// Stand-in for the SDK's com.obsatro.sdk.common.preferences.PreferencesStorage (not in the tree):
// a named SharedPreferences file.
package com.obsatro.sdk.common.preferences

import android.content.Context

class PreferencesStorage(context: Context, name: String) {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }
}
