/*
 * Holds the splash screen's two inputs as LiveData: the stored "is_first" flag and the "init" ad
 * config. The flag is read from MMKV once, when the ViewModel is created. The config is fetched
 * from the server on demand. getAdConfig stores the response's tokens, background templates and
 * ads in the DataManager singleton before publishing the config. Any error publishes null so the
 * observer can fall back.
 */
package com.welreto.app.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ad.core.ADConfig
import com.basic.core.app.Config
import com.basic.core.base.BaseViewModel
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.basic.core.util.RxUtils2
import com.welreto.app.data.DataManager
import com.welreto.app.entity.http.Data
import com.welreto.app.entity.http.HttpResult
import com.welreto.app.http.BaseObserver
import com.welreto.app.http.RetrofitHelper2

/**
 * 闪屏界面ViewModel
 */
class SplashViewModel : BaseViewModel() {

    private val mInitAdConfig = MutableLiveData<ADConfig>()
    private val mIsFirst = MutableLiveData<Boolean>()

    init {
        mIsFirst.value = MMKVUtil.decodeBoolean("is_first")
    }

    val initAdConfig: LiveData<ADConfig>
        get() = this.mInitAdConfig
    val isFirst: LiveData<Boolean>
        get() = this.mIsFirst

    fun getAdConfig() {
        val service = RetrofitHelper2.getRetrofiService()
        service.config
                .compose(RxUtils2.rxSchedulerHelper())
                .subscribe(object : BaseObserver<HttpResult<Data>>() {
                    override fun onSuccess(t: HttpResult<Data>?) {
                        DataManager.getInstance().run {
                            setTokenArrayMap(t?.data?.bdtoken)
                            setBackgroundTemplete(t?.data?.tpldata)
                            putAds(t?.data?.ads)
                            if (Config.DEBUG) {
                                // In debug builds the ad map is emptied after putAds and before
                                // the "init" lookup.
                                this.adMap.clear()
                            }
                            // The published value is whatever DataManager returns for the "init"
                            // key; the splash screen treats null as no ad.
                            mInitAdConfig.value = this.getAdConfigFormKey("init")
                            LogcatUtil.d(t.toString())
                        }
                    }

                    override fun onError() {
                        super.onError()
                        mInitAdConfig.value = null
                    }
                })
    }
}
