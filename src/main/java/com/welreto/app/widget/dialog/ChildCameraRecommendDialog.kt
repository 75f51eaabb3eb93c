/*
 * A dialog from view binding that back presses and outside taps don't close; its button opens the
 * child camera through Utils.functionJump and then dismisses. The window background is cleared,
 * and on each resume the root is sized to the screen width less 60dp, its height wrapping the
 * content.
 */
package com.welreto.app.widget.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.basic.core.util.DimenUtils
import com.welreto.app.app.databinding.ChildCameraRecommendDialogBinding
import com.welreto.app.entity.FunctionType
import com.welreto.app.utils.Utils

/**
 * Recommends the child camera; its button opens that function.
 */
class ChildCameraRecommendDialog : DialogFragment() {

    private var _binding: ChildCameraRecommendDialogBinding? = null

    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ColorDrawable(0) is fully transparent, so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        _binding = ChildCameraRecommendDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.childCameraBtn.setOnClickListener {
            Utils.functionJump(context, FunctionType.TYPE_CHILD_CAMERA)
            dismiss()
        }
        isCancelable = false
    }

    override fun onResume() {
        super.onResume()
        val params = binding.root.layoutParams
        // At density 3 on a 1080 px wide screen this is 1080 − 180 = 900 px.
        params.width = DimenUtils.getScreenWidth(context) - DimenUtils.dp2px(context, 60f)
        params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = params
    }
}
