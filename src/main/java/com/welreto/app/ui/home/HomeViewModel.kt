/*
 * Holds the home screen's two lists: a fixed grid of functions built in the constructor and the
 * banners fetched from the app's server. Both are exposed read-only as LiveData. The banner
 * request starts as soon as the ViewModel is created, so an observing screen gets the grid at once
 * and the banners when the reply arrives.
 */
package com.welreto.app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.basic.core.base.BaseViewModel
import com.basic.core.util.RxUtils2
import com.welreto.app.app.R
import com.welreto.app.entity.FunctionType
import com.welreto.app.entity.HomeItem
import com.welreto.app.entity.http.Banner
import com.welreto.app.entity.http.HttpResult
import com.welreto.app.http.BaseObserver
import com.welreto.app.http.RetrofitHelper2

/**
 * 首页ViewModel: the functions of the grid and the server's banners.
 */
class HomeViewModel : BaseViewModel() {

    private val mHomeItem = MutableLiveData<List<HomeItem>>()
    private val mBanners = MutableLiveData<List<Banner>>()

    val homeItem: LiveData<List<HomeItem>>
        get() = this.mHomeItem
    val banners: LiveData<List<Banner>>
        get() = this.mBanners

    init {
        // The grid shows the functions in the order of this list; each entry pairs a function type
        // with its title string and icon.
        mHomeItem.value = listOf(
            HomeItem(FunctionType.TYPE_CHILD_CAMERA, R.string.home_child_camera_title, R.drawable.home_child_camera),
            HomeItem(FunctionType.TYPE_PAST_LIFE, R.string.home_past_life_title, R.drawable.home_past_life),
            HomeItem(FunctionType.TYPE_AGING_CAMERA, R.string.home_aging_camera_title, R.drawable.home_aging_camera),
            HomeItem(FunctionType.TYPE_SCHOOL_TIME, R.string.home_school_time_title, R.drawable.home_school_time),
            HomeItem(FunctionType.TYPE_COMIC_FACE, R.string.home_comic_face_title, R.drawable.home_comic_face),
            HomeItem(FunctionType.TYPE_AGE_TEST, R.string.home_age_test_title, R.drawable.home_age_test),
            HomeItem(FunctionType.TYPE_EXOTIC, R.string.home_exotic_title, R.drawable.home_exotic),
            HomeItem(FunctionType.TYPE_FAMOUS_PAINTING, R.string.home_famous_painting_title, R.drawable.home_famous_painting)
        )
        // Starting the request here means every new instance fetches banners once; getBanners
        // stays public so a screen can ask again.
        getBanners()
    }

    fun getBanners() {
        RetrofitHelper2.getRetrofiService().banners
            .compose(RxUtils2.rxSchedulerHelper())
            .subscribe(object : BaseObserver<HttpResult<List<Banner>>>() {
                override fun onSuccess(t: HttpResult<List<Banner>>?) {
                    // A reply without data posts null, so observers must accept a null list; a
                    // failed request posts nothing here.
                    mBanners.value = t?.data
                }
            })
    }
}
