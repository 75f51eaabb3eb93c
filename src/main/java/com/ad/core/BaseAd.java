/*
 * Common state and helpers for the ad loaders. A subclass's loadAd stores its container and the
 * config name, asks the platform SDK for an ad, and destroy releases what it holds. The
 * constructor takes a Pangle ad native from TTAdManagerHolder when that SDK is started.
 * getVideoPlayPolicy maps a GDT auto-play setting to a play policy using the current network.
 * bindAdListener wires a Pangle express ad's render and dismiss callbacks to mContainer,
 * loadNativeExpressAdListener and the failure listener it is given.
 */
package com.ad.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.ad.core.holder.TTAdManagerHolder;
import com.basic.core.util.LogcatUtil;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeExpressMediaListener;

/**
 * Base of the ad loaders. mContainer is the view the ad goes into; the loaders that show no view
 * in place pass null. mTTAdNative stays null until the Pangle SDK is started (TTAdManagerHolder).
 */
public abstract class BaseAd {

    protected Context mContext;
    protected ViewGroup mContainer;
    /**
     * Ad size set through setAdWidth and setAdHeight; both are 0 until set.
     */
    protected float mAdWidth;
    protected float mAdHeight;
    protected String name;
    protected TTAdNative mTTAdNative;
    /** When true, a GDT video ad is preloaded instead of being added and rendered at once. */
    protected boolean isPreloadVideo;
    /**
     * Default GDT media listener, which only logs the error code and message of a failed video.
     */
    protected NativeExpressMediaListener mediaListener = (view, error) ->
            LogcatUtil.d("onVideoError " + error.getErrorCode() + " " + error.getErrorMsg());
    /** Told when a native express ad has rendered into mContainer. */
    public LoadNativeExpressAdListener loadNativeExpressAdListener;

    /**
     * mTTAdNative is created only here, so a loader built before TTAdManagerHolder.init keeps a
     * null mTTAdNative for its whole life; nothing in BaseAd creates it again.
     */
    public BaseAd(Context mContext) {
        this.mContext = mContext;
        TTAdManager adManager = TTAdManagerHolder.get();
        if (adManager != null) {
            mTTAdNative = adManager.createAdNative(mContext);
        }
    }

    public abstract void loadAd(ADConfig adConfig, ViewGroup container);

    public abstract void destroy();

    public void setAdWidth(int adWidth) {
        mAdWidth = adWidth;
    }

    public void setAdHeight(int adHeight) {
        mAdHeight = adHeight;
    }

    public LoadNativeExpressAdListener getLoadNativeExpressAdListener() {
        return loadNativeExpressAdListener;
    }

    /**
     * GDT's video play policy for an auto-play policy: ALWAYS plays at once, WIFI only on Wi-Fi,
     * anything else waits for the user.
     */
    protected int getVideoPlayPolicy(int autoPlayPolicy, Context context) {
        if (autoPlayPolicy == VideoOption.AutoPlayPolicy.ALWAYS) {
            return VideoOption.VideoPlayPolicy.AUTO;
        }
        // The Wi-Fi check needs a context. A null context, no active network, a network that is
        // not connected, or one that is not Wi-Fi all fall through to MANUAL.
        if (autoPlayPolicy == VideoOption.AutoPlayPolicy.WIFI && context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getSystemService can return null, so manager is checked before it is asked for the
            // active network.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI) {
                return VideoOption.VideoPlayPolicy.AUTO;
            }
        }
        return VideoOption.VideoPlayPolicy.MANUAL;
    }

    /**
     * Puts a rendered Pangle express ad into mContainer; a failed render, and the close, clear it.
     */
    protected void bindAdListener(TTNativeExpressAd ad, final OnLoadResultListener loadResultListener) {
        // A null ad gets no listener, so no render callback ever reaches mContainer or
        // loadResultListener.
        if (ad == null) return;
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                LogcatUtil.d("onAdDismiss");
                // Loaders that show nothing in place leave mContainer null, so every container
                // step is guarded.
                if (mContainer != null) {
                    mContainer.removeAllViews();
                    mContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClicked(View view, int type) {
                LogcatUtil.d("onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogcatUtil.d("onAdShow");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogcatUtil.d(msg + " code:" + code);
                // The container is cleared before onLoadFail, so whatever the listener loads next
                // starts from an empty container.
                if (mContainer != null) mContainer.removeAllViews();
                if (loadResultListener != null) loadResultListener.onLoadFail();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (mContainer != null) {
                    // Clearing before addView keeps at most one ad view in the container, so a
                    // second render replaces the first instead of stacking on it.
                    mContainer.removeAllViews();
                    mContainer.setVisibility(View.VISIBLE);
                    mContainer.addView(view);
                }
                // The show listener is told even when mContainer is null and no view was added.
                if (loadNativeExpressAdListener != null) loadNativeExpressAdListener.onADShow();
            }
        });
    }

    public interface LoadNativeExpressAdListener {
        void onADShow();
    }
}
