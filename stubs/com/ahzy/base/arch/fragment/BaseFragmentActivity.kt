// Stand-in for the maker's framework: an activity that hosts the fragment given by requireFragment()
// in its binding's container, handing it the activity's extras as arguments.
package com.ahzy.base.arch.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.inflateBindingOf

abstract class BaseFragmentActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    abstract fun getFragment(): Fragment

    open fun requireFragment(): Fragment = getFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBindingOf(this, layoutInflater, null)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val fragment = requireFragment()
            if (fragment.arguments == null) fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(binding.root.id, fragment).commitNow()
        }
    }
}
