/*
 * Holds one shared instance of each repository and manager the app uses; they are built together
 * when the class loads and handed out through getters. The static field is filled at class
 * initialisation, so the constructor runs once: it creates every manager and then calls
 * ConfigFile.getInstance().getConfigFile(). Callers reach a manager through getInstance() followed
 * by the matching getter. So every caller works with the same objects and sees any state those
 * objects keep between calls.
 */
package com.torrevel.seekingarrangement.repositories;

import com.torrevel.seekingarrangement.utils.ConfigFile;

public class ModelManager {
    /**
     * Created eagerly when the class is first initialised, so getInstance() normally finds it
     * non-null. The shown code never clears it, so the lazy branch in getInstance() does not run
     * in practice.
     */
    private static ModelManager modelManagerInstance = new ModelManager();


    /**
     * Each field holds the single instance created in the constructor. There are no setters, so
     * these references stay fixed for the life of the singleton, apart from the cache manager's
     * null-check rebuild.
     */
    private SaAuthManager saAuthManager;
    private CacheManager cacheManager;
    private IPCFManager ipcfManager;
    private PhotoUploadManager photoUploadManager;
    private CommonOpManager commonOpManager;

    private CmsOnSiteNagBarManager cmsOnSiteNagBarManager;
    private LanguageConvertAttriManager languageConvertAttriManager;
    private SearchManager searchManager;
    private MemberProfileManager memberProfileManager;
    private EmailQueriesManager emailQueriesManager;
    private CheckAndReturnStickWarningStatusManager checkAndReturnStickWarningStatusManager;
    private ReportingAndNotesManager reportingAndNotesManager;
    private UserProfileManager userProfileManager;
    private HelpAndFeedbackManager helpAndFeedbackManager;
    private PaymentManager paymentManager;
    private CommonMetaDataUpdateManager commonMetaDataUpdateManager;
    private CommonAPIManager commonAPIManager;
    private SeekingProfilesManager seekingProfilesManager;
    private PremiumLocationsManager premiumLocationsManager;
    private StickWarningAdminMessagManager stickWarningAdminMessagManager;
    private MessagesManager messagesManager;
    private MessagesConversationManager messagesConversationManager;
    private InterestsManager interestsManager;
    private SettingsAccountManager settingsAccountManager;
    private ChinaLocationManager chinaLocationManager;
    private SecuritySettingsRepository securitySettingsRepository;
    private AddUpdatePhoneNumberRepository addUpdatePhoneNumberRepository;
    private VerificationAccountsManager verificationAccountsManager;



    /**
     * Private, so instances come only from the static initialiser or getInstance(). Each manager
     * is built with its no-argument constructor in the listed order before the config call at the
     * end.
     */
    private ModelManager() {

        saAuthManager = new SaAuthManager();
        cacheManager = new CacheManager();
        ipcfManager = new IPCFManager();
        photoUploadManager = new PhotoUploadManager();
        commonOpManager=new CommonOpManager();
        cmsOnSiteNagBarManager = new CmsOnSiteNagBarManager();
        languageConvertAttriManager = new LanguageConvertAttriManager();
        searchManager = new SearchManager();
        memberProfileManager = new MemberProfileManager();
        emailQueriesManager = new EmailQueriesManager();
        checkAndReturnStickWarningStatusManager = new CheckAndReturnStickWarningStatusManager();
        reportingAndNotesManager = new ReportingAndNotesManager();
        userProfileManager = new UserProfileManager();
        helpAndFeedbackManager = new HelpAndFeedbackManager();
        paymentManager = new PaymentManager();
        commonMetaDataUpdateManager = new CommonMetaDataUpdateManager();
        commonAPIManager = new CommonAPIManager();
        seekingProfilesManager = new SeekingProfilesManager();
        premiumLocationsManager = new PremiumLocationsManager();
        stickWarningAdminMessagManager = new StickWarningAdminMessagManager();
        messagesManager=new MessagesManager();
        messagesConversationManager = new MessagesConversationManager();
        interestsManager=new InterestsManager();
        settingsAccountManager = new SettingsAccountManager();
        chinaLocationManager=new ChinaLocationManager();
         securitySettingsRepository =new SecuritySettingsRepository();
        addUpdatePhoneNumberRepository =new AddUpdatePhoneNumberRepository();
        verificationAccountsManager = new VerificationAccountsManager();
        // Runs only after every manager above has been assigned. The returned value is not stored,
        // so the call is made only for its effect inside the ConfigFile singleton.
        ConfigFile.getInstance().getConfigFile();

    }

