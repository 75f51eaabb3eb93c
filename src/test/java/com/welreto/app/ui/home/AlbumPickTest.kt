/*
 * Drives the album path and the camera path into the photo result screen and tells them apart by
 * picture width. MediaProvider is registered under the media store's authority, so the album reads
 * back the one row this test inserts, pointing at a 300x200 PNG. takePicture builds a 160x120 JPEG
 * picture result and hands it to CameraView's engine callbacks, then takes the started result
 * Intent. The result screen then runs the comic-face function against the stub server, and the
 * test reads the width of the bitmap it shows: 300 means the picked file and 160 the camera
 * picture.
 */
package com.welreto.app.ui.home

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welreto.app.TestSupport
import com.welreto.app.app.Const
import com.welreto.app.app.R
import com.welreto.app.data.DataManager
import com.welreto.app.entity.http.Token
import com.welreto.app.ui.camera.CameraActivity
import com.welreto.app.ui.photo.PhotoResultActivity
import com.welreto.app.ui.photo.PhotoSelectActivity
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.engine.CameraEngine
import com.otaliastudios.cameraview.size.Size
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AlbumPickTest {

    /** The device's media store: the rows inserted, answered for the projection asked. */
    class MediaProvider : ContentProvider() {
        private val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // A copy of the values is kept, so later changes to the caller's object do not reach
            // the stored row.
            rows.add(ContentValues(values))
            // The id is the row's 1-based position: the first insert returns the URI ending in /1.
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection).apply { rows.forEach { row -> addRow(projection!!.map { row.get(it) }) } }

        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun albumPickOpensTheResultWithThePickedPictureAndTitle() {
        val app = RuntimeEnvironment.getApplication()
        // Both read permissions are granted, since Android asks for READ_MEDIA_IMAGES on newer
        // versions and READ_EXTERNAL_STORAGE on older ones.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val file = File(app.filesDir, "photo.png").also { ImageIO.write(picture(300, 200), "png", it) }
        @Suppress("DEPRECATION")
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DATA, file.path) })

        val title = app.getString(R.string.home_comic_face_title)
        // The camera screen's album button opens the album.
        val camera = Robolectric.buildActivity(CameraActivity::class.java,
            Intent(app, CameraActivity::class.java).putExtra(Const.TITLE, title)).setup().get()
        // A camera picture taken before, delivered as the camera delivers it, is left behind.
        takePicture(camera)
        camera.findViewById<View>(R.id.camera_ablum_ll).performClick()
        // Robolectric records the started Intent instead of starting it, so the album screen is
        // built from it by hand.
        val album = shadowOf(camera).nextStartedActivity
        assertEquals(PhotoSelectActivity::class.java.name, album.component?.className)
        val activity = Robolectric.buildActivity(PhotoSelectActivity::class.java, album).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.photo_select_rv)
        // Rows load off the main thread, so the wait ends once the single inserted row has become
        // the list's only child.
        TestSupport.waitFor { rv.childCount == 1 }
        rv.getChildAt(0).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoResultActivity::class.java.name, started.component?.className)
        assertEquals(file.path, started.getStringExtra("image_path"))
        assertEquals(title, started.getStringExtra("title"))
        // The album screen finishes itself once it has handed on the picture.
        assertTrue(activity.isFinishing)

        // The result screen shows and uses the picked picture, not the camera's.
        TestSupport.useStubServer()
        // Installs one image-type token, with value t, before the result screen is built.
        DataManager.getInstance().setTokenArrayMap(listOf(Token().apply { type = "image"; value = "t" }))
        val result = Robolectric.buildActivity(PhotoResultActivity::class.java, started).setup()
        val binding = result.get().binding
        // The picked file is decoded asynchronously; the drawable appears once it is loaded.
        TestSupport.waitFor { binding.photoResultImgIv.drawable != null }
        binding.photoResultWatchVideoTv.performClick()
        // Save becomes visible only when processing has finished, so the drawable read next is the
        // processed picture.
        TestSupport.waitFor { binding.photoResultSaveTv.visibility == View.VISIBLE }
        // The width is read before the screen is destroyed; the assertion comes after teardown so
        // a failing check does not leave the screen registered.
        val shown = (binding.photoResultImgIv.drawable as BitmapDrawable).bitmap.width
        result.pause().stop().destroy() // off the event bus, for the tests after this one
        assertEquals(300, shown)
    }

    @Test
    fun cameraPictureIsShownAndReleasedWithItsResultScreen() {
        val app = RuntimeEnvironment.getApplication()
        TestSupport.useStubServer()
        DataManager.getInstance().setTokenArrayMap(listOf(Token().apply { type = "image"; value = "t" }))
        val camera = Robolectric.buildActivity(CameraActivity::class.java, Intent(app, CameraActivity::class.java)
            .putExtra(Const.TITLE, app.getString(R.string.home_comic_face_title))).setup().get()
        val result = Robolectric.buildActivity(PhotoResultActivity::class.java, takePicture(camera)).setup()
        val binding = result.get().binding
        TestSupport.waitFor { binding.photoResultImgIv.drawable != null }
        binding.photoResultWatchVideoTv.performClick()
        TestSupport.waitFor { binding.photoResultSaveTv.visibility == View.VISIBLE }
        assertEquals(160, (binding.photoResultImgIv.drawable as BitmapDrawable).bitmap.width)
        result.pause().stop().destroy()
        // Both the screen's static picture and the one held by DataManager are checked after
        // destroy.
        assertNull(PhotoResultActivity.pictureResult) // the picture is not held after its screen
        assertNull(DataManager.getInstance().pictureResult)
    }

    /** Delivers a 160x120 picture as the camera does; returns the screen the camera screen starts. */
    private fun takePicture(camera: CameraActivity): Intent {
        // The Stub's constructor is not public, so it is opened and called by reflection.
        val stub = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        // The picture bytes are a real JPEG encoded with ImageIO, with size, format and facing set
        // to match it.
        stub.data = ByteArrayOutputStream().also { ImageIO.write(picture(160, 120), "jpg", it) }.toByteArray()
        stub.size = Size(160, 120)
        stub.format = PictureFormat.JPEG
        stub.facing = Facing.BACK
        // CameraView keeps its engine callbacks in a private field; reading it lets the picture be
        // dispatched as the engine would dispatch it.
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }
            .get(camera.findViewById(R.id.camera)) as CameraEngine.Callback
        callbacks.dispatchOnPictureTaken(stub)
        var started: Intent? = null
        // Started Intents are taken from the queue until the result screen's appears; any other
        // screens started first are dropped.
        TestSupport.waitFor {
            shadowOf(camera).nextStartedActivity?.takeIf { it.component?.className == PhotoResultActivity::class.java.name }?.also { started = it } != null
        }
        return started!!
    }

    /** A picture of this size with a dark shape in its centre on white. */
    private fun picture(width: Int, height: Int) = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB).apply {
        createGraphics().apply {
            color = java.awt.Color.WHITE
            fillRect(0, 0, width, height)
            color = java.awt.Color(40, 60, 120)
            fillRect(width / 2 - 30, height / 4, 60, height / 2)
            // Releases the Graphics2D once drawing is done.
            dispose()
        }
    }
}
