/*
 * Runs one chat thread with another member: it shows and pages the message history, sends text and
 * photos, shows typing and read state, and offers block, hide, report, private-photo sharing and
 * archive actions. Manager calls start network work, and their results come back as EventBus posts
 * that onEvent dispatches by integer key. Those branches edit the cache manager's
 * conversationResults list, which the adapter renders, and its menuOptionsBeanMessages map, which
 * drives the options sheet. A photo send is a chain of steps: a placeholder bubble, an upload-URL
 * request, a file upload, polling of the upload status, and finally a message whose body is the
 * photo uid. A draft per member is read from a local database when the screen opens and written
 * back through UpdateDataAsyncTask when the user leaves.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.CustomLayoutManager;
import com.torrevel.seekingarrangement.customviews.RefreshView;
import com.torrevel.seekingarrangement.customviews.quickaction.ActionItem;
import com.torrevel.seekingarrangement.customviews.quickaction.QuickAction;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.database.SaRetainMessageDb;
import com.torrevel.seekingarrangement.database.UnsentEntityDbModel;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.interfaces.KeyboardVisibilityListener;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.FekdConfig;
import com.torrevel.seekingarrangement.models.GeneralMessagesCovErrorModel;
import com.torrevel.seekingarrangement.models.MessageConversationReceiveModel;
import com.torrevel.seekingarrangement.models.MessageConversationSendModel;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.MemberProfileManager;
import com.torrevel.seekingarrangement.repositories.MessagesConversationManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PhotoUploadManager;
import com.torrevel.seekingarrangement.repositories.PusherHelperNew;
import com.torrevel.seekingarrangement.repositories.ObroTixManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.FileUtils;
import com.torrevel.seekingarrangement.utils.ImagePicker;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.utils.KeyboardUtils;
import com.torrevel.seekingarrangement.utils.Utils;
import com.torrevel.seekingarrangement.views.adapters.MenuOptionsListAdapter;
import com.torrevel.seekingarrangement.views.adapters.MessageConversationAdapter;
import com.torrevel.seekingarrangement.views.fragments.RateAppNoFragment;
import com.torrevel.seekingarrangement.views.fragments.RateAppPromptFragment;
import com.torrevel.seekingarrangement.views.fragments.RateAppYesFragment;
import com.torrevel.seekingarrangement.views.rules.SeekingRules;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

import static com.torrevel.seekingarrangement.utils.CommonUtility.showSnackBar;

/**
 * Activity that is also its own click listener, text watcher, pull-to-refresh listener,
 * keyboard-visibility listener and listener for the rating dialogs. All UI work, network results
 * and draft storage for the open thread meet here.
 */
