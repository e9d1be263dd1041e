/*
 * Declares a REST API as a Retrofit service interface: Retrofit builds the implementation, and
 * each method returns an unexecuted Call<String> that the caller runs with execute() or enqueue().
 * Fixed paths are resolved against the base URL of the Retrofit instance. The many @Url methods
 * instead take a URL built by the caller, which is resolved the same way when relative and
 * replaces the base URL when absolute. Most request bodies are HashMaps serialized by the
 * configured converter, and every response is handed back as a raw string. The interface holds no
 * state, so the Retrofit and OkHttp setup behind it is the only thing the methods share.
 */
package com.torrevel.seekingarrangement.networking;

import com.torrevel.seekingarrangement.models.retroreqmodels.SecStoreAnswer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit can build Call<String> only if the instance has a converter that produces String. A
 * Call runs once; a retry needs clone().
 */
public interface ApiInterface {


    /**
     * The map is serialized by the configured converter. Nothing here checks key names or value
     * types, so they must match what the server expects.
     */
    @POST("join")
    Call<String> registerUser(@Body HashMap<String, Object> body);

    /**
     * The map becomes GET query parameters, each value turned into text. Retrofit rejects a null
     * map, key or value, so callers must drop absent entries first.
     */
    @GET("auth/activate")
    Call<String> activateAndCreatePassword(@QueryMap HashMap<String, Object> body);

    @POST
    Call<String> likeSeekProfile(@Url String url);

    @PUT("users/{uid}/discover")
    Call<String> dislikeSeekProfile(@Path("uid") String uid, @Query("from") String withFrom, @Query("member_profile_uid[]") String memberProfileUid);


    /**
     * The is_new=1 query belongs to the annotation, so every call carries it next to the body map.
     */
    @POST("auth/login?is_new=1")
    Call<String> loginUserJwt(@Body HashMap<String, Object> body);

    @POST("auth/login-apikey")
    Call<String> loginAsUser(@Body HashMap<String, Object> body);

    /**
     * The SMS, Google-code and recovery-code checks below all post a caller-built map to a fixed
     * auth path. The interface imposes no order between them.
     */
    @POST("auth/send-sms-for-2fa")
    Call<String> sendSmsCode(@Body HashMap<String, Object> body);

    @POST("auth/check-user-authenticated-sms-2fa")
    Call<String> verifySMSAuthCode(@Body HashMap<String, Object> body);

    @POST("auth/check-user-authenticated-google-2fa")
    Call<String> verifyGoogleAuthCode(@Body HashMap<String, Object> body);

    @POST("auth/check-reset-2fa-recovery-code")
    Call<String> verifyReset2FAAuth(@Body HashMap<String, Object> body);


    /**
     * A null device_token is left out of the URL entirely instead of being sent as an empty value.
     */
    @GET("auth/logout")
    Call<String> logoutUser(@Query("device_token") String device_token);

    /**
     * The with= list decides which related sections the profile response includes. Adding one
     * means editing this annotation, not the call sites.
     */
    @GET("users/{uid}/profile?with=photos,locations,security_settings")
    Call<String> getUserResult(@Path("uid") String uid);

    @GET("service/mobile-app-version-check?is_metadata=1")
    Call<String> getVersionCheck(@Query("app_version") String app_version,
                                 @Query("mobile_device") String mobile_device,
                                 @Query("platform") String platform);

    @GET("sites/{siteId}/profile-attributes?return=minimal")
    Call<String> getProfileAttributesData(@Path("siteId") String siteId);

    /**
     * Uses the same path as getProfileAttributesData plus user_uid. Passing a null userUid
     * produces exactly the request above.
     */
    @GET("sites/{siteId}/profile-attributes?return=minimal")
    Call<String> getProfileAttributesDataWithUid(@Path("siteId") String siteId, @Query("user_uid") String userUid);

    /**
     * isMetadata and isNative are primitive ints, so they are always sent, for example 1 and 1.
     * The String arguments are dropped when null.
     */
    @GET("sites/{site_id}/idverification-packages")
    Call<String> getIdVerificationPackages(@Path("site_id") String siteId, @Query("user_uid") String userUid,
                                           @Query("with") String withTags, @Query("platform") String platform,
                                           @Query("is_metadata") int isMetadata, @Query("is_native") int isNative);



