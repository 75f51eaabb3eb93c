package com.welreto.app.eventbus

import com.basic.core.base.BaseEvent
import com.welreto.app.entity.http.BackgroundTemplete

/**
 * The background chosen for the change-background function (posted sticky for PhotoResultActivity).
 */
data class BackgroundTempleteEvent(val backgroundTemplete: BackgroundTemplete) : BaseEvent()
