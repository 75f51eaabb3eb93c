/*
 * Shows an agreement page in a web view, choosing the toolbar title and the page by the type extra
 * set through action. The page is loaded in initData, and the web view is destroyed with the
 * activity.
 */
package com.welreto.app.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.basic.core.app.Config
import com.welreto.app.app.R
import com.welreto.app.app.databinding.PrivateActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity

/**
 * 用户协议 / 隐私政策: the page for the type ("agreement" or "privacy_agreement") from the backend.
 */
class AgreementActivity : BaseActivity() {

    private val binding: PrivateActivityBinding by lazy { PrivateActivityBinding.inflate(LayoutInflater.from(this)).also { setContentView(it.root) } }

    private val type: String? by lazy { intent.getStringExtra(TYPE) }

    override fun initView(savedInstanceState: Bundle?) {
        // Any type other than privacy_agreement, including none, gets the agreement title.
        val title = if (type == "privacy_agreement") R.string.setting_privacy_agreement else R.string.setting_agreement
        setTopStyle(binding.agreementToolbar.root, getString(title))
    }

    override fun initData() {
        // For example, type privacy_agreement loads Config.BASE_URL followed by
        // h5/privacy_agreement.html.
        binding.x5WebView.loadUrl(Config.BASE_URL + "h5/" + type + ".html")
    }

    override fun initListener() {
    }

    override fun onDestroy() {
        binding.x5WebView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val TYPE = "type"

        fun action(context: Context?, type: String) {
            // A null context returns without starting anything.
            context ?: return
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }
}
