/*
 * Feeds a ViewPager with one PhotoResultTempleteFragment per template tab and passes each page the
 * function's title. Pages are created on demand, and their state is saved when they leave.
 */
package com.welreto.app.ui.photo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welreto.app.entity.http.TempleteTab

/**
 * The template tabs of the photo result screen: one page of templates per tab, titled by its name.
 */
class PhotoResultAdapter(fm: FragmentManager, private val title: String) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayListOf<TempleteTab>()

    fun addData(tabs: List<TempleteTab>) {
        // Appends rather than replaces, so adding the same tabs twice shows them twice; the notify
        // makes the pager reread getCount.
        this.tabs.addAll(tabs)
        notifyDataSetChanged()
    }

    override fun getCount() = tabs.size

    override fun getItem(position: Int): Fragment = PhotoResultTempleteFragment.getInstance(tabs[position], title)

    override fun getPageTitle(position: Int): CharSequence = tabs[position].name
}
