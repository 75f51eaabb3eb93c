/*
 * Lists the device's images as file paths in a three-column grid, and starts PhotoResultActivity
 * with the tapped path and the function's title. initData checks the read permission and loads at
 * once when it is granted; otherwise the load waits for the permission answer. The query reads the
 * media store's file-path column, newest first.
 */
package com.welreto.app.ui.photo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.welreto.app.app.Const
import com.welreto.app.app.R
import com.welreto.app.app.databinding.PhotoSelectActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity

/**
 * 选择照片: the device's pictures, newest first; a tap hands the picture to PhotoResultActivity.
 */
class PhotoSelectActivity : BaseActivity() {

    /**
     * Touching binding the first time also sets the content view, so the first access, in
     * initView, is what puts the layout on screen.
     */
    private val binding by lazy {
        PhotoSelectActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val mAdapter = PhotoSelectAdapter()

    private var mTitle = ""

    override fun initView(savedInstanceState: Bundle?) {
        // toString on a missing extra yields the text "null" rather than an empty title.
        mTitle = intent.getStringExtra(Const.TITLE).toString()
        setTopStyle(binding.photoSelectToolbar.root, getString(R.string.photo_select_title))
        binding.photoSelectRv.layoutManager = GridLayoutManager(this, 3)
        binding.photoSelectRv.adapter = mAdapter
    }

    override fun initData() {
        // From API 33 images are read under READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadPhotos()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(permission), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        loadPhotos()
    }

    private fun loadPhotos() {
        val paths = arrayListOf<String>()
        @Suppress("DEPRECATION")
        val data = MediaStore.Images.Media.DATA
        // use closes the cursor even if reading fails; a null cursor leaves paths empty, and the
        // empty list is still set.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(data), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use {
            while (it.moveToNext()) {
                // Column 0 is the only projected column, the file path.
                paths.add(it.getString(0))
            }
        }
        mAdapter.setNewData(paths)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            PhotoResultActivity.action(this, true, mTitle, adapter.getItem(position) as String, null)
        }
    }

    companion object {
        /**
         * @param title the function's title
         */
        fun action(context: Context, title: String) {
            val intent = Intent(context, PhotoSelectActivity::class.java)
            intent.putExtra(Const.TITLE, title)
            context.startActivity(intent)
        }
    }
}
