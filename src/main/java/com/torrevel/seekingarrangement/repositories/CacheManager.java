/*
 * Holds in-memory state that the app's screens share: profile and member data, search and seeking
 * filters, conversation identifiers, option lists for pickers, location lists, consent flags and
 * counters. Each value sits in a field with a default, and most are reached through a getter and
 * setter pair that only returns or replaces the field. Several collections are public fields that
 * callers read and write directly, and some of these also have accessors, so both routes reach the
 * same object. Setters store the reference they are given and getters return that same object, so
 * mutating a returned list or map changes what every later reader sees. No method here writes to
 * storage, so values last only as long as this instance.
 */
package com.torrevel.seekingarrangement.repositories;

import android.app.Activity;
import android.content.Context;
import android.media.Ringtone;
import android.net.Uri;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.torrevel.seekingarrangement.models.AdvancedFilterBean;
import com.torrevel.seekingarrangement.models.CommonImagesModel;
import com.torrevel.seekingarrangement.models.EnumsModel;
import com.torrevel.seekingarrangement.models.GeneralMessagesCovErrorModel;
import com.torrevel.seekingarrangement.models.LegacyLocationsModel;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.SavedCardModel;
import com.torrevel.seekingarrangement.models.SavedSearchModel;
import com.torrevel.seekingarrangement.models.SearchImagesModel;
import com.torrevel.seekingarrangement.models.SearchLocationModel;
import com.torrevel.seekingarrangement.models.SeekingProfileModel;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.models.UserProfileCommonModel;
import com.torrevel.seekingarrangement.models.WilfTagsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fields without an initializer start as null for objects, false for booleans and 0 for ints.
 * Callers must set collections such as hashMapProfileAttributes or savedCardModelArrayList before
 * iterating them. The collections created eagerly further down are never null unless something
 * reassigns them.
 */
public class CacheManager {
    /**
     * setContext stores this reference and getContext returns it unchanged. Whatever Context is
     * passed, including an Activity, stays referenced for as long as this object is.
     */
    private Context context;
    /**
     * Values are typed Object, so each reader must cast to the type the writer stored. A wrong
     * cast fails only at the read site.
     */
    private HashMap<String,Object> hashMapSecurityAllData;
    /**
     * Maps an attribute key to its list of selectable options. Lookups return null for a missing
     * key, and also return null for every key while the whole map is unset.
     */
    private HashMap<String, ArrayList<SelectOptionsBean>> hashMapProfileAttributes;
    /**
     * Five option lists are declared package-private on one line, so code in the same package can
     * bypass the accessors. spinnerHeightList is exposed as getHeightList and setHeightList rather
     * than under its own name.
     */
    ArrayList<SelectOptionsBean> spinnerAnualIncomeArrayList,spinnerHeightList,spinnerNetWorthArrayList,spinnerLanguageArrayList,spinnerHeightInFeetInchesList;
    ArrayList<WilfTagsModel> wilfTagsModelArrayList;
    /**
     * Starts as the string "1" rather than a boolean. It changes only through setLaunchNew or
     * through direct same-package access.
     */
    String launchNew="1";
    /**
     * Both lists hold Object elements, so readers must know and cast the element types the writer
     * used.
     */
    ArrayList<Object> arrayListMemberProfileData,listInfoData;
    /**
     * Defaults to the empty string rather than null, so getPushToken is non-null until a setter
     * passes null.
     */
    private String pushToken="";
    private String memberUserName="";
    ArrayList<Object> nagItemsTopStepsData;
    private ArrayList<CommonImagesModel> commonImagesModelArrayList;
    Uri orgUri;

    private String currency_html="";
    /**
     * Kept separately from covId further down. Setting one of them leaves the other unchanged.
     */
    private String currentCovId ="";
    /**
     * Keyed by String. get returns null both for an absent key and while the map itself has never
     * been set.
     */
    private HashMap<String, GeneralMessagesCovErrorModel> hashMapCovData;
    String city="";
    String seekingSearchString="";
    ArrayList<Object> itemsNagStepsData;
    private ArrayList<SavedCardModel> savedCardModelArrayList;
    private ArrayList<CommonImagesModel> memberProfileImagesModelArrayList;
    /**
     * Returned by reference, so entries put into the map obtained from getHashMapUserProfileModel
     * are visible to every other caller.
     */
    private HashMap<String,UserProfileCommonModel> hashMapUserProfileModel;
    private ArrayList<SavedSearchModel> savedSearchModelArrayList;
    private String fromWhich = "";
    private boolean isCompleteProfile=false;
    /**
     * Public and also wrapped by a getter and a setter, so a direct assignment and
     * setSeekingProfileModelArrayList replace the same field.
     */
    public ArrayList<SeekingProfileModel> seekingProfileModelArrayList;
    /**
     * This is the only boolean flag here that starts true. Until setGridSearch(false) is called,
     * isGridSearch reports true.
     */
    private boolean isGridSearch=true;
    private boolean isRequiredSpacing=false;

