/*
 * Starts at the owner's own class and climbs through its superclasses, inspecting each generic
 * superclass's type arguments until one is a ViewBinding class, then calls its static inflate by
 * reflection.
 */
package fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class a screen names as its first type argument, through that class's
 * static inflate(LayoutInflater, ViewGroup, boolean).
 */
object ViewBindingInflater {

    @JvmStatic
    fun inflateBinding(owner: Any, inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                // Only plain class arguments count, not wildcards or type variables; the first
                // that implements ViewBinding wins.
                val bindingClass = superType.actualTypeArguments
                    .filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                if (bindingClass != null) {
                    val inflate = bindingClass.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // The receiver is null because inflate is static; false keeps the root
                    // unattached to container.
                    return inflate.invoke(null, inflater, container, false) as ViewBinding
                }
            }
            type = type.superclass
        }
        // Reached when no class up to Object has such an argument.
        throw IllegalStateException("No ViewBinding type argument on ${owner.javaClass.name}")
    }
}
