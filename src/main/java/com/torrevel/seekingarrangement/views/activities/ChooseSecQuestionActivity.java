/*
 * Runs the screen where a user turns security questions on or off and picks and answers two of
 * them. On creation it fetches the question catalogue and saved answers through
 * SecuritySettingsRepository, and the results come back as EventBus events handled in onEvent. The
 * catalogue is read from the cache manager's security map and turned into two parallel lists per
 * picker, one of models and one of display strings, both indexed by the selection dialog's
 * position. Picking a question in one picker rebuilds the other picker's list so the same
 * catalogue question cannot be chosen twice. Saving validates both answers, using a shorter
 * minimum length for Chinese locales, and then sends a SecStoreAnswer built from the two chosen
 * question ids.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.SecurityQuestionModel;
import com.torrevel.seekingarrangement.models.retroreqmodels.Answer;
import com.torrevel.seekingarrangement.models.retroreqmodels.SecStoreAnswer;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SecuritySettingsRepository;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.adapters.SecuritySelectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

/**
 * Acts as its own listener for the enable switch, for the save, back and picker clicks, and for
 * the answer and custom-question text fields. The two pickers are plain TextViews that open a list
 * dialog; they are not Spinner widgets.
 */
public class ChooseSecQuestionActivity extends Hilt_ChooseSecQuestionActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, TextWatcher {

    private Typeface normalFont, semiboldFont;
    /**
     * Id of the question chosen in picker one. It starts as the placeholder id 101 used for the
     * list's first "select" row, and is parsed with Integer.parseInt both when building the
     * request and when filtering picker two's list.
     */
    private String quesIdSpinnerOne = "101";
    private String quesIdSpinnerTwo = "102";
    private SwitchMaterial sw_enable_disable;

