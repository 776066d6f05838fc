// Stand-in for the maker's framework: inflates the ViewBinding class a page names as its type argument.
package com.ahzy.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Walks up from the page's class to the first type argument that is a ViewBinding and calls its static inflate. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBindingOf(page: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type: Class<*>? = page.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            superType.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                ?.let {
                    return it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, parent, false) as VB
                }
        }
        type = type.superclass
    }
    throw IllegalStateException("${page.javaClass.name} names no ViewBinding type")
}