    /**
     * Held as a string with the default "0". Callers comparing it numerically must parse it first.
     */
    private String blockForceVerFrequecy = "0";

    public boolean isRequiredSpacing() {
        return isRequiredSpacing;
    }

    public void setRequiredSpacing(boolean requiredSpacing) {
        isRequiredSpacing = requiredSpacing;
    }

    public String getBlockForceVerFrequecy() {
        return blockForceVerFrequecy;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }

    /**
     * Declared after its accessors. Java resolves fields regardless of their position in the
     * class, so the order has no effect.
     */
    String user_sig="";
    public void setBlockForceVerFrequecy(String blockForceVerFrequecy) {
        this.blockForceVerFrequecy = blockForceVerFrequecy;
    }

    /**
     * Coordinates are strings that default to "0". For example, before setLat is called, getLat
     * returns "0", which parses to 0.0 rather than failing.
     */
    private String lat="0",lon="0";
    /**
     * Both filter maps are public and also have accessors. They stay null until assigned.
     */
    public HashMap<String,Object> hashMapSearchFilters;
    public HashMap<String, String> hashMapSeekingFilters;


    ArrayList<SelectOptionsBean> dataReasonsReportArray;
    /**
     * These public lists are null until assigned, either directly or through their setters.
     */
    public ArrayList<SelectOptionsBean> lookingForLastSearchData;
    public ArrayList<SelectOptionsBean> notlookingForLastSearchData;
    private boolean isFav=false;
    private String marketMetaData="";
    private String lastSearchFiltersSave="";

    /**
     * A string flag defaulting to "0".
     */
    private String fromReturnToUname="0";
    /**
     * Keyed by Integer. It is separate from the eagerly created menuOptionsBeanMessages below, so
     * writing one leaves the other unchanged.
     */
    HashMap<Integer,String> menuOptionsBean;
    private boolean isMan=false;
    /**
     * Both default to the empty string. setMemberNotes and setLastUpdated replace them.
     */
    private String memberNotes="",lastUpdated="";
    ArrayList<Object> listHostoryData;
    /**
     * Four independent flags, all false by default. Setting one never updates the others.
     */
    private boolean is_user_from_eu_country=false;
    private boolean is_new_tc=false;
    private boolean is_eu_country=false;
    private boolean is_eu_resident=false;
    /**
     * An int flag defaulting to 0, read through getReactivated and written through setReactivated.
     */
    private int reactivated=0;
    /**
     * Starts as the string "close".
     */
    private String last_nag_status="close";
    /**
     * Written by setSignupDOB and read by getSignup_dob. The two accessor names differ but touch
     * this same field.
     */
    private String signupDOB="";
    private ArrayList<Object> listIdVerification;
    /**
     * Defaults to the empty string.
     */
    private String searchParamString="";

    /**
     * Both Activity lists are created eagerly and are public. Any Activity added stays referenced
     * here until a caller removes it or replaces the list.
     */
    public ArrayList<Activity> chinagatewayActivityStack = new ArrayList<>();
    public ArrayList<Activity> activitiesArrayWhileBrowseMember = new ArrayList<>();



    /**
     * No initializer, so it starts at 0 until setIs_hidden is called.
     */
    private int is_hidden;
    private boolean is_on_site_message;
    private boolean isArchivedConversation;
    private boolean has_user_requested_more_photo;
    private boolean has_requested_private_photo;
    private boolean isAddedMEA;
    /**
     * A public long read and written directly. It starts at 0.
     */
    public long vysionSessionIDExpiry;
    /**
     * Unlike most strings here it has no initializer, so it is null rather than empty until
     * assigned.
     */
    public String clientSessionId;

    /**
     * Tracks a separate value from has_user_requested_more_photo. The two flags are set
     * independently.
     */
    public boolean isHas_requested_private_photo() {
        return has_requested_private_photo;
    }

    public void setHas_requested_private_photo(boolean has_requested_private_photo) {
        this.has_requested_private_photo = has_requested_private_photo;
    }
    public boolean isAddedMEA() {
        return isAddedMEA;
    }

    public void setAddedMEA(boolean addedMEA) {
        isAddedMEA = addedMEA;
    }


    public boolean isHas_user_requested_more_photo() {
        return has_user_requested_more_photo;
    }

