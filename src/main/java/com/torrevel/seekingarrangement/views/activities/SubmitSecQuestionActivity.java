/*
 * Shows the two security questions passed in by the launching intent and collects an answer to
 * each. Both answers must be non-blank. They are then sent with the email through the security
 * settings repository, and only when the network is available. The reply arrives later as an
 * EventBus event, which is received only between onStart and onStop. Key 102 shows a success
 * snackbar and then opens the next screen with the token carried by the event, while keys 103 and
 * 6756 show alerts. Text watchers show or hide each field's error label as the user types.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SecuritySettingsRepository;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SubmitSecQuestionActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Starts empty but is overwritten by getData from the "email" extra, which becomes null if the
     * launching intent lacks that extra.
     */
    private String email = "";
    private Button button_submitanswers;
    private TextView tv_title, tv_label_q_one, tv_label_q_two, tv_error_one, tv_error_two;
    private ConstraintLayout parent;
    private ImageButton button_back;
    private EditText et_answer_ques_one, et_answer_ques_two;
    private SecuritySettingsRepository securitySettingsRepository;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_security_questions_answers);
        mContext = this;
        // init must run first because getData writes the question texts into labels that init
        // looks up.
        init();
        getData();
    }

    private void init() {
        securitySettingsRepository = ModelManager.getInstance().getSecurityQuestionsManager();
        tv_label_q_one = findViewById(R.id.tv_label_q_one);
        tv_label_q_two = findViewById(R.id.tv_label_q_two);
        tv_error_one = findViewById(R.id.tv_error_one);
        tv_error_two = findViewById(R.id.tv_error_two);
        button_back = findViewById(R.id.button_back);
        tv_title = findViewById(R.id.tv_title);
        parent = findViewById(R.id.parent);
        et_answer_ques_one = findViewById(R.id.et_answer_ques_one);
        et_answer_ques_two = findViewById(R.id.et_answer_ques_two);
        button_submitanswers = findViewById(R.id.button_submitanswers);
        // This no-argument overload registers the activity as click listener and text watcher for
        // its views; it is separate from onClick(View).
        onClick();
        tv_title.setText(getString(R.string.sec_questions));
    }

    private void onClick() {
        button_submitanswers.setOnClickListener(this);
        et_answer_ques_one.addTextChangedListener(this);
        et_answer_ques_two.addTextChangedListener(this);
        button_back.setOnClickListener(this);
    }

    /**
     * Copies the question texts and the email from the launching intent; a missing text extra
     * leaves its label empty.
     */
    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            String q_one = intent.getStringExtra("q_one");
            String q_two = intent.getStringExtra("q_two");
            email = intent.getStringExtra("email");
            tv_label_q_one.setText(q_one);
            tv_label_q_two.setText(q_two);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button_back:
                onBackPressed();
                break;

            case R.id.button_submitanswers:
                validateAndCall();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Both the on-screen back button and the system back key end up here.
        super.onBackPressed();
        finish();
    }

    /**
     * Trims only for the blank check and sends the untrimmed text. "  " counts as blank, but " a "
     * is sent as " a ". If one field is blank, only its label is shown and the other label is left
     * as it was. Both labels are hidden, and the request sent, only when both fields are filled.
     */
    private void validateAndCall() {
        String ques_one = et_answer_ques_one.getEditableText().toString();
        String ques_two = et_answer_ques_two.getEditableText().toString();

        if (ques_one.trim().isEmpty() && ques_two.trim().isEmpty()) {
            tv_error_one.setVisibility(View.VISIBLE);
            tv_error_two.setVisibility(View.VISIBLE);
        } else if (ques_one.trim().isEmpty()) {
            tv_error_one.setVisibility(View.VISIBLE);
        } else if (ques_two.trim().isEmpty()) {
            tv_error_two.setVisibility(View.VISIBLE);
        } else {
            tv_error_one.setVisibility(View.INVISIBLE);
            tv_error_two.setVisibility(View.INVISIBLE);
            if (CommonUtility.isNetworkAvailable(mContext)) {
                // The dialog stays up until onEvent dismisses it, whatever the event key.
                CommonUtility.showProgressDialog(mContext);
                securitySettingsRepository.submitAnswers(inputBody(ques_one, ques_two));
            } else
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    /**
     * Builds the request body with the keys email, answer1 and answer2, exactly as the repository
     * receives it.
     */
    private HashMap<String, Object> inputBody(String ques_one, String ques_two) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put("email", email);
            hashMap.put("answer1", ques_one);
            hashMap.put("answer2", ques_two);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means results that arrive while the
        // screen is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean eventBean) {
        // Dismisses first, so the dialog closes even for keys this switch does not handle.
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            case 103: {
                CommonUtility.showalert(mContext, "", getString(R.string.error_while_verify_answers));
            }
            break;

            case 102: {
                // For success the event's tag field carries the token that is handed on to the
                // next screen.
                showMessageOrRedirect(getString(R.string.submission_sec_answers_success), eventBean.getTagFragment());

            }
            break;

            case 6756: {
                CommonUtility.showalert(mContext, getString(R.string.some_went_wrong), getString(R.string.try_again));

            }
            break;
        }
    }


    /**
     * Waits 300 ms after showing the snackbar so it is visible before the next screen starts; this
     * activity is not finished and stays in the back stack.
     */
    private void showMessageOrRedirect(String message, String token) {
        CommonUtility.showSnackBar(parent, message);
        Handler handler = new Handler();
        handler.postDelayed(() -> {

            Intent intent = new Intent(mContext, AfterSubmitEmailResetVerificationActivity.class);
            intent.putExtra("token",token);
            startActivity(intent);


        }, 300);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        // Works out the source field by comparing the hash of the first field's Editable with s.
        // Any other source is treated as the second field, so both watchers can share this one
        // method.
        String ca = s.toString();
        if (et_answer_ques_one.getText().hashCode() == s.hashCode()) {
            if (ca.trim().isEmpty()) {
                tv_error_one.setVisibility(View.VISIBLE);
            } else {
                tv_error_one.setVisibility(View.INVISIBLE);
            }
        } else {
            if (ca.trim().isEmpty()) {
                tv_error_two.setVisibility(View.VISIBLE);
            } else {
                tv_error_two.setVisibility(View.INVISIBLE);
            }
        }
    }


}
