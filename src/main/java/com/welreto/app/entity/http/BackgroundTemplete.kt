package com.welreto.app.entity.http

/**
 * A background for the change-background function: bgimg is the picture, name and id what the
 * list shows.
 */
data class BackgroundTemplete(var id: Int = 0, var name: String = "", var bgimg: String = "")