    public void setHas_user_requested_more_photo(boolean has_user_requested_more_photo) {
        this.has_user_requested_more_photo = has_user_requested_more_photo;
    }

    /**
     * Starts false, read by isIs_etiquette_agreed.
     */
    private boolean is_etiquette_agreed;

    public boolean isArchivedConversation() {
        return isArchivedConversation;
    }

    public void setArchivedConversation(boolean archivedConversation) {
        isArchivedConversation = archivedConversation;
    }

    public boolean isIs_etiquette_agreed() {
        return is_etiquette_agreed;
    }

    public void setIs_etiquette_agreed(boolean is_etiquette_agreed) {
        this.is_etiquette_agreed = is_etiquette_agreed;
    }

    public boolean isIs_on_site_message() {
        return is_on_site_message;
    }

    public void setIs_on_site_message(boolean is_on_site_message) {
        this.is_on_site_message = is_on_site_message;
    }

    /**
     * The three location lists are independent and each stays null until its own setter runs.
     */
    private ArrayList<LegacyLocationsModel> legacyLocationsCountriesList;
    private ArrayList<LegacyLocationsModel> legacyLocationsRegionsList;
    private ArrayList<LegacyLocationsModel> legacyLocationsCityList;

    /**
     * Returns the stored list itself, so a caller adding to it changes the cached data.
     */
    public ArrayList<Object> getListIdVerification() {
        return listIdVerification;
    }

    public void setListIdVerification(ArrayList<Object> listIdVerification) {
        this.listIdVerification = listIdVerification;
    }

    /**
     * Returns 0 until setIs_hidden stores a value.
     */
    public int getIs_hidden() {
        return is_hidden;
    }

    public void setIs_hidden(int is_hidden) {
        this.is_hidden = is_hidden;
    }

    public ArrayList<LegacyLocationsModel> getLegacyLocationsCountriesList() {
        return legacyLocationsCountriesList;
    }

    public void setLegacyLocationsCountriesList(ArrayList<LegacyLocationsModel> legacyLocationsCountriesList) {
        this.legacyLocationsCountriesList = legacyLocationsCountriesList;
    }

    public ArrayList<LegacyLocationsModel> getLegacyLocationsRegionsList() {
        return legacyLocationsRegionsList;
    }

    public void setLegacyLocationsRegionsList(ArrayList<LegacyLocationsModel> legacyLocationsRegionsList) {
        this.legacyLocationsRegionsList = legacyLocationsRegionsList;
    }

    public ArrayList<LegacyLocationsModel> getLegacyLocationsCityList() {
        return legacyLocationsCityList;
    }

    public void setLegacyLocationsCityList(ArrayList<LegacyLocationsModel> legacyLocationsCityList) {
        this.legacyLocationsCityList = legacyLocationsCityList;
    }

    /**
     * Returns "0" until setFromReturnToUname is called.
     */
    public String getFromReturnToUname() {
        return fromReturnToUname;
    }

    public void setFromReturnToUname(String fromReturnToUname) {
        this.fromReturnToUname = fromReturnToUname;
    }

    /**
     * Reads signupDOB, which setSignupDOB writes. Its default is the empty string.
     */
    public String getSignup_dob() {
        return signupDOB;
    }

    public void setSignupDOB(String signupDOB) {
        this.signupDOB = signupDOB;
    }

    /**
     * Returns "close" until setLast_nag_status replaces it.
     */
    public String getLast_nag_status() {
        return last_nag_status;
    }

    public void setLast_nag_status(String last_nag_status) {
        this.last_nag_status = last_nag_status;
    }

    /**
     * Returns null until setSavedCardModelArrayList has run.
     */
    public ArrayList<SavedCardModel> getSavedCardModelArrayList() {
        return savedCardModelArrayList;
    }

    public void setSavedCardModelArrayList(ArrayList<SavedCardModel> savedCardModelArrayList) {
        this.savedCardModelArrayList = savedCardModelArrayList;
    }

    /**
     * Declared next to its accessors and null until set. It maps String keys to String values.
     */
    private HashMap<String,String>notificationMemberProfileDataCollection;

    public HashMap<String, String> getNotificationMemberProfileDataCollection() {
        return notificationMemberProfileDataCollection;
    }

    public void setNotificationMemberProfileDataCollection(HashMap<String, String> notificationMemberProfileDataCollection) {
        this.notificationMemberProfileDataCollection = notificationMemberProfileDataCollection;
    }
    /**
     * Starts false and is toggled through setClickedFromSettings.
     */
    private boolean isClickedFromSettings=false;

    public boolean isClickedFromSettings() {
        return isClickedFromSettings;
    }

    /**
     * Reads expandManageMemberProfile, which is declared further down and defaults to false.
     */
    public boolean isExpandManageMemberProfile() {
        return expandManageMemberProfile;
    }

