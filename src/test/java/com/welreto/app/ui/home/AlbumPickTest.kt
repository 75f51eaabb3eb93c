package com.welreto.app.ui.home

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welreto.app.TestSupport
import com.welreto.app.app.Const
import com.welreto.app.app.R
import com.welreto.app.ui.camera.CameraActivity
import com.welreto.app.ui.photo.PhotoResultActivity
import com.welreto.app.ui.photo.PhotoSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AlbumPickTest {

    /** The device's media store: the rows inserted, answered for the projection asked. */
    class MediaProvider : ContentProvider() {
        private val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.add(ContentValues(values))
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
    fun albumPickOpensTheResultWithThePathAndTitle() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val file = File(app.filesDir, "photo.png")
        file.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        @Suppress("DEPRECATION")
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DATA, file.path) })

        val title = app.getString(R.string.home_comic_face_title)
        // The camera screen's album button opens the album.
        val camera = Robolectric.buildActivity(CameraActivity::class.java,
            Intent(app, CameraActivity::class.java).putExtra(Const.TITLE, title)).setup().get()
        camera.findViewById<View>(R.id.camera_ablum_ll).performClick()
        val album = shadowOf(camera).nextStartedActivity
        assertEquals(PhotoSelectActivity::class.java.name, album.component?.className)
        val activity = Robolectric.buildActivity(PhotoSelectActivity::class.java, album).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.photo_select_rv)
        TestSupport.waitFor { rv.childCount == 1 }
        rv.getChildAt(0).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoResultActivity::class.java.name, started.component?.className)
        assertEquals(file.path, started.getStringExtra("image_path"))
        assertEquals(title, started.getStringExtra("title"))
        assertTrue(activity.isFinishing)
    }
}
