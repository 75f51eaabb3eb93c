/*
 * Shows the result of one photo feature, chosen by the title in the intent: template face fusion,
 * age test, comic face, or background change. The source photo comes from a CameraView
 * PictureResult held in DataManager, or from an image path loaded with Glide, and request stores
 * it, shows a blurred preview and asks PhotoResultViewModel for template tabs. Sticky EventBus
 * events bring in the chosen template, a background, a segmented body image and the ad config. A
 * tap on the watch-video text runs compose, which calls the view model by title, and the observers
 * in initListener show the returned image and call loaded. The fields mTitle, bitmap,
 * templeteEvent and isClick are the state shared across these paths.
 */
package com.welreto.app.ui.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe

import com.ad.core.LoadBlendAd
import com.basic.core.base.BaseEvent
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.basic.core.util.coreutil.EncodeUtils
import com.basic.core.util.coreutil.ImageUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welreto.app.app.Const
import com.welreto.app.app.R
import com.welreto.app.app.databinding.PhotoResultActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity
import com.welreto.app.base.viewbinding.inflate
import com.welreto.app.data.DataManager
import com.welreto.app.entity.bd.DetectFace
import com.welreto.app.entity.http.TempleteTab
import com.welreto.app.eventbus.BackgroundTempleteEvent
import com.welreto.app.eventbus.BodSegEvent
import com.welreto.app.eventbus.PhotoResultAdConfigEvent
import com.welreto.app.eventbus.TempleteEvent
import com.welreto.app.utils.GlideUtils
import com.welreto.app.widget.dialog.TipsDialog
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.PictureResult
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.ZoomIconEvent

import kotlin.concurrent.thread

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 合成完毕
 */
class PhotoResultActivity : BaseActivity(), View.OnClickListener {
    val binding: PhotoResultActivityBinding by inflate()

    private var loadBlendAd: LoadBlendAd? = null
    private var mTitle = ""

    /**
     * Path from the intent. It is the Glide source when there is no capture, the file decoded
     * directly for the DESK_IS_CREATE case, and the argument to bodseg.
     */
    private var mImagePath = ""

    /**
     * Set to true by watchVideo and back to false at the end of compose, which runs in one pass on
     * the main thread. While true, selectTemplete fuses the photo instead of showing a blurred
     * template preview.
     */
    private var isClick = false

    private lateinit var photoResultViewModel: PhotoResultViewModel

    private lateinit var mAdapter: PhotoResultAdapter

    /**
     * Holds the last template event, including the first one that switchTemplete does not apply,
     * so compose can still use it later.
     */
    private var templeteEvent: TempleteEvent? = null

    var backgroundTempleteEvent: BackgroundTempleteEvent? = null

    private var photoResultAdConfigEvent: PhotoResultAdConfigEvent? = null

    private var isChangeBackground = false
    var tmpFace: DetectFace? = null
    /**
     * Compared with a BodSegEvent title; on a match the local file at mImagePath is shown instead
     * of the event's base64 image.
     */
    private val DESK_IS_CREATE = "desk_is_create"
    /**
     * Current background source, updated both by BackgroundTempleteEvent and by selectTemplete in
     * background mode.
     */
    private var bgimg = ""
    /**
     * Latest source photo. It is set by request on the main thread and by the BodSegEvent worker
     * thread. It stays null until a load finishes, so fuse and the view model calls see null
     * before then.
     */
    private var bitmap: Bitmap? = null
    private var bodSegEvent: BodSegEvent? = null

