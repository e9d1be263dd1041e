/*
 * Shows a member's profile photos full screen in a looping carousel, starting at the photo index
 * passed in the intent, with buttons to message the member, favourite or unfavourite them, and
 * close the screen. The photo list and the current user's metadata come from the shared cache
 * manager, and the member details come from intent extras. Favourite and private-photo requests go
 * through MemberProfileManager. Their results arrive as EventBus EventBean events, and onEvent
 * turns them into the `clicked` and `isAnyAct` state that onBackPressed writes back to the cache
 * and the activity result. Mixpanel events record the lightbox opening, page swipes and
 * favouriting.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.loopingviewpager.LoopingViewPager;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.models.CommonImagesModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.MemberProfileManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.adapters.SeekingInfiniteAdapter;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemberPhotosViewActivity extends Hilt_MemberPhotosViewActivity implements View.OnClickListener {

    private RelativeLayout parent, closeButton;
    private ImageButton image_button_message, image_button_favorite, image_button_pass;
    private TextView usernameText;
    private Context mContext;
    private LoopingViewPager carouselView;
    private PageIndicatorView indicator;
    private SeekingInfiniteAdapter adapter;
    private MemberProfileManager memberProfileManager;
    private TrackMixpanelEventsViewModel mixpanelEventsViewModel;
    /**
     * clicked is 1 while the member is favourited and 0 otherwise; it starts from the intent and
     * changes only through favourite results in onEvent. positionItem is the zero-based index of
     * the photo shown first.
     */
    private int clicked = 0, positionItem = 0;
    /**
     * Becomes true once a favourite change or private-photo request succeeds, which makes
     * onBackPressed return result code 9.
     */
    private boolean isAnyAct = false;
    private ArrayList<CommonImagesModel> commonImagesModelArrayList;
    /**
     * getStringExtra returns null for a missing extra, so after getData these can be null rather
     * than empty.
     */
    private String memberId = "", name = "", covId = "", sex = "", age = "", location = "", imageUrl = "";
    private MetaDataModel metaDataModel = null;
    /**
     * Last page index reported by the pager listener, so a swipe event is tracked only when the
     * page really changes.
     */
    private int oldPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loop_photo);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // init must run first, because setData needs the bound views, the cached image list and
        // the positionItem that init and getData fill in.
        init();
        setData();
    }

    private void init() {
        mContext = this;
        // The photos are read from the cache manager, not from the intent; when that list is null
        // or empty no lightbox event is tracked.
        commonImagesModelArrayList = ModelManager.getInstance().getCacheManager().getMemberProfileImagesModelArrayList();
        mixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        memberProfileManager = ModelManager.getInstance().getMemberProfileManager();
        parent = findViewById(R.id.parent);
        closeButton = findViewById(R.id.image_button_close);
        image_button_message = findViewById(R.id.image_button_message);
        image_button_pass = findViewById(R.id.image_button_pass);
        carouselView = findViewById(R.id.viewpager);
        usernameText = findViewById(R.id.text_username);
        image_button_favorite = findViewById(R.id.image_button_favorite);
        indicator = findViewById(R.id.indicator);
        // getData runs after the views are bound because it writes the username into usernameText.
        getData();
        onclick();
    }

    /**
     * Sends the lightbox-opened event with the device id stored under the "uid" preference and
     * whether the starting photo is the default one.
     */
    private void trackLightBoxOpened(boolean isDefault) {
        String deviceId = SAPreferences.readString(mContext, "uid");
        mixpanelEventsViewModel.trackMixpanelEvents(mixpanelEventsViewModel.getLightboxOpenedPayload(deviceId, isDefault));
    }

    private void getData() {
        Intent intent = getIntent();
        if (null != intent) {
            memberId = intent.getStringExtra("memberId");
            name = intent.getStringExtra("name");
            covId = intent.getStringExtra("covId");
            sex = intent.getStringExtra("sex");
            age = intent.getStringExtra("age");
            location = intent.getStringExtra("location");
            positionItem = intent.getIntExtra("position", 0);
            imageUrl = intent.getStringExtra("imageUrl");
            usernameText.setText(name);
        }
        // Tracking happens only when at least one photo is cached; the default flag is read from
        // the photo at positionItem.
        if (commonImagesModelArrayList != null && !commonImagesModelArrayList.isEmpty()) {
            trackLightBoxOpened(commonImagesModelArrayList.get(positionItem).isDefault());
        }
    }

    private void onclick() {
        image_button_pass.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        image_button_favorite.setOnClickListener(this);
        image_button_message.setOnClickListener(this);
    }

    private void setData() {
        // Exceptions anywhere in this setup are caught and ignored, so the screen stays open with
        // whatever was set before the failure.
        try {
            // 0 shows the plain favourite icon; any other value shows the filled one.
            clicked = getIntent().getIntExtra("favUnfavStatus", 0);
            if (clicked == 0) {
                image_button_favorite.setImageResource(R.drawable.favorite_button);
            } else {
                image_button_favorite.setImageResource(R.drawable.ic_favorite_push);
            }
            adapter = new SeekingInfiniteAdapter(this, this, commonImagesModelArrayList, true, "MemberProfile");
            carouselView.setAdapter(adapter);
            // The dot count is taken from the pager rather than from the list size.
            indicator.setCount(carouselView.getIndicatorCount());
            try {
                // The pager item is one ahead of the indicator index, so photo 0 is pager item 1
                // and photo 2 is item 3; if that call throws, the unshifted index is tried
                // instead.
                indicator.setProgress(positionItem, 1);
                carouselView.setCurrentItem(positionItem + 1, true);
            } catch (Exception e) {
                indicator.setProgress(positionItem, 1);
                carouselView.setCurrentItem(positionItem, true);
            }
            carouselView.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
                @Override
                public void onIndicatorProgress(int selectingPosition, float progress) {
                    indicator.setProgress(selectingPosition, progress);
                }

                @Override
                public void onIndicatorPageChange(int position) {
                    // oldPosition starts at 0, so settling on page 0 first sends nothing. Moving
                    // to page 2 sends one swipe event and stores 2, and settling on 2 again sends
                    // nothing.
                    if (oldPosition != position) {
                        oldPosition = position;
                        String deviceId = SAPreferences.readString(mContext, "uid");
                        mixpanelEventsViewModel.trackMixpanelEvents(mixpanelEventsViewModel.getContentSwipedPayload(deviceId, "Lightbox"));
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Asks for access to the member's private photos and does nothing when offline. The progress
     * dialog it shows is dismissed in onEvent, where key 127 marks the request as made and
     * refreshes the adapter.
     */
    public void callApiToRequestPrivate() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String phoneNumber = SAPreferences.readString(mContext, "uid");
            CommonUtility.showProgressDialog(mContext);
            memberProfileManager.requestPrivatePhotos(mContext, phoneNumber, inputBody());
        }
    }

    /**
     * Request body naming the member by uid and the photo lightbox as the source.
     */
    private HashMap<String, Object> inputBody() {
        HashMap<String, Object> inputBody = new HashMap<>();
        try {
            inputBody.put("member_uid", memberId);
            inputBody.put("source", "Profile - Photo Lightbox");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return inputBody;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_button_message:
                redirectToMessage();
                break;
            // Close and pass both leave through onBackPressed so the favourite state and result
            // are written first.
            case R.id.image_button_close:
            case R.id.image_button_pass:
                onBackPressed();

                break;
            case R.id.image_button_favorite:
                // Favouriting is refused with a restriction alert when the cache marks this member
                // as reported or blocked.
                if (ModelManager.getInstance().getCacheManager().isMemberAlreadyReported() || ModelManager.getInstance().getCacheManager().isMemberBlockedAlready()) {
                    CommonUtility.showalert(mContext, getString(R.string.restricted), getString(R.string.restricted_fav_msg));
                } else {
                    startAnimAndClick();
                }
                break;
        }
    }

    /**
     * Chooses where the message button leads. When any member can upgrade, premium users or
     * activated users with a 100 percent profile open the conversation; others see the nag screen
     * if their account type is attractive, else the payments screen. Otherwise the user must be
     * premium or approved; an attractive account then also needs activation and approval, and a
     * generous one needs activation. Every other case shows the nag screen. For example, a
     * non-premium, activated generous user at 90 percent, with upgrades allowed, goes to payments.
     * Any exception shows a snackbar instead.
     */
    private void redirectToMessage() {
        try {
            int isApprovedVaue = metaDataModel.getIs_approved();
            int isPremiumValue = metaDataModel.getIs_premium();
            int isActivatedValue = metaDataModel.getIs_activated();
            int profilePercentValue = metaDataModel.getProfile_percentage();
            String accountTypeValue = metaDataModel.getAccount_type();
            boolean isAnyMemberCanUpgrade = metaDataModel.isAny_member_can_upgrade();
            if (isAnyMemberCanUpgrade) {
                if (isPremiumValue == 1 || (isActivatedValue == 1 && profilePercentValue == 100)) {
                    Intent intent = new Intent(mContext, MessageConversationActivity.class);
                    // Without a conversation id from the intent, the one held in the cache manager
                    // is used.
                    if (CommonUtility.isEmpty(covId)) {
                        covId = ModelManager.getInstance().getCacheManager().getCovId();
                    }
                    intent.putExtra("covId", covId);
                    intent.putExtra("memberUid", memberId);
                    intent.putExtra("username", name);
                    intent.putExtra("age", age);
                    intent.putExtra("sex", sex);
                    intent.putExtra("location", location);
                    intent.putExtra("imageUrl", imageUrl);
                    startActivity(intent);
                } else {
                    if (accountTypeValue.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                        startActivity(new Intent(mContext, ContextualNagMessage1Activity.class));
                    } else {
                        Intent intent = new Intent(mContext, PaymentsActivity.class);
                        intent.putExtra("age", age);
                        startActivity(intent);
                    }
                }
            } else {
                if (isPremiumValue == 1 || isApprovedVaue == 1) {
                    if ((accountTypeValue.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE) && isActivatedValue == 1 && isApprovedVaue == 1) ||
                            (accountTypeValue.equalsIgnoreCase(Constants.GENEROUS_TYPE) && isActivatedValue == 1)) {
                        Intent intent = new Intent(mContext, MessageConversationActivity.class);
                        if (CommonUtility.isEmpty(covId)) {
                            covId = ModelManager.getInstance().getCacheManager().getCovId();
                        }
                        intent.putExtra("covId", covId);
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
                } else {
                    startActivity(new Intent(mContext, ContextualNagMessage1Activity.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtility.showSnackBar(parent, "Unable to open messages. Please try again.");
        }
    }

    /**
     * Writes the favourite state into the cache, with true only when clicked is exactly 1. If
     * anything changed here, it sets result code 9 with an intent aimed at MemberProfileActivity;
     * otherwise it finishes without setting a result. Either way it calls finish directly instead
     * of the superclass method.
     */
    @Override
    public void onBackPressed() {
        try {
            if (clicked == 1) {
                ModelManager.getInstance().getCacheManager().setFav(true);
            } else {
                ModelManager.getInstance().getCacheManager().setFav(false);
            }
            if (isAnyAct) {
                Intent intent = new Intent(mContext, MemberProfileActivity.class);
                setResult(9, intent);
                finish();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on the current state. When not favourited, it sends an add and tracks the favourite
     * event at once, before any server reply. When favourited, it sends a removal, which is not
     * tracked.
     */
    private void startAnimAndClick() {
        if (clicked == 0) {
            callWebForAddToFavOrDelete(true);
            trackMixpanelFavEvent();
        } else {
            callWebForAddToFavOrDelete(false);
        }
    }

    private void trackMixpanelFavEvent() {
        String deviceId = SAPreferences.readString(this, "uid");
        mixpanelEventsViewModel.trackMixpanelEvents(mixpanelEventsViewModel.getProfileFavPayload("Profile Photo Lightbox", deviceId, memberId));
    }

    /**
     * Maps add to POST and removal to DELETE for the same member, and animates the button while
     * the call runs. When offline it shows the internet message instead; otherwise the outcome
     * comes back as key 111, 112 or 113 in onEvent.
     */
    private void callWebForAddToFavOrDelete(boolean add) {
        if (CommonUtility.isNetworkAvailable(this)) {
            String methodType = "POST";
            if (!add) {
                methodType = "DELETE";
            }
            CommonUtility.startAnimation(image_button_favorite);
            memberProfileManager.addRemoveFavourite(this, methodType, memberId);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Every event dismisses the progress dialog first, even a key this switch ignores. 111 and 112
     * record a successful favourite or unfavourite and swap the icon. 113 reports a failure whose
     * tag picks the wording. 127 records a private-photo request and redraws the photos. 103 shows
     * an alert built from the event's texts.
     */
    @Subscribe
    public void onEvent(EventBean response) {
        CommonUtility.dismissProgressDialog();
        int key = response.getKey();
        switch (key) {
            case 111: {
                isAnyAct = true;
                image_button_favorite.setImageResource(R.drawable.ic_favorite_push);
                clicked = 1;
                break;
            }
            case 112: {
                isAnyAct = true;
                image_button_favorite.setImageResource(R.drawable.favorite_button);
                clicked = 0;
                break;
            }
            case 113: {
                if (response.getTagFragment().equalsIgnoreCase("AddFavFail")) {
                    CommonUtility.showSnackBar(parent, "Error while adding to favorites.");
                } else {
                    CommonUtility.showSnackBar(parent, "Error while removing from favorites.");
                }
                break;
            }
            case 127: {
                isAnyAct = true;
                ModelManager.getInstance().getCacheManager().setHas_requested_private_photo(true);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 103: {
                CommonUtility.showalert(this, response.getAdditionalMessage(), response.getResponse());
                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; results posted while the activity
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
