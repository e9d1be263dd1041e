/*
 * Shows how many boost credits the user holds and lets them spend one. The main button checks
 * connectivity, shows a progress dialog and asks PaymentManager to activate a boost using the
 * stored user id and the metadata's boost uid. The outcome arrives as an EventBus event, which is
 * received only while the activity is started. Key 2139 shows a success snackbar and closes the
 * screen shortly after, keys 2140 and 40128038 show alerts, and other keys are ignored.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PaymentManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivateAttractBoostActivity extends BaseActivity implements View.OnClickListener{

    private Button bt_attractnow;
    private ImageButton image_button_back;
    private RelativeLayout parent;
    private Context mContext;
    private MetaDataModel metaDataModel = null;
    private PaymentManager paymentManager;
    private TextView tv_available_boost,tv_additional_boost,tv_notyet,tv_up;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activate_attract_boost);

        mContext = this;
        // Adds this instance to the cache manager's shared activity stack, and this class never
        // removes it.
        ModelManager.getInstance().getCacheManager().chinagatewayActivityStack.add(this);

        init();
    }

    private void init() {

        // The metadata is read once here, and both the credit text and the boost uid sent by
        // callApi come from this snapshot.
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();

        bt_attractnow = findViewById(R.id.bt_attractnow);

        image_button_back = findViewById(R.id.image_button_back);

        parent = findViewById(R.id.parent);

        tv_notyet = findViewById(R.id.tv_notyet);

        tv_available_boost = findViewById(R.id.tv_available_boost);

        bt_attractnow.setOnClickListener(this);
        image_button_back.setOnClickListener(this);
        tv_notyet.setOnClickListener(this);

        tv_additional_boost = findViewById(R.id.tv_additional_boost);
        tv_additional_boost.setOnClickListener(this);

        tv_up = findViewById(R.id.tv_up);
        // A hidden profile, flag value 1, replaces the header with the hidden-settings boost text;
        // any other value keeps the layout's own text.
        if(ModelManager.getInstance().getCacheManager().getMetaDataModel().getis_hidden_profile() == 1){
            tv_up.setText(mContext.getString(R.string.hidden_settings_boost));
        }

        setTextAsPerCredits();
    }


    private void setTextAsPerCredits() {

        // The count is compared as text, so exactly 1 picks single_boostavailable, while 0 or 3
        // use boostavailable.
        String avaialbelBoostCredits = String.valueOf(metaDataModel.getBoost_credits());

        if(avaialbelBoostCredits.equalsIgnoreCase("1")){
            tv_available_boost.setText(getString(R.string.uhave)+" "+avaialbelBoostCredits+" "+getString(R.string.single_boostavailable));
        }else{
            tv_available_boost.setText(getString(R.string.uhave)+" "+avaialbelBoostCredits+" "+getString(R.string.boostavailable));
        }

    }

    @Override
    public void onClick(View view) {
        // The back button and the "not yet" link share the same exit path. The additional-boost
        // link opens the purchase screen without closing this one.
        switch (view.getId()){

            case R.id.bt_attractnow:

                callApi();

                break;

            case R.id.image_button_back:
            case R.id.tv_notyet:

                onBackPressed();

                break;

            case R.id.tv_additional_boost:

                startActivity(new Intent(mContext,PurchaseBoostActivity.class));

                break;

            default:
                break;
        }

    }

    /**
     * When offline, only a snackbar appears and no request is sent. When online, the progress
     * dialog stays up until onEvent dismisses it.
     */
    private void callApi(){

        paymentManager = ModelManager.getInstance().getPaymentManager();

        String userId = SAPreferences.readString(mContext, "uid");

        String uid = metaDataModel.getAvailable_boost_uid();

        if(CommonUtility.isNetworkAvailable(mContext)){
            CommonUtility.showProgressDialog(mContext);
            paymentManager.attractBoost(mContext, userId, uid);
        }else{
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }


    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registration is paired with onStart and onStop, so events posted while the screen is
        // stopped do not reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean eventBean) {
        // The dialog is dismissed for every event, including keys this screen ignores.
        CommonUtility.dismissProgressDialog();

        switch (eventBean.getKey()) {

            // boost activated
            case 2139:
                showMessageOrRedirect(getString(R.string.boost_activated_success));
                break;

            // server error with message
            case 2140:

                // Passes the event's response and tag fragment as the alert's two text arguments,
                // in the same order as the failure case below.
                CommonUtility.showalert(mContext, eventBean.getResponse(), eventBean.getTagFragment());

                break;

            // boost activation failed
            case 40128038:
                CommonUtility.showalert(mContext, getString(R.string.boost_failed_activation), getString(R.string.boost_activated_failed_details));
                break;

            default:
                break;


        }
    }

    private void showMessageOrRedirect(String message){
        CommonUtility.showSnackBar(parent, message);

        // The 300 ms delay gives the snackbar a moment on screen before finish() closes the
        // activity.
        Handler handler = new Handler();
        handler.postDelayed(()->{
            finish();
        }, 300);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}