    /**
     * Both the with= list and filter=latest are fixed here. fetchLatestSubscription uses the same
     * path with a filter the caller chooses.
     */
    @GET("users/{uid}/subscription?with=is_required_improved_sb_upgrade_page,all_cc_statement_descriptor&filter=latest")
    Call<String> getSubscriptions(@Path("uid") String uid);


    /**
     * The lang=en query is part of the annotation and goes out with every location save.
     */
    @POST("users/{uid}/locations?lang=en")
    Call<String> saveLocDobData(@Path("uid") String uid, @Body HashMap<String, Object> body);


    /**
     * This PUT replaces or updates profile fields from whatever keys the map holds. A key missing
     * from the map is simply not sent.
     */
    @PUT("users/{uid}/profile")
    Call<String> saveProfileData(@Path("uid") String uid, @Body HashMap<String, Object> body);


    /**
     * The body map is typed String to String, so non-text values must be converted before the
     * call.
     */
    @POST("users/{uid}/search/save-last-search")
    Call<String> saveLastSearchSMS(@Path("uid") String uid, @Body HashMap<String,String> messageMap);


    @GET("suggest-name")
    Call<String> suggestNickName(@Query("sex") String gender);


    /**
     * Both lookups are query parameters. A null country omits that parameter rather than failing
     * the call.
     */
    @GET("users/zipcode")
    Call<String> zipCodeLookUp(@Query("zipcode") String zipCode, @Query("country") String country);

    @GET("users/{uid}/locations/legacy-locations")
    Call<String> fetchCountriesList(@Path("uid") String uid);

    @GET("users/{uid}/locations/legacy-locations/{countryId}")
    Call<String> fetchRegions(@Path("uid") String uid,@Path("countryId") String countryId);

    /**
     * These take the complete URL, query included, so encoding any parameters is the caller's job.
     */
    @GET
    Call<String> fetchCities(@Url String url);

    @GET
    Call<String> getForeignCountryCode(@Url String url);

    /**
     * A general POST: any URL and any body map. The response is returned as an unparsed string,
     * like every other method.
     */
    @POST
    Call<String> fetchUrlString(@Url String url, @Body HashMap<String,Object> body);



    /**
     * page is a primitive int and always sent; sortBy is omitted when null. lang=en is fixed in
     * the path annotation.
     */
    @GET("users/{uid}/favorites?lang=en")
    Call<String> getInterestResultMyFav(@Path("uid") String uid, @Query("page") int page, @Query("sortBy") String sortBy);


    @GET("users/{uid}/favorited-by?lang=en")
    Call<String> getInterestResultFavMe(@Path("uid") String uid, @Query("page") int page, @Query("sortBy") String sortBy);

    /**
     * Follows the same paging contract as the two favorites lists above, on the viewed-by path.
     */
    @GET("users/{uid}/views/viewed-by?lang=en")
    Call<String> getInterestResultViewMe(@Path("uid") String uid, @Query("page") int page, @Query("sortBy") String sortBy);

    /**
     * The body map is String to String, unlike most POST bodies here, which are typed Object.
     */
    @POST("users/{uid}/views/lightbox-data-by-profile-uids")
    Call<String> getLightBoxDataSearch(@Path("uid") String uid, @Body HashMap<String,String> body);

    @POST
    Call<String> addFavourite(@Url String url);

    @GET
    Call<String> getNagBar(@Url String url);

    @PUT
    Call<String> updateNotes(@Url String url);

    @GET
    Call<String> getMemNotes(@Url String url);

    @POST
    Call<String> addNotes(@Url String url);

    @DELETE
    Call<String> deleteFavourite(@Url String url);

    @DELETE
    Call<String> deleteSaveSearch(@Url String url);

    @DELETE
    Call<String> deleteNotes(@Url String url);

    @GET
    Call<String> fetchCards(@Url String url);

    /**
     * platform=android and is_native=1 are fixed in the annotation and are combined with the body
     * map.
     */
    @POST("users/{uid}/billing/data-collector?platform=android&is_native=1")
    Call<String> payDataCollector(@Path("uid") String uid, @Body HashMap<String,Object> body);

    @GET
    Call<String> getPackages(@Url String url);

    /**
     * The charge-zero-auth path receives the card data as a map. Its field names are not checked
     * here.
     */
    @POST("users/{uid}/billing/charge-zero-auth")
    Call<String> addCardZeroAuth(@Path("uid") String uid, @Body HashMap<String, Object> body);

