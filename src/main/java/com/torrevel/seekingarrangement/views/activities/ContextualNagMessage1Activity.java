/*
 * Shows a prompt asking the user to verify their email and finish their profile. onCreate binds
 * the views, wires the clicks and picks the heading text from the "from" extra. Each onResume with
 * cached metadata lays out the verify and profile sections and requests the contextual nag from
 * the server. The reply arrives through EventBus, which is registered only between onStart and
 * onStop. Key 1001 fills in the percentage and the next step and re-checks the layout, which may
 * close the screen. The "from" value is shared by the heading choice and both "next step"
 * handlers.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.EmailQueriesManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContextualNagMessage1Activity extends BaseActivity implements View.OnClickListener {

    private UserProfileManager userProfileManager;
    private Context mContext;
    private NestedScrollView parent;
    private RelativeLayout view_change_email, view_resend,view_next_step;
    private RelativeLayout lay_complete, lay_verify, lay_verified, lay_incomplete;
    private Button button_resend_email;
    private ImageButton image_button_close, backButton;
    private RelativeLayout section_profile;
    private TextView editAppearanceButton, text_status_complete,textView36,user_email_id,tv_cta_titlesb;
    private EmailQueriesManager emailQueriesManager;
    /**
     * Starts as the default link text and is replaced by the localized step name on each 1001
     * reply. addPatterens compiles it as a regular expression, so its characters are read as regex
     * syntax.
     */
    private String textpatteren = "Edit Appearance";
    /**
     * Defaults to empty so the equalsIgnoreCase checks in the click handlers work when the
     * activity is opened without a "from" extra.
     */
    String from = "";
    /**
     * Read once in init. If it is null, onResume skips visibilitySettings, so neither the layout
     * pass nor the nag request happens.
     */
    private MetaDataModel metaDataModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_contextual_nag_message);

        mContext = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        init();




    }


    private void init() {

        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();


        emailQueriesManager = ModelManager.getInstance().getEmailQueriesManager();

        backButton = findViewById(R.id.image_button_back);
        view_change_email = findViewById(R.id.view_change_email);


        button_resend_email = findViewById(R.id.button_resend_email);

        editAppearanceButton = findViewById(R.id.button_edit_appearance);
        text_status_complete = findViewById(R.id.text_status_complete);
        tv_cta_titlesb = findViewById(R.id.tv_cta_titlesb);
        textView36 = findViewById(R.id.textView36);
        view_resend = findViewById(R.id.view_resend);
        view_change_email = findViewById(R.id.view_change_email);
        section_profile = findViewById(R.id.section_profile);
        image_button_close = findViewById(R.id.image_button_close);
        parent = findViewById(R.id.parent);


        lay_complete = findViewById(R.id.lay_complete);
        lay_verify = findViewById(R.id.lay_verify);
        lay_verified = findViewById(R.id.lay_verified);
        lay_incomplete = findViewById(R.id.lay_incomplete);

        view_next_step = findViewById(R.id.view_next_step);

        user_email_id = findViewById(R.id.user_email_id);


        setOnClicks();
        // Runs after the views are bound, because it writes to tv_cta_titlesb, textView36 and
        // section_profile.
        setTextAsperRedirectionFrom();
    }

    private void setTextAsperRedirectionFrom() {

        Intent intent = getIntent();

        if (intent.hasExtra("from")) {

            from = intent.getStringExtra("from");

            // Only CTA_UPGRADE shows the extra title. An unknown value, or no extra at all, falls
            // back to the default title with that title hidden.
            if (from.equalsIgnoreCase("CTA_UPGRADE")) {
                tv_cta_titlesb.setVisibility(View.VISIBLE);
                textView36.setText(getString(R.string.cta_sb_desc));

            }
            else if (from.equalsIgnoreCase("NOT_DONE_YET")) {
                tv_cta_titlesb.setVisibility(View.GONE);
                textView36.setText(getString(R.string.complete_profile));

            } else if (from.equalsIgnoreCase("VIDEO")) {
                // VIDEO is the only source here that hides the whole profile section, not just its
                // rows.
                section_profile.setVisibility(View.GONE);
                tv_cta_titlesb.setVisibility(View.GONE);
                textView36.setText(getString(R.string.contextual_nag_message1_video));

            } else {
                tv_cta_titlesb.setVisibility(View.GONE);
                textView36.setText(getString(R.string.contextual_nag_message1_title));

            }


        } else {
            tv_cta_titlesb.setVisibility(View.GONE);
            textView36.setText(getString(R.string.contextual_nag_message1_title));

        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every return to the screen, such as back from UpdateEmailActivity or
        // EditProfileActivity. The nag percentage is reread from the cache manager each time, but
        // the model reference is the one fetched in init.
        if (metaDataModel != null) {
            visibilitySettings();
        }

    }

    private void visibilitySettings() {

        int profilePercentageComplete = ModelManager.getInstance().getCacheManager().
                getActual_nag_percentage();
        int is_activated = metaDataModel.getIs_activated();
        int is_premium = metaDataModel.getIs_premium();
        String email = metaDataModel.getEmail();

        user_email_id.setText(email);

        // Exactly one of the verify and verified rows is shown, chosen by whether is_activated
        // equals 1.
        if (is_activated == 1) {
            lay_verify.setVisibility(View.GONE);
            lay_verified.setVisibility(View.VISIBLE);
        } else {
            lay_verify.setVisibility(View.VISIBLE);
            lay_verified.setVisibility(View.GONE);

        }


        // Example: a non-premium user at 100 keeps section_profile but has both its rows hidden,
        // while a premium user at 100 loses the whole section. Below 100, both cases show only the
        // incomplete row.
        if (is_premium != 1) {
            if (profilePercentageComplete != 100) {
                lay_incomplete.setVisibility(View.VISIBLE);
                lay_complete.setVisibility(View.GONE);

            } else {
                lay_incomplete.setVisibility(View.GONE);
                lay_complete.setVisibility(View.GONE);
            }

        } else if (profilePercentageComplete != 100) {
            lay_incomplete.setVisibility(View.VISIBLE);
            lay_complete.setVisibility(View.GONE);
        } else {
            section_profile.setVisibility(View.GONE);
        }

        // The nag request is made only from here, so it needs both a non-null metaDataModel and a
        // prior resume.
        topButtonVisibility();
        getData();
    }

    private void topButtonVisibility() {
        int profilePercentageCompleteNag = ModelManager.getInstance().getCacheManager().getActual_nag_percentage();
        int is_activated = metaDataModel.getIs_activated();
        // Close shows only when the profile is at 100 and the email is activated; otherwise back
        // shows. INVISIBLE keeps the hidden button's space, and both buttons just finish.
        if (profilePercentageCompleteNag == 100&&is_activated==1) {
            image_button_close.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.INVISIBLE);
        } else {
            image_button_close.setVisibility(View.INVISIBLE);
            backButton.setVisibility(View.VISIBLE);
        }
    }

    private void getData() {
        mContext = this;
        userProfileManager = ModelManager.getInstance().getUserProfileManager();
        // When offline, only a snackbar is shown, and the layout stays as visibilitySettings left
        // it until the next resume.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            userProfileManager.getContextualNag(mContext,true);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    private void setOnClicks() {
        backButton.setOnClickListener(this);
        view_change_email.setOnClickListener(this);
        view_resend.setOnClickListener(this);
        image_button_close.setOnClickListener(this);
        button_resend_email.setOnClickListener(this);
        view_next_step.setOnClickListener(this);
        editAppearanceButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.view_change_email:
                startActivity(new Intent(mContext, UpdateEmailActivity.class));
                break;

            case R.id.button_resend_email:
            // Both the button and the surrounding row trigger the same resend.
            case R.id.view_resend:
               resendEmailActivation();
                break;

            case R.id.image_button_back:
            case R.id.image_button_close:
                finish();
                break;
                case R.id.view_next_step:
                // When opened from NOT_DONE_YET, the caller gets result code 14 and this screen
                // closes. From any other source, EditProfileActivity opens on top and this screen
                // stays on the stack.
                if(from.equalsIgnoreCase("NOT_DONE_YET")){
                    setResult(14,new Intent());
                    finish();
                }else {
                    startActivity(new Intent(this, EditProfileActivity.class));
                }

                break;

        }

    }

    private void resendEmailActivation() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            // The progress dialog is closed in onEvent, which dismisses it first for every event
            // key.
            CommonUtility.showProgressDialog(mContext);
            emailQueriesManager.resendEmailActivation(mContext);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so replies posted while the screen is stopped are
        // not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(EventBean event) {
        CommonUtility.dismissProgressDialog();

        switch (event.getKey()) {


            // contextual nag response
            case 1001:

                int profilePercentageComplete = ModelManager.getInstance().getCacheManager().
                        getActual_nag_percentage();

                // Example: a cached percentage of 80 gives the status string, a space, "80% ",
                // then the complete string.
                text_status_complete.setText(getString(R.string.status) + " " + String.valueOf(profilePercentageComplete) + "% " +
                        getString(R.string.complete));


                editAppearanceButton.setText(getStepName(event.getTagFragment()));
                // The same step name is used as the button text and as the pattern to highlight,
                // so the colored clickable span covers the whole step label.
                textpatteren = getStepName(event.getTagFragment());

                addPatterens();
                // This re-evaluates the rows set in visibilitySettings, now that the reply has
                // been handled.
                checkForActivationApprovalAndRedirectRespectively();

                break;


            // contextual nag error
            case 1002:
                CommonUtility.showSnackBar(parent, getString(R.string.some_went_wrong));
                break;


            // activation email resent
            case 102:

                CommonUtility.showSnackBar(parent, getString(R.string.activation_resend_success));
                break;


            // activation email resend failed
            case 103:
                CommonUtility.showSnackBar(parent, getString(R.string.activation_resend_failed));
                break;


            // logout
            case 40101013:
                // Cached user data is cleared before the login screen starts. This screen finishes
                // so back does not return to it.
                CommonUtility.clearAllData(mContext);
                startActivity(new Intent(mContext, LoginHostActivity.class));
                finish();
                break;
        }
    }

    private void checkForActivationApprovalAndRedirectRespectively() {
        int profilePercentageComplete = ModelManager.getInstance().getCacheManager().getActual_nag_percentage();
        int is_activated = metaDataModel.getIs_activated();
        int is_approved = metaDataModel.getIs_approved();
        // The top buttons are refreshed first, so they also update when the fully done case below
        // finishes the screen.
        topButtonVisibility();
        // Only these four combinations change anything. For example, below 100 with is_activated
        // 0, or any case with is_approved 1 other than 100/1/1, leaves the rows from
        // visibilitySettings as they are.
        if (profilePercentageComplete == 100 && is_activated == 1 && is_approved == 0) {
            lay_complete.setVisibility(View.GONE);
            lay_verified.setVisibility(View.VISIBLE);
            lay_verify.setVisibility(View.GONE);
            lay_incomplete.setVisibility(View.GONE);
        } else if (profilePercentageComplete < 100 && is_activated == 1 && is_approved == 0) {
            lay_complete.setVisibility(View.GONE);
            lay_verified.setVisibility(View.VISIBLE);
            lay_verify.setVisibility(View.GONE);
            lay_incomplete.setVisibility(View.VISIBLE);
        } else if (profilePercentageComplete == 100 && is_activated == 0 && is_approved == 0) {
            lay_complete.setVisibility(View.GONE);
            lay_verified.setVisibility(View.GONE);
            lay_verify.setVisibility(View.VISIBLE);
            lay_incomplete.setVisibility(View.GONE);
        } else if (profilePercentageComplete == 100 && is_activated == 1 && is_approved == 1) {
            // At 100 with both activated and approved set, nothing is left to prompt, so the
            // screen closes.
            finish();
        }
    }

    private void addPatterens() {

        final Pattern usernamePattern = Pattern.compile(textpatteren);

        new PatternEditableBuilder().
                addPattern(usernamePattern, getResources().getColor(R.color.app_theme_color), new PatternEditableBuilder.SpannableClickedListener() {
                    @Override
                    public void onSpanClicked(String text) {

                        // The span click mirrors the view_next_step handler in onClick: result 14
                        // for NOT_DONE_YET, otherwise EditProfileActivity.
                        if(from.equalsIgnoreCase("NOT_DONE_YET")){
                            setResult(14,new Intent());
                            finish();
                        }else {
                            startActivity(new Intent(ContextualNagMessage1Activity.this, EditProfileActivity.class));

                        }

                    }
                }).into(editAppearanceButton);

    }

    private String getStepName(String tagFragment) {

        String step = "";

        // A tag that is not one of these six cases leaves step as the empty string, which then
        // becomes the button text and the pattern.
        switch (tagFragment) {
            case "basic":
                step = getString(R.string.basic);
                break;

            case "photo":
                step = getString(R.string.photo);
                break;

            case "desc":
                step = getString(R.string.desc);
                break;

            case "appearance":
                step = getString(R.string.appearance);
                break;

            case "personal":
                step = getString(R.string.personal);
                break;

            case "location":
                step = getString(R.string.location_nag);
                break;

        }


        return step;
    }
}
