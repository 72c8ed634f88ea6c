// Stand-in for the AdMob banner (not served): no ad loads; it keeps the offline image.
package com.zenlavex.library;

import android.app.Activity;

public class AdMobBannerWrapper {
    public static int offlineBannerImage;

    public static void init(Activity activity, int screenTypeId, String adUnitId, int offlineBannerImage, String offlinePackageName, int gravity, boolean option1, boolean option2) {
        AdMobBannerWrapper.offlineBannerImage = offlineBannerImage;
    }
}
