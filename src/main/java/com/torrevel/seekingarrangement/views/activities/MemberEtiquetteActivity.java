/*
 * A full-screen agreement screen that the user must accept. The account type from cached metadata
 * decides which guideline texts and rows appear and which switches are required. For
 * Constants.GENEROUS_TYPE these are sw_one, sw_two, sw_three and sw_five; for any other non-empty
 * type, sw_one and sw_two. Each switch change recomputes the button's alpha, and tapping the
 * button checks again before calling saveMemberEtiquetteAgreement. Event key 60008 marks the
 * agreement in the cache and closes the screen, while pressing back also finishes every activity
 * held on the cache's gateway activity stack.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemberEtiquetteActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Context mContext;
    private MetaDataModel metaDataModel;
    private TextView tv_keep_in_mind, tv_d_one, tv_d_two, tv_d_three, tv_d_four;
    private TextView tv_p_one, tv_p_two, tv_p_three, tv_p_four, tv_p_five;
    private Button bt_iagree;
    private RelativeLayout parent;
    private LinearLayout lay_three, lay_four, last_lay;
    private View last_view;
    private SwitchCompat sw_one, sw_two, sw_three, sw_four, sw_five;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_etiquette_agreement);
        // The full-screen flag is added to the window after the layout is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mContext = this;
        init();
    }

    private void init() {
        // The metadata is read once here. If it is null, accountType stays empty.
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        bt_iagree = findViewById(R.id.bt_iagree);
        // An alpha of 0.36 only marks the button as not ready. It still receives clicks, and
        // onClick validates again.
        bt_iagree.setAlpha(.36f);
        tv_keep_in_mind = findViewById(R.id.tv_keep_in_mind);
        parent = findViewById(R.id.parent);
        tv_p_one = findViewById(R.id.tv_p_one);
        tv_p_two = findViewById(R.id.tv_p_two);
        tv_p_three = findViewById(R.id.tv_p_three);
        tv_p_four = findViewById(R.id.tv_p_four);
        tv_p_five = findViewById(R.id.tv_p_five);
        tv_d_one = findViewById(R.id.tv_d_one);
        tv_d_two = findViewById(R.id.tv_d_two);
        tv_d_three = findViewById(R.id.tv_d_three);
        tv_d_four = findViewById(R.id.tv_d_four);
        lay_four = findViewById(R.id.lay_four);
        sw_one = findViewById(R.id.sw_one);
        sw_two = findViewById(R.id.sw_two);
        sw_three = findViewById(R.id.sw_three);
        sw_four = findViewById(R.id.sw_four);
        sw_five = findViewById(R.id.sw_five);
        last_lay = findViewById(R.id.last_lay);
        last_view = findViewById(R.id.last_view);
        lay_three = findViewById(R.id.lay_three);
        sw_one = findViewById(R.id.sw_one);
        sw_two = findViewById(R.id.sw_two);
        sw_three = findViewById(R.id.sw_three);
        sw_four = findViewById(R.id.sw_four);
        sw_five = findViewById(R.id.sw_five);
        onClickListeners();
        setTextAsPerPreferences();
    }

    /**
     * sw_four also gets the listener, but its state is not part of either rule in
     * checkSwitchButtonsAndReturnStatus.
     */
    private void onClickListeners() {
        bt_iagree.setOnClickListener(this);
        sw_one.setOnCheckedChangeListener(this);
        sw_two.setOnCheckedChangeListener(this);
        sw_three.setOnCheckedChangeListener(this);
        sw_four.setOnCheckedChangeListener(this);
        sw_five.setOnCheckedChangeListener(this);
    }

    /**
     * It stays empty when metadata or its type is missing. In that case no texts are changed, and
     * checkSwitchButtonsAndReturnStatus returns false, so every tap shows the snackbar.
     */
    String accountType = "";

    private void setTextAsPerPreferences() {
        if (metaDataModel != null)
            accountType = metaDataModel.getAccount_type();
        if (!CommonUtility.isEmpty(accountType)) {
            if (accountType.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                tv_keep_in_mind.setText(getString(R.string.as_a) + " " + getString(R.string.succ_member) + " " + getString(R.string.keep_guidelines));
                lay_four.setVisibility(View.GONE);
            } else {
                last_view.setVisibility(View.GONE);
                last_lay.setVisibility(View.GONE);
                lay_three.setVisibility(View.GONE);
                lay_four.setVisibility(View.GONE);
                tv_keep_in_mind.setText(getString(R.string.keep_guidelines_attractive));
                tv_p_one.setText(getString(R.string.phrase_attr_one_head));
                tv_p_two.setText(getString(R.string.phrase_attr_two_head));
                tv_p_three.setText(getString(R.string.phrase_attr_three_head));
                tv_p_four.setText(getString(R.string.phrase_attr_five_head));
                tv_p_four.setVisibility(View.GONE);
                tv_d_one.setText(getString(R.string.phrase_attr_one_desc));
                tv_d_two.setText(getString(R.string.phrase_attr_two_desc));
                tv_d_three.setText(getString(R.string.phrase_attr_three_desc));
                tv_d_four.setVisibility(View.GONE);
                tv_d_four.setText(getString(R.string.phrase_attr_four_desc));
            }
        }
    }


    @Override
    public void onClick(View view) {

        // Only bt_iagree is registered with this listener, so the clicked view is not inspected.
        if (checkSwitchButtonsAndReturnStatus()) {
            callAPI();
        } else {
            CommonUtility.showSnackBar(parent, "Please agree all the options.");
        }
    }

    /**
     * This returns true only when every required switch is on, and it sets the button alpha as a
     * side effect. For a generous account with switches one, two and three on but five off, the
     * alpha goes to 0.36 and the result is false. An empty accountType always gives false and
     * leaves the alpha untouched.
     */
    private boolean checkSwitchButtonsAndReturnStatus() {
        if (!CommonUtility.isEmpty(accountType)) {
            if (accountType.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                if (!sw_one.isChecked() || !sw_two.isChecked() || !sw_three.isChecked() || !sw_five.isChecked()) {
                    bt_iagree.setAlpha((float) .36);
                } else {
                    bt_iagree.setAlpha((float) 1);
                    return true;
                }
            } else {
                if (!sw_one.isChecked() || !sw_two.isChecked()) {
                    bt_iagree.setAlpha((float) .36);
                } else {
                    bt_iagree.setAlpha((float) 1);
                    return true;
                }
            }
        }
        return false;
    }

    private void callAPI() {
        // The progress dialog is dismissed in onEvent when the save result arrives.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            UserProfileManager userProfileManager = ModelManager.getInstance().getUserProfileManager();
            CommonUtility.showProgressDialog(mContext);
            userProfileManager.saveMemberEtiquetteAgreement(mContext, uid);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(MemberEtiquetteActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(MemberEtiquetteActivity.this);
    }

    /**
     * No threadMode is given, so EventBus's default POSTING mode runs this on the thread that
     * posted the event.
     */
    @Subscribe
    public void onEvent(EventBean eventBean) {
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            case 60008:
                // The flag is recorded in the shared cache before the screen closes. Key 60009
                // instead leaves the user here to try again.
                ModelManager.getInstance().getCacheManager().setIs_etiquette_agreed(true);
                MemberEtiquetteActivity.this.finish();
                break;
            case 60009:
                CommonUtility.showSnackBar(parent, getString(R.string.try_again));
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Leaving without agreeing closes every activity kept on the gateway stack
        try {
            // Each stacked activity is finished in list order. Any exception is caught and
            // printed, so the finish() that follows still runs.
            ArrayList<Activity> aList = ModelManager.getInstance().getCacheManager().chinagatewayActivityStack;
            for (int i = 0; i < aList.size(); i++) {
                aList.get(i).finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * All five switch ids make the same call, and isChecked is not used, because the check reads
     * every switch's current state directly.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_one:
                checkSwitchButtonsAndReturnStatus();
                break;
            case R.id.sw_two:
                checkSwitchButtonsAndReturnStatus();
                break;
            case R.id.sw_three:
                checkSwitchButtonsAndReturnStatus();
                break;
            case R.id.sw_four:
                checkSwitchButtonsAndReturnStatus();
                break;
            case R.id.sw_five:
                checkSwitchButtonsAndReturnStatus();
                break;
        }
    }


}