    companion object {
        /**
         * Mirrored into DataManager by the second action overload; onDestroy clears both copies.
         */
        var pictureResult: PictureResult? = null

        /**
         * @param title  标题
         */
        fun action(context: Context?, isFinished: Boolean, title: String, imagePath: String) {
            // A null context does nothing. When isFinished is true the context is cast to
            // Activity, so callers must then pass an Activity.
            context?.let {
                val intent = Intent(context, PhotoResultActivity::class.java)
                intent.putExtra(Const.TITLE, title)
                intent.putExtra(Const.IMAGE_PATH, imagePath)
                context.startActivity(intent)
                if (isFinished)
                    (context as Activity).finish()
            }
        }

        /**
         * Stores the capture before the activity starts, because initView reads it from
         * DataManager rather than from the intent.
         */
        fun action(context: Context?, isFinished: Boolean, title: String, imagePath: String, data: PictureResult?) {
            pictureResult = data
            DataManager.getInstance().pictureResult = data
            action(context, isFinished, title, imagePath)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        photoResultViewModel = ViewModelProvider(this).get(PhotoResultViewModel::class.java)

        MMKVUtil.encode(Const.TEMPLETE_FIRST, true)

        // getStringExtra gives null for a missing extra, and Kotlin's toString on null yields the
        // text "null", so a missing title or path becomes that string rather than an empty one.
        mTitle = intent.getStringExtra(Const.TITLE).toString()
        LogcatUtil.d("mTitle$mTitle")
        mImagePath = intent.getStringExtra(Const.IMAGE_PATH).toString()
        setTopStyle(binding.photoResultToolbar.root, mTitle)

        val requestOptions = RequestOptions().apply {
            diskCacheStrategy(DiskCacheStrategy.NONE)
            skipMemoryCache(true)
        }
        // The adapter starts without tabs; the templeteTab observer fills it once request has
        // asked for them.
        mAdapter = PhotoResultAdapter(supportFragmentManager, mTitle)
        binding.photoResultTabLayout.setupWithViewPager(binding.photoResultViewpager)
        binding.photoResultViewpager.adapter = mAdapter

        // Background-change mode draws the cut-out person as a sticker over photoResultStickerIv,
        // so the plain image view is hidden but keeps its layout space.
        if (mTitle == getString(R.string.main_change_background)) {
            binding.stickerView.visibility = View.VISIBLE
            binding.photoResultImgIv.visibility = View.INVISIBLE
            val stickerView = binding.stickerView
            val scaleIcon = BitmapStickerIcon(ContextCompat.getDrawable(mContext, R.drawable.sticker_ic_scale), 3)
            scaleIcon.setIconEvent(ZoomIconEvent())
            stickerView.setIcons(listOf(scaleIcon))
            stickerView.setLocked(false)
            stickerView.setConstrained(true)
            stickerView.setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
                override fun onStickerAdded(sticker: Sticker) {
                }

                override fun onStickerClicked(sticker: Sticker) {
                }

                override fun onStickerDeleted(sticker: Sticker) {
                }

                override fun onStickerDragFinished(sticker: Sticker) {
                }

                // Redraws on touch so the selection handles appear at once; the other callbacks
                // take no action.
                override fun onStickerTouchedDown(sticker: Sticker) {
                    stickerView.invalidate()
                }

                override fun onStickerZoomFinished(sticker: Sticker) {
                }

                override fun onStickerFlipped(sticker: Sticker) {
                }

                override fun onStickerDoubleTapped(sticker: Sticker) {
                }
            })
        } else {
            binding.stickerView.visibility = View.GONE
            binding.photoResultImgIv.visibility = View.VISIBLE
        }

        // A capture takes priority over the image path. toBitmap decodes asynchronously to at most
        // 1000 by 1000 pixels and hands the result to request.
        val pictureResult = DataManager.getInstance().pictureResult
        if (pictureResult != null) {
            try {
                // 获取照片失败时提示
                pictureResult.toBitmap(1000, 1000, object : BitmapCallback {
                    override fun onBitmapReady(bitmap: Bitmap?) {
                        LogcatUtil.d("load")
                        request(bitmap)
                    }
                })
            } catch (e: UnsupportedOperationException) {
                // CameraView throws this when the capture cannot be decoded to a bitmap, and the
                // no-face dialog is shown instead.
                TipsDialog.action(supportFragmentManager, getString(R.string.tips_dialog_no_face_detected), getString(R.string.tips_dialog_no_face_detected_desc), mTitle)
            }

        } else if (mTitle != getString(R.string.main_change_background)) {
            GlideUtils.load(mContext, mImagePath, binding.photoResultImgIv, object : GlideUtils.CallBack {
                override fun onResourceReady(bitmap: Bitmap?) {
                    LogcatUtil.d("load")
                    request(bitmap)
                }
            })
        }

