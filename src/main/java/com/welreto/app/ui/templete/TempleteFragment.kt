/*
 * Shows the change-background tab as a ViewPager with a tab strip. Its own TempleteTypeViewModel
 * loads the category list, and every list it posts replaces the pager's adapter with one
 * TempleteTypeFragment per category. initData and initListener reach the ViewModel through the
 * field initView sets, and do nothing while it is null.
 */
package com.welreto.app.ui.templete

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welreto.app.FragmentBindingDelegate
import com.welreto.app.app.R
import com.welreto.app.app.databinding.TempleteFragmentBinding
import com.welreto.app.base.viewbinding.BaseFragment

/**
 * The change-background tab: one page of backgrounds per category from the server, the
 * categories' names as tabs. Only the page shown is resumed, so each loads when first shown.
 */
class TempleteFragment : BaseFragment(R.layout.templete_fragment) {

    private val binding by FragmentBindingDelegate(TempleteFragmentBinding::class.java)
    private var templeteViewModel: TempleteTypeViewModel? = null

    override fun initView() {
        // Scoped to this fragment, so the categories are fetched per fragment instance and survive
        // configuration changes.
        templeteViewModel = ViewModelProvider(this).get(TempleteTypeViewModel::class.java)
        // Linked once here, the tab strip refreshes its titles from whatever adapter the pager
        // gets later.
        binding.tabLaout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        templeteViewModel?.getBackgroundTabs()
    }

    override fun initListener() {
        templeteViewModel?.backgroundTabs?.observe(viewLifecycleOwner, Observer { tabs ->
            // All pages keep their views, so a page's list is never rebuilt while it is kept.
            binding.viewPager.offscreenPageLimit = tabs.size.coerceAtLeast(1)
            binding.viewPager.adapter = object :
                FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = tabs.size
                override fun getItem(position: Int): Fragment = TempleteTypeFragment.getInstance(tabs[position])
                override fun getPageTitle(position: Int) = tabs[position].name
            }
        })
    }

    companion object {
        fun getInstance(): TempleteFragment {
            return TempleteFragment().apply { arguments = Bundle() }
        }
    }
}
