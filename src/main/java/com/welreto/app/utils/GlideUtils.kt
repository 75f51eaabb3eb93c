/*
 * Wraps Glide for callers that pass any model Glide accepts. One overload puts the result straight
 * into an ImageView; the other decodes a bitmap and hands it to a callback.
 */
package com.welreto.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Image loading: a url, a file path or a bitmap into an ImageView, or as a bitmap to a CallBack.
 */
object GlideUtils {

    interface CallBack {
        fun onResourceReady(bitmap: Bitmap?)
    }

    fun load(context: Context, any: Any?, imageView: ImageView) {
        Glide.with(context).load(any).into(imageView)
    }

    /**
     * The loaded bitmap goes to callBack, which decides what imageView shows.
     */
    fun load(context: Context, any: Any?, imageView: ImageView, callBack: CallBack) {
        // A CustomTarget made per call is not bound to imageView, so reusing that view cancels
        // nothing and imageView is never used. callBack hears only of a successful load.
        Glide.with(context).asBitmap().load(any).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callBack.onResourceReady(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