    public VerificationAccountsManager getVerificationAccountsManager() {
        return verificationAccountsManager;
    }
    public AddUpdatePhoneNumberRepository getAddUpdatePhoneNumberRepository() {

        return addUpdatePhoneNumberRepository;
    }
    public LanguageConvertAttriManager getLanguageConvertAttriManager(){return languageConvertAttriManager;}
    /**
     * Returns the securitySettingsRepository field created in the constructor; no other field
     * backs this getter.
     */
    public SecuritySettingsRepository getSecurityQuestionsManager(){return securitySettingsRepository;}
    public CommonOpManager getCommonOpManager() {
        return commonOpManager;
    }
    public CmsOnSiteNagBarManager getCmsOnSiteNagBarManager() {

        return cmsOnSiteNagBarManager;
    }

    public StickWarningAdminMessagManager getStickWarningAdminMessagManager(){
        return stickWarningAdminMessagManager;
    }
    public UserProfileManager  getUserProfileManager() {

        return userProfileManager;
    }
    public PhotoUploadManager getPhotoUploadManager() {
        return photoUploadManager;
    }
    public ChinaLocationManager getChinaLocationManager() {
        return chinaLocationManager;
    }
    public CommonAPIManager getCommonAPIManager() {
        return commonAPIManager;
    }
    public SearchManager getSearchManager() {
        return searchManager;
    }
    public InterestsManager getInterestsManager() {
        return interestsManager;
    }
    public PremiumLocationsManager getPremiumLocationsManager() {
        return premiumLocationsManager;
    }
    public MessagesManager getMessagesManager() {
        return messagesManager;
    }
    public MessagesConversationManager getMessagesConversationManager() {
        return messagesConversationManager;
    }
    public SettingsAccountManager getSettingsAccountManager() {
        return settingsAccountManager;
    }
    public  PaymentManager  getPaymentManager() {

        return paymentManager;
    }
    public CheckAndReturnStickWarningStatusManager getCheckAndReturnStickWarningStatusManager() {

        return checkAndReturnStickWarningStatusManager;
    }
    public CommonMetaDataUpdateManager getCommonMetaDataUpdateManager() {

        return commonMetaDataUpdateManager;
    }
    public ReportingAndNotesManager getReportingAndNotesManager() {

        return reportingAndNotesManager;
    }
    public SeekingProfilesManager getSeekingProfilesManager() {
        return seekingProfilesManager;
    }

    public SaAuthManager getSaAuthManager() {

        return saAuthManager;
    }
    public MemberProfileManager getMemberProfileManager() {

        return memberProfileManager;
    }
    public HelpAndFeedbackManager getHelpAndFeedbackManager() {

        return helpAndFeedbackManager;
    }
    /**
     * The constructor always sets cacheManager, so this branch only runs if the field has become
     * null. The new instance is stored, so later calls return that same object.
     */
    public CacheManager getCacheManager() {
        if (cacheManager == null) {
            cacheManager = new CacheManager();
        }
        return cacheManager;
    }
    public EmailQueriesManager getEmailQueriesManager() {

        return emailQueriesManager;
    }
    public IPCFManager getIpcfManager() {

        return ipcfManager;
    }

    /**
     * Returns the instance built at class initialisation. If the field were null, a replacement is
     * created and stored, and every later call returns that one.
     */
    public static ModelManager getInstance()
    {
        if (modelManagerInstance == null) {
            modelManagerInstance = new ModelManager();
        }
        return modelManagerInstance;
    }
}
