package com.welreto.app.entity.http

import java.io.Serializable

/**
 * A template: tplimg is the picture a photo is fused into, bgimg the background of the
 * change-background function.
 */
data class Templete(var name: String = "", var tplimg: String = "", var bgimg: String = "") : Serializable
