/*
 * Shows a progress bar at start, creates a fresh client session id, and warns with a toast on a
 * rooted device. After a short delay it opens the main screen for a logged-in user, or the login
 * host otherwise. The launch is posted on each onResume and removed in onPause, so leaving within
 * the delay stops it and returning posts it again.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ActivitySplashBinding;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.Utils;

import java.util.UUID;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {


    /**
     * Delay in milliseconds before the launch runs.
     */
    private final int SPLASH_DISPLAY_LENGTH = 500;
    private Context mContext;
    private ProgressBar pb_show;
    private ActivitySplashBinding _binding;
    private final Handler launchHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        initViews();
        setClientSessionId();
        // The warning is only a toast; the launch goes ahead regardless.
        if (isDeviceRooted()) {
            Timber.e("deviceIsRooted");
            Toast.makeText(this, getString(R.string.rooted_device_msg), Toast.LENGTH_LONG).show();
        }
    }

    // method for checking root access
    public static boolean isDeviceRooted() {
        // True if any of the three checks is true; the remaining checks are skipped once one
        // returns true.
        return Utils.checkRootMethod1() || Utils.checkRootMethod2() || Utils.checkRootMethod3();
    }

    private void setClientSessionId() {
        String id = UUID.randomUUID().toString();
        Timber.e("sessionID::-" + id);
        // The expiry timestamp is set to now, together with the new id, in the shared cache
        // manager.
        ModelManager.getInstance().getCacheManager().vysionSessionIDExpiry = System.currentTimeMillis();
        ModelManager.getInstance().getCacheManager().clientSessionId = id;
    }

    private void initViews() {
        mContext = this;
        pb_show = _binding.pbShowNs;
        pb_show.setVisibility(View.VISIBLE);
        // Resets this flag to false each time the splash is created.
        SAPreferences.putBoolean(mContext, "onhold_nag_closed", false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first; onPause cancels a launch still pending.
        init();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Removing all callbacks drops a launch still waiting, so no activity starts after the
        // user has left.
        launchHandler.removeCallbacksAndMessages(null);
    }

    private void init() {
        launchHandler.postDelayed(() -> {
            // This method will be executed once the timer is over

            Intent i;
            // An "is_logged" value of 1 means logged in; any other value takes the login path.
            if (SAPreferences.readInt(mContext, "is_logged") == 1) {
                i = new Intent(mContext, SAMainActivity.class);
                i.putExtra("toWhich", "seeking");
            } else {
                // Overwritten each time this branch runs, so it holds the time of the latest
                // launch that went to login.
                saveCurrentTimeInMillisAsFirstTimeInstall();
                i = new Intent(mContext, LoginHostActivity.class);
            }
            startActivity(i);
            // Finishing removes the splash from the back stack.
            finish();

        }, SPLASH_DISPLAY_LENGTH);


    }

    private void saveCurrentTimeInMillisAsFirstTimeInstall() {
        try {
            long installTime = System.currentTimeMillis();
            Timber.e("installTime==>" + installTime);
            SAPreferences.putLong(mContext, "installTime", installTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
