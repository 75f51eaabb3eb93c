package com.welreto.app.widget.dialog

import com.welreto.app.data.DataManager
import com.welreto.app.eventbus.BackgroundTempleteEvent
import com.welreto.app.ui.photo.PhotoResultActivity

import org.greenrobot.eventbus.EventBus

/**
 * Reads backgroundTempleteEvent at run time, not when scheduled; without one, the config's default
 * background is posted.
 */
internal class StickyEventRunnable(private val activity: PhotoResultActivity) : Runnable {
    override fun run() {
        (activity.backgroundTempleteEvent ?: DataManager.getInstance().backgroundTemplete?.let { BackgroundTempleteEvent(it) })
            ?.let { EventBus.getDefault().postSticky(it) }
    }

}
