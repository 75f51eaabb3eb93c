/*
 * Rebuilds the home banner's adapter each time the observed banner list changes, loading each
 * banner's image with GlideUtils and sending taps to HomeBannerClickListener.
 */
package com.welreto.app.ui.home

import androidx.lifecycle.Observer
import com.welreto.app.app.R
import com.welreto.app.entity.http.Banner
import com.welreto.app.utils.GlideUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Shows the server's banners in the home banner; a tap opens the banner's function.
 */
internal class HomeBannersObserver(private val fragment: HomeFragment) : Observer<List<Banner>> {

    override fun onChanged(banners: List<Banner>?) {
        // The view is looked up on each change, and requireView throws if the fragment has no view
        // at that moment.
        val homeBanner: com.youth.banner.Banner<Any?, BannerImageAdapter<Any?>> =
            fragment.requireView().findViewById(R.id.home_banner)
        homeBanner.setAdapter(object : BannerImageAdapter<Any?>(banners) {
            override fun onBindView(holder: BannerImageHolder, data: Any?, position: Int, size: Int) {
                // The adapter is typed Any?, so each item is cast back to Banner.
                GlideUtils.load(holder.itemView.context, (data as Banner).image, holder.imageView)
            }
        }).setOnBannerListener(HomeBannerClickListener(fragment))
    }
}
