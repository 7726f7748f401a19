/*
 * Robolectric tests that call BridgeMgr's static entry points with a real MainScreen and check the
 * results through shadows and logs. Each test gets a fresh activity from the field initializer, so
 * the bridge is set up before any call. Script callbacks and ad calls show up under the log tags
 * that the stub engine and ad classes write to.
 */
package com.talriren.gf.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import com.ads.Ads;
import com.talriren.gf.screen.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BridgeMgrTest {
    /**
     * setupActivity runs the lifecycle through onResume, so onCreate has already handed the screen
     * to BridgeMgr.
     */
    private final MainScreen screen = Robolectric.setupActivity(MainScreen.class);

    private String started() {
        // Returns the next started intent that has not yet been read and removes it, so two calls
        // in a row give two pages in order.
        return shadowOf(screen).getNextStartedActivity().toUri(0);
    }

    @Test
    public void startOpensTheAds() {
        // With the Ads stub, init always returns true, and the test expects that to read as 1.
        assertEquals(1, BridgeMgr.isAdOpen());
    }

    @Test
    public void adsAnswerTheScript() {
        // The first call runs with Ads.rewarded false, so the failure callback logs the UnComplete
        // script, and the second call, after rewarded is set to true, logs the Complete one.
        BridgeMgr.watchRewardAd();
        Ads.rewarded = true;
        BridgeMgr.watchRewardAd();
        assertEquals("cc.NativeBridge.rewardAdUnCompleteCallBack();", ShadowLog.getLogsForTag("script").get(0).msg);
        assertEquals("cc.NativeBridge.rewardAdCompleteCallBack();", ShadowLog.getLogsForTag("script").get(1).msg);
        BridgeMgr.watchAllScreenAd();
        // An interstitial has no callback, so the stub's log line is the only thing to check.
        assertEquals("interstitial", ShadowLog.getLogsForTag("ads").get(0).msg);
    }

    @Test
    public void termsShowTheDialog() {
        BridgeMgr.showTerms();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void phoneShakesAndOpensItsPages() {
        BridgeMgr.shake(300);
        assertEquals(300, shadowOf(screen.getSystemService(Vibrator.class)).getMilliseconds());
        BridgeMgr.showPermissionSetting();
        assertEquals("package:com.talriren.gf#Intent;action=android.settings.APPLICATION_DETAILS_SETTINGS;end", started());
        BridgeMgr.launchAppDetail();
        // For a VIEW intent the expected string is the bare data URI, with no #Intent suffix.
        assertEquals("market://details?id=com.talriren.gf", started());
    }
}
