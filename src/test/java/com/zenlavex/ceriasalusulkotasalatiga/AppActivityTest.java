/*
 * Robolectric tests for AppActivity and its Firebase message receiver. The first walks the
 * activity from setup through a Play purchases broadcast and a back press to destroy, checking
 * that Firebase, billing and the banner start and that the billing client ends closed. The second
 * feeds three messages and expects only the two with a notification flag to be posted, each intent
 * holding only its own extras.
 */
package com.zenlavex.ceriasalusulkotasalatiga;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;
import com.zenlavex.library.AdMobBannerWrapper;
import com.zenlavex.library.IAP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startBroadcastBackAndDestroy() {
        var controller = Robolectric.buildActivity(AppActivity.class).setup();
        var activity = controller.get();
        assertFalse(FirebaseApp.getApps(activity).isEmpty());
        assertTrue(IAP.inventory.isEmpty());
        assertEquals(R.drawable.banner50, AdMobBannerWrapper.offlineBannerImage);
        // Clearing inventory first means the later assertNotNull proves the broadcast, through the
        // billing listener, ran a fresh query.
        IAP.inventory = null;
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        // Runs queued main-thread work so the listener and the async purchase query finish before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(IAP.inventory);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(BillingClient.ConnectionState.CLOSED, IAP.mBillingClient.getConnectionState());
    }

    @Test
    public void pushShowsEachNotificationWithItsOwnData() {
        var receiver = Robolectric.setupService(AppActivity.FirebaseNotificationReceiver.class);
        receiver.onMessageReceived(message("1", "level"));
        receiver.onMessageReceived(message("1", "gift"));
        receiver.onMessageReceived(message(null, "silent"));
        var shown = shadowOf(receiver.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, shown.size());
        Intent first = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("3", first.getStringExtra("level"));
        assertFalse(shadowOf(shown.get(1).contentIntent).getSavedIntent().hasExtra("level"));
    }

    static RemoteMessage message(String notification, String key) {
        Bundle bundle = new Bundle();
        // With a null value here the message carries no notification flag, and the test expects
        // that message not to be shown.
        bundle.putString("gcm.n.e", notification);
        bundle.putString(key, "3");
        return new RemoteMessage(bundle);
    }
}
