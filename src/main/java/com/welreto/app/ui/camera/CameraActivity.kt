/*
 * Runs a CameraView preview for one function, whose title arrives as an extra and is shown in the
 * toolbar. The shutter button's takePicture leads to onPictureTaken, which writes the shot to a
 * cache file and opens PhotoResultActivity with the title, the file path and the result. The album
 * button sends the same title to PhotoSelectActivity instead.
 */
package com.welreto.app.ui.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welreto.app.app.Const
import com.welreto.app.app.databinding.CameraActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity
import com.welreto.app.ui.photo.PhotoResultActivity
import com.welreto.app.ui.photo.PhotoSelectActivity
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.FileCallback
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Audio
import java.io.File

/**
 * 拍照: takes the picture for a function (or opens the album) and hands it to PhotoResultActivity.
 */
class CameraActivity : BaseActivity() {

    private val binding by lazy {
        CameraActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private var mTitle = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Without the extra, getStringExtra gives null and toString() turns it into the text
        // "null"; action() always puts the extra.
        mTitle = intent.getStringExtra(Const.TITLE).toString()
        setTopStyle(binding.cameraTop.root, mTitle)
        // Pictures only: with audio on, CameraView wants the RECORD_AUDIO permission.
        binding.camera.audio = Audio.OFF
        // The camera opens and closes with this screen's lifecycle (asking for the permission).
        binding.camera.setLifecycleOwner(this)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // The picture is also written to a file, whose path the change-background function
                // sends on.
                val file = File(cacheDir, "camera_${System.currentTimeMillis()}.jpg")
                // Each shot gets its own cache file, named by the current time in milliseconds;
                // PhotoResultActivity opens from CameraView's write callback, after the write.
                result.toFile(file, FileCallback {
                    PhotoResultActivity.action(this@CameraActivity, true, mTitle, file.path, result)
                })
            }
        })
        binding.takePicture.setOnClickListener { binding.camera.takePicture() }
        binding.cameraSwitchLl.setOnClickListener { binding.camera.toggleFacing() }
        // The album path keeps mTitle, so a picked photo serves the same function.
        binding.cameraAblumLl.setOnClickListener { PhotoSelectActivity.action(this, mTitle) }
    }

    companion object {
        /**
         * @param title the function's title
         */
        fun action(context: Context, title: String) {
            // The title comes back in initView from the Const.TITLE extra.
            val intent = Intent(context, CameraActivity::class.java)
            intent.putExtra(Const.TITLE, title)
            context.startActivity(intent)
        }
    }
}
