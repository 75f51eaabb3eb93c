/*
 * Shows one tab's templates in a horizontal list and reports the chosen one over EventBus. The tab
 * and the function's title arrive in the arguments set by getInstance. initView fills the adapter,
 * initData may then pick the first template automatically, and taps go through the same select
 * path.
 */
package com.welreto.app.ui.photo

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.core.util.MMKVUtil
import com.welreto.app.FragmentBindingDelegate
import com.welreto.app.app.Const
import com.welreto.app.app.R
import com.welreto.app.app.databinding.PhotoResultTempleteFragmentBinding
import com.welreto.app.base.viewbinding.BaseFragment
import com.welreto.app.entity.http.TempleteTab
import com.welreto.app.eventbus.TempleteEvent
import org.greenrobot.eventbus.EventBus

/**
 * A tab's templates in a row. The template chosen goes to PhotoResultActivity as a TempleteEvent:
 * a tapped one, and once per screen (while Const.TEMPLETE_FIRST is set) the first template of the
 * first page shown, with isFirst.
 */
class PhotoResultTempleteFragment : BaseFragment(R.layout.photo_result_templete_fragment) {

    private val binding by FragmentBindingDelegate(PhotoResultTempleteFragmentBinding::class.java)
    private val mAdapter = PhotoResultTempleteItemAdapter()

    override fun initView() {
        // The cast fails unless the fragment was built by getInstance, which stores the tab under
        // its class name.
        val tab = arguments?.getSerializable(TempleteTab::class.java.name) as TempleteTab
        // The change-background function shows each template's background, the others its picture.
        mAdapter.showBgimg = arguments?.getString(Const.TITLE) == getString(R.string.main_change_background)
        mAdapter.setNewData(tab.list.toMutableList())
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerview.adapter = mAdapter
    }

    override fun initData() {
        // The flag is cleared before selecting, so only the first page with templates claims it; a
        // page with none leaves it set for the next one.
        if (mAdapter.data.isNotEmpty() && MMKVUtil.decodeBoolean(Const.TEMPLETE_FIRST, false)) {
            MMKVUtil.encode(Const.TEMPLETE_FIRST, false)
            select(0, true)
        }
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position -> select(position, false) }
    }

    private fun select(position: Int, isFirst: Boolean) {
        // Selection is by identity; redrawing every row is what clears the highlight on the one
        // chosen before.
        mAdapter.selected = mAdapter.getItem(position)
        mAdapter.notifyDataSetChanged()
        // isFirst lets the receiver tell the automatic first choice from a tap.
        EventBus.getDefault().post(TempleteEvent(mAdapter.getItem(position), isFirst))
    }

    companion object {
        fun getInstance(tab: TempleteTab, title: String) = PhotoResultTempleteFragment().apply {
            arguments = Bundle().apply {
                putSerializable(TempleteTab::class.java.name, tab)
                putString(Const.TITLE, title)
            }
        }
    }
}
