package com.welreto.app.entity

import androidx.fragment.app.Fragment

/**
 * One bottom navigation tab: menu item id, title and icon resources, and the page it shows.
 */
data class MainBottomNavigationItem(val id: Int, val title: Int, val icon: Int, val fragment: Fragment)
