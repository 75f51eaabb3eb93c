/*
 * Starts the app's third-party services from one call, init(application, channel), on a lazily
 * created singleton. Bugly receives a logging update callback, an upgrade listener and
 * MainActivity, and Umeng is then initialised with the same channel; both steps run in every
 * process that calls init. The two ad holders start only when ProcessUtil reports the main
 * process.
 */
package com.welreto.app.app;

import android.app.Application;
import android.content.Intent;

import com.ad.core.holder.GDTHolder;
import com.ad.core.holder.TTAdManagerHolder;
import com.basic.core.app.Config;
import com.basic.core.app.holder.BuglyHolder;
import com.basic.core.app.holder.UmengHolder;
import com.basic.core.upgrade.UpdateCallBack;
import com.basic.core.util.LogcatUtil;
import com.basic.core.util.ProcessUtil;
import com.basic.core.util.coreutil.AppUtils;
import com.welreto.app.ui.main.MainActivity;
import com.welreto.app.ui.upgrade.UpgradeActivity;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

public class InitHolder {

    private static volatile InitHolder sInstance;

    public static InitHolder getInstance() {
        if (sInstance == null) {
            synchronized (InitHolder.class) {
                if (sInstance == null) {
                    sInstance = new InitHolder();
                }
            }
        }
        return sInstance;
    }

    private InitHolder() {

    }

    /**
     * Every update stage only writes a log line; none changes app state.
     */
    private UpdateCallBack updateCallBack = new UpdateCallBack() {
        @Override
        public void suggestUpdateCreate() {
            LogcatUtil.d("suggestUpdateCreate");
        }

        @Override
        public void suggestUpdateClose() {
            LogcatUtil.d("suggestUpdateClose");
        }

        @Override
        public void suggestUpdate() {
            LogcatUtil.d("suggestUpdate");
        }

        @Override
        public void constraintUpdateCreate() {
            LogcatUtil.d("constraintUpdateCreate");
        }

        @Override
        public void constraintUpdateClose() {
            LogcatUtil.d("constraintUpdateClose");
        }

        @Override
        public void constraintUpdate() {
            LogcatUtil.d("constraintUpdate");
        }
    };

    public void init(final Application application, String channel) {

        // Debug builds log the first signing signature as characters, which requires AppUtils to
        // return at least one entry.
        if(Config.DEBUG){
            LogcatUtil.d("s："+AppUtils.getAppSignatures()[0].toCharsString());
        }

        /** ================================升级需要操作的监听器================================= */
        UpgradeListener upgradeListener = (type, info, isManual, isSilent) -> {
            // Only non-null upgrade info opens UpgradeActivity; with null info the listener does
            // nothing.
            if (info != null) {
                Intent intent = new Intent();
                intent.setClass(application, UpgradeActivity.class);
                // The activity is started from the Application context rather than an Activity,
                // which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(intent);
                LogcatUtil.d("弹出升级提示");
            }
        };

        /** =====================================bugly=========================================== */
        BuglyHolder.getInstance().init(application, channel, updateCallBack, upgradeListener, MainActivity.class);

        /** ==================================umeng=========================================== */
        UmengHolder.getInstance().init(application, channel);


        // Secondary processes such as "pkg:remote" skip the ad SDKs. If no process name can be
        // found, isAppMainProcess returns false and the ads are skipped as well.
        if (ProcessUtil.isAppMainProcess(application)) {

            /** ==================================头条广告=========================================== */
            TTAdManagerHolder.init(application);

            /** ==================================广点通=========================================== */
            GDTHolder.getInstance().init(application);

        }


    }


}
