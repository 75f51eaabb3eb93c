/*
 * Fetches the category list once and builds a ViewPager with one WallpaperTabContentFragment per
 * category, the TabLayout taking its titles from the pager adapter. Each page gets its tab through
 * its arguments and loads its own data; this fragment's model serves only the category list.
 */
package com.welreto.app.ui.wallpaper

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welreto.app.FragmentBindingDelegate
import com.welreto.app.app.R
import com.welreto.app.app.databinding.WallpaperTabFragmentBinding
import com.welreto.app.base.viewbinding.BaseFragment

/**
 * The wallpaper tab: one page of thumbnails per category from the server, the categories' names
 * as tabs. Only the page shown is resumed, so each loads when first shown.
 */
class WallpaperTabFragment : BaseFragment(R.layout.wallpaper_tab_fragment) {

    private val binding by FragmentBindingDelegate(WallpaperTabFragmentBinding::class.java)
    private var wallpaperViewModel: WallpaperViewModel? = null

    override fun initView() {
        wallpaperViewModel = ViewModelProvider(this).get(WallpaperViewModel::class.java)
        // Linked before any adapter exists. The TabLayout picks up the adapter set later and
        // builds its tabs from getPageTitle.
        binding.tabLaout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        wallpaperViewModel?.getWallpaperTabs()
    }

    override fun initListener() {
        wallpaperViewModel?.wallpaperTabs?.observe(viewLifecycleOwner, Observer { tabs ->
            // All pages keep their views, so a page's list is never rebuilt while it is kept.
            binding.viewPager.offscreenPageLimit = tabs.size.coerceAtLeast(1)
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pages that are not shown stop at
            // STARTED. So only the visible page resumes and triggers its first load.
            binding.viewPager.adapter = object :
                FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = tabs.size
                // Called only when the pager has no fragment yet for that position;
                // FragmentPagerAdapter reuses a kept fragment by its tag.
                override fun getItem(position: Int): Fragment = WallpaperTabContentFragment.getInstance(tabs[position])
                override fun getPageTitle(position: Int) = tabs[position].name
            }
        })
    }

    companion object {
        fun getInstance(): WallpaperTabFragment {
            return WallpaperTabFragment().apply { arguments = Bundle() }
        }
    }
}
