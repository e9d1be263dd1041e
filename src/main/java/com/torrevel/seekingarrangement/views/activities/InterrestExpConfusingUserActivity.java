/*
 * Shows an expired-membership notice reached from interests. Opening it stores isShownConfExp as
 * "1" in preferences; renew opens PaymentsActivity with source "Interests", and back closes the
 * screen.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;

public class InterrestExpConfusingUserActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private Button button_renew;
    private AppCompatImageButton image_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interest_expired_mem_exp_activity);
        mContext = this;
        init();
    }

    private void init() {
        // The flag is written as soon as the screen initialises, before the user taps anything.
        SAPreferences.putString(mContext, "isShownConfExp", "1");
        button_renew = findViewById(R.id.button_renew);
        image_back = findViewById(R.id.image_back);

        button_renew.setOnClickListener(this);
        image_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_renew:
                Intent it = new Intent(this, PaymentsActivity.class);
                it.putExtra("source", "Interests");
                startActivity(it);
                // Finishing after starting payments keeps this notice out of the back stack behind
                // the payment screen.
                finish();
                break;
            case R.id.image_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() follows super.onBackPressed(), so the back button in the layout and the system
        // back both end this activity.
        finish();
    }
}
