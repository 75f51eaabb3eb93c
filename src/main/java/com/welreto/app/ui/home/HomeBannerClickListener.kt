/*
 * Routes a banner click to Utils.functionJump using the owning fragment's context and the clicked
 * Banner's fields.
 */
package com.welreto.app.ui.home

import com.welreto.app.entity.http.Banner
import com.welreto.app.utils.Utils
import com.youth.banner.listener.OnBannerListener

internal class HomeBannerClickListener(private val fragment: HomeFragment) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
        // Any item that is not a Banner, including null, makes this cast throw.
        val banner: Banner = data as Banner
        Utils.functionJump(
            fragment.context,
            banner.ftype,
            banner.fname,
            banner.tpldata
        )
    }
}
