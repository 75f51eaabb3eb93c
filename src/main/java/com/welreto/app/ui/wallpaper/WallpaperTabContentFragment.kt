/*
 * Lists one category's thumbnails in a grid fed by its own WallpaperViewModel. lazyLoad asks for
 * page 1, load-more asks for the next page, and the observer appends every reply. A refresh
 * empties the grid before asking for page 1 again, so the appended reply makes a fresh list. A tap
 * passes the whole loaded list, the tapped index and the last loaded page to
 * WallpaperListActivity, which then pages on with its own model.
 */
package com.welreto.app.ui.wallpaper

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.welreto.app.FragmentBindingDelegate
import com.welreto.app.app.R
import com.welreto.app.app.databinding.WallpaperTabContentFragmentBinding
import com.welreto.app.base.viewbinding.BaseLazyFragment
import com.welreto.app.entity.http.WallPaperTabList
import com.welreto.app.entity.http.WallpaperTab

/**
 * One wallpaper category: its thumbnails, loaded when the page is first shown, three columns;
 * pull to refresh starts again from the first page, the end loads the next one. A tap opens the
 * category's wallpapers at the one tapped.
 */
class WallpaperTabContentFragment : BaseLazyFragment(R.layout.wallpaper_tab_content_fragment) {

    private val binding by FragmentBindingDelegate(WallpaperTabContentFragmentBinding::class.java)
    private var wallpaperTab: WallpaperTab? = null
    private val mAdapter = WallpaperTabContentAdapter()
    /**
     * ViewModelProvider(this) gives each category page its own model, so the page numbers and
     * replies of different categories never mix.
     */
    private var wallpaperViewModel: WallpaperViewModel? = null

    override fun initView() {
        wallpaperViewModel = ViewModelProvider(this).get(WallpaperViewModel::class.java)
        // Same key as getInstance. The tab's type goes with every request this page makes.
        wallpaperTab = arguments?.getSerializable(WallpaperTab::class.java.name) as WallpaperTab?
        binding.myRecyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.myRecyclerView.adapter = mAdapter
    }

    override fun initData() {
    }

    override fun initListener() {
        wallpaperViewModel?.wallpapers?.observe(viewLifecycleOwner, Observer {
            mAdapter.addData(it)
            // Cleared on every reply, whichever request it answers, including empty or failed
            // ones, so neither spinner nor load-more stays stuck.
            binding.mySwipeRefresh.isRefreshing = false
            binding.myRecyclerView.setLoadingFinish()
        })

        binding.mySwipeRefresh.setOnRefreshListener {
            // Cleared before the request, so the reply the observer appends becomes the whole
            // list. The grid stays empty until it arrives.
            mAdapter.setNewData(null)
            wallpaperViewModel?.getRefresh(wallpaperTab?.type)
        }

        binding.myRecyclerView.setLoadMoreListener {
            wallpaperViewModel?.getWallpaperList(wallpaperTab?.type)
        }

        // action needs an ArrayList, hence the copy. The grid has no ad rows, so the grid position
        // equals the wallpaper's index in that list.
        mAdapter.setOnItemClickListener { _, _, position ->
            WallpaperListActivity.action(
                context, wallpaperTab, ArrayList<WallPaperTabList>(mAdapter.data), position,
                wallpaperViewModel?.page ?: 1
            )
        }
    }

    override fun lazyLoad() {
        wallpaperViewModel?.getRefresh(wallpaperTab?.type)
    }

    override fun myOnResume() {
    }

    companion object {
        fun getInstance(tab: WallpaperTab): WallpaperTabContentFragment {
            return WallpaperTabContentFragment().apply {
                // Arguments survive the fragment being recreated. initView reads the tab back
                // under the same key.
                arguments = Bundle().apply { putSerializable(WallpaperTab::class.java.name, tab) }
            }
        }
    }
}
