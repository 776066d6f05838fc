// Stand-in for the maker's framework: the binding of the fragment host's layout, a single FrameLayout container.
package com.ahzy.base.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.altetec.buwan.R

class BaseFragmentContainLayoutBinding(val fragmentContainer: FrameLayout) : ViewBinding {

    override fun getRoot(): FrameLayout = fragmentContainer

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BaseFragmentContainLayoutBinding {
            // Builds the container in code, whereas a generated binding's inflate inflates its
            // layout resource.
            val container = FrameLayout(inflater.context).apply { id = R.id.ahzy_fragment_container }
            if (attachToParent) parent?.addView(container)
            return BaseFragmentContainLayoutBinding(container)
        }
    }
}
