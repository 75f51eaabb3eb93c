/*
 * A singleton that wires Bugly's upgrade hooks to the app before starting Bugly. init sets Beta's
 * upgrade listener, which records whether the upgrade found is forced and reports that it was
 * created. It also sets Beta's state listener, which reports a failed upgrade as a close and a
 * finished download as the update step. Both listeners read the shared forced flag. updateCallBack
 * and upgradeListener are called without null checks, so both must be given.
 */
package com.basic.core.app.holder;

import android.app.Activity;
import android.app.Application;

import com.basic.core.app.Config;
import com.basic.core.upgrade.UpdateCallBack;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

/**
 * Starts Bugly (crash report and upgrade). An upgrade found is reported to the UpdateCallBack
 * (suggest* for an optional upgrade, constraint* for a forced one) and handed on to the
 * UpgradeListener, which shows it.
 */
public class BuglyHolder {

    /** UpgradeInfo.upgradeType of a forced upgrade. */
    private static final int UPGRADE_TYPE_FORCED = 2;

    private static volatile BuglyHolder sInstance;

    /**
     * Written by the upgrade listener and read by the state listener, so the close and download
     * steps are reported under the same kind as the upgrade that was found.
     */
    private boolean forced;

    public static BuglyHolder getInstance() {
        if (sInstance == null) {
            synchronized (BuglyHolder.class) {
                if (sInstance == null) {
                    sInstance = new BuglyHolder();
                }
            }
        }
        return sInstance;
    }

    private BuglyHolder() {

    }

    public void init(Application application, String channel, final UpdateCallBack updateCallBack,
                     final UpgradeListener upgradeListener, Class<? extends Activity> mainActivity) {
        // A null info skips the UpdateCallBack and leaves forced as it was, but it is still passed
        // on to upgradeListener.
        Beta.upgradeListener = (ret, info, isManual, isSilent) -> {
            if (info != null) {
                forced = info.upgradeType == UPGRADE_TYPE_FORCED;
                if (forced) {
                    updateCallBack.constraintUpdateCreate();
                } else {
                    updateCallBack.suggestUpdateCreate();
                }
            }
            upgradeListener.onUpgrade(ret, info, isManual, isSilent);
        };
        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeFailed(boolean isManual) {
                // forced keeps its value from the last upgrade found; if none has been found yet
                // it is false, and the suggest* step is used.
                if (forced) {
                    updateCallBack.constraintUpdateClose();
                } else {
                    updateCallBack.suggestUpdateClose();
                }
            }

            @Override
            public void onUpgradeSuccess(boolean isManual) {
            }

            @Override
            public void onUpgradeNoVersion(boolean isManual) {
            }

            @Override
            public void onUpgrading(boolean isManual) {
            }

            @Override
            public void onDownloadCompleted(boolean isManual) {
                if (forced) {
                    updateCallBack.constraintUpdate();
                } else {
                    updateCallBack.suggestUpdate();
                }
            }
        };
        // mainActivity is added to Beta.canShowUpgradeActs, the set of activities where Beta may
        // show its upgrade screens.
        Beta.canShowUpgradeActs.add(mainActivity);

        BuglyStrategy strategy = new BuglyStrategy();
        strategy.setAppChannel(channel);
        // Bugly starts last, after its listeners and strategy are in place.
        Bugly.init(application, Config.BUGLY_APPID, Config.DEBUG, strategy);
    }
}