@AndroidEntryPoint
public class MessageConversationActivity extends Hilt_MessageConversationActivity implements View.OnClickListener,
                                                                              RateAppPromptFragment.RateAppPromptListener,
                                                                              RateAppNoFragment.RateAppNoListener,
                                                                              RecyclerRefreshLayout.OnRefreshListener,
                                                                              TextWatcher, KeyboardVisibilityListener {

    private    Context                      mContext;
    /**
     * imageUrl starts non-empty, and getDataAndSetData puts the same value back when the intent
     * supplies an empty string. location has no default, so it stays null until an intent extra or
     * the participant data sets it.
     */
    private    String                       username = "", age = "", covId = "", sex = "", tag = "", memberUid = "", location, imageUrl = "http://empty";
    /**
     * isExistedCovId is set by FetchDbData when a saved draft row exists for this member. It makes
     * the exit task update that row instead of inserting one, and it makes key 802 delete the row
     * after a send. isShowedMEA stops postResponseOp from opening the etiquette screen a second
     * time after key 1101 or 1102 already did.
     */
    private    boolean                      isExistedCovId, isShowedMEA = false;
    /**
     * The launcher is registered during field initialisation because the Activity Result API needs
     * registration before the activity starts. RESULT_OK hands the picked Uri to processFurther.
     * The image picker library's error code shows a toast. Any other result, such as a cancel, is
     * ignored.
     */
    ActivityResultLauncher<Intent> imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            processFurther(result.getData().getData());
        } else if (result.getResultCode() == com.github.drjacky.imagepicker.ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, getString(R.string.failed_read_data), Toast.LENGTH_SHORT).show();
        }
    });
    private MemberProfileManager        memberProfileManager;
    private SaRetainMessageDb           databaseInstance;
    /**
     * Holds the rows that FetchDbData loaded from the draft table. It stays null until the first
     * FetchDbData run, and posMatched indexes into it.
     */
    private ArrayList<UnsentEntityDbModel> entities = null;
    private MessagesConversationManager messagesConversationManager;
    private ObroTixManager            obroTixManager;
    /**
     * Uri of the photo currently being uploaded. It is kept so that key 98453 and the retries
     * under key 762661 can call callApi again with the same file.
     */
    private Uri                         finalUri;
    /**
     * Timer that clears the typing indicator. Each typing event cancels the old one and schedules
     * a new one.
     */
    private Timer      clearTimer;
    private TimerTask  clearTimerTask;
    private ImageButton                   backButton;
    private SimpleDraweeView              image_profile;
    private FrameLayout                   menuButton;
    /**
     * The signed-in user's own metadata from the cache. It is refreshed in onResume and by key
     * 1101. Many methods here dereference it without a null check.
     */
    private MetaDataModel                 metaDataModel = null;
    private Button                        bt_unblock;
    private TextView                      tv_gdpr_block;
    private RelativeLayout                view_middle;
    /**
     * True while a pull-to-refresh page is loading or a bubble has just been appended locally.
     * setAdapter reads it to choose between building a new adapter and jumping to the bottom, or
     * only notifying the existing adapter so the scroll position stays.
     */
    private boolean                       isLoading;
    private CardView                      view_bottom;
    private ConstraintLayout              lay_message;
    private TextView                      text_age_location, tv_sending, tv_count, tv_purgedmessage;
    private TextView                      usernameTextView, tip_sb, text_user_typing;
    private RecyclerView                  recyclerView;
    private EditText                      mEtMessage;
    private RecyclerRefreshLayout         refresh_layout;
    /**
     * The starting empty list is replaced before use, because getMessageArrayList and isConvExists
     * rebind this field to the cache's conversationResults. Every edit through items therefore
     * changes the list the adapter shows.
     */
    private ArrayList<Object>             items         = new ArrayList<>();
    /**
     * Page number sent to getResultsForConversation. It starts at 1, onRefresh adds one before
     * each request, and invalidate sets it back to 1. For example, two pulls request page 3.
     */
    private int                           count         = 1;
    private MessageConversationAdapter    adapter;
    private ShimmerFrameLayout            shimmer_view_container;
    private RelativeLayout                parent;
    /**
     * The value "not" selects the path in checkSourceAndFetchData where only a member id is known,
     * and that path logs a push-sourced view event.
     */
    private String                        from          = "normal";
    private PhotoUploadManager            photoUploadManager;
    private ImageView                     image_button_vid, idVerified, iv_send_message, iv_send_photo;
    private CustomLayoutManager           customLayoutManager = null;
    private KeyboardVisibilityListener keyboardVisibilityListener;
    /**
     * Refreshed from metadata on each video tap and passed to the call screen as the "enabled"
     * extra.
     */
    boolean                            enabledVideo;
    private File                       file;
    /**
     * Cleared when a photo upload starts and set again by event 98454 or an offline start. Only one photo can be
     * in flight, because updateUidRecord fills the first "undefined" placeholder it finds.
     */
    boolean isPhotoSendEligible = true;
    /**
     * Counts extra upload attempts made after key 762661. Only three are made: the fourth such
     * event is ignored. Key 98454 sets it back to 0.
     */
    private       int     retryCountPhoto = 0;
    /**
     * While true, keystrokes send no new typing event. onTextChanged sets it, and a delayed
     * runnable clears it 6 seconds later.
     */
    private       boolean fireFirstAndCompute;
    /**
     * Draft text that UpdateDataAsyncTask copies from the input box on the UI thread, so its
     * background step never touches the view.
     */
    private String messageUnsent = "";
    /**
     * The photo uid, upload URL and status URL are all filled by key 98453. The photo uid later
     * becomes both the placeholder bubble's id and the body of the photo message.
     */
    private String            photoUid    = "";
    private String        uploadUrlS3        = "";
    private String        checkPhotoStatusUrl = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialize, which looks up every view by id.
        setContentView(R.layout.activity_message_conversation_two);
        mContext = this;
        initialize();
    }

    private void initialize() {
        // Resets the shared menu map and, below, the shared message list, so entries from a thread
        // opened earlier do not show in this one before the fetch returns.
        ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages = new HashMap<>();
        obroTixManager = new ObroTixManager(mContext, this);
        databaseInstance = new SaRetainMessageDb(this);
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        messagesConversationManager = ModelManager.getInstance().getMessagesConversationManager();
        photoUploadManager = ModelManager.getInstance().getPhotoUploadManager();
        memberProfileManager = ModelManager.getInstance().getMemberProfileManager();
        // This list instance is the one the adapter binds to and the one all event branches edit.
        ModelManager.getInstance().getCacheManager().conversationResults = new ArrayList<>();
        mEtMessage = findViewById(R.id.et_message);
        parent = findViewById(R.id.parent);
        usernameTextView = findViewById(R.id.text_username);
        tv_purgedmessage = findViewById(R.id.tv_purgedmessage);
        image_button_vid = findViewById(R.id.image_button_vid);
        tip_sb = findViewById(R.id.tip_sb);
        backButton = findViewById(R.id.image_button_back);
        menuButton = findViewById(R.id.image_button_menu);
        idVerified = findViewById(R.id.idVerified);
        recyclerView = findViewById(R.id.rvMessagesConversation);
        tv_sending = findViewById(R.id.tv_sending);
        tv_count = findViewById(R.id.tv_count);
        text_age_location = findViewById(R.id.text_age_location);
        image_profile = findViewById(R.id.image_profile);
        bt_unblock = findViewById(R.id.bt_unblock);
        tv_gdpr_block = findViewById(R.id.tv_gdpr_block);
        view_middle = findViewById(R.id.view_middle);
        lay_message = findViewById(R.id.lay_message);
        iv_send_message = findViewById(R.id.iv_send);
        iv_send_photo = findViewById(R.id.iv_send_photo);
        text_user_typing = findViewById(R.id.text_user_typing);
        text_user_typing.setTypeface(null, Typeface.ITALIC);
        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        view_bottom = findViewById(R.id.view_bottom);
        refresh_layout = findViewById(R.id.refresh_layout);
        customLayoutManager = new CustomLayoutManager(this);
        recyclerView.setLayoutManager(customLayoutManager);
        // Fixed size lets the RecyclerView skip re-measuring itself when items change. Appends
        // still scroll through the adapter notifications.
        recyclerView.setHasFixedSize(true);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.PINNED);
        // ViewGroup.LayoutParams takes sizes in pixels, so the refresh indicator is 60 by 60
        // pixels whatever the screen density.
        refresh_layout.setRefreshView(new RefreshView(this), new ViewGroup.LayoutParams(60, 60));

        keyboardVisibilityListener = this;
        // Registers this activity so onKeyboardVisibilityChanged can keep the newest message
        // visible when the keyboard opens.
        KeyboardUtils.setKeyboardVisibilityListener(this, this);


        getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.saGrey));
        // Passing 0 clears every system UI visibility flag, including a light status bar flag, so
        // the default icon colours sit on the grey status bar.
        getWindow().getDecorView().setSystemUiVisibility(0);
        setOnClicks();
        // Runs last, because the fetch it starts delivers events that touch views bound above.
        checkSourceAndFetchData();
    }

    /**
     * Chooses how the thread is identified. A "from" value of "not" supplies only a member id, so
     * the header stays empty and the conversation id is fetched directly. Other intents go to
     * getDataAndSetData, which reads header extras only when "username" is present. Without an
     * intent, the id fetch runs with the current memberUid.
     */
    private void checkSourceAndFetchData() {
        Intent callingIntent = getIntent();
        if (callingIntent != null) {
            if (callingIntent.hasExtra("from")) {
                from = callingIntent.getStringExtra("from");
                if (from.equalsIgnoreCase("not")) {
                    // Shows the shimmer before the fetch so the empty header and list are hidden
                    // until key 1101 or 1102 stops it.
                    shimmerStartStop(true, false);
                    memberUid = callingIntent.getStringExtra("memberId");
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        String md5_uid = SAPreferences.readString(mContext, "uid");
                        messagesConversationManager.fetchCovId(mContext, md5_uid, memberUid);
                    } else {
                        showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }

                    logVysionEvent("newMessage-view","Android-Push","Push","view","Push");



                } else {
                    getDataAndSetData();
                }
            } else {
                getDataAndSetData();
            }
        } else {
            fetchConversationUid();
        }
        // Records which member's thread is open, after every branch has had its chance to set
        // memberUid. UpdateDataAsyncTask sets this to "NA" when the screen closes.
        ModelManager.getInstance().getCacheManager().setCurrentCovMemberUid(memberUid);
    }

    /**
     * Adds this activity to a stack kept in the cache, then opens the etiquette screen on top.
     * Callers do this only when the cache says the screen was added and not yet agreed to.
     */
    private void showHideMEA() {
        ModelManager.getInstance().getCacheManager().chinagatewayActivityStack.add(this);
        Intent meaintent = new Intent(mContext, MemberEtiquetteActivity.class);
        startActivity(meaintent);
    }

    /**
     * After the user returns, for example from the payments screen opened by the upgrade button,
     * the compose box comes back if the button still shows the upgrade text and is_premium is now
     * 1. Any exception also makes the compose layout visible.
     */
    @Override
    protected void onResume() {
        try {
            metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            if (metaDataModel != null) {
                int p = metaDataModel.getIs_premium();
                if (bt_unblock.getText().toString().equalsIgnoreCase(getString(R.string.upgrade_now_to_msg)) && p == 1) {
                    bt_unblock.setVisibility(View.GONE);
                    lay_message.setVisibility(View.VISIBLE);
                }
            }
        }
        catch (Exception ex) {
            lay_message.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    /**
     * Start mode hides the list and input bar. It also hides the header unless isLoadMore is true,
     * which keeps the header while paging. Stop mode always shows the header, list and input, and
     * may show the tip. Both modes end by focusing the input box.
     */
    private void shimmerStartStop(boolean isStart, boolean isLoadMore) {
        if (isStart) {
            if (!isLoadMore) {
                view_middle.setVisibility(View.GONE);
            }
            view_bottom.setVisibility(View.GONE);
            refresh_layout.setVisibility(View.GONE);
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.startShimmer();
        } else {
            view_middle.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.VISIBLE);
            view_bottom.setVisibility(View.VISIBLE);
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            showSBTip();
        }
        mEtMessage.requestFocus();
    }

    /**
     * Handles a picked photo. The placeholder bubble is added before the upload starts, so
     * updateUidRecord can later find it by its "undefined" photo uid. A null Uri or any exception
     * shows a failure snackbar and sends nothing.
     */
    private void processFurther(Uri uri) {
        try {
            finalUri = uri;
            if (finalUri != null) {
                // The local Uri string becomes the bubble's message text, and "Photo" makes
                // appendLastMessageNewStyle create it blurred and unsent.
                appendLastMessageNewStyle(String.valueOf(uri), "Photo", false, "0");
                Timber.e("uriCompressed=%s", uri.toString());
                isPhotoSendEligible = false;
                getUuidAndUploadUrl();
            } else {
                showSnackBar(parent, getString(R.string.failed_read_data));
            }

        } catch (Exception e) {
            showSnackBar(parent, getString(R.string.failed_read_data));

            e.printStackTrace();
        }
    }

    /**
     * When offline, nothing is requested: the placeholder bubble is removed and photo picks are allowed again.
     */
    private void getUuidAndUploadUrl() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String md5_uid = SAPreferences.readString(mContext, "uid");
            // The reply continues in onEvent. Key 98453 stores the photo uid, upload URL and
            // status URL and starts callApi.
            photoUploadManager.getUploadUrl(md5_uid, false, "Conversation", covId);
        } else {
            isPhotoSendEligible = true;
            ArrayList<Object> list = getMessageArrayList();
            // Walks from the newest item backwards, so only the most recent placeholder is removed
            // and older bubbles are left alone.
            for (int pos = list.size() - 1; pos >= 0; pos--) {
                if (list.get(pos) instanceof MessageConversationSendModel
                        && "undefined".equalsIgnoreCase(((MessageConversationSendModel) list.get(pos)).getPhotoUid())) {
                    list.remove(pos);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
            showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    private void callApi(String uploadUrlS3, Uri finalUri) {
        String baseurlS3, pathUrlS3;
        String queryS3;
        try {
            URL url = new URL(uploadUrlS3);
            baseurlS3 = url.getProtocol() + "://" + url.getAuthority();
            pathUrlS3 = url.getPath();
            queryS3 = url.getQuery();
            Timber.e("baseUrlS3=" + baseurlS3);
            Timber.e("path=" + pathUrlS3);

            try {
                // The Uri is first resolved to a filesystem path through FileUtils. If that
                // throws, the Uri's own path component is used instead.
                String filePath = FileUtils.getPath(this, Uri.parse(finalUri.toString()));
                file = new File(filePath);
                Timber.e("file=" + file.toString());
            } catch (Exception e) {
                try {
                    file = new File(Uri.parse(finalUri.toString()).getPath());
                } catch (Exception exp) {

                }
            } finally {

                // The finally block runs whichever way path resolution ended. An upload happens
                // only when a File exists and the base URL is non-empty.
                if (file != null) {
                    try {
                        if (!CommonUtility.isEmpty(queryS3)) {
                            // The query is added back onto the path only when it is non-empty, so
                            // a URL without a query gives a path without "?".
                            pathUrlS3 = pathUrlS3 + "?" + queryS3;
                        }
                        if (!CommonUtility.isEmpty(baseurlS3)) {
                            photoUploadManager.putImageToS3(baseurlS3, pathUrlS3, file);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (MalformedURLException e) {
            // invalid upload url, nothing to upload
        }
    }

    /**
     * Routes every tappable view to onClick and makes this activity the input's text watcher.
     */
    private void setOnClicks() {
        backButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        bt_unblock.setOnClickListener(this);
        mEtMessage.addTextChangedListener(this);
        view_middle.setOnClickListener(this);
        image_button_vid.setOnClickListener(this);
        iv_send_message.setOnClickListener(this);
        iv_send_photo.setOnClickListener(this);
    }

    /**
     * The tip is shown only for the ATTRACTIVE_TYPE account type. Nothing in this code hides it
     * again once shown.
     */
    private void showSBTip() {
        if (metaDataModel != null && (metaDataModel.getAccount_type().equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)))
            tip_sb.setVisibility(View.VISIBLE);
    }

    /**
     * Used when the intent carries "username". It copies the header extras into fields, draws the
     * header, starts loading the draft and stores the conversation id in the cache. It then still
     * fetches the conversation id, because the key 1101 reply is what loads the messages. A null
     * "sex" extra throws into the outer catch, which skips everything after the profile image, the
     * fetch included.
     */
    private void getDataAndSetData() {
        try {

            Intent i = getIntent();
            if ((i.hasExtra("username"))) {
                covId = i.getStringExtra("covId");
                memberUid = i.getStringExtra("memberUid");
                username = i.getStringExtra("username");
                age = i.getStringExtra("age");
                sex = i.getStringExtra("sex");
                location = i.getStringExtra("location");
                imageUrl = i.getStringExtra("imageUrl");
                if (i.hasExtra("tag")) {
                    tag = i.getStringExtra("tag");
                }
                setUserName(username);
                try {
                    // Only an empty string is replaced here. A null imageUrl stays null and is
                    // handed to Fresco as it is.
                    if (imageUrl != null && imageUrl.isEmpty()) {
                        imageUrl = "http://empty";
                    }
                } catch (Exception e) {
                    imageUrl = "http://empty";
                }
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                      .setUri(imageUrl)
                      .setAutoPlayAnimations(true)
                      .build();
                image_profile.setController(controller);
                if (sex.equalsIgnoreCase("male")) {
                    image_profile.getHierarchy().
                          setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
                } else {
                    image_profile.getHierarchy().
                          setPlaceholderImage(R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER);
                }
                // An age of "0" shows only the location, and an empty location shows only the age.
                // Otherwise both are joined with a middle dot, so age "29" and location "X" give
                // "29 · X". A null age or location throws into the catch, which shows the location
                // alone.
                String ageLocation;
                try {
                    if (age.equalsIgnoreCase("0")) {
                        ageLocation = location;
                    } else if (location.equalsIgnoreCase("")) {
                        ageLocation = age;
                    } else {
                        ageLocation = age + " " + "\u00b7" + " " + location;
                    }
                } catch (Exception e) {
                    ageLocation = location;
                }
                text_age_location.setText(ageLocation);
                // Loads the draft asynchronously. It fills entities and posMatched and may set
                // isExistedCovId, which decides later whether the exit task updates or inserts.
                new FetchDbData().execute();
                ModelManager.getInstance().getCacheManager().setCurrentCovId(covId);
                fetchConversationUid();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * An empty name shows the no_username string in italics. Any other name goes through
     * CommonUtility.checkUName. The shown value is stored back in username, so the typing text,
     * video call and profile screen all use the displayed form.
     */
    private void setUserName(String name) {
        if (CommonUtility.isEmpty(name)) {
            usernameTextView.setTypeface(null, Typeface.ITALIC);
            name = mContext.getString(R.string.no_username);
        } else {
            usernameTextView.setTypeface(null, Typeface.NORMAL);
            name = CommonUtility.checkUName(this, name);
        }
        username = name;
        usernameTextView.setText(name);
    }

    /**
     * Starts the shimmer, then asks for the conversation id. When offline, callFetchCovId only
     * shows a snackbar, and the shimmer keeps running until an event stops it.
     */
    private void fetchConversationUid() {
        shimmerStartStop(true, false);
        callFetchCovId();
    }

    private void callFetchCovId() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String md5_uid = SAPreferences.readString(mContext, "uid");
            messagesConversationManager.fetchCovId(mContext, md5_uid, memberUid);
        } else {
            showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * The review prompt is offered only when more than 5 days have passed since the stored
     * installTime, askMeRemind is 0 and askMeLaterCount is under 5. For example, 6 days with a
     * count of 4 shows it, and 5 days does not. Parse or preference errors skip the prompt without
     * a message.
     */
    private void checkToShowRateApp() {
        try {
            long launchDate = SAPreferences.readLong(mContext, "installTime");
            String days = CommonUtility.numberOfDays(launchDate);
            int askMeRemind = SAPreferences.readInt(mContext, "askMeRemind");
            int askMeLaterCount = SAPreferences.readInt(mContext, "askMeLaterCount");
            if (Integer.parseInt(days) > 5 && askMeRemind == 0) {
                if (askMeLaterCount < 5) {
                    playApiReviewBox();
                }
            }
        } catch (Exception onFeedbackException) {
        }
    }

    /**
     * Requests a Play In-App Review flow. If that request fails, the app's own rating prompt is
     * shown instead through askExplicitly.
     */
    private void playApiReviewBox() {
        final ReviewManager manager = ReviewManagerFactory.create(this);
        final Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {

                final ReviewInfo reviewInfo = task.getResult();
                final Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    if (!request.isSuccessful()) {
                        askExplicitly();
                    }

                });
            } else {
                askExplicitly();
            }
        });
    }

    /**
     * Shows the full-screen rating prompt, with this activity receiving its Yes and No taps. It
     * then records that the prompt was shown and resets installTime to now, so checkToShowRateApp
     * waits more than 5 days before offering it again.
     */
    private void askExplicitly() {
        RateAppPromptFragment ratingDialog = new RateAppPromptFragment();
        ratingDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        ratingDialog.addListener(this);
        ratingDialog.show(getSupportFragmentManager(), "");
        Utils.saveBooleanForKey(this, true, "isShowedRateApp");
        saveCurrentTimeInMillisAsFirstTimeInstall();
    }

    private void saveCurrentTimeInMillisAsFirstTimeInstall() {
        try {
            long installDate = System.currentTimeMillis();
            SAPreferences.putLong(mContext, "installTime", installDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops a quick-action menu over a photo bubble. When isFromDeflectionPhoto is true, only
     * Delete is offered, and confirming it updates a sent bubble. Otherwise Hide and Report are
     * offered, and Hide updates a received bubble. The tapped item is identified by comparing its
     * title with the same localized strings.
     */
    public void showBallon(final View view, final boolean isFromDeflectionPhoto, final String messageUid) {
        ActionItem deleteItem = new ActionItem(1, getString(R.string.delete_image_txt));
        ActionItem hideItem = new ActionItem(2, getString(R.string.hide_photo));
        ActionItem reportItem = new ActionItem(3, getString(R.string.report_photo));
        QuickAction quickAction = new QuickAction(this, 1);
        quickAction.setTextColorRes(R.color.background42);
        quickAction.setEnabledDivider(true);
        quickAction.setDividerColor(ContextCompat.getColor(this, R.color.saBackground));
        if (isFromDeflectionPhoto) {
            quickAction.addActionItem(deleteItem);
        } else {
            quickAction.addActionItem(hideItem, reportItem);
        }
        quickAction.show(view);

        quickAction.setOnActionItemClickListener(quickActionItem -> {
            String title = quickActionItem.getTitle();
            if (title.equalsIgnoreCase(getString(R.string.report_photo))) {

                Intent additionalIntent = new Intent(mContext, ReportMemberMessageActivity.class);
                additionalIntent.putExtra("memberId", memberUid);
                additionalIntent.putExtra("from", "message");
                additionalIntent.putExtra("selection", "photo");
                // Request code 3 comes back in onActivityResult, which reloads the thread when the
                // report screen returns "reported" as "1".
                startActivityForResult(additionalIntent, 3);
            } else {
                String textToShow = "";
                String tag = "";
                if (title.equalsIgnoreCase(getString(R.string.hide_photo))) {
                    textToShow = getString(R.string.are_you_sure_hide);
                    tag = "HIDE";
                } else {
                    textToShow = getString(R.string.are_you_sure_delete);
                    tag = "DEL";
                }

                showPopUp(tag, textToShow, messageUid);
            }

        });
    }

    /**
     * Builds the confirmation dialog for Hide or Delete, chosen by tag. On confirm, the server
     * call is made and the bubble is changed to a system text line straight away, without waiting
     * for a reply. Offline shows a snackbar and changes nothing.
     */
    private void showPopUp(final String tag, String text, final String messageUid) {
        String md5_uid = SAPreferences.readString(mContext, "uid");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setPositiveButton(getString(R.string.confirm),
              (dialog, id) -> {
                  if (tag.equalsIgnoreCase("HIDE")) {
                      if (CommonUtility.isNetworkAvailable(mContext)) {
                          messagesConversationManager.hideDeletePhoto(md5_uid, covId, messageUid, true);
                          updateForPopUpAction(messageUid, getString(R.string.photo_hidden), true);
                      } else {
                          showSnackBar(parent, "No Connection");
                      }

                  } else {
                      if (CommonUtility.isNetworkAvailable(mContext)) {
                          // Delete needs a message uid. Hide has no such check here, and
                          // updateForPopUpAction returns early on an empty uid.
                          if (!CommonUtility.isEmpty(messageUid)) {
                              messagesConversationManager.hideDeletePhoto(md5_uid, covId, messageUid, false);
                              updateForPopUpAction(messageUid, getString(R.string.photo_deleted), false);
                          } else {
                              showSnackBar(parent, "MessageId not exists.");
                          }
                      } else {
                          showSnackBar(parent, "No Connection");
                      }

                  }

                  dialog.dismiss();
              });

        alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
              (dialog, id) -> dialog.dismiss());

        alertDialogBuilder.show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Every listener set in setOnClicks lands here.
        switch (v.getId()) {
            case R.id.bt_unblock:
                // The button is also used for the block and interaction-denied texts. It acts only
                // while it shows the upgrade text.
                if (bt_unblock.getText().toString().equalsIgnoreCase(getString(R.string.upgrade_now_to_msg))) {
                    Intent i = new Intent(mContext, PaymentsActivity.class);
                    startActivity(i);
                }
                break;

            case R.id.image_button_back:
                onBackPressed();
                break;

            case R.id.image_button_menu:
                try {
                    // isConvExists first rebinds items, then the menu map is rebuilt and shown. A
                    // missing key 0 or 4 in the map throws, the catch swallows it, and the menu
                    // simply does not open.
                    onPopUpMenuClick(setfinalMenuUpdate(isConvExists()));
                } catch (Exception ignored) {
                }
                break;

            case R.id.view_middle:
                redirectToMemberProfile();
                break;
            case R.id.image_button_vid:
                videoRules();
                break;
            case R.id.iv_send:
                // Validation works on trimmed text. Empty text shows a prompt, and more than 5000
                // characters shows an error, so exactly 5000 is accepted. Offline stops before
                // anything changes, so the typed text stays in the box.
                String payload = mEtMessage.getEditableText().toString().trim();
                if (!CommonUtility.isEmpty(payload)) {
                    if (payload.length() <= 5000) {
                        if (!CommonUtility.isNetworkAvailable(mContext)) {
                            showSnackBar(parent, Constants.INTERNET_MESSAGE);
                            break;
                        }
                        // Order matters here: the rating check and the sending state come first,
                        // the keyword check reads the payload, and the box is cleared only after
                        // sendMessageNew has the text. The sent text bubble is added later from
                        // the server reply in key 802, not here.
                        checkToShowRateApp();
                        sendingStyle(true);
                        filterForFekdCheck(payload);
                        sendMessageNew(payload, memberUid, 0);
                        mEtMessage.setText("");
                    } else {
                        showSnackBar(parent, getString(R.string.error_long_chars));
                    }

                } else {
                    showSnackBar(parent, getString(R.string.type_message));
                }
                break;
            case R.id.iv_send_photo:
                // isPhotoSendEligible stays false from the moment a pick starts uploading until
                // key 98454 or the offline path, so only one photo is in flight at a time.
                if (isPhotoSendEligible) {
                    ImagePicker.selectImage(this, imageLauncher, false);
                } else {
                    showSnackBar(parent, getString(R.string.exiting_piq));
                }

                break;

        }
    }

    /**
     * The keyword check runs only when a keyword config exists and is both eligible and enabled.
     * metaDataModel must already be loaded.
     */
    private void filterForFekdCheck(String payload) {
        FekdConfig fekdConfig = metaDataModel.getFekdConfig();
        if (fekdConfig != null && fekdConfig.isEligible() && fekdConfig.isEnable()) {
            SeekingRules.checkIfFekdExist(mContext, fekdConfig.getKeywords(), payload);
        }
    }

    /**
     * Start mode dims the send icon, hides the input behind a "sending" label and hides the
     * counter. Stop mode restores the label and input but leaves the icon's alpha, which
     * afterTextChanged and setKeyBoardState set again.
     */
    private void sendingStyle(boolean isStart) {
        if (isStart) {
            iv_send_message.setAlpha((float) 0.4);
            tv_sending.setVisibility(View.VISIBLE);
            mEtMessage.setVisibility(View.INVISIBLE);
            tv_count.setVisibility(View.GONE);
        } else {
            tv_sending.setVisibility(View.GONE);
            mEtMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When video is disabled for either of two specific reason codes, the payments screen opens
     * instead. After that, an ATTRACTIVE_TYPE account needs is_activated equal to 1 to call, or it
     * gets the nag screen. Every other account type goes straight to the call screen.
     */
    private void videoRules() {

        if (metaDataModel != null) {
            enabledVideo = metaDataModel.isVideoenabled();
            int codeReason = metaDataModel.getCodeUnableReason();
            // disable video
            if (!enabledVideo && (codeReason == 40030011 || codeReason == 40067011)) {
                Intent i = new Intent(MessageConversationActivity.this, PaymentsActivity.class);
                i.putExtra("source", "Messages Call");
                startActivity(i);
                return;
            }
        }
        int p = metaDataModel.getIs_activated();
        if (metaDataModel.getAccount_type().equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
            if (p == 1) {
                Intent intent = new Intent(mContext, VideoCallActivityTrickle.class);
                intent.putExtra("cov_id", covId);
                intent.putExtra("mem_id", memberUid);
                intent.putExtra("username", username);
                intent.putExtra("profile_pic", imageUrl);
                intent.putExtra("is_initiator", true);
                intent.putExtra("enabled", enabledVideo);

                // Request code 2 returns to onActivityResult, where a "block_state" extra reloads
                // the thread.
                startActivityForResult(intent, 2);
            } else {
                Intent i = new Intent(mContext, ContextualNagMessage1Activity.class);
                i.putExtra("from", "VIDEO");
                startActivity(i);
            }
        } else {
            Intent intent = new Intent(mContext, VideoCallActivityTrickle.class);
            intent.putExtra("cov_id", covId);
            intent.putExtra("mem_id", memberUid);
            intent.putExtra("username", username);
            intent.putExtra("profile_pic", imageUrl);
            intent.putExtra("is_initiator", true);
            intent.putExtra("enabled", enabledVideo);

            startActivityForResult(intent, 2);
        }
    }


    //Invalidate data
    public void invalidate() {
        // Empties the shared list and goes back to page 1, so the next fetch starts fresh. An
        // existing adapter is told the data changed. Otherwise a new adapter is bound to the same
        // list.
        isLoading = false;
        getMessageArrayList().clear();
        count = 1;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new MessageConversationAdapter(mContext, getMessageArrayList(), "WONO");
            recyclerView.setAdapter(adapter);
            if (!isLoading) {
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Takes the gift id from the URL's last "&" segment, cut at "#" and split at "=". For example,
     * "...&a=1&gift=42#top" gives "gift=42#top", then "gift=42", then "42". A segment without "="
     * throws, and the catch shows the redeem-failed snackbar.
     */
    public void redeemGift(String url) {
        try {
            String[] res = url.split("&");
            String gift = res[res.length - 1].split("#")[0];
            String giftId = gift.split("=")[1];
            String sig = ModelManager.getInstance().getCacheManager().getUser_sig();
            String md5_uid = SAPreferences.readString(mContext, "uid");
            String sex = metaDataModel.getSex();
            // Sex becomes "M" only for "male". Empty or any other value becomes "F". The country
            // code falls back to the IP country, and the username falls back to a generic member
            // label.
            if (!CommonUtility.isEmpty(sex) && sex.equalsIgnoreCase("male")) {
                sex = "M";
            } else {
                sex = "F";
            }
            String location = metaDataModel.getLocation_country_code();

            if (CommonUtility.isEmpty(location)) {
                location = metaDataModel.getIp_country();
            }
            String uname = metaDataModel.getUsername();
            if (CommonUtility.isEmpty(uname)) {
                uname = getString(R.string.attr_member);
            }
            HashMap<String, String> userDetails = CommonUtility.userDetails(sig, md5_uid, metaDataModel.getEmail(), sex, location, uname, metaDataModel.getIs_premium());
            HashMap<String, String> storeDetails = CommonUtility.openStoreDetails("redeem", md5_uid, sex, location, uname, giftId);
            obroTixManager.invokeObroTix(userDetails, storeDetails);
        } catch (Exception ex) {
            showSnackBar(parent, getString(R.string.rg_reedem_fail));
        }
    }

    public void redirectToMemberProfile() {
        // Passes the header values already held here, so the profile screen can show them before
        // it loads its own data.
        Intent i = new Intent(mContext, MemberProfileActivity.class);
        i.putExtra("memberId", memberUid);
        i.putExtra("source", "One Conversation");
        i.putExtra("age", age);
        i.putExtra("url", imageUrl);
        i.putExtra("location", location);
        i.putExtra("sex", sex);
        i.putExtra("name", username);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // execute() runs onPreExecute on this thread first, so the draft text is read from the box.
        // The screen is closed by onPostExecute after the draft is written.
        new UpdateDataAsyncTask().execute();
    }

    /**
     * Adds a new draft row keyed by this member's uid.
     */
    private void createNote(String messageUnsent) {
        databaseInstance.insertNote(memberUid, messageUnsent);
    }

    /**
     * Changes the row at posMatched, which is valid only after FetchDbData found a match.
     * isExistedCovId guards the caller for that reason.
     */
    private void updateNote(String uid, String message) {
        UnsentEntityDbModel unsentEntityDbModel = entities.get(posMatched);
        unsentEntityDbModel.setMemberUid(uid);
        unsentEntityDbModel.setMessage(message);
        databaseInstance.updateNote(unsentEntityDbModel);
    }

    /**
     * The row object at posMatched gets its fields from the arguments and is then passed to
     * deleteNote. Key 802 calls this with covId as the uid.
     */
    private void deleteNoteWhenSent(String uid, String message) {
        UnsentEntityDbModel unsentEntityDbModel = entities.get(posMatched);
        unsentEntityDbModel.setMemberUid(uid);
        unsentEntityDbModel.setMessage(message);
        databaseInstance.deleteNote(unsentEntityDbModel);
    }

    //function to send message
    private void sendMessageNew(final String payload, String memberUid, int photo_flag) {
        // send call to api
        if (CommonUtility.isNetworkAvailable(this)) {
            String md5_uid = SAPreferences.readString(this, "uid");
            messagesConversationManager.sendMessage(this, md5_uid, makeInput(payload, memberUid,
                  photo_flag));
        } else {
            showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Each call gets a new id from CommonUtility.guidRandom32. message_type is added only for
     * photos, so a text send carries just body, id and member uid.
     */
    private HashMap<String, Object> makeInput(String payload, String memberUid, int photo_flag) {
        HashMap<String, Object> inputHash = new HashMap<>();
        inputHash.put("body", payload.trim());
        inputHash.put("message_unique_id", CommonUtility.guidRandom32());
        inputHash.put("member_uid", memberUid);
        if (photo_flag == 2) {
            inputHash.put("message_type", "Photo");
        }
        return inputHash;
    }

    /**
     * The shimmer is shown only for a normal load. During a pull-to-refresh the refresh spinner
     * stays as the indicator, and isFooterLoading decides whether the header stays visible. Key
     * 801's postResponseOp stops the spinner and rebuilds the list.
     */
    private void callForMessages(String covId, boolean isLoadMore, boolean isFooterLoading) {
        // send call to api
        if (CommonUtility.isNetworkAvailable(this)) {
            String uid = SAPreferences.readString(this, "uid");
            if (!isLoading) {
                shimmerStartStop(true, isFooterLoading);
            }
            messagesConversationManager.getResultsForConversation(this, uid, covId, true, count);
        } else {
            showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Pull-to-refresh loads the next older page. Without a conversation id, or while offline,
     * nothing is paged, so the spinner stops at once.
     */
    @Override
    public void onRefresh() {
        isLoading = true;
        if (!CommonUtility.isEmpty(covId) && CommonUtility.isNetworkAvailable(mContext)) {
            // Adds one before the request, so the first pull asks for page 2.
            count = count + 1;
            callForMessages(covId, false, false);
        } else {
            if (!CommonUtility.isEmpty(covId)) {
                showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
            refresh_layout.setRefreshing(false);
            isLoading = false;
        }
    }

    /**
     * Stops the shimmer, then either binds a new adapter and jumps to the newest item, or, while
     * loading, only notifies the existing adapter and clears the flag. A list of exactly one item
     * always takes the first path, so a first message after an empty thread gets a bound adapter.
     */
    private void setAdapter() {
        shimmerStartStop(false, false);
        if (getMessageArrayList().size() == 1) {
            isLoading = false;
        }
        if (!isLoading) {
            adapter = new MessageConversationAdapter(mContext, getMessageArrayList(), "WONO");
            recyclerView.setAdapter(adapter);
            if (!isLoading) {
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            isLoading = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so results posted while another screen
        // covers this one, such as the etiquette or payments screen, are not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);  // Unregister the registered event.
    }

    /**
     * The text is set on the UI thread, and the clear timer restarts each time. The indicator
     * disappears 6000 ms after the last typing event: an event at 0 s and another at 4 s clear at
     * 10 s.
     */
    public void setPusherText(final TextView text, final String name) {
        runOnUiThread(() -> text.setText(name));
        if (clearTimer != null) {
            clearTimer.cancel();
        }
        startClearTimer(6000);
    }

    // clear the user typing indicator text after the timer is complete
    private void startClearTimer(Integer amount) {
        // TimerTask runs on the Timer's background thread, so the reset is posted back to the UI
        // thread.
        clearTimerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> text_user_typing.setText(""));
            }
        };
        // Use a new timer.
        clearTimer = new Timer();
        long delayTime = amount;
        clearTimer.schedule(clearTimerTask, delayTime);
    }

    /**
     * The subscriber has no thread mode, so EventBus runs it on whatever thread posted. That is
     * why several branches post adapter updates with runOnUiThread. Every key first dismisses any
     * progress dialog shown by a menu action.
     */
    @Subscribe
    public void onEvent(EventBean bean) {
        CommonUtility.dismissProgressDialog();
        int key = bean.getKey();
        switch (key) {
            case 114:
                // Marks the member as hidden, so the next block dialog drops the "hide instead"
                // button.
                ModelManager.getInstance().getCacheManager().setIs_hidden(1);
                break;

            case 117:
                // Key 117 puts "unblock" in menu slot 0 and swaps the compose area for a disabled
                // block banner. Key 118 reverses both.
                ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(0, getString(R.string.unblock_user));
                lay_message.setVisibility(View.GONE);
                bt_unblock.setVisibility(View.VISIBLE);
                bt_unblock.setBackgroundColor(getResources().getColor(R.color.deactivated_button_color));
                bt_unblock.setText(mContext.getString(R.string.perm_block));
                break;

            case 118:
                ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(0, getString(R.string.block_user));
                lay_message.setVisibility(View.VISIBLE);
                bt_unblock.setVisibility(View.GONE);
                break;

            case 120:
                // Slot 1 now offers unsharing. Without a thread, the id fetch loads one. Otherwise
                // a system bubble ("1") confirming access is added, using only a full data
                // refresh.
                ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(1, getString(R.string.unshare_permissions));
                if (CommonUtility.isEmpty(covId)) {
                    callFetchCovId();
                } else {
                    appendLastMessageNewStyle(mContext.getString(R.string.access_given), "Text", true, "1");
                }
                break;

            case 121:
                // Slot 1 goes back to offering sharing, and the list is re-rendered.
                ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(1, getString(R.string.share_permissions));
                setAdapter();
                break;

            case 122:
                CommonUtility.showalert(mContext, bean.getResponse(), bean.getAdditionalMessage());
                break;

            case 751:
                // The archive label's slot follows setMenuOptions' layout. A four-entry map, such
                // as {0, 1, 2, 4} from a member with no private photos, keeps it at 2. Otherwise
                // it goes in 3.
                if (ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.size() == 4) {
                    ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(2, getString(R.string.archive_cov));
                } else {
                    ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(3, getString(R.string.archive_cov));
                }
                break;

            case 752:
                if (ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.size() == 4) {
                    ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(2, getString(R.string.move_inbox));
                } else {
                    ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(3, getString(R.string.move_inbox));
                }
                // The thread moved out of the inbox, so it is flagged in the cache and the screen
                // closes with finish(), not onBackPressed, so no draft is written.
                ModelManager.getInstance().getCacheManager().setArchivedConversation(true);
                finish();
                break;

            case 801:
                postResponseOp(bean);
                break;
            case 802:
                sendingStyle(false);
                // A first message to this member makes the server create the thread, and its id
                // arrives here.
                if (CommonUtility.isEmpty(covId)) {
                    covId = bean.getTagFragment();
                    Timber.e("covid=" + covId);
                }
                // The saved draft for this member is removed once a send succeeds, and the flag is
                // cleared so the exit task inserts rather than updates.
                if (isExistedCovId) {
                    deleteNoteWhenSent(covId, mEtMessage.getEditableText().toString().trim());
                    isExistedCovId = false;
                }

                // A text reply containing the terms-of-use phrase rewrites the existing bubble
                // matched through updateModelInListAndNotify. Any other text reply is added as a
                // new sent bubble. A photo reply marks the matching placeholder as sent and
                // unblurred.
                if (bean.getAdditionalMessage().equalsIgnoreCase("Text")) {
                    if (bean.getResponse().contains("violate our terms of use")) {
                        updateModelInListAndNotify(bean.getNewTagMessage(), bean.getNewTagMessageTwo(), "send",
                              "Text", bean.getResponse());
                    } else {
                        appendLastMessageNewStyle(bean.getResponse(), "Text", false, "0");
                    }
                } else if (bean.getAdditionalMessage().equalsIgnoreCase("Photo")) {
                    updateModelInListAndNotify(bean.getNewTagMessage(), bean.getNewTagMessageTwo(), "send",
                          "Photo", "");
                }
                // A sent message means the thread now exists, so the report and archive entries
                // are put into the menu map.
                setMenuOptions();
                break;

            case 40101013:
                // Wipes local data and opens the login flow, closing this screen so it cannot be
                // reached with back.
                CommonUtility.clearAllData(mContext);
                Intent intent = new Intent(mContext, LoginHostActivity.class);
                startActivity(intent);
                finish();
                break;

            case 803:
                // The send was refused. Input comes back, and showAlertLocal may drop a pending
                // photo bubble before showing the reason.
                sendingStyle(false);
                showAlertLocal(mContext, bean.getResponse(), bean.getAdditionalMessage());
                break;

            case 804:
                shimmerStartStop(false, false);
                break;

            case 1101:
                // Handles the conversation-id reply. It reloads metadata and the draft, and sets
                // the online marker. It then either loads messages for the returned id or, when
                // there is no thread yet, stops the shimmer and builds the default menu.
                metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
                // This also runs in the intent path, so FetchDbData can run twice. Each run
                // replaces entities in onPreExecute.
                new FetchDbData().execute();
                if (!CommonUtility.isEmpty(bean.getResponse())) {
                    showOnline(bean.getResponse());
                }
                if (!CommonUtility.isEmpty(bean.getTagFragment())) {
                    covId = bean.getTagFragment();
                    ModelManager.getInstance().getCacheManager().setCurrentCovId(covId);
                    callForMessages(covId, false, false);
                } else {
                    shimmerStartStop(false, false);
                    ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages = new HashMap<>();
                    // Default menu for an empty thread: block at 0 and the "notreported" marker at
                    // 4. Share is added at 1 only when the user has private photos.
                    ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(0, getString(R.string.block_user));
                    ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(4, "notreported");
                    int m = metaDataModel.getPrivate_photo_count();
                    if (m > 0) {

                        ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(1, getString(R.string.share_permissions));

                    }
                }
                // The header is drawn from the participant data cached with this reply, which
                // overrides any intent extras.
                updateData();
                if (ModelManager.getInstance().getCacheManager().isAddedMEA()) {
                    // Set before the agreement check, so postResponseOp never opens the etiquette
                    // screen a second time even when it was already agreed to.
                    isShowedMEA = true;
                    if (!ModelManager.getInstance().getCacheManager().isIs_etiquette_agreed()) {
                        showHideMEA();
                    }
                }
                break;

            case 1102:
                // Same default menu and etiquette handling as the empty-thread case of key 1101.
                // Here the online value comes from tagFragment and the ID badge from isShow, and
                // the header is not rebuilt.
                if (!CommonUtility.isEmpty(bean.getTagFragment())) {
                    showOnline(bean.getTagFragment());
                }
                ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages = new HashMap<>();
                ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(0, getString(R.string.block_user));
                ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(4, "notreported");
                int m = metaDataModel.getPrivate_photo_count();
                if (m > 0) {
                    ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(1, getString(R.string.share_permissions));
                }
                if (ModelManager.getInstance().getCacheManager().isAddedMEA()) {
                    isShowedMEA = true;
                    if (!ModelManager.getInstance().getCacheManager().isIs_etiquette_agreed()) {
                        showHideMEA();
                    }
                }

                try {
                    if (bean.isShow()) {
                        idVerified.setVisibility(View.VISIBLE);
                    } else {
                        idVerified.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    idVerified.setVisibility(View.GONE);
                }
                shimmerStartStop(false, false);
                break;
            case 7007:
                // Shows "<name> typing" and restarts the timer that clears it.
                setPusherText(text_user_typing, username + " " + getString(R.string.typing_text));
                break;
            case 7009:
                // READ UPDATE
                ArrayList<Object> dummyList = getMessageArrayList();
                if (dummyList != null && dummyList.size() > 0) {
                    for (Object o : dummyList) {
                        if (o instanceof MessageConversationSendModel) {
                            ((MessageConversationSendModel) o).setStatus("read");
                        }
                    }
                    runOnUiThread(() -> {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
            case 8113:
                // Generic failure: the input is restored, an alert is shown, and the shimmer is
                // stopped so the screen is usable again.
                sendingStyle(false);
                CommonUtility.showalert(mContext, getString(R.string.some_went_wrong), getString(R.string.try_again));
                shimmerStartStop(false, false);

                break;
            case 9765601:
                // An incoming message arrives with its body in response, its type in tagFragment
                // and its uid in additionalMessage. It is added as a blurred bubble, then marked
                // read with the same uid.
                appendLastMessageNewStyleIncoming(bean.getResponse(), bean.getTagFragment(), bean.getAdditionalMessage());
                callMarkAsRead(bean.getAdditionalMessage());
                break;
            case 9787601:
                // Turns the received bubble with this uid into a system text line carrying the new
                // text. The empty type argument does not matter, because the receive branch always
                // sets "Text".
                updateModelInListAndNotify(bean.getTagFragment(), bean.getResponse(), "receive", "", "");
                break;
            case 762621:
            case 984524:
            case 98458:

                // Each of these keys polls the upload status again after checkStatusS3's 2 second
                // delay.
                checkStatusS3();
                break;

            case 762661:
                // Re-uploads the same file up to three times per photo. A fourth failure leaves
                // the upload stopped and picks stay disabled.
                if (retryCountPhoto < 3) {

                    retryCountPhoto++;
                    if (finalUri != null) {
                        callApi(uploadUrlS3, finalUri);
                    }
                }
                break;

            case 98454:
                // Upload confirmed: picks are allowed again and retries reset. The placeholder is
                // stamped with the photo uid before the message is sent, so a later photoUid match
                // in updateModelInListAndNotify finds this bubble and not the "undefined" value.
                isPhotoSendEligible = true;
                retryCountPhoto = 0;
                updateUidRecord(photoUid);
                sendMessageNew(photoUid, memberUid, 2);
                break;

            case 98453:
                // The three values come from one upload-URL reply. checkStatusS3 reads the status
                // URL, and key 98454 reads the photo uid later.
                photoUid = bean.getResponse();
                uploadUrlS3 = bean.getAdditionalMessage();
                checkPhotoStatusUrl = bean.getTagFragment();
                if (finalUri != null) {
                    callApi(uploadUrlS3, finalUri);
                }
                break;
        }
    }

    /**
     * Kept as fields because the delayed runnable in checkStatusS3 reads them after the method
     * returns.
     */
    String        baseurlS3 = "", pathUrlS3 = "", queryS3 = "";
    String pathUrlFinal      = "";

    /**
     * Splits the status URL like callApi does, then asks for the upload status after 2000 ms. A
     * malformed URL stops the polling here. A later poll event reuses whatever the fields hold.
     */
    private void checkStatusS3() {
        try {
            URL url = new URL(checkPhotoStatusUrl);
            baseurlS3 = url.getProtocol() + "://" + url.getAuthority();
            pathUrlS3 = url.getPath();
            queryS3 = url.getQuery();
            if (CommonUtility.isEmpty(queryS3)) {
                pathUrlFinal = pathUrlS3;
            } else {
                pathUrlFinal = pathUrlS3 + "?" + queryS3;
            }

        } catch (MalformedURLException e) {
            return;
        }

        new Handler().postDelayed(() -> {
            if (!CommonUtility.isEmpty(baseurlS3)) {
                photoUploadManager.getUploadS3Status(baseurlS3, pathUrlFinal, true);
            }
        }, 2000);

    }

    /**
     * Only "1", in any case, shows the online dot and the video button's background. Any other
     * value removes both.
     */
    private void showOnline(String tagFragment) {
        if (tagFragment.equalsIgnoreCase("1")) {
            usernameTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circular_shape_online, 0, 0, 0);
            image_button_vid.setBackground(getResources().getDrawable(R.drawable.vim_icon_bg));
        } else {
            usernameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            image_button_vid.setBackground(null);
        }
    }

    /**
     * Holds the position of the last matched bubble. Runnables posted to the UI thread read it,
     * because lambdas cannot capture the changing loop variable.
     */
    int indexMatched = 0;

    /**
     * Gives the first placeholder from the top its photo uid. Writing the model back at the same
     * index keeps the cache list in step. No adapter refresh happens here, because the bubble
     * looks the same until key 802 updates it.
     */
    private void updateUidRecord(String newTagMessage) {
        getMessageArrayList();
        if (items != null && items.size() > 0) {
            for (int pos = 0; pos < items.size(); pos++) {
                if (items.get(pos) instanceof MessageConversationSendModel) {
                    MessageConversationSendModel model = (MessageConversationSendModel) items.get(pos);
                    if (model.getPhotoUid().equalsIgnoreCase("undefined")) {
                        model.setPhotoUid(newTagMessage);
                        ModelManager.getInstance().getCacheManager().conversationResults.set(pos, model);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Send action: finds the outgoing bubble whose photoUid equals newTagMessageTwo,
     * case-insensitively. It stores the server message uid, marks it sent and unblurred, and
     * applies the type. Receive action: finds the incoming bubble by message uid and makes it a
     * system text. Only the first match changes, and only that row is redrawn.
     */
    private void updateModelInListAndNotify(String newTagMessage, String newTagMessageTwo, String actionType, String msgType, String response) {
        getMessageArrayList();
        if (items != null && items.size() > 0) {
            if (actionType.equalsIgnoreCase("send")) {
                for (int pos = 0; pos < items.size(); pos++) {
                    if (items.get(pos) instanceof MessageConversationSendModel) {
                        MessageConversationSendModel model = (MessageConversationSendModel) items.get(pos);
                        if (newTagMessageTwo.equalsIgnoreCase(model.getPhotoUid())) {
                            model.setMessageUid(newTagMessage);
                            model.setSent(true);
                            model.setBlur(false);
                            model.setMessageType(msgType);
                            // The terms-of-use phrase turns the bubble into a system line, and any
                            // non-empty response replaces the displayed text.
                            if (response.contains("violate our terms of use")) {
                                model.setIs_system("1");
                            }
                            if (!CommonUtility.isEmpty(response)) {
                                model.setMessage(response);
                            }
                            indexMatched = pos;
                            ModelManager.getInstance().getCacheManager().conversationResults.set(pos, model);
                            runOnUiThread(() -> {
                                if (adapter != null) {
                                    adapter.notifyItemChanged(indexMatched);
                                }
                            });
                            return;
                        }
                    }
                }

            } else {
                for (int pos = 0; pos < items.size(); pos++) {
                    if (items.get(pos) instanceof MessageConversationReceiveModel) {
                        MessageConversationReceiveModel model = (MessageConversationReceiveModel) items.get(pos);
                        if (newTagMessage.equalsIgnoreCase(model.getMessageUid())) {
                            model.setMessageType("Text");
                            model.setIs_system("1");
                            model.setMessage(response);
                            indexMatched = pos;
                            ModelManager.getInstance().getCacheManager().conversationResults.set(pos, model);
                            runOnUiThread(() -> {
                                if (adapter != null) {
                                    adapter.notifyItemChanged(indexMatched);
                                }
                            });
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns a hidden received photo or a deleted sent photo into a system text line. isReceive
     * picks which bubble class to search, and the search stops at the first uid match.
     */
    private void updateForPopUpAction(String messageUid, String textPurged, boolean isReceive) {
        getMessageArrayList();
        if (CommonUtility.isEmpty(messageUid)) {
            return;
        }
        if (items != null && items.size() > 0) {
            for (int pos = 0; pos < items.size(); pos++) {
                if (isReceive) {
                    if (items.get(pos) instanceof MessageConversationReceiveModel) {
                        MessageConversationReceiveModel model = (MessageConversationReceiveModel) items.get(pos);
                        if (messageUid.equalsIgnoreCase(model.getMessageUid())) {
                            model.setMessageType("Text");
                            model.setIs_system("1");
                            model.setMessage(textPurged);
                            indexMatched = pos;
                            ModelManager.getInstance().getCacheManager().conversationResults.set(pos, model);
                            break;
                        }
                    }
                } else {
                    if (items.get(pos) instanceof MessageConversationSendModel) {
                        MessageConversationSendModel model = (MessageConversationSendModel) items.get(pos);
                        if (messageUid.equalsIgnoreCase(model.getMessageUid())) {
                            model.setMessageType("Text");
                            model.setIs_system("1");
                            model.setMessage(textPurged);
                            indexMatched = pos;
                            ModelManager.getInstance().getCacheManager().conversationResults.set(pos, model);
                            break;
                        }

                    }
                }
            }

            runOnUiThread(() -> {
                if (adapter != null) {
                    adapter.notifyItemChanged(indexMatched);
                }
            });
        }
    }

    /**
     * Applies a messages-page reply. It restores input, fills a missing metaDataModel, shows the
     * purged-message banner when isShow is set, and ends the refresh spinner. It rebuilds the list
     * only when tagFragment is "yes", updates the compose area from cached thread data, and
     * applies the etiquette, on-site and consent redirects.
     */
    private void postResponseOp(EventBean bean) {
        sendingStyle(false);
        if (metaDataModel == null) {
            metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        }
        if (bean.isShow()) {
            tv_purgedmessage.setVisibility(View.VISIBLE);
        }
        if (isLoading) {
            refresh_layout.setRefreshing(false);
        }

        if (bean.getTagFragment().equalsIgnoreCase("yes")) {
            setAdapter();
            isLoading = false;
        }
        updateButton();

        // isShowedMEA stops a second etiquette screen when key 1101 or 1102 already opened one for
        // this screen.
        if (ModelManager.getInstance().getCacheManager().isAddedMEA() && !isShowedMEA) {
            if (!ModelManager.getInstance().getCacheManager().isIs_etiquette_agreed()) {
                showHideMEA();
            }
        }
        if (ModelManager.getInstance().getCacheManager().isIs_on_site_message()) {
            CommonUtility.redirecttoOnSite(mContext);
        }
        if (ModelManager.getInstance().getCacheManager().isIs_new_tc()) {
            CommonUtility.redirecttoEuActiveConsent(mContext, false);
        }
        shimmerStartStop(false, false);
    }

    /**
     * Marks the given message read in the current thread, using the covId held when the message
     * arrived.
     */
    private void callMarkAsRead(String messageUid) {
        String uid = SAPreferences.readString(mContext, "uid");
        messagesConversationManager.markAsRead(uid, covId, messageUid);
    }

    /**
     * Reads the cached participant map: 0 name, 1 sex, 2 age, 3 location, 4 image, 5 verified ("1"
     * shows the badge). Unlike getDataAndSetData, age and location are always joined with the
     * middle dot, even for age "0". A null map leaves the header unchanged.
     */
    private void updateData() {
        HashMap<Integer, String> dummyHash = ModelManager.getInstance().getCacheManager().getHashMapParticipantData();
        if (dummyHash != null) {
            username = dummyHash.get(0);
            age = dummyHash.get(2);
            location = dummyHash.get(3);
            sex = dummyHash.get(1);
            imageUrl = dummyHash.get(4);
            setUserName(username);
            try {
                String verified = dummyHash.get(5);
                if (verified.equalsIgnoreCase("1")) {
                    idVerified.setVisibility(View.VISIBLE);
                } else {
                    idVerified.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                idVerified.setVisibility(View.GONE);
            }
            text_age_location.setText(age + " " + "\u00b7" + " " + location);
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                  .setUri(imageUrl)
                  .setAutoPlayAnimations(true)
                  .build();
            image_profile.setController(controller);
            if (sex.equalsIgnoreCase("male")) {
                image_profile.getHierarchy().
                      setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
            } else {
                image_profile.getHierarchy().
                      setPlaceholderImage(R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER);
            }
        }
    }

    /**
     * Also rebinds items to the cache list, so the menu builder and later edits see the current
     * list.
     */
    private boolean isConvExists() {
        items = ModelManager.getInstance().getCacheManager().conversationResults;
        return items.size() > 0 ? true : false;
    }

    //combine reported and non reported menu
    private HashMap<Integer, String> setfinalMenuUpdate(boolean isExists) {
        HashMap<Integer, String> hashMap = new HashMap<>();
        if (isExists) {
            // unblock menu found as the thread's page gave it (no report marker at key 4): only
            // key 2 stays. Blocked in this screen (marker set), the next branch offers unblock.
            if (ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(0).equalsIgnoreCase(getString(R.string.unblock_user))
                    && ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(4) == null) {
                hashMap.put(0, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(2));
                return hashMap;
            } else if (ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(0).equalsIgnoreCase(getString(R.string.unblock_user))) {
                // A member blocked in this screen loses the share slot when the map has five
                // entries or the user has private photos. For example, {0 unblock, 1 share, 2
                // report, 3 archive, 4 marker} becomes {0 unblock, 1 report, 2 archive, 4 marker}.
                int m = metaDataModel.getPrivate_photo_count();
                if (ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(4).equalsIgnoreCase("reported")) {
                    //menu is checked
                    if (ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.size() == 5) {
                        hashMap.put(0, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(0));
                        hashMap.put(1, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(2));
                        hashMap.put(2, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(3));
                        hashMap.put(4, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(4));
                    } else {
                        hashMap.put(0, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(0));
                        hashMap.put(1, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(1));
                        hashMap.put(2, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(2));
                        hashMap.put(4, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(4));
                    }

                } else {
                    //menu need to be loaded
                    if (m > 0) {
                        hashMap.put(0, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(0));
                        hashMap.put(1, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(2));
                        hashMap.put(2, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(3));
                        hashMap.put(4, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(4));
                    } else {
                        hashMap.put(0, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(0));
                        hashMap.put(1, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(1));
                        hashMap.put(2, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(2));
                        hashMap.put(4, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(4));
                    }
                }
            } else {
                // Not blocked, with private photos: a five-entry map is kept as is. A shorter one
                // gets share put at 1 and the rest moved up. For example, {0 block, 1 report, 2
                // archive, 4 marker} becomes {0 block, 1 share, 2 report, 3 archive, 4 marker}.
                int m = metaDataModel.getPrivate_photo_count();
                if (m > 0) {
                    if (ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.size() == 5) {

                        hashMap.put(0, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(0));
                        hashMap.put(1, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(1));
                        hashMap.put(2, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(2));
                        hashMap.put(3, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(3));
                        hashMap.put(4, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(4));

                    } else {
                        hashMap.put(0, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(0));
                        hashMap.put(1, getString(R.string.share_permissions));
                        hashMap.put(2, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(1));
                        hashMap.put(3, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(2));
                        hashMap.put(4, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(4));
                    }
                } else {
                    hashMap.put(0, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(0));
                    hashMap.put(1, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(1));
                    hashMap.put(2, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(2));
                    hashMap.put(4, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(4));
                }
            }
        } else {
            // if no chat happened
            int m = metaDataModel.getPrivate_photo_count();
            hashMap.put(0, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(0));
            if (ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(0).equalsIgnoreCase(getString(R.string.block_user))) {
                if (ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.size() == 2) {
                    if (m > 0) {
                        hashMap.put(1, getString(R.string.share_permissions));
                    }
                } else {
                    if (m > 0) {
                        hashMap.put(1, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(1));
                    }
                }


            }
            hashMap.put(4, ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(4));

        }
        ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages = hashMap;
        return hashMap;
    }

    /**
     * Adds report and archive after a send and resets the marker to "notreported". With private
     * photos they take slots 2 and 3, leaving 1 for share. Without them they take 1 and 2.
     */
    private void setMenuOptions() {
        int m = metaDataModel.getPrivate_photo_count();
        if (m != 0) {
            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(4, "notreported");
            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(2, getString(R.string.report_member));
            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(3, getString(R.string.archive_cov));
        } else {
            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(4, "notreported");
            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(1, getString(R.string.report_member));
            ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(2, getString(R.string.archive_cov));
        }

    }

    /**
     * Shows why a send failed. A message containing "limit reached" opens the unlimited-messages
     * upgrade after 200 ms instead of an alert. Anything else shows an alert that only its OK
     * button closes.
     */
    private void showAlertLocal(Context context, String title, String message) {

        // The newest list entry is removed only while it is a photo bubble not yet confirmed.
        ArrayList<Object> list = getMessageArrayList();
        Object last = (list == null || list.isEmpty()) ? null : list.get(list.size() - 1);
        if (last instanceof MessageConversationSendModel
                && !CommonUtility.isEmpty(((MessageConversationSendModel) last).getPhotoUid())
                && CommonUtility.isEmpty(((MessageConversationSendModel) last).getMessageUid())) {
            removeLastMessage();
        }
        if (message.contains("limit reached")) {
            new Handler().postDelayed(() -> {
                Intent i = new Intent(context, UpgradeToUnlimitedMessageActivity.class);
                startActivity(i);
            }, 200);

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder((context));
            builder.setTitle(title)
                  .setMessage(message)
                  .setCancelable(false)
                  .setPositiveButton(getString(R.string.ok), (dialog, id) -> dialog.dismiss());
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Drops the newest list item and refreshes on the UI thread, because this may run from an
     * event on another thread.
     */
    private void removeLastMessage() {
        ArrayList<Object> dummyArrayList = getMessageArrayList();
        if (dummyArrayList != null && dummyArrayList.size() > 0) {
            dummyArrayList.remove(dummyArrayList.size() - 1);
            runOnUiThread(() -> {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            });


        }
    }

    /**
     * Sets the compose area from cached thread flags, in precedence order: deleted, then blocked,
     * then interaction denied, then compose denied. Each hides the input and keyboard. A non-empty
     * map must hold all five keys read below, because each model is dereferenced directly. An
     * empty map changes nothing.
     */
    private void updateButton() {
        HashMap<String, GeneralMessagesCovErrorModel> hashMap = ModelManager.getInstance().getCacheManager().getHashMapCovData();
        if (hashMap.size() > 0) {
            showOnline(hashMap.get("is_online").getMessageToShow());
            GeneralMessagesCovErrorModel modelIsDel = hashMap.get("is_deleted");
            GeneralMessagesCovErrorModel modelBlocked = hashMap.get("is_blocked");
            GeneralMessagesCovErrorModel modelInteracted = hashMap.get("interact_denied_reason");
            GeneralMessagesCovErrorModel model = hashMap.get("compose_message_denied_reason");
            try {
                if (hashMap.containsKey("isVerified")) {
                    GeneralMessagesCovErrorModel verifiedModel = hashMap.get("isVerified");
                    if (verifiedModel.isValid()) {
                        idVerified.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ex) {
                idVerified.setVisibility(View.GONE);
            }

            boolean isDeleted = modelIsDel.isValid();
            boolean isBlocked = modelBlocked.isValid();
            boolean isInteractDenied = modelInteracted.isValid();
            if (isDeleted) {
                lay_message.setVisibility(View.GONE);
                menuButton.setVisibility(View.GONE);
                bt_unblock.setVisibility(View.GONE);
                tv_gdpr_block.setVisibility(View.VISIBLE);
                text_age_location.setText("");
                CommonUtility.hideSoftKeyboard(mContext, parent);
            } else if (isBlocked) {
                lay_message.setVisibility(View.GONE);
                bt_unblock.setVisibility(View.VISIBLE);
                bt_unblock.setBackgroundColor(getResources().getColor(R.color.deactivated_button_color));
                bt_unblock.setText(mContext.getString(R.string.perm_block));
                image_button_vid.setVisibility(View.INVISIBLE);
                CommonUtility.hideSoftKeyboard(mContext, parent);
            } else if (isInteractDenied) {
                lay_message.setVisibility(View.GONE);
                bt_unblock.setVisibility(View.VISIBLE);
                bt_unblock.setBackgroundColor(getResources().getColor(R.color.deactivated_button_color));
                bt_unblock.setText(modelInteracted.getMessageToShow());
                tv_gdpr_block.setVisibility(View.GONE);
                image_button_vid.setVisibility(View.INVISIBLE);
                CommonUtility.hideSoftKeyboard(mContext, parent);
            } else {
                if (model.isValid()) {
                    // The upgrade text turns the bottom button into an upgrade link that onClick
                    // opens and onResume clears. Any other denial text goes into the notice label,
                    // and the menu and video buttons are hidden.
                    if (model.getMessageToShow().equalsIgnoreCase(getString(R.string.upgrade_now_to_msg))) {
                        lay_message.setVisibility(View.GONE);
                        bt_unblock.setVisibility(View.VISIBLE);
                        bt_unblock.setText(getString(R.string.upgrade_now_to_msg));
                        tv_gdpr_block.setVisibility(View.GONE);
                        CommonUtility.hideSoftKeyboard(mContext, parent);
                    } else {
                        lay_message.setVisibility(View.GONE);
                        bt_unblock.setVisibility(View.GONE);
                        menuButton.setVisibility(View.GONE);
                        tv_gdpr_block.setVisibility(View.VISIBLE);
                        tv_gdpr_block.setText(model.getMessageToShow());
                        image_button_vid.setVisibility(View.INVISIBLE);
                        CommonUtility.hideSoftKeyboard(mContext, parent);
                    }
                }
            }
        }
    }

    /**
     * Adds a local outgoing bubble. A photo bubble starts blurred and unsent with the "undefined"
     * photo uid. A text bubble is sent at once. Status is "restricted" for a non-premium
     * ATTRACTIVE_TYPE account and "delivered" otherwise. Any exception, such as missing metadata,
     * skips the append without a message.
     */
    private void appendLastMessageNewStyle(String messageToDisplay,
                                           String messageType, boolean isReplace, String is_system) {
        try {
            int isPremium = metaDataModel.getIs_premium();
            String accountType = metaDataModel.getAccount_type();
            MessageConversationSendModel sendModel = new MessageConversationSendModel();
            sendModel.setMessage(messageToDisplay);
            sendModel.setMessageType(messageType);
            if (messageType.equalsIgnoreCase("Photo")) {
                sendModel.setBlur(true);
                sendModel.setSent(false);
                sendModel.setPhotoUid("undefined");
            } else {
                sendModel.setBlur(false);
                sendModel.setSent(true);
            }
            sendModel.setIs_system(is_system);
            sendModel.setMillis(true);
            if (isPremium == 0 && accountType.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                sendModel.setStatus("restricted");
            } else {
                sendModel.setStatus("delivered");
            }
            sendModel.setTimeAgo(String.valueOf(System.currentTimeMillis()));
            ModelManager.getInstance().getCacheManager().conversationResults.add(sendModel);
            // Marks a local append so setAdapter, when it runs, only notifies and keeps the scroll
            // position, unless this is the only item.
            isLoading = true;
            if (adapter != null) {
                if (isReplace) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    adapter.notifyDataSetChanged();
                }
            } else {
                setAdapter();
            }
            // Stack-from-end starts once the list is longer than a screen likely holds. On
            // displays 600 dp or wider that is more than 10 items, otherwise more than 5, so a
            // phone with 6 items stacks from the end.
            if (Utils.getWidthDp() >= 600) {
                if (ModelManager.getInstance().getCacheManager().conversationResults.size() > 10) {
                    if (customLayoutManager != null) {
                        customLayoutManager.setStackFromEnd(true);
                    }
                }
            } else {
                if (ModelManager.getInstance().getCacheManager().conversationResults.size() > 5) {
                    if (customLayoutManager != null) {
                        customLayoutManager.setStackFromEnd(true);
                    }
                }
            }
            // The 50 ms delay lets the adapter lay out the new row before the scroll targets it.
            new Handler().postDelayed(() -> {
                if (adapter != null) {
                    recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
            }, 50);
            // This also clears the input box.
            setKeyBoardState();
        } catch (Exception ex) {
        }
    }

    /**
     * Clears and focuses the input and dims the send icon until typing enables it again.
     */
    private void setKeyBoardState() {
        mEtMessage.setText("");
        mEtMessage.requestFocus();
        iv_send_message.setAlpha((float) 0.4);
    }

    /**
     * Adds an incoming bubble that starts blurred. modelBlurUpdate changes that later for a single
     * row. The scroll is smooth and not delayed.
     */
    private void appendLastMessageNewStyleIncoming(String messageToDisplay,
                                                   String messageType, String messageUid) {
        try {
            MessageConversationReceiveModel receiveModel = new MessageConversationReceiveModel();
            receiveModel.setMessageUid(messageUid);
            receiveModel.setMessage(messageToDisplay);
            receiveModel.setMessageType(messageType);
            receiveModel.setMillis(true);
            receiveModel.setBlur(true);
            receiveModel.setTimeAgo(String.valueOf(System.currentTimeMillis()));
            ModelManager.getInstance().getCacheManager().conversationResults.add(receiveModel);
            isLoading = true;
            if (adapter != null) {
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
            } else {
                setAdapter();
            }
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        } catch (Exception ex) {
        }
    }

    //on menu button clicked
    public void onPopUpMenuClick(HashMap<Integer, String> menuOptions) {
        String menu;
        ArrayList<String> menuOptionsList = new ArrayList<>();
        for (Map.Entry entry : menuOptions.entrySet()) {
            if (entry.getValue() != null) {
                menu = entry.getValue().toString();
                if (!CommonUtility.isEmpty(menu)) {
                    if (!menu.equalsIgnoreCase("notreported")) {
                        if (!menu.equalsIgnoreCase("reported")) {
                            menuOptionsList.add(menu);
                        }
                    }
                }
            }
        }

        getOptionListAndShowDialog(menuOptionsList);

    }

    //to display menu options
    private void getOptionListAndShowDialog(final ArrayList<String> menuOptionsList) {
        final BottomSheetDialog bsDialog = new BottomSheetDialog(mContext);
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_selection_user_profile, null);
        sheetView.setFitsSystemWindows(true);
        TextView tv_topheading = sheetView.findViewById(R.id.tv_topheading);
        tv_topheading.setText(getString(R.string.select_option));
        tv_topheading.setVisibility(View.GONE);
        View viewOne = sheetView.findViewById(R.id.view_one);
        viewOne.setVisibility(View.GONE);
        RecyclerView dialogList = sheetView.findViewById(R.id.lv_selectionchoice);
        dialogList.setHasFixedSize(true);
        LinearLayoutManager selectionLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dialogList.setLayoutManager(selectionLayoutManager);
        MenuOptionsListAdapter menuOptionsListAdapter = new MenuOptionsListAdapter(mContext, menuOptionsList, "");
        dialogList.setAdapter(menuOptionsListAdapter);
        bsDialog.setContentView(sheetView);
        ItemClickSupport.addTo(dialogList).setOnItemClickListener((parent, position, v) -> {
            try {
                String option = menuOptionsList.get(position);
                callWebApiAndPerformActionsForOptions(option);
                bsDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        bsDialog.show();
    }

    //on menu options selection
    public void callWebApiAndPerformActionsForOptions(String menuOption) {
        if (menuOption.equalsIgnoreCase(getString(R.string.block_user))) {
            showConfirmBlockPopup();
        } else if (menuOption.equalsIgnoreCase(getString(R.string.unblock_user))) {
            CommonUtility.showProgressDialog(mContext);
            memberProfileManager.memberBlockUnblock(mContext, "DELETE", memberUid);
        } else if (menuOption.equalsIgnoreCase(getString(R.string.report_member))) {
            // Slot 4 holding "reported" shows an "already reported" alert instead of opening the
            // report screen again.
            if (ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.get(4).equalsIgnoreCase("reported")) {
                CommonUtility.showalert(mContext, "Report", getString(R.string.have_reported_ready) + " " + username + ".");
            } else {
                Intent additionalIntent = new Intent(mContext, ReportMemberMessageActivity.class);
                additionalIntent.putExtra("memberId", memberUid);
                additionalIntent.putExtra("from", "message");
                startActivityForResult(additionalIntent, 3);
            }
        } else if (menuOption.equalsIgnoreCase(getString(R.string.share_permissions))) {
            CommonUtility.showProgressDialog(mContext);
            memberProfileManager.memberRequestPermissions(mContext, "POST", memberUid);
        } else if (menuOption.equalsIgnoreCase(getString(R.string.unshare_permissions))) {
            CommonUtility.showProgressDialog(mContext);
            memberProfileManager.memberRequestPermissions(mContext, "DELETE", memberUid);
        } else if (menuOption.equalsIgnoreCase(getString(R.string.archive_cov))) {
            CommonUtility.showProgressDialog(mContext);
            String uid = SAPreferences.readString(mContext, "uid");
            // Archive and move-to-inbox fall back to the cache's conversation id when this screen
            // never received one.
            if (CommonUtility.isEmpty(covId)) {
                covId = ModelManager.getInstance().getCacheManager().getCovId();
            }
            messagesConversationManager.moveToArchive("save", covId, uid);
        } else if (menuOption.equalsIgnoreCase(getString(R.string.move_inbox))) {
            String uid = SAPreferences.readString(mContext, "uid");
            CommonUtility.showProgressDialog(mContext);
            if (CommonUtility.isEmpty(covId)) {
                covId = ModelManager.getInstance().getCacheManager().getCovId();
            }
            messagesConversationManager.moveToArchive("unsave", covId, uid);
        }
    }

    //show block or hide dialog
    public void showConfirmBlockPopup() {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_confirm_block_popup);
        dialog.setCanceledOnTouchOutside(false);
        final Button bt_hideinstead = dialog.findViewById(R.id.button_hide_instead);
        final Button bt_block = dialog.findViewById(R.id.button_block);
        final TextView tv_centertext = dialog.findViewById(R.id.textView50);
        if (ModelManager.getInstance().getCacheManager().getIs_hidden() == 0) {
            bt_hideinstead.setVisibility(View.VISIBLE);
        } else {
            bt_hideinstead.setVisibility(View.GONE);
            tv_centertext.setText(mContext.getString(R.string.block_only_desc));
        }
        bt_hideinstead.setOnClickListener(v -> {
            if (CommonUtility.isNetworkAvailable(mContext)) {
                CommonUtility.showProgressDialog(mContext);
                memberProfileManager.memberHideUnhide(mContext, "POST", memberUid);
            } else {
                showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
            dialog.dismiss();
        });
        bt_block.setOnClickListener(v -> {
            CommonUtility.showProgressDialog(mContext);
            memberProfileManager.memberBlockUnblock(mContext, "POST", memberUid);
            dialog.dismiss();
        });
        RelativeLayout relativeLayout = dialog.findViewById(R.id.btn_close);
        relativeLayout.setOnClickListener(v -> dialog.dismiss());
        try {
            dialog.show();
        } catch (Exception e) {
            dialog.dismiss();
        }

    }

    @Override
    public void rateAppPromptTouchNo() {
        RateAppNoFragment dialog = new RateAppNoFragment();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        dialog.addListener(this);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void rateAppPromptTouchYes() {
        RateAppYesFragment dialog = new RateAppYesFragment();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void rateAppNoTouchSendFeedback() {
        Intent mIntent = new Intent(this, RateAppSendFeedbackActivity.class);
        mIntent.putExtra("from", "alert");
        startActivity(mIntent);
    }

    //get convesartion data
    private ArrayList<Object> getMessageArrayList() {
        items = ModelManager.getInstance().getCacheManager().conversationResults;
        return items;
    }

    //update data in adapter
    public void modelBlurUpdate(boolean isSet, int position, MessageConversationReceiveModel messageWholeModel) {
        messageWholeModel.setBlur(isSet);
        items.set(position, messageWholeModel);
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        updateButton();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.toString().length() != 0) {
            if (!fireFirstAndCompute) {
                PusherHelperNew.sendTypingEventToOther(memberUid);
                fireFirstAndCompute = true;
            }
            //after six seconds it will fire typing enable
            new Handler().postDelayed(() -> fireFirstAndCompute = false, 6000);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        if (text.length() > 0) {
            iv_send_message.setVisibility(View.VISIBLE);
            if (text.length() > 5000) {
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setTextColor(getResources().getColor(R.color.red_uname));
                iv_send_message.setAlpha((float) 0.4);
            } else {
                tv_count.setVisibility(View.GONE);
                tv_count.setTextColor(getResources().getColor(R.color.background42));
                iv_send_message.setAlpha((float) 1.0);
            }
            iv_send_photo.setVisibility(View.GONE);
        } else {
            iv_send_message.setAlpha((float) 0.4);
            tv_count.setVisibility(View.GONE);
            iv_send_photo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == 19) {
            if (data != null) {
                int stats = data.getIntExtra("premiumStatus", 0);
                if (stats == 1) {
                    invalidate();
                    fetchConversationUid();
                }
            }
        } else if (requestCode == 2) {
            if (data != null && data.hasExtra("block_state")) {
                invalidate();
                fetchConversationUid();
            }
        } else if (requestCode == 3) {
            if (data != null && data.hasExtra("reported")) {
                String stats = data.getStringExtra("reported");
                if (stats.equalsIgnoreCase("1")) {
                    invalidate();
                    fetchConversationUid();
                }
            }
        }
    }

    // loads an unsent draft for this member from the local db
    private class FetchDbData extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            entities = new ArrayList<>();
        }

        @Override
        protected String doInBackground(final Void... params) {
            String msg = "";
            try {
                entities.addAll(databaseInstance.getAllNotes());
                if (entities.size() > 0) {
                    for (int pos = 0; pos < entities.size(); pos++) {
                        if (entities.get(pos).getMemberUid().equalsIgnoreCase(memberUid)) {
                            posMatched = pos;
                            msg = entities.get(pos).getMessage();
                            // Set on the background thread and read later on the UI thread by key
                            // 802 and the exit task.
                            isExistedCovId = true;
                            return msg;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            return msg;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!CommonUtility.isEmpty(result)) {
                mEtMessage.setText(result);
                mEtMessage.setSelection(result.length());
            }

        }
    }

    /**
     * Index of the matched draft row in entities. updateNote and deleteNoteWhenSent both depend on
     * it.
     */
    int posMatched = 0;


    /**
     * Leaving the screen goes through here. onPreExecute marks that no thread is open and copies
     * the draft on the UI thread. The background step updates the member's row when one existed,
     * inserts one otherwise, and inserts after any exception. An empty draft writes nothing, so an
     * older saved row stays.
     */
    public class UpdateDataAsyncTask extends AsyncTask<Integer, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ModelManager.getInstance().getCacheManager().setCurrentCovMemberUid("NA");
            messageUnsent = mEtMessage.getEditableText().toString().trim();
        }

        //function to write in db if any draft on exit
        @Override
        protected String doInBackground(Integer... integers) {

            try {
                if (!CommonUtility.isEmpty(messageUnsent)) {
                    if (isExistedCovId) {
                        updateNote(memberUid, messageUnsent);
                    } else {
                        createNote(messageUnsent);
                    }
                }
            } catch (Exception ex) {
                createNote(messageUnsent);
            }
            return "OK";
        }

        //onback dismiss this screen and go back
        @Override
        protected void onPostExecute(String s) {
            // A "tag" extra of "interest" returns result code 4 with the member id and the cached
            // conversation id. Otherwise the screen just closes.
            if (tag.equalsIgnoreCase("interest")) {
                Intent intent = new Intent();
                intent.putExtra("memId", memberUid);
                intent.putExtra("covId", ModelManager.getInstance().getCacheManager().getCovId());
                setResult(4, intent);
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isVisible) {
        // When the keyboard opens, the list scrolls to the newest message after 100 ms so it is
        // not hidden under the keyboard.
        if (isVisible) {
            try {
                if (recyclerView != null && adapter != null) {
                    recyclerView.postDelayed(() -> recyclerView.scrollToPosition(adapter.getItemCount() - 1), 100);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the draft database opened in initialize.
        if (databaseInstance != null)
            databaseInstance.close();
    }

    /**
     * Tags the event with the current session id. The arguments are passed as category, action,
     * source and type, which is a different order from this method's parameters.
     */
    private void logVysionEvent(String evendName, String eventSource, String eventCategory , String eventAction , String eventType) {
        String vysionSessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, evendName, vysionSessionId
                ,eventCategory,eventAction,eventSource,eventType);
    }
}