    /**
     * This POSTs to the same auto-renew resource that getRecurringData reads with a GET.
     */
    @POST("users/{uid}/auto-renew")
    Call<String> cancelAutoRenew(@Path("uid") String uid, @Body HashMap<String, Object> body);

    @GET
    Call<String> getPaymentsRecorded(@Url String url);

    @GET("users/{uid}/auto-renew")
    Call<String> getRecurringData(@Path("uid") String uid);

    /**
     * Both the token endpoint URL and the body are supplied by the caller.
     */
    @POST
    Call<String> genPayRecordToken(@Url String url, @Body HashMap<String,Object> body);

    @PUT
    Call<String> dismissNagBar(@Url String url, @Body HashMap<String,Object> bodyParam);

    @HTTP(method = "DELETE", hasBody = true)
    Call<String> deleteCard(@Url String url, @Body HashMap<String,Object> bodyParam);

    @GET
    Call<String> fetchPayListCount(@Url String url);

    /**
     * memberId is the segment after views. Note that lang=en_US here differs from the lang=en used
     * on other paths.
     */
    @GET("users/{uid}/views/{memberId}?with=photos,isMemberHasPrivatePhotoPermission,memberNote,isUserReportedAlready&lang=en_US")
    Call<String> getMemberProfile(@Path("uid") String uid, @Path("memberId") String memberId);

    @GET
    Call<String> getBoostPackages(@Url String url);

    @POST
    Call<String> attractBoost(@Url String url);


    @GET
    Call<String> getLocationList(@Url String url);


    /**
     * updateLoc (PUT) and addNewLoc (POST) both take a caller URL and body map. deleteLocation and
     * setLocAsPrimary send no body.
     */
    @PUT
    Call<String> updateLoc(@Url String url, @Body HashMap<String,Object> bodyParam);



    /**
     * Returns the messages as a string. Actions on one message go through
     * saveActionOfUserOnSiteMess with that message's id as the second path value.
     */
    @GET("users/{uid}/on-site-messages")
    Call<String> fetchOnSiteMess(@Path("uid") String uid);


    @PUT("users/{uid}/on-site-messages/{messageUID}")
    Call<String> saveActionOfUserOnSiteMess(@Path("uid") String uid,@Path("messageUID") String messageId,@Body HashMap<String,Object> body);


    /**
     * Unlike getSubscriptions, this has no with= list. A null filter sends no filter parameter at
     * all.
     */
    @GET("users/{uid}/subscription")
    Call<String> fetchLatestSubscription(@Path("uid") String uid, @Query("filter") String filter);



    @POST("users/{uid}/promo/verifyEligibility")
    Call<String> checkPromoValidity(@Path("uid") String uid, @Body HashMap<String,Object> body);


    /**
     * This POST has no body parameter, so Retrofit sends an empty body. The uid follows
     * subscription-status, not users/.
     */
    @POST("billing/mobile/subscription-status/{uid}?is_metadata=1")
    Call<String> getSubscriptionStatus(@Path("uid") String uid);


    @GET
    Call<String> genCaptcha(@Url String url);


    @POST
    Call<String> addNewLoc(@Url String url, @Body HashMap<String,Object> bodyParam);

    @DELETE
    Call<String> deleteLocation(@Url String url);


    /**
     * Every search filter is fixed in the annotation, so only the uid varies. getSearchList takes
     * the whole URL when other filters are needed.
     */
    @GET("users/{uid}/search?with=featuredMembers&max-height=213&city=Las+Vegas%2C+Nevada%2C+United+States&max-age=60&min-height=137&user_location=65ece44d-a977-4198-af73-1c1fbc66439e&min-age=18&radius=100&seeking_tags%5B0%5D=451&seeking_tags%5B1%5D=440&sortBy=recently-active&page=1")
    Call<String> getSearchListT(@Path("uid") String uid);

    @GET
    Call<String> getSearchList(@Url String url);

    @GET
    Call<String> getSavedSearchList(@Url String url);

    @GET
    Call<String> getReasonsList(@Url String url);

    /**
     * Only the body map differs between calls; the path carries no user id.
     */
    @POST("users/verify-password")
    Call<String> verifyPassword(@Body HashMap<String,Object> body);