    /**
     * Reads a separate flag from isExpandManageMemberProfile. Each expand flag has its own setter.
     */
    public boolean isExpandManageMemberProfileLookFor() {
        return expandManageMemberProfileLookFor;
    }

    public void setExpandManageMemberProfileLookFor(boolean expandManageMemberProfileLookFor) {
        this.expandManageMemberProfileLookFor = expandManageMemberProfileLookFor;
    }



    public void setExpandManageMemberProfile(boolean expandManageMemberProfile) {
        this.expandManageMemberProfile = expandManageMemberProfile;
    }

    /**
     * Starts false. setMemberBlockedAlready overwrites it with no check of the current value.
     */
    private boolean isMemberBlockedAlready=false;
    public boolean isMemberBlockedAlready() {
        return isMemberBlockedAlready;
    }

    public void setMemberBlockedAlready(boolean memberBlockedAlready) {
        isMemberBlockedAlready = memberBlockedAlready;
    }

    public void setClickedFromSettings(boolean clickedFromSettings) {
        isClickedFromSettings = clickedFromSettings;
    }
    /**
     * Starts false, set through setCurrentShowIncompleteProfileDetails.
     */
    private boolean isCurrentShowIncompleteProfileDetails=false;

    public boolean isCurrentShowIncompleteProfileDetails() {
        return isCurrentShowIncompleteProfileDetails;
    }

    public void setCurrentShowIncompleteProfileDetails(boolean currentShowIncompleteProfileDetails) {
        isCurrentShowIncompleteProfileDetails = currentShowIncompleteProfileDetails;
    }

    /**
     * Null until setExitReasonsBeanArrayList is called.
     */
    private ArrayList<EnumsModel> exitReasonsBeanArrayList;

    public ArrayList<EnumsModel> getExitReasonsBeanArrayList() {
        return exitReasonsBeanArrayList;
    }

    public void setExitReasonsBeanArrayList(ArrayList<EnumsModel> exitReasonsBeanArrayList) {
        this.exitReasonsBeanArrayList = exitReasonsBeanArrayList;
    }

    /**
     * An int rather than a boolean, defaulting to 0.
     */
    private int is_auto_renew=0;
    public int getIs_auto_renew() {
        return is_auto_renew;
    }

    public void setIs_auto_renew(int is_auto_renew) {
        this.is_auto_renew = is_auto_renew;
    }

    /**
     * The initial values for the two expand flags whose accessors appear above.
     */
    private boolean expandManageMemberProfile=false;
    private boolean expandManageMemberProfileLookFor=false;

    public String getCovId() {
        return covId;
    }

    public void setCovId(String covId) {
        this.covId = covId;
    }

    /**
     * Defaults to the empty string. It is independent of currentCovId.
     */
    private String covId="";
    /**
     * Starts at 0. It is a separate value from actual_nag_percentage.
     */
    private int percentageValue=0;

    public int getPercentageValue() {
        return percentageValue;
    }

    /**
     * Reads a list declared just below, which stays null until its setter runs.
     */
    public ArrayList<CommonImagesModel> getNewmemberProfileImagesModelArrayList() {
        return newmemberProfileImagesModelArrayList;
    }

    public void setNewmemberProfileImagesModelArrayList(ArrayList<CommonImagesModel> newmemberProfileImagesModelArrayList) {
        this.newmemberProfileImagesModelArrayList = newmemberProfileImagesModelArrayList;
    }

    /**
     * Returns spinnerHeightList. spinnerHeightInFeetInchesList is a separate list with its own
     * accessors.
     */
    public ArrayList<SelectOptionsBean> getHeightList() {
        return spinnerHeightList;
    }

    public void setHeightList(ArrayList<SelectOptionsBean> spinnerHeightList) {
        this.spinnerHeightList = spinnerHeightList;
    }

    private ArrayList<CommonImagesModel> newmemberProfileImagesModelArrayList;
    /**
     * Null until setMetaDataModel stores a model.
     */
    private MetaDataModel metaDataModel;

    public ArrayList<SelectOptionsBean> getSpinnerHeightInFeetInchesList() {
        return spinnerHeightInFeetInchesList;
    }

    public void setSpinnerHeightInFeetInchesList(ArrayList<SelectOptionsBean> spinnerHeightInFeetInchesList) {
        this.spinnerHeightInFeetInchesList = spinnerHeightInFeetInchesList;
    }

    /**
     * Returns the stored list without copying it.
     */
    public ArrayList<Object> getNagItemsTopStepsData() {
        return nagItemsTopStepsData;
    }

