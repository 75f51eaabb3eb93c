/*
 * Shows a category's wallpapers as a vertical pager, built first from what the caller put in the
 * intent, then extended with later pages from WallpaperViewModel as the end is reached. The rows
 * list backs the adapter and mixes WallPaperTabList rows with DrawBean ad rows. wallpaperCount
 * keeps counting across pages, so the ad spacing carries on between them. A child click on an
 * unlocked wallpaper loads its image as a bitmap and hands it to WallpaperManager. On a locked one
 * it loads a rewarded video, whose reward stores the unlock in MMKV and redraws the row.
 */
package com.welreto.app.ui.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.ad.core.LoadRewardVideoAd
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.basic.core.util.ToastUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welreto.app.app.R
import com.welreto.app.app.databinding.WallpaperListActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity
import com.welreto.app.data.DataManager
import com.welreto.app.entity.DrawBean
import com.welreto.app.entity.http.WallPaperTabList
import com.welreto.app.entity.http.WallpaperTab
import com.welreto.app.utils.GlideUtils
import java.io.IOException

/**
 * A category's wallpapers full screen, one a page, starting at the one tapped; the end loads the
 * next page. With a "wallpaper_draw" ad config a draw-ad row follows every DRAW_EVERY wallpapers.
 * A locked wallpaper's button plays the "wallpaper_chakan" rewarded video and the reward unlocks
 * it; an unlocked one's button sets it as the device wallpaper.
 */
class WallpaperListActivity : BaseActivity() {

    /**
     * The first read inflates the layout and sets it as the content view, so nothing may read
     * binding before the activity is being created.
     */
    private val binding by lazy {
        WallpaperListActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private var wallpaperViewModel: WallpaperViewModel? = null
    private var wallpaperTab: WallpaperTab? = null
    /**
     * Given to mAdapter as its data. initData searches this list for the tapped wallpaper after
     * addRows, so it must be the list the adapter appends to.
     */
    private val rows = ArrayList<MultiItemEntity>()
    private val mAdapter = WallpaperListAdapter(rows)
    /**
     * Never reset, so spacing runs on across pages. With DRAW_EVERY 5, a first page of 8 gets an
     * ad after its 5th wallpaper, and the next page's 2nd wallpaper is the 10th, so an ad follows
     * it.
     */
    private var wallpaperCount = 0
    /**
     * Held so onDestroy can release the last rewarded-video loader; watchVideo makes a new one per
     * tap.
     */
    private var loadRewardVideoAd: LoadRewardVideoAd? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The tab supplies the toolbar title and the type sent with every later page request. A
        // null tab gives an empty title and a null type.
        wallpaperTab = intent.getSerializableExtra(TAB) as WallpaperTab?
        setTopStyle(binding.wallpaperListToolbar.root, true, wallpaperTab?.name ?: "")
        binding.wallpaperLottie.visibility = View.GONE
        wallpaperViewModel = ViewModelProvider(this).get(WallpaperViewModel::class.java)
        // ViewModelProvider(this) gives this activity its own model, which would start at page 1.
        // Copying the fragment's last loaded page makes the first load-more fetch the next one,
        // e.g. page 3 after pages 1 and 2 were passed in.
        wallpaperViewModel?.page = intent.getIntExtra(PAGE, 1)

        binding.wallpaperListRecyclerview.layoutManager = LinearLayoutManager(this)
        // Each fling settles on a single row, so the list pages one wallpaper at a time.
        PagerSnapHelper().attachToRecyclerView(binding.wallpaperListRecyclerview)
        binding.wallpaperListRecyclerview.adapter = mAdapter
    }

    override fun initData() {
        // The extra is the ArrayList serialized by action. Element types can't be checked at
        // runtime, and a missing extra gives an empty list.
        @Suppress("UNCHECKED_CAST")
        val wallpapers = intent.getSerializableExtra(WALLPAPERS) as List<WallPaperTabList>? ?: listOf()
        addRows(wallpapers)
        // POSITION indexes the wallpapers without ad rows, so the row is found by identity in rows
        // instead. With an ad after every 5, position 5 is row 6. An out-of-range position gives
        // null, indexOfFirst returns -1, and coerceAtLeast(0) scrolls to the top.
        val shown = wallpapers.getOrNull(intent.getIntExtra(POSITION, 0))
        binding.wallpaperListRecyclerview.scrollToPosition(rows.indexOfFirst { it === shown }.coerceAtLeast(0))
    }

