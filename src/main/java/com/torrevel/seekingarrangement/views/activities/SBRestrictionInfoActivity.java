/*
 * Full-screen information screen whose two texts are built from string resources when it starts.
 * "Learn more" opens PaymentsActivity and closes this screen; the close icon and "not right now"
 * only close it.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;

public class SBRestrictionInfoActivity extends BaseActivity implements View.OnClickListener {

    Button learnMoreButton;
    TextView tv_userpreferences, tv_preferencetext, notRightNowButton;
    ImageView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbrestriction_info_new);
        // Added after the content view is set, so the window hides the status bar while this
        // screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init();
    }

    private void init() {
        closeButton = findViewById(R.id.iv_close);
        learnMoreButton = findViewById(R.id.button_learn_more);
        tv_userpreferences = findViewById(R.id.tv_userpreferences);
        tv_preferencetext = findViewById(R.id.tv_preferencetext);
        notRightNowButton = findViewById(R.id.tv_notrightnow);
        onClickListeners();
        setCheckForSdSm();
    }

    private void onClickListeners() {
        closeButton.setOnClickListener(this);
        learnMoreButton.setOnClickListener(this);
        notRightNowButton.setOnClickListener(this);
    }

    private void setCheckForSdSm() {
        // Three resources are joined with single spaces, so parts "A", "B" and "C" display as "A B
        // C".
        String text = getString(R.string.sb_restriction_info_description_partone) + " " + getString(R.string.mate) + " " + getString(R.string.sb_restriction_info_description_parttwo);
        tv_preferencetext.setText(text);

        String blueText = getString(R.string.premium) + " " + getString(R.string.status_only);
        tv_userpreferences.setText(blueText);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_learn_more) {
            Intent intent = new Intent(this, PaymentsActivity.class);
            startActivity(intent);
            // Finishing after the start means leaving the payments screen does not return here.
            finish();
        } else if (id == R.id.iv_close || id == R.id.tv_notrightnow) {
            // Both the icon and the text link share this branch and simply close the screen with
            // no result set.
            finish();
        }
    }

}
