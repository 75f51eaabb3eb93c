package com.welreto.app.eventbus

import com.basic.core.base.BaseEvent

/**
 * Switches the main screen to the tab at index currentEvent.
 */
class SetCurrentEvent(val currentEvent: Int) : BaseEvent()
