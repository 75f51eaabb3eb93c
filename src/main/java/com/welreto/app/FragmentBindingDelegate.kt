/*
 * A property delegate that binds the fragment's current view through the binding class's static
 * bind(View), found by reflection, and caches the binding until the view changes.
 */
package com.welreto.app

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's binding of its own view (made by VB.bind(view)), made again when the fragment gets
 * a new view.
 */
class FragmentBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // requireView throws when the fragment has no view, so read the binding only between
        // onCreateView and onDestroyView.
        val view = thisRef.requireView()
        // A matching root means the same view, so the cached binding is reused; a recreated view
        // has a new root, and bind runs again.
        binding?.let { if (it.root === view) return it }
        @Suppress("UNCHECKED_CAST")
        return (clazz.getMethod("bind", View::class.java).invoke(null, view) as VB).also { binding = it }
    }
}
