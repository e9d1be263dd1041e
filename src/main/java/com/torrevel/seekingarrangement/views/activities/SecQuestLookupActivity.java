/*
 * Collects an email address, checks it as the user types and again on submit, then asks the
 * security settings repository for that account's security questions. The reply comes back as an
 * EventBus event while the activity is started. Key 102 carries a JSON object whose "questions"
 * array is turned into two display strings, which are passed with the email to
 * SubmitSecQuestionActivity. Keys 103 and 6756 show alerts. The field's underline colour signals
 * focus, an error or a valid address.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own TextWatcher, so afterTextChanged runs the live validation for the email
 * field.
 */
public class SecQuestLookupActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private Button button_show_ques;
    private ConstraintLayout parent;
    private TextView tv_title, tv_error_email;
    private EditText et_email_address;
    private Context mContext;
    private ImageButton button_back;
    private View underline_your_email;
    private SecuritySettingsRepository securitySettingsRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_question_lookup_activity);
        // Set before init so the click, watcher and event code that use it always have a context.
        mContext = this;
        init();
    }

    private void init() {
        securitySettingsRepository = ModelManager.getInstance().getSecurityQuestionsManager();
        button_show_ques = findViewById(R.id.button_show_ques);
        parent = findViewById(R.id.parent);
        tv_title = findViewById(R.id.tv_title);
        et_email_address = findViewById(R.id.et_email_address);
        tv_error_email = findViewById(R.id.tv_error_email);
        button_back = findViewById(R.id.button_back);
        underline_your_email = findViewById(R.id.underline_your_email);

        tv_title.setText(getString(R.string.security_lookup));

        onClickListeners();
        // Both the focus listener and the validation write the underline colour, so whichever runs
        // last decides what is shown.
        setFocus();
    }


    private void onClickListeners() {
        button_show_ques.setOnClickListener(this);
        et_email_address.addTextChangedListener(this);
        button_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_show_ques) {
            String email = et_email_address.getEditableText().toString();
            // The raw, untrimmed text is sent; validateAndcallAPI trims only for its empty check.
            validateAndcallAPI(email);
        } else if (id == R.id.button_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void validateAndcallAPI(String email) {
        // Emptiness is tested first, so "   " shows the empty-field message rather than the
        // invalid-email one.
        if (email.trim().isEmpty()) {
            tv_error_email.setVisibility(View.VISIBLE);
            tv_error_email.setText(getString(R.string.empty_field));
            underline_your_email.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
        } else if (!email.matches(Constants.EMAILPATTEREN)) {
            tv_error_email.setVisibility(View.VISIBLE);
            tv_error_email.setText(getString(R.string.invalid_email));
            underline_your_email.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
        } else {
            // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
            // shift when the error clears.
            tv_error_email.setVisibility(View.INVISIBLE);
            underline_your_email.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));

            if (CommonUtility.isNetworkAvailable(mContext)) {
                // The dialog is only shown when a request is about to be made; onEvent dismisses
                // it for any reply.
                CommonUtility.showProgressDialog(mContext);
                // fetch the security questions for this email

                HashMap<String, Object> map = new HashMap<>();

                try {
                    map.put("email", email);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // Returns before the result; the questions arrive through onEvent.
                securitySettingsRepository.fetchSecQuestion(map);

            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String email = s.toString();
        if (email.trim().isEmpty()) {
            tv_error_email.setVisibility(View.VISIBLE);
            tv_error_email.setText(getString(R.string.empty_field));
            underline_your_email.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
        } else if (!email.matches(Constants.EMAILPATTEREN)) {
            tv_error_email.setVisibility(View.VISIBLE);
            tv_error_email.setText(getString(R.string.invalid_email));
            underline_your_email.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
        } else {
            tv_error_email.setVisibility(View.INVISIBLE);
            underline_your_email.setBackgroundColor(getResources().getColor(R.color.saLineSuccess));
        }
    }


    private void setFocus() {

        // The flag is whether the field has focus: focus colour on entry, normal colour on
        // leaving.
        et_email_address.setOnFocusChangeListener((v, b) -> {

            if (b) {
                underline_your_email.setBackgroundColor(getResources().getColor(R.color.saLineFocus));
            } else {
                underline_your_email.setBackgroundColor(getResources().getColor(R.color.saLineNomarl));
            }
        });


    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so replies to a request made here are missed if the
        // screen has stopped.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean payload) {
        // Dismissed for every event key, including keys the switch does not handle.
        CommonUtility.dismissProgressDialog();

        switch (payload.getKey()) {
            case 102:
                redirectToQuestDetails(payload.getJsonObject());
                break;
            case 103:
                CommonUtility.showalert(mContext, payload.getResponse(),payload.getTagFragment());
                break;
            case 6756:
                // Key 6756 shows fixed resource strings rather than text from the payload.
                CommonUtility.showalert(mContext, getString(R.string.some_went_wrong), getString(R.string.try_again));
                break;
        }
    }

    /**
     * Both questions default to empty strings. If "questions" is missing or empty, or parsing
     * throws, the next screen still opens with whatever values were set so far.
     */
    private void redirectToQuestDetails(JSONObject jsonObject) {

        String qOne = "", qTwo = "";
        if (jsonObject.has("questions")) {
            try {

                JSONArray jsonArray = jsonObject.getJSONArray("questions");
                if (jsonArray.length() > 0) {
                    // Index 0 fills qOne and every later index overwrites qTwo, so with three
                    // entries qTwo comes from index 2.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject qObj = jsonArray.getJSONObject(i);
                        if (i == 0) {
                            // getString throws JSONException when "question_text" is absent; the
                            // catch then abandons the loop, keeping values already read.
                            qOne = qObj.getString("question_text");

                            // English question text from the server is matched without regard to
                            // case and swapped for a localized resource; unmatched text, such as a
                            // custom question, is kept as received.
                            if (qOne.equalsIgnoreCase("What was your childhood nickname?")) {
                                qOne = mContext.getString(R.string.q_one);
                            } else if (qOne.equalsIgnoreCase("What was the first name of the first boy or girl you kissed?")) {
                                qOne = mContext.getString(R.string.q_two);
                            } else if (qOne.equalsIgnoreCase("What is the name of your favorite childhood friend?")) {
                                qOne = mContext.getString(R.string.q_three);
                            } else if (qOne.equalsIgnoreCase("What was the name of the hospital where you were born?")) {
                                qOne = mContext.getString(R.string.q_four);
                            } else if (qOne.equalsIgnoreCase("What was the last name of your third-grade teacher?")) {
                                qOne = mContext.getString(R.string.q_five);
                            } else if (qOne.equalsIgnoreCase("What school did you attend for sixth grade?")) {
                                qOne = mContext.getString(R.string.q_six);
                            } else if (qOne.equalsIgnoreCase("What was the make and model of your first car?")) {
                                qOne = mContext.getString(R.string.q_seven);
                            } else if (qOne.equalsIgnoreCase("When you were young, what did you want to be when you grew up?")) {
                                qOne = mContext.getString(R.string.q_eight);
                            } else if (qOne.equalsIgnoreCase("Use a custom question")) {
                                qOne = mContext.getString(R.string.q_nine);
                            }

                        } else {
                            // Maps the second question to resources in the same way as the first.
                            qTwo = qObj.getString("question_text");
                            if (qTwo.equalsIgnoreCase("What was your childhood nickname?")) {
                                qTwo = mContext.getString(R.string.q_one);
                            } else if (qTwo.equalsIgnoreCase("What was the first name of the first boy or girl you kissed?")) {
                                qTwo = mContext.getString(R.string.q_two);
                            } else if (qTwo.equalsIgnoreCase("What is the name of your favorite childhood friend?")) {
                                qTwo = mContext.getString(R.string.q_three);
                            } else if (qTwo.equalsIgnoreCase("What was the name of the hospital where you were born?")) {
                                qTwo = mContext.getString(R.string.q_four);
                            } else if (qTwo.equalsIgnoreCase("What was the last name of your third-grade teacher?")) {
                                qTwo = mContext.getString(R.string.q_five);
                            } else if (qTwo.equalsIgnoreCase("What school did you attend for sixth grade?")) {
                                qTwo = mContext.getString(R.string.q_six);
                            } else if (qTwo.equalsIgnoreCase("What was the make and model of your first car?")) {
                                qTwo = mContext.getString(R.string.q_seven);
                            } else if (qTwo.equalsIgnoreCase("When you were young, what did you want to be when you grew up?")) {
                                qTwo = mContext.getString(R.string.q_eight);
                            } else if (qTwo.equalsIgnoreCase("Use a custom question")) {
                                qTwo = mContext.getString(R.string.q_nine);
                            }

                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Intent intent = new Intent(mContext, SubmitSecQuestionActivity.class);
        intent.putExtra("q_one", qOne);
        // The email is read from the field again here, so an edit made after submitting is what
        // gets passed on.
        intent.putExtra("email", et_email_address.getEditableText().toString());
        intent.putExtra("q_two", qTwo);
        // This screen is not finished, so going back from the next screen returns to it.
        startActivity(intent);
    }


}
