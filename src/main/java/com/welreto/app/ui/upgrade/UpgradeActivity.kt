/*
 * Shows the pending upgrade from Bugly's Beta and runs its download. initView fills the texts from
 * Beta's upgrade info. A download listener registered in initData updates the progress bar and
 * percentage, and onDestroy unregisters it. The upgrade button swaps itself for the progress area
 * and starts the download, and a failure swaps them back so the user can try again.
 */
package com.welreto.app.ui.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import com.welreto.app.app.databinding.UpgradeActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity

/**
 * The upgrade screen that InitHolder's UpgradeListener starts: Bugly's upgrade info, the download
 * with its progress, and cancel.
 */
class UpgradeActivity : BaseActivity() {

    private val binding: UpgradeActivityBinding by lazy { UpgradeActivityBinding.inflate(LayoutInflater.from(this)).also { setContentView(it.root) } }

    override fun initView(savedInstanceState: Bundle?) {
        // With no upgrade info the three texts are set to null and show empty.
        val info = Beta.getUpgradeInfo()
        binding.upgradeTitle.text = info?.title
        binding.upgradeVersionName.text = info?.versionName
        binding.upgradeDesc.text = info?.newFeature
    }

    override fun initData() {
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask) {
                showProgress(task)
            }

            override fun onCompleted(task: DownloadTask) {
                showProgress(task)
            }

            override fun onFailed(task: DownloadTask, code: Int, extMsg: String?) {
                binding.upgradeProgressCl.visibility = View.GONE
                binding.upgradeUpgrade.visibility = View.VISIBLE
            }
        })
    }

    private fun showProgress(task: DownloadTask) {
        // Multiplies before dividing and guards a zero total: 512 of 2048 bytes gives 51200 / 2048
        // = 25%, and a total of 0 shows 0.
        val percent = if (task.totalLength > 0) (task.savedLength * 100 / task.totalLength).toInt() else 0
        binding.upgradeProgress.progress = percent
        binding.upgradeProgressTv.text = "$percent%"
    }

    override fun initListener() {
        binding.upgradeUpgrade.setOnClickListener {
            binding.upgradeUpgrade.visibility = View.GONE
            binding.upgradeProgressCl.visibility = View.VISIBLE
            Beta.startDownload()
        }
        binding.upgradeCancelIv.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Beta.unregisterDownloadListener()
    }
}
