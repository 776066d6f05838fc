/*
 * Base dialog fragment that inflates its binding generically, calls the subclass's initView and
 * acts as a coroutine scope backed by a MainScope. The dialog it builds has no background, cannot
 * be cancelled by touch or by the default back handling, and routes key events to BackKeyListener.
 * Its coroutines are cancelled when it detaches.
 */
package com.altetec.buwan.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import fragment.ViewBindingInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {
    companion object {
        const val DEFAULT_ID = 0
    }

    lateinit var mViewBinding: VB
    val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        @Suppress("UNCHECKED_CAST")
        mViewBinding = ViewBindingInflater.inflateBinding(this, inflater, container) as VB
        // initView runs only after mViewBinding is assigned, so subclasses may use the binding
        // there; reading it earlier throws UninitializedPropertyAccessException.
        initView()
        return mViewBinding.root
    }

    abstract fun initView()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // Clearing both the window and decor backgrounds leaves the inflated layout as the only
        // visible surface.
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BackKeyListener(this))
        return dialog
    }

    override fun onDetach() {
        super.onDetach()
        // This cancels the MainScope job, stopping every coroutine launched through this fragment.
        cancel()
    }
}
