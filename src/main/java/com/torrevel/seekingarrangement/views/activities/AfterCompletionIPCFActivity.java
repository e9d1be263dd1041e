/*
 * Runs the last onboarding screen, which asks the user to verify their email and shows the
 * progress of the onboarding steps. onCreate inflates the view binding and calls init. init sends
 * a join-completed Mixpanel event, reads cached metadata, binds the views, colours the step
 * indicators from the cache manager's visiting-status map, bolds a prefix of three texts depending
 * on the locale, and makes the change-email and resend-email phrases clickable. A resend goes
 * through EmailQueriesManager behind a progress dialog, and its result comes back as an EventBean
 * over EventBus, which is delivered only between onStart and onStop. Continue and skip both open
 * SAMainActivity with toWhich "seeking", but only continue clears the stored IPCF username and
 * image URI.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ActivityIpcfCompletionBinding;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.EmailQueriesManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AfterCompletionIPCFActivity extends Hilt_AfterCompletionIPCFActivity
        implements View.OnClickListener {
    private Button bt_continue;
    private LinearLayout parent;
    /**
     * Unlike the other views, tv_changeemailtext is not taken from the binding; addPattern looks
     * it up with findViewById before anything uses it.
     */
    private TextView tv_skip, tv_clickableemail, tv_spamtext, tv_changeemailtext, tv_resendemailtext;
    private TextView tv_one, tv_two, tv_three, tv_four, tv_five, tv_six, tv_seven;
    private ImageView line_six;
    private Context mContext;
    private EmailQueriesManager emailQueriesManager;
    /**
     * Stays null when the cache has no metadata, and then the button text and the step-seven
     * visibility keep their layout defaults.
     */
    private MetaDataModel metaDataModel = null;
    private ActivityIpcfCompletionBinding _binding;
    private OnboardingViewModel onboardingViewModel;
    private TrackMixpanelEventsViewModel mixpanelEventsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _binding = ActivityIpcfCompletionBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        // mContext must be set before init, because init and trackMixpanelEvent read SAPreferences
        // through it.
        mContext = AfterCompletionIPCFActivity.this;
        init();
    }

    private void init() {

        // Both view models are created before trackMixpanelEvent, which needs onboardingViewModel
        // to build the properties and mixpanelEventsViewModel to send them.
        onboardingViewModel = new ViewModelProvider(this).get(OnboardingViewModel.class);
        mixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);

        trackMixpanelEvent();

        // The cached model may be null, so every use below is guarded by the null check before
        // setButtonTextAtqUserTypeAndPreferences.
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();

        ModelManager.getInstance().getCacheManager().setReactivated(0);

        emailQueriesManager = ModelManager.getInstance().getEmailQueriesManager();
        parent = _binding.parent;

        bt_continue = _binding.btContinue;
        tv_one = _binding.laySteps.tvOne;
        tv_two = _binding.laySteps.tvTwo;
        tv_three = _binding.laySteps.tvThree;
        tv_skip = _binding.laySteps.tvSkip;
        tv_four = _binding.laySteps.tvFour;
        line_six = _binding.laySteps.lineSix;
        tv_seven = _binding.laySteps.tvSeven;
        tv_five = _binding.laySteps.tvFive;
        tv_six = _binding.laySteps.tvSix;

        tv_clickableemail = _binding.tvClickableemail;
        tv_spamtext = _binding.tvSpamtext;
        tv_resendemailtext = _binding.tvResendemailtext;

        // Listeners can only be attached after the views above are bound, or the calls would hit
        // null fields.
        onClicks();

        updateSteps();

        tv_clickableemail.setText(SAPreferences.readString(mContext, "user_email") + ".");

        // addPattern reads the current text of the spam, change-email and resend TextViews and
        // replaces it with styled copies, so it must run after the layout has set that text.
        addPattern();

        if (null != metaDataModel) {
            setButtonTextAtqUserTypeAndPreferences();
        }

        logVysionEvent("ipcfVerifyEmail", "ipcf Verify Email", "ipcf Verify Email", "view", "");
    }


    /**
     * The uid stored in preferences is turned into the join-completed property set by
     * OnboardingViewModel, and that set is handed to the tracking view model to send.
     */
    private void trackMixpanelEvent() {
        String uid = SAPreferences.readString(mContext, "uid");

        mixpanelEventsViewModel.trackMixpanelEvents(onboardingViewModel.getJoinCompletedMixpanelProperties(uid));
    }

    /**
     * A generous account type shows step seven and its connecting line and uses the
     * showmw_sugarbabies label. Any other type hides them and picks the label from the gender
     * preference: "male" gives both_choice_sb, "female" gives mommies_choice_sb, and any other
     * value falls back to both_choice_sb.
     */
    private void setButtonTextAtqUserTypeAndPreferences() {
        String userType = metaDataModel.getAccount_type();
        String userPreference = metaDataModel.getGender_preference();

        if (userType.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
            bt_continue.setText(getString(R.string.showmw_sugarbabies));
            tv_seven.setVisibility(View.VISIBLE);
            line_six.setVisibility(View.VISIBLE);
        } else {
            tv_seven.setVisibility(View.GONE);
            line_six.setVisibility(View.GONE);
            if (userPreference.equalsIgnoreCase("male")) {
                bt_continue.setText(getString(R.string.both_choice_sb));
            } else if (userPreference.equalsIgnoreCase("female")) {
                bt_continue.setText(getString(R.string.mommies_choice_sb));
            } else
                bt_continue.setText(getString(R.string.both_choice_sb));
        }
    }

    private void addPattern() {

        // Locale.toString gives values such as "zh_CN" or "zh_CN_#Hans". Because contains is used,
        // script-tagged forms still match. A locale such as "es_MX" matches no branch and gets the
        // English offsets.
        String languageCode = Locale.getDefault().toString();

        // Each branch bolds characters from 0 up to a fixed end index for that language. Each
        // branch must also assign tv_changeemailtext, because the pattern builders below attach to
        // it.
        if (languageCode.contains("zh_CN") || languageCode.contains("zh_HK") || languageCode.contains("zh_TW")) {
            //chinese
            applyBoldArea(tv_spamtext, 0, 14);
            tv_changeemailtext = findViewById(R.id.tv_changeemailtext);
            applyBoldArea(tv_changeemailtext, 0, 10);
            applyBoldArea(tv_resendemailtext, 0, 10);
        } else if (languageCode.contains("es_ES")) {
            //spanish
            applyBoldArea(tv_spamtext, 0, 38);
            tv_changeemailtext = findViewById(R.id.tv_changeemailtext);
            applyBoldArea(tv_changeemailtext, 0, 26);
            applyBoldArea(tv_resendemailtext, 0, 27);

        } else if (languageCode.contains("fr_FR")) {
            //french
            applyBoldArea(tv_spamtext, 0, 24);
            tv_changeemailtext = findViewById(R.id.tv_changeemailtext);
            applyBoldArea(tv_changeemailtext, 0, 19);
            applyBoldArea(tv_resendemailtext, 0, 19);
        } else if (languageCode.contains("de_DE")) {
            //german
            applyBoldArea(tv_spamtext, 0, 22);
            tv_changeemailtext = findViewById(R.id.tv_changeemailtext);
            applyBoldArea(tv_changeemailtext, 0, 13);
            applyBoldArea(tv_resendemailtext, 0, 20);
        } else {
            //english
            applyBoldArea(tv_spamtext, 0, 17);
            tv_changeemailtext = findViewById(R.id.tv_changeemailtext);
            applyBoldArea(tv_changeemailtext, 0, 12);
            applyBoldArea(tv_resendemailtext, 0, 12);
        }

        // Pattern.compile treats these translated strings as regular expressions, so any regex
        // metacharacters in a translation change what the pattern matches.
        final String email_confirmation = getString(R.string.change_email_address_afteripcf);
        final String resendemail = getString(R.string.resend_email_verification_afteripcf);
        // Colours the change-email phrase in the theme colour and makes it tappable. A tap
        // re-applies the same pattern to tv_changeemailtext and then opens UpdateEmailActivity.
        new PatternEditableBuilder().
                addPattern(Pattern.compile(email_confirmation), getResources().getColor(R.color.app_theme_color),
                        matchedText -> {

                            new PatternEditableBuilder().
                                    addPattern(Pattern.compile(email_confirmation),
                                            getResources().getColor(R.color.app_theme_color),
                                            matchedText12 -> {
                                                Intent updateemail = new Intent(AfterCompletionIPCFActivity.this, UpdateEmailActivity.class);
                                                startActivity(updateemail);
                                            }).into(tv_changeemailtext);

                            Intent updateemail = new Intent(AfterCompletionIPCFActivity.this, UpdateEmailActivity.class);
                            startActivity(updateemail);
                        }).into(tv_changeemailtext);

        // Makes the resend phrase tappable. A tap re-applies the pattern, then checks the network:
        // with a connection it shows a progress dialog and asks for a new activation email, and
        // onEvent later dismisses the dialog. Without a connection it shows the internet snackbar
        // instead.
        new PatternEditableBuilder().
                addPattern(Pattern.compile(resendemail), getResources().getColor(R.color.app_theme_color),
                        matchedText -> {

                            new PatternEditableBuilder().
                                    addPattern(Pattern.compile(resendemail),
                                            getResources().getColor(R.color.app_theme_color),
                                            matchedText1 -> {
                                                if (CommonUtility.isNetworkAvailable(AfterCompletionIPCFActivity.this)) {
                                                    CommonUtility.showProgressDialog(AfterCompletionIPCFActivity.this);
                                                    emailQueriesManager.resendEmailActivation(mContext);
                                                } else
                                                    CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);

                                            }).into(tv_resendemailtext);

                            if (CommonUtility.isNetworkAvailable(AfterCompletionIPCFActivity.this)) {
                                CommonUtility.showProgressDialog(AfterCompletionIPCFActivity.this);
                                emailQueriesManager.resendEmailActivation(mContext);
                            } else
                                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                        }).into(tv_resendemailtext);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds a SpannableString from the plain text and bolds [startArea, endArea). The end is
     * exclusive, so English (0, 17) bolds the first 17 characters. toString drops any earlier
     * spans, so an earlier styling of the same view is lost. An end index beyond the translated
     * text's length makes setSpan throw IndexOutOfBoundsException.
     */
    private void applyBoldArea(TextView textView, int startArea, int endArea) {
        String text = textView.getText().toString();

        Spannable sb = new SpannableString(text);
        sb.setSpan(
                new StyleSpan(Typeface.BOLD), startArea, endArea,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sb);
        textView.setHighlightColor(Color.BLACK);
    }

    /**
     * All three views share this activity as their listener, but onClick only acts on bt_continue
     * and tv_skip, so a tap on tv_clickableemail does nothing.
     */
    private void onClicks() {
        bt_continue.setOnClickListener(this);
        tv_skip.setOnClickListener(this);
        tv_clickableemail.setOnClickListener(this);
    }


    /**
     * Each map key "1" to "7" selects one step view, and its value picks the look. "Completed"
     * swaps the background for a tick and clears the number. "Visited" uses the normal shape and
     * colour. Steps 1 and 2 also handle "Current" (highlighted) and "None". Steps 3 to 7 ignore
     * any value other than Visited and Completed and keep their layout look. Only step 1 restores
     * its "1" text on Visited. Each key touches only its own view, so the map's iteration order
     * does not matter.
     */
    public void updateSteps() {
        for (Map.Entry item : ModelManager.getInstance().getCacheManager().hashMapVistingStatus.entrySet()) {
            switch (item.getKey().toString()) {
                case "1":
                    switch (item.getValue().toString()) {
                        case "Current":
                            tv_one.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_one.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;
                        case "None":
                            tv_one.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_one.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Visited":
                            tv_one.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_one.setTextColor(getResources().getColor(R.color.normal_state_color));
                            tv_one.setText("1");
                            break;
                        case "Completed":
                            tv_one.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_one.setText("");
                            break;
                    }
                    break;

                case "2":
                    switch (item.getValue().toString()) {
                        case "Current":
                            tv_two.setBackground(getResources().getDrawable(R.drawable.step_highlighted_shape));
                            tv_two.setTextColor(getResources().getColor(R.color.app_theme_color));
                            break;
                        case "None":
                        case "Visited":
                            tv_two.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_two.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_two.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_two.setText("");
                            break;
                    }
                    break;
                case "3":
                    switch (item.getValue().toString()) {
                        case "Visited":
                            tv_three.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_three.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_three.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_three.setText("");
                            break;
                    }
                    break;
                case "4":
                    switch (item.getValue().toString()) {
                        case "Visited":
                            tv_four.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_four.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_four.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_four.setText("");
                            break;
                    }
                    break;
                case "5":
                    switch (item.getValue().toString()) {
                        case "Visited":
                            tv_five.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_five.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_five.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_five.setText("");
                            break;
                    }
                    break;
                case "6":
                    switch (item.getValue().toString()) {
                        case "Visited":
                            tv_six.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_six.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_six.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_six.setText("");
                            break;
                    }
                    break;
                case "7":
                    switch (item.getValue().toString()) {
                        case "Visited":
                            tv_seven.setBackground(getResources().getDrawable(R.drawable.step_normal_state_shape));
                            tv_seven.setTextColor(getResources().getColor(R.color.normal_state_color));
                            break;
                        case "Completed":
                            tv_seven.setBackground(getResources().getDrawable(R.drawable.ic_tick_new));
                            tv_seven.setText("");
                            break;
                    }
                    break;

            }
        }
    }


    /**
     * Every event first dismisses the progress dialog shown before a resend. Key 102 shows the
     * activation_resend_success snackbar, key 103 shows activation_resend_failed, and any other
     * key only dismisses the dialog.
     */
    @Subscribe
    public void onEvent(EventBean event) {
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            case 102:
                CommonUtility.showSnackBar(parent, getString(R.string.activation_resend_success));
                break;
            case 103:
                CommonUtility.showSnackBar(parent, getString(R.string.activation_resend_failed));
                break;
        }
    }

    /**
     * Both branches log a click event and open SAMainActivity with toWhich set to "seeking". Only
     * continue clears the stored IPCF preferences first. Neither branch finishes this activity.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.bt_continue) {
            logVysionEvent("ipcfVerifyEmail-showMe", "Show Me", "ipcf Verify Email", "click", "");
            Intent mainIntent = new Intent(AfterCompletionIPCFActivity.this, SAMainActivity.class);
            mainIntent.putExtra("toWhich", "seeking");
            clearPreferences();
            startActivity(mainIntent);
        } else if (id == R.id.tv_skip) {
            logVysionEvent("ipcfVerifyEmail-close", "Close", "ipcf Verify Email", "click", "");
            Intent mainIntent = new Intent(AfterCompletionIPCFActivity.this, SAMainActivity.class);
            mainIntent.putExtra("toWhich", "seeking");
            startActivity(mainIntent);
        }
    }


    /**
     * Writes empty strings to the two keys rather than removing them.
     */
    private void clearPreferences() {
        SAPreferences.putString(mContext, "usernameIPCF", "");
        SAPreferences.putString(mContext, "image_uri", "");

    }

    /**
     * The isRegistered check avoids registering twice. Registration here and removal in onStop
     * limit event delivery to the visible period. The screen is also reported to Firebase
     * Analytics as "IPCF Step 7 VC".
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        CommonUtility.addFirebaseAnalytics(this, "IPCF Step 7 VC");
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fetches the current session id and forwards everything to VysionEventConstruction, passing
     * pageName and validationName before serviceType, which is a different order from this
     * method's parameters.
     */
    private void logVysionEvent(String eventName, String serviceType, String pageName, String validationName, String hashCode) {
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, eventName, sessionId,
                pageName, validationName, serviceType, hashCode);
    }
}
