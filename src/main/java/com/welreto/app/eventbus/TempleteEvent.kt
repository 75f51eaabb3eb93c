package com.welreto.app.eventbus

import com.basic.core.base.BaseEvent
import com.welreto.app.entity.http.Templete

/**
 * A template chosen on the photo result screen; isFirst marks the one shown first, before any tap.
 */
data class TempleteEvent(val templete: Templete, val isFirst: Boolean) : BaseEvent()
