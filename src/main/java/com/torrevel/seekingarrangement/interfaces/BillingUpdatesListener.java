/*
 * Callbacks through which a billing flow reports client setup, SKU detail loading, purchase
 * updates, consumption and pending purchases to its caller.
 */
package com.torrevel.seekingarrangement.interfaces;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.Map;

public interface BillingUpdatesListener {

    void onBillingClientSetupFinished(boolean success);
    void skuDetailsMapCreated(boolean success,String tractionId, Map<String, SkuDetails> skuDetailMap);
    void onPurchasesUpdated(int isSuccess, Purchase purchase, int seeAll, String placeOrderRequest);
    void onConsumeFinished(String token, int result);
    void onPendingPurchase(int isSuccess, String token,Purchase purchase );
}