    override fun initListener() {
        // Each reply holds one page only, empty on failure, so it is appended. Clearing the
        // loading flag lets the next scroll to the end ask again, which also retries after an
        // empty or failed page.
        wallpaperViewModel?.wallpapers?.observe(this, Observer {
            addRows(it)
            binding.wallpaperListRecyclerview.setLoadingFinish()
        })

        // Asks for the page after the last one loaded. LoadMoreRecyclerView holds further requests
        // until the observer above calls setLoadingFinish.
        binding.wallpaperListRecyclerview.setLoadMoreListener {
            wallpaperViewModel?.getWallpaperList(wallpaperTab?.type)
        }

        // Ad rows fail the cast and are ignored, so only wallpaper rows react to child clicks.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val wallpaper = mAdapter.getItem(position) as? WallPaperTabList ?: return@setOnItemChildClickListener
            if (wallpaper.isShow) {
                // The image is searched for under the clicked child's parent, so the button and
                // wallpaper_list_item_img must share that parent.
                setWallpaper(wallpaper, (view.parent as View).findViewById(R.id.wallpaper_list_item_img))
            } else {
                watchVideo(wallpaper)
            }
        }
    }

    private fun addRows(wallpapers: List<WallPaperTabList>) {
        // Read on every call, so a config that appears later starts ads from the next page on.
        // wallpaperCount advances either way.
        val draw = DataManager.getInstance().getAdConfigFormKey("wallpaper_draw") != null
        val newRows = ArrayList<MultiItemEntity>()
        for (wallpaper in wallpapers) {
            newRows.add(wallpaper)
            // Counted before the test, so ads land after the 5th, 10th and so on, never at the
            // start of the list.
            wallpaperCount++
            if (draw && wallpaperCount % DRAW_EVERY == 0) {
                newRows.add(DrawBean())
            }
        }
        mAdapter.addData(newRows)
    }

    private fun watchVideo(wallpaper: WallPaperTabList) {
        loadRewardVideoAd?.destroy()
        loadRewardVideoAd = LoadRewardVideoAd(this).apply {
            rewardVideoAdListener = object : LoadRewardVideoAd.RewardVideoAdListener {
                override fun onReward() {
                    // Saved under the wallpaper's url, so the unlock outlasts this screen; isShow
                    // changes the row at once.
                    MMKVUtil.encode(wallpaper.wmurl, true)
                    wallpaper.isShow = true
                    // Looked up in the adapter's data, which includes the ad rows, so the index is
                    // the row's position on screen.
                    mAdapter.notifyItemChanged(mAdapter.data.indexOf(wallpaper))
                }

                override fun onAdClose() {
                }
            }
            loadAd(DataManager.getInstance().getAdConfigFormKey("wallpaper_chakan"), null)
        }
    }

    private fun setWallpaper(wallpaper: WallPaperTabList, imageView: ImageView) {
        // The bitmap is fetched again from the url, and this callback never touches imageView, so
        // the row's picture is left as it was.
        GlideUtils.load(mContext, wallpaper.wmurl, imageView, object : GlideUtils.CallBack {
            override fun onResourceReady(bitmap: Bitmap?) {
                // A null bitmap ends quietly, with no toast.
                bitmap ?: return
                try {
                    // Glide delivers onResourceReady on the main thread, so setBitmap runs there.
                    // An IOException becomes the failure toast.
                    WallpaperManager.getInstance(mContext).setBitmap(bitmap)
                    ToastUtil.getInstance().toastShowS(getString(R.string.wallpaper_set_success))
                } catch (e: IOException) {
                    LogcatUtil.d("set wallpaper failed: ${e.message}")
                    ToastUtil.getInstance().toastShowS(getString(R.string.wallpaper_set_failed))
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        loadRewardVideoAd?.destroy()
    }

    companion object {
        private const val TAB = "tab"
        private const val WALLPAPERS = "wallpapers"
        private const val POSITION = "position"
        private const val PAGE = "page"
        /**
         * One ad row after every 5 wallpapers, counted across pages.
         */
        private const val DRAW_EVERY = 5

        /** Opens the category at wallpapers[position]; page is the last page of them loaded. */
        fun action(context: Context?, tab: WallpaperTab?, wallpapers: ArrayList<WallPaperTabList>, position: Int, page: Int) {
            // A null context opens nothing.
            context ?: return
            val intent = Intent(context, WallpaperListActivity::class.java)
            intent.putExtra(TAB, tab)
            // Extras are serialized, so the new screen works on copies of these wallpapers.
            intent.putExtra(WALLPAPERS, wallpapers)
            intent.putExtra(POSITION, position)
            // Where load-more continues; see initView.
            intent.putExtra(PAGE, page)
            context.startActivity(intent)
        }
    }
}
