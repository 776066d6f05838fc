// Stand-in for the maker's framework: hosts the fragment whose class name is the "INTENT_FRAGMENT_NAME" extra.
package com.ahzy.base.arch.fragment

import androidx.fragment.app.Fragment
import com.ahzy.base.databinding.BaseFragmentContainLayoutBinding

open class FragmentContainActivity : BaseFragmentActivity<BaseFragmentContainLayoutBinding>() {

    override fun getFragment(): Fragment = supportFragmentManager.fragmentFactory.instantiate(
        classLoader, intent.getStringExtra(INTENT_FRAGMENT_NAME) ?: throw IllegalArgumentException("no $INTENT_FRAGMENT_NAME")
    )

    companion object {
        const val INTENT_FRAGMENT_NAME = "INTENT_FRAGMENT_NAME"
    }
}
