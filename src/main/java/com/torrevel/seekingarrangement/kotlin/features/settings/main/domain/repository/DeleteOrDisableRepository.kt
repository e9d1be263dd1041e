/*
 * Suspending account delete and disable calls, each keyed by uid with a body map.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository

interface DeleteOrDisableRepository {
    suspend fun deleteAccount(uid:String,inputBody:HashMap<String,Any>): String
    suspend fun disableAccount(uid:String,inputBody:HashMap<String,Any>): String
}