    public void setNagItemsTopStepsData(ArrayList<Object> nagItemsTopStepsData) {
        this.nagItemsTopStepsData = nagItemsTopStepsData;
    }


    /**
     * Public, and its accessors are named getHashMapParticipantData and setHashMapParticipantData.
     * Direct access and the accessors reach this same map.
     */
    public HashMap<Integer, String> hashMapParticiapantData;

    public HashMap<Integer, String> getHashMapParticipantData() {
        return hashMapParticiapantData;
    }

    public void setHashMapParticipantData(HashMap<Integer, String> hashMapParticipantData) {
        this.hashMapParticiapantData = hashMapParticipantData;
    }

    /**
     * Returns the empty string until set. It is separate from username further down.
     */
    public String getMemberUserName() {
        return memberUserName;
    }

    public void setMemberUserName(String memberUserName) {
        this.memberUserName = memberUserName;
    }

    public boolean isMemberAlreadyReported() {
        return isMemberAlreadyReported;
    }

    public void setMemberAlreadyReported(boolean memberAlreadyReported) {
        isMemberAlreadyReported = memberAlreadyReported;
    }

    /**
     * Declared after its accessors and defaulting to false.
     */
    private boolean isMemberAlreadyReported=false;
    /**
     * Held independently of percentageValue. Updating one never changes the other.
     */
    private int actual_nag_percentage=0;

    public int getActual_nag_percentage() {
        return actual_nag_percentage;
    }

    public void setActual_nag_percentage(int actual_nag_percentage) {
        this.actual_nag_percentage = actual_nag_percentage;
    }

    /**
     * Replaces the string that defaults to "1".
     */
    public void setLaunchNew(String launchNew) {
        this.launchNew = launchNew;
    }

    public void setPercentageValue(int percentageValue) {
        this.percentageValue = percentageValue;
    }

    /**
     * Returns the empty string until setCity is called.
     */
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Defaults to the empty string.
     */
    public String getSeekingSearchString() {
        return seekingSearchString;
    }

    public void setSeekingSearchString(String seekingSearchString) {
        this.seekingSearchString = seekingSearchString;
    }

    /**
     * Returns "0" until setLat is called.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Returns "0" until setLon is called.
     */
    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Starts false, set by setCompleteProfile.
     */
    public boolean isCompleteProfile() {
        return isCompleteProfile;
    }

    public ArrayList<SeekingProfileModel> getSeekingProfileModelArrayList() {
        return seekingProfileModelArrayList;
    }

    public void setSeekingProfileModelArrayList(ArrayList<SeekingProfileModel> seekingProfileModelArrayList) {
        this.seekingProfileModelArrayList = seekingProfileModelArrayList;
    }

    public HashMap<String, String> getHashMapSeekingFilters() {
        return hashMapSeekingFilters;
    }

    public void setHashMapSeekingFilters(HashMap<String, String> hashMapSeekingFilters) {
        this.hashMapSeekingFilters = hashMapSeekingFilters;
    }

    /**
     * Values are typed Object, so readers cast each entry to the type the writer used.
     */
    public HashMap<String, Object> getHashMapSearchFilters() {
        return hashMapSearchFilters;
    }

    public void setHashMapSearchFilters(HashMap<String, Object> hashMapSearchFilters) {
        this.hashMapSearchFilters = hashMapSearchFilters;
    }

    public void setCompleteProfile(boolean completeProfile) {
        isCompleteProfile = completeProfile;
    }

    /**
     * Returns the empty string until setFromWhich runs.
     */
    public String getFromWhich() {
        return fromWhich;
    }

    public void setFromWhich(String fromWhich) {
        this.fromWhich = fromWhich;
    }

    /**
     * Null until setItemsNagStepsData assigns a list. It is separate from nagItemsTopStepsData.
     */
    public ArrayList<Object> getItemsNagStepsData() {
        return itemsNagStepsData;
    }

    public void setItemsNagStepsData(ArrayList<Object> itemsNagStepsData) {
        this.itemsNagStepsData = itemsNagStepsData;
    }

    /**
     * Separate from commonImagesModelArrayList and newmemberProfileImagesModelArrayList. Each
     * image list has its own setter.
     */
    public ArrayList<CommonImagesModel> getMemberProfileImagesModelArrayList() {
        return memberProfileImagesModelArrayList;
    }

    public void setMemberProfileImagesModelArrayList(ArrayList<CommonImagesModel> memberProfileImagesModelArrayList) {
        this.memberProfileImagesModelArrayList = memberProfileImagesModelArrayList;
    }

    public ArrayList<CommonImagesModel> getCommonImagesModelArrayList() {
        return commonImagesModelArrayList;
    }

