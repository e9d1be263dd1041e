/*
 * Lets the signed-in user edit their profile: free-text fields, option pickers, seeking tags shown
 * as chips, a preferred-age range bar, a wish-list switch and a photo grid with bulk and reorder
 * actions. initialize() binds the views and starts a profile fetch, and every result comes back
 * through onEvent as an EventBus event with an integer key. Key 3102 fills the screen from the
 * CacheManager maps, then records the loaded text as a baseline. Text edits, picker choices and
 * range-bar moves all run compareOldVersusNewInfoSection, which fills the static pending-options
 * map and shows or hides the save bar. Saving builds inputBody and validates it by locale. Events
 * arrive only between onStart and onStop, because the EventBus registration is held for that span.
 */
package com.torrevel.seekingarrangement.views.activities;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.ExpandableGridView;
import com.torrevel.seekingarrangement.customviews.bar.RangeSeekBar;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource;
import com.torrevel.seekingarrangement.global.SAApplication;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.models.CommonImagesModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.ModelUtils.CommonDataTransform;
import com.torrevel.seekingarrangement.models.NagBarModel;
import com.torrevel.seekingarrangement.models.PhotoCollectionModel;
import com.torrevel.seekingarrangement.models.PhotoLibrarySelectionModel;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.models.UserProfileCommonModel;
import com.torrevel.seekingarrangement.repositories.IPCFManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PhotoUploadManager;
import com.torrevel.seekingarrangement.repositories.ObroTixManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.services.NonBlockingFileUploadService;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.ImagePicker;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.utils.ItemDragDropDetectionAndCallback;
import com.torrevel.seekingarrangement.utils.Utils;
import com.torrevel.seekingarrangement.views.adapters.MenuOptionsListAdapter;
import com.torrevel.seekingarrangement.views.adapters.OptionsListAdapter;
import com.torrevel.seekingarrangement.views.adapters.PhotoLibraryAdapter;
import com.torrevel.seekingarrangement.views.adapters.UserPhotosAdapter;
import com.torrevel.seekingarrangement.views.common.PhotoPickerSheetDialog;

import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipCloudConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

import timber.log.Timber;

/**
 * A single instance handles every role: click listener for all wired views, TextWatcher for five
 * edit texts, range-bar listener for the age bar, checked-change listener for the wish-list
 * switch, and callback for the photo picker sheet. The superclass name follows the Hilt
 * generated-base pattern, so dependency injection happens before onCreate's body runs.
 */
