package com.welreto.app.entity.http

import java.io.Serializable

/**
 * A wallpaper category: type is what the list is asked for, name the tab's title.
 */
data class WallpaperTab(var type: String = "", var name: String = "") : Serializable
