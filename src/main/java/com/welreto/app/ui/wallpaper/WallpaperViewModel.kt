/*
 * Runs the wallpaper requests and publishes their results: the category list, and one category's
 * wallpapers by page number. page records the last page that came back, so getWallpaperList
 * continues after it and getRefresh restarts at 1. Observers get only the newest page and must
 * append it themselves.
 */
package com.welreto.app.ui.wallpaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.basic.core.base.BaseViewModel
import com.basic.core.util.RxUtils2
import com.welreto.app.entity.http.HttpResult
import com.welreto.app.entity.http.WallPaperTabList
import com.welreto.app.entity.http.WallpaperTab
import com.welreto.app.http.BaseObserver
import com.welreto.app.http.RetrofitHelper2

/**
 * The wallpaper tab's data: the categories, and one category's wallpapers page by page. Each reply
 * posts just the page it got (empty when the request failed); page is the last page loaded.
 */
class WallpaperViewModel : BaseViewModel() {

    private val mWallpaperTabs = MutableLiveData<List<WallpaperTab>>()
    private val mWallpapers = MutableLiveData<List<WallPaperTabList>>()
    /**
     * Public so a new screen can continue where another model stopped; WallpaperListActivity sets
     * it from the fragment's value.
     */
    var page = 1

    val wallpaperTabs: LiveData<List<WallpaperTab>>
        get() = mWallpaperTabs
    val wallpapers: LiveData<List<WallPaperTabList>>
        get() = mWallpapers

    fun getWallpaperTabs() {
        RetrofitHelper2.getRetrofiService().wallpaperTabs
            .compose(RxUtils2.rxSchedulerHelper())
            .subscribe(object : BaseObserver<HttpResult<List<WallpaperTab>>>() {
                override fun onSuccess(t: HttpResult<List<WallpaperTab>>?) {
                    // A reply without data posts an empty list, which gives a pager with no pages.
                    mWallpaperTabs.value = t?.data ?: listOf()
                }
            })
    }

    /** Loads the first page again. */
    fun getRefresh(type: String?) {
        load(type, 1)
    }

    /** Loads the page after the last one loaded. */
    fun getWallpaperList(type: String?) {
        // page moves only when a reply arrives, so a second call made meanwhile would ask for the
        // same page. LoadMoreRecyclerView's loading flag keeps that from happening.
        load(type, page + 1)
    }

    private fun load(type: String?, page: Int) {
        RetrofitHelper2.getRetrofiService().getWallpaperList(type, page)
            .compose(RxUtils2.rxSchedulerHelper())
            .subscribe(object : BaseObserver<HttpResult<List<WallPaperTabList>>>() {
                override fun onSuccess(t: HttpResult<List<WallPaperTabList>>?) {
                    val list = t?.data ?: listOf()
                    // An empty later page leaves page unchanged, so the next load-more asks for
                    // the same page again. With page 3 loaded, an empty page 4 keeps page at 3.
                    // Page 1 always counts, so a refresh resets the count even when it comes back
                    // empty.
                    if (page == 1 || list.isNotEmpty()) {
                        this@WallpaperViewModel.page = page
                    }
                    mWallpapers.value = list
                }

                override fun onError() {
                    // Failure posts an empty list, so observers still clear their loading state.
                    // page is left unchanged.
                    mWallpapers.value = listOf()
                }
            })
    }
}
