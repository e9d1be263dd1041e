/*
 * Shows a full-screen explanation of one verification badge, chosen by the "value" string extra. A
 * fixed set of nine codes each map to an icon, a heading and a description. Every description is
 * followed by two shared paragraphs, and both the continue button and the back arrow simply leave
 * the screen.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.torrevel.seekingarrangement.R;

public class ShowVerifedIconDetailsActivity extends BaseActivity implements View.OnClickListener {

    private AppCompatImageButton image_back;
    private Context mContext;
    private Button button_c;
    private ImageView iv_iconic;
    private TextView tv_desc, tv_header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verification_icons_activity);
        mContext = ShowVerifedIconDetailsActivity.this;
        init();
    }

    private void init() {
        // FLAG_FULLSCREEN hides the status bar for this window while the activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        image_back = findViewById(R.id.image_back);
        iv_iconic = findViewById(R.id.iv_iconic);
        button_c = findViewById(R.id.button_c);
        tv_desc = findViewById(R.id.tv_desc);
        tv_header = findViewById(R.id.tv_header);

        setOnClicks();
        getDataAndSetAtq();
    }

    private void setOnClicks() {
        button_c.setOnClickListener(this);
        image_back.setOnClickListener(this);
    }

    /**
     * With no intent, nothing is set and the layout keeps its own contents; otherwise the "value"
     * extra picks the badge.
     */
    private void getDataAndSetAtq() {
        Intent intent = getIntent();
        if (intent != null) {
            String typeValue = intent.getStringExtra("value");
            setAsPerValue(typeValue);
        }
    }

    /**
     * Codes are matched exactly, case included. A code outside the nine cases clears the icon,
     * leaves the header empty and yields a description that starts with two blank lines before the
     * shared paragraphs.
     */
    private void setAsPerValue(String typeVal) {
        Drawable drawbleIcon = null;
        String headerVal = "";
        String descval = "";
        switch (typeVal) {
            case "ID":
                drawbleIcon = getResources().getDrawable(R.drawable.ic_verified);
                headerVal = getString(R.string.id_verified);
                descval = getString(R.string.ib_verified_desc);
                break;
            case "INCOME":
                drawbleIcon = getResources().getDrawable(R.drawable.ic_income);
                headerVal = getString(R.string.income_verified);
                descval = getString(R.string.income_verified_desc);
                break;
            case "BG":
                drawbleIcon = getResources().getDrawable(R.drawable.ic_bgverified);
                headerVal = getString(R.string.bg_verified);
                descval = getString(R.string.bg_verified_desc);
                break;
            case "AGE":
                drawbleIcon = getResources().getDrawable(R.drawable.ic_age);
                headerVal = getString(R.string.age_verified);
                descval = getString(R.string.age_verified_desc);
                break;
            case "FB":
                drawbleIcon = getResources().getDrawable(R.drawable.ic_fb);
                headerVal = getString(R.string.fb_verified);
                descval = getString(R.string.fb_verified_desc);
                break;
            case "LIN":
                drawbleIcon = getResources().getDrawable(R.drawable.ic_lin);
                headerVal = getString(R.string.linkedin_verified);
                descval = getString(R.string.linkedin_verified_desc);
                break;
            case "INSTA":
                drawbleIcon = getResources().getDrawable(R.drawable.ic_insta);
                headerVal = getString(R.string.insta_verified);
                descval = getString(R.string.insta_verified_desc);
                break;
            case "PHOTO":
                drawbleIcon = getResources().getDrawable(R.drawable.ic_photo);
                headerVal = getString(R.string.photo_verified);
                descval = getString(R.string.photo_verified_desc);
                break;
            case "COLLEGE":
                drawbleIcon = getResources().getDrawable(R.drawable.ic_college);
                headerVal = getString(R.string.college_verified);
                descval = getString(R.string.college_verified_desc);
                break;
        }
        iv_iconic.setImageDrawable(drawbleIcon);
        tv_header.setText(headerVal);
        // The two shared paragraphs are appended to every badge, separated by blank lines. For
        // "AGE" the text reads: age description, blank line, eligibility text, blank line,
        // availability text.
        descval = descval + "\n\n" + getString(R.string.eligible_verf) + "\n\n" + getString(R.string.not_avail);
        tv_desc.setText(descval);

    }

    @Override
    public void onClick(View v) {
        // Both controls go through onBackPressed, so they behave like the system back key.
        switch (v.getId()) {
            case R.id.image_back:
            case R.id.button_c:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling is followed by finish, so this screen always ends when back is
        // used.
        super.onBackPressed();
        finish();
    }
}
