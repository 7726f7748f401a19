// Stand-in for the ad network.
package com.ads;

import android.content.Context;
import android.util.Log;

public class Ads {
    public static boolean rewarded;

    public static boolean init(Context context) {
        return true;
    }

    public static void showReward(Context context, Runnable onReward, Runnable onFail) {
        (rewarded ? onReward : onFail).run();
    }

    public static void showInterstitial(Context context) {
        Log.i("ads", "interstitial");
    }
}