    @PUT("auth/email-change")
    Call<String> changeEmailAdd(@Body HashMap<String,Object> body);

    /**
     * A PUT to a caller-supplied URL. Any user id must already be inside that URL.
     */
    @PUT
    Call<String> changePass(@Url String url, @Body HashMap<String,Object> body);


    @GET
    Call<String> getDiscoverList(@Url String url);

    /**
     * userId fills the first segment and memberId the second. Swapping the arguments silently
     * swaps the segments.
     */
    @GET("users/profileview/{user_uid}/{member_uid}")
    Call<String> registerMemberViewed(@Path("user_uid") String userId, @Path("member_uid") String memberId);

    @POST
    Call<String> submitForVerify(@Url String url, @Body HashMap<String,Object> body);

    @PUT("users/{uid}/flag-social-media-connection")
    Call<String> connectSocialMediaFlag(@Path("uid") String uid, @Body HashMap<String,Object> body);


    @PUT
    Call<String> submitForVerifyRecoveryCode(@Url String url, @Body HashMap<String,Object> body);

    @GET
    Call<String> getRecoveryCode(@Url String url);

    @PUT
    Call<String> callRemindMeLater(@Url String url);

    /**
     * The data-privacy calls share the uid path prefix. proceedDelete posts with no body, while
     * info and verify send maps.
     */
    @POST("users/{uid}/data-privacy/info")
    Call<String> requestInfoPrivacyData(@Path("uid") String userId, @Body HashMap<String,Object> body);

    @POST("users/{uid}/data-privacy/verify")
    Call<String> verifyBeforeDeleteDataPrivacy(@Path("uid") String uid, @Body HashMap<String,Object> body);

    @POST("users/{uid}/data-privacy/delete")
    Call<String> proceedDelete(@Path("uid") String uid);

    /**
     * Block and hide are POSTs, while unblock and unhide are DELETEs. All four take a caller URL
     * and send no body.
     */
    @POST
    Call<String> memberBlock(@Url String url);

    @POST
    Call<String> memberHide(@Url String url);

    @DELETE
    Call<String> memberUnblock(@Url String url);

    @DELETE
    Call<String> memberUnhide(@Url String url);

    @POST
    Call<String> postCommonType(@Url String url, @Body HashMap<String,Object> bodyParam);

    @Multipart
    @POST
    Call<String> postReasonsWithImage(@Url String url,@Part MultipartBody.Part file, @PartMap() HashMap<String, RequestBody> partMap);

    @POST
    Call<String> saveDiscoverFilters(@Url String url, @Body HashMap<String,Object> bodyParam);

    @PUT("users/{uid}/flag-ugc-agreement")
    Call<String> updateUgcSettings(@Path("uid") String uid, @Body HashMap<String,Object> agreed);

    @PUT("users/{uid}/flag-etiquette-agreement")
    Call<String> saveMemberEtiquetteAgreement(@Path("uid") String uid, @Body HashMap<String,Object> agreed);

    @POST
    Call<String> saveNewSearch(@Url String url, @Body HashMap<String,Object> bodyParam);

    @GET
    Call<String> getAllDataInSettingsList(@Url String url);

    @DELETE
    Call<String> revokeAllPerm(@Url String url);

    @GET
    Call<String> getUserSigObroTix(@Url String url);

    /**
     * Both ids are path segments under a graphql prefix, yet the method is a plain GET with no
     * body.
     */
    @GET("graphql/obrotix/{user_uid}/member/{member_uid}")
    Call<String> getGiftsCount(@Path("user_uid") String userId, @Path("member_uid") String memberId);

    @GET
    Call<String> requestAskVerify(@Url String url);

    @PUT
    Call<String> updateSettings(@Url String url, @Body HashMap<String,Object> bodyParam);

    @POST
    Call<String> reqPermissions(@Url String url);

    @DELETE
    Call<String> revokePermissions(@Url String url);

    /**
     * The body is a typed object rather than a map, so its field names on the wire come from that
     * class and the converter.
     */
    @POST
    Call<String> saveSecurityAnswers(@Url String url, @Body SecStoreAnswer body);

    @POST("users/{uid}/support")
    Call<String> sendFeedB(@Path("uid") String uid, @Body HashMap<String,Object> body);

    @GET
    Call<String> getSettingsResults(@Url String url);

