/*
 * Shows the settings list and routes taps on its rows to the agreement, feedback and about
 * screens. Row data comes from SettingViewModel's eles LiveData and is pushed into SettingAdapter
 * whenever it changes. initView must run before initListener: observing goes through the nullable
 * settingViewModel and is silently skipped while it is still null.
 */
package com.welreto.app.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welreto.app.adapter.SettingAdapter
import com.welreto.app.app.R
import com.welreto.app.app.databinding.SettingActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity
import com.welreto.app.entity.LayoutElementParcelable
import com.welreto.app.ui.about.AboutUsActivity
import com.welreto.app.ui.feedback.FeedBackActivity
import com.welreto.app.ui.splash.AgreementActivity

/**
 * 设置界面
 *
 */
class SettingActivity : BaseActivity(), View.OnClickListener {

    private var settingViewModel: SettingViewModel? = null

    private val mSettingAdapter = SettingAdapter()

    /**
     * Lazy binding: the first access inflates the layout and also installs it as the content view,
     * so the first touch of binding, in initView, is what puts the layout on screen.
     */
    private val binding: SettingActivityBinding by lazy { SettingActivityBinding.inflate(LayoutInflater.from(this)).also { setContentView(it.root) } }

    override fun initView(savedInstanceState: Bundle?) {

        val toolbarBinding = binding.settingToolbar
        setTopStyle(toolbarBinding.root)

        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.settingRv.layoutManager = layoutManager
        binding.settingRv.adapter = mSettingAdapter

    }

    override fun initData() {
    }

    override fun initListener() {
        settingViewModel?.eles?.observe(this, Observer {
            mSettingAdapter.setNewData(it)
        })
        mSettingAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // The cast assumes every adapter item is a LayoutElementParcelable.
                val parcelable = adapter.data[position] as LayoutElementParcelable
                // Rows are told apart by comparing the resolved text of the row's titleId with
                // each known label, so a row whose title matches none of them does nothing.
                when (getString(parcelable.titleId)) {
                    getString(R.string.setting_privacy_agreement) -> {
                        // Both agreement rows open the same AgreementActivity and differ only in
                        // the key string passed to it.
                        AgreementActivity.action(mContext, "privacy_agreement")
                    }
                    getString(R.string.setting_agreement) -> {
                        AgreementActivity.action(mContext, "agreement")
                    }
                    getString(R.string.setting_feed_back) -> {
                        FeedBackActivity.action(mContext)
                    }
                    getString(R.string.setting_about_us) -> {
                        AboutUsActivity.action(mContext)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    companion object {
        fun action(context: Context?) {
            // A null context makes the call a no-op instead of a failure.
            context ?: return
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
