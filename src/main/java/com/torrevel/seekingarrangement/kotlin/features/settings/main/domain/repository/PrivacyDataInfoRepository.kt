/*
 * Suspending calls around privacy data; the first two take a uid and a string map, and all four
 * return strings.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository

interface PrivacyDataInfoRepository {
    suspend fun requestPrivacyDataInfo(uid:String,inputBody: HashMap<String,String>): String

    suspend fun verifyBeforeDeleteDataPrivacy(uid:String,inputBody: HashMap<String,String>):String

    suspend fun proceedDelete(uid:String):String

    /**
     * Takes a path rather than a uid, unlike the other three calls.
     */
    suspend fun getDownloadLink(path:String):String

}
