/*
 * Shows a full-screen prompt to upgrade for unlimited messages, with close, "not right now" and
 * upgrade buttons. Close and "not right now" both finish the screen through onBackPressed.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import com.torrevel.seekingarrangement.R;

public class UpgradeToUnlimitedMessageActivity extends BaseActivity implements View.OnClickListener {
    ImageButton closeButton;
    Button upgradeButton, notRightNowButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_unlimited_messages);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init();
    }

    private void init() {
        closeButton = findViewById(R.id.image_button_close);
        upgradeButton = findViewById(R.id.button_upgrade);
        notRightNowButton = findViewById(R.id.button_not_right_now);
        closeButton.setOnClickListener(this);
        upgradeButton.setOnClickListener(this);
        notRightNowButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image_button_close) {
            onBackPressed();
        } else if (id == R.id.button_not_right_now) {
            onBackPressed();
        } else if (id == R.id.button_upgrade) {
            // Opens payments and then finishes this screen, so going back from payments does not
            // return to the prompt.
            startActivity(new Intent(UpgradeToUnlimitedMessageActivity.this, PaymentsActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
