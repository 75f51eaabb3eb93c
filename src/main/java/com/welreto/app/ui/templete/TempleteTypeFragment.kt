/*
 * Shows one tab's background templates in a two-column staggered grid with pull-to-refresh and
 * load-more paging. The tab comes from a serialized BackgroundTab argument set by getInstance, and
 * its type is passed to every TempleteTypeViewModel request. Each emitted list is appended to the
 * adapter, while refresh first clears the list, so a refresh replaces the data instead of
 * duplicating it. The first request happens only in lazyLoad. Clicking a template jumps to the
 * change function with that template.
 */
package com.welreto.app.ui.templete

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.basic.core.util.DimenUtils
import com.welreto.app.FragmentBindingDelegate
import com.welreto.app.app.R
import com.welreto.app.app.databinding.TempleteTypeFragmentBinding
import com.welreto.app.base.viewbinding.BaseLazyFragment
import com.welreto.app.entity.FunctionType
import com.welreto.app.entity.http.BackgroundTab
import com.welreto.app.entity.http.BackgroundTemplete
import com.welreto.app.utils.Utils

class TempleteTypeFragment : BaseLazyFragment(R.layout.templete_type_fragment) {

    private val binding by FragmentBindingDelegate(TempleteTypeFragmentBinding::class.java)
    private var backgroundTab: BackgroundTab? = null

    private var mAdapter = TempleteTypeItemAdapter()
    private var templeteViewModel: TempleteTypeViewModel? = null

    override fun initView() {
        templeteViewModel = ViewModelProvider(this).get(TempleteTypeViewModel::class.java)
        backgroundTab =
            arguments?.getSerializable(BackgroundTab::class.java.name) as BackgroundTab
        binding.recyclerview.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mAdapter
        }
    }

    override fun initData() {
        // Each column is half the screen width minus 22dp; on a 1080px screen at density 3 that is
        // 540 - 66 = 474px.
        mAdapter.itemWidth = DimenUtils.getScreenWidth(mContext) / 2 - DimenUtils.dp2px(mContext, 22f)
    }

    override fun initListener() {

        templeteViewModel?.backgroundTempletes?.observe(this@TempleteTypeFragment, Observer {
            // addData appends, so lists accumulate until the refresh listener clears them; both
            // loading indicators stop after every emission.
            mAdapter.addData(it)
            binding.swipe.isRefreshing = false
            binding.recyclerview.setLoadingFinish()
        })

        binding.recyclerview.addItemDecoration(TempleteTypeItemDecoration())

        binding.swipe.setOnRefreshListener {
            // Clearing before the request keeps the refreshed first page from being appended after
            // stale items.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            templeteViewModel?.getRefresh(backgroundTab?.type)
        }

        binding.recyclerview.setLoadMoreListener {
            // Requests more data for the same tab type; the result arrives through the observer
            // above.
            templeteViewModel?.getBackgroundList(backgroundTab?.type)
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            Utils.functionJump(context, FunctionType.TYPE_CHANGE, adapter.getItem(position) as BackgroundTemplete)
        }
    }

    override fun myOnResume() {
    }

    override fun lazyLoad() {
        // The first fetch is made here rather than in initData, so nothing loads until
        // BaseLazyFragment calls this.
        templeteViewModel?.getRefresh(backgroundTab?.type)
    }

    companion object {

        @JvmStatic
        fun getInstance(backgroundTab: BackgroundTab?): TempleteTypeFragment {
            return TempleteTypeFragment().apply {
                // The key is the class's full name, which matches the lookup in initView.
                arguments = Bundle().apply { putSerializable(BackgroundTab::class.java.name, backgroundTab) }
            }
        }
    }

}
