/*
 * Gives the Cocos2d-x JavaScript side static entry points that forward to the MainScreen held by a
 * lazily created singleton, and reports reward-ad outcomes back to JavaScript on the GL thread.
 * getInstance and then init must run before any static forwarder is called, because each forwarder
 * reads mInstace.mainActive directly.
 */
package com.talriren.gf.bridge;

import com.talriren.gf.MainApplication;
import com.talriren.gf.screen.MainScreen;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class BridgeMgr {
    /**
     * Created on the first getInstance call; the static forwarders never create it themselves.
     */
    private static BridgeMgr mInstace = null;
    public static BridgeMgr getInstance() {
        if (mInstace == null) {
            mInstace = new BridgeMgr();
        }
        return mInstace;
    }

    /**
     * Screen that receives every forwarded call; it stays null until init stores it.
     */
    private MainScreen mainActive = null;

    public void init(MainScreen mainActive) {
        this.mainActive = mainActive;
    }

    public static void showTerms() {
        // 展示用户协议
        mInstace.mainActive.showTerms();
    }

    public static void showPrivacyPolicy() {
        // 展示隐私协议
        mInstace.mainActive.showPrivacyPolicy();
    }

    public static void watchRewardAd() {
        // 观看激励视频
        mInstace.mainActive.showRewardAd();
    }

    public static void watchAllScreenAd() {
        // 展示全屏广告
        mInstace.mainActive.showFullScreenAd();
    }

    public static void loadBanner() {
        //加载banner广告
        mInstace.mainActive.loadBanner();
    }

    public static void showBannerAd() {
        //展示banner广告
        mInstace.mainActive.showBannerAd();
    }

    public static void hideBannerAd() {
        //关闭banner广告
        mInstace.mainActive.hideBannerAd();
    }

    public static void getImgData() {
        //获取图片数据
        mInstace.mainActive.getImgData();
    }

    public static void savePhotoToGallery(String path) {
        //保存图片到相册
        mInstace.mainActive.savePhotoToGallery(path);
    }

    public static void shake(int data) {
        //手机震动
        mInstace.mainActive.shakeshakePhone(data);
    }

    public static void showPermissionSetting() {
        //打开权限设置
        mInstace.mainActive.showPermissionSetting();
    }

    public static void launchAppDetail() {
        //跳转应用评分
        mInstace.mainActive.gradeApp();
    }

    /**
     * Reports MainApplication.sIsOpen as 1 or 0 instead of a boolean.
     */
    public static int isAdOpen() {
        return MainApplication.sIsOpen ? 1 : 0;
    }

    //广告回调
    //激励视频广告回调
    public void sendReward(){
        // runOnGLThread queues the evalString so the JavaScript reward callback runs on the
        // engine's GL thread, not the thread that delivered the ad result.
        mInstace.mainActive.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.NativeBridge.rewardAdCompleteCallBack();");
            }
        });

    }

    //激励视频广告未完成回调
    public void watchAdFailed(){
        // Takes the same GL-thread path as sendReward but calls the uncompleted-reward callback.
        mInstace.mainActive.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.NativeBridge.rewardAdUnCompleteCallBack();");
            }
        });
    }
}
