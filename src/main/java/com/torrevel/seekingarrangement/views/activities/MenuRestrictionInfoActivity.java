/*
 * Full-screen info screen with three actions. Learn More opens the payments screen with a "Privacy
 * Settings pop" source label and then closes this screen. The close icon and the not-right-now
 * text both just close it.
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

public class MenuRestrictionInfoActivity extends BaseActivity implements View.OnClickListener {
    Button button_learn_more;
    ImageView closebutton;
    TextView tv_notrightnow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_standard_restrictions_info);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init();
    }

    private void init() {
        button_learn_more =  findViewById(R.id.button_learn_more);
        closebutton =  findViewById(R.id.closebutton);
        tv_notrightnow =  findViewById(R.id.tv_notrightnow);
        setOnClicks();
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
                Intent intent = new Intent(this, PaymentsActivity.class);
                intent.putExtra("source","Privacy Settings pop");
                startActivity(intent);
                // Finishing here means that going back from the payments screen does not return to
                // this prompt.
                finish();
                break;
            case R.id.closebutton:
                finish();
                break;
            case R.id.tv_notrightnow:
                finish();
                break;
        }
    }
}
