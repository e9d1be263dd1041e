/*
 * Shows one photo, given by the "url" intent extra, in a zoomable PhotoView with a white status
 * bar and a close button. onCreate sets up the window, binds the views, then starts a Picasso
 * load. Its callback hides the center progress bar on success or failure.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

public class UserSinglePhotoViewActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private UserProfileManager userProfileManager;
    private ImageView closeButton;
    private ProgressBar pb_center;
    private PhotoView iv_user_image;
    private RelativeLayout parent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_userphoto);
        setForStatusBar();
        init();
        getData();
    }

    private void init() {
        pb_center = findViewById(R.id.pb_center);
        userProfileManager = ModelManager.getInstance().getUserProfileManager();
        closeButton = findViewById(R.id.closeButton);
        iv_user_image = findViewById(R.id.iv_user_image);
        parent = findViewById(R.id.parent);
        onClick();
    }

    private void onClick() {
        closeButton.setOnClickListener(this);
    }

    private void getData() {
        String photoUrl = getIntent().getStringExtra("url");
        Timber.e("photoUrl::->" + photoUrl);
        // An empty or missing url sends no request, so this code never makes the progress bar
        // visible.
        if (!CommonUtility.isEmpty(photoUrl)) {
            pb_center.setVisibility(View.VISIBLE);
            // The load runs asynchronously, and the callback only toggles the progress bar. A
            // failed load therefore leaves the view empty with no message.
            Picasso.with(this)
                    .load(photoUrl)
                    .into(iv_user_image, new Callback() {
                        @Override
                        public void onSuccess() {
                            pb_center.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            pb_center.setVisibility(View.GONE);
                        }
                    });
        }
    }


    private void setForStatusBar() {
        Window window = getWindow();
        // The status bar color set next takes effect only with this flag, which lets the window
        // draw the system bar background.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
    }

    @Override
    public void onClick(View view) {
        // Only closeButton is registered with this listener, so other views never reach this
        // method.
        if (view.getId() == R.id.closeButton) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
