// Stand-in for the maker's framework: an activity that creates its view model and inflates its ViewBinding as content.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB

    /** Called once in onCreate, before the content is set. */
    abstract fun createViewModel(): VM

    open fun createBinding(): VB = inflateBindingOf(this, layoutInflater, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel()
        binding = createBinding()
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(binding.root)
    }
}