        // Only the sticky event handler sets photoResultAdConfigEvent. Without a watch-video ad
        // the text gets side margins of a tenth of the screen width; for example, a 1080 px screen
        // gives 108.0, applied as 108 px on each side.
        if (photoResultAdConfigEvent?.watchVideoAdConfig == null) { //没有广告的时候调整布局文字位置
            binding.photoResultWatchVideoTv.text = "点击查看结果"
            val screenWidth = DimenUtils.getScreenWidth(mContext)
            val margin = screenWidth * 0.1
            LogcatUtil.d("$margin ${DimenUtils.px2dp(mContext, margin.toFloat())}")
            val set = ConstraintSet()
            set.clone(binding.photoResultImgCl)
            set.setMargin(R.id.photo_result_watch_video_tv, ConstraintSet.LEFT, margin.toInt())
            set.setMargin(R.id.photo_result_watch_video_tv, ConstraintSet.RIGHT, margin.toInt())
            set.applyTo(binding.photoResultImgCl)
        }
    }

    /**
     * An event marked isFirst is only stored. Later events are applied at once with the current
     * isClick, which is false outside compose, so they show the blurred preview.
     */
    fun switchTemplete(event: TempleteEvent) {
        templeteEvent = event
        if (event.isFirst) {
            return
        }
        selectTemplete(isClick, event)
        LogcatUtil.d("selectTemplete ${event.isFirst}")
    }

    /**
     * Being sticky, this also receives events posted before the activity registered. It dispatches
     * on the event subtype, and other BaseEvent types are only logged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: BaseEvent) {
        LogcatUtil.d(event.javaClass.name)


        when (event) {
            is TempleteEvent -> {
                switchTemplete(event)
            }
            is BodSegEvent -> { //抠换背景
                LogcatUtil.d("...")
                // Decoding runs on a worker thread, and each view change goes back through
                // runOnUiThread.
                thread {
                    bodSegEvent = event
                    // Calling equals on the constant means a null title simply does not match.
                    if (DESK_IS_CREATE.equals(bodSegEvent?.title)) {
                        bitmap = BitmapFactory.decodeFile(mImagePath)
                        runOnUiThread {
                            binding.photoResultImgIv.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.05f, 5f))
                            loaded()
                        }
                        return@thread
                    }
                    // The decoded cut-out is set twice: blurred in the image view, and as a
                    // draggable DrawableSticker on the StickerView.
                    val bitmap = ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(bodSegEvent?.image))
                    this@PhotoResultActivity.bitmap = bitmap
                    runOnUiThread {
                        binding.photoResultImgIv.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.05f, 5f))
                        binding.stickerView.addSticker(DrawableSticker(BitmapDrawable(resources, bitmap)))
                        loaded()
                    }
                }
                // Removed right after the worker starts, so the same sticky event is not delivered
                // again on a later registration.
                EventBus.getDefault().removeStickyEvent(event)
            }
            is BackgroundTempleteEvent -> {
                LogcatUtil.d(event.toString())
                backgroundTempleteEvent = event
                isChangeBackground = true
                // bgimg is assigned before the posted load, so the lambda reads this event's
                // background when it runs.
                bgimg = event.backgroundTemplete.bgimg
                // A sticky event arrives before initView, and a background in Glide's memory cache
                // comes back at once, so the load starts once the screen is set up.
                weakHandler.postDelayed({
                    GlideUtils.load(mContext, bgimg, binding.photoResultStickerIv, object : GlideUtils.CallBack {
                        override fun onResourceReady(bitmap: Bitmap?) {
                            LogcatUtil.d("load")
                            request(bitmap)
                        }
                    })
                }, 0)
                // Removed so the background is not applied again on a later registration.
                EventBus.getDefault().removeStickyEvent(event)
            }
            is PhotoResultAdConfigEvent -> {
                photoResultAdConfigEvent = event
                LogcatUtil.d("photoResultAdConfigEvent${photoResultAdConfigEvent?.watchVideoAdConfig?.toString()} ${photoResultAdConfigEvent?.backAdConfig?.toString()}")
            }
        }
    }

    /**
     * A null bitmap is ignored and no tabs are requested. The blurred copy goes only to the views
     * that are visible, so in background mode the background loaded into photoResultStickerIv is
     * what gets blurred. Each bitmap that arrives triggers another gettab call.
     */
    private fun request(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        this.bitmap = bitmap
        if (binding.photoResultImgIv.visibility == View.VISIBLE) {
            binding.photoResultImgIv.setImageBitmap(ImageUtils.fastBlur(this.bitmap, 0.05f, 5f))
        }
        if (binding.photoResultStickerIv.visibility == View.VISIBLE) {
            binding.photoResultStickerIv.setImageBitmap(ImageUtils.fastBlur(this.bitmap, 0.05f, 5f))
        }

        photoResultViewModel.gettab(mTitle)

    }

    /**
     * The finished state: the save button is shown and the prompt, watch-video text and progress
     * are hidden.
     */
    fun loaded() {
        binding.photoResultSaveTv.visibility = View.VISIBLE
        binding.photoResultTips.visibility = View.GONE
        binding.photoResultWatchVideoTv.visibility = View.GONE
        binding.photoResultProgressLl.visibility = View.GONE
    }

    override fun initListener() {
        binding.photoResultWatchVideoTv.setOnClickListener(this)
        binding.photoResultStickerIv.setOnClickListener(this)
        binding.photoResultSaveTv.setOnClickListener(this)

        // The fusion result is a base64 image. It is decoded off the main thread and shown
        // unblurred before loaded runs.
        photoResultViewModel.fuse.observe(this) { fuse ->
            binding.photoResultTips.visibility = View.GONE
            binding.photoResultWatchVideoTv.visibility = View.GONE

            thread {
                LogcatUtil.d("合成成功$fuse")
                val bitmap = ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(fuse))
                runOnUiThread { binding.photoResultImgIv.setImageBitmap(bitmap); loaded() }
            }
        }
        // The divider line appears only for a non-empty list, but the list is passed to the
        // adapter either way.
        photoResultViewModel.templeteTab.observe(this, object : Observer<List<TempleteTab>> {
            override fun onChanged(t: List<TempleteTab>) {
                if (!t.isNullOrEmpty()) {
                    binding.photoResultLine.visibility = View.VISIBLE
                }
                mAdapter.addData(t)
            }
        })

        // The stored bitmap, when present, is loaded after the path, so it ends up as the
        // displayed image.
        photoResultViewModel.detect.observe(this, { detect ->
            if (mImagePath != null) {
                GlideUtils.load(mContext, mImagePath, binding.photoResultImgIv)
            }
            if (bitmap != null) {
                GlideUtils.load(mContext, bitmap, binding.photoResultImgIv)
            }
            // Only the first face is labelled. The left margin is the centre of the face box, and
            // the top margin is 20 dp above the box. For example, left 100 and width 80 give 140;
            // top 300 with 20 dp at density 3 (60 px) gives 240.
            if (detect.face_list.isNotEmpty()) {
                val face = detect.face_list[0]
                tmpFace = face
                binding.photoResultImgInfoTv.visibility = View.VISIBLE
                //设置约束以及偏移量
                val set = ConstraintSet()
                set.clone(binding.photoResultImgCl)
                set.setMargin(R.id.photo_result_img_info_tv, ConstraintSet.LEFT, (face.location.left.toInt() + face.location.width / 2).toInt())
                set.setMargin(R.id.photo_result_img_info_tv, ConstraintSet.TOP, face.location.top.toInt() - DimenUtils.dp2px(mContext, 20f))
                set.applyTo(binding.photoResultImgCl)

                binding.photoResultImgInfoTv.text = face.age.toString()
                LogcatUtil.d("年龄：" + face.age)
            }
            loaded()
        })

        photoResultViewModel.selfieAnime.observe(this, {
            // The comic-face result arrives as base64 and replaces the preview unblurred.
            binding.photoResultImgIv.setImageBitmap(ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(it.image)))
            loaded()
        })

        // Every error shows the same no-face dialog and still calls loaded, so the progress view
        // does not stay up.
        photoResultViewModel.errorMessage.observe(this, {
            TipsDialog.action(supportFragmentManager, getString(R.string.tips_dialog_no_face_detected), getString(R.string.tips_dialog_no_face_detected_desc), mTitle)
            loaded()
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.photo_result_sticker_iv -> {
                // Tapping the background clears the sticker selection so its handles disappear.
                binding.stickerView.setHandlingSticker(null)
            }
            R.id.photo_result_save_tv -> {

                if (mTitle == getString(R.string.main_change_background)) {
                    // The selection is cleared before rendering so the scale handle is not drawn
                    // into the saved image.
                    binding.stickerView.setHandlingSticker(null)
                    saveBitmap(ImageUtils.view2Bitmap(binding.stickerView))
                } else if (mTitle == getString(R.string.home_age_test_title)) {
                    if (binding.photoResultImgIv.drawable == null) {
                        LogcatUtil.d("图片为空")
                        return
                    }
                    // The age test saves the whole constraint layout, so the age label placed over
                    // the face is part of the image.
                    saveBitmap(ImageUtils.view2Bitmap(binding.photoResultImgCl))
                } else {
                    if (binding.photoResultImgIv.drawable != null) {

                        // Other features save the bitmap behind the image view's drawable.
                        val bitmap = (binding.photoResultImgIv.drawable as BitmapDrawable).bitmap
                        saveBitmap(bitmap)
                    }
                }
            }
            R.id.photo_result_watch_video_tv -> {
                watchVideo()
            }
        }
    }

    /**
     * 查看广告
     */
    private fun watchVideo() {
        LogcatUtil.d("点击了查看合成结果")
        LogcatUtil.d("合成结果广告配置_${photoResultAdConfigEvent?.watchVideoAdConfig}")
        // compose runs only when no watch-video ad is configured; in that case the progress view
        // is shown first.
        isClick = true
        if (photoResultAdConfigEvent?.watchVideoAdConfig == null) {
            binding.photoResultProgressLl.visibility = View.VISIBLE
            compose()
        }
    }

    /**
     * 合成图片
     */
    private fun compose() {
        //处理合成结果
        val templeteEvent = this.templeteEvent

        // Dispatches on the title. The age and comic calls send the stored bitmap, background
        // change sends the file path, and every other title fuses the stored template.
        if (mTitle == getString(R.string.home_age_test_title)) {
            photoResultViewModel.age(bitmap)
        } else if (mTitle == getString(R.string.home_comic_face_title)) {
            photoResultViewModel.selfieAnime(bitmap)
        } else if (mTitle == getString(R.string.main_change_background)) {
            photoResultViewModel.bodseg(mImagePath)
        } else {
            if (templeteEvent != null) {
                selectTemplete(isClick, templeteEvent)
            }
            LogcatUtil.d("selectTemplete")
        }
        // Reset so that later template switches go back to showing a blurred preview.
        isClick = false
    }

    /**
     * 选择模板
     */
    private fun selectTemplete(isClicke: Boolean, event: TempleteEvent) {
        // For the fusion features a click with a loaded photo sends the template image and the
        // photo to fuse. Otherwise it shows the blurred template with the prompt and hides save.
        // In background mode it loads the template's background, drops existing stickers, blurs it
        // and shows the prompt.
        LogcatUtil.d("${mTitle != getString(R.string.main_change_background)} $isClicke ${bitmap != null}")
        if (mTitle != getString(R.string.main_change_background)) {
            LogcatUtil.d("${isClicke} ${bitmap != null}")
            if (isClicke && bitmap != null) {
                photoResultViewModel.fuse(event.templete.tplimg, bitmap!!)
            } else {
                binding.photoResultTips.visibility = View.VISIBLE
                binding.photoResultWatchVideoTv.visibility = View.VISIBLE
                binding.photoResultSaveTv.visibility = View.INVISIBLE
                GlideUtils.load(mContext, event.templete.tplimg, binding.photoResultImgIv, object : GlideUtils.CallBack {
                    override fun onResourceReady(bitmap: Bitmap?) {
                        binding.photoResultImgIv.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.05f, 5f))
                    }
                })
            }
        } else {
            bgimg = event.templete.bgimg
            GlideUtils.load(mContext, event.templete.bgimg, binding.photoResultStickerIv, object : GlideUtils.CallBack {
                override fun onResourceReady(bitmap: Bitmap?) {
                    LogcatUtil.d("load")
                    binding.stickerView.removeAllStickers()
                    binding.photoResultStickerIv.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.05f, 5f))
                    binding.photoResultSaveTv.visibility = View.INVISIBLE
                    binding.photoResultTips.visibility = View.VISIBLE
                    binding.photoResultWatchVideoTv.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * 保存照片
     */
    private fun saveBitmap(bitmap: Bitmap) {
        // The album write runs on a worker thread as JPEG, and the UI thread only logs afterwards.
        thread {
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
            runOnUiThread {
                LogcatUtil.d("保存成功")
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun initData() {
    }

    /**
     * Returning true makes the base activity register this screen with EventBus, which the sticky
     * subscriber needs.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears both copies of the capture so a later launch without one falls back to the image
        // path.
        DataManager.getInstance().setPictureResult(null)
        pictureResult = null
    }
}