    private LinearLayout lay_sec_quest, lay_q_one, lay_one_custom_quest, lay_two_custom_quest, lay_ic, lay_ic_one;
    private View v_two;
    private AppCompatImageButton button_back;
    private Button button_save_ques;
    private TextView sp_q_one, sp_quest_two, tv_enabled_disabled, tv_error_cusom_ques_one, tv_error_cusom_ques_two, tv_error_ans_one, tv_error_ans_two;
    private EditText et_first_answer, et_sec_answer, et_custom_ques_one, et_custom_ques_two;
    private RelativeLayout parent, lay_bottom;
    private Context mContext;
    /**
     * Model lists kept index for index with spinnerDataQuest1 and spinnerDataQuest2. Index 0 is
     * always the placeholder row, followed by the catalogue entries that remain after filtering.
     */
    private ArrayList<SecurityQuestionModel> listSpinnerOne, listSpinnerTwo;
    /**
     * Display strings shown in the selection dialog. They stay null until the first catalogue
     * event arrives, and onClick checks for that before opening a dialog.
     */
    private ArrayList<String> spinnerDataQuest1, spinnerDataQuest2;
    private SecuritySettingsRepository securitySettingsRepository;
    /**
     * The two custom flags follow the visibility of the custom-question layouts and decide whether
     * validation checks custom question text. is2faEnabled comes from the cached data and picks
     * which message follows a successful save.
     */
    private boolean isCustomOneSelected, isCustomTwoSelected, is2faEnabled;
    private NestedScrollView sv_desc;
    private TrackMixpanelEventsViewModel trackMixpanelEventsViewModel;
    /**
     * Default locale string, read once in init and used to choose the Chinese or the standard
     * length rules for answers.
     */
    private String language = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_sec_answers);
        init();
    }

    private void init() {
        // mContext has to be set before initFonts, which loads its typefaces from mContext's
        // assets.
        mContext = this;
        is2faEnabled = false;

        initFonts();

        trackMixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);
        securitySettingsRepository = ModelManager.getInstance().getSecurityQuestionsManager();

        parent = findViewById(R.id.parent);

        lay_bottom = findViewById(R.id.lay_bottom);
        lay_sec_quest = findViewById(R.id.lay_sec_quest);
        lay_q_one = findViewById(R.id.lay_q_one);

        lay_one_custom_quest = findViewById(R.id.lay_one_custom_quest);
        lay_two_custom_quest = findViewById(R.id.lay_two_custom_quest);

        lay_ic = findViewById(R.id.lay_ic);
        lay_ic_one = findViewById(R.id.lay_ic_one);

        sv_desc = findViewById(R.id.sv_desc);

        button_back = findViewById(R.id.button_back);
        v_two = findViewById(R.id.v_two);

        button_save_ques = findViewById(R.id.button_save_ques);

        sp_q_one = findViewById(R.id.sp_q_one);

        sp_quest_two = findViewById(R.id.sp_quest_two);

        sw_enable_disable = findViewById(R.id.sw_enable_disable);

        tv_error_cusom_ques_one = findViewById(R.id.tv_error_cusom_ques_one);
        tv_error_cusom_ques_two = findViewById(R.id.tv_error_cusom_ques_two);
        tv_error_ans_one = findViewById(R.id.tv_error_ans_one);
        tv_error_ans_two = findViewById(R.id.tv_error_ans_two);

        et_first_answer = findViewById(R.id.et_first_answer);
        et_sec_answer = findViewById(R.id.et_sec_answer);
        et_custom_ques_one = findViewById(R.id.et_custom_ques_one);
        et_custom_ques_two = findViewById(R.id.et_custom_ques_two);

        tv_enabled_disabled = findViewById(R.id.tv_enabled_disabled);

        language = Locale.getDefault().toString();

        // The question area stays hidden until the switch is turned on, either by the user or by
        // setSpinnerData when the saved status is enabled.
        viewVisibilities(false);

        onClickListeners();

        // Starts the fetch that fills both pickers. If there is no network nothing is requested,
        // so the pickers stay empty and tapping them does nothing.
        callApi();

        // get user id
        String uId = SAPreferences.readString(ChooseSecQuestionActivity.this, "uid");
        // Sends a page-view analytics event tagged with the stored user id.
        trackMixpanelEventsViewModel.pageViewEvent("Security Info", uId);
    }

    /**
     * Shows the progress dialog only when a request is actually sent. The dialog is dismissed in
     * onEvent when any event arrives.
     */
    private void callApi() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uId = SAPreferences.readString(mContext, "uid");
            CommonUtility.showProgressDialog(mContext);
            securitySettingsRepository.getQuestionsAnswersAndSecQuesSettings(mContext, uId, "SecQuest");
        }
    }

    /**
     * Each picker can be opened by tapping its text or its icon layout, and both taps lead to the
     * same onClick case.
     */
    private void onClickListeners() {
        sw_enable_disable.setOnCheckedChangeListener(this);
        button_save_ques.setOnClickListener(this);
        button_back.setOnClickListener(this);
        sp_q_one.setOnClickListener(this);
        sp_quest_two.setOnClickListener(this);
        lay_ic_one.setOnClickListener(this);

        et_first_answer.addTextChangedListener(this);
        et_sec_answer.addTextChangedListener(this);
        et_custom_ques_one.addTextChangedListener(this);
        et_custom_ques_two.addTextChangedListener(this);

        lay_ic.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            viewVisibilities(true);
            callSaveSecuritySettings(true);
        } else {
            viewVisibilities(false);
            callSaveSecuritySettings(false);

        }
    }

    /**
     * Saves the enabled flag with no progress dialog. When offline it silently does nothing, and
     * the switch keeps its new position.
     */
    private void callSaveSecuritySettings(boolean isChecked) {
        String uId = SAPreferences.readString(mContext, "uid");
        if (CommonUtility.isNetworkAvailable(mContext)) {
            securitySettingsRepository.saveSecuritySettings(uId, isChecked);
        }
    }

    /**
     * Besides showing or hiding the question sections, it sets the status label's text and font
     * and changes the scroll area's background between white and the common background colour.
     */
    private void viewVisibilities(boolean isVisible) {
        if (isVisible) {
            lay_bottom.setVisibility(View.VISIBLE);
            lay_q_one.setVisibility(View.VISIBLE);
            lay_sec_quest.setVisibility(View.VISIBLE);
            v_two.setVisibility(View.VISIBLE);
            setSelectedUnselectedFont(true, tv_enabled_disabled);
            sv_desc.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            lay_bottom.setVisibility(View.GONE);
            lay_q_one.setVisibility(View.GONE);
            lay_sec_quest.setVisibility(View.GONE);
            v_two.setVisibility(View.GONE);
            setSelectedUnselectedFont(false, tv_enabled_disabled);
            sv_desc.setBackgroundColor(getResources().getColor(R.color.background_common));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view. The icon layouts share their picker's case.
        switch (v.getId()) {

            case R.id.button_back:
                onBackPressed();
                break;

            // Locale.getDefault().toString() yields forms such as en_US or zh_TW, and contains()
            // also matches longer forms such as zh_CN_#Hans. Only zh_CN, zh_HK and zh_TW select
            // the two-character answer minimum; every other locale uses six characters.
            case R.id.button_save_ques:
                // Chinese locales use a shorter minimum answer length
                if (language.contains("zh_CN") || language.contains("zh_HK") || language.contains("zh_TW")) {
                    validateAndSaveQuestApiChina();
                } else {
                    validateAndSaveQuestApi();
                }
                break;

            case R.id.lay_ic_one:
            case R.id.sp_q_one:
                // Guards against taps that come before the catalogue event has filled the list, or
                // after the fetch was skipped because there was no network.
                if (spinnerDataQuest1 != null && spinnerDataQuest1.size() > 0) {
                    getOptionListAndShowDialog(spinnerDataQuest1, 1);
                }
                break;

            case R.id.lay_ic:
            case R.id.sp_quest_two:
                if (spinnerDataQuest2 != null && spinnerDataQuest2.size() > 0) {
                    getOptionListAndShowDialog(spinnerDataQuest2, 2);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so a single tap reports at
     * most one problem, except when both answers are empty. Error views made visible here are
     * hidden again only by a full pass or by the text watcher. Only when every check passes does
     * it send both answers.
     */
    private void validateAndSaveQuestApi() {
        String firstAnswer = et_first_answer.getEditableText().toString();
        String secAnswer = et_sec_answer.getEditableText().toString();
        String customQuesOne = et_custom_ques_one.getEditableText().toString();
        String customQuesTwo = et_custom_ques_two.getEditableText().toString();
        String quesOne = sp_q_one.getText().toString();
        String quesTwo = sp_quest_two.getText().toString();

        // Picker one still shows its placeholder text, which adapterSet sets initially and which
        // returns whenever the placeholder row is picked again.
        if (quesOne.equalsIgnoreCase(getString(R.string.selecte_ques_one))) {
            CommonUtility.showSnackBar(parent, getString(R.string.select_question_error_one));
        } else if (firstAnswer.isEmpty() && secAnswer.isEmpty()) {
            tv_error_ans_one.setVisibility(View.VISIBLE);
            tv_error_ans_one.setText(getString(R.string.empty_field));
            tv_error_ans_two.setVisibility(View.VISIBLE);
            tv_error_ans_two.setText(getString(R.string.empty_field));
        } else if (firstAnswer.isEmpty()) {
            tv_error_ans_one.setVisibility(View.VISIBLE);
            tv_error_ans_one.setText(getString(R.string.empty_field));
        } else if (firstAnswer.length() < 6) {
            tv_error_ans_one.setVisibility(View.VISIBLE);
            tv_error_ans_one.setText(getString(R.string.error_minsecurity_ans_min));
        } else if (isCustomOneSelected && customQuesOne.isEmpty()) {
            tv_error_cusom_ques_one.setVisibility(View.VISIBLE);
            tv_error_cusom_ques_one.setText(getString(R.string.empty_field));
        } else if (isCustomOneSelected && customQuesOne.length() < 15) {
            tv_error_cusom_ques_one.setVisibility(View.VISIBLE);
            tv_error_cusom_ques_one.setText(getString(R.string.error_minsecurity_custom_quest_min));
        } else if (quesTwo.equalsIgnoreCase(getString(R.string.selecte_ques_two))) {
            CommonUtility.showSnackBar(parent, getString(R.string.select_question_error_two));
        } else if (secAnswer.isEmpty()) {
            tv_error_ans_two.setVisibility(View.VISIBLE);
            tv_error_ans_two.setText(getString(R.string.empty_field));
        } else if (secAnswer.length() < 6) {
            tv_error_ans_two.setVisibility(View.VISIBLE);
            tv_error_ans_two.setText(getString(R.string.error_minsecurity_ans_min));
        } else if (isCustomTwoSelected && customQuesTwo.isEmpty()) {
            tv_error_cusom_ques_two.setVisibility(View.VISIBLE);
            tv_error_cusom_ques_two.setText(getString(R.string.empty_field));
        } else if (isCustomTwoSelected && customQuesTwo.length() < 15) {
            tv_error_cusom_ques_two.setVisibility(View.VISIBLE);
            tv_error_cusom_ques_two.setText(getString(R.string.error_minsecurity_custom_quest_min));
        } else {
            tv_error_ans_one.setVisibility(View.GONE);
            tv_error_cusom_ques_one.setVisibility(View.GONE);
            // The second answer's error uses INVISIBLE rather than GONE, so it keeps its layout
            // space. The text watcher does the same for that field.
            tv_error_ans_two.setVisibility(View.INVISIBLE);
            tv_error_cusom_ques_two.setVisibility(View.GONE);
            String uId = SAPreferences.readString(mContext, "uid");

            // A progress dialog goes up before the save. It is dismissed in onEvent when the save
            // result or error event arrives.
            if (CommonUtility.isNetworkAvailable(mContext)) {
                CommonUtility.showProgressDialog(mContext);
                securitySettingsRepository.saveSecurityAnswers(uId, inputBody(firstAnswer, secAnswer, customQuesOne, customQuesTwo));
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }
    }

    /**
     * Same checks and order as validateAndSaveQuestApi, except that answers only need two
     * characters.
     */
    private void validateAndSaveQuestApiChina() {
        String firstAnswer = et_first_answer.getEditableText().toString();
        String secAnswer = et_sec_answer.getEditableText().toString();
        String customQuesOne = et_custom_ques_one.getEditableText().toString();
        String customQuesTwo = et_custom_ques_two.getEditableText().toString();
        String quesOne = sp_q_one.getText().toString();
        String quesTwo = sp_quest_two.getText().toString();

        if (quesOne.equalsIgnoreCase(getString(R.string.selecte_ques_one))) {
            CommonUtility.showSnackBar(parent, getString(R.string.select_question_error_one));
        } else if (firstAnswer.isEmpty() && secAnswer.isEmpty()) {
            tv_error_ans_one.setVisibility(View.VISIBLE);
            tv_error_ans_one.setText(getString(R.string.empty_field));
            tv_error_ans_two.setVisibility(View.VISIBLE);
            tv_error_ans_two.setText(getString(R.string.empty_field));
        } else if (firstAnswer.isEmpty()) {
            tv_error_ans_one.setVisibility(View.VISIBLE);
            tv_error_ans_one.setText(getString(R.string.empty_field));
        } else if (firstAnswer.length() < 2) {
            tv_error_ans_one.setVisibility(View.VISIBLE);
            tv_error_ans_one.setText(getString(R.string.error_minsecurity_ans_min));
        } else if (isCustomOneSelected && customQuesOne.isEmpty()) {
            tv_error_cusom_ques_one.setVisibility(View.VISIBLE);
            tv_error_cusom_ques_one.setText(getString(R.string.empty_field));
        } else if (isCustomOneSelected && customQuesOne.length() < 15) {
            tv_error_cusom_ques_one.setVisibility(View.VISIBLE);
            tv_error_cusom_ques_one.setText(getString(R.string.error_minsecurity_custom_quest_min));
        } else if (quesTwo.equalsIgnoreCase(getString(R.string.selecte_ques_two))) {
            CommonUtility.showSnackBar(parent, getString(R.string.select_question_error_two));
        } else if (secAnswer.isEmpty()) {
            tv_error_ans_two.setVisibility(View.VISIBLE);
            tv_error_ans_two.setText(getString(R.string.empty_field));
        } else if (secAnswer.length() < 2) {
            tv_error_ans_two.setVisibility(View.VISIBLE);
            tv_error_ans_two.setText(getString(R.string.error_minsecurity_ans_min));
        } else if (isCustomTwoSelected && customQuesTwo.isEmpty()) {
            tv_error_cusom_ques_two.setVisibility(View.VISIBLE);
            tv_error_cusom_ques_two.setText(getString(R.string.empty_field));
        } else if (isCustomTwoSelected && customQuesTwo.length() < 15) {
            tv_error_cusom_ques_two.setVisibility(View.VISIBLE);
            tv_error_cusom_ques_two.setText(getString(R.string.error_minsecurity_custom_quest_min));
        } else {
            tv_error_ans_one.setVisibility(View.GONE);
            tv_error_cusom_ques_one.setVisibility(View.GONE);
            tv_error_ans_two.setVisibility(View.INVISIBLE);
            tv_error_cusom_ques_two.setVisibility(View.GONE);
            String uId = SAPreferences.readString(mContext, "uid");
            String api_key = SAPreferences.readString(mContext, "api_key");
            String api_secret = SAPreferences.readString(mContext, "api_secret");

            if (CommonUtility.isNetworkAvailable(mContext)) {
                CommonUtility.showProgressDialog(mContext);
                securitySettingsRepository.saveSecurityAnswers(uId, inputBody(firstAnswer, secAnswer, customQuesOne, customQuesTwo));
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }
    }

    /**
     * Builds the save request with sequence 1 for picker one and sequence 2 for picker two. The
     * question ids come from the fields that updateId or the saved answers last set. A picker
     * still holding the placeholder id 101 or 102 would be sent as that id, but validation stops
     * before this point in that case.
     */
    private SecStoreAnswer inputBody(String firstAnswer, String secAnswer, String customQuesOne, String customQuesTwo) {

        SecStoreAnswer secStoreAnswer = new SecStoreAnswer();

        List<Answer> mAnswers = new ArrayList<>();

        // question id 0 marks a custom question, sent along with its text
        if (Integer.parseInt(quesIdSpinnerOne) == 0) {
            // For a custom question the typed question text goes into the Answer along with the
            // answer and the id 0.
            mAnswers.add(new Answer(customQuesOne, firstAnswer, 1, Integer.parseInt(quesIdSpinnerOne)));
        } else {
            // A catalogue question sends only the answer, its sequence number and the catalogue
            // id.
            mAnswers.add(new Answer(firstAnswer, 1, Integer.parseInt(quesIdSpinnerOne)));
        }

        if (Integer.parseInt(quesIdSpinnerTwo) == 0) {
            mAnswers.add(new Answer(customQuesTwo, secAnswer, 2, Integer.parseInt(quesIdSpinnerTwo)));
        } else {
            mAnswers.add(new Answer(secAnswer, 2, Integer.parseInt(quesIdSpinnerTwo)));
        }

        secStoreAnswer.setAnswers(mAnswers);

        return secStoreAnswer;
    }

    /**
     * Only afterTextChanged does any work. The other two TextWatcher callbacks are required by the
     * interface and left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        if (language.contains("zh_CN") || language.contains("zh_HK") || language.contains("zh_TW")) {
            changeChinaErrorAfter2(editable);
        } else {
            changeOtherErrorAfter6(editable);
        }
    }

    /**
     * Returns null for a null array. Otherwise it copies each element using optString, which gives
     * a string even for elements that are not strings.
     */
    private String[] toStringArray(JSONArray array) {
        if (array == null)
            return null;

        String[] arr = new String[array.length()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = array.optString(i);
        }
        return arr;
    }

    /**
     * Loads the regular and semibold typefaces from the assets folder. setSelectedUnselectedFont
     * switches the status label between them.
     */
    private void initFonts() {
        normalFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Regular.otf");
        semiboldFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.otf");
    }

    /**
     * Semibold with the "enabled" text when on, regular with the "disabled" text when off.
     */
    private void setSelectedUnselectedFont(boolean isSelected, TextView textView) {
        if (isSelected) {
            textView.setTypeface(semiboldFont);
            textView.setText(getString(R.string.enabled));
        } else {
            textView.setTypeface(normalFont);
            textView.setText(getString(R.string.disabled));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Subscribe
    public void onEvent(EventBean event) {
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            case 102:
                // Catalogue and settings data are now in the cache manager, so the switch and
                // pickers are filled from it.
                setSpinnerData();
                break;
            case 420970:
                // With two-factor enabled it shows a snackbar and goes back after 300 ms.
                // Otherwise it shows a blocking dialog whose OK button finishes the activity.
                if (is2faEnabled) {
                    showMessageOrRedirect(getString(R.string.question_saved_success), 300L);
                } else {
                    showalert(getString(R.string.message_toshow_aftersec_enable));
                }
                break;

            case 420971:
                // Shows the server's response text, with the tag from the event as the second
                // argument.
                CommonUtility.showalert(mContext, event.getResponse(), event.getTagFragment());
                break;

            case 6756:
                CommonUtility.showalert(mContext, getString(R.string.some_went_wrong), getString(R.string.try_again));
                break;
        }
    }

    /**
     * The dialog cannot be dismissed by back or by an outside tap. Only OK closes it, and OK also
     * finishes the activity.
     */
    private void showalert(String message) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

        alertDialogBuilder
                .setTitle("")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok),
                        (dialog, id) -> {
                            dialog.dismiss();
                            finish();
                        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * The snackbar is shown on parent first. Then onBackPressed is posted on a Handler, which the
     * no-argument constructor binds to the calling thread's looper, so the message is visible for
     * the given delay (300 ms from onEvent) before the screen closes.
     */
    private void showMessageOrRedirect(String message, long delay) {
        CommonUtility.showSnackBar(parent, message);
        Handler handler = new Handler();
        handler.postDelayed(this::onBackPressed, delay);
    }

    /**
     * Reads the cached security map filled by the fetch. The two flags are unboxed directly, so
     * the map must hold Boolean values for both keys.
     */
    private void setSpinnerData() {

        HashMap<String, Object> allData = ModelManager.getInstance().getCacheManager().getHashMapSecurityAllData();
        boolean secQuesEnable;

        secQuesEnable = (boolean) allData.get("security_question_status");
        is2faEnabled = (boolean) allData.get("security_2fa_enabled");
        if (secQuesEnable) {
            // setChecked calls onCheckedChanged only when the state changes. Here, checking true
            // shows the question area and also resends the enabled status, while false on a fresh
            // screen changes nothing.
            sw_enable_disable.setChecked(true);
        } else {
            sw_enable_disable.setChecked(false);
        }


        //Questions
        setSpinnerDataFirstTime(allData);


    }

    /**
     * Builds both picker lists from the same catalogue. Each gets its own placeholder row first,
     * so position 0 is always "select" and the catalogue entries start at position 1.
     */
    private void setSpinnerDataFirstTime(HashMap<String, Object> allData) {

        //Question
        ArrayList<SecurityQuestionModel> secList = (ArrayList<SecurityQuestionModel>) allData.get("security_questions");


        //one
        listSpinnerOne = new ArrayList<>();
        // The placeholder's id 101 matches the initial value of quesIdSpinnerOne, and
        // setSelectedTextAndColor greys the picker text when this row is chosen.
        SecurityQuestionModel om = new SecurityQuestionModel();
        om.setId("101");
        om.setIs_custom("0");
        om.setQuestion_text(getString(R.string.selecte_ques_one));
        listSpinnerOne.add(om);
        listSpinnerOne.addAll(secList);

        //two
        listSpinnerTwo = new ArrayList<>();
        SecurityQuestionModel omt = new SecurityQuestionModel();
        omt.setId("102");
        omt.setIs_custom("0");
        omt.setQuestion_text(getString(R.string.selecte_ques_two));
        listSpinnerTwo.add(omt);
        listSpinnerTwo.addAll(secList);

        // The lists must be built before saved answers are applied, because
        // setSelectionBasedOnAnswers calls refreshLists, which replaces them.
        adapterSet();


        // answers
        boolean ansStatus = (boolean) allData.get("answers_status");

        // Saved answers are applied only when the cache reports that answers exist, so a
        // first-time user sees both placeholders.
        if (ansStatus) {
            setSelectionBasedOnAnswers(allData);
        }
    }

    /**
     * Copies each model's question text into the display-string lists in the same order, so a
     * dialog position maps straight to the model at that index. Both pickers then show their
     * placeholder text.
     */
    private void adapterSet() {

        spinnerDataQuest1 = new ArrayList<>();
        for (int j = 0; j < (listSpinnerOne.size()); j++) {
            spinnerDataQuest1.add(listSpinnerOne.get(j).getQuestion_text());
        }
        sp_q_one.setText(spinnerDataQuest1.get(0));

        spinnerDataQuest2 = new ArrayList<>();
        for (int j = 0; j < (listSpinnerTwo.size()); j++) {
            spinnerDataQuest2.add(listSpinnerTwo.get(j).getQuestion_text());
        }
        sp_quest_two.setText(spinnerDataQuest2.get(0));
    }

    /**
     * Fills the pickers and answer fields from previously saved answers. Each setText on an
     * EditText fires afterTextChanged, so the inline length checks run on the loaded values.
     */
    private void setSelectionBasedOnAnswers(HashMap<String, Object> allData) {
        ArrayList<SecurityQuestionModel> secAnsList = (ArrayList<SecurityQuestionModel>) allData.get("security_answers");

        // The entry at index 0 fills picker one. Every later entry fills picker two, so with two
        // saved answers, index 1 becomes picker two's question.
        for (int k = 0; k < secAnsList.size(); k++) {
            String isCustom = secAnsList.get(k).getIs_custom();
            String question_text = secAnsList.get(k).getQuestion_text();
            String question_id = secAnsList.get(k).getQuestion_id();
            String answerText = secAnsList.get(k).getAnswer_text();

            // The darker colour marks a picker that holds a real question rather than the
            // placeholder.
            sp_q_one.setTextColor(getResources().getColor(R.color.background42));
            sp_quest_two.setTextColor(getResources().getColor(R.color.background42));

            if (k == 0) {
                quesIdSpinnerOne = question_id;
                // Saved custom questions show the "use custom question" label and put the stored
                // text into the custom field. Only catalogue questions trigger refreshLists to
                // filter the other picker.
                if (Integer.parseInt(isCustom) == 1) {
                    sp_q_one.setText(getString(R.string.use_custom_ques));
                    et_custom_ques_one.setText(question_text);
                    visibilityOfCustomQuestions(1, true);
                } else {
                    sp_q_one.setText(question_text);
                    visibilityOfCustomQuestions(1, false);
                    refreshLists(1);
                }

                et_first_answer.setText(answerText);

            } else {
                quesIdSpinnerTwo = question_id;
                if (Integer.parseInt(isCustom) == 1) {
                    sp_quest_two.setText(getString(R.string.use_custom_ques));
                    et_custom_ques_two.setText(question_text);
                    visibilityOfCustomQuestions(2, true);
                } else {
                    sp_quest_two.setText(question_text);
                    visibilityOfCustomQuestions(2, false);
                    refreshLists(2);
                }
            }
            et_sec_answer.setText(answerText);
        }

    }

    /**
     * Registration here pairs with unregistration in onStop, so events posted while the screen is
     * stopped are not delivered to onEvent.
     */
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

    // Rebuilds the other spinner's list without the question already chosen in this one
    private void refreshLists(int number) {

        // Rebuilds from the cached catalogue each time, so an exclusion made by an earlier choice
        // is undone when the choice changes.
        HashMap<String, Object> allData = ModelManager.getInstance().getCacheManager().getHashMapSecurityAllData();
        ArrayList<SecurityQuestionModel> secList = (ArrayList<SecurityQuestionModel>) allData.get("security_questions");

        if (number == 1) {
            listSpinnerTwo = new ArrayList<>();
            SecurityQuestionModel omt = new SecurityQuestionModel();
            omt.setId("102");
            omt.setIs_custom("0");
            omt.setQuestion_text(getString(R.string.selecte_ques_two));
            listSpinnerTwo.add(omt);

            for (int i = 0; i < secList.size(); i++) {

                // When this picker holds the custom option (id 0), nothing is excluded, because
                // both pickers may each hold a custom question.
                if (Integer.parseInt(quesIdSpinnerOne) == 0) {
                    listSpinnerTwo.add(secList.get(i));
                } else {
                    // Example: with catalogue ids 1, 2 and 3 and picker one on id 2, picker two's
                    // list becomes the placeholder followed by ids 1 and 3. Its dialog positions
                    // shift to match.
                    if (Integer.parseInt(secList.get(i).getId()) != (Integer.parseInt(quesIdSpinnerOne))) {
                        listSpinnerTwo.add(secList.get(i));
                    }
                }

            }

            // The string list is rebuilt together with the model list so that dialog positions
            // keep matching. The other picker's displayed text is left as it was.
            spinnerDataQuest2 = new ArrayList<>();
            for (int j = 0; j < (listSpinnerTwo.size()); j++) {
                spinnerDataQuest2.add(listSpinnerTwo.get(j).getQuestion_text());
            }


        } else {
            listSpinnerOne = new ArrayList<>();
            SecurityQuestionModel omt = new SecurityQuestionModel();
            omt.setId("101");
            omt.setIs_custom("0");
            omt.setQuestion_text(getString(R.string.selecte_ques_one));
            listSpinnerOne.add(omt);

            for (int i = 0; i < secList.size(); i++) {

                if (Integer.parseInt(quesIdSpinnerTwo) == 0) {
                    listSpinnerOne.add(secList.get(i));
                } else {

                    if (Integer.parseInt(secList.get(i).getId()) != (Integer.parseInt(quesIdSpinnerTwo))) {
                        listSpinnerOne.add(secList.get(i));
                    }
                }

            }

            spinnerDataQuest1 = new ArrayList<>();
            for (int j = 0; j < (listSpinnerOne.size()); j++) {
                spinnerDataQuest1.add(listSpinnerOne.get(j).getQuestion_text());
            }


        }

    }

    /**
     * Reads the id from the picker's current model list before refreshLists replaces the other
     * list. Because refreshing picker one rebuilds only list two (and the reverse), the list read
     * here stays valid for setSelectedTextAndColor.
     */
    private void updateId(int position, int spinnerNumber) {
        if (spinnerNumber == 1) {
            quesIdSpinnerOne = listSpinnerOne.get(position).getId();
            refreshLists(1);
        } else {
            quesIdSpinnerTwo = listSpinnerTwo.get(position).getId();
            refreshLists(2);
        }
    }

    /**
     * Shows a cancelable dialog listing the given strings. A tap dismisses it, records the chosen
     * id, then updates the picker's text, colour and custom layout, in that order.
     */
    private void getOptionListAndShowDialog(ArrayList<String> selectionArray, final int spinnerNumber) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_selection_old);

        TextView tv_topheading = dialog.findViewById(R.id.tv_topheading);
        tv_topheading.setVisibility(View.GONE);
        View view = dialog.findViewById(R.id.view_one);
        view.setVisibility(View.GONE);
        CommonUtility.setFont(tv_topheading, "SourceSansPro-Regular.otf", mContext);
        ListView lv_selection = dialog.findViewById(R.id.lv_selectionchoice);

        lv_selection.setAdapter(new SecuritySelectionAdapter(mContext, selectionArray));

        // The text comes from the array captured when the dialog was opened, while updateId and
        // setSelectedTextAndColor index the model list with the same position.
        lv_selection.setOnItemClickListener((parent, view1, position, id) -> {
            dialog.dismiss();
            updateId(position, spinnerNumber);
            setSelectedTextAndColor(selectionArray.get(position), position, spinnerNumber);
        });
        dialog.show();
    }

    /**
     * Changing the question clears that picker's answer. The cleared text fires the text watcher,
     * which shows the empty-field error at once.
     */
    private void setSelectedTextAndColor(String text, int position, int spinnerNumber) {
        if (spinnerNumber == 1) {
            et_first_answer.setText("");
            sp_q_one.setText(text);

            String id = listSpinnerOne.get(position).getId();

            // The placeholder row (101 for picker one, 102 for picker two) is drawn in the grey
            // placeholder colour and hides the custom layout. Id 0 shows the custom layout, and
            // any other id is a normal catalogue question.
            if (Integer.parseInt(id) == 101) {
                sp_q_one.setTextColor(getResources().getColor(R.color.background99));
                visibilityOfCustomQuestions(1, false);

            } else if (Integer.parseInt(id) == 0) {
                sp_q_one.setTextColor(getResources().getColor(R.color.background42));
                visibilityOfCustomQuestions(1, true);
            } else {
                sp_q_one.setTextColor(getResources().getColor(R.color.background42));
                visibilityOfCustomQuestions(1, false);
            }
        } else {
            et_sec_answer.setText("");
            sp_quest_two.setText(text);

            String id = listSpinnerTwo.get(position).getId();

            if (Integer.parseInt(id) == 102) {
                sp_quest_two.setTextColor(getResources().getColor(R.color.background99));
                visibilityOfCustomQuestions(2, false);
            } else if (Integer.parseInt(id) == 0) {
                sp_quest_two.setTextColor(getResources().getColor(R.color.background42));
                visibilityOfCustomQuestions(2, true);
            } else {
                sp_quest_two.setTextColor(getResources().getColor(R.color.background42));
                visibilityOfCustomQuestions(2, false);
            }
        }
    }

    /**
     * Keeps each custom flag equal to its layout's visibility. Validation reads the flags instead
     * of the views.
     */
    private void visibilityOfCustomQuestions(int number, boolean isVisible) {
        if (number == 1) {
            if (isVisible) {
                lay_one_custom_quest.setVisibility(View.VISIBLE);
                isCustomOneSelected = true;
            } else {
                lay_one_custom_quest.setVisibility(View.GONE);
                isCustomOneSelected = false;
            }
        } else {
            if (isVisible) {
                lay_two_custom_quest.setVisibility(View.VISIBLE);
                isCustomTwoSelected = true;
            } else {
                lay_two_custom_quest.setVisibility(View.GONE);
                isCustomTwoSelected = false;
            }
        }
    }

    /**
     * Applies the standard rules on trimmed text: answers need 6 characters, custom questions 15.
     * Example: "  abc  " trims to "abc", which is 3 characters and shows the minimum-length
     * message.
     */
    private void changeOtherErrorAfter6(Editable editable) {
        String ans_one = editable.toString().trim();

        // Finds which field changed by comparing each field's Editable hash code with the one
        // passed in, testing the fields in this order. The first match decides which error view is
        // updated.
        if (et_first_answer.getText().hashCode() == editable.hashCode()) {
            if (ans_one.isEmpty()) {
                tv_error_ans_one.setVisibility(View.VISIBLE);
                tv_error_ans_one.setText(getString(R.string.empty_field));
            } else if (ans_one.length() < 6) {
                tv_error_ans_one.setVisibility(View.VISIBLE);
                tv_error_ans_one.setText(getString(R.string.error_minsecurity_ans_min));
            } else {
                tv_error_ans_one.setVisibility(View.GONE);
            }
        } else if (et_sec_answer.getText().hashCode() == editable.hashCode()) {
            if (ans_one.isEmpty()) {
                tv_error_ans_two.setVisibility(View.VISIBLE);
                tv_error_ans_two.setText(getString(R.string.empty_field));
            } else if (ans_one.length() < 6) {
                tv_error_ans_two.setVisibility(View.VISIBLE);
                tv_error_ans_two.setText(getString(R.string.error_minsecurity_ans_min));
            } else {
                tv_error_ans_two.setVisibility(View.INVISIBLE);
            }
        } else if (et_custom_ques_one.getText().hashCode() == editable.hashCode()) {
            // Custom question example: "What is my pet?" is 15 characters and clears the error,
            // while "My pet name?" is 12 and shows the minimum-length message.
            if (ans_one.isEmpty()) {
                tv_error_cusom_ques_one.setVisibility(View.VISIBLE);
                tv_error_cusom_ques_one.setText(getString(R.string.empty_field));
            } else if (ans_one.length() < 15) {
                tv_error_cusom_ques_one.setVisibility(View.VISIBLE);
                tv_error_cusom_ques_one.setText(getString(R.string.error_minsecurity_custom_quest_min));
            } else {
                tv_error_cusom_ques_one.setVisibility(View.GONE);
            }
        } else if (et_custom_ques_two.getText().hashCode() == editable.hashCode()) {
            if (ans_one.isEmpty()) {
                tv_error_cusom_ques_two.setVisibility(View.VISIBLE);
                tv_error_cusom_ques_two.setText(getString(R.string.empty_field));
            } else if (ans_one.length() < 15) {
                tv_error_cusom_ques_two.setVisibility(View.VISIBLE);
                tv_error_cusom_ques_two.setText(getString(R.string.error_minsecurity_custom_quest_min));
            } else {
                tv_error_cusom_ques_two.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same dispatch as changeOtherErrorAfter6, except that answers need only two trimmed
     * characters. Custom questions still need 15.
     */
    private void changeChinaErrorAfter2(Editable editable) {
        String ans_one = editable.toString().trim();

        if (et_first_answer.getText().hashCode() == editable.hashCode()) {
            if (ans_one.isEmpty()) {
                tv_error_ans_one.setVisibility(View.VISIBLE);
                tv_error_ans_one.setText(getString(R.string.empty_field));
            } else if (ans_one.length() < 2) {
                tv_error_ans_one.setVisibility(View.VISIBLE);
                tv_error_ans_one.setText(getString(R.string.error_minsecurity_ans_min));
            } else {
                tv_error_ans_one.setVisibility(View.GONE);
            }
        } else if (et_sec_answer.getText().hashCode() == editable.hashCode()) {
            if (ans_one.isEmpty()) {
                tv_error_ans_two.setVisibility(View.VISIBLE);
                tv_error_ans_two.setText(getString(R.string.empty_field));
            } else if (ans_one.length() < 2) {
                tv_error_ans_two.setVisibility(View.VISIBLE);
                tv_error_ans_two.setText(getString(R.string.error_minsecurity_ans_min));
            } else {
                tv_error_ans_two.setVisibility(View.INVISIBLE);
            }
        } else if (et_custom_ques_one.getText().hashCode() == editable.hashCode()) {
            if (ans_one.isEmpty()) {
                tv_error_cusom_ques_one.setVisibility(View.VISIBLE);
                tv_error_cusom_ques_one.setText(getString(R.string.empty_field));
            } else if (ans_one.length() < 15) {
                tv_error_cusom_ques_one.setVisibility(View.VISIBLE);
                tv_error_cusom_ques_one.setText(getString(R.string.error_minsecurity_custom_quest_min));
            } else {
                tv_error_cusom_ques_one.setVisibility(View.GONE);
            }
        } else if (et_custom_ques_two.getText().hashCode() == editable.hashCode()) {
            if (ans_one.isEmpty()) {
                tv_error_cusom_ques_two.setVisibility(View.VISIBLE);
                tv_error_cusom_ques_two.setText(getString(R.string.empty_field));
            } else if (ans_one.length() < 15) {
                tv_error_cusom_ques_two.setVisibility(View.VISIBLE);
                tv_error_cusom_ques_two.setText(getString(R.string.error_minsecurity_custom_quest_min));
            } else {
                tv_error_cusom_ques_two.setVisibility(View.GONE);
            }
        }
    }

}
