package com.welreto.app.eventbus

import com.ad.core.ADConfig
import com.basic.core.base.BaseEvent

/**
 * The ad configs of the photo result screen (posted sticky before it opens).
 */
data class PhotoResultAdConfigEvent(val watchVideoAdConfig: ADConfig?, val backAdConfig: ADConfig?) : BaseEvent()
