package com.welreto.app.entity.http

import java.io.Serializable

/**
 * A background category of the change-background tab: type is what the list is asked for, name
 * the tab's title.
 */
data class BackgroundTab(var type: String = "", var name: String = "") : Serializable