public class EditProfileActivity extends Hilt_EditProfileActivity implements View.OnClickListener, TextWatcher,
        RangeSeekBar.OnRangeSeekBarChangeListener, CompoundButton.OnCheckedChangeListener, PhotoPickerSheetDialog.Interaction {
    private RelativeLayout parent, header_nag_cms, lay_lookfortagsheader, lay_background_nag, lay_networth_required, lay_tags_required,
            lay_btype_required, lay_thnicity_required, deletePhotos, makeAllPublic, saveChanges, makeAllPrivate;
    private NestedScrollView sv_whole;
    private TextView tv_set_genderpreference, tvWishLabel, tv_done_about, tv_age, tv_ageLoc_req, tv_heading_req, tv_lookingfor_required;
    private TextView tv_location, tv_uname_req, tvCountGifts, tv_done_look, tv_charcount_look, tv_content, tv_add_seekingtag;
    private TextView descWish, tv_display_loc, tv_display_head, tv_display, tv_display_name, tv_addlocation, tvSelectionCount;
    private TextView tv_abtme_error, tv_lookfor_error, tv_selected_income, tv_selected_net_worth, tv_hint;
    private TextView tv_selected_smokes, tv_selected_relationship, tv_charcount_one, tv_aboutme_status, tv_selectedoccupation, tv_lookfor_status;
    private TextView tv_aboutme, tv_lookingfor, tv_info, tv_label_relationship, tv_label_children, tv_label_smoke;
    private TextView tv_label_drink, tv_photostext, tv_label_bodytype, tv_label_height, tv_label_education, tv_label_occupation;
    private TextView tv_label_income, tv_label_net_worth, tv_label_lookfor, tv_label_ethnicity, tv_lookingfortags;
    private TextView tv_selected_children, tv_selected_drink, tv_selected_education;
    private TextView tv_selected_height, tv_selected_btype, tv_selected_haircolor, tv_selected_ethnicity;
    private EditText et_headline, et_occupation, et_uname, et_aboutme, et_lookingfor;
    private ImageView iv_edit_one, iv_edit_two, iv_edit_three, iv_edit_four, iv_edit_five, iv_edit_six, iv_edit_seven;
    private ImageView iv_edit_eight, iv_edit_nine, iv_edit_ten, iv_edit_eleven, iv_edit_twelve, iv_edit_thirteen;
    private ImageView iv_status_occupation, menuOptions, iv_icon;
    private ExpandableGridView gridPhotos;
    private LinearLayout lay_edit_five, lay_edit_one, lay_edit_three, lay_edit_four, lay_edit_six, lay_edit_haircolor, lay_edit_seven;
    private LinearLayout lay_edit_eight, lay_edit_nine, lay_children, lay_edit_ten, lay_edit_eleven, lay_edit_income, lay_edit_net_worth, lay_income, lay_networth;
    private LinearLayout lay_relationship, age_location;
    private FlexboxLayout flexbox_drawable_close;
    private RelativeLayout lay_save, lay_cross;
    private RelativeLayout iv_notdoneyet, lay_aboutme_req, lay_lookingfor_required;
    private RelativeLayout lay_height_required, lay_education_required;
    private RelativeLayout laySentCount;
    private RelativeLayout lay_children_required, lay_smokes_required, lay_drinks_required, lay_relatioonship_required, lay_annualIncome_required;
    private RangeSeekBar rb_age;
    private SwitchCompat sw_manage_display;
    private View view_income, view_abtme, view_lookfor, view_relationship, view_n_worth, view_children;
    private TextView tv_content_denied_show, uname_status, heading_status;
    private TextView bt_manage_wish;
    private Context mContext;
    /**
     * Caller's intent extra "tag". "interest" and "seeking" decide how the activity finishes: with
     * result code 3 plus an "updated" flag, or with result code 6. Any other value, including the
     * default empty string, just finishes.
     */
    private String tag = "";
    /**
     * Snapshots taken by saveInitialSetData after the profile is populated. inputBody and
     * compareOldVersusNewInfoSection compare the live text against them with equalsIgnoreCase, so
     * a change in letter case alone is not a change.
     */
    private String usernameInitial = "", headlineInitial = "", occupationInitial = "";
    private String lookingForInitial = "", aboutMeInitial = "";
    /**
     * minAge and maxAge hold the range bar's current selection, read back in inputBody and
     * compareOldVersusNewInfoSection. minSelectedAge and maxSelectedAge hold the values loaded
     * from the profile. The defaults 18 and 70 stay in place only when the profile lacks
     * preferred_min_age or preferred_max_age.
     */
    private int minAge = 18, maxAge = 70, minSelectedAge = 18, maxSelectedAge = 70;
    private MetaDataModel metaDataModel = null;
    /**
     * Privacy choice made in the picker sheet (onSheetItemClicked). It is passed both to the
     * upload-URL request and to the upload service extras, so the choice must be made before the
     * picker is launched.
     */
    private boolean isPrivate = false;
    /**
     * Account uid read from preferences key "uid". It is sent with every delete, move, reorder,
     * wish-list and nag-bar request.
     */
    private String userUid = "";
    private UserPhotosAdapter mAdapter;

    /**
     * Photos currently ticked in the grid. This list drives detectAndShowOptions and the selection
     * counter, and the bulk request builders read it. movePhotosOnServer replaces it with a new
     * empty list once a request has been built.
     */
    private ArrayList<PhotoCollectionModel> selectedPhotos = new ArrayList<>();
    private UserProfileManager userProfileManager;
    private PhotoUploadManager photoUploadManager;
    private TrackMixpanelEventsViewModel mixpanelEventsViewModel;
    private ImageView primaryPhotoView;
    private ObroTixManager obroTixManager;
    private ShimmerFrameLayout shimmer_view_container;
    /**
     * Set by updateUi's "language" case. If it is still false two seconds after population,
     * saveLanguage sends the device language.
     */
    boolean isLangExist = false;
    /**
     * Seeking tags shown as chips. Their ids are sent as seeking_tags, and the chip delete
     * listener removes entries by position, so list order must match chip order.
     */
    private ArrayList<SelectOptionsBean> chipManagementData;
    private ArrayList<String> chipLabelsToShow;
    private ArrayList<SelectOptionsBean> optionsBeanArrayList = null;
    /**
     * Static map of attribute key to option id, filled by the option picker.
     * compareOldVersusNewInfoSection consumes it and moves real changes into
     * hmForConstructApiParams. Being static, it is shared by every instance of this activity until
     * initialize() replaces it.
     */
    static HashMap<String, String> hashMapLocalOptionSelected;
    /**
     * Static map of pending attribute changes (key to option id). It is merged into the save body
     * by inputBody and consulted first by returnAlreadySelectedId, so a reopened picker shows the
     * unsaved choice.
     */
    static HashMap<String, String> hmForConstructApiParams;
    private Button button_save, mBtSuggest, cancelButton;
    private Typeface semiboldFont;
    private AppCompatImageButton mIbBack;
    /**
     * Each first-change flag swallows the first afterTextChanged for its field, which comes from
     * the programmatic setText during population. The effect is that loading text neither shows a
     * Done button nor schedules a username check. saveUserProfileData sets isFirst and isFirstLook
     * back to true.
     */
    boolean isFirst = true;
    boolean isFirstUName = true;
    boolean isFirstLook = true;
    /**
     * Debounce state for the username check. last_text_edit is stamped on each username edit, and
     * the main-thread handler runs input_finish_checker delay milliseconds later.
     */
    long delay = 1000L;
    long last_text_edit = 0L;
    Handler handler = new Handler();
    /**
     * True for every fetch after the first, so no shimmer is shown. It also keeps the debounced
     * username check from running. Nothing in this class sets it back to false.
     */
    private boolean isrefresh;
    /**
     * True while a suggested nickname is being fetched, so the debounce skips checks.
     * validateUsername sets it back to false.
     */
    boolean isSuggest;
    /**
     * Image URI chosen in the picker. Event 98453 hands it to the upload service, so it must be
     * set before that event arrives.
     */
    private Uri photoUri;
    /**
     * Set at the end of the 3102 handler. Until then afterTextChanged skips the comparison, so
     * filling the fields does not raise the save bar.
     */
    private boolean isPopulated;

    // Checks the username once typing has paused long enough.
    private Runnable input_finish_checker = () -> {
        // Each username edit posts this check 1000 ms later. It validates only when now > last
        // edit + 600, that is, when the newest edit came less than 400 ms after the edit that
        // posted it. Example: an edit at t=0 posts for t=1000; if the last edit was at t=300, then
        // 1000 > 900 and the check runs; if the last edit was at t=500, it skips and the later
        // posting handles it.
        if (System.currentTimeMillis() > (last_text_edit + delay - 400)) {
            String valuecheck = et_uname.getEditableText().toString();
            if (!isSuggest && !isrefresh) {
                validateUsername(valuecheck);
            }
        }
    };
    /**
     * Id of the nag bar currently shown. closeNagBar sends it with the dismissal request.
     */
    private int nagId = 0;
    private PhotoPickerSheetDialog photoPickerSheetDialog;
    /**
     * Grid order of photo ids as reported through setPhotoIds. getReorderedPhotoUIDData reads it.
     * It stays null until setPhotoIds has been called.
     */
    ArrayList<String> photoIds;


    /**
     * Registered in a field initializer so registration happens while the activity is being
     * created, as the Activity Result API requires. RESULT_OK passes the returned URI on to
     * processImage. The image picker library's error code shows a toast, and any other code, such
     * as a cancel, is ignored.
     */
    ActivityResultLauncher<Intent> imageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    processImage(result.getData().getData());
                } else if (result.getResultCode() == com.github.drjacky.imagepicker.ImagePicker.RESULT_ERROR) {
                    Toast.makeText(this, getString(R.string.failed_read_data), Toast.LENGTH_SHORT).show();
                }
            });

    /**
     * initialize() runs before getData(), so tag is still empty during initialization. Nothing in
     * initialize reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userprofile_activity);
        initialize();
        getData();
    }

    /**
     * Binds every view and starts the profile fetch before the listeners are wired. That is
     * harmless because the response is handled later in onEvent. metaDataModel comes from the
     * cache and may be null on a first run. In that case hide(), setVisibility() and the view
     * event are skipped here, and setVisibility runs later from the 3102 handler.
     */
    private void initialize() {
        mContext = this;
        mixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        userUid = SAPreferences.readString(mContext, "uid");
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        photoUploadManager = ModelManager.getInstance().getPhotoUploadManager();
        photoPickerSheetDialog = new PhotoPickerSheetDialog(this, this);
        removeFocus();
        setForStatusBar();
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        obroTixManager = new ObroTixManager(mContext, this);
        userProfileManager = ModelManager.getInstance().getUserProfileManager();
        semiboldFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.otf");
        // Both static maps are recreated on every onCreate. Pending picker choices left from an
        // earlier instance are discarded rather than saved.
        hashMapLocalOptionSelected = new HashMap<>();
        hmForConstructApiParams = new HashMap<>();

        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        mIbBack = findViewById(R.id.image_button_back);
        primaryPhotoView = findViewById(R.id.primaryPhotoView);
        iv_notdoneyet = findViewById(R.id.iv_notdoneyet);
        tv_content_denied_show = findViewById(R.id.tv_content_denied_show);
        parent = findViewById(R.id.parent_userprofile);
        bt_manage_wish = findViewById(R.id.bt_manage_wish);
        sv_whole = findViewById(R.id.sv_whole);
        sw_manage_display = findViewById(R.id.sw_manage_display);
        lay_save = findViewById(R.id.lay_save);
        mBtSuggest = findViewById(R.id.bt_suggest);
        laySentCount = findViewById(R.id.laySentCount);
        lay_edit_one = findViewById(R.id.lay_edit_one);
        lay_edit_three = findViewById(R.id.lay_edit_three);
        lay_edit_four = findViewById(R.id.lay_edit_four);
        lay_edit_five = findViewById(R.id.lay_edit_five);
        lay_edit_six = findViewById(R.id.lay_edit_six);
        lay_edit_haircolor = findViewById(R.id.lay_edit_haircolor);
        lay_edit_seven = findViewById(R.id.lay_edit_seven);
        lay_edit_eight = findViewById(R.id.lay_edit_eight);
        lay_edit_nine = findViewById(R.id.lay_edit_nine);
        lay_edit_ten = findViewById(R.id.lay_edit_ten);
        lay_edit_eleven = findViewById(R.id.lay_edit_eleven);
        lay_networth = findViewById(R.id.lay_networth);
        lay_income = findViewById(R.id.lay_income);
        lay_edit_income = findViewById(R.id.lay_edit_income);
        lay_edit_net_worth = findViewById(R.id.lay_edit_net_worth);

        lay_lookfortagsheader = findViewById(R.id.lay_lookfortagsheader);
        view_children = findViewById(R.id.view_children);
        view_relationship = findViewById(R.id.view_relationship);
        lay_relationship = findViewById(R.id.lay_relation);
        lay_children = findViewById(R.id.lay_children);
        view_abtme = findViewById(R.id.view_abtme);
        view_lookfor = findViewById(R.id.view_lookfor);
        tv_charcount_one = findViewById(R.id.tv_charcount_one);
        tv_charcount_look = findViewById(R.id.tv_charcount_look);
        tv_abtme_error = findViewById(R.id.tv_abtme_error);
        tv_lookfor_error = findViewById(R.id.tv_lookfor_error);
        et_uname = findViewById(R.id.et_uname);
        et_headline = findViewById(R.id.et_headline);
        et_occupation = findViewById(R.id.et_occupation);
        et_aboutme = findViewById(R.id.et_aboutme);
        et_lookingfor = findViewById(R.id.et_lookingfor);
        tv_selected_income = findViewById(R.id.tv_selected_income);
        tv_selected_net_worth = findViewById(R.id.tv_selected_net_worth);
        tv_set_genderpreference = findViewById(R.id.tv_set_genderpreference);
        tv_selected_btype = findViewById(R.id.tv_selected_btype);
        tv_selected_children = findViewById(R.id.tv_selected_children);
        tv_selected_haircolor = findViewById(R.id.tv_selected_haircolor);
        tv_lookingfortags = findViewById(R.id.tv_lookingfortags);
        tv_selected_drink = findViewById(R.id.tv_selected_drink);
        tv_selected_education = findViewById(R.id.tv_selected_education);
        tv_selected_ethnicity = findViewById(R.id.tv_selected_ethnicity);
        tv_selected_height = findViewById(R.id.tv_selected_height);
        tv_selected_relationship = findViewById(R.id.tv_selected_relationship);
        tv_selected_smokes = findViewById(R.id.tv_selected_smokes);
        tv_selectedoccupation = findViewById(R.id.tv_selectedoccupation);
        tv_selectedoccupation.setVisibility(VISIBLE);
        tvCountGifts = findViewById(R.id.tvCountGifts);
        tv_age = findViewById(R.id.tv_age);
        tv_location = findViewById(R.id.tv_location);
        button_save = findViewById(R.id.button_save);
        view_income = findViewById(R.id.view_income);
        view_n_worth = findViewById(R.id.view_n_worth);
        descWish = findViewById(R.id.descWish);
        tvWishLabel = findViewById(R.id.tvWishLabel);
        tv_display_loc = findViewById(R.id.tv_display_loc);
        tv_display_head = findViewById(R.id.tv_display_head);
        tv_display = findViewById(R.id.tvChoice);
        tv_display_name = findViewById(R.id.tv_display);
        tv_addlocation = findViewById(R.id.tv_addlocation);
        tvSelectionCount = findViewById(R.id.tvSelectionCount);


        iv_status_occupation = findViewById(R.id.iv_status_occupation);
        tv_aboutme_status = findViewById(R.id.tv_aboutme_status);
        tv_lookfor_status = findViewById(R.id.tv_lookfor_status);
        tv_hint = findViewById(R.id.tv_hint);
        tv_uname_req = findViewById(R.id.tv_uname_req);
        tv_heading_req = findViewById(R.id.tv_heading_req);
        tv_label_net_worth = findViewById(R.id.tv_label_net_worth);
        tv_label_income = findViewById(R.id.tv_label_income);
        tv_aboutme = findViewById(R.id.tv_aboutme);
        tv_lookingfor = findViewById(R.id.tv_lookingfor);
        tv_info = findViewById(R.id.tv_info);
        tv_label_lookfor = findViewById(R.id.tv_label_lookfor);
        tv_label_height = findViewById(R.id.tv_label_height);
        tv_label_bodytype = findViewById(R.id.tv_label_bodytype);
        tv_label_ethnicity = findViewById(R.id.tv_label_ethnicity);
        tv_label_education = findViewById(R.id.tv_label_education);
        tv_label_occupation = findViewById(R.id.tv_label_occupation);
        tv_label_relationship = findViewById(R.id.tv_label_relationship);
        tv_label_children = findViewById(R.id.tv_label_children);
        tv_label_smoke = findViewById(R.id.tv_label_smoke);
        tv_label_drink = findViewById(R.id.tv_label_drink);
        tv_photostext = findViewById(R.id.tv_photostext);

        iv_edit_one = findViewById(R.id.iv_edit_one);
        iv_edit_two = findViewById(R.id.iv_edit_two);
        iv_edit_three = findViewById(R.id.iv_edit_three);
        iv_edit_four = findViewById(R.id.iv_edit_four);
        iv_edit_five = findViewById(R.id.iv_edit_five);
        iv_edit_six = findViewById(R.id.iv_edit_six);
        iv_edit_seven = findViewById(R.id.iv_edit_seven);
        iv_edit_eight = findViewById(R.id.iv_edit_eight);
        iv_edit_nine = findViewById(R.id.iv_edit_nine);
        iv_edit_ten = findViewById(R.id.iv_edit_ten);
        iv_edit_eleven = findViewById(R.id.iv_edit_eleven);
        iv_edit_twelve = findViewById(R.id.iv_edit_twelve);
        iv_edit_thirteen = findViewById(R.id.iv_edit_thirteen);



        lay_aboutme_req = findViewById(R.id.lay_aboutme_req);
        lay_lookingfor_required = findViewById(R.id.lay_lookingfor_required);
        lay_height_required = findViewById(R.id.lay_height_required);
        lay_education_required = findViewById(R.id.lay_education_required);
        lay_children_required = findViewById(R.id.lay_children_required);
        lay_smokes_required = findViewById(R.id.lay_smokes_required);
        lay_drinks_required = findViewById(R.id.lay_drinks_required);
        lay_relatioonship_required = findViewById(R.id.lay_relatioonship_required);
        lay_annualIncome_required = findViewById(R.id.lay_annualIncome_required);
        lay_networth_required = findViewById(R.id.lay_networth_required);
        lay_tags_required = findViewById(R.id.lay_tags_required);
        lay_btype_required = findViewById(R.id.lay_btype_required);
        lay_thnicity_required = findViewById(R.id.lay_thnicity_required);

        tv_ageLoc_req = findViewById(R.id.tv_ageLoc_req);
        rb_age = findViewById(R.id.rb_age);
        age_location = findViewById(R.id.age_location);
        flexbox_drawable_close = findViewById(R.id.flexbox_deleteable);
        tv_add_seekingtag = findViewById(R.id.tv_add_seekingtag);
        tv_lookingfor_required = findViewById(R.id.tv_lookingfor_required);

        uname_status = findViewById(R.id.uname_status);
        heading_status = findViewById(R.id.heading_status);
        tv_done_about = findViewById(R.id.tv_done);
        tv_done_look = findViewById(R.id.tv_done_look);
        header_nag_cms = findViewById(R.id.header_nag_cms);
        lay_background_nag = findViewById(R.id.lay_background_nag);
        tv_content = findViewById(R.id.tv_content);
        iv_icon = findViewById(R.id.iv_icon);
        lay_cross = findViewById(R.id.lay_cross);

        cancelButton = findViewById(R.id.cancelButton);
        makeAllPrivate = findViewById(R.id.makeAllPrivate);
        makeAllPublic = findViewById(R.id.makeAllPublic);
        deletePhotos = findViewById(R.id.deletePhotos);
        menuOptions = findViewById(R.id.menuOptions);
        saveChanges = findViewById(R.id.saveChanges);


        // The profile response arrives in onEvent as key 3102 (success) or 3103 (failure). Both
        // keys stop the shimmer started here.
        callWebToFetchUserDetails();
        onClick();
        setFont();
        if (metaDataModel != null) {
            hide();
            setVisibility();
            logVysionEvent("profileEdit", "", "Profile Edit", "view", "");
        }
        initPhotoRecyclerGrid();
        // Marks the app busy for instrumented tests. The 3102 and 124 handlers decrement it once
        // the screen is populated or saved.
        if (EspressoIdlingResource.getIdlingResource().isIdleNow()) {
            EspressoIdlingResource.increment();
        }

        trackMixpanelEvent();
    }

    /**
     * Reports one page-view event named "My Profile" with the stored uid, through the
     * activity-scoped analytics view model.
     */
    private void trackMixpanelEvent() {
        String uid = SAPreferences.readString(mContext, "uid");
        mixpanelEventsViewModel.pageViewEvent("My Profile", uid);
    }

    /**
     * The adapter starts with the cached non-default photos, which may be empty before the first
     * fetch. An ItemTouchHelper with ItemDragDropDetectionAndCallback makes tiles draggable. The
     * column count is set later by setPhotosAdapters.
     */
    private void initPhotoRecyclerGrid() {
        gridPhotos = findViewById(R.id.gridPhotos);
        gridPhotos.setExpanded(true);
        mAdapter = new UserPhotosAdapter(mContext, getPhotoList(false));
        ItemDragDropDetectionAndCallback callback = new ItemDragDropDetectionAndCallback(mAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(gridPhotos);
        gridPhotos.setAdapter(mAdapter);
    }

    /**
     * Reads the optional "tag" extra. If the extra is absent, tag stays "" and the activity
     * finishes normally.
     */
    private void getData() {
        Intent i_tag = getIntent();
        if (i_tag != null) {
            if (i_tag.hasExtra("tag")) {
                tag = i_tag.getStringExtra("tag");
            }
        }
    }

    /**
     * Swaps the shimmer placeholder and the scroll content, so exactly one of them is visible.
     * Stopping also clears the animation left on the placeholder.
     */
    private void startStopShimmer(boolean isStart) {
        if (isStart) {
            shimmer_view_container.setVisibility(VISIBLE);
            shimmer_view_container.startShimmer();
            sv_whole.setVisibility(View.GONE);
        } else {
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            sv_whole.setVisibility(VISIBLE);
        }
    }

    /**
     * Loads the default seeking tags from the cache map under key "tags". chipManagementData is
     * always replaced with a new list first, so a missing or empty entry leaves no tags: the
     * required marker is shown and the chips are not redrawn. Exceptions are swallowed, leaving
     * whatever state was reached.
     */
    private void wilfLogic() {
        try {
            chipManagementData = new ArrayList<>();
            ArrayList<SelectOptionsBean> tagsList = ModelManager.getInstance().
                    getCacheManager().wilfDefaultTags.get("tags");
            if (tagsList != null) {
                if (tagsList.size() > 0) {
                    lay_tags_required.setVisibility(View.GONE);
                    for (int i = 0; i < tagsList.size(); i++) {
                        chipManagementData.add(tagsList.get(i));
                    }
                    setTags();
                } else {
                    lay_tags_required.setVisibility(VISIBLE);
                }
            } else {
                lay_tags_required.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Redraws every chip from chipManagementData in list order, so the delete listener's position
     * i matches the list index. Checked and unchecked colours are identical, so selection is not
     * shown visually. Exceptions are swallowed.
     */
    private void setTags() {
        try {
            flexbox_drawable_close.removeAllViews();
            ChipCloudConfig config = new ChipCloudConfig()
                    .selectMode(ChipCloud.SelectMode.multi)
                    .checkedChipColor(Color.parseColor("#e0e0e0"))
                    .checkedTextColor(Color.parseColor("#000000"))
                    .uncheckedChipColor(Color.parseColor("#e0e0e0"))
                    .uncheckedTextColor(Color.parseColor("#000000"))
                    .showClose(Color.parseColor("#898989"))
                    .typeface(semiboldFont)
                    .useInsetPadding(false);

            chipLabelsToShow = new ArrayList<>();
            ChipCloud chipCloud = new ChipCloud(mContext, flexbox_drawable_close, config);
            for (int i = 0; i < chipManagementData.size(); i++) {
                chipLabelsToShow.add(chipManagementData.get(i).getValue());
            }
            chipCloud.addChips(chipLabelsToShow);
            // Deleting a chip removes the entry at that position and shows the save bar. Example:
            // with three tags, deleting position 1 leaves two and shows the bar. With exactly one
            // tag left, the user gets an alert and the chips are redrawn, so the last tag
            // survives.
            chipCloud.setDeleteListener((i, s) -> {
                if (chipManagementData == null) return;
                if (chipManagementData.isEmpty()) {
                    lay_tags_required.setVisibility(VISIBLE);
                } else if (chipManagementData.size() == 1) {   //at least one tag must be kept
                    CommonUtility.showalert(mContext, "", getString(R.string.tag_error));
                    setTags();   //restore the chips
                } else {
                    chipManagementData.remove(i);
                    lay_save.setVisibility(VISIBLE);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Hides the children and relationship rows when the IP country or location country equals the
     * china string resource, ignoring case. It returns early when account type is empty. An
     * exception, such as a null location country when the IP country does not match, is swallowed
     * and the rows stay visible.
     */
    private void hide() {
        try {
            if (metaDataModel != null) {
                if (CommonUtility.isEmpty(metaDataModel.getAccount_type())) return;
                String ip_country = metaDataModel.getIp_country();
                String location_country = metaDataModel.getLocation_country();
                if (ip_country != null) {
                    if (ip_country.equalsIgnoreCase(getString(R.string.china)) || location_country.equalsIgnoreCase(getString(R.string.china))) {
                        view_children.setVisibility(View.GONE);
                        view_relationship.setVisibility(View.GONE);
                        lay_children.setVisibility(View.GONE);
                        lay_relationship.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * For Generous accounts, shows the income and net-worth rows and the sent-gifts count, and
     * hides the wish-list controls. Any other account type gets the reverse. A null account type
     * leaves the layout unchanged.
     */
    private void setVisibility() {
        if (metaDataModel.getAccount_type() != null) {
            if (metaDataModel.getAccount_type().equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                lay_income.setVisibility(VISIBLE);
                lay_networth.setVisibility(VISIBLE);
                view_n_worth.setVisibility(VISIBLE);
                view_income.setVisibility(VISIBLE);
                tvWishLabel.setText(getString(R.string.manage_gifts_count));
                bt_manage_wish.setVisibility(View.GONE);
                descWish.setVisibility(View.GONE);
                tv_display.setText(getString(R.string.display_gifts_count));
                laySentCount.setVisibility(VISIBLE);
            } else {
                lay_income.setVisibility(View.GONE);
                lay_networth.setVisibility(View.GONE);
                view_n_worth.setVisibility(View.GONE);
                view_income.setVisibility(View.GONE);
                tvWishLabel.setText(getString(R.string.my_wish));
                bt_manage_wish.setVisibility(VISIBLE);
                descWish.setVisibility(VISIBLE);
                tv_display.setText(getString(R.string.display_wishonprofile));
                laySentCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the first load shows the shimmer; refreshes with isrefresh set update in place. When
     * offline, no request is made and a snack bar appears, leaving the shimmer as it was.
     */
    private void callWebToFetchUserDetails() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            if (!isrefresh) {
                startStopShimmer(true);
            }
            userProfileManager.getUserProfileDataRetro(mContext);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Applies the regular face to input fields and labels and the semibold face to selected values
     * and headings. The font file names must match assets shipped with the app.
     */
    private void setFont() {
        CommonUtility.setFont(tv_age, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_location, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(et_headline, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(et_uname, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(et_aboutme, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(et_lookingfor, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(et_occupation, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_aboutme_status, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_lookfor_status, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_set_genderpreference, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_selected_education, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_selected_ethnicity, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_selected_haircolor, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_lookingfortags, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_selected_relationship, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_selected_height, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_selected_btype, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_display, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_display_head, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_display_loc, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_addlocation, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_display_name, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_selected_income, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_selected_net_worth, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_selected_drink, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_selected_smokes, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_selected_children, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_selectedoccupation, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_photostext, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_info, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_aboutme, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_lookingfor, "SourceSansPro-Semibold.otf", mContext);
        CommonUtility.setFont(tv_label_bodytype, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_label_children, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_label_drink, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_label_education, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_label_ethnicity, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_label_height, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_label_lookfor, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_label_occupation, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_label_relationship, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_label_smoke, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_label_income, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_label_net_worth, "SourceSansPro-Regular.otf", mContext);
    }

    /**
     * Uses four columns at 600 dp or wider, otherwise three. It disables nested scrolling so the
     * grid scrolls with the surrounding NestedScrollView. The photo list is reloaded from the
     * cache, which also discards any drag order the grid was showing.
     */
    private void setPhotosAdapters() {
        if (Utils.getWidthDp() >= 600) {
            gridPhotos.setLayoutManager(new GridLayoutManager(this, 4));
        } else {
            gridPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        }
        gridPhotos.setNestedScrollingEnabled(false);
        mAdapter.setData(getPhotoList(false));

        gridPhotos.setAdapter(mAdapter);
    }

    /**
     * Called with a photo id or with the NONE_TYPE placeholder. The placeholder opens the picker
     * sheet, styled by the stored sex. An id opens the full-size viewer, and nothing happens when
     * the id is not among the non-default photos, because the URL is then empty.
     */
    public void onCLick(String imageUrl) {
        if (imageUrl.equalsIgnoreCase(Constants.NONE_TYPE)) {
            photoPickerSheetDialog.showBottomSheetDialog(isMale());
        } else {
            String url = getPhotoUrl(imageUrl);
            if (!CommonUtility.isEmpty(url)) {
                Intent intent = new Intent(mContext, UserSinglePhotoViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }
    }

    /**
     * True only when the stored "sex" preference equals "male", ignoring case.
     */
    private Boolean isMale() {
        String gender = SAPreferences.readString(mContext, "sex");
        return gender.equalsIgnoreCase("male");
    }

    /**
     * Linear search of the non-default photos. It returns the original-size URL of the first id
     * match, or "" when none matches.
     */
    private String getPhotoUrl(String imageUid) {
        ArrayList<CommonImagesModel> photoList = getPhotoList(false);
        String url = "";
        for (CommonImagesModel model : photoList) {
            if (Objects.equals(model.getPhoto_id(), imageUid)) {
                url = model.getOriginal();
                break;
            }
        }
        return url;
    }

    /**
     * Shows the moderation reason for a denied photo. Delete removes it with a progress dialog.
     * Upload New deletes it without a progress dialog and opens the picker sheet straight away, so
     * the new photo replaces the denied one.
     */
    public void onClickDeniedPhoto(String selected) {
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.layout_dialog_photo_denial_reason);
        RelativeLayout buttonClose = dialog.findViewById(R.id.button_close);
        TextView buttonDeletePhoto = dialog.findViewById(R.id.buttonDeletePhoto);
        TextView buttonUploadNewPhoto = dialog.findViewById(R.id.buttonUploadNewPhoto);
        TextView tv_desc_para = dialog.findViewById(R.id.tv_desc_para);

        String reason = getReasonOfDenial(selected);
        String value = getString(R.string.reason_title) + " " + reason;
        tv_desc_para.setText(value);

        buttonDeletePhoto.setOnClickListener(view -> {
            deletePhoto(selected, true);
            dialog.dismiss();
        });
        buttonUploadNewPhoto.setOnClickListener(view -> {
            deletePhoto(selected, false);
            photoPickerSheetDialog.showBottomSheetDialog(isMale());
            dialog.dismiss();
        });
        buttonClose.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Same lookup as getPhotoUrl but returns the denial reason. The result is "" when the id is
     * not found, so the dialog then shows only the title prefix.
     */
    private String getReasonOfDenial(String uid) {
        String value = "";
        ArrayList<CommonImagesModel> list = getPhotoList(false);
        for (CommonImagesModel model : list) {
            if (Objects.equals(model.getPhoto_id(), uid)) {
                value = model.getReason();
                break;
            }
        }
        return value;
    }

    /**
     * Sends the delete for one photo uid. showProgress false lets the picker sheet open without
     * being covered. The outcome is handled as an event in onEvent, and offline only a snack bar
     * is shown.
     */
    private void deletePhoto(String uid, Boolean showProgress) {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            if (showProgress)
                CommonUtility.showProgressDialog(mContext);
            userProfileManager.deletePhoto(mContext, userUid, uid);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Selecting appends a new entry. Deselecting removes every entry with that id, but only on API
     * 24 and above, where removeIf exists. On older devices the entry stays. Buttons and counter
     * are recomputed after every call.
     */
    public void onSelectPhoto(String selected, boolean isPrivate, boolean isSelected, String status) {
        PhotoCollectionModel photoCollectionModel = new PhotoCollectionModel(selected, isPrivate, status);
        if (isSelected) {
            selectedPhotos.add(photoCollectionModel);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //API >=24
                selectedPhotos.removeIf(selectedPhoto -> Objects.equals(selectedPhoto.getPhotoId(), selected));
            }
        }
        detectAndShowOptions();
        setSelectionCount();
    }

    /**
     * Matches by photo id with Objects.equals, so a null id matches a selected entry whose id is
     * also null.
     */
    public boolean isPhotoSelected(String photoId) {
        for (PhotoCollectionModel selectedPhoto : selectedPhotos) {
            if (Objects.equals(selectedPhoto.getPhotoId(), photoId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The total is the cached photo count, minus one when fewer than 20 are cached. Example: 8
     * cached with 2 selected gives "2 of 7 selected"; 20 cached gives "of 20". The counter is
     * hidden when nothing is selected, but its text is still set.
     */
    private void setSelectionCount() {
        ArrayList<CommonImagesModel> photoArray = ModelManager.getInstance().getCacheManager().getCommonImagesModelArrayList();
        int size = photoArray.size();
        if (photoArray.size() < 20) {
            size = size - 1;
        }
        int selectedPhotosSize = this.selectedPhotos.size();
        if (selectedPhotosSize == 0) {
            tvSelectionCount.setVisibility(GONE);
        } else {
            tvSelectionCount.setVisibility(VISIBLE);
        }
        String value = selectedPhotosSize + " of " + size + " selected";
        tvSelectionCount.setText(value);
    }

    /**
     * Any private photo means the selection can be made public, and any public one means it can be
     * made private. hasStatus12 means some status is not "3", and hasStatus2 means some status is
     * "3". Example: one public photo with status "1" plus one private photo with status "3" shows
     * all four buttons. If every selected photo has status "3", only delete and cancel are shown.
     * An empty selection resets everything.
     */
    private void detectAndShowOptions() {
        boolean movableToPrivate = false;
        boolean movableToPublic = false;
        boolean hasStatus12 = false;
        boolean hasStatus2 = false;

        for (PhotoCollectionModel model : selectedPhotos) {
            if (model.isPrivate()) {
                movableToPublic = true;
            } else {
                movableToPrivate = true;
            }
            if (!model.getStatus().equalsIgnoreCase("3")) {
                hasStatus12 = true;
            } else {
                hasStatus2 = true;
            }
        }

        if (movableToPublic && movableToPrivate && hasStatus12) {
            makeAllPublic.setVisibility(VISIBLE);
            makeAllPrivate.setVisibility(VISIBLE);
            deletePhotos.setVisibility(VISIBLE);
            cancelButton.setVisibility(VISIBLE);
        } else if (movableToPublic && !movableToPrivate && hasStatus12) {
            makeAllPublic.setVisibility(VISIBLE);
            makeAllPrivate.setVisibility(GONE);
            deletePhotos.setVisibility(VISIBLE);
            cancelButton.setVisibility(VISIBLE);
        } else if (!movableToPublic && movableToPrivate && hasStatus12) {
            makeAllPublic.setVisibility(GONE);
            makeAllPrivate.setVisibility(VISIBLE);
            deletePhotos.setVisibility(VISIBLE);
            cancelButton.setVisibility(VISIBLE);
        } else if (hasStatus2 && !hasStatus12) {
            makeAllPublic.setVisibility(GONE);
            makeAllPrivate.setVisibility(GONE);
            deletePhotos.setVisibility(VISIBLE);
            cancelButton.setVisibility(VISIBLE);
        } else {
            resetPhotoEditOptions();
        }
    }

    /**
     * Hides every bulk and reorder control and clears the counter. selectedPhotos itself is left
     * unchanged.
     */
    private void resetPhotoEditOptions() {
        makeAllPublic.setVisibility(GONE);
        makeAllPrivate.setVisibility(GONE);
        deletePhotos.setVisibility(GONE);
        cancelButton.setVisibility(GONE);
        saveChanges.setVisibility(GONE);
        tvSelectionCount.setVisibility(GONE);
        tvSelectionCount.setText("");
    }

    /**
     * Branches on the result code, not the request code. Result code 4 comes from the location
     * screens with extras "primary_loc" and "age", and 101 comes from the seeking-tag selector. A
     * missing extra throws, which is swallowed. A cancelled result returns before super is called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        try {
            if (resultCode == 4) {
                String resposnse = data.getStringExtra("primary_loc");
                String age = data.getStringExtra("age");
                if (!resposnse.isEmpty()) {
                    tv_location.setText(data.getStringExtra("primary_loc"));
                    tv_ageLoc_req.setVisibility(View.GONE);
                }
                // An age other than the literal "Age" is shown and triggers a quiet refetch, so
                // location-dependent data on screen is reloaded from the server.
                if (!age.equalsIgnoreCase("Age")) {
                    String value = age + " \u00B7 ";
                    tv_age.setText(value);
                    isrefresh = true;
                    callWebToFetchUserDetails();
                }
            } else if (resultCode == 101) {
                lay_save.setVisibility(VISIBLE);
                // The cached listManageTags list itself becomes chipManagementData, not a copy.
                // Later chip deletions therefore also change the cached list. An empty cache list
                // leaves no chips, yet the save bar is still shown.
                chipManagementData = new ArrayList<>();
                if (ModelManager.getInstance().getCacheManager().listManageTags.size() > 0) {
                    chipManagementData = ModelManager.getInstance().getCacheManager().listManageTags;
                }
                setTags();
            }

        } catch (Exception e) {
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tries the first location screen and falls back to the premium one only when starting the
     * first throws. Both use request code 4, and onActivityResult matches result code 4.
     */
    private void redirectToLocation() {
        try {
            Intent intent = new Intent(mContext, AddLocationsChinaPremiumActivity.class);
            startActivityForResult(intent, 4);
        } catch (Exception e) {
            Intent intent = new Intent(mContext, AddLocationsPremiumActivity.class);
            startActivityForResult(intent, 4);
        }
    }

    /**
     * Wires every listener to this activity. The range bar starts at 18–60 here, and updateUi
     * later moves its thumbs to the loaded preferences.
     */
    private void onClick() {
        age_location.setOnClickListener(this);
        tv_add_seekingtag.setOnClickListener(this);
        lay_edit_one.setOnClickListener(this);
        lay_edit_three.setOnClickListener(this);
        uname_status.setOnClickListener(this);
        heading_status.setOnClickListener(this);
        lay_edit_haircolor.setOnClickListener(this);
        lay_edit_four.setOnClickListener(this);
        lay_edit_five.setOnClickListener(this);
        lay_edit_six.setOnClickListener(this);
        lay_edit_seven.setOnClickListener(this);
        lay_edit_eight.setOnClickListener(this);
        lay_edit_nine.setOnClickListener(this);
        lay_edit_ten.setOnClickListener(this);
        lay_edit_eleven.setOnClickListener(this);

        bt_manage_wish.setOnClickListener(this);
        button_save.setOnClickListener(this);
        tv_addlocation.setOnClickListener(this);
        mBtSuggest.setOnClickListener(this);
        mIbBack.setOnClickListener(this);


        et_uname.addTextChangedListener(this);
        et_headline.addTextChangedListener(this);
        et_occupation.addTextChangedListener(this);

        imeOptions();
        lay_edit_income.setOnClickListener(this);
        lay_edit_net_worth.setOnClickListener(this);
        iv_notdoneyet.setOnClickListener(this);
        et_aboutme.addTextChangedListener(this);
        et_lookingfor.addTextChangedListener(this);
        iv_status_occupation.setOnClickListener(this);
        tv_lookfor_status.setOnClickListener(this);
        tv_aboutme_status.setOnClickListener(this);
        tv_selectedoccupation.setOnClickListener(this);
        primaryPhotoView.setOnClickListener(this);
        menuOptions.setOnClickListener(this);
        lay_cross.setOnClickListener(this);

        // setFocusableInTouchMode(true) also makes the field focusable again after a Done tap
        // turned it off. Returning false lets the normal touch handling, such as placing the
        // cursor, continue.
        et_aboutme.setOnTouchListener((view, motionEvent) -> {
            et_aboutme.setFocusableInTouchMode(true);
            return false;
        });

        et_lookingfor.setOnTouchListener((view, motionEvent) -> {
            et_lookingfor.setFocusableInTouchMode(true);
            return false;
        });

        rb_age.setRangeType(2);
        rb_age.setRangeValues(18, 60);
        rb_age.setSelectedMinValue(18);
        rb_age.setSelectedMaxValue(60);
        rb_age.setOnRangeSeekBarChangeListener(this);
        tv_lookingfor_required.setOnClickListener(this);
        tv_done_about.setOnClickListener(this);
        tv_done_look.setOnClickListener(this);
        if (sw_manage_display != null) {
            sw_manage_display.setOnCheckedChangeListener(this);
        }
        makeAllPrivate.setOnClickListener(this);
        makeAllPublic.setOnClickListener(this);
        deletePhotos.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        saveChanges.setOnClickListener(this);
    }

    /**
     * Done on the username field validates at once, bypassing the debounce. The keyboard is hidden
     * manually only below API 30. Done on the headline just hides the keyboard. Both return true
     * to consume the action.
     */
    private void imeOptions() {
        et_uname.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                String usernameedit = et_uname.getEditableText().toString();
                validateUsername(usernameedit);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    CommonUtility.hideSoftKeyboard(mContext, et_uname);
                }
                return true;
            }
            return false;
        });
        et_headline.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                try {
                    CommonUtility.hideSoftKeyboard(mContext, textView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Whitespace-only input is ignored. The raw text is stored under "usernameIPCF", but the
     * trimmed text is checked. Events 170 and 171 in onEvent show the verdict, and isSuggest is
     * cleared so the debounced check can run again.
     */
    private void validateUsername(String valueToInput) {
        if (!CommonUtility.isEmpty(valueToInput.trim())) {
            if (CommonUtility.isNetworkAvailable(mContext)) {
                SAPreferences.putString(mContext, "usernameIPCF", valueToInput);
                userProfileManager.checkUserName(mContext, valueToInput.trim());
                isSuggest = false;
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }
    }

    /**
     * Maps sex to "M" only for "male"; empty or any other value becomes "F". A missing username
     * falls back to a localized member label. Two maps are built with CommonUtility and handed to
     * obroTixManager.invokeObroTix. A null metaDataModel throws inside the try, and nothing
     * happens.
     */
    private void manageWishList() {
        try {
            String user_sig = ModelManager.getInstance().getCacheManager().getUser_sig();
            String gender = metaDataModel.getSex();
            String sex;
            if (CommonUtility.isEmpty(gender)) {
                sex = "F";
            } else {
                if (gender.equalsIgnoreCase("male")) {
                    sex = "M";
                } else {
                    sex = "F";
                }
            }
            String uname = metaDataModel.getUsername();
            if (CommonUtility.isEmpty(uname)) {
                uname = getString(R.string.attr_member);
            }
            String ccode = metaDataModel.getLocation_country_code();
            String email = metaDataModel.getEmail();
            int is_premium = metaDataModel.getIs_premium();
            HashMap<String, String> hmUserDetails = CommonUtility.userDetails(user_sig, userUid, email, sex, ccode, uname, is_premium);
            String eventName = "wishlist";
            HashMap<String, String> hmStoreDetails = CommonUtility.openStoreDetails(eventName, userUid, sex, ccode, uname);
            obroTixManager.invokeObroTix(hmUserDetails, hmStoreDetails);
        } catch (Exception e) {
        }
    }

    /**
     * Required by TextWatcher. Only afterTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Several ids share one branch, so a row, its value text and its required marker all open the
     * same picker. Each picker call passes the current option id (pending edit first, then loaded
     * value), the attribute key, and the text view to update.
     */
    @Override
    public void onClick(View v) {
        Intent i;
        CharSequence status;
        switch (v.getId()) {

            case R.id.image_button_back:
                onBackPressed();
                break;

            case R.id.age_location:
            case R.id.tv_addlocation:
                redirectToLocation();
                break;
            case R.id.bt_manage_wish:
                manageWishList();
                break;
            case R.id.bt_suggest:
                isSuggest = true;
                suggestUserName();
                break;

            // The current chips are copied into the cache before the selector opens, so it starts
            // from them. The selector's result code 101 brings the edited list back.
            case R.id.tv_add_seekingtag:
                saveTags();
                i = new Intent(mContext, UpdatedSeekingSelectorActivityNew.class);
                i.putExtra("isAll", false);
                startActivityForResult(i, 101);
                break;

            case R.id.button_save:
                saveUserProfileData();
                break;
            case R.id.lay_edit_one:
            case R.id.tv_set_genderpreference:
            case R.id.tv_lookingfor_required:
                getOptionListAndShowDialog(returnAlreadySelectedId("gender_preference"), "gender_preference", tv_set_genderpreference);
                break;

            case R.id.lay_edit_income:
            case R.id.tv_annualIncome_required:
            case R.id.tv_selected_income:
                getOptionListAndShowDialog(returnAlreadySelectedId("income"), "income", tv_selected_income);
                break;

            case R.id.lay_edit_three:
            case R.id.tv_height_required:
                getOptionListAndShowDialog(returnAlreadySelectedId("height"), "height", tv_selected_height);
                break;

            case R.id.lay_edit_four:
            case R.id.tv_btype_required:
            case R.id.tv_selected_btype:
                getOptionListAndShowDialog(returnAlreadySelectedId("body_type"), "body_type", tv_selected_btype);
                break;

            case R.id.lay_edit_five:
            case R.id.tv_selected_ethnicity:
            case R.id.tv_thnicity_required:
                getOptionListAndShowDialog(returnAlreadySelectedId("ethnicity"), "ethnicity", tv_selected_ethnicity);
                break;

            case R.id.lay_edit_six:
            case R.id.tv_education_required:
            case R.id.tv_selected_education:
                getOptionListAndShowDialog(returnAlreadySelectedId("education"), "education", tv_selected_education);
                break;

            case R.id.lay_edit_seven:
            case R.id.tv_selectedoccupation:
                getOptionListAndShowDialog(returnAlreadySelectedId("industry"), "industry", tv_selectedoccupation);
                break;

            case R.id.tv_networth_required:
            case R.id.tv_selected_net_worth:
            case R.id.lay_edit_net_worth:
                getOptionListAndShowDialog(returnAlreadySelectedId("net_worth"), "net_worth", tv_selected_net_worth);
                break;

            case R.id.lay_edit_eight:
            case R.id.tv_selected_relationship:
            case R.id.tv_relationship_required:
                getOptionListAndShowDialog(returnAlreadySelectedId("relationship_status"), "relationship_status", tv_selected_relationship);
                break;


            case R.id.lay_edit_nine:
            case R.id.tv_selected_children:
            case R.id.tv_children_required:
                getOptionListAndShowDialog(returnAlreadySelectedId("children"), "children", tv_selected_children);
                break;

            case R.id.lay_edit_ten:
            case R.id.tv_selected_smokes:
            case R.id.tv_smokes_required:
                getOptionListAndShowDialog(returnAlreadySelectedId("smoking"), "smoking", tv_selected_smokes);
                break;

            case R.id.lay_edit_eleven:
            case R.id.tv_selected_drink:
            case R.id.tv_drinks_required:
                getOptionListAndShowDialog(returnAlreadySelectedId("drinking"), "drinking", tv_selected_drink);
                break;

            case R.id.lay_edit_haircolor:
            case R.id.tv_selected_haircolor:
                getOptionListAndShowDialog(returnAlreadySelectedId("hair_color"), "hair_color", tv_selected_haircolor);
                break;


            // The banner text decides the target. The "not done yet" label opens the nag screen
            // with request code 14, and any other text opens the instructions screen.
            case R.id.iv_notdoneyet:
                status = tv_content_denied_show.getText();
                if (status.toString().equalsIgnoreCase(getString(R.string.not_done_yet_u))) {
                    i = new Intent(mContext, ContextualNagMessage1Activity.class);
                    i.putExtra("from", "NOT_DONE_YET");
                    startActivityForResult(i, 14);
                } else {
                    Intent instructionDialog = new Intent(mContext, NotDoneYetInstructionsActivity.class);
                    startActivity(instructionDialog);
                }
                break;
            case R.id.tv_done:
                et_aboutme.setFocusable(false);
                removeFocus();
                tv_done_about.setVisibility(GONE);
                CommonUtility.hideSoftKeyboard(mContext, parent);
                break;

            case R.id.tv_done_look:
                et_lookingfor.setFocusable(false);
                removeFocus();
                tv_done_look.setVisibility(GONE);
                CommonUtility.hideSoftKeyboard(mContext, parent);
                break;

            // The occupation icon counts as denied when its drawable's constant state equals the
            // denied drawable's. Only then is the cached "industry" reason shown. If the model is
            // missing, the exception is swallowed and no alert appears.
            case R.id.iv_status_occupation:
                Drawable statusOccupation = iv_status_occupation.getDrawable();
                if (statusOccupation.getConstantState().equals(getResources().getDrawable(R.drawable.denied).getConstantState())) {
                    try {
                        HashMap<String, UserProfileCommonModel> hmUserProfileModel = ModelManager.getInstance().getCacheManager().getHashMapUserProfileModel();
                        UserProfileCommonModel userProfileCommonModel = hmUserProfileModel.get("industry");
                        String reason = userProfileCommonModel.getReason();
                        CommonUtility.showalert(mContext, getString(R.string.content_denied), getString(R.string.reason_text) + ": " + reason);
                    } catch (Exception e) {
                    }
                }
                break;

            // A username or headline badge counts as denied when its text contains the
            // content-denied string. The about-me and looking-for badges below need an exact
            // case-insensitive match. checkUname, checkHeading, checkAboutMe and checkLookingFor
            // set these texts.
            case R.id.uname_status:
                status = uname_status.getText();
                if (status.toString().contains(getString(R.string.content_denied))) {
                    try {
                        HashMap<String, UserProfileCommonModel> hmUserProfileModel = ModelManager.getInstance().getCacheManager().getHashMapUserProfileModel();
                        UserProfileCommonModel userProfileCommonModel = hmUserProfileModel.get("username");
                        String reason = userProfileCommonModel.getReason();
                        CommonUtility.showalert(mContext, getString(R.string.content_denied), getString(R.string.reason_text) + ": " + reason);
                    } catch (Exception e) {
                    }
                }
                break;

            case R.id.heading_status:
                status = heading_status.getText();
                if (status.toString().contains(getString(R.string.content_denied))) {
                    try {
                        HashMap<String, UserProfileCommonModel> hmUserProfileModel = ModelManager.getInstance().getCacheManager().getHashMapUserProfileModel();
                        UserProfileCommonModel userProfileCommonModel = hmUserProfileModel.get("heading");
                        String reason = userProfileCommonModel.getReason();
                        CommonUtility.showalert(mContext, getString(R.string.content_denied), getString(R.string.reason_text) + ": " + reason);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.tv_lookfor_status:
                status = tv_lookfor_status.getText();
                if (status.toString().equalsIgnoreCase(getString(R.string.content_denied))) {
                    try {
                        HashMap<String, UserProfileCommonModel> hmUserProfileModel = ModelManager.getInstance().getCacheManager().getHashMapUserProfileModel();
                        UserProfileCommonModel userProfileCommonModel = hmUserProfileModel.get("looking_for");
                        String reason = userProfileCommonModel.getReason();
                        CommonUtility.showalert(mContext, getString(R.string.content_denied), getString(R.string.reason_text) + ": " + reason);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.tv_aboutme_status:
                status = tv_aboutme_status.getText();
                if (status.toString().equalsIgnoreCase(getString(R.string.content_denied))) {
                    try {
                        HashMap<String, UserProfileCommonModel> hmUserProfileModel = ModelManager.getInstance().getCacheManager().getHashMapUserProfileModel();
                        UserProfileCommonModel userProfileCommonModel = hmUserProfileModel.get("about_me");
                        String reason = userProfileCommonModel.getReason();
                        CommonUtility.showalert(mContext, getString(R.string.content_denied), getString(R.string.reason_text) + ": " + reason);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.tv_selected_height:
                getOptionListAndShowDialog(returnAlreadySelectedId("height"), "height", tv_selected_height);
                break;

            case R.id.deletePhotos:
                userConsentBeforePhotoEditOperation(Constants.PhotoOperationType.DELETE_ALL);
                break;
            case R.id.makeAllPublic:
                userConsentBeforePhotoEditOperation(Constants.PhotoOperationType.MOVE_TO_PUBLIC);
                break;
            case R.id.makeAllPrivate:
                userConsentBeforePhotoEditOperation(Constants.PhotoOperationType.MOVE_TO_PRIVATE);
                break;
            case R.id.lay_cross:
                closeNagBar();
                break;
            // Hides the bulk controls and reloads the grid from the cache, dropping any unsaved
            // drag order.
            case R.id.cancelButton:
                resetPhotoEditOptions();
                setPhotosAdapters();
                break;
            case R.id.saveChanges:
                saveReorderChanges();
                break;
            case R.id.primaryPhotoView:
                displayDefaultPhotoAndReturnId(false);
                break;
            // The update option is listed only when at least one public, non-default photo has
            // status "1", the same photos the selection picker offers.
            case R.id.menuOptions:
                ArrayList<String> options = getDefaultPhotoOptionList(checkUpdateProfilePhotoEligibility());
                defaultPhotoOptions(options);
                break;
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. The positive button carries the cancel
     * label and the negative button carries the red confirm label, so the request goes out from
     * the negative handler. The outcome arrives in onEvent (1124 or 1367324).
     */
    private void saveReorderChanges() {
        String confirm = getString(R.string.confirm);
        String cancel = getString(R.string.cancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.CustomDialogStyle);
        builder.setTitle("Are you sure?")
                .setMessage("Are you sure you want to save these changes?")
                .setCancelable(false)
                .setPositiveButton(cancel, (dialog, id) -> dialog.dismiss())
                .setNegativeButton(confirm, (dialog, id) -> {
                    CommonUtility.showProgressDialog(mContext);
                    userProfileManager.reorderPhotos(userUid, getReorderedPhotoUIDData());
                    dialog.dismiss();
                });
        final AlertDialog alert = builder.create();
        alert.show();
        alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(getResources().getColor(R.color.saRed));
    }

    /**
     * Numbers public photos in grid order from 0, then private photos from 0 again, skipping
     * NONE_TYPE placeholders. Example: [a public, b private, c public, NONE] gives
     * [{a,0},{c,1},{b,0}]. photoIds must be set; the saveChanges button only becomes visible
     * through setPhotoIds, which sets it.
     */
    private HashMap<String, Object> getReorderedPhotoUIDData() {
        HashMap<String, Object> inputHash = new HashMap<>();
        ArrayList<HashMap<String, Object>> listPhotos = new ArrayList<>();
        ArrayList<HashMap<String, Object>> listPhotosPublic = new ArrayList<>();
        ArrayList<HashMap<String, Object>> listPhotosPrivate = new ArrayList<>();

        int counterPublic = -1;
        int counterPrivate = -1;

        for (int i = 0; i < photoIds.size(); i++) {
            if (!photoIds.get(i).equalsIgnoreCase(Constants.NONE_TYPE)) {
                if (!isPhotoPrivate(photoIds.get(i))) {
                    counterPublic++;
                    HashMap<String, Object> hash = new HashMap<>();
                    hash.put("uid", photoIds.get(i));
                    hash.put("media_sequence", counterPublic);
                    listPhotosPublic.add(hash);
                }
            }
        }

        for (int i = 0; i < photoIds.size(); i++) {
            if (!photoIds.get(i).equalsIgnoreCase(Constants.NONE_TYPE)) {
                if (isPhotoPrivate(photoIds.get(i))) {
                    counterPrivate++;
                    HashMap<String, Object> hash = new HashMap<>();
                    hash.put("uid", photoIds.get(i));
                    hash.put("media_sequence", counterPrivate);
                    listPhotosPrivate.add(hash);
                }
            }
        }

        listPhotos.addAll(listPhotosPublic);
        listPhotos.addAll(listPhotosPrivate);
        inputHash.put("data", listPhotos);
        Timber.e("INPUT_RE_ORDER=%s", inputHash.toString());
        return inputHash;
    }

    /**
     * Case-insensitive id match over the non-default photos. An unknown id returns false, so such
     * a photo is numbered with the public ones.
     */
    private boolean isPhotoPrivate(String photoId) {
        ArrayList<CommonImagesModel> photoList = getPhotoList(false);
        for (CommonImagesModel model : photoList) {
            if (model.getPhoto_id().equalsIgnoreCase(photoId)) {
                return model.isPrivate();
            }
        }
        return false;
    }

    /**
     * With returnId true, returns the first default photo's id. Otherwise it opens that photo
     * full-size, provided its URL is not empty. It returns NONE_TYPE when there is no default
     * photo and whenever returnId is false.
     */
    private String displayDefaultPhotoAndReturnId(boolean returnId) {
        ArrayList<CommonImagesModel> photoList = getPhotoList(true);
        if (!photoList.isEmpty()) {
            if (returnId) {
                return photoList.get(0).getPhoto_id();
            } else {
                String url = photoList.get(0).getOriginal();
                if (!CommonUtility.isEmpty(url)) {
                    Intent intent = new Intent(mContext, UserSinglePhotoViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        }
        return Constants.NONE_TYPE;
    }

    /**
     * True as soon as one public, non-default photo has status "1"; an empty list gives false.
     */
    private boolean checkUpdateProfilePhotoEligibility() {
        boolean updatePhoto = false;
        ArrayList<CommonImagesModel> photoList = getPhotoList(false);
        for (CommonImagesModel model : photoList) {
            if (!model.isPrivate()) {
                if (model.getStatus().equalsIgnoreCase("1")) {
                    updatePhoto = true;
                    break;
                }
            }
        }
        return updatePhoto;
    }

    /**
     * Order is view, optional update, move to private, delete. The handler in defaultPhotoOptions
     * matches these labels by text.
     */
    private ArrayList<String> getDefaultPhotoOptionList(boolean isUpdatePhotoEligible) {
        ArrayList<String> options = new ArrayList<>();
        options.add(getString(R.string.view_profile_picture_label));
        if (isUpdatePhotoEligible)
            options.add(getString(R.string.update_profile_picture_label));
        options.add(getString(R.string.move_to_private_label));
        options.add(getString(R.string.delete_photo_label));
        return options;
    }

    /**
     * Reuses the selection sheet layout with its heading and divider hidden. Any option that is
     * not view, update or move-to-private falls through to delete, so delete must stay last and
     * unlabelled in the checks.
     */
    private void defaultPhotoOptions(ArrayList<String> list) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mContext);
        @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.dialog_selection_user_profile, null);
        sheetView.setFitsSystemWindows(true);
        TextView tvTopHeading = sheetView.findViewById(R.id.tv_topheading);
        tvTopHeading.setVisibility(GONE);
        sheetView.findViewById(R.id.view_one).setVisibility(GONE);
        RecyclerView options = sheetView.findViewById(R.id.lv_selectionchoice);
        options.setHasFixedSize(true);
        options.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MenuOptionsListAdapter adapter = new MenuOptionsListAdapter(mContext, list, "");
        options.setAdapter(adapter);
        mBottomSheetDialog.setContentView(sheetView);
        ItemClickSupport.addTo(options).setOnItemClickListener((parent, position, v) -> {
            String selectedOption = list.get(position);
            if (selectedOption.equalsIgnoreCase(getString(R.string.view_profile_picture_label))) {
                displayDefaultPhotoAndReturnId(false);
            } else if (selectedOption.equalsIgnoreCase(getString(R.string.update_profile_picture_label))) {
                defaultPhotoSelectionPicker();
            } else if (selectedOption.equalsIgnoreCase(getString(R.string.move_to_private_label))) {
                userConsentBeforeDefaultPhotoOperation(Constants.PhotoOperationType.MOVE_TO_PRIVATE);
            } else {
                userConsentBeforeDefaultPhotoOperation(Constants.PhotoOperationType.DELETE_ALL);
            }
            mBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog.show();
    }

    /**
     * Same swapped button roles as saveReorderChanges. The default photo uid is looked up again at
     * confirm time, so it targets whichever photo is default then.
     */
    private void userConsentBeforeDefaultPhotoOperation(Constants.PhotoOperationType operationType) {
        String title = "Are you sure?";
        String message = "";
        String cancel = getString(R.string.cancel);
        String confirm = getString(R.string.confirm);
        switch (operationType) {
            case DELETE_ALL:
                message = "Are you sure you want to delete your profile picture?";
                break;
            case MOVE_TO_PRIVATE:
                message = "Are you sure you want to move this photo to private?";
                break;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.CustomDialogStyle);
        String finalMessage = message;
        builder.setTitle(title)
                .setMessage(finalMessage)
                .setCancelable(false)
                .setPositiveButton(cancel, (dialog, id) -> dialog.dismiss())
                .setNegativeButton(confirm, (dialog, id) -> {
                    String uid = displayDefaultPhotoAndReturnId(true);
                    switch (operationType) {
                        case MOVE_TO_PRIVATE:
                            CommonUtility.showProgressDialog(mContext, true, "Moving photo to private..");
                            userProfileManager.moveToPrivateSingle(mContext, userUid, uid);
                            break;
                        case DELETE_ALL:
                            CommonUtility.showProgressDialog(mContext, true, "Deleting profile picture..");
                            userProfileManager.deletePhoto(mContext, userUid, uid);
                            break;
                    }
                    dialog.dismiss();
                });
        final AlertDialog alert = builder.create();
        alert.show();
        alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(getResources().getColor(R.color.saRed));
    }

    /**
     * Lists public, approved, non-default photos with the first one preselected. Pressing the
     * button reads the adapter's photoUidSelected, and an empty selection just closes the dialog.
     * The column rule matches the main grid.
     */
    private void defaultPhotoSelectionPicker() {
        Dialog builder = new Dialog(this);
        builder.setCancelable(true);
        builder.setContentView(R.layout.default_photo_selection_picker);
        ImageView closeButton = builder.findViewById(R.id.closeButton);
        ExpandableGridView listLibrary = builder.findViewById(R.id.listLibrary);
        Button setAsProfilePhoto = builder.findViewById(R.id.setProfilePhoto);
        if (Utils.getWidthDp() >= 600) {
            listLibrary.setLayoutManager(new GridLayoutManager(this, 4));
        } else {
            listLibrary.setLayoutManager(new GridLayoutManager(this, 3));
        }
        PhotoLibraryAdapter adapter = new PhotoLibraryAdapter(mContext, getPublicAndApproved());
        listLibrary.setAdapter(adapter);
        setAsProfilePhoto.setOnClickListener(view -> {
            String uidSelected = adapter.photoUidSelected;
            if (!CommonUtility.isEmpty(uidSelected)) {
                userProfileManager.makePhotoAsDefault(mContext, userUid, uidSelected);
            }
            builder.dismiss();
        });
        closeButton.setOnClickListener(view -> builder.dismiss());
        builder.show();
        // Width is display width × 1.0, for example 1080 px gives 1080 px. The attributes are
        // copied from the window's current ones and applied after show().
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        WindowManager.LayoutParams layoutParam = new WindowManager.LayoutParams();
        Window window = builder.getWindow();
        layoutParam.copyFrom(window.getAttributes());
        int dialogWindowWidth = (int) (displayWidth * 1.0f);
        layoutParam.width = dialogWindowWidth;
        window.setAttributes(layoutParam);
    }

    /**
     * Reads the cached list directly, so its order is whatever order the last getPhotoList sort
     * left in place. Only the first match gets the preselected flag, because counter is 0 only
     * then.
     */
    private ArrayList<PhotoLibrarySelectionModel> getPublicAndApproved() {
        ArrayList<PhotoLibrarySelectionModel> list = new ArrayList<>();
        ArrayList<CommonImagesModel> photoArray = ModelManager.getInstance().getCacheManager().getCommonImagesModelArrayList();
        int counter = 0;
        for (CommonImagesModel model : photoArray) {
            if (!model.isDefault() && !model.isPrivate()) {
                if (model.getStatus().equalsIgnoreCase("1")) {
                    list.add(new PhotoLibrarySelectionModel(model.getThumb(), model.getPhoto_id(), (counter == 0)));
                    counter++;
                }
            }
        }
        return list;
    }

    /**
     * Builds a count-aware message. Example: 3 selected with MOVE_TO_PUBLIC gives the label, then
     * " 3 photos public?"; 1 selected gives " 1 photo". Any other operation gets the delete
     * wording. Confirm sits on the red negative button.
     */
    private void userConsentBeforePhotoEditOperation(Constants.PhotoOperationType operationType) {
        String title = "Are you sure?";
        String message = "";
        String cancel = getString(R.string.cancel);
        String confirm = getString(R.string.confirm);
        String messageLabel = getString(R.string.would_you_like_top_move_label);
        int selectedSize = selectedPhotos.size();
        String suffix;
        if (selectedSize > 1) {
            suffix = " photos";
        } else {
            suffix = " photo";
        }
        switch (operationType) {
            case MOVE_TO_PRIVATE:
                message = messageLabel + " " + selectedSize + suffix + " private?";
                break;
            case MOVE_TO_PUBLIC:
                message = messageLabel + " " + selectedSize + suffix + " public?";
                break;
            default:
                message = getString(R.string.are_you_sure_you_wants_to_delete) + " " + selectedSize + suffix + " ?";
                break;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.CustomDialogStyle);
        String finalMessage = message;
        builder.setTitle(title)
                .setMessage(finalMessage)
                .setCancelable(false)
                .setPositiveButton(cancel, (dialog, id) -> dialog.dismiss())
                .setNegativeButton(confirm, (dialog, id) -> {
                    movePhotosOnServer(operationType);
                    dialog.dismiss();
                });
        final AlertDialog alert = builder.create();
        if (alert != null) {
            alert.show();
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(getResources().getColor(R.color.saRed));
        }
    }

    /**
     * Each request is built from selectedPhotos before the list is replaced, so it must be built
     * first. True means move to public, false move to private. Deletion sends a query string
     * instead of a map.
     */
    private void movePhotosOnServer(Constants.PhotoOperationType operationType) {
        switch (operationType) {
            case MOVE_TO_PRIVATE:
                CommonUtility.showProgressDialog(mContext, true, "Moving photos to private..");
                userProfileManager.makePhotoMove(false, userUid, getInputPhotoUIDs());
                break;
            case DELETE_ALL:
                CommonUtility.showProgressDialog(mContext, true, "Deleting photos..");
                userProfileManager.deletePhotos(mContext, userUid, queryToDeletePhotos());
                break;
            case MOVE_TO_PUBLIC:
                CommonUtility.showProgressDialog(mContext, true, "Moving photos to public..");
                userProfileManager.makePhotoMove(true, userUid, getInputPhotoUIDs());
                break;
        }
        selectedPhotos = new ArrayList<>();
    }

    /**
     * Example: ids a and b give "photo_uids[]=a&photo_uids[]=b&", ending in a trailing ampersand.
     * An empty selection gives "".
     */
    private String queryToDeletePhotos() {
        StringBuilder queryRequest = new StringBuilder();
        for (PhotoCollectionModel selectedPhoto : selectedPhotos) {
            String value = "photo_uids[]=" + selectedPhoto.getPhotoId() + "&";
            queryRequest.append(value);
        }
        Timber.e("queryToDelete=> " + queryRequest);
        return queryRequest.toString();
    }

    /**
     * Wraps the selected ids in a single "photo_uids" entry, in selection order.
     */
    private HashMap<String, ArrayList<String>> getInputPhotoUIDs() {
        HashMap<String, ArrayList<String>> photoUids = new HashMap<>();
        ArrayList<String> uids = new ArrayList<>();
        for (PhotoCollectionModel selectedPhoto : selectedPhotos) {
            uids.add(selectedPhoto.getPhotoId());
        }
        photoUids.put("photo_uids", uids);
        Timber.e("inputPhotoUids=> " + photoUids);
        return photoUids;
    }

    /**
     * Passes the lower-cased sex. gender stays null when metadata or its sex is missing, because
     * the exception is swallowed. The suggestion returns as event 13444.
     */
    private void suggestUserName() {
        String gender = null;
        try {
            if (metaDataModel != null) {
                gender = metaDataModel.getSex().toLowerCase();
            }
        } catch (Exception e) {
        }
        if (userProfileManager != null) {
            if (CommonUtility.isNetworkAvailable(mContext)) {
                userProfileManager.fetchNickname(gender);
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }
    }

    /**
     * Replaces the cached listManageTags with a fresh list holding copies of the current chip
     * entries. It stays empty when there are no chips.
     */
    private void saveTags() {
        try {
            ModelManager.getInstance().getCacheManager().listManageTags = new ArrayList<>();

            if (chipManagementData != null) {
                if (chipManagementData.size() > 0) {
                    ModelManager.getInstance().getCacheManager().listManageTags.addAll(chipManagementData);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The body is built before validation and is discarded if validation fails. A locale whose
     * string contains zh_CN, zh_HK or zh_TW uses the shorter minimums. For example,
     * Locale.toString() can give "zh_CN_#Hans", which still contains "zh_CN". The success path is
     * event 124 in onEvent.
     */
    private void saveUserProfileData() {
        if (EspressoIdlingResource.getIdlingResource().isIdleNow()) {
            EspressoIdlingResource.increment();
        }

        tv_done_look.setVisibility(GONE);
        tv_done_about.setVisibility(GONE);
        // Resetting the first-change flags means the next programmatic setText after a refetch
        // will not bring the Done buttons back.
        isFirst = true;
        isFirstLook = true;

        et_lookingfor.setFocusable(false);
        et_aboutme.setFocusable(false);

        removeFocus();
        CommonUtility.hideSoftKeyboard(mContext, parent);

        HashMap<String, Object> inputParams;
        inputParams = inputBody();
        boolean isCC = false;
        Locale loc = Locale.getDefault();
        String lan = loc.toString();
        if (lan.contains("zh_CN")) {
            isCC = true;
        } else if (lan.contains("zh_HK")) {
            isCC = true;
        } else if (lan.contains("zh_TW")) {
            isCC = true;
        }
        if (!isCC) {
            if (returnValidity()) {
                if (CommonUtility.isNetworkAvailable(mContext)) {
                    CommonUtility.showProgressDialog(EditProfileActivity.this);
                    userProfileManager.saveUserProfileEditedAttributes(userUid, inputParams, "userProfile");
                } else {
                    CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                }
            }
        } else {
            if (returnValidityChina()) {
                if (CommonUtility.isNetworkAvailable(mContext)) {
                    CommonUtility.showProgressDialog(EditProfileActivity.this);
                    userProfileManager.saveUserProfileEditedAttributes(userUid, inputParams, "userProfile");
                } else {
                    CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                }
            }
        }
    }


    /**
     * Cannot be cancelled. OK closes the dialog, then finishes according to tag: "interest" and
     * "seeking" go through delayed helpers that set a result, and anything else finishes at once.
     */
    private void showAlertForAfterUpdate(String title, String
            msg) {
        String okSTR = getString(R.string.ok);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.CustomDialogStyle);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(okSTR, (dialog, id) -> {
            dialog.dismiss();
            if (tag.equalsIgnoreCase("interest")) {
                finishIfFromInterests();
            } else if (tag.equalsIgnoreCase("seeking")) {
                finishIfFromSeeking();
            } else {
                finish();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Save starts a normal save, and the activity stays open until the 124 alert is confirmed.
     * Cancel finishes without saving, discarding every pending edit.
     */
    private void doYouWantSaveProfile(String
                                              title, String msg) {
        String save = getString(R.string.save);
        String cancel = getString(R.string.cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.CustomDialogStyle);
        builder.setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(save, (dialog, id) -> {
                    saveUserProfileData();
                    dialog.dismiss();
                })
                .setNegativeButton(cancel, (dialog, id) -> {
                    dialog.dismiss();
                    finish();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void showforceKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }


    /**
     * Empty fields pass. Non-empty fields must fit: about me and looking for 50–4000 characters,
     * headline 4–50, occupation 2–50. Only the first failure is shown. The minimums count the
     * trimmed text, as it is sent; the other lengths count the untrimmed text. Example: a
     * 30-character about-me fails here but passes returnValidityChina().
     */
    private boolean returnValidity() {
        String aboutMe = et_aboutme.getEditableText().toString();
        String lookingFor = et_lookingfor.getEditableText().toString();
        String headline = et_headline.getEditableText().toString();
        String occupation = et_occupation.getEditableText().toString();
        boolean validity = false;

        if (!CommonUtility.isEmpty(aboutMe) && aboutMe.trim().length() < 50) {
            CommonUtility.showSnackBar(parent, getString(R.string.aboutme_min_common));
        } else if (!CommonUtility.isEmpty(aboutMe) && aboutMe.length() > 4000) {
            CommonUtility.showSnackBar(parent, getString(R.string.aboutme_max_common));
        } else if (!CommonUtility.isEmpty(lookingFor) && lookingFor.trim().length() < 50) {
            CommonUtility.showSnackBar(parent, getString(R.string.looking_min_common));
        } else if (!CommonUtility.isEmpty(lookingFor) && lookingFor.length() > 4000) {
            CommonUtility.showSnackBar(parent, getString(R.string.looking_max_common));
        } else if (!CommonUtility.isEmpty(headline) && headline.trim().length() < 4) {
            CommonUtility.showSnackBar(parent, getString(R.string.headline_min_common));
        } else if (!CommonUtility.isEmpty(headline) && headline.length() > 50) {
            CommonUtility.showSnackBar(parent, getString(R.string.headline_max_common));
        } else if (!CommonUtility.isEmpty(occupation) && occupation.length() < 2) {
            CommonUtility.showSnackBar(parent, getString(R.string.occupation_min_common));
        } else if (!CommonUtility.isEmpty(occupation) && occupation.length() > 50) {
            CommonUtility.showSnackBar(parent, getString(R.string.occupation_max_common));
        } else {
            validity = true;
        }
        return validity;
    }

    /**
     * Same rules and order as returnValidity, but about me and looking for need only 15 trimmed
     * characters. Example: a 20-character about-me passes here and fails returnValidity.
     */
    private boolean returnValidityChina() {
        String aboutMe = et_aboutme.getEditableText().toString();
        String lookingFor = et_lookingfor.getEditableText().toString();
        String headline = et_headline.getEditableText().toString();
        String occupation = et_occupation.getEditableText().toString();
        boolean validity = false;

        if (!CommonUtility.isEmpty(aboutMe) && aboutMe.trim().length() < 15) {
            CommonUtility.showSnackBar(parent, getString(R.string.aboutme_min_chin));
        } else if (!CommonUtility.isEmpty(aboutMe) && aboutMe.length() > 4000) {
            CommonUtility.showSnackBar(parent, getString(R.string.aboutme_max_common));
        } else if (!CommonUtility.isEmpty(lookingFor) && lookingFor.trim().length() < 15) {
            CommonUtility.showSnackBar(parent, getString(R.string.looking_min_china));
        } else if (!CommonUtility.isEmpty(lookingFor) && lookingFor.length() > 4000) {
            CommonUtility.showSnackBar(parent, getString(R.string.looking_max_common));
        } else if (!CommonUtility.isEmpty(headline) && headline.trim().length() < 4) {
            CommonUtility.showSnackBar(parent, getString(R.string.headline_min_common));
        } else if (!CommonUtility.isEmpty(headline) && headline.length() > 50) {
            CommonUtility.showSnackBar(parent, getString(R.string.headline_max_common));
        } else if (!CommonUtility.isEmpty(occupation) && occupation.length() < 2) {
            CommonUtility.showSnackBar(parent, getString(R.string.occupation_min_common));
        } else if (!CommonUtility.isEmpty(occupation) && occupation.length() > 50) {
            CommonUtility.showSnackBar(parent, getString(R.string.occupation_max_common));
        } else {
            validity = true;
        }
        return validity;
    }

    /**
     * Each text field is sent trimmed when it is not empty and either has no baseline or differs
     * from the baseline ignoring case. Example: baseline "abc" with field "abc " differs, so "abc"
     * is sent. A field cleared to empty is not sent. Seeking tags are sent whenever any exist, and
     * the age pair is always sent.
     */
    private HashMap<String, Object> inputBody() {
        HashMap<String, Object> inputParms = new HashMap<>();
        String username = et_uname.getEditableText().toString();
        String aboutMe = et_aboutme.getEditableText().toString();
        String lookingFor = et_lookingfor.getEditableText().toString();
        String heading = et_headline.getEditableText().toString();

        try {
            if (!CommonUtility.isEmpty(username)) {
                if (usernameInitial.isEmpty()) {
                    inputParms.put("username", username.trim());
                } else if (!usernameInitial.equalsIgnoreCase(username)) {
                    inputParms.put("username", username.trim());
                }
            }

            if (!CommonUtility.isEmpty(aboutMe)) {
                if (aboutMeInitial.isEmpty()) {
                    inputParms.put("about_me", aboutMe.trim());
                } else if (!aboutMeInitial.equalsIgnoreCase(aboutMe)) {
                    inputParms.put("about_me", aboutMe.trim());
                }
            }

            if (!CommonUtility.isEmpty(lookingFor)) {
                if (lookingForInitial.isEmpty()) {
                    inputParms.put("looking_for", lookingFor.trim());
                } else if (!lookingForInitial.equalsIgnoreCase(lookingFor)) {
                    inputParms.put("looking_for", lookingFor.trim());
                }
            }

            if (!CommonUtility.isEmpty(heading)) {
                if (headlineInitial.isEmpty()) {
                    inputParms.put("heading", heading.trim());
                } else if (!headlineInitial.equalsIgnoreCase(heading)) {
                    inputParms.put("heading", heading.trim());
                }
            }

            if (chipManagementData != null) {
                if (chipManagementData.size() > 0) {
                    JSONArray jarr = new JSONArray();
                    for (int i = 0; i < chipManagementData.size(); i++) {
                        jarr.put(chipManagementData.get(i).getId());
                    }
                    inputParms.put("seeking_tags", toStringArray(jarr));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Copies every pending option. A gender preference of "both" becomes an array of the two
        // fixed ids, and every other pending value is sent as its single option id string.
        if (!hmForConstructApiParams.isEmpty()) {
            for (Map.Entry<String, String> entry : hmForConstructApiParams.entrySet()) {
                try {
                    if (entry.getKey().toString().equalsIgnoreCase("gender_preference")) {
                        if (entry.getValue().toString().equalsIgnoreCase("both")) {
                            JSONArray jarr = new JSONArray();
                            jarr.put("248");
                            jarr.put("249");
                            inputParms.put("gender_preference", toStringArray(jarr));
                        } else {
                            inputParms.put(entry.getKey().toString(), entry.getValue().toString());
                        }
                    } else {
                        inputParms.put(entry.getKey().toString(), entry.getValue().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            minAge = rb_age.getSelectedMinValue().intValue();
            maxAge = rb_age.getSelectedMaxValue().intValue();
            inputParms.put("preferred_min_age", minAge);
            inputParms.put("preferred_max_age", maxAge);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Timber.e("inputBody=" + inputParms.toString());
        return inputParms;
    }

    /**
     * Converts the JSON array to a String array position by position. optString gives "" for a
     * missing entry, and a null array returns null.
     */
    private String[] toStringArray(JSONArray array) {
        if (array == null)
            return null;
        String[] arr = new String[array.length()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = array.optString(i);
        }
        return arr;
    }

    /**
     * Every event first dismisses any progress dialog, even keys this switch ignores. Keys with no
     * case do nothing else.
     */
    @Subscribe
    public void onEvent(EventBean event) {
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            // Refetches without the shimmer or any isrefresh change, so the content stays visible
            // while the request runs.
            case 123:
                if (CommonUtility.isNetworkAvailable(mContext)) {
                    userProfileManager.getUserProfileDataRetro(mContext);
                }
                break;
            // Shows the server error as an alert whose title is the response and whose message is
            // the tag text. A message containing the username-exists text also turns the hint red.
            case 103:
                try {
                    if (!event.getTagFragment().isEmpty()) {
                        if (event.getTagFragment().contains("The username already exists")) {
                            tv_hint.setVisibility(VISIBLE);
                            tv_hint.setText(getString(R.string.oops_choice));
                            tv_hint.setTextColor(getResources().getColor(R.color.red_uname));
                        }
                    }
                } catch (Exception e) {
                }
                CommonUtility.showalert(mContext, event.getResponse(), event.getTagFragment());
                break;

            // Fills the suggested nickname and checks it directly. validateUsername is not called,
            // so isSuggest stays true and the debounce keeps skipping until the Done key runs
            // validateUsername. An empty suggestion clears the field.
            case 13444:
                String username = event.getTagFragment();
                if (!CommonUtility.isEmpty(username)) {
                    et_uname.setText(username);
                    userProfileManager.checkUserName(mContext, username.trim());
                } else {
                    et_uname.setText("");
                }
                break;
            // The order matters. updateUi fills the fields, the required markers are then computed
            // from that text, saveInitialSetData snapshots it as the baseline, and isPopulated is
            // set last. The setText calls inside updateUi therefore never raise the save bar.
            case 3102:
                startStopShimmer(false);
                metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
                if (metaDataModel != null) {
                    setVisibility();
                }
                setDefaultPhoto();
                setPhotosAdapters();
                updateUi();
                setAge();
                showObviousFieldsAndPutPlusIfNeverFilledOut();
                checkMarketAndShowHideWilf();
                wilfLogic();
                saveInitialSetData();
                checkProfileAttributeDataAndCall();
                nagBarOperate();
                if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.decrement();
                }
                isPopulated = true;
                // Two seconds after population, sends the device language if updateUi found none.
                new Handler().postDelayed(() -> {
                    if (!isLangExist) {
                        saveLanguage();
                    }
                }, 2000);
                break;
            case 3103:
                startStopShimmer(false);
                CommonUtility.showSnackBar(parent, getString(R.string.failed_update_profile));
                break;

            case 6756:
                CommonUtility.showalert(mContext, getString(R.string.some_went_wrong), getString(R.string.try_again));
                break;

            // Save succeeded. The profile is refetched quietly, and the alert's title drops the
            // last character of the resource text, for example "Profile." becomes "Profile".
            // Confirming the alert finishes the activity.
            case 124:
                metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
                isrefresh = true;
                callWebToFetchUserDetails();
                showAlertForAfterUpdate(getString(R.string.profile_dot).substring(0, getString(R.string.profile_dot).length() - 1),
                        getString(R.string.profile_updated_success));

                if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.decrement();
                }
                break;

            case 4030209:
                CommonUtility.showalert(this, "Error", "Something went wrong, please try again!");
                break;
            // 170 marks the checked username as available (green) and 171 as unavailable (red).
            // Any later username edit hides the hint again.
            case 170:
                tv_hint.setVisibility(VISIBLE);
                tv_hint.setText(getString(R.string.good_choice));
                tv_hint.setTextColor(getResources().getColor(R.color.green_uname));
                break;

            case 171:
                tv_hint.setVisibility(VISIBLE);
                tv_hint.setText(getString(R.string.oops_choice));
                tv_hint.setTextColor(getResources().getColor(R.color.red_uname));
                break;

            case 40306020:
                CommonUtility.showalert(this, getString(R.string.limit_reached_photo), getString(R.string.limit_reach_desc));
                break;

            case 98457:
                getUuidAndUploadUrl();
                break;

            // Both keys refetch quietly and hide the bulk controls; the order of the two calls
            // differs between them but the effect is the same.
            case 1322324:
                isrefresh = true;
                callWebToFetchUserDetails();
                resetPhotoEditOptions();
                break;

            case 1124:
                isrefresh = true;
                resetPhotoEditOptions();
                callWebToFetchUserDetails();
                break;

            // Starts the background upload of photoUri with the new photo uid and the two URLs
            // from the event. photoUri must already be set by processImage. isPrivate carries the
            // choice made in the picker sheet.
            case 98453:
                String photo_uid = event.getResponse();
                String org_s3_url = event.getAdditionalMessage();
                String org_sa_url = event.getTagFragment();
                Toast.makeText(this, getString(R.string.uploading_photo_toast), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, NonBlockingFileUploadService.class);
                Bundle extra = new Bundle();
                extra.putString("uri", photoUri.toString());
                extra.putBoolean("ipcf", false);
                extra.putBoolean("is_private", isPrivate);
                extra.putString("photo_uid", photo_uid);
                extra.putString("org_s3_url", org_s3_url);
                extra.putString("org_sa_url", org_sa_url);
                intent.putExtra("data", extra);
                startService(intent);
                break;

            case 1367324:
                CommonUtility.showSnackBar(parent, "Failed to reorder photos. Please try again.");
                resetPhotoEditOptions();
                break;

            case 40002008:
                CommonUtility.showalert(mContext, getString(R.string.age_lessthaneighteen_title), getString(R.string.age_lessthaneighteen_details));
                break;

            // Clears all stored data, opens the login host and finishes, so the user must sign in
            // again.
            case 40101013:
                CommonUtility.clearAllData(mContext);
                startActivity(new Intent(mContext, LoginHostActivity.class));
                finish();
                break;
        }
    }

    /**
     * Age "0" shows a localized placeholder. A null age throws and is caught, showing the same
     * placeholder. Each value ends with a spaced middle dot that joins it to the location text.
     */
    private void setAge() {
        if (metaDataModel != null) {
            String age = metaDataModel.getAge();
            try {
                if (age.equalsIgnoreCase("0")) {
                    String value = getString(R.string.msg_rest_age) + " \u00B7 ";
                    tv_age.setText(value);
                } else {
                    String value = age + " \u00B7 ";
                    tv_age.setText(value);
                }
            } catch (Exception e) {
                String value = getString(R.string.msg_rest_age) + " \u00B7 ";
                tv_age.setText(value);
            }
        }
    }

    /**
     * Reports resume and pause to the application object so it can tell whether an activity is in
     * the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SAApplication.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SAApplication.activityPaused();
    }

    /**
     * Shows the seeking-tags header only for the "Global" or "traditional" market, ignoring case.
     */
    private void checkMarketAndShowHideWilf() {
        String market = ModelManager.getInstance().getCacheManager().getMarketMetaData();
        if (market.equalsIgnoreCase("Global") || market.equalsIgnoreCase("traditional")) {
            lay_lookfortagsheader.setVisibility(VISIBLE);
        } else {
            lay_lookfortagsheader.setVisibility(View.GONE);
        }
    }

    /**
     * Records the loaded text as the baseline for change detection. It also hides the character
     * counters that population made visible through afterTextChanged.
     */
    private void saveInitialSetData() {
        usernameInitial = et_uname.getEditableText().toString();
        headlineInitial = et_headline.getEditableText().toString();
        aboutMeInitial = et_aboutme.getEditableText().toString();
        lookingForInitial = et_lookingfor.getEditableText().toString();
        occupationInitial = et_occupation.getEditableText().toString();
        tv_charcount_one.setVisibility(GONE);
        tv_charcount_look.setVisibility(GONE);
    }

    /**
     * Checks tag again after a 300 ms delay before setting result 6 and finishing.
     * finishIfFromInterests does the same with result 3 and updated=true.
     */
    private void finishIfFromSeeking() {
        new Handler().postDelayed(() -> {
            if (tag.equalsIgnoreCase("seeking")) {
                setResult(6, new Intent());
                finish();
            }
        }, 300);
    }

    private void finishIfFromInterests() {
        new Handler().postDelayed(() -> {
            if (tag.equalsIgnoreCase("interest")) {
                Intent intent = new Intent();
                intent.putExtra("updated", true);
                setResult(3, intent);
                finish();
            }
        }, 300);
    }

    /**
     * The image comes from metadata's profile_picture, not from the photo list. The option menu
     * shows only when a default photo exists, so its default-photo actions have a target. The
     * placeholder depends on sex; with no metadata it is the male one and the URL is null.
     */
    private void setDefaultPhoto() {
        ArrayList<CommonImagesModel> photoList = getPhotoList(true);
        primaryPhotoView.setVisibility(VISIBLE);
        String gender = "male";
        String url = null;
        if (metaDataModel != null) {
            gender = metaDataModel.getSex();
            url = metaDataModel.getProfile_picture();
        }
        if (!photoList.isEmpty()) {
            menuOptions.setVisibility(VISIBLE);
        } else {
            menuOptions.setVisibility(GONE);
        }
        if (gender.equalsIgnoreCase("male")) {
            Glide.with(mContext)
                    .load(url)
                    .placeholder(R.drawable.nophoto_male_new)
                    .into(primaryPhotoView);
        } else {
            Glide.with(mContext)
                    .load(url)
                    .placeholder(R.drawable.nophoto_female_new)
                    .into(primaryPhotoView);
        }
    }

    /**
     * A pending edit wins over the loaded value, and "" means nothing is selected. Example: height
     * loaded as "10" and pending "12" gives "12". Exceptions give "".
     */
    private String returnAlreadySelectedId(String keyToSearchValueOfIt) {
        String idOfIt = "";
        try {
            if (hmForConstructApiParams.size() > 0) {
                if (hmForConstructApiParams.containsKey(keyToSearchValueOfIt)) {
                    idOfIt = hmForConstructApiParams.get(keyToSearchValueOfIt);
                } else {
                    HashMap<String, UserProfileCommonModel> hmUserProfileModel = ModelManager.getInstance().getCacheManager().getHashMapUserProfileModel();
                    if (hmUserProfileModel.containsKey(keyToSearchValueOfIt)) {
                        idOfIt = hmUserProfileModel.get(keyToSearchValueOfIt).getId();
                    }
                }
            } else {
                HashMap<String, UserProfileCommonModel> hmUserProfileModel = ModelManager.getInstance().getCacheManager().getHashMapUserProfileModel();
                if (hmUserProfileModel.containsKey(keyToSearchValueOfIt)) {
                    idOfIt = hmUserProfileModel.get(keyToSearchValueOfIt).getId();
                }
            }
        } catch (Exception e) {
        }
        return idOfIt;
    }

    /**
     * Walks every cached profile entry and updates only the views whose keys it knows.
     * is_approved, is_any_attribute_denied_before and is_profile_sent_to_pas must be present,
     * because their values are read outside any try.
     */
    @SuppressLint("SetTextI18n")
    private void updateUi() {
        UserProfileCommonModel attributeModel;
        HashMap<String, UserProfileCommonModel> hmUserProfileModel = ModelManager.getInstance().getCacheManager().getHashMapUserProfileModel();
        String is_approved = hmUserProfileModel.get("is_approved").getValue();
        String is_any_attribute_denied_before = hmUserProfileModel.get("is_any_attribute_denied_before").getValue();
        String is_profile_sent_to_pas = hmUserProfileModel.get("is_profile_sent_to_pas").getValue();

        for (Map.Entry<String, UserProfileCommonModel> entry : hmUserProfileModel.entrySet()) {
            String key = entry.getKey().toString();

            switch (key) {
                case "location":
                    String locationValue = hmUserProfileModel.get("location").getValue();
                    tv_location.setText(locationValue.trim());
                    break;
                // The loaded ages become the baseline (minSelectedAge, maxSelectedAge) and move
                // the bar's thumbs. A non-numeric value throws out of updateUi.
                case "preferred_min_age":
                    attributeModel = hmUserProfileModel.get("preferred_min_age");
                    minSelectedAge = Integer.parseInt(attributeModel.getValue());
                    rb_age.setSelectedMinValue(Integer.parseInt(attributeModel.getValue()));
                    break;
                case "preferred_max_age":
                    attributeModel = hmUserProfileModel.get("preferred_max_age");
                    maxSelectedAge = Integer.parseInt(attributeModel.getValue());
                    rb_age.setSelectedMaxValue(Integer.parseInt(attributeModel.getValue()));
                    break;
                case "income":
                    try {
                        String incomeAttribute = hmUserProfileModel.get("income").getValue();
                        String localisedValueStringIncome = CommonDataTransform.returnLocalisedAttributeValue(mContext, incomeAttribute);
                        tv_selected_income.setText(Html.fromHtml(localisedValueStringIncome));
                        setSpan(tv_selected_income);
                    } catch (Exception e) {
                    }
                    break;
                case "net_worth":
                    try {
                        String value = hmUserProfileModel.get("net_worth").getValue();
                        String netWorth = CommonDataTransform.returnLocalisedAttributeValue(mContext, value);
                        tv_selected_net_worth.setText(Html.fromHtml(netWorth));
                        setSpan(tv_selected_net_worth);
                    } catch (Exception e) {
                    }
                    break;
                case "looking_for":
                    attributeModel = hmUserProfileModel.get("looking_for");
                    this.et_lookingfor.setVisibility(VISIBLE);
                    this.et_lookingfor.setText(attributeModel.getValue());
                    this.et_lookingfor.setSelection(this.et_lookingfor.getEditableText().toString().length());
                    checkLookingFor(attributeModel.getStatus(), attributeModel.getIs_disallow_post_moderation(), is_any_attribute_denied_before, is_approved, is_profile_sent_to_pas);
                    break;
                case "height":
                    String heightAttribute = hmUserProfileModel.get("height").getValue();
                    if (!heightAttribute.isEmpty()) {
                        tv_selected_height.setText(heightAttribute);
                        setSpan(tv_selected_height);
                    }
                    break;
                case "ethnicity":
                    attributeModel = hmUserProfileModel.get("ethnicity");
                    String finalValue = valueTranslated("ethnicity", attributeModel.getId(), attributeModel.getValue());
                    tv_selected_ethnicity.setText(finalValue);
                    setSpan(tv_selected_ethnicity);
                    break;
                case "education":
                    attributeModel = hmUserProfileModel.get("education");
                    String finalValueEducation = valueTranslated("education", attributeModel.getId(), attributeModel.getValue());
                    tv_selected_education.setText(finalValueEducation);
                    setSpan(tv_selected_education);
                    break;
                // A loaded industry shows the picker text and hides the free-text occupation
                // field. et_occupation then stays empty, so its comparison never fires.
                case "industry":
                    tv_selectedoccupation.setVisibility(VISIBLE);
                    et_occupation.setVisibility(GONE);
                    attributeModel = hmUserProfileModel.get("industry");
                    String finalValueo = valueTranslated("industry", attributeModel.getId(), attributeModel.getValue());
                    tv_selectedoccupation.setText(finalValueo);
                    setSpan(tv_selectedoccupation);
                    break;
                // "both" uses the localized word, and other ids use the translated option text.
                // Either way the first letter is upper-cased, for example "women" becomes "Women".
                case "gender_preference":
                    attributeModel = hmUserProfileModel.get("gender_preference");
                    if (attributeModel.getValue().equalsIgnoreCase("both")) {
                        String value = getString(R.string.both);
                        String upperString1 = value.substring(0, 1).toUpperCase() + value.substring(1);
                        tv_set_genderpreference.setText(upperString1);
                    } else {
                        String finalValueGenderPref = valueTranslated("gender_preference", attributeModel.getId(), attributeModel.getValue());
                        String upperString = finalValueGenderPref.substring(0, 1).toUpperCase() + finalValueGenderPref.substring(1);
                        tv_set_genderpreference.setText(upperString);
                    }
                    setSpan(tv_set_genderpreference);
                    break;
                case "username":
                    attributeModel = hmUserProfileModel.get("username");
                    String val = attributeModel.getValue();
                    if (!CommonUtility.isEmpty(val)) {
                        et_uname.setVisibility(VISIBLE);
                        et_uname.setText(val);
                        et_uname.setSelection(val.length());
                        checkUname(attributeModel.getStatus(), attributeModel.getIs_disallow_post_moderation(), is_any_attribute_denied_before, is_approved, is_profile_sent_to_pas);
                    } else {
                        et_uname.setVisibility(VISIBLE);
                        et_uname.setText("");
                    }
                    break;
                case "drinking":
                    attributeModel = hmUserProfileModel.get("drinking");
                    String finalValueDrink = valueTranslated("drinking", attributeModel.getId(), attributeModel.getValue());
                    tv_selected_drink.setText(finalValueDrink);
                    setSpan(tv_selected_drink);
                    break;
                case "relationship_status":
                    attributeModel = hmUserProfileModel.get("relationship_status");
                    String finalValueRS = valueTranslated("relationship_status", attributeModel.getId(), attributeModel.getValue());
                    tv_selected_relationship.setText(finalValueRS);
                    setSpan(tv_selected_relationship);
                    break;
                case "smoking":
                    attributeModel = hmUserProfileModel.get("smoking");
                    String finalValueS = valueTranslated("smoking", attributeModel.getId(), attributeModel.getValue());
                    tv_selected_smokes.setText(finalValueS);
                    setSpan(tv_selected_smokes);
                    break;
                case "heading":
                    attributeModel = hmUserProfileModel.get("heading");
                    String valS = attributeModel.getValue();
                    if (!CommonUtility.isEmpty(valS)) {
                        this.et_headline.setVisibility(VISIBLE);
                        this.et_headline.setText(valS);
                        this.et_headline.setSelection(valS.length());
                    } else {
                        this.et_headline.setVisibility(VISIBLE);
                        this.et_headline.setText("");
                        this.et_headline.setSelection(this.et_headline.getEditableText().toString().length());
                    }
                    checkHeading(attributeModel.getStatus(), attributeModel.getIs_disallow_post_moderation(), is_any_attribute_denied_before, is_approved, is_profile_sent_to_pas);


                    break;
                case "hair_color":
                    attributeModel = hmUserProfileModel.get("hair_color");
                    String finalValueHair = valueTranslated("hair_color", attributeModel.getId(), attributeModel.getValue());
                    tv_selected_haircolor.setText(finalValueHair);
                    setSpan(tv_selected_haircolor);
                    break;
                case "body_type":
                    attributeModel = hmUserProfileModel.get("body_type");
                    String finalValueB = valueTranslated("body_type", attributeModel.getId(), attributeModel.getValue());
                    tv_selected_btype.setText(finalValueB);
                    setSpan(tv_selected_btype);
                    break;
                // setChecked notifies onCheckedChanged whenever the state actually changes.
                // Loading a value different from the switch's current state therefore also sends
                // saveDisplayWish.
                case "display_wishlist":
                    String manageDisplay = hmUserProfileModel.get("display_wishlist").getValue();
                    if (sw_manage_display != null) {
                        if (manageDisplay.equalsIgnoreCase("1")) {
                            sw_manage_display.setChecked(true);
                        } else {
                            sw_manage_display.setChecked(false);
                        }
                    }
                    break;
                case "children":
                    attributeModel = hmUserProfileModel.get("children");
                    String finalValueC = valueTranslated("children", attributeModel.getId(), attributeModel.getValue());
                    tv_selected_children.setText(finalValueC);
                    setSpan(tv_selected_children);
                    break;
                case "about_me":
                    attributeModel = hmUserProfileModel.get("about_me");
                    this.et_aboutme.setVisibility(VISIBLE);
                    this.et_aboutme.setText(attributeModel.getValue());
                    this.et_aboutme.setSelection(this.et_aboutme.getEditableText().toString().length());
                    checkAboutMe(attributeModel.getStatus(), attributeModel.getIs_disallow_post_moderation(), is_any_attribute_denied_before, is_approved, is_profile_sent_to_pas);
                    break;
                // When the value is "1", metadata is_approved 1 shows the not-approved banner and
                // anything else shows "not done yet". Otherwise, profile completeness below 100
                // shows "not done yet". Only with neither condition is the banner hidden.
                case "isNotDoneYet":
                    attributeModel = hmUserProfileModel.get("isNotDoneYet");
                    int is_approved_metadata = metaDataModel.getIs_approved();
                    if (attributeModel.getValue().equalsIgnoreCase("1")) {
                        if (is_approved_metadata == 1) {
                            tv_content_denied_show.setText(getString(R.string.content_not_approved));
                            iv_notdoneyet.setVisibility(VISIBLE);

                        } else {
                            tv_content_denied_show.setText(getString(R.string.not_done_yet_u));
                            iv_notdoneyet.setVisibility(VISIBLE);
                        }
                    } else if (ModelManager.getInstance().getCacheManager().getPercentageValue() < 100) {
                        tv_content_denied_show.setText(getString(R.string.not_done_yet_u));
                        iv_notdoneyet.setVisibility(VISIBLE);
                    } else {
                        iv_notdoneyet.setVisibility(GONE);
                    }
                    break;
                case "total_gift_sent":
                    String giftCount = hmUserProfileModel.get("total_gift_sent").getValue();
                    tvCountGifts.setText(giftCount);
                    break;
                case "language":
                    attributeModel = hmUserProfileModel.get("language");
                    String l = valueTranslated("language", attributeModel.getId(), attributeModel.getValue());
                    if (!CommonUtility.isEmpty(l)) {
                        isLangExist = true;
                    } else {
                        isLangExist = false;
                    }
                    break;
            }
        }
    }

    /**
     * Each required marker shows when its value text is empty. Age and location share one marker,
     * hidden only when age text is non-empty and not "Age" and location is non-empty. Each edit
     * icon shows a plus for an empty value and a pencil otherwise.
     */
    private void showObviousFieldsAndPutPlusIfNeverFilledOut() {
        String username = et_uname.getText().toString();
        visibilityObviousFields(tv_uname_req, username);

        String age = tv_age.getText().toString();
        String location = tv_location.getText().toString();
        if (!age.isEmpty() && !age.equals("Age") && !location.isEmpty()) {
            visibilityObviousFields(tv_ageLoc_req, age);
        } else {
            visibilityObviousFields(tv_ageLoc_req, "");
        }

        String heading = et_headline.getText().toString();
        visibilityObviousFields(tv_heading_req, heading);

        String about_me = et_aboutme.getEditableText().toString();
        visibilityObviousFields(lay_aboutme_req, about_me);

        String gender_pref = tv_set_genderpreference.getText().toString();
        visibilityObviousFields(lay_lookingfor_required, gender_pref);

        String selected_height = tv_selected_height.getText().toString();
        visibilityObviousFields(lay_height_required, selected_height);

        String selected_education = tv_selected_education.getText().toString();
        visibilityObviousFields(lay_education_required, selected_education);

        String selected_children = tv_selected_children.getText().toString();
        visibilityObviousFields(lay_children_required, selected_children);

        String selected_smoke = tv_selected_smokes.getText().toString();
        visibilityObviousFields(lay_smokes_required, selected_smoke);

        String selected_drink = tv_selected_drink.getText().toString();
        visibilityObviousFields(lay_drinks_required, selected_drink);

        String selected_relation = tv_selected_relationship.getText().toString();
        visibilityObviousFields(lay_relatioonship_required, selected_relation);

        String networth = tv_selected_net_worth.getText().toString();
        visibilityObviousFields(lay_networth_required, networth);

        String anual_income = tv_selected_income.getText().toString();
        visibilityObviousFields(lay_annualIncome_required, anual_income);

        String selected_bodytype = tv_selected_btype.getText().toString();
        visibilityObviousFields(lay_btype_required, selected_bodytype);

        String enthinicity = tv_selected_ethnicity.getText().toString();
        visibilityObviousFields(lay_thnicity_required, enthinicity);



        String pref_gen = tv_set_genderpreference.getText().toString();
        if (pref_gen.isEmpty()) {
            iv_edit_one.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_one.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }

        String income = tv_selected_income.getText().toString();
        if (income.isEmpty()) {
            iv_edit_three.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_three.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }
        String networt_nw = tv_selected_net_worth.getText().toString();
        if (networt_nw.isEmpty()) {
            iv_edit_two.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_two.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }

        String height = tv_selected_height.getText().toString();
        if (height.isEmpty()) {
            iv_edit_four.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_four.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }

        String btype = tv_selected_btype.getText().toString();
        if (btype.isEmpty()) {
            iv_edit_five.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_five.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }

        String ethnity = tv_selected_ethnicity.getText().toString();
        if (ethnity.isEmpty()) {
            iv_edit_six.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_six.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }

        String haircolor = tv_selected_haircolor.getText().toString();
        if (haircolor.isEmpty()) {
            iv_edit_seven.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_seven.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }

        String education = tv_selected_education.getText().toString();
        if (education.isEmpty()) {
            iv_edit_eight.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_eight.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }


        String occupation_ = tv_selectedoccupation.getText().toString();
        if (occupation_.isEmpty()) {
            iv_edit_nine.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_nine.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }

        String relation = tv_selected_relationship.getText().toString();
        if (relation.isEmpty()) {
            iv_edit_ten.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_ten.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }

        String children = tv_selected_children.getText().toString();
        if (children.isEmpty()) {
            iv_edit_eleven.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_eleven.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }

        String smoke = tv_selected_smokes.getText().toString();
        if (smoke.isEmpty()) {
            iv_edit_twelve.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_twelve.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }

        String drink = tv_selected_drink.getText().toString();
        if (drink.isEmpty()) {
            iv_edit_thirteen.setImageDrawable(getResources().getDrawable(R.drawable.plus_editprofile));
        } else {
            iv_edit_thirteen.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_normal));
        }
    }

    /**
     * Both overloads show the marker for empty text and hide it otherwise; only the view type
     * differs.
     */
    private void visibilityObviousFields(RelativeLayout rl, String tv) {
        if (tv.isEmpty()) {
            rl.setVisibility(VISIBLE);
        } else {
            rl.setVisibility(GONE);
        }

    }

    private void visibilityObviousFields(TextView rl, String tv) {
        if (tv.isEmpty()) {
            rl.setVisibility(VISIBLE);
        } else {
            rl.setVisibility(GONE);
        }
    }

    /**
     * Finds the option list for attrKey and returns the value of the option whose id matches,
     * ignoring case. No match, an empty value or any exception returns prev, the server's own
     * text. Example: ethnicity id "5" with a cached option "5" shows that option's value.
     */
    private String valueTranslated(String attrKey, String idOfRemembered, String prev) {
        String finalText = "";

        try {
            HashMap<String, ArrayList<SelectOptionsBean>> hmProfileAttribute = ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes();
            if (!hmProfileAttribute.isEmpty()) {
                for (Map.Entry<String, ArrayList<SelectOptionsBean>> entry : hmProfileAttribute.entrySet()) {
                    if (attrKey.equalsIgnoreCase(entry.getKey().toString())) {
                        ArrayList<SelectOptionsBean> optionsBeanArrayList = entry.getValue();
                        for (int j = 0; j < optionsBeanArrayList.size(); j++) {
                            if (optionsBeanArrayList.get(j).getId().equalsIgnoreCase(idOfRemembered)) {
                                finalText = optionsBeanArrayList.get(j).getValue();
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            return prev;
        }

        if (CommonUtility.isEmpty(finalText)) {
            return prev;
        }
        return finalText;
    }

    /**
     * The registration check keeps a second onStart from registering twice. It also reports a
     * screen name to analytics.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        CommonUtility.addFirebaseAnalytics(this, "User profile VC");

    }

    /**
     * super.onStop() runs whether or not unregistering throws.
     */
    @Override
    protected void onStop() {
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            super.onStop();
        } catch (Exception e) {
            super.onStop();
        }
    }

    /**
     * A visible save bar means unsaved edits, so the user is asked first. With no edits,
     * "interest" callers get result 3 with updated=true; "seeking" callers just finish here.
     */
    @Override
    public void onBackPressed() {
        if (lay_save.getVisibility() == VISIBLE) {
            doYouWantSaveProfile(getString(R.string.unsave_changes), getString(R.string.wanna_save_profile));
        } else {
            if (tag.equalsIgnoreCase("interest")) {
                Intent intent = new Intent();
                intent.putExtra("updated", true);
                setResult(3, intent);
                finish();
            } else {
                finish();
            }
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
     */
    private void setForStatusBar() {
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
    }

    /**
     * Rewraps the view's plain text, dropping any spans from Html.fromHtml, and underlines all of
     * it. Example: "Slim" becomes an underlined "Slim" spanning 0 to 4.
     */
    private void setSpan(TextView textview) {
        SpannableString content = new SpannableString(textview.getText().toString());
        content.setSpan(new UnderlineSpan(), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview.setText(content);
        textview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A repeat launch refetches quietly. The new intent's tag extra is not read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isrefresh = true;
        callWebToFetchUserDetails();
    }

    /**
     * Requests the option lists for this user. If the first attempt throws, it is tried once more
     * in the catch block.
     */
    private void checkProfileAttributeDataAndCall() {
        IPCFManager ipcfManager = ModelManager.getInstance().getIpcfManager();
        try {
            if (CommonUtility.isNetworkAvailable(mContext)) {
                ipcfManager.getUserProfileAttributesDataWithUserId(mContext, userUid, false);
            }
        } catch (Exception e) {
            if (CommonUtility.isNetworkAvailable(mContext)) {
                ipcfManager.getUserProfileAttributesDataWithUserId(mContext, userUid, false);
            }
        }
    }

    /**
     * Opens a bottom sheet of options for one attribute. A tap capitalizes the first letter,
     * renders it as HTML and underlines it in the target view. The choice is recorded locally and
     * compareOldVersusNewInfoSection turns it into a pending change. An empty option value makes
     * substring throw, which is caught and leaves the sheet open.
     */
    private void getOptionListAndShowDialog(String key_to_identify_already_selected, String useThis, TextView tvToBeSet) {
        removeFocus();
        optionsBeanArrayList = getList(useThis);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mContext);
        @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.dialog_selection_user_profile, null);
        sheetView.setFitsSystemWindows(true);
        TextView tvTopHeading = sheetView.findViewById(R.id.tv_topheading);
        tvTopHeading.setText(getString(R.string.select_option));
        CommonUtility.setFont(tvTopHeading, "SourceSansPro-Regular.otf", mContext);
        RecyclerView lv_selectionchoice = sheetView.findViewById(R.id.lv_selectionchoice);
        lv_selectionchoice.setHasFixedSize(true);
        lv_selectionchoice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        OptionsListAdapter adapter = new OptionsListAdapter(mContext, optionsBeanArrayList, key_to_identify_already_selected);
        lv_selectionchoice.setAdapter(adapter);
        mBottomSheetDialog.setContentView(sheetView);

        ItemClickSupport.addTo(lv_selectionchoice).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                try {
                    String clicked_id_back = optionsBeanArrayList.get(position).getId();
                    String clicked_value_back = optionsBeanArrayList.get(position).getValue();
                    String upperString1 = clicked_value_back.substring(0, 1).toUpperCase() + clicked_value_back.substring(1);
                    tvToBeSet.setText(Html.fromHtml(upperString1));
                    setSpan(tvToBeSet);
                    hashMapLocalOptionSelected.put(useThis, clicked_id_back);
                    compareOldVersusNewInfoSection();
                    int sectionNo = -1;

                    // Maps the attribute to a marker section. industry and hair_color fall to the
                    // default, so their markers are not updated.
                    switch (useThis) {
                        case "gender_preference":
                            sectionNo = 1;
                            break;
                        case "income":
                            sectionNo = 2;
                            break;
                        case "height":
                            sectionNo = 3;
                            break;
                        case "body_type":
                            sectionNo = 4;
                            break;
                        case "ethnicity":
                            sectionNo = 5;
                            break;
                        case "education":
                            sectionNo = 6;
                            break;
                        case "net_worth":
                            sectionNo = 8;
                            break;
                        case "relationship_status":
                            sectionNo = 9;
                            break;
                        case "children":
                            sectionNo = 10;
                            break;
                        case "smoking":
                            sectionNo = 11;
                            break;
                        case "drinking":
                            sectionNo = 12;
                            break;
                        default:
                            break;
                    }

                    switch (sectionNo) {
                        case 1:
                            visibilityObviousFields(lay_lookingfor_required, tv_set_genderpreference.getText().toString());
                            break;
                        case 2:
                            visibilityObviousFields(lay_annualIncome_required, tv_selected_income.getText().toString());
                            break;
                        case 3:
                            visibilityObviousFields(lay_height_required, tv_selected_height.getText().toString());
                            break;
                        case 4:
                            visibilityObviousFields(lay_btype_required, tv_selected_btype.getText().toString());
                            break;
                        case 5:
                            visibilityObviousFields(lay_thnicity_required, tv_selected_ethnicity.getText().toString());
                            break;
                        case 6:
                            visibilityObviousFields(lay_education_required, tv_selected_education.getText().toString());
                            break;
                        case 8:
                            visibilityObviousFields(lay_networth_required, tv_selected_net_worth.getText().toString());
                            break;
                        case 9:
                            visibilityObviousFields(lay_relatioonship_required, tv_selected_relationship.getText().toString());
                            break;
                        case 10:
                            visibilityObviousFields(lay_children_required, tv_selected_children.getText().toString());
                            break;
                        case 11:
                            visibilityObviousFields(lay_smokes_required, tv_selected_smokes.getText().toString());
                            break;
                        case 12:
                            visibilityObviousFields(lay_drinks_required, tv_selected_drink.getText().toString());
                            break;
                        default:
                            break;
                    }
                    mBottomSheetDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mBottomSheetDialog.show();
    }

    /**
     * Sends the device's language id once when the profile has none. When offline nothing is sent
     * or retried.
     */
    private void saveLanguage() {
        IPCFManager ipcfManager = ModelManager.getInstance().getIpcfManager();
        if (CommonUtility.isNetworkAvailable(mContext)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("language", CommonUtility.getLanID());
            ipcfManager.saveProfileLanguage(mContext, params);
        }
    }

    /**
     * Copies the cached options for one attribute. gender_preference gains a "both" entry,
     * net_worth drops options whose value is "0", and height localizes "other". Under the "metric"
     * unit, height also appends the cm string, for example "170" becomes "170 cm". An empty or
     * missing cache starts a fetch and returns an empty list.
     */
    private ArrayList<SelectOptionsBean> getList(String use_this) {
        ModelManager.getInstance().getCacheManager().getCurrency_html();
        ArrayList<SelectOptionsBean> returnList = new ArrayList<>();
        HashMap<String, ArrayList<SelectOptionsBean>> hmProfileAttribute = ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes();
        if (hmProfileAttribute != null) {
            if (hmProfileAttribute.size() > 0) {
                for (Map.Entry<String, ArrayList<SelectOptionsBean>> entry : hmProfileAttribute.entrySet()) {
                    String key = entry.getKey().toString();
                    if (key.equalsIgnoreCase(use_this)) {
                        ArrayList<SelectOptionsBean> tempList = entry.getValue();
                        returnList.addAll(tempList);
                    }
                }

                if (use_this.equalsIgnoreCase("gender_preference")) {
                    SelectOptionsBean sb = new SelectOptionsBean();
                    sb.setValue(getString(R.string.both));
                    sb.setId("both");
                    returnList.add(sb);
                } else if (use_this.equalsIgnoreCase("net_worth")) {
                    ArrayList<SelectOptionsBean> temp = new ArrayList<>();
                    for (int i = 0; i < returnList.size(); i++) {
                        if (!returnList.get(i).getValue().toLowerCase().equalsIgnoreCase("0")) {
                            SelectOptionsBean sb = new SelectOptionsBean();
                            sb.setId(returnList.get(i).getId());
                            try {
                                sb.setValue(returnList.get(i).getValue());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            temp.add(sb);
                        }
                    }
                    return temp;
                } else if (use_this.equalsIgnoreCase("income")) {
                    ArrayList<SelectOptionsBean> temp = new ArrayList<>();
                    for (int i = 0; i < returnList.size(); i++) {
                        SelectOptionsBean sb = new SelectOptionsBean();
                        sb.setId(returnList.get(i).getId());
                        try {
                            sb.setValue(returnList.get(i).getValue());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        temp.add(sb);
                    }
                    return temp;
                } else if (use_this.equalsIgnoreCase("height")) {
                    ArrayList<SelectOptionsBean> temp = new ArrayList<>();
                    for (int i = 0; i < returnList.size(); i++) {
                        if (returnList.get(i).getValue().toLowerCase().equalsIgnoreCase("other")) {
                            SelectOptionsBean sb = new SelectOptionsBean();
                            sb.setId(returnList.get(i).getId());
                            sb.setValue(getString(R.string.other));
                            temp.add(sb);
                        } else {
                            SelectOptionsBean sb = new SelectOptionsBean();
                            sb.setId(returnList.get(i).getId());
                            try {
                                if (ModelManager.getInstance().getCacheManager().getMetaDataModel() != null) {
                                    String unit_measurement = ModelManager.getInstance().getCacheManager().getMetaDataModel().getUnit_measurement();
                                    if (unit_measurement != null && !unit_measurement.isEmpty()) {
                                        if (unit_measurement.equalsIgnoreCase("metric")) {
                                            sb.setValue(returnList.get(i).getValue() + " " + getString(R.string.cm));
                                        } else {
                                            sb.setValue(returnList.get(i).getValue());
                                        }
                                    } else {
                                        sb.setValue(returnList.get(i).getValue());
                                    }
                                }
                            } catch (Exception e) {
                                sb.setValue(returnList.get(i).getValue());
                            }
                            temp.add(sb);
                        }
                    }
                    return temp;
                }
            } else {
                checkProfileAttributeDataAndCall();
            }
        } else {
            checkProfileAttributeDataAndCall();
        }
        return returnList;
    }

    /**
     * One watcher serves five fields, so the changed field is found by comparing each field's
     * Editable hash code with the one passed in. Comparisons against the baseline run only after
     * population.
     */
    @Override
    public void afterTextChanged(final Editable editable) {
        String trimmed_field = editable.toString().trim();
        // Username edits mirror the trimmed text into the cache and hide the last verdict. A
        // debounced check is posted for every edit after the first, since the first comes from
        // loading.
        if (et_uname.getText().hashCode() == editable.hashCode()) {
            if (trimmed_field.trim().length() > 0) {
                ModelManager.getInstance().getCacheManager().setUsername(trimmed_field.trim());
            } else {
                ModelManager.getInstance().getCacheManager().setUsername("");
            }
            tv_hint.setVisibility(GONE);
            if (isPopulated) {
                compareOldVersusNewInfoSection();
            }
            last_text_edit = System.currentTimeMillis();

            if (!isFirstUName) {
                handler.postDelayed(input_finish_checker, delay);
            }
            isFirstUName = false;
        } else if (et_aboutme.getText().hashCode() == editable.hashCode()) {
            if (!isFirst) {
                tv_done_about.setVisibility(VISIBLE);
            }
            isFirst = false;

            boolean isCC = false;
            Locale loc = Locale.getDefault();
            String lan = loc.toString();
            if (lan.contains("zh_CN")) {
                isCC = true;
            }

            if (!isCC) {
                showErrorBelow(1, trimmed_field);
            } else {
                showErrorBelowChina(1, trimmed_field);
            }

            tv_charcount_one.setVisibility(VISIBLE);
            String value = trimmed_field.length() + "/4000 " + getString(R.string.characters);
            tv_charcount_one.setText(value);
            if (isPopulated) {
                compareOldVersusNewInfoSection();
            }
        } else if (et_lookingfor.getText().hashCode() == editable.hashCode()) {
            if (!isFirstLook) {
                tv_done_look.setVisibility(VISIBLE);
            }
            isFirstLook = false;

            boolean isCC = false;
            Locale loc = Locale.getDefault();
            String lan = loc.toString();
            if (lan.contains("zh_CN")) {
                isCC = true;
            }

            if (!isCC) {
                showErrorBelow(2, trimmed_field);
            } else {
                showErrorBelowChina(2, trimmed_field);
            }

            tv_charcount_look.setVisibility(VISIBLE);
            String value = trimmed_field.length() + "/4000 " + getString(R.string.characters);
            tv_charcount_look.setText(value);
            if (isPopulated) {
                compareOldVersusNewInfoSection();
            }
        } else if (et_headline.getText().hashCode() == editable.hashCode()) {
            if (isPopulated) {
                compareOldVersusNewInfoSection();
            }
        } else if (et_occupation.getText().hashCode() == editable.hashCode()) {
            if (isPopulated) {
                compareOldVersusNewInfoSection();
            }

        }
    }

    /**
     * identifier 1 is about me and 2 is looking for; content is already trimmed. Empty hides the
     * error and makes the underline invisible. Example: 49 characters shows the minimum error and
     * 50 clears it. A valid length hides the error but leaves the underline's visibility as it
     * was.
     */
    private void showErrorBelow(int identifier, String content) {

        switch (identifier) {
            case 1:
                if (content.length() == 0) {
                    view_abtme.setVisibility(View.INVISIBLE);
                    tv_abtme_error.setVisibility(GONE);
                    tv_abtme_error.setText(getString(R.string.empty_field));
                } else if (content.length() < 50) {
                    view_abtme.setVisibility(VISIBLE);
                    tv_abtme_error.setVisibility(VISIBLE);
                    tv_abtme_error.setText(getString(R.string.error_min_looking));
                } else if (content.length() > 4000) {
                    view_abtme.setVisibility(VISIBLE);
                    tv_abtme_error.setVisibility(VISIBLE);
                    tv_abtme_error.setText(getString(R.string.error_max_looking));
                } else {
                    tv_abtme_error.setVisibility(GONE);
                }
                break;

            case 2:
                if (content.length() == 0) {
                    view_lookfor.setVisibility(View.INVISIBLE);
                    tv_lookfor_error.setVisibility(GONE);
                    tv_lookfor_error.setText(getString(R.string.empty_field));
                } else if (content.length() < 50) {
                    view_lookfor.setVisibility(VISIBLE);
                    tv_lookfor_error.setVisibility(VISIBLE);
                    tv_lookfor_error.setText(getString(R.string.error_min_looking));
                } else if (content.length() > 4000) {
                    view_lookfor.setVisibility(VISIBLE);
                    tv_lookfor_error.setVisibility(VISIBLE);
                    tv_lookfor_error.setText(getString(R.string.error_max_looking));
                } else {
                    tv_lookfor_error.setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * Same as showErrorBelow but with a 15-character minimum and its own minimum message. Example:
     * 14 characters fails and 15 passes.
     */
    private void showErrorBelowChina(int identifier, String content) {
        switch (identifier) {
            case 1:
                if (content.length() == 0) {
                    view_abtme.setVisibility(View.INVISIBLE);
                    tv_abtme_error.setVisibility(GONE);
                    tv_abtme_error.setText(getString(R.string.empty_field));
                } else if (content.length() < 15) {
                    view_abtme.setVisibility(VISIBLE);
                    tv_abtme_error.setVisibility(VISIBLE);
                    tv_abtme_error.setText(getString(R.string.error_min_looking_china));
                } else if (content.length() > 4000) {
                    view_abtme.setVisibility(VISIBLE);
                    tv_abtme_error.setVisibility(VISIBLE);
                    tv_abtme_error.setText(getString(R.string.error_max_looking));
                } else {
                    tv_abtme_error.setVisibility(GONE);
                }
                break;

            case 2:
                if (content.length() == 0) {
                    view_lookfor.setVisibility(View.INVISIBLE);
                    tv_lookfor_error.setVisibility(GONE);
                    tv_lookfor_error.setText(getString(R.string.empty_field));
                } else if (content.length() < 15) {
                    view_lookfor.setVisibility(VISIBLE);
                    tv_lookfor_error.setVisibility(VISIBLE);
                    tv_lookfor_error.setText(getString(R.string.error_min_looking_china));
                } else if (content.length() > 4000) {
                    view_lookfor.setVisibility(VISIBLE);
                    tv_lookfor_error.setVisibility(VISIBLE);
                    tv_lookfor_error.setText(getString(R.string.error_max_looking));
                } else {
                    tv_lookfor_error.setVisibility(GONE);
                }
                break;
        }
    }


    /**
     * Clearing focus from the decor view drops focus from whichever field holds it.
     */
    private void removeFocus() {
        View view = this.getWindow().getDecorView();
        view.clearFocus();
    }

    /**
     * Status "2" shows the red denied badge; any other status hides it. The badge text set here is
     * what onClick compares before showing the reason. checkLookingFor, checkUname and
     * checkHeading follow the same rule for their own badges.
     */
    private void checkAboutMe(String status, String is_disallow, String denied_before, String is_approved, String is_submitted) {
        if (status.equalsIgnoreCase("2")) {
            tv_aboutme_status.setVisibility(VISIBLE);
            tv_aboutme_status.setBackground(mContext.getResources().getDrawable(R.drawable.content_denied));
            tv_aboutme_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.denied, 0, 0, 0);
            tv_aboutme_status.setText(getString(R.string.content_denied));
            tv_aboutme_status.setTextColor(getResources().getColor(R.color.content_denied));
        } else {
            tv_aboutme_status.setVisibility(GONE);
        }
    }


    private void checkLookingFor(String status, String is_disallow, String denied_before, String is_approved, String is_submitted) {
        if (status.equalsIgnoreCase("2")) {
            tv_lookfor_status.setVisibility(VISIBLE);
            tv_lookfor_status.setBackground(mContext.getResources().getDrawable(R.drawable.content_denied));
            tv_lookfor_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.denied, 0, 0, 0);
            tv_lookfor_status.setText(getString(R.string.content_denied));
            tv_lookfor_status.setTextColor(getResources().getColor(R.color.content_denied));
        } else {
            tv_lookfor_status.setVisibility(GONE);
        }
    }


    private void checkUname(String status, String is_disallow, String denied_before, String is_approved, String is_submitted) {
        if (status.equalsIgnoreCase("2")) {
            uname_status.setVisibility(VISIBLE);
            uname_status.setBackground(mContext.getResources().getDrawable(R.drawable.content_denied));
            uname_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.denied, 0, 0, 0);
            uname_status.setText(getString(R.string.content_denied));
            uname_status.setTextColor(getResources().getColor(R.color.content_denied));
        } else {
            uname_status.setVisibility(GONE);
        }
    }

    private void checkHeading(String status, String is_disallow, String denied_before, String is_approved, String is_submitted) {
        if (status.equalsIgnoreCase("2")) {
            heading_status.setVisibility(VISIBLE);
            heading_status.setBackground(mContext.getResources().getDrawable(R.drawable.content_denied));
            heading_status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.denied, 0, 0, 0);
            heading_status.setText(getString(R.string.content_denied));
            heading_status.setTextColor(getResources().getColor(R.color.content_denied));
        } else {
            heading_status.setVisibility(GONE);
        }
    }


    // Shows the save bar when any text, selected option or age range differs from the loaded profile.
    private boolean compareOldVersusNewInfoSection() {
        boolean diff = false;
        try {

            String username = et_uname.getEditableText().toString();
            String occupation = et_occupation.getEditableText().toString();
            String aboutMe = et_aboutme.getEditableText().toString();
            String lookingFor = et_lookingfor.getEditableText().toString();
            String headline = et_headline.getEditableText().toString();


            // An empty current field never counts as a change, so clearing a field alone does not
            // show the save bar.
            if (!CommonUtility.isEmpty(occupation)) {
                if (occupationInitial.isEmpty()) {
                    diff = true;
                } else if (!occupationInitial.equalsIgnoreCase(occupation)) {
                    diff = true;
                }
            }

            if (!CommonUtility.isEmpty(username)) {
                if (usernameInitial.isEmpty()) {
                    diff = true;
                } else if (!usernameInitial.equalsIgnoreCase(username)) {
                    diff = true;
                }
            }

            if (!CommonUtility.isEmpty(aboutMe)) {
                if (aboutMeInitial.isEmpty()) {
                    diff = true;
                } else if (!aboutMeInitial.equalsIgnoreCase(aboutMe)) {
                    diff = true;
                }
            }

            if (!CommonUtility.isEmpty(lookingFor)) {
                if (lookingForInitial.isEmpty()) {
                    diff = true;
                } else if (!lookingForInitial.equalsIgnoreCase(lookingFor)) {
                    diff = true;
                }
            }

            if (!CommonUtility.isEmpty(headline)) {
                if (headlineInitial.isEmpty()) {
                    diff = true;
                } else if (!headlineInitial.equalsIgnoreCase(headline)) {
                    diff = true;
                }
            }


            // A chosen key missing from the loaded profile is always pending. One matching the
            // loaded id is removed from pending, and any other id is pending. Example: loaded
            // height "10", choose "12" and height becomes pending; choose "10" again and it is
            // dropped. Any other pending key still counts as a difference.
            HashMap<String, UserProfileCommonModel> hmUserProfileModel = ModelManager.getInstance().getCacheManager().getHashMapUserProfileModel();
            if (!hashMapLocalOptionSelected.isEmpty()) {
                Iterator<Map.Entry<String, String>> iterator = hashMapLocalOptionSelected.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    if (hmUserProfileModel.size() > 0) {
                        // The inner loop runs over a copy of the profile map and acts only on the
                        // entry whose key matches. Removing from the copy at the end leaves the
                        // cache untouched.
                        Iterator<Map.Entry<String, UserProfileCommonModel>> iterator2 = new HashMap<>(hmUserProfileModel).entrySet().iterator();
                        while (iterator2.hasNext()) {
                            Map.Entry<String, UserProfileCommonModel> entry2 = iterator2.next();
                            if (!hmUserProfileModel.containsKey(entry.getKey())) {
                                diff = true;
                                hmForConstructApiParams.put(entry.getKey().toString(), entry.getValue().toString());
                            } else {
                                String key = entry.getKey().toString();
                                String key2 = entry2.getKey().toString();
                                if (key.equalsIgnoreCase(key2)) {
                                    UserProfileCommonModel userProfileCommonModel = hmUserProfileModel.get(entry2.getKey());
                                    String id_remembered = userProfileCommonModel.getId();
                                    if (entry.getValue().toString().equalsIgnoreCase(id_remembered)) {
                                        hmForConstructApiParams.remove(entry.getKey());
                                        if (!hmForConstructApiParams.isEmpty()) {
                                            diff = true;
                                        }
                                    } else {
                                        diff = true;
                                        hmForConstructApiParams.put(entry.getKey().toString(), entry.getValue().toString());
                                    }
                                }
                            }
                        }
                        iterator2.remove();
                    } else {
                        diff = true;
                        hmForConstructApiParams.put(entry.getKey().toString(), entry.getValue().toString());
                    }
                }
                // Runs once, after the loop, removing the last entry visited. A picker choice adds
                // one entry just before calling this method, so the map is then left empty.
                iterator.remove();
            }
        } catch (Exception e) {
        }

        // The age check sits outside the try, so it runs even if a text or option step threw. A
        // moved thumb alone is enough to show the save bar.
        minAge = rb_age.getSelectedMinValue().intValue();
        maxAge = rb_age.getSelectedMaxValue().intValue();
        if (minSelectedAge != minAge || maxSelectedAge != maxAge) {
            diff = true;
        }

        if (diff) {
            lay_save.setVisibility(VISIBLE);
        } else {
            lay_save.setVisibility(GONE);
        }
        return diff;
    }

    /**
     * Every thumb move rechecks for differences, so returning both thumbs to the loaded ages can
     * hide the bar.
     */
    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue) {
        compareOldVersusNewInfoSection();
    }

    /**
     * The switch saves immediately and does not go through the save bar.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.sw_manage_display:
                saveDisplayWish(b);
                break;
        }
    }


    /**
     * Sends "1" or "0" for display_wishlist. When offline the request is not sent and the switch
     * keeps its new position.
     */
    private void saveDisplayWish(boolean isChecked) {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            HashMap<String, Object> inputParams = new HashMap<>();
            if (isChecked) {
                inputParams.put("display_wishlist", "1");
            } else {
                inputParams.put("display_wishlist", "0");
            }
            userProfileManager.saveWishList(mContext, userUid, inputParams);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Logs the two upload events, keeps the picker's URI as photoUri and requests an upload URL.
     * Event 98453 continues the flow. A null URI or any exception shows a toast instead.
     */
    private void processImage(Uri originalUri) {
        try {
            logVysionEvent("profileEdit-addPhotoVideo-photoUpload-done", "Add Photo", "Profile", "click", "");
            if (originalUri != null) {
                Uri uriCompressed = originalUri;
                Timber.e("uriCompressed=%s", uriCompressed.toString());
                photoUri = uriCompressed;
                logVysionEvent("profileEdit-uploadingStatus", "Uploading status screen", "Profile", "view", "");
                getUuidAndUploadUrl();
            } else {
                Toast.makeText(this, getString(R.string.failed_read_data), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.failed_read_data), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    /**
     * Requests an upload URL for profile photos with the current privacy choice. When offline it
     * does nothing at all.
     */
    private void getUuidAndUploadUrl() {
        if (CommonUtility.isNetworkAvailable(this)) {
            String uid = SAPreferences.readString(this, "uid");
            photoUploadManager.getUploadUrl(uid, isPrivate, "PhotoProfile", "");
        }
    }

    /**
     * Applies colours, icon, text and tap link from the cached nag bar model. The bar is shown
     * only when the model's route contains "profile/edit". An unparseable colour or a null route
     * throws, and the catch hides the bar.
     */
    private void nagBarOperate() {
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        if (metaDataModel != null) {
            try {
                if (metaDataModel.getNagBarModel() != null) {
                    NagBarModel nagBarModel = metaDataModel.getNagBarModel();
                    nagId = nagBarModel.getId();
                    String icon = nagBarModel.getIcon();
                    String text = nagBarModel.getUnlink_text();
                    String secondLinkText = nagBarModel.getLink_text();
                    String deeplink = nagBarModel.getLink_url();
                    String bgColor = nagBarModel.getBg_color();
                    String textC = nagBarModel.getText_color();
                    Timber.e("bgColor" + bgColor + "textC:" + textC);
                    if (!CommonUtility.isEmpty(bgColor)) {
                        lay_background_nag.setBackgroundColor(Color.parseColor(bgColor.trim()));
                    }
                    if (!CommonUtility.isEmpty(textC)) {
                        tv_content.setTextColor(Color.parseColor(textC.trim()));
                    }
                    if (!CommonUtility.isEmpty(icon)) {
                        iv_icon.setVisibility(VISIBLE);
                        Glide.with(mContext).load("https://images.app.example/prod/nagbar/" + icon).into(iv_icon);
                    } else {
                        iv_icon.setVisibility(View.INVISIBLE);
                    }

                    // The unlinked text comes first; only the link text after it is underlined.
                    String mainTextC = text + " " + secondLinkText;
                    SpannableString spannableString = new SpannableString(mainTextC);
                    // Underline runs from text.length() + 1 to the end. Example: "Finish" plus
                    // "now" gives "Finish now", underlined from 7 to 10.
                    spannableString.setSpan(new UnderlineSpan(), text.length() + 1, mainTextC.length(), 0);
                    tv_content.setText(spannableString);
                    tv_content.setOnClickListener(view -> CommonUtility.openLinkSafe(deeplink, mContext));


                    String route = nagBarModel.getRoute();
                    if (route.contains("profile/edit")) {
                        header_nag_cms.setVisibility(VISIBLE);
                    } else{
                        header_nag_cms.setVisibility(GONE);
                    }
                    Timber.e("route" + route);
                } else {
                    header_nag_cms.setVisibility(GONE);
                }
            } catch (Exception e) {
                Timber.e("Exception" + e.getLocalizedMessage());
                header_nag_cms.setVisibility(GONE);
            }
        }
    }

    /**
     * Hides the bar and clears the model both locally and in the cache, so a later nagBarOperate
     * finds no model and keeps it hidden. When offline, tapping does nothing.
     */
    private void closeNagBar() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            ModelManager.getInstance().getSearchManager().dismissNagBar(userUid, nagId);
            header_nag_cms.setVisibility(GONE);
            try {
                metaDataModel.setNagBarModel(null);
                ModelManager.getInstance().getCacheManager().getMetaDataModel().setNagBarModel(null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * A fresh session id is fetched on each call. Note the argument order: userAction is passed
     * after userActionValue, not in this method's parameter order.
     */
    private void logVysionEvent(String event, String userAction, String category, String userActionValue, String label) {
        String vysionSessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, event, vysionSessionId, category, userActionValue, userAction, label);
    }

    /**
     * On API 24 and above this sorts the cached list itself, first by media_sequence and then
     * stably by isPrivate. Example: [p private seq0, a public seq1, b public seq0] becomes b, a,
     * p. It then keeps only default or only non-default photos as asked. A null or empty cache
     * gives an empty list.
     */
    private ArrayList<CommonImagesModel> getPhotoList(boolean isdefault) {
        ArrayList<CommonImagesModel> filtered = new ArrayList<>();
        ArrayList<CommonImagesModel> photoArray = ModelManager.getInstance().getCacheManager().getCommonImagesModelArrayList();
        if (photoArray == null) return filtered;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //API >=24
            photoArray.sort(Comparator.comparing(CommonImagesModel::getMedia_sequence));
            photoArray.sort(Comparator.comparing(CommonImagesModel::isPrivate));
        }
        if (photoArray.isEmpty()) return filtered;
        if (isdefault) {
            for (CommonImagesModel model: photoArray) {
                if (model.isDefault()) {
                    filtered.add(model);
                }
            }
        } else {
            for (CommonImagesModel model: photoArray) {
                if (!model.isDefault()) {
                    filtered.add(model);
                }
            }
        }
        return filtered;
    }

    /**
     * Records the grid's current id order. Save and cancel are shown only when that order differs
     * from the cached non-default order. Example: cached [a,b] with grid [b,a] shows both buttons.
     */
    public void setPhotoIds(ArrayList<CommonImagesModel> list) {
        photoIds =  new ArrayList<>();
        for (CommonImagesModel model : list) {
            photoIds.add(model.getPhoto_id());
        }
        if (!showSaveChangesOption(photoIds)) {
            saveChanges.setVisibility(VISIBLE);
            cancelButton.setVisibility(VISIBLE);
        } else {
            saveChanges.setVisibility(GONE);
            cancelButton.setVisibility(GONE);
        }
    }

    /**
     * Returns true when nothing changed. List.equals compares both contents and order, so [a,b]
     * and [b,a] differ.
     */
    private boolean showSaveChangesOption(ArrayList<String> photoIds) {
        ArrayList<CommonImagesModel> photoList = getPhotoList(false);
        ArrayList<String> photoIdsDefault = new ArrayList<>();
        for (CommonImagesModel model : photoList) {
            photoIdsDefault.add(model.getPhoto_id());
        }
        Timber.e("PHOTO_IDS=%s",photoIds.toString());
        Timber.e("PHOTO_IDS_DEFAULT=%s",photoIdsDefault.toString());
        if (photoIds.equals(photoIdsDefault)) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * The privacy choice is stored before the picker launches. It is then read by the upload-URL
     * request and by the upload service extras.
     */
    @Override
    public void onSheetItemClicked(Boolean isPrivateSelected) {
        isPrivate = isPrivateSelected;
        ImagePicker.selectImage(this, imageLauncher, true);
    }
}
