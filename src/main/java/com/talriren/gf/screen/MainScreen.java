/*
 * Runs the game's Cocos2d-x activity and offers public platform actions: bundled terms and privacy
 * pages in a dialog, reward and interstitial ads, vibration, and opening the app's settings and
 * store pages. onCreate hands the activity to the BridgeMgr singleton, and reward results go back
 * through that same singleton.
 */
package com.talriren.gf.screen;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.webkit.WebView;

import com.ads.Ads;
import com.talriren.gf.BuildConfig;
import com.talriren.gf.bridge.BridgeMgr;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainScreen extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridgeMgr.getInstance().init(this);
    }

    public void showTerms() {
        showPage("terms.html");
    }

    public void showPrivacyPolicy() {
        showPage("privacy.html");
    }

    private void showPage(String page) {
        // The WebView and dialog are built inside runOnUiThread because Android requires views to
        // be created and shown on the UI thread, and a caller may be on another thread.
        runOnUiThread(() -> {
            WebView webView = new WebView(this);
            webView.loadUrl("file:///android_asset/" + page);
            new AlertDialog.Builder(this).setView(webView).show();
        });
    }

    public void showRewardAd() {
        BridgeMgr bridge = BridgeMgr.getInstance();
        // The ad library runs one of the two callbacks, sendReward on success or watchAdFailed
        // otherwise, and both are bound to the singleton fetched here.
        Ads.showReward(this, bridge::sendReward, bridge::watchAdFailed);
    }

    public void showFullScreenAd() {
        Ads.showInterstitial(this);
    }

    public void loadBanner() {
    }

    public void showBannerAd() {
    }

    public void hideBannerAd() {
    }

    public void getImgData() {
    }

    public void savePhotoToGallery(String path) {
    }

    public void shakeshakePhone(int data) {
        // data is the vibration length in milliseconds, widened to long.
        getSystemService(Vibrator.class).vibrate(data);
    }

    public void showPermissionSetting() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + BuildConfig.APPLICATION_ID)));
    }

    public void gradeApp() {
        // The market scheme needs a store app to handle it, and with none installed startActivity
        // throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
    }
}
