package com.welreto.app.base.viewbinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * `val binding: XBinding by inflate()`: the activity's binding, inflated on first use; that first use
 * also makes its root the activity's content, as MainActivity's binding does.
 */
inline fun <reified VB : ViewBinding> Activity.inflate() = lazy {
    (VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB)
        .also { setContentView(it.root) }
}
