// Stand-in for the SDK's com.obsatro.sdk.common.net.id.IdGenerator (not in the tree): an
// installation id made once and kept in the app's preferences.
package com.obsatro.sdk.common.net.id

import android.content.Context
import java.util.UUID

class IdGenerator private constructor(context: Context) {

    private val preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @Synchronized
    fun installationId(): UUID {
        preferences.getString(KEY_INSTALLATION_ID, null)?.let { return UUID.fromString(it) }
        val id = UUID.randomUUID()
        preferences.edit().putString(KEY_INSTALLATION_ID, id.toString()).apply()
        return id
    }

    companion object {
        private const val PREFS_NAME = "obsatro_sdk_ids"
        private const val KEY_INSTALLATION_ID = "installation_id"

        @Volatile
        private var instance: IdGenerator? = null

        fun getInstance(context: Context): IdGenerator =
            instance ?: synchronized(this) { instance ?: IdGenerator(context).also { instance = it } }
    }
}