    public void setCommonImagesModelArrayList(ArrayList<CommonImagesModel> commonImagesModelArrayList) {
        this.commonImagesModelArrayList = commonImagesModelArrayList;
    }

    public HashMap<String, UserProfileCommonModel> getHashMapUserProfileModel() {
        return hashMapUserProfileModel;
    }

    public void setHashMapUserProfileModel(HashMap<String, UserProfileCommonModel> hashMapUserProfileModel) {
        this.hashMapUserProfileModel = hashMapUserProfileModel;
    }

    /**
     * Null until setSavedSearchModelArrayList is called.
     */
    public ArrayList<SavedSearchModel> getSavedSearchModelArrayList() {
        return savedSearchModelArrayList;
    }

    public void setSavedSearchModelArrayList(ArrayList<SavedSearchModel> savedSearchModelArrayList) {
        this.savedSearchModelArrayList = savedSearchModelArrayList;
    }

    public ArrayList<SelectOptionsBean> getDataReasonsReportArray() {
        return dataReasonsReportArray;
    }

    public void setDataReasonsReportArray(ArrayList<SelectOptionsBean> dataReasonsReportArray) {
        this.dataReasonsReportArray = dataReasonsReportArray;
    }

    /**
     * Defaults to false.
     */
    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    /**
     * Returns null until setMenuOptionsBean is called. It is distinct from
     * menuOptionsBeanMessages.
     */
    public HashMap<Integer, String> getMenuOptionsBean() {
        return menuOptionsBean;
    }

    public void setMenuOptionsBean(HashMap<Integer, String> menuOptionsBean) {
        this.menuOptionsBean = menuOptionsBean;
    }

    /**
     * Defaults to the empty string.
     */
    public String getSearchParamString() {
        return searchParamString;
    }

    public void setSearchParamString(String searchParamString) {
        this.searchParamString = searchParamString;
    }
    /**
     * A LinkedHashMap keeps insertion order. If keys "a" then "b" are put, iteration yields "a",
     * "b", and putting "a" again keeps it first while replacing its value.
     */
    public LinkedHashMap<String, Object> searchMapResults=new LinkedHashMap<>();
    /**
     * Also insertion-ordered. Each key maps to a list of images.
     */
    public LinkedHashMap<String, List<SearchImagesModel>> searchMapLightBoxData=new LinkedHashMap<>();
    /**
     * Public lists created eagerly, so callers can add to them without a null check.
     */
    public ArrayList<Object> settingsCommonArrayList=new ArrayList<>();
    public ArrayList<Object> interestResults=new ArrayList<>();
    public ArrayList<Object> messagesResults=new ArrayList<>();
    public ArrayList<Object> conversationResults=new ArrayList<>();
    /**
     * Created eagerly and public, so it starts empty rather than null.
     */
    public ArrayList<SearchLocationModel> searchLocationModelArrayList=new ArrayList<>();
    /**
     * Maps a filter key to its option list. It starts as an empty map.
     */
    public HashMap<String,ArrayList<SelectOptionsBean>>hashMapMessagefilters=new HashMap<>();
    /**
     * Created empty. It is separate from menuOptionsBean.
     */
    public HashMap<Integer,String> menuOptionsBeanMessages=new HashMap<>();

