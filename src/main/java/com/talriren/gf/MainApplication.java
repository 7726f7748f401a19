/*
 * Starts the ad library when the process is created and keeps whether that succeeded in a static
 * flag.
 */
package com.talriren.gf;

import android.app.Application;

import com.ads.Ads;

public class MainApplication extends Application {
    public static boolean sIsOpen;

    @Override
    public void onCreate() {
        super.onCreate();
        sIsOpen = Ads.init(this);
    }
}
