/*
 * Runs a feedback form with a subject, a description and a category spinner. When the launching
 * intent's "from" extra is "help", the texts switch to support wording. Pressing send validates
 * the form, checks the network, shows a progress dialog and hands a map of the form fields plus
 * device details to HelpAndFeedbackManager. The outcome returns as an EventBus event with key 1114
 * or 1115. Either key shows a snackbar and closes the activity shortly after.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.HelpAndFeedbackManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RateAppSendFeedbackActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, TextWatcher {

    private Context mContext;

    // UI
    private TextView tv_title, text_title, text_description, tv_error_subject;
    private Button button_send_feedback;
    private AppCompatImageButton backButton;
    private EditText et_subject, et_description;
    private ConstraintLayout parent;
    private Spinner sp_reportreason;
    private NestedScrollView scrollView;
    /**
     * Category labels come from R.array.cat_feedback and are matched to ids by index.
     */
    String[] catFeedback;
    /**
     * These start empty. categoryId is overwritten on every spinner selection, and the four device
     * fields are filled in just before a send.
     */
    private String from = "", categoryId = "", app_version = "", device_model = "", os_version = "", mobile_manufacturer = "";

    private ArrayList<String> selectOptionsBeanArrayList = new ArrayList<>();
    /**
     * Spinner position i is sent as ids[i], so position 2 gives category_id "23". The array needs
     * at least as many entries as cat_feedback has labels.
     */
    private Integer[] ids = new Integer[]{0, 16, 23, 12, 22, 11, 7, 10, 24, 6};
    private HelpAndFeedbackManager helpAndFeedbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_feedback);
        mContext = this;
        init();
    }

    private void init() {
        helpAndFeedbackManager = ModelManager.getInstance().getHelpAndFeedbackManager();

        backButton = findViewById(R.id.button_back);
        button_send_feedback = findViewById(R.id.button_send_feedback);
        text_title = findViewById(R.id.text_title);
        text_description = findViewById(R.id.text_description);
        tv_title = findViewById(R.id.tv_title);
        parent = findViewById(R.id.parent);
        tv_error_subject = findViewById(R.id.tv_error_subject);
        et_subject = findViewById(R.id.et_subject);
        et_description = findViewById(R.id.et_description);
        sp_reportreason = findViewById(R.id.sp_reportreason);
        tv_title.setText(getString(R.string.feedback));
        scrollView = findViewById(R.id.scrollView);
        setOnClick();
        // getData runs before makeSpinnerData. Setting the adapter selects position 0, whose
        // onItemSelected callback sets categoryId to "0".
        getData();
        makeSpinnerData();

    }

    private void makeSpinnerData() {
        catFeedback = getResources().getStringArray(R.array.cat_feedback);
        setSpinnerData();
    }


    /**
     * The launching intent must carry the "from" extra, because equalsIgnoreCase is called on it
     * directly. Any value other than "help" keeps the default feedback texts.
     */
    private void getData() {

        Intent intent = getIntent();
        if (intent != null) {
            from = intent.getStringExtra("from");
            if (from.equalsIgnoreCase("help")) {
                tv_title.setText(getString(R.string.ask_help));
                text_title.setText(getString(R.string.send_support));
                text_description.setText(getString(R.string.text_supportticket));
            }
        }
    }


    private void setOnClick() {
        backButton.setOnClickListener(this);
        button_send_feedback.setOnClickListener(this);
        sp_reportreason.setOnItemSelectedListener(this);
        et_subject.addTextChangedListener(this);
        et_description.addTextChangedListener(this);

    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back: {
                finish();
                break;
            }
            case R.id.button_send_feedback: {
                // Validation runs before the network check. The progress dialog shown here stays
                // up until onEvent dismisses it.
                if (validateOrShowError()) {
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        CommonUtility.showProgressDialog(mContext);
                        String uid = SAPreferences.readString(mContext, "uid");
                        helpAndFeedbackManager.sendFeedback(uid, makeInoutBodyForFeedback());
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);

                    }
                }
            }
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


    @Subscribe
    public void onEvent(EventBean eventBean) {
        // The dialog is dismissed for every event, including keys not handled below.
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            case 1114:
                showMessageOrRedirect(getString(R.string.feedback_submit_sccess));
                break;
            case 1115:
                showMessageOrRedirect(getString(R.string.error_insubmi_feedback));
                break;

        }
    }

    /**
     * The Handler is bound to the current thread's looper and finishes the activity 300 ms later,
     * so the snackbar is visible only briefly.
     */
    private void showMessageOrRedirect(String key) {
        CommonUtility.showSnackBar(parent, key);
        new Handler().postDelayed(() -> {
            finish();
        }, 300);

    }


    /**
     * Subject and description are sent as typed, and category_id is the value last set by the
     * spinner. mobile_device and mobile_manufacturer both carry DeviceUtil.getManufacturer().
     */
    private HashMap<String, Object> makeInoutBodyForFeedback() {
        HashMap<String, Object> inputMap = new HashMap<>();
        String et_subject_s = et_subject.getEditableText().toString();
        String et_description_s = et_description.getEditableText().toString();

        fillmobileDetails();

        try {
            inputMap.put("subject", et_subject_s);
            inputMap.put("message", et_description_s);
            inputMap.put("category_id", categoryId);
            inputMap.put("mobile_device", DeviceUtil.getManufacturer());
            inputMap.put("os_version", os_version);
            inputMap.put("app_version", app_version);
            inputMap.put("device_model", device_model);
            inputMap.put("mobile_manufacturer", mobile_manufacturer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputMap;
    }


    /**
     * If the package lookup fails, app_version keeps its previous value, which starts as "".
     * os_version is the SDK level as a string, for example "33".
     */
    private void fillmobileDetails() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String app_version = pInfo.versionName;
            this.app_version = app_version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.os_version = String.valueOf(android.os.Build.VERSION.SDK_INT);
        this.device_model = DeviceUtil.getModel();
        this.mobile_manufacturer = DeviceUtil.getManufacturer();

    }


    /**
     * Only the first problem is reported: the category placeholder is checked first, then the
     * subject, then the description. The placeholder test compares the selected label
     * case-insensitively with R.string.select_a_cate. tv_error_subject is shown only for an empty
     * subject and hidden once the whole form is valid.
     */
    private boolean validateOrShowError() {
        String et_subject_s = et_subject.getEditableText().toString();
        String et_description_s = et_description.getEditableText().toString();
        String sp_reportreason_s = sp_reportreason.getSelectedItem().toString();
        String select_a_c = getString(R.string.select_a_cate);

        if (CommonUtility.isEmpty(et_subject_s) || CommonUtility.isEmpty(et_description_s) || sp_reportreason_s.equalsIgnoreCase(select_a_c)) {
            if (sp_reportreason_s.equalsIgnoreCase(select_a_c)) {
                CommonUtility.showSnackBar(parent, select_a_c);
            } else if (CommonUtility.isEmpty(et_subject_s)) {
                tv_error_subject.setVisibility(View.VISIBLE);
                CommonUtility.showSnackBar(parent, getString(R.string.empty_sub));
            } else if (CommonUtility.isEmpty(et_description_s)) {
                CommonUtility.showSnackBar(parent, getString(R.string.desc_empty));
            }
            return false;
        } else {
            tv_error_subject.setVisibility(View.GONE);
            return true;
        }
    }

    private void setSpinnerData() {

        ArrayAdapter<String> aRrayAdapter = new ArrayAdapter<String>(mContext, R.layout.spinner_custom_item, R.id.tv_text, catFeedback);
        sp_reportreason.setAdapter(aRrayAdapter);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        categoryId = String.valueOf(ids[position]);
        // Restyles the spinner's selected view, assuming its root is a RelativeLayout whose first
        // child is the label. A real category is recolored, the second child is hidden and padding
        // is set. Any exception in that styling is ignored.
        RelativeLayout linearLayout = (RelativeLayout) parent.getChildAt(0);
        TextView textview = null;
        if (linearLayout != null) {
            textview = (TextView) linearLayout.getChildAt(0);

            if (textview != null && !textview.getText().toString().equalsIgnoreCase(getString(R.string.select_a_cate))) {
                textview.setTextColor(getResources().getColor(R.color.background42));
            }
            try {
                linearLayout.getChildAt(1).setVisibility(View.GONE);
                textview.setPadding(3, 10, 5, 7);
            } catch (Exception e) {
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for edits in either field. The subject error's visibility follows whichever field
        // was just edited, so typing in the description also hides it and clearing the description
        // shows it.
        scrollView.scrollTo(0, scrollView.getBottom());
        if (s.toString().length() > 0) {
            tv_error_subject.setVisibility(View.GONE);
        } else {
            tv_error_subject.setVisibility(View.VISIBLE);
        }
    }
}
