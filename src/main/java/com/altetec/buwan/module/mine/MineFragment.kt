/*
 * The Mine tab fragment, built on AhzyMineFragment. It fills its binding's page and viewModel
 * variables and sends a successful sign-in on to the purchase page.
 */
package com.altetec.buwan.module.mine

import android.os.Bundle
import android.view.View
import com.ahzy.common.module.mine.AhzyMineFragment
import com.altetec.buwan.databinding.FragmentMineBinding
import com.altetec.buwan.di.viewModel

/**
 * The Mine tab: the user's head and name (or sign-in), the VIP line and rows; its clicks are
 * bound in FragmentMineBindingImpl.
 */
class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {
    /**
     * Built by the viewModel delegate in the di package, which enables saved-state handles while
     * the fragment is being constructed.
     */
    override val viewModel: MineViewModel by viewModel()

    override fun isDataBindingEnabled(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout reads page and viewModel, so both are assigned once the view exists.
        binding.page = this
        binding.viewModel = viewModel
    }

    /** Buy now signs in first, then opens the purchase page. */
    override fun onLoginSuccess() = BuyVipActivity.start(0, this)
}
