/*
 * Shows a member's photos in a looping pager with a page indicator, along with pass, favourite,
 * message and close buttons. Member details come from the launching intent. A profile request is
 * made at start, and when event key 102 arrives the images are read from the cache manager into a
 * SeekingInfiniteAdapter. Pass and favourite return result code 3 with a "state" extra of
 * "dislike" or "like"; close and back return RESULT_CANCELED. Messaging is gated on flags in the
 * cached MetaDataModel, and key 127 marks a private-photo request in the cache and refreshes the
 * pager.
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

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.loopingviewpager.LoopingViewPager;
import com.torrevel.seekingarrangement.database.SAPreferences;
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

public class SeekingCarouselActivity extends BaseActivity implements View.OnClickListener {

    LoopingViewPager viewpager;
    private Context mContext;

    TextView usernameText;
    ImageButton image_button_pass, image_button_message, image_button_favorite;

    private RelativeLayout closeButton, parent;
    private PageIndicatorView indicator;
    private SeekingInfiniteAdapter adapter;
    /**
     * These defaults are overwritten in getData by getStringExtra, which returns null when an
     * extra is absent.
     */
    private String memberId = "";
    private String name = "";
    private String age = "";
    private String sex = "";
    private String location = "";
    private String imageUrl = "";
    private MetaDataModel metaDataModel = null;

    private MemberProfileManager memberProfileManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loop_photo);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init();
    }

    private void init() {
        mContext = this;
        // Read once at start and used only by redirectToMessages to decide where the message
        // button leads.
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        memberProfileManager = ModelManager.getInstance().getMemberProfileManager();
        parent = findViewById(R.id.parent);
        closeButton = findViewById(R.id.image_button_close);
        image_button_pass = findViewById(R.id.image_button_pass);
        image_button_message = findViewById(R.id.image_button_message);
        viewpager = findViewById(R.id.viewpager);
        indicator = findViewById(R.id.indicator);
        usernameText = findViewById(R.id.text_username);
        image_button_favorite = findViewById(R.id.image_button_favorite);
        // Listeners are attached before getData starts the profile request.
        onclick();
        getData();
    }

    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            memberId = intent.getStringExtra("memberId");
            name = intent.getStringExtra("username");
            age = intent.getStringExtra("age");
            sex = intent.getStringExtra("sex");
            location = intent.getStringExtra("location");
            imageUrl = intent.getStringExtra("imageurl");
            usernameText.setText(name);
            // The reply is handled in onEvent, which receives events only while the subscriber is
            // registered between onStart and onStop.
            callWeb();
        }
    }

    private void callWeb() {
        if (CommonUtility.isNetworkAvailable(this)) {
            CommonUtility.showProgressDialog(this);
            memberProfileManager.getMemberProfileData(this, memberId);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    private void onclick() {
        image_button_pass.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        image_button_favorite.setOnClickListener(this);
        image_button_message.setOnClickListener(this);
    }

    private void setData() {
        // The list is the one the cache manager holds after the profile request, which is why this
        // runs only on event key 102.
        ArrayList<CommonImagesModel> list = ModelManager.getInstance().getCacheManager().getMemberProfileImagesModelArrayList();
        adapter = new SeekingInfiniteAdapter(this, this, list, true, "Seeking");
        viewpager.setAdapter(adapter);
        // The indicator count is read from the pager only after the adapter is attached.
        indicator.setCount(viewpager.getIndicatorCount());

        viewpager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
            @Override
            public void onIndicatorProgress(int selectingPosition, float progress) {
                // Swipe progress is forwarded so the indicator moves along with the drag.
                indicator.setProgress(selectingPosition, progress);
            }

            @Override
            public void onIndicatorPageChange(int newIndicatorPosition) {

            }
        });
    }


    /**
     * Sends the logged-in user's uid with the body from inputBody; success comes back as event key
     * 127.
     */
    public void callApiToRequestPrivate() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            CommonUtility.showProgressDialog(mContext);
            memberProfileManager.requestPrivatePhotos(mContext, uid, inputBody());
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    public void redirectToMessages() {

        int isVerified = metaDataModel.getIs_approved();
        int isPremium = metaDataModel.getIs_premium();
        int is_activated = metaDataModel.getIs_activated();
        String accountType = metaDataModel.getAccount_type();
        int profile_percentage = metaDataModel.getProfile_percentage();

        // When any member can upgrade, messaging needs premium or both activation and a 100
        // percent profile. For example, activated with a profile at 99 fails, and the user is sent
        // to the nag screen for the attractive type or to payments for any other type.
        if (metaDataModel.isAny_member_can_upgrade()) {
            // Any other member type goes to payments instead of the nag screen.
            if ((isPremium == 1 || (is_activated == 1 && profile_percentage == 100))) {
                Intent intent = new Intent(mContext, MessageConversationActivity.class);
                // "covId" is sent empty; the other extras pass on the values this screen received
                // in its intent.
                intent.putExtra("covId", "");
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
                    startActivity(new Intent(mContext, PaymentsActivity.class));
                }
            }
        } else {
            // Otherwise premium or approval is required first. Attractive accounts also need both
            // activation and approval, and generous accounts need activation. For example,
            // premium, not approved, attractive and activated leads to the nag screen.
            if (isPremium == 1 || isVerified == 1) {
                if ((accountType.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE) && is_activated == 1 && isVerified == 1) || (accountType.equalsIgnoreCase(Constants.GENEROUS_TYPE) && is_activated == 1)) {
                    Intent intent = new Intent(mContext, MessageConversationActivity.class);
                    intent.putExtra("covId", "");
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
    }

    @Override
    public void onClick(View view) {
        // The switch is on view ids, so each button's action is chosen by its layout resource id.
        switch (view.getId()) {
            case R.id.image_button_pass:
                setResultAndFinish("dislike");
                break;
            case R.id.image_button_close:
                onBackPressed();
                break;
            case R.id.image_button_favorite:
                setResultAndFinish("like");
                break;
            case R.id.image_button_message:
                redirectToMessages();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Close and back both end up here, so the caller sees RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void setResultAndFinish(String tag) {
        Intent i = new Intent();
        i.putExtra("state", tag);
        // Result code 3 carries the user's choice in "state" as either "like" or "dislike".
        setResult(3, i);
        finish();
    }

    @Subscribe
    public void onEvent(EventBean payload) {
        // Dismissed for every event, including unhandled keys, so the request's dialog always
        // closes.
        CommonUtility.dismissProgressDialog();

        switch (payload.getKey()) {
            case 102:
                setData();
                break;
            case 127:
                // The cache flag is set before notifyDataSetChanged, so a rebind after it sees the
                // new value.
                ModelManager.getInstance().getCacheManager().setHas_requested_private_photo(true);
                // The adapter is null until key 102 has run setData, so a 127 arriving first
                // updates only the cache.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 103:
                // For key 103 the additional message and the response are passed as the alert's
                // two arguments.
                CommonUtility.showalert(mContext, payload.getAdditionalMessage(), payload.getResponse());
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {

        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private HashMap<String, Object> inputBody() {
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.put("member_uid", memberId);
            // The source is a fixed label sent with every private-photo request from this screen.
            params.put("source", "Seeking - Photo Lightbox");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

}
