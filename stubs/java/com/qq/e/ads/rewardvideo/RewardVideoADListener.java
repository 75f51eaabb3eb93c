/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): the
 * callbacks of a rewarded video ad.
 */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

/**
 * GDT's listener also has onVideoCached, onVideoComplete and click callbacks.
 */
public interface RewardVideoADListener {
    void onADLoad();

    void onADShow();

    void onReward();

    void onADClose();

    void onError(AdError error);
}
