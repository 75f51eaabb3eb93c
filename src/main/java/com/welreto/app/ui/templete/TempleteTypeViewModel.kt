/*
 * Fetches the change-background categories and pages through one category's backgrounds.
 * getRefresh and getBackgroundList both go through load. load keeps the last page that returned
 * data in page, so the next call asks for the one after.
 */
package com.welreto.app.ui.templete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.basic.core.base.BaseViewModel
import com.basic.core.util.RxUtils2
import com.welreto.app.entity.http.BackgroundTab
import com.welreto.app.entity.http.BackgroundTemplete
import com.welreto.app.entity.http.HttpResult
import com.welreto.app.http.BaseObserver
import com.welreto.app.http.RetrofitHelper2

/**
 * The change-background tab's data: the categories, and one category's backgrounds page by page.
 * Each reply posts just the page it got (empty when the request failed).
 */
class TempleteTypeViewModel : BaseViewModel() {

    private val mBackgroundTabs = MutableLiveData<List<BackgroundTab>>()
    private val mBackgroundTempletes = MutableLiveData<List<BackgroundTemplete>>()
    /**
     * Starts at 1, so the first getBackgroundList asks for page 2; it moves only on successful
     * replies.
     */
    private var page = 1

    val backgroundTabs: LiveData<List<BackgroundTab>>
        get() = mBackgroundTabs
    val backgroundTempletes: LiveData<List<BackgroundTemplete>>
        get() = mBackgroundTempletes

    fun getBackgroundTabs() {
        RetrofitHelper2.getRetrofiService().backgroundTabs
            .compose(RxUtils2.rxSchedulerHelper())
            .subscribe(object : BaseObserver<HttpResult<List<BackgroundTab>>>() {
                override fun onSuccess(t: HttpResult<List<BackgroundTab>>?) {
                    mBackgroundTabs.value = t?.data ?: listOf()
                }
            })
    }

    /** Loads the first page again. */
    fun getRefresh(type: String?) {
        load(type, 1)
    }

    /** Loads the page after the last one loaded. */
    fun getBackgroundList(type: String?) {
        load(type, page + 1)
    }

    private fun load(type: String?, page: Int) {
        RetrofitHelper2.getRetrofiService().getBackgroundList(type, page)
            .compose(RxUtils2.rxSchedulerHelper())
            .subscribe(object : BaseObserver<HttpResult<List<BackgroundTemplete>>>() {
                override fun onSuccess(t: HttpResult<List<BackgroundTemplete>>?) {
                    val list = t?.data ?: listOf()
                    if (page == 1 || list.isNotEmpty()) {
                        // page here is the parameter, so the qualified name is needed to reach the
                        // field. Example: with page 3 loaded, a request for 4 that comes back
                        // empty keeps 3, so the next call asks for 4 again. Page 1 is always kept,
                        // which resets paging on refresh.
                        this@TempleteTypeViewModel.page = page
                    }
                    mBackgroundTempletes.value = list
                }

                override fun onError() {
                    // A failure posts an empty list but keeps page as it was.
                    mBackgroundTempletes.value = listOf()
                }
            })
    }
}
