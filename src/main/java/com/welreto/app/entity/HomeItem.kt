package com.welreto.app.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One function of the home grid: its FunctionType, title and icon.
 */
data class HomeItem(val type: Int, @StringRes val title: Int, @DrawableRes val icon: Int)
