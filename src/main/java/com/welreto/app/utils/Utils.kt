/*
 * Starts the app's photo functions from one place. Each FunctionType maps to a statistics event
 * and a title string. Every entry path ends in functionJump(context, type), which logs the event,
 * posts the result screen's ad configs as a sticky event and opens CameraActivity with the title.
 * The other overloads only add a step before that: posting the chosen background template as a
 * sticky event.
 */
package com.welreto.app.utils

import android.content.Context
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.welreto.app.app.R
import com.welreto.app.data.DataManager
import com.welreto.app.entity.FunctionType
import com.welreto.app.entity.http.BackgroundTemplete
import com.welreto.app.eventbus.BackgroundTempleteEvent
import com.welreto.app.eventbus.PhotoResultAdConfigEvent
import com.welreto.app.ui.camera.CameraActivity
import org.greenrobot.eventbus.EventBus

object Utils {

    /**
     * Each function's statistics event and its title, the string PhotoResultActivity tells the
     * functions apart by.
     */
    private val functions = mapOf(
        FunctionType.TYPE_CHANGE to Pair(Event.CHANGE_BACKGROUND, R.string.main_change_background),
        FunctionType.TYPE_CHILD_CAMERA to Pair(Event.HOME_CHILD_CAMERA, R.string.home_child_camera_title),
        FunctionType.TYPE_PAST_LIFE to Pair(Event.HOME_PAST_LIFE, R.string.home_past_life_title),
        FunctionType.TYPE_AGING_CAMERA to Pair(Event.HOME_AGING_CAMERA_TITLE, R.string.home_aging_camera_title),
        FunctionType.TYPE_SCHOOL_TIME to Pair(Event.HOME_SCHOOL_TIME, R.string.home_school_time_title),
        FunctionType.TYPE_COMIC_FACE to Pair(Event.HOME_COMIC_FACE_TITLE, R.string.home_comic_face_title),
        FunctionType.TYPE_AGE_TEST to Pair(Event.HOME_AGE_TEST_TITLE, R.string.home_age_test_title),
        FunctionType.TYPE_EXOTIC to Pair(Event.HOME_EXOTIC, R.string.home_exotic_title),
        FunctionType.TYPE_FAMOUS_PAINTING to Pair(Event.HOME_FAMOUS_PAINTING, R.string.home_famous_painting_title)
    )

    /**
     * Opens a function: logs its event, hands the result screen its ad configs and lets the user
     * take or pick the picture (CameraActivity, whose album button picks one). An unknown type
     * opens nothing.
     */
    fun functionJump(context: Context?, type: Int) {
        // An unknown type returns before anything is logged or posted.
        val function = functions[type] ?: return
        // With a null context nothing is logged or posted here, but a background posted earlier by
        // the template overload stays on the bus.
        context?.let {
            EventStatisticsUtil.onEvent(it, function.first)
            val dataManager = DataManager.getInstance()
            // Sticky, so the result screen opened later still receives the configs when it
            // registers. Each call replaces the previous sticky event of this class.
            EventBus.getDefault().postSticky(
                PhotoResultAdConfigEvent(
                    dataManager.getAdConfigFormKey("result_chakan"),
                    dataManager.getAdConfigFormKey("result_back_interaction")
                )
            )
            // The title is turned into a string here, and the camera gets that string rather than
            // the type.
            CameraActivity.action(it, it.getString(function.second))
        }
    }

    /**
     * A banner's function; its background is used only by the change-background function.
     */
    fun functionJump(context: Context?, ftype: Int, fname: String?, tpldata: BackgroundTemplete?) {
        LogcatUtil.d("banner $ftype $fname")
        // Only the change-background type takes the banner's template; every other type goes
        // through the plain jump.
        if (ftype == FunctionType.TYPE_CHANGE) {
            functionJump(context, ftype, tpldata)
        } else {
            functionJump(context, ftype)
        }
    }

    /**
     * Opens the function with the chosen background, which PhotoResultActivity gets as a sticky
     * BackgroundTempleteEvent.
     */
    fun functionJump(context: Context?, type: Int, backgroundTemplete: BackgroundTemplete?) {
        // Posted before the jump, so it is already on the bus when the result screen registers. A
        // null template posts nothing, which leaves any earlier sticky template in place.
        backgroundTemplete?.let { EventBus.getDefault().postSticky(BackgroundTempleteEvent(it)) }
        functionJump(context, type)
    }
}
