/*
 * Shows a full-screen explainer for the message filter restriction and offers a way to upgrade or
 * to dismiss it. onCreate inflates the layout, then init binds the views, wires the clicks and
 * fills the two description lines from the cached account metadata. The wording depends on account
 * type, sex and gender preference, and there is one fallback for when that metadata can't be read.
 * Learn More hands off to PaymentsActivity, while the close icon and "not right now" both leave
 * through onBackPressed.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.Constants;

public class MessageFilterRestrictionInfoActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private Button button_learn_more;
    private ImageView closebutton;
    private TextView tv_notrightnow, tv_msg_rest_one, tv_msg_rest_two, tv_lifestyle;
    private LinearLayout lay_sb_only;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_flter_restrictions_info);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mContext = this;
        init();
    }

    private void init() {
        button_learn_more = findViewById(R.id.button_learn_more);
        closebutton = findViewById(R.id.closebutton);
        tv_notrightnow = findViewById(R.id.tv_notrightnow);
        tv_msg_rest_one = findViewById(R.id.tv_msg_rest_one);
        tv_msg_rest_two = findViewById(R.id.tv_msg_rest_two);
        tv_lifestyle = findViewById(R.id.tv_lifestyle);
        lay_sb_only = findViewById(R.id.lay_sb_only);
        setOnClicks();
        checkAndSetTextAsPerUserType();


    }


    /*To compare user type and set the text*/
    private void checkAndSetTextAsPerUserType() {
        // The cached model or any of its fields may be null. A NullPointerException from the calls
        // below lands in the catch block, which shows the same layout as a non-generous account
        // with the mixed "both" wording.
        MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        try {
            String account_type = metaDataModel.getAccount_type();
            String sex = metaDataModel.getSex();
            String gender_preference = metaDataModel.getGender_preference();

            // Matching ignores case, so "generous" and "GENEROUS" both take this branch. Generous
            // accounts hide the extra section, name their own side in the first line and name
            // sugar babies in the second.
            if (account_type.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                lay_sb_only.setVisibility(View.GONE);
                tv_lifestyle.setText(getString(R.string.single_lifestyle));
                // Any sex other than "male" (ignoring case), including an unexpected value, gets
                // the mommies wording. For example, sex "Female" builds premium + " " +
                // sugar_mommies + " " + description.
                if (sex.equalsIgnoreCase("male")) {
                    tv_msg_rest_one.setText(getString(R.string.premium) + " " + getString(R.string.sugar_daddies) + " " + getString(R.string.msg_filter_description));
                } else {
                    tv_msg_rest_one.setText(getString(R.string.premium) + " " + getString(R.string.sugar_mommies) + " " + getString(R.string.msg_filter_description));
                }

                tv_msg_rest_two.setText(getString(R.string.msg_filter_description_info) + " " + getString(R.string.sugar_babbies) + " " + getString(R.string.msg_filter_description_info_scattered));
            } else {
                // Every other account type shows the extra section. Its first line names sugar
                // babies and its second line names whom the user prefers.
                lay_sb_only.setVisibility(View.VISIBLE);

                tv_lifestyle.setText(getString(R.string.single_lifestyle));
                tv_msg_rest_one.setText(getString(R.string.premium) + " " + getString(R.string.sugar_babbies) + " " + getString(R.string.msg_filter_description));
                if (gender_preference.equalsIgnoreCase("male")) {
                    tv_msg_rest_two.setText(getString(R.string.msg_filter_description_info) + " " + getString(R.string.sugar_daddies) + " "
                            + getString(R.string.msg_filter_description_info_scattered));

                } else if (gender_preference.equalsIgnoreCase("female")) {
                    tv_msg_rest_two.setText(getString(R.string.msg_filter_description_info) + " " + getString(R.string.sugar_mommies) + " "
                            + getString(R.string.msg_filter_description_info_scattered));

                } else {
                    // Any preference other than "male" or "female" gets the combined wording,
                    // which names both.
                    tv_msg_rest_two.setText(getString(R.string.msg_filter_description_info) + " " + getString(R.string.both_sd_sm) + " "
                            + getString(R.string.msg_filter_description_info_scattered));

                }
            }
        } catch (Exception e) {
            // This is the fallback for unreadable metadata. It matches the non-generous branch but
            // always uses the combined wording, since the preference is unknown.
            lay_sb_only.setVisibility(View.VISIBLE);

            tv_lifestyle.setText(getString(R.string.single_lifestyle));
            tv_msg_rest_one.setText(getString(R.string.premium) + " " + getString(R.string.sugar_babbies) + " " + getString(R.string.msg_filter_description));
            tv_msg_rest_two.setText(getString(R.string.msg_filter_description_info) + " " + getString(R.string.both_sd_sm) + " "
                    + getString(R.string.msg_filter_description_info_scattered));

        }
    }


    private void setOnClicks() {
        button_learn_more.setOnClickListener(this);
        closebutton.setOnClickListener(this);
        tv_notrightnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_learn_more:
                // Passes "Messages Filter" as the "source" extra. Finishing right after this takes
                // the screen off the back stack, so leaving payments returns to whatever opened
                // this one.
                Intent intent = new Intent(this, PaymentsActivity.class);
                intent.putExtra("source", "Messages Filter");
                startActivity(intent);
                finish();
                break;

            // Both dismiss controls share the back path, so any change to how the screen closes
            // belongs in onBackPressed.
            case R.id.tv_notrightnow:
            case R.id.closebutton:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finish() runs after the superclass back handling, so the screen closes here whatever
        // that handling does.
        super.onBackPressed();
        finish();
    }
}
