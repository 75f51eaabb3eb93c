/*
 * Supplies the main screen with its bottom navigation entries and the server's task list. The
 * three tabs and their fragments are built once in the constructor, while tasks are fetched on
 * request. The new-user task's status is written to storage before the list is posted, so an
 * observer that reads storage on the post sees the fresh value. doAction reports an action to the
 * server and ignores the reply.
 */
package com.welreto.app.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.basic.core.base.BaseViewModel
import com.basic.core.util.MMKVUtil
import com.basic.core.util.RxUtils2
import com.google.gson.JsonElement
import com.welreto.app.app.R
import com.welreto.app.entity.MainBottomNavigationItem
import com.welreto.app.entity.TaskBean
import com.welreto.app.entity.http.HttpResult
import com.welreto.app.http.BaseObserver
import com.welreto.app.http.RetrofitHelper2
import com.welreto.app.ui.home.HomeFragment
import com.welreto.app.ui.templete.TempleteFragment
import com.welreto.app.ui.wallpaper.WallpaperTabFragment

/**
 * 首页ViewModel: the bottom navigation tabs and the user's tasks.
 */
class MainViewModel : BaseViewModel() {

    private val mMainBottomNavigationItems = MutableLiveData<MutableList<MainBottomNavigationItem>>()
    private val mAllTask = MutableLiveData<MutableList<TaskBean?>>()

    init {
        // Tab order here is the bottom bar's order; each fragment is created now and kept as long
        // as the ViewModel.
        mMainBottomNavigationItems.value = arrayListOf(
            MainBottomNavigationItem(R.id.navigation_camera, R.string.main_camera,
                R.drawable.tab_camera, HomeFragment.getInstance()),
            MainBottomNavigationItem(R.id.navigation_change_background, R.string.main_change_background,
                R.drawable.tab_change_background, TempleteFragment.getInstance()),
            MainBottomNavigationItem(R.id.navigation_wallpaper, R.string.main_wallpaper,
                R.drawable.tab_wallpaper, WallpaperTabFragment.getInstance())
        )
    }

    val mainBottomNavigationItems: LiveData<MutableList<MainBottomNavigationItem>>
        get() = mMainBottomNavigationItems
    val allTask: LiveData<MutableList<TaskBean?>>
        get() = mAllTask

    /**
     * Fetches the tasks; the status of the "newuser" task is kept under "newusertaskstatus",
     * where the main screen reads it.
     */
    fun getAllTask(channel: String?) {
        RetrofitHelper2.getRetrofiService().getAllTask(channel)
            .compose(RxUtils2.rxSchedulerHelper())
            .subscribe(object : BaseObserver<HttpResult<List<TaskBean>>>() {
                override fun onSuccess(t: HttpResult<List<TaskBean>>?) {
                    // A reply without data becomes an empty list, which is still posted; the copy
                    // is typed with nullable elements to match allTask.
                    val tasks = t?.data.orEmpty().toMutableList<TaskBean?>()
                    // Only the first task whose action is newuser is stored; when none is in the
                    // list the stored status is left as it was.
                    tasks.find { it?.action == "newuser" }?.let {
                        MMKVUtil.encode("newusertaskstatus", it.status)
                    }
                    mAllTask.value = tasks
                }
            })
    }

    fun doAction(action: String, versionName: String?) {
        RetrofitHelper2.getRetrofiService().doAction(action, versionName)
            .compose(RxUtils2.rxSchedulerHelper())
            .subscribe(object : BaseObserver<HttpResult<JsonElement>>() {
                // The reply is not used, so success and failure look the same to the caller.
                override fun onSuccess(t: HttpResult<JsonElement>?) {
                }
            })
    }
}
