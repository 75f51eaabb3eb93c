/*
 * First-launch consent dialog, shown as an activity that reports its outcome to the caller through
 * the activity result. Accepting stores "is_first" as true in MMKV and returns RESULT_OK.
 * Cancelling just finishes and leaves the default canceled result. Back presses are ignored, so
 * one of the two buttons must be chosen. The last description line carries two smaller, clickable
 * text ranges that open the user agreement and the privacy agreement.
 */
package com.welreto.app.ui.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.basic.core.util.DimenUtils
import com.basic.core.util.MMKVUtil
import com.welreto.app.app.R
import com.welreto.app.app.databinding.DialogActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity

/**
 * 第一次启动对话窗口
 *
 */
class DialogActivity : BaseActivity() {

    private val binding: DialogActivityBinding by lazy { DialogActivityBinding.inflate(LayoutInflater.from(this)).also { setContentView(it.root) } }

    override fun initView(savedInstanceState: Bundle?) {

        val attr = binding.root.layoutParams
        // Width is the screen width minus 60dp; on a 1080px-wide screen at density 3 that is 1080
        // - 180 = 900px.
        attr.width = DimenUtils.getScreenWidth(mContext) - DimenUtils.dp2px(mContext, 60f)
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = attr
        binding.dialogTitle.text = getString(R.string.tips_dialog_title, getString(R.string.app_name))
        binding.dialogDesc1.text = getString(R.string.tips_dialog_desc1, getString(R.string.app_name))

        binding.dialogUse.setOnClickListener {
            MMKVUtil.encode("is_first", true)
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.dialogCancel.setOnClickListener {
            finish()
        }

        // A transparent highlight keeps a tapped link from being shaded.
        binding.dialogDesc5.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)


        val value = getString(R.string.tips_dialog_desc5)
        val spannableString = SpannableString(value)

        val spanSize = 12

        // The ranges are fixed character offsets, 7 until 13 and 14 until 19, with the end
        // exclusive. The string must be at least 19 characters long or setSpan throws. The true
        // flag makes 12 mean 12dp.
        spannableString.setSpan(AbsoluteSizeSpan(spanSize, true), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(spanSize, true), 14, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This clickable span uses the same range as the first size span, so it colours and
        // underlines the text that was shrunk above.
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@DialogActivity, R.color.dialog_color)// 设置字体颜色
                ds.isUnderlineText = true// 设置显示下划线
            }

            override fun onClick(widget: View) {
                AgreementActivity.action(mContext, "agreement")
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@DialogActivity, R.color.dialog_color)// 设置字体颜色
                ds.isUnderlineText = true// 设置显示下划线
            }

            override fun onClick(widget: View) {
                AgreementActivity.action(mContext, "privacy_agreement")
            }
        }, 14, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.dialogDesc5.text = spannableString
        // Without LinkMovementMethod the clickable spans would be drawn but would never receive
        // taps.
        binding.dialogDesc5.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBackPressed() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the dialog without a transition.
        overridePendingTransition(0, 0)
    }

    companion object {
        fun action(context: Context?) {
            context ?: return
            val intent = Intent(context, DialogActivity::class.java)
            context.startActivity(intent)
        }
    }
}