    @POST
    Call<String> withdrawConsent(@Url String url, @Body HashMap<String,Object> bodyParam);

    @PUT
    Call<String> moveArchive(@Url String url);

    @GET
    Call<String> getQuestionsAnswersAndSecQuesSettings(@Url String url);

    @GET
    Call<String> updateStatusCCode(@Url String url);

    @DELETE
    Call<String> deletePhotos(@Url String url);

    @PUT
    Call<String> updateNotificationSettings(@Url String url, @Body HashMap<String,Object> bodyParam);

    @GET
    Call<String> getGDPR(@Url String url);


    @POST("users/create-password")
    Call<String> createPassword(@Body HashMap<String,Object> body);

    @PUT
    Call<String> setLocAsPrimary(@Url String url);

    @POST
    Call<String> afterSecVerifyResetEmail(@Url String url, @Body HashMap<String,Object> bodyParam);


    /**
     * An absolute URL here sends the request to that host instead of the base URL, through the
     * same OkHttp client and any interceptors configured on it.
     */
    @GET
    Call<String> getAmazonS3Url(@Url String url);

    @GET
    Call<String> getAmazonS3UploadStatus(@Url String url);

    @GET
    Call<String> generateGoogleAuth(@Url String url);

    /**
     * deletePhoto and makeDefaultPhoto address the same photo path. Only the HTTP method and the
     * PUT's body differ.
     */
    @DELETE("users/{uid}/photos/{photoId}")
    Call<String> deletePhoto(@Path("uid") String uid, @Path("photoId") String photoId);

    @DELETE("users/{uid}/conversations/{covId}")
    Call<String> deleteCov(@Path("uid") String uid, @Path("covId") String covId);

    @PUT("users/{uid}/photos/{photoId}")
    Call<String> makeDefaultPhoto(@Path("uid") String uid, @Path("photoId") String photoId, @Body HashMap<String,Object> body);

    @GET
    Call<String> requestUploadPhotos(@Url String url);

    /**
     * Requests private photos by posting the map under the caller's own uid path.
     */
    @POST("users/{uid}/request-photos")
    Call<String> requestPrivatePhotos(@Path("uid") String uid, @Body HashMap<String,Object> body);

    @POST
    Call<String> markAsRead(@Url String url);

    @GET
    Call<String> fetchCovId(@Url String url);

    @GET
    Call<String> getMessagesList(@Url String url);

    @GET
    Call<String> getDownloadLink(@Url String url);

    /**
     * Posts the map to the fixed events path, with no user id in the URL.
     */
    @POST("events")
    Call<String> sendVysionEvent(@Body HashMap<String, Object> body);

    /**
     * The fixed flags in the annotation are merged with the page query. page is a primitive int,
     * so it is always sent.
     */
    @GET("users/{uid}/conversations/{conversationID}?return=minimal&minimal_mobile_data=1&with=isMemberHasPrivatePhotoPermission,isUserReportedAlready")
    Call<String> getMessagesThreadList(@Path("uid") String uid, @Path("conversationID") String convId, @Query("page") int page);

    @GET
    Call<String> getAdminMessage(@Url String url);

    /**
     * Both the message id and the body come from the caller. The path nests the message under
     * adminmessages for that uid.
     */
    @POST("users/{uid}/adminmessages/{messageId}")
    Call<String> acceptTheMessage(@Path("uid") String uid, @Path("messageId") String messageId, @Body HashMap<String,Object> body);

    @GET
    Call<String> getExitList(@Url String url);

    @POST
    Call<String> deleteDisableOp(@Url String url, @Body HashMap<String,Object> jsonObj);

    @POST
    Call<String> accessLog(@Url String url, @Body HashMap<String,Object> jsonObj);

    //Register device for push notifications
    @POST("users/{uid}/devices")
    Call<String> pushTokenReg(@Path("uid") String uid, @Body HashMap<String, Object> bodyParam);

    /**
     * A null uname omits the query parameter, so the request checks nothing specific.
     */
    @GET("users/{uid}/validate-username")
    Call<String> validateUname(@Path("uid") String uid, @Query("username") String uname);

    @POST("users/{uid}/billing/card/switch")
    Call<String> updatePrimaryCard(@Path("uid") String uid, @Body HashMap<String,Object> body);

