/*
 * Shows a new-match screen that pairs the current user's photo with the matched member's photo,
 * taken from launch extras, and lets the user send a first message or leave. onCreate goes
 * fullscreen and runs init, which binds views, wires the three buttons, fills the screen from the
 * intent and records a new-match analytics event, in that order. Sending goes through the shared
 * conversation manager behind a progress dialog. The outcome arrives later as an EventBus
 * EventBean, which this activity only receives while it is registered, between onStart and onStop.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.FekdConfig;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.MessagesConversationManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.rules.SeekingRules;

import java.util.HashMap;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class SeekingMatchActivity extends Hilt_SeekingMatchActivity implements View.OnClickListener {


    private TextView text_user_name, text_age_location;
    private SimpleDraweeView image_user1, image_user2;
    private CardView view_status;
    ImageButton closeButton;
    Button notRightNowButton;
    private Button button_send_messages;
    private Context mContext;
    private ConstraintLayout parent;
    /**
     * The matched member's id. It starts empty, is replaced by the memId extra in getAndSetData
     * (null if that extra is absent), and serves as both the analytics target and the message
     * receiver.
     */
    private String memberId = "";
    private MessagesConversationManager messagesConversationManager;
    private TrackMixpanelEventsViewModel mixpanelEventsViewModel;

    EditText messageEditText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeking_match);
        // The flag is added after the content view is set, and it hides the status bar for this
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mContext = this;
        init();
    }

    private void init() {
        // The view model is scoped to this activity, so it lives until the activity finishes.
        mixpanelEventsViewModel =
                new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        messagesConversationManager = ModelManager.getInstance().getMessagesConversationManager();

        text_user_name = findViewById(R.id.text_user_name);
        text_age_location = findViewById(R.id.text_age_location);
        image_user1 = findViewById(R.id.image_user1);
        image_user2 = findViewById(R.id.image_user2);
        view_status = findViewById(R.id.view_status);
        button_send_messages = findViewById(R.id.button_send_messages);
        closeButton = findViewById(R.id.button_close);
        notRightNowButton = findViewById(R.id.button_not_right_now);
        parent = findViewById(R.id.parent);

        messageEditText = findViewById(R.id.edit_text_message);
        // setSingleLine(true) turns on horizontal scrolling and a one-line limit. The two calls
        // after it reset those, so text wraps over five lines while Enter still acts as an IME
        // action and does not insert a newline.
        messageEditText.setSingleLine(true);
        messageEditText.setLines(5);
        messageEditText.setHorizontallyScrolling(false);
        messageEditText.setImeActionLabel("Done", EditorInfo.IME_ACTION_UNSPECIFIED);
        onClicks();
        // This must run before trackMatchHappened, because the analytics payload reads memberId.
        // Without this order it would still hold the initial empty string.
        getAndSetData();
        trackMatchHappened();
    }

    private void trackMatchHappened() {
        // The sender id is the one stored under the "uid" preference, paired with the matched
        // memberId.
        String uid = SAPreferences.readString(this, "uid");
        mixpanelEventsViewModel.trackMixpanelEvents(mixpanelEventsViewModel.getNewMatchPayload(uid, memberId));
    }

    private void onClicks() {
        button_send_messages.setOnClickListener(this);
        notRightNowButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void getAndSetData() {
        Intent intent = getIntent();
        // With no intent, the views keep their layout defaults and memberId stays "".
        if (intent != null) {
            memberId = intent.getStringExtra("memId");
            String memPicUrl = intent.getStringExtra("memPicUrl");
            String memAge = intent.getStringExtra("memAge");
            String memName = intent.getStringExtra("memName");
            String memLocation = intent.getStringExtra("memLocation");
            String memGender = intent.getStringExtra("memGender");
            // memOnlineStatus and memGender are dereferenced directly below, so the launching
            // screen must supply both extras.
            String memOnlineStatus = intent.getStringExtra("memOnlineStatus");

            // The current user's sex and profile picture come from the cached metadata, not from
            // the intent.
            MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            String currentUserSex = metaDataModel.getSex();
            String currentUserProfilePic = metaDataModel.getProfile_picture();

            text_user_name.setText(memName);
            // Only "1" counts as online. Any other value hides the status card but keeps its
            // space, since the view is made INVISIBLE rather than GONE.
            if (memOnlineStatus.equalsIgnoreCase("1")) {
                view_status.setVisibility(View.VISIBLE);
            } else {
                view_status.setVisibility(View.INVISIBLE);
            }
            // For example, age "25" and location "Paris" show "25 · Paris", while an empty
            // location shows just "25".
            if (CommonUtility.isEmpty(memLocation)) {
                text_age_location.setText(memAge);
            } else {
                text_age_location.setText(memAge + " · " + memLocation);
            }

            //set member image
            AbstractDraweeController controller0 = Fresco.newDraweeControllerBuilder()
                    .setUri(memPicUrl)
                    .setAutoPlayAnimations(true)
                    .build();
            // image_user2 shows the matched member and image_user1 shows the current user. Fresco
            // loads each URI asynchronously.
            image_user2.setController(controller0);

            //set current user image
            AbstractDraweeController controller1 = Fresco.newDraweeControllerBuilder()
                    .setUri(currentUserProfilePic)
                    .setAutoPlayAnimations(true)
                    .build();
            image_user1.setController(controller1);


            //set placeholder image
            if (currentUserSex.equalsIgnoreCase("male")) {
                image_user1.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
            } else {
                image_user1.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
            }
            if (memGender.equalsIgnoreCase("male")) {
                image_user2.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
            } else {
                image_user2.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
            }
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Both buttons close the screen without sending anything.
        if (id == R.id.button_close || id == R.id.button_not_right_now) {
            finish();
        } else if (id == R.id.button_send_messages) {
            String message = messageEditText.getEditableText().toString();
            // Only an empty string is rejected, so a message of only spaces is still sent.
            if (!message.isEmpty()) {
                // The keyword check runs right after the send is started, whatever the send's
                // outcome, and even when the send stops early for lack of network.
                sendMessageNew(message, memberId);
                filterForFekdCheck(message);
            } else {
                CommonUtility.showSnackBar(parent, getString(R.string.type_message));
            }
        }
    }

    private void filterForFekdCheck(String message) {
        FekdConfig fekdConfig = ModelManager.getInstance().getCacheManager().getMetaDataModel().getFekdConfig();
        // The config must exist and be both eligible and enabled. Otherwise the message is not
        // checked at all.
        if (fekdConfig != null && fekdConfig.isEligible() && fekdConfig.isEnable()) {
            SeekingRules.checkIfFekdExist(mContext, fekdConfig.getKeywords(), message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so results posted while the activity
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(EventBean event) {
        // Every event dismisses the progress dialog, including keys that neither case below
        // handles.
        CommonUtility.dismissProgressDialog();

        // Key 802 shows the sent-success text and then closes the screen. Key 803 shows an alert
        // titled with the event's response and its additional message. Other keys do nothing
        // further.
        switch (event.getKey()) {

            case 802:
                showMessageOrRedirect(getString(R.string.message_sent_success));
                break;

            case 803:
                CommonUtility.showalert(mContext, event.getResponse(), event.getAdditionalMessage());
                break;
        }
    }

    /**
     * Show message or redirect.
     *
     * @param message the message
     */
    private void showMessageOrRedirect(String message) {
        CommonUtility.showSnackBar(parent, message);
        // The 400 ms delay lets the snack bar appear before finish() closes the activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);
    }


    private void sendMessageNew(String message, String receiverUid) {

        // When offline, no progress dialog is shown and nothing is sent, so no EventBean follows.
        if (CommonUtility.isNetworkAvailable(this)) {
            CommonUtility.showProgressDialog(mContext);
            String uid = SAPreferences.readString(this, "uid");
            // The result comes back asynchronously through onEvent.
            messagesConversationManager.sendMessage(this, uid, makeInput(message, receiverUid));
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * The request body has two keys. For example, ("Hi", "123") gives {body=Hi, member_uid=123},
     * and HashMap also accepts a null receiver id.
     */
    private HashMap<String, Object> makeInput(String messageText, String receiverId) {
        HashMap<String, Object> map = new HashMap<>();

        try {
            map.put("body", messageText);
            map.put("member_uid", receiverId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
