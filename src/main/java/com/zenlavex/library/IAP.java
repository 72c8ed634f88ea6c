/*
 * Connects to Google Play Billing and caches the user's one-time purchases in the static inventory
 * list. A finished setup and any purchase update both call refreshInventory, whose async query
 * replaces inventory wholesale. Until the first reply arrives, inventory stays null, and
 * refreshInventory throws if init has not run.
 */
package com.zenlavex.library;

import android.app.Activity;

import com.android.billingclient.api.*;

import java.util.List;

public class IAP {
    public static BillingClient mBillingClient;
    public static List<Purchase> inventory;

    public static void init(Activity activity) {
        mBillingClient = BillingClient.newBuilder(activity).setListener((result, purchases) -> refreshInventory())
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult result) { refreshInventory(); }
            public void onBillingServiceDisconnected() {}
        });
    }

    public static void refreshInventory() {
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> inventory = purchases);
    }
}
