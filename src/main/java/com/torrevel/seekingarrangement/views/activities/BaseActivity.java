/*
 * Base screen for the app's activities: it keeps a static reference to the newest attached
 * instance, paints the status bar white, caps large system font scales, and requests profile
 * attributes from the network at creation whenever the cache has none. The reference is set in
 * attachBaseContext and cleared in onDestroy only if it still points to the instance being
 * destroyed. The attribute request runs through callAttr, which needs mContext, so onCreate
 * assigns mContext before calling it.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.repositories.IPCFManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {
    private Context mContext;
    /**
     * Shared by every subclass, because the field is static; it is null before any activity
     * attaches and after the last holder is destroyed.
     */
    private static BaseActivity singleton;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Assigned before onCreate runs, so getInstance already returns this activity during its
        // own creation.
        singleton = this;
    }

    public static BaseActivity getInstance() {
        return singleton;
    }

    @Override
    protected void onDestroy() {
        // With two activities alive, destroying the older one must not clear the reference to the
        // newer one.
        if (singleton == this) {
            singleton = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Runs inside super.onCreate, so subclasses that call super first get the capped scale
        // before they inflate their layouts.
        adjustFontScale(getResources().getConfiguration());
        try {
            // A null map and an empty map both trigger the request; any exception here is
            // swallowed so creation never fails on the cache.
            if (ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes() == null) {
                callAttr();
            }else if(ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes().isEmpty()) {
                callAttr();
            }
        } catch (Exception e) {
        }
    }

    private void callAttr() {
        try {
            IPCFManager ipcfManager = ModelManager.getInstance().getIpcfManager();
            if (mContext != null) {
                // Without a network nothing is requested, and the cache stays empty until a later
                // activity creation tries again.
                if (CommonUtility.isNetworkAvailable(mContext)) {
                    String uid = SAPreferences.readString(mContext, "uid");
                    if (uid.isEmpty()) {
                        ipcfManager.getUserProfileAttributesDataWithUserId(mContext, "", false);
                    } else {
                        ipcfManager.getUserProfileAttributesDataWithUserId(mContext, uid, false);
                    }
                }
            }
        } catch (Exception ignore){}
    }

    public void adjustFontScale(Configuration configuration) {
        // Scales above 1.2 are reset to 1, not to 1.2: a fontScale of 1.5 on a density of 2.75
        // gives scaledDensity 1.0 × 2.75 = 2.75, while 1.15 is left untouched.
        if (configuration.fontScale > 1.2) {
            configuration.fontScale = (float) 1;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // Refreshes the metrics from the default display before scaledDensity is recomputed
            // from the new font scale.
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }

    }

}
