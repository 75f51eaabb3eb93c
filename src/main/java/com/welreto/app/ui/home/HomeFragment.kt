/*
 * Hosts the home screen: a two-column grid of home items plus a banner, both fed by LiveData from
 * HomeViewModel. initListener relies on initView having created the view model first, since
 * otherwise the safe calls skip attaching the observers. Item clicks, the settings icon and, in
 * debug builds, the app-name icon lead to other screens or a dialog.
 */
package com.welreto.app.ui.home

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.basic.core.app.Config
import com.welreto.app.FragmentBindingDelegate
import com.welreto.app.adapter.HomeAdapter
import com.welreto.app.app.R
import com.welreto.app.app.databinding.MainFragmentBinding
import com.welreto.app.base.viewbinding.BaseFragment
import com.welreto.app.entity.HomeItem
import com.welreto.app.ui.setting.SettingActivity
import com.welreto.app.utils.Utils
import com.welreto.app.widget.dialog.ChangeBackgroundDialog

class HomeFragment : BaseFragment(R.layout.main_fragment) {

    private val mainFragmentBinding by FragmentBindingDelegate(MainFragmentBinding::class.java)
    private val mAdapter = HomeAdapter()
    private var homeViewModel: HomeViewModel? = null

    override fun initData() {

    }

    override fun initView() {
        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with the host activity.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        mainFragmentBinding.homeRv.apply {
            addItemDecoration(HomeItemDecoration())
            layoutManager = GridLayoutManager(this@HomeFragment.context, 2)
            adapter = mAdapter
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebinds all rows each time the fragment becomes visible again.
        mAdapter.notifyDataSetChanged()
    }

    override fun initListener() {

        // Observers are tied to this fragment's lifecycle, so updates arrive only while it is at
        // least started.
        homeViewModel?.homeItem?.observe(this@HomeFragment, Observer { mAdapter.setNewData(it) })

        homeViewModel?.banners?.observe(this, HomeBannersObserver(this))

        // The background picker is only reachable in debug builds
        mainFragmentBinding.homeAppNameIv.setOnClickListener {
            if (Config.DEBUG) {
                ChangeBackgroundDialog().show(childFragmentManager, "")
            }
        }

        mainFragmentBinding.homeSettingIv.setOnClickListener {
            SettingActivity.action(context)
        }

        // The clicked row is cast to HomeItem, and only its type is forwarded, so where the click
        // leads depends on that field alone.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as HomeItem
            Utils.functionJump(context, item.type)
        }
    }

    companion object {
        fun getInstance(): HomeFragment {
            // Attaches an empty arguments Bundle, so arguments is not null for this instance.
            return HomeFragment().apply { arguments = Bundle() }
        }
    }

}
