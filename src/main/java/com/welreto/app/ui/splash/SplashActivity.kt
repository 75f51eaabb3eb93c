/*
 * Launch screen that chooses between the consent dialog and the app, then shows a splash ad before
 * opening MainActivity. SplashViewModel's isFirst value picks the path: when true, init() requests
 * the ad config at once. Otherwise DialogActivity is started for a result, and only an OK result
 * leads to InitHolder setup and then init(). The ad config LiveData then either starts a
 * LoadSplashAd in the splash container or, when the config is null, opens MainActivity after 200
 * ms. The ad closing, or a tap on the skip view, opens MainActivity immediately.
 */
package com.welreto.app.ui.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ad.core.ADConfig
import com.ad.core.LoadSplashAd
import com.basic.core.app.AppContext
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.basic.core.util.SystemUtil
import com.basic.core.util.UIUtils
import com.welreto.app.app.InitHolder
import com.welreto.app.app.R
import com.welreto.app.app.databinding.SplashActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity
import com.welreto.app.ui.main.MainActivity
import com.smarx.notchlib.NotchScreenManager

/**
 * 闪屏界面
 *
 */
class SplashActivity : BaseActivity() {

    private var loadSplashAd: LoadSplashAd? = null

    private var splashViewModel: SplashViewModel? = null

    private val binding: SplashActivityBinding by lazy { SplashActivityBinding.inflate(LayoutInflater.from(this)).also { setContentView(it.root) } }

    override fun initView(savedInstanceState: Bundle?) {

        NotchScreenManager.getInstance().setDisplayInNotch(this)

        splashViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun initData() {
        splashViewModel?.let { viewModel ->

            viewModel.isFirst?.observe(this, Observer { isFirst ->
                LogcatUtil.d("isFirst --> $isFirst")
                if (isFirst) {
                    init()
                } else {
                    startActivityForResult(Intent(mContext, DialogActivity::class.java), requestCode)
                }
            })
            viewModel.initAdConfig?.observe(this, Observer {
                LogcatUtil.d("isGetAdConfigSuccess --> ${it == null}")
                it?.let { adConfig ->
                    loadSplash(adConfig)
                } ?: startMain(200)
            })
        }
    }

    private fun init() {
        UIUtils.hideBottomUIMenu(this)
        getAdConfig()

        // window.navigationBarColor exists only from Lollipop on, so the colour is set only on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        }
    }

    private fun getAdConfig() {
        LogcatUtil.d("getAdConfig()")
        splashViewModel?.getAdConfig()
    }

    private fun loadSplash(adConfig: ADConfig) {
        loadSplashAd = LoadSplashAd(mContext)
        // The countdown view goes to the ad loader as its skip container. It stays hidden until
        // onSplashAdLoad sets its text with 5 and makes it visible.
        loadSplashAd?.skipContainer = binding.startTime
        loadSplashAd?.splashAdListener = object : LoadSplashAd.SplashAdListener {
            override fun onSplashAdLoad() {
                binding.startTime.text = getString(R.string.skip, 5.toString())
                binding.startTime.visibility = View.VISIBLE
            }

            override fun onAdClose() {
                startMain(0)
            }
        }
        loadSplashAd?.setAdWidth(DimenUtils.getScreenWidth(mContext))
        loadSplashAd?.setAdHeight(DimenUtils.getScreenHeight(mContext))

        loadSplashAd?.loadAd(adConfig, binding.splashContainer)
    }

    override fun initListener() {
        binding.startTime.setOnClickListener {
            startMain(0)
        }
    }

    private fun startMain(delay: Long) {
        // Posting through weakHandler defers the switch. Calling finish() after starting
        // MainActivity drops the splash from the back stack, so going back from the main screen
        // does not return here.
        weakHandler.postDelayed({
            startActivity(Intent(mContext, MainActivity::class.java))
            finish()
        }, delay)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad loader, if one was ever created, when the screen is torn down.
        loadSplashAd?.destroy()
    }

    /**
     * Back presses are ignored, so this screen is left only through startMain or a declined
     * dialog.
     */
    override fun onBackPressed() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Declining the agreement closes the app; nothing is initialized.
        if (resultCode != Activity.RESULT_OK) {
            // Declining calls finish() before InitHolder and init() can run.
            finish()
            return
        }
        val channel = SystemUtil.getInstance().channel
        val appContext = AppContext.getAppContext() as Application
        InitHolder.getInstance().init(appContext, channel)
        init()
    }

    companion object {
        const val requestCode = 1001
    }
}
