/*
 * Shows the sign-in screen and works only through EventBus. A tap on the button posts
 * WXStartLoginEvent for another subscriber to start sign-in. The screen stays open until a
 * LoginSuccessEvent comes back.
 */
package com.welreto.app.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.basic.core.base.BaseEvent
import com.welreto.app.app.databinding.LoginActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity
import com.welreto.app.eventbus.LoginSuccessEvent
import com.welreto.app.eventbus.WXStartLoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录界面: the WeChat button asks the main screen to start WeChat sign-in; the screen closes on
 * the cancel icon or once the user is signed in.
 */
class LoginActivity : BaseActivity() {

    private lateinit var binding: LoginActivityBinding

    /**
     * onEventMainThread receives nothing unless the activity is registered with EventBus, which
     * this flag requests.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.loginWxBtn.setOnClickListener { EventBus.getDefault().post(WXStartLoginEvent()) }
        binding.loginCancelIconIv.setOnClickListener { finish() }
    }

    /**
     * The handler takes every BaseEvent, so it filters for LoginSuccessEvent. MAIN delivery lets
     * finish run on the main thread whichever thread posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BaseEvent) {
        if (event is LoginSuccessEvent) {
            finish()
        }
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }
}
