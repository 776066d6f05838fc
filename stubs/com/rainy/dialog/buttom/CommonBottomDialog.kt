// Stand-in for the com.rainy.dialog library's CommonBottomDialog: a bottom sheet that hosts a
// data-binding layout (layoutId) and hands the binding and the dialog to the caller's action.
package com.rainy.dialog.buttom

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class CommonBottomDialog<B : ViewDataBinding> : BottomSheetDialogFragment() {

    /** The data-binding layout shown in the sheet. */
    var layoutId: Int = 0

    /** Whether back and outside taps close the sheet (DialogFragment's setCancelable is another member). */
    @set:JvmName("setCancelableOnCreate")
    var cancelable: Boolean = true

    private var action: ((B, Dialog?) -> Unit)? = null

    /** Called with the inflated binding and the dialog once the sheet's view exists. */
    fun action(block: (B, Dialog?) -> Unit) {
        action = block
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = cancelable
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.getBinding<B>(view) ?: return
        action?.invoke(binding, dialog)
    }

    fun show(activity: FragmentActivity): CommonBottomDialog<B> {
        show(activity.supportFragmentManager, javaClass.name)
        return this
    }

    fun show(fragment: Fragment): CommonBottomDialog<B> {
        show(fragment.childFragmentManager, javaClass.name)
        return this
    }
}
