/*
 * Shows another member's profile as one RecyclerView list, loaded over the network with a shimmer
 * placeholder, and reacts to the results as EventBus events. init binds the views, then getData
 * reads the member id and display fields from the launching Intent and calls callWeb, which asks
 * either MemberProfileViewModel or MemberProfileManager for the profile. The profile success event
 * rebuilds the adapters from the shared cache manager and refreshes the favourite button and the
 * menu-option map. Hide, block, report, photo-permission, favourite and private-photo actions
 * start requests whose outcome events update isHide, isBlocked, favValue or
 * localMenuOptionsChangesArray. Events reach the activity only between onStart and onStop, and
 * onBackPressed turns those flags into a result for the caller, chosen by the tag extra.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels.MemberProfileViewModel;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.models.DisplayWishlistAndBirthdayModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MemMenuOptions;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.CommonAPIManager;
import com.torrevel.seekingarrangement.repositories.MemberProfileManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.ObroTixManager;
import com.torrevel.seekingarrangement.repositories.SearchCommonLocalCacheManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.adapters.MemHistoryShowAdapter;
import com.torrevel.seekingarrangement.views.adapters.MemInfoShowAdapter;
import com.torrevel.seekingarrangement.views.adapters.MemberPhotosAdapter;
import com.torrevel.seekingarrangement.views.adapters.MenuOptionsListAdapter;
import com.torrevel.seekingarrangement.views.adapters.ProfileAdapter;
import com.torrevel.seekingarrangement.views.fragments.AskUpgradePhotoRequestModal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements View.OnClickListener so one onClick method handles the back, message and favourite
 * header buttons that onClicks wires up; row taps inside the list go through a separate
 * ItemClickSupport listener.
 */
