// Stand-in for the AdMob ads (not served): no ad ever loads.
package com.zenlavex.library;

import android.app.Activity;

public class AdMobInterstitialAdsWrapper {
    public static void init(Activity activity, String adUnitId, int offlineImage, String offlinePackageName, boolean option) {}
}
