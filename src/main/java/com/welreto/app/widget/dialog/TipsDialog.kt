/*
 * Shows a confirmation dialog whose title and description come from the arguments bundle that
 * action() builds. Cancel only dismisses it. Confirm opens the change-background function with the
 * host PhotoResultActivity's current background template, finishes that activity and schedules a
 * StickyEventRunnable on a WeakHandler. The view binding is created in onCreateView and released
 * in onDestroyView, and onResume sets the root to the screen width minus 60 dp.
 */
package com.welreto.app.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.basic.core.util.DimenUtils
import com.basic.core.util.WeakHandler
import com.welreto.app.app.databinding.TipsDialogBinding
import com.welreto.app.entity.FunctionType
import com.welreto.app.ui.photo.PhotoResultActivity
import com.welreto.app.utils.Utils

class TipsDialog : DialogFragment() {

    //须声明Nullable类型的viewBinding对象
    private var _binding: TipsDialogBinding? = null

    //提供viewBinding的get方法
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = TipsDialogBinding.inflate(inflater, container, false)//inflate viewBinding
        return binding.root //返回viewBinding的根视图
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or either key are missing, these are null, and setting null text leaves
        // the views empty.
        val tipTitl = arguments?.getString(TIPS_TITLE)
        val tipDesc = arguments?.getString(TIPS_DESC)
        binding.tipsDialogTitle.text=tipTitl
        binding.tipsDialogDesc.text=tipDesc
        binding.tipsDialogCancel.setOnClickListener(View.OnClickListener {
            dismiss()

        })

        binding.tipsDialogSure.setOnClickListener(View.OnClickListener {
            if (context==null)
            {
               //退出当前界面
                (context as PhotoResultActivity).finish()
            }else {
                // The dialog relies on being hosted by a PhotoResultActivity, and any other host
                // makes this cast throw a ClassCastException.
                val activity = context as PhotoResultActivity
                // The event is posted as sticky 1000 ms later, once this screen is gone. EventBus
                // keeps sticky events, so a subscriber that registers after the jump still gets it.
                Utils.functionJump(
                    context,
                    FunctionType.TYPE_CHANGE,
                    activity.backgroundTempleteEvent?.backgroundTemplete
                )
                // The template is passed before finish(), and the scheduled runnable reads
                // backgroundTempleteEvent again when it runs, posting DataManager's default
                // template if that event is null.
                activity.finish() //退出当前界面
                //延迟1秒发送粘性事件
                WeakHandler().postDelayed(StickyEventRunnable(activity), 1000)
            }

        })

    }

    override fun onResume() {
        super.onResume()
        val params = binding.root.layoutParams
        params.width = DimenUtils.getScreenWidth(context) - DimenUtils.dp2px(context, 60f)
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = params

    }

    /**
     * Clearing the reference lets the destroyed views be released, and any later use of binding
     * throws a NullPointerException from the !! getter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TIPS_TITLE = "tips_title"
        const val TIPS_DESC = "tips_desc"


        /**
         * 参数1.FragmentManager
         * 参数2.标题
         * 参数3.内容
         * 参数4.类型
         */
        fun action(fragmentManager: FragmentManager, title: String,
                   desc: String, type:String

        ): TipsDialog {
            val dialog = TipsDialog()
            val bundle =Bundle()
            bundle.putString("title",type)
            bundle.putString(TIPS_TITLE, title)
            bundle.putString(TIPS_DESC, desc)

            dialog.arguments = bundle
            // The arguments are set before show() so that onViewCreated can read them, and the
            // instance is returned so the caller can dismiss it later.
            dialog.show(fragmentManager,"11")


            return dialog
        }


    }
}
