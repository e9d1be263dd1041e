/*
 * Runs the sign-up step that chooses what kind of person to meet. It reads isMan, the interest
 * code and its label from the intent, orders two option buttons from them, and starts
 * SignUpDobActivity with accountType "1" or "2" added to those values. The title repeats earlier
 * answers as tappable spans that finish this screen with a backToFrom result, so earlier steps can
 * reopen. onActivityResult passes the same backToFrom values from later steps up to
 * SignUpThreeActivity. The info and explain buttons both open a full-screen tooltip.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.databinding.SignupStepTwoBinding;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;

import java.util.Locale;
import java.util.regex.Pattern;

public class SignUpTwoActivity extends BaseActivity implements View.OnClickListener {
    private boolean isMan;
    private ImageButton mBtBack, mBtInfo;
    private Button mBtOptionOne, mBtOptionTwo, mBtExplainThis;
    private String interested;
    /**
     * accountType starts empty and is set by an option click just before goToNext reads it.
     */
    private String gender, accountType = "";
    private String interestedIn;
    private int REQUEST_CODE = 1;
    private TextView mTvTitle, text_terms_privacy;
    /**
     * Replaced on each showTooltip call; the dismiss listener closes whatever popup the field
     * holds at that moment.
     */
    private PopupWindow mpopup;
    private SignupStepTwoBinding _binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = SignupStepTwoBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        init();
    }

    private void init() {
        mBtOptionOne = _binding.buttonOptionOne;
        text_terms_privacy = _binding.textTermsPrivacy;
        mBtOptionTwo = _binding.buttonOptionTwo;
        mBtInfo = _binding.buttonInfo;
        mTvTitle = _binding.textTitle;
        mBtExplainThis = _binding.buttonExplain;
        mBtBack = _binding.headerFrameLayout.buttonBack;

        // Both option buttons get the same text shadow.
        mBtOptionOne.setShadowLayer(4.0F, 0.0F, 2.0F, Color.parseColor("#4c000000"));
        mBtOptionTwo.setShadowLayer(4.0F, 0.0F, 2.0F, Color.parseColor("#4c000000"));

        onClick();
        clickOnSpan();
        getData();
    }

    private void onClick() {
        mBtInfo.setOnClickListener(this);
        mBtOptionOne.setOnClickListener(this);
        mBtOptionTwo.setOnClickListener(this);
        mBtBack.setOnClickListener(this);
        mBtExplainThis.setOnClickListener(this);
    }

    private void getData() {
        Intent i = getIntent();
        if (i != null) {
            isMan = i.getBooleanExtra("isMan", false);
            interested = i.getStringExtra("interested");
            interestedIn = i.getStringExtra("interestedIn");

            // The sucess_wealth label goes first only for a woman with interested "1". A man with
            // "3" fails the first test but is not "1", so looks_charm stays first.
            if (isMan && (interested.equalsIgnoreCase("1") || interested.equalsIgnoreCase("2"))) {
                mBtOptionOne.setText(getString(R.string.looks_charm));
                mBtOptionTwo.setText(getString(R.string.sucess_wealth));
            } else {
                if (interested.equalsIgnoreCase("1")) {
                    mBtOptionOne.setText(getString(R.string.sucess_wealth));
                    mBtOptionTwo.setText(getString(R.string.looks_charm));
                } else {
                    mBtOptionOne.setText(getString(R.string.looks_charm));
                    mBtOptionTwo.setText(getString(R.string.sucess_wealth));
                }
            }

            if (isMan) {
                gender = this.getString(R.string.man);
            } else {
                gender = this.getString(R.string.woman);
            }
            // The title reads i_m_a_normal, the gender, interested_in_desc, then the label from
            // the previous step, so both earlier answers appear as words the patterns below can
            // match.
            mTvTitle.setText(getString(R.string.i_m_a_normal) + " " + gender + ", " + getString(R.string.interested_in_desc) + " " + interestedIn);
            PatternEditableBuilder peb = new PatternEditableBuilder();
            // Tapping the gender word returns result code 1 with "stepOne". SignUpThreeActivity
            // then finishes as well, leading back to the gender step.
            peb.addPattern(Pattern.compile(gender), getResources().getColor(R.color.titleSignUp), matchedText -> {
                Intent intent = new Intent();
                intent.putExtra("backToFrom", "stepOne");
                setResult(1, intent);
                finish();
            }).addPattern(Pattern.compile(interestedIn), getResources().getColor(R.color.titleSignUp), matchedText -> {
                Intent intent = new Intent();
                intent.putExtra("backToFrom", "stepTwo");
                setResult(1, intent);
                finish();
            }).into(mTvTitle);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Inflates the tooltip layout into a popup that fills the screen and anchors it on this
     * activity's root view.
     */
    public void showTooltip() {
        LayoutInflater inflater = getLayoutInflater();
        View sortLayout = inflater.inflate(R.layout.layout_dialog_sign_up2, null);

        mpopup = new PopupWindow(sortLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mpopup.setAnimationStyle(android.R.style.Animation_Dialog);
        ImageView imageToolTip = sortLayout.findViewById(R.id.image_tooltip);
        mpopup.showAtLocation(_binding.getRoot(), Gravity.BOTTOM, 0, 46);
        RelativeLayout relativeLayout = sortLayout.findViewById(R.id.layout_dialog_sign_up2);
        // Locale.toString joins language and country with an underscore. Locales whose string
        // contains zh_CN, zh_HK or zh_TW get tooltip_simplified, and all others get
        // ttip_rebranded.
        String current = Locale.getDefault().toString();
        if (current.contains("zh_CN") || current.contains("zh_HK") || current.contains("zh_TW")) {
            imageToolTip.setImageResource(R.drawable.tooltip_simplified);
        } else {
            imageToolTip.setImageResource(R.drawable.ttip_rebranded);
        }
        // A tap anywhere on the popup's root layout closes it.
        relativeLayout.setOnClickListener(v -> mpopup.dismiss());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;

            case R.id.button_info:
            case R.id.button_explain:
                showTooltip();
                break;

            case R.id.button_option_one:
                // The choice is read from the button's text rather than its position, since
                // getData may swap the labels. looks_charm maps to "1", and any other text to "2".
                if (mBtOptionOne.getText().toString().equalsIgnoreCase(getString(R.string.looks_charm))) {
                    accountType = "1";
                    goToNext(isMan, getString(R.string.looks_charm));
                } else {
                    accountType = "2";
                    goToNext(isMan, getString(R.string.sucess_wealth));
                }
                // The page name carries the tapped button's text.
                logVysionEvent("join-meetSomeoneWith-" + mBtOptionOne.getText().toString(), getString(R.string.sucess_wealth), "click", "Meet Someone With");
                break;

            case R.id.button_option_two:
                if (mBtOptionTwo.getText().toString().equalsIgnoreCase(getString(R.string.looks_charm))) {
                    accountType = "1";
                    goToNext(isMan, getString(R.string.looks_charm));
                } else {
                    accountType = "2";
                    goToNext(isMan, getString(R.string.sucess_wealth));
                }
                logVysionEvent("join-meetSomeoneWith-" + mBtOptionTwo.getText().toString(), getString(R.string.sucess_wealth), "click", "Meet Someone With");
                break;
        }
    }

    private void clickOnSpan() {
        PatternEditableBuilder pEdittexBuilder = new PatternEditableBuilder();
        pEdittexBuilder.addPattern(Pattern.compile(getString(R.string.terms_ofuse)), getResources().getColor(R.color.app_theme_color),
                matchedText -> CommonUtility.openInCustomTab(this, "https://www.datingapp.example/zh/terms/", "privacy")
        ).addPattern(Pattern.compile(getString(R.string.p_policy)), getResources().getColor(R.color.app_theme_color),
                matchedText -> CommonUtility.openInCustomTab(this, "https://www.datingapp.example/zh/privacy/", "privacy")
        ).into(text_terms_privacy);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED)
            return;
        if (requestCode == 1) {
            if (requestCode == 1) {
                String backToFrom = data.getStringExtra("backToFrom");

                // Both values go up with the same result code 1, and SignUpThreeActivity applies
                // its own rule: "stepOne" finishes it too, while "stepTwo" stops there.
                if (backToFrom.equalsIgnoreCase("stepOne")) {
                    Intent i = new Intent();
                    i.putExtra("backToFrom", "stepOne");
                    setResult(1, i);
                    finish();
                } else if (requestCode == 1) {
                    if (backToFrom.equalsIgnoreCase("stepTwo")) {
                        Intent i = new Intent();
                        i.putExtra("backToFrom", "stepTwo");
                        setResult(1, i);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * whoIsA is the chosen label string. The other extras are forwarded as received, for
     * SignUpDobActivity to pass on again.
     */
    private void goToNext(boolean isMan, String whoIsA) {
        Intent i = new Intent(this, SignUpDobActivity.class);
        i.putExtra("isMan", isMan);
        i.putExtra("whoIsA", whoIsA);
        i.putExtra("accountType", accountType);
        i.putExtra("interested", interested);
        i.putExtra("interestedIn", interestedIn);
        startActivityForResult(i, REQUEST_CODE);
    }

    private void logVysionEvent(String pagename, String header_name, String eventName, String category) {
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, pagename, sessionId, "Join", eventName, header_name, category);
    }
}
