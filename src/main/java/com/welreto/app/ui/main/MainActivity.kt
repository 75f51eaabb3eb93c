/*
 * Runs the app's main screen, a ViewPager of fragments paired with a bottom navigation bar, both
 * built from the tab list that MainViewModel publishes. Selecting a tab moves the pager, and
 * moving the pager checks the matching tab; reaching certain tabs shows a one-time dialog and
 * loads an interstitial ad. Login runs through EventBus events: a start event sends a WeChat auth
 * request, the auth result asks LoginViewModel for user info, and the user that comes back is
 * saved to MMKV, broadcast, and triggers the task fetch that decides whether to request the
 * new-user action. The screen also toasts when connected over 4G, hides the keyboard on taps
 * outside a focused EditText, and needs a second back press within two seconds to exit.
 */
package com.welreto.app.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ad.core.ADConfig
import com.ad.core.LoadInsertAd
import com.basic.core.base.BaseEvent
import com.basic.core.util.JsonUtil
import com.basic.core.util.KeyBoardUtil
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.basic.core.util.StatusBarUtil
import com.basic.core.util.SystemUtil
import com.basic.core.util.TimeUtils
import com.basic.core.util.ToastUtil
import com.basic.core.util.UIUtils
import com.basic.core.util.coreutil.NetworkUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.welreto.app.adapter.MainAdapter
import com.welreto.app.app.R
import com.welreto.app.app.databinding.MainActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity
import com.welreto.app.data.DataManager
import com.welreto.app.entity.MainBottomNavigationItem
import com.welreto.app.entity.TaskBean
import com.welreto.app.entity.http.UserInfo
import com.welreto.app.eventbus.LoginEvent
import com.welreto.app.eventbus.LoginSuccessEvent
import com.welreto.app.eventbus.RefreshUserInfoEvent
import com.welreto.app.eventbus.SetCurrentEvent
import com.welreto.app.eventbus.WXAuthEvent
import com.welreto.app.eventbus.WXStartLoginEvent
import com.welreto.app.ui.login.LoginActivity
import com.welreto.app.widget.dialog.ChangeBackgroundDialog
import com.welreto.app.widget.dialog.ChildCameraRecommendDialog
import com.welreto.app.wxapi.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("DEPRECATION")
class MainActivity : BaseActivity(), NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Inflating also calls setContentView, so the layout is attached the first time this property
     * is read, which in the shown code is in initView.
     */
    private val mainActivityBinding by lazy {
        MainActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private var mainViewModel: MainViewModel? = null
    private var loginViewModel: LoginViewModel? = null

    /**
     * Replaced on each tab-list emission; both listeners map tab ids to pager indexes through this
     * list, so before the first emission their loops find nothing.
     */
    private var mainBottomNavigationItems = arrayListOf<MainBottomNavigationItem>()

    private var adapter: MainAdapter? = null

    private var loadInsertAd: LoadInsertAd? = null

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows the toast.
     */
    private var firstTime: Long = 0


    /**
     * One LoadInsertAd is created lazily and reused for every tab, so onDestroy has a single
     * instance to destroy.
     */
    private fun loadInsertAd(adConfig: ADConfig?) {
        loadInsertAd = loadInsertAd ?: LoadInsertAd(mContext)
        loadInsertAd?.loadAd(adConfig, null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        UIUtils.setNavigationBarColor(this, R.color.color_white)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        this.adapter = MainAdapter(supportFragmentManager)

        mainActivityBinding.mainViewPager.adapter = adapter
        // Keeps three pages on each side of the current one alive instead of destroying their
        // views when they scroll away.
        mainActivityBinding.mainViewPager.offscreenPageLimit = 3

        // Clearing the tint list lets each tab icon keep its own colours instead of the bar's
        // selection tint.
        mainActivityBinding.navView.itemIconTintList = null
        mainActivityBinding.navView.labelVisibilityMode =
            LabelVisibilityMode.LABEL_VISIBILITY_LABELED

        MMKVUtil.encode("network_tips", true)

        weakHandler.postDelayed(Runnable { }, 1000)

        // Paired with the unregister call in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(this)

    }

    /**
     * Shown at most once per install: the MMKV flag defaults to true and is cleared before the
     * dialog is shown.
     */
    private fun cameraDialog() {
        val showDialog = MMKVUtil.decodeBoolean("camera", true)
        if (showDialog) {
            MMKVUtil.encode("camera", false)
            ChildCameraRecommendDialog().show(supportFragmentManager, "camera")
        }
    }

    private fun changeBackground() {
        val showDialog = MMKVUtil.decodeBoolean("changeBackground", true)
        if (showDialog) {
            MMKVUtil.encode("changeBackground", false)
            ChangeBackgroundDialog().show(supportFragmentManager, "camera")
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setLightMode(this)
    }

    override fun initData() {

        // Builds one menu item and one fragment per emitted tab, in list order, so menu index and
        // pager index match.
        mainViewModel?.mainBottomNavigationItems?.observe(this, object :
            Observer<MutableList<MainBottomNavigationItem>> {
            override fun onChanged(it: MutableList<MainBottomNavigationItem>) {
                // With a single tab the bar is hidden; nothing here makes it visible again.
                if (it.size == 1) {
                    mainActivityBinding.navViewLayout.visibility = View.GONE
                }
                mainBottomNavigationItems = it as ArrayList<MainBottomNavigationItem>
                adapter?.clear()
                for (index in 0 until it.size) {
                    // The tab id becomes the menu item id and the list index its order; the
                    // navigation listener matches that id to find the page.
                    mainActivityBinding.navView.menu.add(
                        Menu.NONE,
                        it[index].id,
                        index,
                        it[index].title
                    ).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    mainActivityBinding.navView.menu.getItem(index).setIcon(it[index].icon)
                    adapter?.addFragment(it[index].fragment)
                }
                adapter?.notifyDataSetChanged()
                // Takes the bar's first child as the menu view, which holds one item view per tab
                // in menu order.
                val menuView = mainActivityBinding.navView.getChildAt(0) as ViewGroup
                for (index in 0 until it.size) {
                    val child: View? = menuView.getChildAt(index)
                    val itemView: BottomNavigationItemView? =
                        child?.findViewById(it[index].id)
                    // consume long presses on the tab items
                    itemView?.setOnLongClickListener { true }
                }
            }
        })

        // Each emitted user is stored as JSON under flag_user, announced with LoginSuccessEvent,
        // and followed by a task fetch, which then drives the allTask observer below.
        loginViewModel?.userInfo?.observe(this, object : Observer<UserInfo> {
            override fun onChanged(t: UserInfo?) {
                LogcatUtil.d("登录成功")
                MMKVUtil.encode("flag_user", JsonUtil.getInstance().toJson(t))
                EventBus.getDefault().post(LoginSuccessEvent(t))
                getAllTask()
            }
        })

        // The task list itself is not read; only the stored newusertaskstatus decides. A non-zero
        // value shows a toast and stops, zero requests the newuser action with the app version
        // name.
        mainViewModel?.allTask?.observe(this, object : Observer<MutableList<TaskBean?>> {
            override fun onChanged(it: MutableList<TaskBean?>) {
                if (MMKVUtil.decodeInt("newusertaskstatus") != 0) {
                    ToastUtil.getInstance().toastShowS("您已领取过新人红包")
                    return
                }
                mainViewModel?.doAction("newuser", SystemUtil.getVersionName())
            }
        })

        loginViewModel?.refreshToken()

        // Warns once at startup when the active connection is 4G.
        if (NetworkUtils.isConnected() && NetworkUtils.is4G()) {
            ToastUtil.getInstance().toastShowS(getString(R.string.video_play_network_tips))
        }
    }

    /**
     * Single subscriber for every BaseEvent, dispatched by subtype on the main thread because
     * several branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: BaseEvent) {
        if (event is WXStartLoginEvent) {
            val wxapi = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, true)
            // Without WeChat installed no request is sent and only a toast is shown.
            if (wxapi.isWXAppInstalled) {
                val req = SendAuth.Req()
                req.apply {
                    // The auth reply is not handled here; it comes back as a WXAuthEvent, whose
                    // openid and access token go to LoginViewModel.
                    scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
                    state = "none"
                }
                wxapi.sendReq(req)
            } else {
                ToastUtil.getInstance().toastShowS(getString(R.string.wechat_not_installed))
            }
        } else if (event is WXAuthEvent) {
            loginViewModel?.userinfo(event.wxAuthBean.openid, event.wxAuthBean.access_token)
        } else if (event is SetCurrentEvent) {
            // The event's index is used directly for both pager and menu, so it must be a valid
            // tab index or getItem throws.
            mainActivityBinding.mainViewPager.currentItem = event.currentEvent
            mainActivityBinding.navView.menu.getItem(event.currentEvent).isChecked = true
        } else if (event is LoginEvent) {
            LoginActivity.startActivity(this)
        } else if (event is RefreshUserInfoEvent) {
            loginViewModel?.userinfo()
        }
    }

    override fun initListener() {

        // onPageScrolled fires on every scroll frame with position as the page at the left edge,
        // so this block runs repeatedly during a swipe; the dialogs still show only once thanks to
        // their MMKV flags, while loadInsertAd is called each time.
        mainActivityBinding.mainViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                LogcatUtil.d(position)
                mainActivityBinding.navView.menu.getItem(position).isChecked = true
                // Finds the tab at the pager position; for position 2 it branches on
                // mainBottomNavigationItems[2].id and stops.
                for (index in 0 until mainBottomNavigationItems.size) {
                    if (index == position) {
                        when (mainBottomNavigationItems[index].id) {
                            R.id.navigation_camera -> {
                                cameraDialog()
                                loadInsertAd(DataManager.getInstance()
                                    .getAdConfigFormKey("index_chapin_interaction"))
                            }
                            R.id.navigation_change_background -> {
                                changeBackground()
                                loadInsertAd(DataManager.getInstance()
                                    .getAdConfigFormKey("huanbeijing_tab_interaction"))
                            }
                            R.id.navigation_wallpaper -> {
                                loadInsertAd(DataManager.getInstance()
                                    .getAdConfigFormKey("wallpaper_tab_interaction"))
                            }
                            R.id.navigation_mine -> {
                                StatusBarUtil.setLightMode(this@MainActivity)
                            }
                            else -> {
                                StatusBarUtil.setLightMode(this@MainActivity)
                            }
                        }
                        break
                    }
                }

            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        mainActivityBinding.navView
            .setOnNavigationItemSelectedListener(object :
                BottomNavigationView.OnNavigationItemSelectedListener {
                // Returning false tells BottomNavigationView not to mark the item selected itself;
                // the pager listener sets isChecked instead. setCurrentItem with smoothScroll
                // false jumps straight to the page.
                override fun onNavigationItemSelected(it: MenuItem): Boolean {
                    LogcatUtil.d("setOnNavigationItemSelectedListener")
                    for (index in 0 until mainBottomNavigationItems.size) {
                        if (mainBottomNavigationItems[index].id == it.itemId) {
                            this@MainActivity.mainActivityBinding.mainViewPager.setCurrentItem(
                                index,
                                false
                            )
                        }
                    }
                    return false
                }

            })
    }

    override fun onBackPressed() {
        doubleClickBack()
    }

    /**
     * Example: with firstTime 0, a press at 10000 ms shows the toast and stores 10000; a press at
     * 11500 ms is 1500 ms later, not over 2000, so the activity handles back normally and exits.
     */
    private fun doubleClickBack() {
        val secondTime = System.currentTimeMillis()
        if (secondTime - firstTime > 2000) {
            ToastUtil.getInstance().toastShowS(getString(R.string.double_click_exit))
            firstTime = secondTime
        } else {
            super.onBackPressed()
        }
    }

    private var editText: EditText? = null

    /**
     * On ACTION_DOWN outside the focused EditText the keyboard is closed and focus cleared before
     * normal dispatch; other actions go to the window first and fall back to onTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE)
                if (inputMethodManager is InputMethodManager) {
                    assert(v != null)
                    KeyBoardUtil.closeKeyboard(v!!)
                    editText?.clearFocus()
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * Also remembers the focused EditText so dispatchTouchEvent can clear its focus. Bounds are
     * strict: with left 100, top 400, width 500 and height 80, a touch counts as inside only when
     * 100 < x < 600 and 400 < y < 480, so a tap at y 500 returns true.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            editText = v
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // Refreshes tasks when TimeUtils.isNextDay reports a new day under the currentTime key.
        if (TimeUtils.isNextDay("currentTime")) {
            getAllTask()
        }
    }

    private fun getAllTask() {
        mainViewModel?.getAllTask(SystemUtil.getInstance().channel)
    }

    override fun onDestroy() {
        super.onDestroy()

        loadInsertAd?.destroy()
        // Removes sticky events from the default bus as a whole, not just ones this activity
        // posted.
        EventBus.getDefault().removeAllStickyEvents()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    override fun onDisconnected() {}

    /**
     * Only 4G on mobile data produces a toast; a Wi-Fi connection is just logged.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        LogcatUtil.d("network onConnected")
        if (NetworkUtils.isMobileData() && NetworkUtils.is4G()) {
            ToastUtil.getInstance().toastShowS(getString(R.string.video_play_network_tips))
        }

        if (NetworkUtils.isWifiConnected()) {
            LogcatUtil.d("network wifi  onConnected")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogcatUtil.d("requestCode：$requestCode ${null != data}")
    }

}
