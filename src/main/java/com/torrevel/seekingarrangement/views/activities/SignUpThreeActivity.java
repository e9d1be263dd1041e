/*
 * Runs the "interested in" step of sign-up. It labels three buttons from the isMan extra, turns a
 * tap into a code and a display label, and starts SignUpTwoActivity with both. The codes are "1"
 * for men, "2" for women and "3" for both, wherever the button sits. Results coming back carry a
 * backToFrom extra: "stepOne" finishes this screen too, and any other non-canceled value keeps it
 * showing. The title and the terms line hold tappable spans built with PatternEditableBuilder.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.databinding.SignupStepThreeBinding;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;

import java.util.regex.Pattern;

public class SignUpThreeActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleText;
    private Button mBtOptOne, mBtOptTwo, mBtOptThree;
    private ImageButton mBtBack;
    /**
     * Stays empty when the intent is null, and the title then has no gender word.
     */
    private String gender = "";
    private boolean isMan;
    /**
     * Set just before goToNext, which reads this field rather than a parameter.
     */
    private String interested = "";
    private int REQUEST_CODE = 1;
    private TextView text_terms_privacy;
    private SignupStepThreeBinding _binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = SignupStepThreeBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        init();

    }

    private void onClick() {
        mBtBack.setOnClickListener(this);
        mBtOptOne.setOnClickListener(this);
        mBtOptTwo.setOnClickListener(this);
        mBtOptThree.setOnClickListener(this);
    }

    private void init() {
        titleText = _binding.textTitle;
        mBtBack = _binding.headerFrameLayout.buttonBack;
        mBtOptOne = _binding.buttonOne;
        mBtOptTwo = _binding.buttonTwo;
        mBtOptThree = _binding.buttonThree;
        text_terms_privacy = _binding.textTermsPrivacy;
        // This onClick is the helper that attaches listeners, not the View.OnClickListener
        // callback.
        onClick();
        clickOnSpan();
        getAndSetData();
    }

    private void getAndSetData() {
        Intent i = getIntent();
        if (i != null) {
            isMan = i.getBooleanExtra("isMan", false);
            // For a man, button one is the women option and button two the men option; for a woman
            // the two are swapped. Button one is therefore always the opposite sex and button two
            // the same sex.
            if (isMan) {
                gender = getString(R.string.man);
                mBtOptOne.setText(getString(R.string.women));
                mBtOptTwo.setText(getString(R.string.men));
                mBtOptThree.setText(getString(R.string.both));
            } else {
                gender = getString(R.string.woman);
                mBtOptOne.setText(getString(R.string.men));
                mBtOptTwo.setText(getString(R.string.women));
                mBtOptThree.setText(getString(R.string.both));
            }
        }
        String topTitle = getString(R.string.i_m_a_normal) + " " + gender + "...";
        titleText.setText(topTitle);

        PatternEditableBuilder pEdittexBuilder = new PatternEditableBuilder();
        // Tapping the gender word in the title acts like back, returning to the step that chose
        // it.
        pEdittexBuilder.addPattern(Pattern.compile(gender), getResources().getColor(R.color.titleSignUp), matchedText -> onBackPressed()).into(titleText);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;

            case R.id.button_one:
                // With button one, a man gets interested "2" and the label women + "...", and a
                // woman gets "1" and men + "...".
                if (isMan) {
                    String toShow = getString(R.string.women) + "...";
                    interested = "2";
                    logVysionEvent("join-interestedIn-women", "Women", "click", "Interested In");
                    goToNext(isMan, toShow);
                } else {
                    String toShow = getString(R.string.men) + "...";
                    interested = "1";
                    logVysionEvent("join-interestedIn-men", "Men", "click", "Interested In");
                    goToNext(isMan, toShow);
                }
                break;

            case R.id.button_two:
                if (isMan) {
                    String toShow = getString(R.string.men) + "...";
                    interested = "1";
                    logVysionEvent("join-interestedIn-men", "Men", "click", "Interested In");
                    goToNext(isMan, toShow);
                } else {
                    String toShow = getString(R.string.women) + "...";
                    interested = "2";
                    logVysionEvent("join-interestedIn-women", "Women", "click", "Interested In");
                    goToNext(isMan, toShow);
                }

                break;

            // Both branches set the same values. The event is logged after the next activity is
            // started, unlike the other two buttons.
            case R.id.button_three:
                if (isMan) {
                    String toShow = getString(R.string.both) + "...";
                    interested = "3";
                    goToNext(isMan, toShow);
                } else {
                    String toShow = getString(R.string.both) + "...";
                    interested = "3";
                    goToNext(isMan, toShow);
                }
                logVysionEvent("join-interestedIn-both", "Both", "click", "Interested In");
                break;
        }
    }

    /**
     * The label, ending in "...", becomes the interestedIn extra that SignUpTwoActivity shows in
     * its title and makes tappable.
     */
    private void goToNext(boolean isMan, String interestedIn) {
        Intent i = new Intent(this, SignUpTwoActivity.class);
        i.putExtra("isMan", isMan);
        i.putExtra("interested", interested);
        i.putExtra("interestedIn", interestedIn);
        startActivityForResult(i, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel means the user backed out of the next step, so this step stays open.
        if (resultCode == RESULT_CANCELED)
            return;
        if (requestCode == 1) {
            if (requestCode == 1) {
                String backToFrom = data.getStringExtra("backToFrom");

                // "stepOne" comes from a tap on the gender word further on, so this screen also
                // finishes to reach the gender step. "stepTwo" leaves this screen showing so the
                // interest can be picked again.
                if (backToFrom.equalsIgnoreCase("stepOne"))
                    finish();
            }
        }
    }


    /**
     * Each matched string in the terms line is colored with app_theme_color and opens its page in
     * a custom tab through CommonUtility.
     */
    private void clickOnSpan() {
        PatternEditableBuilder pEdittexBuilder = new PatternEditableBuilder();
        pEdittexBuilder.addPattern(Pattern.compile(getString(R.string.terms_ofuse)), getResources().getColor(R.color.app_theme_color),
                matchedText -> CommonUtility.openInCustomTab(this, "https://www.datingapp.example/zh/terms/", "privacy")
        ).addPattern(Pattern.compile(getString(R.string.p_policy)), getResources().getColor(R.color.app_theme_color),
                matchedText -> CommonUtility.openInCustomTab(this, "https://www.datingapp.example/zh/privacy/", "privacy")
        ).into(text_terms_privacy);
    }

    private void logVysionEvent(String pagename, String header_name, String eventName, String category) {
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, pagename, sessionId, "Join", eventName, header_name, category);
    }
}
