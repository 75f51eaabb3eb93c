/*
 * Shows a dialog that cannot be cancelled and whose only wired control, childCameraBtn, opens the
 * change-background function with the background template held by DataManager and then closes
 * itself. The layout is inflated through view binding in onCreateView, and the click handler is
 * attached in onViewCreated. onResume sizes the root to the screen width minus 60 dp, with a
 * height that wraps its content.
 */
package com.welreto.app.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.basic.core.util.DimenUtils
import com.welreto.app.app.databinding.ChangeBackgroundDialogBinding
import com.welreto.app.data.DataManager
import com.welreto.app.entity.FunctionType
import com.welreto.app.utils.Utils

class ChangeBackgroundDialog : DialogFragment() {

    //须声明Nullable类型的viewBinding对象
    private var _binding: ChangeBackgroundDialogBinding? = null

    //提供viewBinding的get方法
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background, so only the layout's own background shows instead of
        // the window's default one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = ChangeBackgroundDialogBinding.inflate(inflater, container, false)//inflate viewBinding
        return binding.root //返回viewBinding的根视图
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The template is read from DataManager each time the button is tapped, so it reflects the
        // value at that moment rather than when the dialog was created.
        binding.childCameraBtn.setOnClickListener(View.OnClickListener {
            Utils.functionJump(
                context,
                FunctionType.TYPE_CHANGE,
                DataManager.getInstance().backgroundTemplete
            )
            dismiss()
        })
        // With this false, back presses and taps outside do not close the dialog, so in this class
        // only the button's dismiss() closes it.
        isCancelable = false//不可取消


    }

    override fun onResume() {
        super.onResume()
        val params = binding.root.layoutParams
        // For example, on a 1080 px wide screen where dp2px(60) returns 180, the dialog is 900 px
        // wide.
        params.width = DimenUtils.getScreenWidth(context) - DimenUtils.dp2px(context, 60f)
        params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = params
    }
}
