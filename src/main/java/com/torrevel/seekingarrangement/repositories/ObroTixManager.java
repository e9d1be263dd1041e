package com.torrevel.seekingarrangement.repositories;

import android.app.Activity;
import android.content.Context;

import com.obrotix.sdk.ObroTixWebViewManager;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.utils.ConfigFile;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Real Gifts through the ObroTix SDK: opens the gift store web view (send a gift, wishlist,
 * redeem) for the signed-in user, and fetches a member's wishlist count into CacheManager, then
 * posts EventBean 7667111 so the member profile list redraws. The store is an outside service:
 * both of the SDK's store addresses are taken from the app's server setting (ConfigFile), where
 * stubs/server answers with a stand-in store.
 */
public class ObroTixManager {
    private static final String API_KEY = "YOUR_OBROTIX_API_KEY";

    private final Activity activity;

    public ObroTixManager(Context mContext, Activity activity) {
        this.activity = activity;
        String serverUrl = ConfigFile.getInstance().getServerUrl();
        ObroTixWebViewManager.RGSTORE_BASE_URL = serverUrl + "rgstore?";
        ObroTixWebViewManager.WISH_LIST_BASE_URL = serverUrl + "rgstore/getData?";
    }

    private ObroTixWebViewManager logOn(HashMap<String, String> userDetails) {
        ObroTixWebViewManager manager = new ObroTixWebViewManager(API_KEY, Constants.TEMPLATE_ID_RG);
        manager.logOn(userDetails);
        return manager;
    }

    public void invokeObroTix(HashMap<String, String> userDetails, HashMap<String, String> storeDetails) {
        if (activity != null) {
            logOn(userDetails).openObroTixStoreWebView(activity, storeDetails);
        }
    }

    /**
     * A failed request gives -1, which shows no count.
     */
    public void fetchWishlistCount(HashMap<String, String> userDetails, HashMap<String, String> wishlistDetails) {
        if (activity != null) {
            logOn(userDetails).getWishListItemCount(activity, wishlistDetails, count -> {
                ModelManager.getInstance().getCacheManager().setWishListCount(count);
                EventBus.getDefault().post(new EventBean(7667111));
            });
        }
    }
}