public class MemberProfileActivity extends Hilt_MemberProfileActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate before init runs, so every use below refers to the activity itself.
     */
    private Context mContext;
    /**
     * Row models of the outer profile list, taken from the cache in setAdapter. It stays null
     * until the first successful load, which is why the row click handler checks it before
     * indexing. syncAndNotiftFromMenuOptions walks it to find the menu row to flip.
     */
    private ArrayList<Object> items;
    /**
     * image_button_favorite switches between the dark and normal drawables so that it mirrors
     * favValue (1 dark, 0 normal).
     */
    private ImageView backButton, messageButton, image_button_favorite;
    private RecyclerView recyclerView;
    /**
     * Both view models come from a ViewModelProvider bound to this activity in init, so they
     * survive configuration changes for as long as the activity does.
     */
    private TrackMixpanelEventsViewModel mixpanelEventsViewModel;
    private MemberProfileViewModel memberProfileViewModel;

    //base layout
    private RelativeLayout parent;
    /**
     * Placeholder shown in place of recyclerView while the profile loads; startStopShimmer keeps
     * the two views' visibility opposite.
     */
    private ShimmerFrameLayout shimmer_view_container;

    // get intent data
    private int favValue = 0;
    /**
     * The display fields start as empty strings, so equalsIgnoreCase calls such as
     * tag.equalsIgnoreCase in onBackPressed have a value when an extra is missing. getData assigns
     * most of them straight from getStringExtra, which returns null for an absent extra, so only
     * tag (guarded by hasExtra) and fields getData does not touch keep the empty default.
     */
    private String memberId = "", userUID = "", from = "", name = "", location = "", conid = "", imageUrl = "", age = "", sex = "", tag = "";
    /**
     * Set only when a result comes back from the photo-details screen (request 9). Nothing in this
     * class clears it again once it is set.
     */
    private boolean isBackFromPhotoDetails = false;
    /**
     * Copy of the slot-0 menu label taken just before showConfirmBlockPopup; when it equals the
     * hide label the popup also offers hiding instead of blocking.
     */
    private String blockUnblockText = "";

    //actions related
    private MemberProfileManager memberProfileManager;

    //adapters
    private MetaDataModel metaDataModel = null;
    /**
     * The outer adapter. setAdapter builds the photo, info and history adapters first and passes
     * them in, so refreshing the lists later means notifying profileAdapter and, for photos,
     * memberPhotosAdapter separately.
     */
    private ProfileAdapter profileAdapter = null;
    private MemberPhotosAdapter memberPhotosAdapter = null;
    private MemInfoShowAdapter memInfoShowAdapter = null;
    private MemHistoryShowAdapter memHistoryShowAdapter = null;
    /**
     * Menu labels keyed by slot: onEvent writes key 0 for hide/unhide, key 1 for grant/revoke
     * photo permission and key 2 for block/unblock, then stores the whole map back in the cache.
     * The profile success event replaces this field with the cache's own map instance, so later
     * writes change the cached map directly.
     */
    private HashMap<Integer, String> localMenuOptionsChangesArray;
    /**
     * Built in init with the context and this activity; manageWishList hands it the user, purchase
     * and wishlist detail maps.
     */
    private ObroTixManager obroTixManager;
    /**
     * Read from the GraphQL settings in callWeb; the profile success event checks it to decide
     * whether this activity registers the view and fetches the gifts count itself.
     */
    boolean profileViewViaGraphQlEnabled = false;

    //boolean
    private boolean isHide, isBlocked, isPhotoRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        mContext = this;
        // The layout must be set before init, because init looks up every view by id.
        init();
    }

    /**
     * Order matters here: the view models, cached metadata and managers are fetched before
     * getData, because getData may track a Mixpanel event and then calls callWeb, which reads
     * metaDataModel and memberProfileManager. The views are bound before onClicks and getData so
     * that the listeners and the shimmer have targets, and trackProfileViewEvent runs last so
     * memberId is already filled in.
     */
    private void init() {

        userUID = SAPreferences.readString(this, "uid");

        mixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        memberProfileViewModel = new ViewModelProvider(this).get(MemberProfileViewModel.class);

        // Cached metadata of the signed-in user. It can be null here, which callWeb and
        // callWebForAddToFavOrDelete test for, and it is re-read from the cache on each successful
        // profile load.
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        memberProfileManager = ModelManager.getInstance().getMemberProfileManager();
        ModelManager.getInstance().getCacheManager().setTotalGiftsSent(0);
        obroTixManager = new ObroTixManager(mContext, this);

        ModelManager.getInstance().getCacheManager().setBlockForceVerFrequecy("1");
        localMenuOptionsChangesArray = new HashMap<Integer, String>();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //find view by ids
        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        backButton = findViewById(R.id.image_button_back);
        messageButton = findViewById(R.id.image_button_message);
        image_button_favorite = findViewById(R.id.image_button_favorite);
        parent = findViewById(R.id.parentMem);
        recyclerView = findViewById(R.id.rvProfile);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        onClicks();
        getData();
        fetchUserSig();
        trackProfileViewEvent();
    }

    /**
     * A Vysion view event is always logged. The Mixpanel profile-view event is sent only when the
     * launching Intent carries a source extra, whose value becomes the content source next to the
     * signed-in uid and the viewed memberId.
     */
    private void trackProfileViewEvent() {
        logVysionEvent("profile", "", "Profile", "view", "");
        Intent in = getIntent();
        if (in.hasExtra("source")) {
            String contentSource = in.getStringExtra("source");
            mixpanelEventsViewModel.trackMixpanelProfileViewEvents(mixpanelEventsViewModel.getProfileViewProperties(userUID, memberId, contentSource));
        }
    }

    /**
     * Requests a token signature only when the cache has none, using the uid stored in
     * preferences; if the common API manager is null nothing is requested. manageWishList later
     * reads the same cached signature.
     */
    private void fetchUserSig() {
        CommonAPIManager commonAPIManager = ModelManager.getInstance().getCommonAPIManager();
        String userSig = ModelManager.getInstance().getCacheManager().getUser_sig();
        if (CommonUtility.isEmpty(userSig)) {
            String uid = SAPreferences.readString(mContext, "uid");
            if (commonAPIManager != null) {
                commonAPIManager.fetchTokenSig(uid);
            }
        }
    }

    /**
     * Toggles the shimmer and the list so that exactly one of them is visible; stopping also
     * clears any animation left on the shimmer view. onEvent calls it through runOnUiThread.
     */
    private void startStopShimmer(boolean isStart) {
        if (isStart) {
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.startShimmer();
            recyclerView.setVisibility(View.GONE);
        } else {
            shimmer_view_container.setVisibility(View.GONE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.clearAnimation();
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two launch shapes are handled. With a from extra, only memberId and from are read, and when
     * from equals notificationfavValue the display fields are filled later from the cache by
     * setdataForNotification. Without it, memberId and the display fields come straight from the
     * Intent. Either way the method ends by calling callWeb, so the network load starts from here.
     */
    private void getData() {
        Intent intent = getIntent();
        if (intent.hasExtra("from")) {
            memberId = intent.getStringExtra("memberId");
            from = intent.getStringExtra("from");
            //log vyson for push view only
            if (intent.hasExtra("messageBody") && !intent.getStringExtra("messageBody").contains("viewed")) {
                // Reached only when a messageBody extra exists and does not contain the word
                // viewed; bodies containing viewed log nothing here.
                logVysionEvent("addedToFavorites-view", "Android-Push", "Push", "view", "Push");
            }
        } else {
            memberId = intent.getStringExtra("memberId");
            name = intent.getStringExtra("name");
            age = intent.getStringExtra("age");
            sex = intent.getStringExtra("sex");
            location = intent.getStringExtra("location");
            imageUrl = intent.getStringExtra("url");
            if (intent.hasExtra("tag")) {
                tag = intent.getStringExtra("tag");
            }
        }
        //Mixpanel events for Aha! moments
        if (intent.hasExtra("collisionType")) {
            String collisionType = intent.getStringExtra("collisionType");
            String collisionSource = intent.getStringExtra("collisionSource");
            mixpanelEventsViewModel.trackMixpanelEvents(mixpanelEventsViewModel.getAhaMomentMixpanelProperties(userUID, collisionSource, collisionType));
        }
        // Starts the profile request; its outcome arrives later in onEvent, not as a return value.
        callWeb();
    }

    /**
     * favValue 0 means the member is not a favourite, so a tap adds it and tracks a Mixpanel
     * favourite event; any other value removes it with no tracking. favValue is not changed here;
     * onEvent (keys 111 and 112) and setForbuttonFav set it.
     */
    private void startAnimAndClick() {
        if (favValue == 0) {
            callWebForAddToFavOrDelete(true);
            mixpanelEventsViewModel.trackMixpanelEvents(mixpanelEventsViewModel.getProfileFavPayload("Profile", userUID, memberId));
        } else {
            callWebForAddToFavOrDelete(false);
        }
    }

    /**
     * Builds the photo, info and history adapters from cached lists and hands them to
     * ProfileAdapter with the cached row list. The adapter is attached, the list scrolled and the
     * progress dialog dismissed only when the row list is non-empty. Any exception is swallowed,
     * so a failure leaves whatever adapter was attached before.
     */
    private void setAdapter() {
        try {
            items = new ArrayList<Object>();
            items = ModelManager.getInstance().getCacheManager().getArrayListMemberProfileData();
            memberPhotosAdapter = new MemberPhotosAdapter(mContext, ModelManager.getInstance().getCacheManager().getNewmemberProfileImagesModelArrayList());
            memInfoShowAdapter = new MemInfoShowAdapter(mContext, ModelManager.getInstance().getCacheManager().getListInfoData());
            memHistoryShowAdapter = new MemHistoryShowAdapter(mContext, ModelManager.getInstance().getCacheManager().getListHostoryData());
            profileAdapter = new ProfileAdapter(mContext, items, memberPhotosAdapter, memInfoShowAdapter, memHistoryShowAdapter);
            if (!items.isEmpty()) {
                recyclerView.setAdapter(profileAdapter);
                // Jumps near the end first and then smooth-scrolls to the top, so the list
                // animates upward; e.g. 20 rows give a jump to position 12 and then a scroll back
                // to 0.
                recyclerView.scrollToPosition((items.size() - 8));
                recyclerView.smoothScrollToPosition(0);
                CommonUtility.dismissProgressDialog();
            }
            // Pairs with the increment in callWeb: the idling counter is decremented only while it
            // is busy, so a second success event does not decrement it again.
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                EspressoIdlingResource.decrement();
            }
        } catch (Exception ex) {
            //  not so important is the exception
        }
    }

    /**
     * Copies the menu labels in the map's iteration order, then drops whichever label comes last
     * when the signed-in user's private photo count is 0, before showing the sheet.
     */
    public void onPopUpMenuClick(HashMap<Integer, String> listMenuOptions) {
        ArrayList<String> listOptions = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : listMenuOptions.entrySet()) {
            listOptions.add(entry.getValue().toString());
        }

        if (metaDataModel.getPrivate_photo_count() == 0) {
            listOptions.remove((listOptions.size() - 1));
        }

        getOptionListAndShowDialog(listOptions);
    }

    /**
     * Shows the labels in a bottom sheet that reuses the profile selection layout with its heading
     * and divider hidden.
     */
    private void getOptionListAndShowDialog(ArrayList<String> listOptions) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        View view = getLayoutInflater().inflate(R.layout.dialog_selection_user_profile, null);
        view.setFitsSystemWindows(true);
        TextView tvTopHeading = view.findViewById(R.id.tv_topheading);
        tvTopHeading.setText(getString(R.string.select_option));
        tvTopHeading.setVisibility(View.GONE);
        View viewOne = view.findViewById(R.id.view_one);
        viewOne.setVisibility(View.GONE);
        RecyclerView rvOptions = view.findViewById(R.id.lv_selectionchoice);
        rvOptions.setHasFixedSize(true);
        rvOptions.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvOptions.setAdapter(new MenuOptionsListAdapter(mContext, listOptions, ""));
        bottomSheetDialog.setContentView(view); // Custom view window
        // The clicked label is read from listOptions, which syncing does not change, so the API
        // call still receives the label as tapped. When the network is available, the local row
        // flips first so the list shows the new state at once.
        ItemClickSupport.addTo(rvOptions).setOnItemClickListener((recyclerView, position, v) -> {
            try {
                if (CommonUtility.isNetworkAvailable(mContext)) {
                    syncAndNotiftFromMenuOptions(listOptions.get(position));
                }
                // Dispatch in the called method is by label text and ignores position, so the
                // order of listOptions does not affect which action runs.
                callWebApiAndPerformActionsForOptionsNew(position, listOptions.get(position));
                bottomSheetDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Offers a fixed two-item sheet, block or report. Blocking asks for confirmation through
     * showConfirmBlockPopup when online and shows a snackbar otherwise. Reporting opens
     * ReportMemberActivity for request 10 unless the cache says this member was already reported,
     * in which case an alert names the member.
     */
    public void reportUGC() {

        ArrayList<String> listOptions = new ArrayList<>();
        listOptions.add(mContext.getString(R.string.block_member));
        listOptions.add(mContext.getString(R.string.report_member));

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        View view = getLayoutInflater().inflate(R.layout.dialog_selection_user_profile, null);
        view.setFitsSystemWindows(true);
        TextView tvTopHeading = view.findViewById(R.id.tv_topheading);
        tvTopHeading.setText(getString(R.string.select_option));
        tvTopHeading.setVisibility(View.GONE);
        View viewOne = view.findViewById(R.id.view_one);
        viewOne.setVisibility(View.GONE);
        RecyclerView rvOptions = view.findViewById(R.id.lv_selectionchoice);
        rvOptions.setHasFixedSize(true);
        rvOptions.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvOptions.setAdapter(new MenuOptionsListAdapter(mContext, listOptions, ""));
        bottomSheetDialog.setContentView(view); // Custom view window
        ItemClickSupport.addTo(rvOptions).setOnItemClickListener((recyclerView, position, v) -> {
            try {
                if (listOptions.get(position).equalsIgnoreCase(getString(R.string.block_member))) {
                    // Slot 0 holds the hide/unhide label, so the confirmation popup offers Hide
                    // instead only while slot 0 still shows the hide label, that is while the
                    // member is not hidden.
                    blockUnblockText = localMenuOptionsChangesArray.get(0);
                    // confirm before blocking
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        showConfirmBlockPopup();
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                } else {
                    //Report
                    if (ModelManager.getInstance().getCacheManager().isMemberAlreadyReported()) {
                        CommonUtility.showalert(mContext, getString(R.string.report_member), getString(R.string.have_reported_ready) + " " + name + ".");
                    } else {
                        Intent intent = new Intent(mContext, ReportMemberActivity.class);
                        intent.putExtra("memberId", memberId);
                        // Request code 10 is matched in onActivityResult, where an isReported
                        // result closes this screen with isBlocked set.
                        startActivityForResult(intent, 10);
                    }
                }
                bottomSheetDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Position-based dispatcher: 0 hides or unhides depending on the label, 1 reports, 2 opens the
     * block confirmation only when the label is the block label, 3 grants or revokes photo
     * permission, and any other position does nothing. Here the report screen is opened without a
     * request code, so no result comes back to onActivityResult. The success snackbars appear as
     * soon as a request is sent, before any event confirms it.
     */
    public void callWebApiAndPerformActionsForOptions(int position, String valueToChange) {
        switch (position) {
            case 0:
                // Any label other than the hide label, whatever its text, takes the unhide branch.
                if (valueToChange.equalsIgnoreCase(getString(R.string.hide_profile))) {// hide
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        memberProfileManager.memberHideUnhide(mContext, "POST", memberId);
                        CommonUtility.showSnackBar(parent, getString(R.string.mem_hidden_success));
                        // isHide is set without waiting for event 114, which sets it again on
                        // success; onBackPressed reads it to choose the result.
                        isHide = true;
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                } else {//unhide
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        memberProfileManager.memberHideUnhide(mContext, "DELETE", memberId);
                        CommonUtility.showSnackBar(parent, getString(R.string.mem_unhidden_success));
                        isHide = false;
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                }
                break;
            case 1:
                if (ModelManager.getInstance().getCacheManager().isMemberAlreadyReported()) {
                    CommonUtility.showalert(mContext, getString(R.string.report_member), getString(R.string.have_reported_ready) + " " + name + ".");
                } else {
                    Intent intent = new Intent(mContext, ReportMemberActivity.class);
                    intent.putExtra("memberId", memberId);
                    mContext.startActivity(intent);
                }
                break;
            case 2:
                if (valueToChange.equalsIgnoreCase(getString(R.string.block_member))) {//block
                    blockUnblockText = localMenuOptionsChangesArray.get(0);
                    // confirm before blocking
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        showConfirmBlockPopup();
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                }
                break;
            case 3:
                if (valueToChange.equalsIgnoreCase(getString(R.string.grant_permissions))) {
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        memberProfileManager.memberRequestPermissions(mContext, "POST", memberId);
                        CommonUtility.showSnackBar(parent, getString(R.string.photo_perm_granted));
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                } else {
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        memberProfileManager.memberRequestPermissions(mContext, "DELETE", memberId);
                        CommonUtility.showSnackBar(parent, getString(R.string.photo_perm_revoked));
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                }
                break;
        }
    }

    /**
     * Label-based dispatcher used by the menu sheet. It compares valueToChange with the hide,
     * unhide, grant and revoke labels and sends POST or DELETE to the matching manager call;
     * labels matching none of them, such as block or report, do nothing, and position is not read.
     * Offline, each branch shows only the internet snackbar.
     */
    public void callWebApiAndPerformActionsForOptionsNew(int position, String valueToChange) {
        if (valueToChange.equalsIgnoreCase(getString(R.string.hide_profile))) {// hide
            if (CommonUtility.isNetworkAvailable(mContext)) {
                memberProfileManager.memberHideUnhide(mContext, "POST", memberId);
                CommonUtility.showSnackBar(parent, getString(R.string.mem_hidden_success));
                isHide = true;
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        } else if (valueToChange.equalsIgnoreCase(getString(R.string.unhide_profile))) {//unhide
            if (CommonUtility.isNetworkAvailable(mContext)) {
                memberProfileManager.memberHideUnhide(mContext, "DELETE", memberId);
                CommonUtility.showSnackBar(parent, getString(R.string.mem_unhidden_success));
                isHide = false;
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        } else if (valueToChange.equalsIgnoreCase(getString(R.string.grant_permissions))) {
            if (CommonUtility.isNetworkAvailable(mContext)) {
                memberProfileManager.memberRequestPermissions(mContext, "POST", memberId);
                CommonUtility.showSnackBar(parent, getString(R.string.photo_perm_granted));
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        } else if (valueToChange.equalsIgnoreCase(getString(R.string.revoke_permissions))) {
            if (CommonUtility.isNetworkAvailable(mContext)) {
                memberProfileManager.memberRequestPermissions(mContext, "DELETE", memberId);
                CommonUtility.showSnackBar(parent, getString(R.string.photo_perm_revoked));
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }
    }

    /**
     * Confirmation dialog that a tap outside cannot dismiss. The Hide instead button shows only
     * when blockUnblockText is the hide label; otherwise the block-only description replaces the
     * default text. Blocking relies on the network check its callers made before opening the
     * popup, marks isBlocked and leaves through onBackPressed, so a caller with tag MemberProfile
     * gets result 20.
     */
    public void showConfirmBlockPopup() {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_confirm_block_popup);
        dialog.setCanceledOnTouchOutside(false);
        Button buttonHide = dialog.findViewById(R.id.button_hide_instead);
        Button btnBlock = dialog.findViewById(R.id.button_block);
        TextView tvBlockOnly = dialog.findViewById(R.id.textView50);
        RelativeLayout rlClose = dialog.findViewById(R.id.btn_close);

        if (blockUnblockText.equalsIgnoreCase(getString(R.string.hide_profile))) {
            buttonHide.setVisibility(View.VISIBLE);
        } else {
            buttonHide.setVisibility(View.GONE);
            tvBlockOnly.setText(mContext.getString(R.string.block_only_desc));
        }
        buttonHide.setOnClickListener(view -> {
            if (CommonUtility.isNetworkAvailable(mContext)) {
                memberProfileManager.memberHideUnhide(mContext, "POST", memberId);
                isHide = true;
                CommonUtility.showSnackBar(parent, getString(R.string.mem_hidden_success));
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
            dialog.dismiss();
        });
        btnBlock.setOnClickListener(view -> {
            memberProfileManager.memberBlockUnblock(mContext, "POST", memberId);
            dialog.dismiss();
            isBlocked = true;
            onBackPressed();
        });
        rlClose.setOnClickListener(view -> dialog.dismiss());
        // A failure in show() is caught and answered by dismissing the dialog rather than letting
        // the exception escape.
        try {
            dialog.show();
        } catch (Exception e) {
            dialog.dismiss();
        }

    }

    /**
     * When the metadata says the user cannot request photos, the upgrade modal is shown and
     * nothing is sent. If reading the metadata throws, the payments screen opens with source
     * Request Limit and execution continues to the request below. Otherwise a progress dialog
     * covers the call until a handler in onEvent, such as key 127, dismisses it, and the member's
     * status in the search cache is changed straight away.
     */
    public void callApiToRequestPrivate() {
        try {
            if (!metaDataModel.isCan_request_photo()) {
                AskUpgradePhotoRequestModal askUpgradePhotoRequestModal = new AskUpgradePhotoRequestModal(mContext);
                askUpgradePhotoRequestModal.show(getSupportFragmentManager(), askUpgradePhotoRequestModal.getTag());
                return;
            }
        } catch (Exception ex) {
            Intent intent = new Intent(mContext, PaymentsActivity.class);
            intent.putExtra("source", "Request Limit");
            startActivity(intent);
        }
        String uid = SAPreferences.readString(mContext, "uid");
        CommonUtility.showProgressDialog(mContext);
        memberProfileManager.requestPrivatePhotos(mContext, uid, inputBody());
        SearchCommonLocalCacheManager.changeStatusInMap(memberId);
    }

    /**
     * Sends the upload-one request for this member with the stored uid; no progress dialog is
     * shown for it.
     */
    public void callApiToUploadMore() {
        String uid = SAPreferences.readString(mContext, "uid");
        memberProfileManager.requestUploadOne(uid, memberId);
    }

    /**
     * Sends the ask-verify request for this member with the stored uid; like the upload request it
     * shows no progress dialog.
     */
    public void callApiToVerifyBg() {
        String uid = SAPreferences.readString(mContext, "uid");
        memberProfileManager.requestAskVerify(uid, memberId);
    }

    /**
     * Request body for the private-photo request: the viewed member's uid and a fixed source label
     * for the primary photo section. HashMap accepts null values, so a null memberId is stored as
     * is.
     */
    private HashMap<String, Object> inputBody() {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.put("member_uid", memberId);
            map.put("source", "Profile - Primary Photo Section");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return map;
    }

    /**
     * Wires the three header buttons to onClick and one item listener for the whole profile list.
     * Only two row kinds react: a string row equal to the view-notes label, and the
     * wishlist/birthday row. The bounds check keeps taps that arrive before setAdapter has filled
     * items from indexing an empty or null list.
     */
    private void onClicks() {
        backButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        image_button_favorite.setOnClickListener(this);
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener((recyclerView1, position, v) -> {
            if (items != null && items.size() > 0 && position >= 0 && items.size() > position) {
                if (items.get(position) instanceof String) {
                    if (((String) items.get(position)).equalsIgnoreCase(getString(R.string.view_notes))) {
                        // Notes are premium-only: premium users open MemberProfileNotes, others go
                        // through redirectPopup, which picks an upgrade path.
                        if (metaDataModel.getIs_premium() == 1) {
                            Intent intent = new Intent(mContext, MemberProfileNotes.class);
                            intent.putExtra("memberId", memberId);
                            // A name of not, in any case, is replaced by the cached member
                            // username, and the change is kept in the field; the title extra is
                            // then built as the name, an apostrophe-s and the notes label.
                            if (name.equalsIgnoreCase("not")) {
                                name = ModelManager.getInstance().getCacheManager().getMemberUserName();
                            }
                            intent.putExtra("name", name + "'s " + getString(R.string.snotes));
                            startActivity(intent);
                        } else {
                            redirectPopup();
                        }
                    }
                } else if (items.get(position) instanceof DisplayWishlistAndBirthdayModel) {
                    // false makes manageWishList open the store with purchase details as well as
                    // refresh the wishlist count.
                    rgOperate(false);
                }
            }
        });
    }

    //Loyalty: Real Gifts
    private void rgOperate(boolean refreshList) {
        // Wish List should be shown only for Gen users
        try {
            // A null account type throws inside this try and is ignored, so the wishlist flow is
            // skipped; the same catch also absorbs exceptions thrown inside manageWishList.
            if (metaDataModel.getAccount_type().equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                manageWishList(refreshList);
            }
        } catch (Exception ex) {
            //ignore
        }
    }

    /**
     * Builds three maps for the ObroTix manager: viewer details from the cached signature, the
     * stored uid and the user's metadata, plus purchase and wishlist details for the viewed
     * member. With refreshList true only the wishlist count is fetched; with false the store is
     * first invoked with the purchase details and then the count is fetched.
     */
    public void manageWishList(boolean refreshList) {
        String user_sig = ModelManager.getInstance().getCacheManager().getUser_sig();
        String uid = SAPreferences.readString(mContext, "uid");
        // Only male, in any case, maps to M; every other value, including an empty one, maps to F.
        String sugar_sex = metaDataModel.getSex().equalsIgnoreCase("male") ? "M" : "F";
        String country = metaDataModel.getLocation_country_code();
        String username = metaDataModel.getUsername();
        if (CommonUtility.isEmpty(username)) {
            username = getString(R.string.succ_member);
        }

        String mem_sex;
        String mem_country_code = "";
        try {
            // When the cache holds notification member data it overwrites this activity's name and
            // sex fields, so screens opened later from here see those values too; an empty cached
            // name falls back to the generic member label.
            HashMap<String, String> memberProfileData = ModelManager.getInstance().getCacheManager().getNotificationMemberProfileDataCollection();
            if (!memberProfileData.isEmpty()) {
                name = memberProfileData.get("name");
                if (CommonUtility.isEmpty(name)) {
                    name = getString(R.string.attr_member);
                }
                sex = memberProfileData.get("sex");
                mem_country_code = memberProfileData.get("country_code");
            }
        } catch (Exception ex) {
            //  ignore not so important data
        }
        // sex may still hold the empty default from the field declaration, which maps to F here.
        if (sex.equalsIgnoreCase("Male")) {
            mem_sex = "M";
        } else {
            mem_sex = "F";
        }

        HashMap<String, String> userDetails = CommonUtility.userDetails(
                user_sig,
                uid,
                metaDataModel.getEmail(),
                sugar_sex,
                country,
                username,
                metaDataModel.getIs_premium()
        );

        HashMap<String, String> purchaseDetails = CommonUtility.openStoreDetails(
                "purchase",
                memberId,
                mem_sex,
                mem_country_code,
                name
        );

        HashMap<String, String> wishListDetails = CommonUtility.openStoreDetails(
                "wishlist",
                memberId,
                mem_sex,
                mem_country_code,
                name
        );

        if (refreshList) {
            obroTixManager.fetchWishlistCount(userDetails, wishListDetails);
        } else {
            obroTixManager.invokeObroTix(
                    userDetails,
                    purchaseDetails
            );
            obroTixManager.fetchWishlistCount(userDetails, wishListDetails);
        }
    }

    /**
     * Chooses between the premium upgrade dialog and the contextual nag screen. If any member can
     * upgrade, or the account type is not attractive, the dialog shows. For attractive accounts
     * the dialog shows when the account is activated; otherwise ContextualNagMessage1Activity
     * opens with from set to CTA_UPGRADE.
     */
    private void redirectPopup() {
        try {
            if (metaDataModel.isAny_member_can_upgrade()) {
                showDialogForPremiumMemberShip();
                return;
            }

            String account_type_stored = metaDataModel.getAccount_type();
            String filledPublicPhoto = metaDataModel.getProfile_filled_all_less_public_photo();
            int isActivatedGlobal = metaDataModel.getIs_activated();
            if (account_type_stored.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                // The first clause already requires activation, so the whole test passes exactly
                // when isActivatedGlobal is 1; e.g. filledPublicPhoto 0 with activation 1 still
                // shows the dialog, and activation 0 always opens the nag screen.
                if ((filledPublicPhoto.equalsIgnoreCase("1") && isActivatedGlobal == 1) || (isActivatedGlobal == 1)) {
                    showDialogForPremiumMemberShip();
                } else {
                    Intent contextualMessage = new Intent(mContext, ContextualNagMessage1Activity.class);
                    contextualMessage.putExtra("from", "CTA_UPGRADE");
                    startActivity(contextualMessage);
                }
            } else {
                showDialogForPremiumMemberShip();
            }
        } catch (Exception ex) {
            // ignore
        }
    }

    /**
     * OK dismisses and opens PaymentsActivity with source Profile Notes; Cancel only dismisses.
     */
    private void showDialogForPremiumMemberShip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogStyle);

        builder.setTitle(getString(R.string.upgrade_to_premium));
        builder.setMessage(getString(R.string.premium_for_add_notes));
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            dialog.dismiss();
            Intent paymentActivity = new Intent(this, PaymentsActivity.class);
            paymentActivity.putExtra("source", "Profile Notes");
            startActivity(paymentActivity);
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_button_back:
                onBackPressed();
                break;
            case R.id.image_button_message:
                redirectToMessages();
                break;
            case R.id.image_button_favorite:
                // Favouriting is refused with an alert while the cache marks this member as
                // reported or as blocked; event 117 sets the blocked flag.
                if (ModelManager.getInstance().getCacheManager().isMemberAlreadyReported() || ModelManager.getInstance().getCacheManager().isMemberBlockedAlready()) {
                    CommonUtility.showalert(mContext, getString(R.string.restricted), getString(R.string.restricted_fav_msg));
                } else {
                    startAnimAndClick();
                }
                break;
        }
    }

    /**
     * Marks the Espresso idling resource busy, only when it is currently idle so repeated loads
     * add at most one, then loads the profile through one of two paths chosen by the GraphQL
     * profile-view flag in the metadata. The GraphQL path also asks UserProfileManager for
     * contextual nag data. Offline, only the internet snackbar is shown.
     */
    private void callWeb() {
        if (EspressoIdlingResource.getIdlingResource().isIdleNow()) {
            EspressoIdlingResource.increment();
        }
        if (CommonUtility.isNetworkAvailable(this)) {
            // The flag is set only after returning from photo details, which suppresses the loading
            // shimmer on a reload.
            if (!isBackFromPhotoDetails) {
                try {
                    // The shimmer stays off while the shared alert dialog is showing; if that
                    // dialog reference is null the exception is ignored and no shimmer appears.
                    if (!CommonUtility.alertDialog.isShowing()) {
                        startStopShimmer(true);
                    }
                } catch (Exception ex) {
                    // ignore
                }
            }
            // With metaDataModel null the flag keeps its previous value, which is false on the
            // first load.
            if (metaDataModel != null) {
                profileViewViaGraphQlEnabled = metaDataModel.getGraphQlModel().isProfileView();
            }
            if (profileViewViaGraphQlEnabled) {
                String uid = SAPreferences.readString(mContext, "uid");
                memberProfileViewModel.fetchMemberProfileData(uid, memberId, this);
                updateMetaData();
            } else {
                memberProfileManager.getMemberProfileData(this, memberId);
            }
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Called only on the GraphQL load path; the contextual nag request is sent only when the
     * network is available.
     */
    private void updateMetaData() {
        UserProfileManager userProfileManager = ModelManager.getInstance().getUserProfileManager();
        if (CommonUtility.isNetworkAvailable(mContext)) {
            userProfileManager.getContextualNag(mContext, true);
        }
    }

    /**
     * @param addOrRemove true, for adding to favorite
     *                    false, for removing from favorite
     */
    private void callWebForAddToFavOrDelete(boolean addOrRemove) {
        if (CommonUtility.isNetworkAvailable(this)) {
            // The interests flag is separate from the profile-view flag. When it is on, the view
            // model adds or removes the favourite and no animation runs; otherwise the icon
            // animates and the manager sends POST to add or DELETE to remove. onEvent handles keys
            // 111, 112 and 113 for favourite add, remove and failure.
            boolean interestViaGraphqlEnabled = false;
            if (metaDataModel != null) {
                interestViaGraphqlEnabled = metaDataModel.getGraphQlModel().isInterests();
            }
            if (interestViaGraphqlEnabled) {
                if (addOrRemove) {
                    memberProfileViewModel.addFavorite(memberId);
                } else {
                    memberProfileViewModel.removeFavorite(memberId);
                }
            } else {
                String favOrUnfavStatus = addOrRemove ? "POST" : "DELETE";
                CommonUtility.startAnimation(image_button_favorite);
                memberProfileManager.addRemoveFavourite(this, favOrUnfavStatus, memberId);
            }
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Opens the photo viewer at the tapped position with the current favourite state and display
     * fields for request 9, so onActivityResult can then refresh the favourite button and the
     * lists. The conversation id is sent as covId and may still be the empty default here.
     */
    public void redirectToPhotoDetails(int position) {
        Intent intent = new Intent(mContext, MemberPhotosViewActivity.class);
        intent.putExtra("memberId", memberId);
        if (name.equalsIgnoreCase("not")) {
            name = ModelManager.getInstance().getCacheManager().getMemberUserName();
        }
        intent.putExtra("name", name);
        intent.putExtra("from", "memberProfile");
        intent.putExtra("favUnfavStatus", favValue);
        intent.putExtra("covId", conid);
        intent.putExtra("age", age);
        intent.putExtra("position", position);
        intent.putExtra("sex", sex);
        intent.putExtra("location", location);
        intent.putExtra("imageUrl", imageUrl);
        startActivityForResult(intent, 9);
    }

    /**
     * A cancelled result is ignored whatever the request. Request 9 marks the return so a later
     * callWeb skips the shimmer, re-reads the favourite flag from the cache and refreshes both
     * list adapters; if the cache says a private photo was requested, the search cache status is
     * updated and isPhotoRequested lets onBackPressed return 20 for a MemberProfile tag. Request
     * 10 closes the screen like a block when the report screen returned isReported true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == 9) { // from photo details page
            isBackFromPhotoDetails = true;
            setForbuttonFav();
            // refresh recycler views
            try {
                if (profileAdapter != null) {
                    profileAdapter.notifyDataSetChanged();
                }
                if (memberPhotosAdapter != null) {
                    memberPhotosAdapter.notifyDataSetChanged();
                }
                if (ModelManager.getInstance().getCacheManager().isHas_requested_private_photo()) {
                    isPhotoRequested = true;
                    SearchCommonLocalCacheManager.changeStatusInMap(memberId);
                }
            } catch (Exception e) {
                //   ignore
            }
        } else if ((requestCode == 10) && (data != null)) {
            if (data.getBooleanExtra("isReported", false)) {
                isBlocked = true;
                onBackPressed();
            }
        }
    }

    /**
     * Decides whether the viewer may open a conversation. When any member can upgrade, premium
     * users or activated users with a 100 percent profile go to the conversation, and everyone
     * else goes to the nag screen if attractive or to payments otherwise. Without that setting,
     * users who are neither premium nor approved see the nag screen; attractive accounts then need
     * activation and approval, generous ones need activation, and anyone else sees the nag screen.
     */
    public void redirectToMessages() {
        try {
            int approvedMember = metaDataModel.getIs_approved();
            int premiumMember = metaDataModel.getIs_premium();
            int activated = metaDataModel.getIs_activated();
            int profilePercentage = metaDataModel.getProfile_percentage();
            String accountType = metaDataModel.getAccount_type();

            if (metaDataModel.isAny_member_can_upgrade()) {
                // e.g. a non-premium, activated user whose profile is at 99 percent fails this
                // test and is sent to the nag screen or payments.
                if ((premiumMember == 1) || (activated == 1 && profilePercentage == 100)) {
                    //redirect to conversation
                    Intent intent = new Intent(mContext, MessageConversationActivity.class);
                    // An empty conversation id falls back to the cached one, and the value is kept
                    // in conid for later calls.
                    if (CommonUtility.isEmpty(conid)) {
                        conid = ModelManager.getInstance().getCacheManager().getCovId();
                    }
                    intent.putExtra("source", "Profile");
                    intent.putExtra("covId", conid);
                    intent.putExtra("memberUid", memberId);
                    intent.putExtra("username", name);
                    intent.putExtra("age", age);
                    intent.putExtra("sex", sex);
                    intent.putExtra("location", location);
                    intent.putExtra("imageUrl", imageUrl);
                    startActivity(intent);
                } else {
                    if (accountType.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                        startActivity(new Intent(mContext, ContextualNagMessage1Activity.class));
                    } else {
                        Intent intent = new Intent(mContext, PaymentsActivity.class);
                        intent.putExtra("source", "Profile Direct");
                        startActivity(intent);
                    }
                }
                return;
            }

            // e.g. an approved generous user who is not activated passes this check but then fails
            // the activation test below and lands on the nag screen.
            if (!((premiumMember == 1) || (approvedMember == 1))) {
                startActivity(new Intent(mContext, ContextualNagMessage1Activity.class));
            } else {
                if ((accountType.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)
                        && (activated == 1 && approvedMember == 1))
                        || (accountType.equalsIgnoreCase(Constants.GENEROUS_TYPE)
                        && (activated == 1))) {
                    //redirect to conversation
                    Intent intent = new Intent(mContext, MessageConversationActivity.class);
                    if (CommonUtility.isEmpty(conid)) {
                        conid = ModelManager.getInstance().getCacheManager().getCovId();
                    }
                    intent.putExtra("covId", conid);
                    intent.putExtra("memberUid", memberId);
                    intent.putExtra("username", name);
                    intent.putExtra("age", age);
                    intent.putExtra("sex", sex);
                    intent.putExtra("location", location);
                    intent.putExtra("imageUrl", imageUrl);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, ContextualNagMessage1Activity.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread as the annotation requests, so the runOnUiThread wrappers below
     * run at once. Most cases dismiss the shared progress dialog first. The hide/unhide,
     * block/unblock and grant/revoke cases write the opposite action's label into
     * localMenuOptionsChangesArray and store the map back in the cache, so the next menu sheet
     * offers the reverse action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getKey()) {
            case 103: // member profile detail failure
                runOnUiThread(() -> startStopShimmer(false));
                CommonUtility.dismissProgressDialog();
                CommonUtility.showalert(MemberProfileActivity.this, eventBean.getAdditionalMessage(), eventBean.getResponse());
                break;
            // Handled like the detail failure above, as an alert built from the event's additional
            // message and response, but without stopping the shimmer.
            case 122:
                CommonUtility.dismissProgressDialog();
                CommonUtility.showalert(MemberProfileActivity.this, eventBean.getAdditionalMessage(), eventBean.getResponse());
                break;
            case 114: // hide success
                CommonUtility.dismissProgressDialog();
                isHide = true;
                localMenuOptionsChangesArray.put(0, getString(R.string.unhide_profile));
                ModelManager.getInstance().getCacheManager().setMenuOptionsBean(localMenuOptionsChangesArray);
                break;
            // Block success also marks the member as blocked in the cache, which onClick checks
            // before allowing favouriting, and forces the favourite icon off with favValue 0.
            case 117: // block success
                CommonUtility.dismissProgressDialog();
                isBlocked = true;
                ModelManager.getInstance().getCacheManager().setMemberBlockedAlready(true);
                setForbuttonFav(true);
                localMenuOptionsChangesArray.put(2, getString(R.string.unblock_member));
                ModelManager.getInstance().getCacheManager().setMenuOptionsBean(localMenuOptionsChangesArray);
                break;
            case 115: // unhide success
                CommonUtility.dismissProgressDialog();
                isHide = false;
                localMenuOptionsChangesArray.put(0, getString(R.string.hide_profile));
                ModelManager.getInstance().getCacheManager().setMenuOptionsBean(localMenuOptionsChangesArray);
                break;
            case 118: // unblock success
                CommonUtility.dismissProgressDialog();
                ModelManager.getInstance().getCacheManager().setMemberBlockedAlready(false);
                localMenuOptionsChangesArray.put(2, getString(R.string.block_member));
                ModelManager.getInstance().getCacheManager().setMenuOptionsBean(localMenuOptionsChangesArray);
                break;
            case 120: // photo permission granted
                CommonUtility.dismissProgressDialog();
                localMenuOptionsChangesArray.put(1, getString(R.string.revoke_permissions));
                ModelManager.getInstance().getCacheManager().setMenuOptionsBean(localMenuOptionsChangesArray);
                break;
            case 121: // photo permission revoked
                CommonUtility.dismissProgressDialog();
                localMenuOptionsChangesArray.put(1, getString(R.string.grant_permissions));
                ModelManager.getInstance().getCacheManager().setMenuOptionsBean(localMenuOptionsChangesArray);
                break;
            case 6756: // generic failure
                runOnUiThread(() -> startStopShimmer(false));
                CommonUtility.dismissProgressDialog();
                CommonUtility.showalert(mContext, getString(R.string.some_went_wrong), getString(R.string.try_again));
                break;
            // Order matters: metaDataModel is re-read before setAdapter and rgOperate use it, and
            // the menu map is replaced with the cache's instance after setForbuttonFav. The
            // on-site message and new-terms redirects are checked after the list is shown, and
            // rgOperate(true) only refreshes the wishlist count.
            // registerMemberViewedAndFetchGiftsCount runs first and reads metaDataModel before it
            // is re-read.
            case 1098762: // member profile detail success
                if (profileViewViaGraphQlEnabled) {
                    registerMemberViewedAndFetchGiftsCount();
                }
                runOnUiThread(() -> startStopShimmer(false));
                metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
                setAdapter();
                setForbuttonFav();
                localMenuOptionsChangesArray = ModelManager.getInstance().getCacheManager().getMenuOptionsBean();
                // Only a from value of notificationfavValue, in any case, fills the display fields
                // from the notification cache.
                if (from.equalsIgnoreCase("notificationfavValue")) {
                    setdataForNotification();
                }
                if (ModelManager.getInstance().getCacheManager().isIs_on_site_message()) {
                    CommonUtility.redirecttoOnSite(mContext);
                }
                if (ModelManager.getInstance().getCacheManager().isIs_new_tc()) {
                    CommonUtility.redirecttoEuActiveConsent(mContext, false);
                }

                //Loyalty: Real Gifts
                rgOperate(true);
                break;
            // Clears stored data and opens the login screen, finishing this activity so back does
            // not return to it.
            case 40101013: // session expired
                CommonUtility.dismissProgressDialog();
                CommonUtility.clearAllData(mContext);
                Intent intent = new Intent(mContext, LoginHostActivity.class);
                startActivity(intent);
                finish();
                break;
            // The cached flag lets onActivityResult and the adapters see that a request was made;
            // the inner photo adapter is refreshed only when the outer adapter exists.
            case 127: // private photo request success
                CommonUtility.dismissProgressDialog();
                ModelManager.getInstance().getCacheManager().setHas_requested_private_photo(true);
                if (profileAdapter != null) {
                    profileAdapter.notifyDataSetChanged();
                    if (memberPhotosAdapter != null) {
                        memberPhotosAdapter.notifyDataSetChanged();
                    }
                }
                isPhotoRequested = true;
                break;
            case 7098111:
            case 7667111: // refresh list
                if (profileAdapter != null) {
                    profileAdapter.notifyDataSetChanged();
                }
                break;
            case 111: // added to favorites
                CommonUtility.dismissProgressDialog();
                image_button_favorite.setImageResource(R.drawable.ic_fav_dark);
                favValue = 1;
                break;
            case 112: // removed from favorites
                CommonUtility.dismissProgressDialog();
                image_button_favorite.setImageResource(R.drawable.ic_fav_normal);
                favValue = 0;
                break;
            case 113: // favorite add/remove failed
                CommonUtility.dismissProgressDialog();
                // The tag AddFavFail selects the add-error message; any other tag shows the
                // remove-error message.
                if (eventBean.getTagFragment().equalsIgnoreCase("AddFavFail")) {
                    CommonUtility.showSnackBar(parent, getString(R.string.error_adding_tofav));
                } else {
                    CommonUtility.showSnackBar(parent, getString(R.string.error_removing_tofav));
                }
                break;
            // The response becomes the dialog title and tagFragment its message; pressing OK
            // closes this screen.
            case 40114009: // profile not available
                runOnUiThread(() -> startStopShimmer(false));
                CommonUtility.dismissProgressDialog();
                showDialogForNoProfile(eventBean.getResponse(), eventBean.getTagFragment());
                break;
            case 6525662: // content swiped
                String uid = SAPreferences.readString(mContext, "uid");
                mixpanelEventsViewModel.trackMixpanelEvents(mixpanelEventsViewModel.getContentSwipedPayload(uid, "Profile"));
                break;
            default:
                break;
        }
    }

    /**
     * Runs only on the GraphQL path after a successful load. When online it registers the view,
     * then fetches the gifts count for attractive accounts; if the account type cannot be read,
     * the count is fetched anyway.
     */
    private void registerMemberViewedAndFetchGiftsCount() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            memberProfileManager.registerMemberViewed(userUID, memberId);
            try {
                if (metaDataModel.getAccount_type().equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                    memberProfileManager.getGiftsCount(userUID, memberId);
                }
            } catch (Exception e) {
                memberProfileManager.getGiftsCount(userUID, memberId);
            }
        }
    }

    /**
     * Any failure building or showing the dialog is ignored, which leaves the screen open with the
     * shimmer already stopped.
     */
    private void showDialogForNoProfile(String response, String tagFragment) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(MemberProfileActivity.this);
            builder.setTitle(response);
            builder.setMessage(tagFragment);
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            builder.show();
        } catch (Exception ex) {
            // ignore
        }
    }

    /**
     * Copies name, age, sex, location and imageUrl from the notification cache when it is
     * non-empty; a key missing from the map sets that field to null.
     */
    private void setdataForNotification() {
        try {
            HashMap<String, String> stringHashMap = ModelManager.getInstance().getCacheManager().getNotificationMemberProfileDataCollection();
            if (!stringHashMap.isEmpty()) {
                name = stringHashMap.get("name");
                age = stringHashMap.get("age");
                sex = stringHashMap.get("sex");
                location = stringHashMap.get("location");
                imageUrl = stringHashMap.get("imageUrl");
            }
        } catch (Exception ex) {
            // ignore
        }
    }

    /**
     * Syncs the icon and favValue with the cache's favourite flag: true gives the dark icon and 1,
     * false the normal icon and 0.
     */
    private void setForbuttonFav() {
        if (ModelManager.getInstance().getCacheManager().isFav()) {
            image_button_favorite.setImageResource(R.drawable.ic_fav_dark);
            favValue = 1;
        } else {
            image_button_favorite.setImageResource(R.drawable.ic_fav_normal);
            favValue = 0;
        }
    }

    /**
     * Overload that can only clear the favourite state; false leaves the icon and favValue
     * untouched.
     */
    private void setForbuttonFav(boolean noFav) {
        if (noFav) {
            image_button_favorite.setImageResource(R.drawable.ic_fav_normal);
            favValue = 0;
        }
    }

    /**
     * Registering here and unregistering in onStop means events posted while another activity
     * covers this one, such as the photo viewer or the report screen, are not delivered to this
     * activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        CommonUtility.addFirebaseAnalytics(this, "Member Profile VC");
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The result depends on tag. interest returns code 2 with isFav (true when favValue is not 0)
     * and memId. MemberProfile returns 20 when the member was hidden, blocked or had a private
     * photo requested, removing hidden or blocked members from the search cache first. Any other
     * tag finishes without setting a result here.
     */
    @Override
    public void onBackPressed() {
        if (tag.equalsIgnoreCase("interest")) {
            Intent intent = new Intent();
            if (favValue == 0) {
                intent.putExtra("isFav", false);
            } else
                intent.putExtra("isFav", true);
            intent.putExtra("memId", memberId);
            setResult(2, intent);
            finish();
        } else if (tag.equalsIgnoreCase("MemberProfile")) {
            if (isHide || isBlocked) {
                Timber.e("wentInside");
                SearchCommonLocalCacheManager.removeFromMap(memberId);
                setResult(20, new Intent());
            } else {
                if (isPhotoRequested) {
                    Timber.e("wentInside");
                    setResult(20, new Intent());
                }
            }
            finish();
        } else {
            finish();
        }
    }

    /**
     * Both branches scroll to five rows before the end of the list, so premium status does not
     * change the target; e.g. 30 rows scroll to position 25.
     */
    public void scrollToLocationSection() {
        if (recyclerView != null) {
            if (metaDataModel.getIs_premium() == 1) {
                recyclerView.smoothScrollToPosition((profileAdapter.getItemCount() - 5));
            } else {
                recyclerView.smoothScrollToPosition((profileAdapter.getItemCount() - 5));
            }
        }
    }

    /**
     * Finds the first MemMenuOptions row whose label equals the tapped one and flips it: hide to
     * unhide and back, written to cache key 0 through breakThePosition, which stays 0; grant to
     * revoke and back, written to key 1. Other labels such as block or report match no branch, so
     * the row keeps its text. The loop stops at the first match and the outer adapter is then
     * refreshed.
     */
    private void syncAndNotiftFromMenuOptions(String valueToSync) {
        boolean breakTheLoop = false;
        Integer breakThePosition = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof MemMenuOptions) {
                MemMenuOptions memMenuOptions = (MemMenuOptions) items.get(i);
                String valueToChange = valueToSync;
                if (valueToSync.equalsIgnoreCase(memMenuOptions.getTextStatusName())) { // compare both string values from array list and the click
                    if (valueToSync.equalsIgnoreCase(mContext.getString(R.string.unhide_profile))) { // compare both string values from array list and the click
                        valueToChange = mContext.getString(R.string.hide_profile);
                        ModelManager.getInstance().getCacheManager().getMenuOptionsBean().put(breakThePosition, valueToChange);
                    } else if (valueToSync.equalsIgnoreCase(mContext.getString(R.string.hide_profile))) { // compare both string values from array list and the click
                        valueToChange = mContext.getString(R.string.unhide_profile);
                        ModelManager.getInstance().getCacheManager().getMenuOptionsBean().put(breakThePosition, valueToChange);
                    } else if (valueToSync.equalsIgnoreCase(mContext.getString(R.string.revoke_permissions))) {
                        valueToChange = mContext.getString(R.string.grant_permissions);
                        ModelManager.getInstance().getCacheManager().getMenuOptionsBean().put(1, valueToChange);
                    } else if (valueToSync.equalsIgnoreCase(mContext.getString(R.string.grant_permissions))) {
                        valueToChange = mContext.getString(R.string.revoke_permissions);
                        ModelManager.getInstance().getCacheManager().getMenuOptionsBean().put(1, valueToChange);
                    }
                    // Runs for every matching row, so a label that matched no branch is written
                    // back unchanged.
                    memMenuOptions.setTextStatusName(valueToChange);
                    breakTheLoop = true;
                }
                if (breakTheLoop) {
                    break;
                }
            }
        }
        if (profileAdapter != null) {
            profileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The Vysion call takes its arguments in a different order: a session id from
     * GetVysionSessionId goes third, and typeOfAction follows contentAction.
     */
    private void logVysionEvent(String nameOfAction, String typeOfAction, String contentType, String contentAction, String notificationType) {
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, nameOfAction, sessionId, contentType, contentAction, typeOfAction, notificationType);
    }
}
