/*
 * Shows the about screen: a toolbar titled from setting_about_us and the version line.
 */
package com.welreto.app.ui.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.basic.core.util.SystemUtil
import com.welreto.app.app.R
import com.welreto.app.app.databinding.AboutUsActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity

/**
 * 关于我们: the app's name, version and company.
 */
class AboutUsActivity : BaseActivity() {

    /**
     * The first read of binding inflates the layout and makes it the content view; nothing else
     * sets the content view.
     */
    private val binding: AboutUsActivityBinding by lazy { AboutUsActivityBinding.inflate(LayoutInflater.from(this)).also { setContentView(it.root) } }

    override fun initView(savedInstanceState: Bundle?) {
        setTopStyle(binding.aboutUsToolbar.root, getString(R.string.setting_about_us))
        // The version name is passed as the format argument of the about_us_version string.
        binding.root.findViewById<TextView>(R.id.about_us_version).text =
            getString(R.string.about_us_version, SystemUtil.getVersionName())
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    companion object {
        fun action(context: Context?) {
            // A null context is ignored, so callers may pass a fragment's nullable context.
            context ?: return
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
