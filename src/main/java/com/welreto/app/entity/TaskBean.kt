package com.welreto.app.entity

/**
 * A task of the task list; status 0 means not yet claimed.
 */
data class TaskBean(val action: String?, val status: Int)
