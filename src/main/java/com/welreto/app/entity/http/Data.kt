package com.welreto.app.entity.http

import com.ad.core.ADConfig

/**
 * The app's config: AI service tokens, the default background template and the ad configs.
 */
data class Data(
    var bdtoken: List<Token>? = null,
    var tpldata: BackgroundTemplete? = null,
    var ads: List<ADConfig>? = null
)