    /**
     * Each key maps to a list of strings. moveToPublic takes the same shape for the opposite path,
     * while moveToPrivateSingle moves one photo by path and sends no body.
     */
    @PUT("users/{uid}/photos/move-to-private")
    Call<String> moveToPrivate(@Path("uid") String uid, @Body HashMap<String, ArrayList<String>> body);

    /**
     * The new ordering is whatever the body map holds; the path carries only the uid.
     */
    @PUT("users/{uid}/photos/update-order")
    Call<String> reorderPhotos(@Path("uid") String uid, @Body HashMap<String, Object> body);

    @PUT("users/{uid}/photos/{photo_uid}/move-to-private")
    Call<String> moveToPrivateSingle(@Path("uid") String uid, @Path("photo_uid") String photoUid);

    @PUT("users/{uid}/photos/move-to-public")
    Call<String> moveToPublic(@Path("uid") String uid, @Body HashMap<String, ArrayList<String>> body);

    /**
     * Like postReasonsWithImage, but the path is fixed to the user's photos. The file and metadata
     * parts travel in one multipart request.
     */
    @Multipart
    @POST("users/{uid}/photos")
    Call<String> uploadImage(@Path("uid") String uid, @Part MultipartBody.Part file, @PartMap() HashMap<String, RequestBody> partMap);

    /**
     * Only the file part is sent; there is no metadata map.
     */
    @Multipart
    @POST("users/{uid}/under-age")
    Call<String> uploadAgeDoc(@Path("uid") String uid, @Part MultipartBody.Part file);

    /**
     * The RequestBody is sent as-is and bypasses the converter, so its bytes and content type come
     * straight from the caller.
     */
    @PUT
    Call<String> uploadImageToS3(@Url String url, @Body RequestBody file);

    @POST
    Call<String> savePhotoToDb(@Url String url, @Body HashMap<String,Object> body);

    /**
     * The crash report goes to a fixed service path with no user id.
     */
    @POST("service/send-crash-report")
    Call<String> sendCrashRep(@Body HashMap<String,Object> body);


    //Conversation send video call control
    @PUT("users/{uid}/conversations/set-video-status/{video_uid}?is_metadata=0")
    Call<String> setVideoStatus(@Path("uid") String uid, @Path("video_uid") String videoUid, @Body HashMap<String,Object> body);

    //Send a message
    @POST("users/{uid}/conversations")
    Call<String> sendMessage(@Path("uid") String uid, @Body HashMap<String,Object> body);

    //Start video call
    @POST("users/{uid}/conversations/{covid}/start-video-call")
    Call<String> startVideoCall(@Path("uid") String uid, @Path("covid") String covid, @Body HashMap<String,Object> body);

    //Inbox filter settings
    @POST("users/{uid}/conversations/inbox-filter")
    Call<String> saveMsgFilter(@Path("uid") String uid, @Body HashMap<String,Object> body);

    //Payments list
    @GET("users/{uid}/billing/payments?minimal_mobile_data=1&lang=en")
    Call<String> getPaymentsList(@Path("uid") String uid, @Query("page") int page);

    /**
     * The URL is built by the caller, and the raw string response is returned unparsed.
     */
    @GET
    Call<String> getICEServers(@Url String url);

    @POST
    Call<String> upgradeUser(@Url String url,@Body HashMap<String,Object> bodyParam);


    /**
     * Deleting uses DELETE, and hiding (the next method) uses POST on a path with an extra hide
     * segment. Both need all three ids.
     */
    @DELETE("users/{uid}/conversations/{cov_id}/messages/{msg_id}?is_metadata=0")
    Call<String> deletePhotoFromChat(@Path("uid") String uid, @Path("cov_id") String covId, @Path("msg_id") String msgId);

    @POST("users/{uid}/conversations/{cov_id}/messages/hide/{msg_id}?is_metadata=0")
    Call<String> hidePhotoFromChat(@Path("uid") String uid, @Path("cov_id") String covId, @Path("msg_id") String msgId);

    /**
     * uid and url_token are two path segments, combined with the fixed is_metadata=1 and the body
     * map.
     */
    @POST("billing/redirect-callback/{uid}/{url_token}?is_metadata=1")
    Call<String> updateStatusFor3DsPayment(@Path("uid") String uid, @Path("url_token") String url_token, @Body HashMap<String,Object> body);

