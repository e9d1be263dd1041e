/*
 * Shows a blocking admin message that the user must acknowledge. onCreate loads the message
 * through StickWarningAdminMessagManager, using the uid, api key and secret stored in preferences.
 * The reply arrives as an EventBean, and setData keeps its message uid. Accepting needs the switch
 * checked and a known message uid, and then posts the acceptance. An event with key 9113 is the
 * only place here that calls finish, and back presses are ignored.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.StickWarningAdminMessagManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AdminMessageShowActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Button button_accept;
    private SwitchCompat sw_understand;
    private TextView tv_four, tv_heading, tv_admin_message;
    private RelativeLayout parent;


    private StickWarningAdminMessagManager stickWarningAdminMessagManager;
    private Context mContext;
    /**
     * Uid of the displayed message; it is empty until key 9111 delivers it, and no acceptance is
     * posted while it is empty.
     */
    private String messageuid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_message);


        mContext = this;
        init();
        // The reply to this request is handled in onEvent, which fills the heading and body.
        callWebAndShowMessage();


    }


    private void callWebAndShowMessage() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            String apiKey = SAPreferences.readString(mContext, "api_key");
            String apiSecret = SAPreferences.readString(mContext, "api_secret");
            stickWarningAdminMessagManager.getAdminMessage(mContext, uid, apiKey, apiSecret, "GET");
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }


    private void init() {

        stickWarningAdminMessagManager = ModelManager.getInstance().getStickWarningAdminMessagManager();
        button_accept = findViewById(R.id.button_accept);
        tv_heading = findViewById(R.id.tv_heading);
        tv_four = findViewById(R.id.tv_four);
        tv_admin_message = findViewById(R.id.tv_admin_message);
        sw_understand = findViewById(R.id.sw_understand);

        parent = findViewById(R.id.parent);
        setOnClicks();
    }

    private void setOnClicks() {
        button_accept.setOnClickListener(this);
        sw_understand.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.button_accept:
                // With the switch unchecked, tv_four is shown as a prompt and nothing is sent.
                if (sw_understand.isChecked()) {
                    tv_four.setVisibility(View.INVISIBLE);
                    String uid = SAPreferences.readString(mContext, "uid");
                    String apiKey = SAPreferences.readString(mContext, "api_key");
                    String apiSecret = SAPreferences.readString(mContext, "api_secret");
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        // If the message never loaded, the tap retries the fetch instead of
                        // posting; this break leaves the switch case early.
                        if (TextUtils.isEmpty(messageuid)) {
                            callWebAndShowMessage();
                            break;
                        }
                        // This dialog is dismissed in onEvent whatever key comes back.
                        CommonUtility.showProgressDialog(mContext);
                        stickWarningAdminMessagManager.acceptTheMessage(mContext, "POST", uid, apiKey, apiSecret,
                                messageuid);
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }


                } else {
                    tv_four.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the switch hides the prompt; unchecking it does not show the prompt again until
        // the next accept tap.
        if (isChecked) {
            tv_four.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Left empty so the system back button cannot dismiss the message before it is accepted.
     */
    @Override
    public void onBackPressed() {

    }


    @Subscribe
    public void onEvent(EventBean params) {

        CommonUtility.dismissProgressDialog();
        int eventKey = params.getKey();
        switch (eventKey) {
            case 9111:
                // The response field carries the message uid, the additional message the heading
                // and the tag the body, in setData's parameter order.
                setData(params.getResponse(), params.getAdditionalMessage(), params.getTagFragment());
                break;

            case 9112:

                // Shows an alert built from the response and tag fields; the screen stays open.
                CommonUtility.showalert(mContext, params.getResponse(), params.getTagFragment());
                break;

            case 9113:
                finish();
                break;

        }
    }


    private void setData(String messageuid, String message_heading, String message) {
        this.messageuid = messageuid;
        tv_heading.setText(message_heading);
        tv_admin_message.setText(message);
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
}
