/*
 * Runs each function of the photo result screen on a generated 200x200 picture against the stub
 * server's AI endpoints. setUp resets the server, the store and sticky events, and installs face,
 * image and body tokens whose values t-face, t-image and t-body show up in the request lines. open
 * writes the picture to a file, builds the screen on it and waits until a chosen view has content.
 * The tests then tap the watch-video button to start processing and wait on visibility, sticker or
 * tab changes. tearDown destroys the last screen opened, taking it off the event bus.
 */
package com.welreto.app.ui.photo

import android.content.ContentUris
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.basic.core.util.MMKVUtil
import com.welreto.app.TestSupport
import com.welreto.app.app.R
import com.welreto.app.data.DataManager
import com.welreto.app.entity.http.BackgroundTemplete
import com.welreto.app.entity.http.Token
import com.welreto.app.eventbus.BackgroundTempleteEvent
import com.welreto.app.ui.camera.CameraActivity
import com.welreto.app.widget.dialog.TipsDialog
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The photo result screen's functions on a picked picture, with the AI service's stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhotoResultActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    /**
     * Null until open runs, so tearDown and the reopen loop only destroy a screen that exists.
     */
    private var controller: ActivityController<PhotoResultActivity>? = null

    @Before
    fun setUp() {
        server = TestSupport.useStubServer()
        MMKVUtil.clearAll()
        EventBus.getDefault().removeAllStickyEvents()
        // One token per service; each token's value becomes the access_token in that service's
        // request.
        DataManager.getInstance().setTokenArrayMap(listOf("face", "image", "body").map { Token().apply { type = it; value = "t-$it" } })
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    /** Opens the function on a 200x200 picked picture: a dark 80x120 shape at (60, 40) on white, or only white. */
    private fun open(title: Int, withShape: Boolean = true, shown: (PhotoResultActivity) -> Any? = ::shown): PhotoResultActivity {
        val image = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, 200, 200)
            color = Color(40, 60, 120)
            if (withShape) fillRect(60, 40, 80, 120)
            dispose()
        }
        // The same file name is overwritten each time, so reopening in one test uses the newest
        // picture.
        val file = File(app.filesDir, "picked.png").also { ImageIO.write(image, "png", it) }
        val intent = Intent(app, PhotoResultActivity::class.java)
            .putExtra("title", app.getString(title)).putExtra("image_path", file.path)
        controller = Robolectric.buildActivity(PhotoResultActivity::class.java, intent).setup()
        // Returns only once shown gives a non-null value, so callers can read the picture straight
        // away.
        return controller!!.get().also { activity -> TestSupport.waitFor { shown(activity) != null } }
    }

    @Test
    fun changeBackgroundPutsTheCutOutPersonOnTheChosenBackground() {
        val background = BackgroundTemplete(1, "蓝天", server.baseUrl() + "img/bg.png?c=4a90d9")
        // Posted sticky before the screen is built, so the screen receives the background when it
        // registers.
        EventBus.getDefault().postSticky(BackgroundTempleteEvent(background))
        val activity = open(R.string.main_change_background) { it.binding.photoResultStickerIv.drawable }
        activity.binding.photoResultWatchVideoTv.performClick()
        TestSupport.waitFor { activity.binding.stickerView.stickers.size == 1 }
        // The sticker is as wide as the 200 px picture, and the body segmentation request carried
        // the body token.
        assertEquals(200, activity.binding.stickerView.stickers[0].width) // the person cut out of the picture
        assertTrue(server.requests().any { it.startsWith("POST /ai/body/seg?access_token=t-body") })

        // Another background chosen (晚霞, ff8a65): it is what shows, under the prompt.
        TestSupport.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.findViewById<RecyclerView>(R.id.recyclerview)?.childCount == 2 }
        activity.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(1).performClick()
        TestSupport.waitFor { activity.binding.stickerView.stickers.isEmpty() }
        val shown = (activity.binding.photoResultStickerIv.drawable as BitmapDrawable).bitmap
        // 0xffff8a65 is a Long literal in Kotlin, as it exceeds Int.MAX_VALUE; toInt gives the
        // ARGB int with alpha ff that getPixel returns.
        assertEquals(0xffff8a65.toInt(), shown.getPixel(shown.width / 2, shown.height / 2))
    }

    @Test
    fun changeBackgroundOpenedAgainWithTheSameBackgroundGetsItsTemplates() {
        val background = BackgroundTemplete(1, "蓝天", server.baseUrl() + "img/bg.png?c=4a90d9")
        repeat(2) { // the second time, the background comes from the image cache
            // Destroys the previous round's screen first, which does nothing on the first round.
            controller?.pause()?.stop()?.destroy()
            EventBus.getDefault().postSticky(BackgroundTempleteEvent(background))
            val tabs = open(R.string.main_change_background) { it.binding.photoResultStickerIv.drawable }.binding.photoResultTabLayout
            TestSupport.waitFor { tabs.tabCount == 2 }
        }
    }

    /**
     * Byte size of the first image row in the media store, or 0 when there is no row or it cannot
     * be read.
     */
    private fun savedBytes(): Int {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        return app.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID), null, null, null)!!.use { row ->
            if (!row.moveToFirst()) 0
            else runCatching { app.contentResolver.openInputStream(ContentUris.withAppendedId(images, row.getLong(0)))!!.use { it.readBytes().size } }.getOrDefault(0)
        }
    }

    private fun shown(activity: PhotoResultActivity) = (activity.binding.photoResultImgIv.drawable as? BitmapDrawable)?.bitmap

    @Test
    fun templateFunctionFusesThePhotoIntoTheTemplateSavesItAndSwitchesTemplate() {
        val activity = open(R.string.home_child_camera_title)
        val binding = activity.binding
        TestSupport.waitFor { binding.photoResultTabLayout.tabCount == 2 }
        assertEquals("可爱", binding.photoResultTabLayout.getTabAt(0)?.text)
        // The picture is shown at less than its 200 px width before processing.
        assertTrue(shown(activity)!!.width < 200) // the photo, blurred, under the prompt
        assertEquals(View.VISIBLE, binding.photoResultWatchVideoTv.visibility)

        binding.photoResultWatchVideoTv.performClick()
        TestSupport.waitFor { binding.photoResultSaveTv.visibility == View.VISIBLE }
        // The fused picture takes the first template's width, 120.
        assertEquals(120, shown(activity)!!.width) // the fused image, of the first template's size
        assertTrue(server.requests().any { it.startsWith("POST /ai/face/merge?access_token=t-face") })

        binding.photoResultSaveTv.performClick()
        TestSupport.waitFor { savedBytes() > 0 } // the JPEG written into the device's pictures
        // Saving inserts exactly one media store row.
        assertEquals(1, shadowOf(app.contentResolver).insertStatements.size)

        val templates = activity.findViewById<RecyclerView>(R.id.recyclerview)
        TestSupport.waitFor { templates.childCount == 2 }
        // Choosing another template resets the buttons, so the new template must be processed
        // again before it can be saved.
        templates.getChildAt(1).performClick()
        assertEquals(View.VISIBLE, binding.photoResultWatchVideoTv.visibility)
        assertEquals(View.INVISIBLE, binding.photoResultSaveTv.visibility)
    }

    @Test
    fun ageTestShowsTheAgeAtTheFace() {
        val binding = open(R.string.home_age_test_title).binding
        binding.photoResultWatchVideoTv.performClick()
        TestSupport.waitFor { binding.photoResultImgInfoTv.visibility == View.VISIBLE }
        assertTrue(binding.photoResultImgInfoTv.text.matches(Regex("\\d+")))
        // The label's left margin is the face's centre: 60 + 80 / 2.
        assertEquals(100, (binding.photoResultImgInfoTv.layoutParams as ConstraintLayout.LayoutParams).leftMargin)
    }

    @Test
    fun comicFaceShowsTheComicPicture() {
        val activity = open(R.string.home_comic_face_title)
        activity.binding.photoResultWatchVideoTv.performClick()
        TestSupport.waitFor { activity.binding.photoResultSaveTv.visibility == View.VISIBLE }
        // The result keeps the 200 px width of the picked picture.
        assertEquals(200, shown(activity)!!.width)
        assertTrue(server.requests().any { it.startsWith("POST /ai/image/selfie_anime?access_token=t-image") })
    }

    @Test
    fun pictureWithoutFaceOpensTipsDialogWhoseChangeBackgroundGetsTheDefaultBackground() {
        // Sets the background the change-background screen uses when no sticky event has been
        // posted.
        DataManager.getInstance().backgroundTemplete = BackgroundTemplete(1, "蓝天", server.baseUrl() + "img/bg.png?c=4a90d9")
        // An all-white picture with no shape, so processing finds nothing to work on and opens the
        // tips dialog.
        val activity = open(R.string.home_comic_face_title, withShape = false)
        activity.binding.photoResultWatchVideoTv.performClick()
        TestSupport.waitFor { activity.supportFragmentManager.fragments.any { it is TipsDialog } }

        activity.supportFragmentManager.fragments.first { it is TipsDialog }.requireView().findViewById<View>(R.id.tips_dialog_sure).performClick()
        // The dialog's sure button starts the camera screen.
        assertEquals(CameraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Robolectric does not destroy a finishing screen by itself, so the test does it before
        // opening the next one.
        if (activity.isFinishing) controller!!.pause().stop().destroy() // the host ends a finished screen
        // Two seconds of looper time let delayed work from the closed screen run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // No sticky event was posted, so the tabs can only load from the default background set
        // above.
        val next = open(R.string.main_change_background) { it.binding.photoResultStickerIv.drawable }
        TestSupport.waitFor { next.binding.photoResultTabLayout.tabCount == 2 }
    }
}
