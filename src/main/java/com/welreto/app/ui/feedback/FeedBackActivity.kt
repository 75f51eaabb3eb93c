/*
 * Lets the user send feedback: the commit button reads the text field, refuses empty input with a
 * toast, and posts the rest through ApiService.feedback. A reply with code 200 opens a thank-you
 * dialog; a failed reply or a network error goes to BaseObserver's default onError, which only
 * logs it.
 */
package com.welreto.app.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.basic.core.util.RxUtils2
import com.basic.core.util.ToastUtil
import com.google.gson.JsonElement
import com.welreto.app.app.R
import com.welreto.app.app.databinding.DialogFeedBackLayoutBinding
import com.welreto.app.app.databinding.FeedBackActivityBinding
import com.welreto.app.base.viewbinding.BaseActivity
import com.welreto.app.entity.http.HttpResult
import com.welreto.app.http.BaseObserver
import com.welreto.app.http.RetrofitHelper2

/**
 * 意见反馈: sends the typed text to the backend and thanks the user.
 */
class FeedBackActivity : BaseActivity() {

    private val binding: FeedBackActivityBinding by lazy { FeedBackActivityBinding.inflate(LayoutInflater.from(this)).also { setContentView(it.root) } }

    override fun initView(savedInstanceState: Bundle?) {
        setTopStyle(binding.feedBackToolbar.root, getString(R.string.setting_feed_back))
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.feedBackCommitTv.setOnClickListener {
            // trim() makes a field of only spaces or line breaks count as empty.
            val content = binding.feedBackEt.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtil.getInstance().toastShowS(getString(R.string.feed_back_empty))
                return@setOnClickListener
            }
            // Each tap sends a new request, and the text stays in the field afterwards.
            RetrofitHelper2.getRetrofiService().feedback(content)
                .compose(RxUtils2.rxSchedulerHelper())
                .subscribe(object : BaseObserver<HttpResult<JsonElement>>() {
                    override fun onSuccess(t: HttpResult<JsonElement>?) {
                        showThanks()
                    }
                })
        }
    }

    /**
     * The dialog comes from its own layout, and its button only dismisses it; the screen stays
     * open.
     */
    private fun showThanks() {
        val dialogBinding = DialogFeedBackLayoutBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.feedBackCommitSuccess.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        fun action(context: Context?) {
            // Returns quietly on a null context, so a detached fragment can call it.
            context ?: return
            val intent = Intent(context, FeedBackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
