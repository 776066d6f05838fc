/*
 * Hosts a single fragment that is chosen at runtime. The fragment's class name arrives in the
 * intent and is instantiated lazily through the fragment factory, and an optional theme extra is
 * applied before creation.
 */
package com.altetec.buwan.module.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.fragment.BaseFragmentActivity
import com.ahzy.base.databinding.BaseFragmentContainLayoutBinding
import android.content.Context
import org.koin.android.ext.android.getKoin

class FragmentAttachActivity : BaseFragmentActivity<BaseFragmentContainLayoutBinding>() {

    /**
     * The first access throws RuntimeException when the intent lacks the class-name extra.
     */
    val fragmentLazy = lazy {
        supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            intent?.getStringExtra("INTENT_FRAGMENT_NAME") ?: throw RuntimeException()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // resolve the application Context from Koin
        getKoin().get<Context>()
        // Applied before super.onCreate so the theme is in place before any view is inflated.
        // Without the extra, the theme is left unchanged.
        intent?.takeIf { it.hasExtra("IT_THEME") }?.let {
            setTheme(it.getIntExtra("IT_THEME", 0))
        }
        super.onCreate(savedInstanceState)
    }

    override fun getFragment(): Fragment = requireFragment()

    override fun requireFragment(): Fragment = fragmentLazy.value

}
