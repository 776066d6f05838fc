// Stand-in for the com.rainy.dialog library's SweetDialog and its Builder: a dialog that hosts
// a data-binding layout; a click on the builder's clickViewId closes it (when dismissOnClick)
// and runs onClick; the action gets the binding and the dialog.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class SweetDialog : DialogFragment() {

    class Builder {
        var layoutId: Int = 0
        var cancelable: Boolean = true
        var clickViewId: Int = 0
        var dismissOnClick: Boolean = true
        var onClick: (() -> Unit)? = null
        var action: ((ViewDataBinding, Dialog?) -> Unit)? = null
    }

    val builder = Builder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = builder.cancelable
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, builder.layoutId, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (builder.clickViewId != 0) {
            view.findViewById<View>(builder.clickViewId)?.setOnClickListener {
                if (builder.dismissOnClick) {
                    dialog?.dismiss()
                }
                builder.onClick?.invoke()
            }
        }
        DataBindingUtil.getBinding<ViewDataBinding>(view)?.let { builder.action?.invoke(it, dialog) }
    }

    fun show(activity: FragmentActivity): SweetDialog {
        show(activity.supportFragmentManager, javaClass.name)
        return this
    }

    fun show(fragment: Fragment): SweetDialog {
        show(fragment.childFragmentManager, javaClass.name)
        return this
    }
}

/** A SweetDialog configured by [config]. */
fun sweetDialog(config: SweetDialog.Builder.() -> Unit): SweetDialog =
    SweetDialog().apply { builder.config() }
