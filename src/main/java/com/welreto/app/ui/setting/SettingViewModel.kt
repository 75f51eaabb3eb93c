/*
 * Supplies the settings screen with a fixed list of four entries, each identified only by its
 * title string. The list is built once in the constructor and exposed read-only.
 */
package com.welreto.app.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.basic.core.base.BaseViewModel
import com.welreto.app.app.R
import com.welreto.app.entity.LayoutElementParcelable

/**
 * 设置界面ViewModel: the entries of the settings list.
 */
class SettingViewModel : BaseViewModel() {

    private val mEles = MutableLiveData<MutableList<LayoutElementParcelable>>()

    init {
        // The screen shows the entries in this order.
        mEles.value = arrayListOf(
            LayoutElementParcelable(R.string.setting_privacy_agreement),
            LayoutElementParcelable(R.string.setting_agreement),
            LayoutElementParcelable(R.string.setting_feed_back),
            LayoutElementParcelable(R.string.setting_about_us)
        )
    }

    val eles: LiveData<MutableList<LayoutElementParcelable>>
        get() = this.mEles
}
