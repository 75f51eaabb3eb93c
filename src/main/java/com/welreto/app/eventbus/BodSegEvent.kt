package com.welreto.app.eventbus

import com.basic.core.base.BaseEvent

/**
 * The cut-out person (base64 image) from the body segmentation, posted sticky for PhotoResultActivity.
 */
data class BodSegEvent(val image: String?, val title: String? = null) : BaseEvent()
