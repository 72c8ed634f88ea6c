// Stand-in for the AdMob ads (not served): no ad ever loads.
package com.zenlavex.library;

import android.app.Activity;

public class OfflineAdsActivity {
    public static void initTimer(Activity activity, int seconds) {}
}
