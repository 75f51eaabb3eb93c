package com.welreto.app.widget.dialog

import com.welreto.app.ui.photo.PhotoResultActivity

import org.greenrobot.eventbus.EventBus

/**
 * Reads backgroundTempleteEvent at run time, not when scheduled.
 */
internal class StickyEventRunnable(private val activity: PhotoResultActivity) : Runnable {
    override fun run() {
        EventBus.getDefault().postSticky(activity.backgroundTempleteEvent)
    }

}
