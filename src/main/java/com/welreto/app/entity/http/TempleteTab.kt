package com.welreto.app.entity.http

import java.io.Serializable

/**
 * A tab of templates for a function of the photo result screen.
 */
data class TempleteTab(var name: String = "", var list: List<Templete> = emptyList()) : Serializable
