/*
 * Declares the Retrofit endpoints for the app's main backend as suspend functions, each returning
 * the raw response body as a String for the caller to parse. Paths are relative, so they resolve
 * against the base URL of the Retrofit instance that creates this interface. The exception is
 * getDownloadLink, whose @Url argument sets the request URL itself. Fixed query flags such as
 * platform, lang, is_new and is_metadata are written into the path strings and go out on every
 * call. Request bodies are plain maps, so field names and value types are not checked at compile
 * time.
 */
package com.torrevel.seekingarrangement.kotlin.common.remotedatasource

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface SaService {

    @POST("auth/login?is_new=1")
    suspend fun login(@Body body: HashMap<String, Any>): String

    @PUT("auth/password-change?platform=android")
    suspend fun changePassword(@Body inputBody: HashMap<String, Any>): String

    @POST("join")
    suspend fun join(@Body body: HashMap<String, Any>): String

    /**
     * This uses the same exit-poll resource as disableAccount; only the action_type=delete query
     * tells the two requests apart.
     */
    @POST("users/{uid}/exit-poll?action_type=delete")
    suspend fun deleteAccount(
        @Path("uid") uid: String, @Body payload: HashMap<String, Any>
    ): String

    @POST("mixpanel/track?is_metadata=0")
    suspend fun trackMixpanelEvent(@Body payload: HashMap<String, Any>): String

    /**
     * Each entry of queryMap becomes a query parameter, and Retrofit rejects a null key or value
     * at call time.
     */
    @GET("sites/{siteUid}/memberships/{packageUid}")
    suspend fun getPackageById(
        @Path("siteUid") siteUid: String,
        @Path("packageUid") packageUid: String,
        @QueryMap queryMap: HashMap<String, Any>
    ): String

    @GET("auth/activate")
    suspend fun activateAndCreatePassword(@QueryMap inputObject: HashMap<String, Any>): String

    @PUT("users/{uid}/profile")
    suspend fun saveProfileData(
        @Path("uid") uid: String,
        @Body body: HashMap<String, Any>?
    ): String

    @POST("users/{uid}/locations?lang=en")
    suspend fun saveLocDobData(
        @Path("uid") uid: String, @Body body: HashMap<String, Any>
    ): String

    /**
     * An absolute url replaces the base URL entirely, while a relative one is resolved against it.
     */
    @GET
    suspend fun getDownloadLink(
        @Url url: String
    ): String

    @PUT("users/{uid}/settings")
    suspend fun updateActivitySettings(
        @Path("uid") uid: String, @Body inputBody: HashMap<String, String>
    ): String

    /**
     * username is sent as a query parameter that Retrofit URL-encodes, so it may contain spaces or
     * symbols.
     */
    @GET("users/{uid}/validate-username")
    suspend fun validateUname(
        @Path("uid") uid: String, @Query(value = "username") username: String
    ): String


    @PUT("users/{uid}/notification/settings")
    suspend fun updateNotificationSettings(
        @Path("uid") uid: String,
        @Body inputBody: HashMap<String, String>
    ): String

    @PUT("auth/email-change")
    suspend fun changeEmailAddress(
        @Body body: HashMap<String, Any>
    ): String

    @POST("auth/sms/send-verification-code?is_metadata=0")
    suspend fun sendVerificationCode(@Body inputBody: HashMap<String, String>): String

    @POST("auth/sms/verify-code?is_metadata=0")
    suspend fun verifyOtpCode(@Body inputBody: HashMap<String, String>): String

    @POST("auth/sms/reset-verification-captcha?is_metadata=0")
    suspend fun resetVerification(@Body inputBody: HashMap<String, String>): String

    @POST("users/{uid}/update-measurement-unit")
    suspend fun updateMeasurementUnit(
        @Path("uid") uid: String, @Body inputBody: HashMap<String, String>
    ): String

    @POST("users/{uid}/data-privacy/verify")
    suspend fun verifyBeforeDeleteDataPrivacy(
        @Path("uid") uid: String, @Body inputBody: HashMap<String, String>
    ): String

    @POST("users/{uid}/data-privacy/info")
    suspend fun requestPrivacyDataInfo(
        @Path("uid") uid: String, @Body inputBody: HashMap<String, String>
    ): String

    @POST("users/{uid}/exit-poll")
    suspend fun disableAccount(@Path("uid") uid: String, @Body payload: HashMap<String, Any>): String

    /**
     * There is no body parameter, so the request identifies its target only through the uid path
     * segment.
     */
    @POST("users/{uid}/data-privacy/delete")
    suspend fun proceedDelete(@Path("uid") uid: String): String

    @POST("mixpanel/profile-view?is_metadata=0")
    suspend fun trackMixpanelProfileViewEvent(@Body payload: HashMap<String, Any>): String
}