    /**
     * Replaces the eagerly created map declared below with the caller's map.
     */
    public void setHashMapVistingStatus(HashMap<String, String> hashMapVistingStatus) {
        this.hashMapVistingStatus = hashMapVistingStatus;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * Starts as an empty map. After setHashMapVistingStatus it refers to whatever map the caller
     * passed.
     */
    public HashMap<String,String>hashMapVistingStatus=new HashMap<>();

    /**
     * Defaults to false.
     */
    public boolean isMan() {
        return isMan;
    }

    public void setMan(boolean man) {
        isMan = man;
    }

    public void setMemberNotes(String memberNotes) {
        this.memberNotes = memberNotes;
    }

    /**
     * Null until setListHostoryData is called.
     */
    public ArrayList<Object> getListHostoryData() {
        return listHostoryData;
    }

    public void setListHostoryData(ArrayList<Object> listHostoryData) {
        this.listHostoryData = listHostoryData;
    }

    /**
     * Returns the same list that setListInfoData stored.
     */
    public ArrayList<Object> getListInfoData() {
        return listInfoData;
    }

    public void setListInfoData(ArrayList<Object> listInfoData) {
        this.listInfoData = listInfoData;
    }

    /**
     * Reads username, declared below with the empty string as its default.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Returns the stored list itself, typed with Object elements.
     */
    public ArrayList<Object> getArrayListMemberProfileData() {
        return arrayListMemberProfileData;
    }

    public void setArrayListMemberProfileData(ArrayList<Object> arrayListMemberProfileData) {
        this.arrayListMemberProfileData = arrayListMemberProfileData;
    }

    public void setUsername(String username) {
        this.username = username;
    }
/**
 * Defaults to the empty string. It is independent of memberUserName.
 */
private String username="";
    public ArrayList<SelectOptionsBean> getSpinnerNetWorthArrayList() {
        return spinnerNetWorthArrayList;
    }

    public void setSpinnerNetWorthArrayList(ArrayList<SelectOptionsBean> spinnerNetWorthArrayList) {
        this.spinnerNetWorthArrayList = spinnerNetWorthArrayList;
    }

    public ArrayList<SelectOptionsBean> getSpinnerAnualIncomeArrayList() {
        return spinnerAnualIncomeArrayList;
    }

    public void setSpinnerAnualIncomeArrayList(ArrayList<SelectOptionsBean> spinnerAnualIncomeArrayList) {
        this.spinnerAnualIncomeArrayList = spinnerAnualIncomeArrayList;
    }

    public ArrayList<SelectOptionsBean> getSpinnerLanguageArrayList() {
        return spinnerLanguageArrayList;
    }

    public void setSpinnerLanguageArrayList(ArrayList<SelectOptionsBean> spinnerLanguageArrayList) {
        this.spinnerLanguageArrayList = spinnerLanguageArrayList;
    }

    /**
     * Null until setHashMapProfileAttributes runs.
     */
    public HashMap<String, ArrayList<SelectOptionsBean>> getHashMapProfileAttributes() {
        return hashMapProfileAttributes;
    }

    public void setHashMapProfileAttributes(HashMap<String, ArrayList<SelectOptionsBean>> hashMapProfileAttributes) {
        this.hashMapProfileAttributes = hashMapProfileAttributes;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the empty string until setPushToken runs.
     */
    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns the stored map itself, whose values must be cast by the reader.
     */
    public HashMap<String, Object> getHashMapSecurityAllData() {
        return hashMapSecurityAllData;
    }

    public void setHashMapSecurityAllData(HashMap<String, Object> hashMapSecurityAllData) {
        this.hashMapSecurityAllData = hashMapSecurityAllData;
    }

    /**
     * Null until setWilfTagsModelArrayList is called.
     */
    public ArrayList<WilfTagsModel> getWilfTagsModelArrayList() {
        return wilfTagsModelArrayList;
    }

    public void setWilfTagsModelArrayList(ArrayList<WilfTagsModel> wilfTagsModelArrayList) {
        this.wilfTagsModelArrayList = wilfTagsModelArrayList;
    }

    /**
     * Returns the public field lookingForLastSearchData. Direct writes and the setter affect the
     * same list.
     */
    public ArrayList<SelectOptionsBean> getLookingForLastSearchData() {
        return lookingForLastSearchData;
    }

    public void setLookingForLastSearchData(ArrayList<SelectOptionsBean> lookingForLastSearchData) {
        this.lookingForLastSearchData = lookingForLastSearchData;
    }

    public ArrayList<SelectOptionsBean> getNotlookingForLastSearchData() {
        return notlookingForLastSearchData;
    }

    public void setNotlookingForLastSearchData(ArrayList<SelectOptionsBean> notlookingForLastSearchData) {
        this.notlookingForLastSearchData = notlookingForLastSearchData;
    }

    /**
     * Returns true by default.
     */
    public boolean isGridSearch() {
        return isGridSearch;
    }

    public void setGridSearch(boolean gridSearch) {
        isGridSearch = gridSearch;
    }

    /**
     * Returns null until setTokenAutocompleteSession stores a Places AutocompleteSessionToken.
     * Callers get back the same token instance each time.
     */
    public AutocompleteSessionToken getTokenAutocompleteSession() {
        return tokenAutocompleteSession;
    }

    public void setTokenAutocompleteSession(AutocompleteSessionToken tokenAutocompleteSession) {
        this.tokenAutocompleteSession = tokenAutocompleteSession;
    }

    /**
     * Starts null, so callers must create and store a token before reading one.
     */
    private AutocompleteSessionToken tokenAutocompleteSession=null;
    /**
     * Created empty and public. It is written directly rather than through accessors.
     */
    public ArrayList<SelectOptionsBean> listManageTags=new ArrayList<SelectOptionsBean>();
    /**
     * Both maps are keyed by String, start empty and are public.
     */
    public HashMap<String, ArrayList<SelectOptionsBean>>wilfDefaultTags=new HashMap<>();
    public HashMap<String, ArrayList<AdvancedFilterBean>>advancedHashMap=new HashMap<>();
    /**
     * Defaults to the empty string.
     */
    public String getMarketMetaData() {
        return marketMetaData;
    }

    public void setMarketMetaData(String marketMetaData) {
        this.marketMetaData = marketMetaData;
    }

    /**
     * Starts at 0. setTotalGiftsSent overwrites it rather than adding to it.
     */
    public int getTotalGiftsSent() {
        return totalGiftsSent;
    }

    public void setTotalGiftsSent(int totalGiftsSent) {
        this.totalGiftsSent = totalGiftsSent;
    }

    int totalGiftsSent=0;

    /**
     * Defaults to the empty string.
     */
    public String getLastSearchFiltersSave() {
        return lastSearchFiltersSave;
    }

    public void setLastSearchFiltersSave(String lastSearchFiltersSave) {
        this.lastSearchFiltersSave = lastSearchFiltersSave;
    }
/**
 * An int counter starting at 0. setWishListCount replaces it.
 */
int wishListCount=0;

    public int getWishListCount() {
        return wishListCount;
    }

    public void setWishListCount(int wishListCount) {
        this.wishListCount = wishListCount;
    }

    /**
     * Returns the empty string until setCurrentCovId runs.
     */
    public String getCurrentCovId() {
        return currentCovId;
    }

    public void setCurrentCovId(String currentCovId) {
        this.currentCovId = currentCovId;
    }

    /**
     * Returns "NA", not the empty string, until a value is set.
     */
    public String getCurrentCovMemberUid() {
        return currentCovMemberUid;
    }

    public void setCurrentCovMemberUid(String currentCovMemberUid) {
        this.currentCovMemberUid = currentCovMemberUid;
    }

    /**
     * The default "NA" differs from the empty-string default that most other strings here use.
     */
    private String currentCovMemberUid="NA";

    /**
     * Null until setHashMapCovData assigns a map.
     */
    public HashMap<String, GeneralMessagesCovErrorModel> getHashMapCovData() {
        return hashMapCovData;
    }

    public void setHashMapCovData(HashMap<String, GeneralMessagesCovErrorModel> hashMapCovData) {
        this.hashMapCovData = hashMapCovData;
    }

    /**
     * Defaults to the empty string.
     */
    public String getCurrency_html() {
        return currency_html;
    }

    /**
     * Returns null until setMetaDataModel has run.
     */
    public MetaDataModel getMetaDataModel() {
        return metaDataModel;
    }

    public void setMetaDataModel(MetaDataModel metaDataModel) {
        this.metaDataModel = metaDataModel;
    }

    public void setCurrency_html(String currency_html) {
        this.currency_html = currency_html;
    }

    /**
     * Defaults to false.
     */
    public boolean isIs_new_tc() {
        return is_new_tc;
    }

    /**
     * Defaults to false. It is separate from is_eu_resident and is_user_from_eu_country.
     */
    public boolean isIs_eu_country() {
        return is_eu_country;
    }

    /**
     * Returns null until setRingtone stores one. The same Ringtone object is handed to every
     * caller.
     */
    public Ringtone getRingtone() {
        return ringtone;
    }

    public void setRingtone(Ringtone ringtone) {
        this.ringtone = ringtone;
    }

    /**
     * Holds a platform Ringtone reference that stays set until replaced.
     */
    private Ringtone ringtone;
    public void setIs_eu_country(boolean is_eu_country) {
        this.is_eu_country = is_eu_country;
    }

    /**
     * Writes is_eu_resident, which defaults to false.
     */
    public void setIs_eu_resident(boolean is_eu_resident) {
        this.is_eu_resident = is_eu_resident;
    }

    public void setIs_new_tc(boolean is_new_tc) {
        this.is_new_tc = is_new_tc;
    }

    /**
     * Defaults to false.
     */
    public boolean isIs_user_from_eu_country() {
        return is_user_from_eu_country;
    }

    public void setIs_user_from_eu_country(boolean is_user_from_eu_country) {
        this.is_user_from_eu_country = is_user_from_eu_country;
    }

    /**
     * Returns 0 until setReactivated runs.
     */
    public int getReactivated() {
        return reactivated;
    }

    /**
     * Returns the empty string until setEmailMask is called.
     */
    public String getEmailMask() {
        return emailMask;
    }

    public void setEmailMask(String emailMask) {
        this.emailMask = emailMask;
    }

    /**
     * A string rather than a boolean, returning the empty string until set.
     */
    public String getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }
/**
 * Both strings default to empty rather than null.
 */
private String emailMask="",is_deleted="";

    /**
     * Overwrites the int that getReactivated returns.
     */
    public void setReactivated(int reactivated) {
        this.reactivated = reactivated;
    }
}
