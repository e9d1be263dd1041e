/*
 * Shows a short instruction screen whose only ways out lead back. init sets the text to the
 * next-step prefix followed by the update-content phrase and makes that phrase a colored link. The
 * link, the back button and the system back key all end in onBackPressed, which closes the screen.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;

import java.util.regex.Pattern;

public class NotDoneYetInstructionsActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton button_back;
    private TextView tv_update_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_instructions);
        init();
        setonClicks();
        getDataAndSetAtq();
    }

    private void getDataAndSetAtq() {
        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra("type");
        }
    }

    private void setonClicks() {
        button_back.setOnClickListener(this);
    }

    private void init() {
        button_back = findViewById(R.id.button_back);
        tv_update_content = findViewById(R.id.tv_update_content);
        // The pattern built in addPatterens matches the update_content phrase, so only that part
        // of this text is colored and tappable.
        tv_update_content.setText(getString(R.string.next_step) + " " + getString(R.string.update_content));
        addPatterens();
    }

    /*Makes the "update content" text clickable; tapping it goes back*/
    private void addPatterens() {
        // This resource string is compiled as a regular expression, so any pattern characters in
        // it are read as syntax rather than as literal text.
        String update_content = getString(R.string.update_content);

        new PatternEditableBuilder()
                .addPattern(Pattern.compile(update_content), getResources().getColor(R.color.app_theme_color),
                        clickedText -> onBackPressed())
                .into(tv_update_content);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;

        }

    }

    @Override
    public void onBackPressed() {
        // finish() follows the superclass back handling so that the screen closes.
        super.onBackPressed();
        finish();
    }


}