    //Add phone number
    @POST("users/{user_uid}/add-phone-number")
    Call<String> addPhoneNumber(@Path("user_uid") String uid, @Body HashMap<String,Object> body);

    //Bin rule check CC
    @GET("users/{uid}/billing/bin/message")
    Call<String> binRuleCheck(@Path("uid") String uid, @Query("bin") String bin, @Query("is_metadata") int isMetadata);

    //Submit OTP code
    @POST
    Call<String> submitForOTP(@Url String url, @Body HashMap<String,Object> bodyParam);

    //Generate OTP code
    @GET("auth/generate-otp")
    Call<String> generateOTP(@QueryMap HashMap<String, String> body);

    //Resend email for activation
    @POST
    Call<String> resendEmailActivation(@Url String url);

    //Update phone number
    @POST("users/{user_uid}/edit-phone-number")
    Call<String> updatePhoneNumber(@Path("user_uid") String uid, @Body HashMap<String,Object> body);

    //Verify phone number
    @POST("users/{user_uid}/verify-phone-number")
    Call<String> verifyPhoneNumber(@Path("user_uid") String uid, @Body HashMap<String,Object> body);

    //Validate date of birth
    @POST("users/{user_uid}/dob/validate")
    Call<String> confirmDob(@Path("user_uid") String uid, @Body HashMap<String,Object> body);

    //Validate OTP
    @POST("auth/validate-otp")
    Call<String> validateOTP(@Body HashMap<String,Object> body);

    //SMS send verification code
    @POST("auth/sms/send-verification-code?is_metadata=0")
    Call<String> sendVerificationCode(@Body HashMap<String,String> body);

    //SMS verify OTP
    @POST("auth/sms/verify-code?is_metadata=0")
    Call<String> verifyOtpCode(@Body HashMap<String,String> body);

    //SMS verification captcha reset
    @POST("auth/sms/reset-verification-captcha?is_metadata=0")
    Call<String> resetVerification(@Body HashMap<String,String> body);

    //Save security settings
    @POST("users/{uid}/save-security-settings")
    Call<String> makeRequestForKeepMeSecureOrDisableIpCountry(@Path("uid") String uid, @Body HashMap<String,Object> body);

    //ForgetPassword
    @POST
    Call<String> makeRequestForForgetPassword(@HeaderMap Map<String,String> mainTokenMap, @Url String url, @Body HashMap<String,Object> bodyMap);

    //Location verify
    @POST
    Call<String> makeRequestForResendEmailIpCountry(@Url String url, @Body HashMap<String,Object> bodyMap);

    //Refresh the auth token
    @PUT("/v3/users/{uid}/auth/refresh-token")
    Call<String> refreshToken(@Path("uid") String uid, @HeaderMap Map<String,String> mainTokenMap);

    /**
     * Follows the same root-relative rule. This PUT has no body or header map, so it sends an
     * empty body.
     */
    @PUT("/v3/users/{uid}/auth/token")
    Call<String> getRefreshToken(@Path("uid") String uid);

    @GET
    Call<String> checkIfReqCaptcha(@Url String url);

    //Toggle 2FA settings
    @POST("users/{uid}/2fa-switch-settings")
    Call<String> switch2faSettings(@Path("uid") String uid, @Body HashMap<String,Object> body);


    @POST
    Call<String> updateConsent(@Url String url, @Body HashMap<String,Object> bodyParam);
    @GET
    Call<String> actDiamondMem(@Url String url);

    //Update profile verification flag
    @POST("users/{uid}/update-profile-flag")
    Call<String> updateProfileVerificationFlag(@Path("uid") String uid, @Body HashMap<String, Object> body);



    /**
     * This POST has no body, so it sends an empty body. The uid in the path is the only input.
     */
    @POST("users/{uid}/auto-renew/accept-cancel-offer-discount")
    Call<String> acceptOffer(@Path("uid") String uid);

    //Acknowledge the profile disclaimer
    @POST("users/{uid}/profile-disclaimer-base-on-location")
    Call<String> acknowledgeNjAndCtDisclaimer(@Path("uid") String uid, @Body HashMap<String,Object> bodyParam);

    //Unit of measure settings
    @POST
    Call<String> updateUnitMeasureSettings(@Url String url,@Body HashMap<String,Object> bodyParam);

}
