/*
 * Hosts the Cocos2d-x game and wires third-party services into its lifecycle. On creation it keeps
 * the screen on, initializes the creative, Firebase, IAP and AdMob helpers, and registers a
 * receiver for purchase-update broadcasts. Each lifecycle callback forwards to AdMobWrapper, and
 * onDestroy also ends the billing connection and unregisters the receiver set up in onCreate. A
 * nested messaging service turns incoming notification messages into local notifications that open
 * the app's launch activity.
 */
package com.zenlavex.ceriasalusulkotasalatiga;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.zenlavex.library.AdMobBannerWrapper;
import com.zenlavex.library.AdMobInterstitialAdsWrapper;
import com.zenlavex.library.AdMobWrapper;
import com.zenlavex.library.FirebaseWrapper;
import com.zenlavex.library.IAP;
import com.zenlavex.library.OfflineAdsActivity;
import com.zenlavex.wrapper.CreativeWrapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity{
    Activity activity;
    /**
     * Refreshes IAP inventory on each PURCHASES_UPDATED broadcast; it is registered in onCreate
     * and unregistered in onDestroy.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            IAP.refreshInventory();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        activity=this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        CreativeWrapper.initWrapper(
                this,
                getResources().getString(R.string.app_name),
                "1.0",
                getPackageName(),
                "Acme+Apps"
        );
        FirebaseWrapper.init(this);
        IAP.init(this);
        // Uses banner50 when the screen_type string resource is exactly "phone" and banner90 for
        // any other value.
        int iconBanner = (getResources().getString(R.string.screen_type).equals("phone"))?R.drawable.banner50:R.drawable.banner90;
        OfflineAdsActivity.initTimer(this, 180);
        AdMobWrapper.initWithAppID(this, "ca-app-pub-0000000000000000~0000000000");
        AdMobBannerWrapper.init(this, R.string.screen_type, "ca-app-pub-0000000000000000/0000000001", iconBanner, "com.zenlavex.marbeldongeng", Gravity.BOTTOM, true, false);
        AdMobInterstitialAdsWrapper.init(this, "ca-app-pub-0000000000000000/0000000002", R.drawable.android_free_download595, "com.zenlavex.marbeldongeng", true);
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        // Registered only after IAP.init so that a broadcast received here can refresh inventory.
        registerReceiver(broadcastReceiver, intentFilter);
    }
    @Override
    public void onStart() {
        super.onStart();
        AdMobWrapper.onStart(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        AdMobWrapper.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        AdMobWrapper.onPause(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        AdMobWrapper.onStop(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdMobWrapper.onDestroy(this);
        // Closes the billing client held by IAP before the receiver is unregistered.
        IAP.mBillingClient.endConnection();
        unregisterReceiver(broadcastReceiver);

    }

    @Override
    public void onBackPressed() {
        // When AdMobWrapper reports that it consumed the back press, the activity stays open.
        if (AdMobWrapper.onBackPressed()) return;
        super.onBackPressed();
    }
    public static class FirebaseNotificationReceiver extends FirebaseMessagingService {
        @Override
        public void onMessageReceived(RemoteMessage message) {
            // Only messages with a notification payload produce a notification, and data-only
            // messages do nothing here.
            if(message.getNotification()!=null){
                Map<String, String> data = message.getData();
                if(data!=null){
                    // Each data pair is passed to CreativeWrapper as an extra before the
                    // notification is built, so the extras travel with it.
                    for(String key : data.keySet()){
                        CreativeWrapper.addNotificationExtra(key, data.get(key));
                    }
                }
                String packageName = getPackageName();
                // Looks up the launcher activity's class name so that tapping the notification
                // opens it.
                String className = getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName();
                CreativeWrapper.createNotification(this, className, "ic_launcher", message.getNotification().getTitle(), message.getNotification().getBody());
            }
        }
    }
}
