/*
 * Sets up process-wide state at startup: AppContext first, since other code reads it, then MMKV
 * before any flag is read, and then the SDKs with the channel when is_first is stored as true.
 */
package com.welreto.app.app;

import android.app.Application;

import com.basic.core.app.AppContext;
import com.basic.core.util.MMKVUtil;
import com.basic.core.util.SystemUtil;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.setAppContext(this);
        MMKVUtil.getInstance(this);
        // On the first run SplashActivity starts the SDKs once the agreement is accepted.
        if (MMKVUtil.decodeBoolean("is_first")) {
            InitHolder.getInstance().init(this, SystemUtil.getInstance().getChannel());
        }
    }
}
