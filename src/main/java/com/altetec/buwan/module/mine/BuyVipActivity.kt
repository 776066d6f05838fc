/*
 * A purchase fragment built on AhzyVipFragment. It supplies the views and layout ids the base
 * class uses to list goods and take payment, and fills the binding's page and vm variables once
 * the view exists. Its view model comes from the viewModel delegate in the di package. The
 * companion's start methods open it by naming this class to FragmentAttachActivity, which hosts
 * it.
 */
package com.altetec.buwan.module.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.altetec.buwan.BR
import com.altetec.buwan.R
import com.altetec.buwan.databinding.ActivityBuyVipBinding
import com.altetec.buwan.di.viewModel
import com.altetec.buwan.module.base.FragmentAttachActivity

/**
 * The VIP purchase page, a fragment hosted by FragmentAttachActivity: the goods (item_vip), the
 * pay channel, the policy box and Pay.
 */
class BuyVipActivity : AhzyVipFragment<ActivityBuyVipBinding, BuyVipViewModel>() {
    /**
     * Built through the viewModel delegate in the di package, so its SavedStateHandle receives
     * this fragment's arguments.
     */
    override val viewModel: BuyVipViewModel by viewModel()

    override fun isDataBindingEnabled(): Boolean = true

    // The layout has its own top bar.
    override fun showTopBar(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's expressions read page and vm, so both are set here, after
        // super.onViewCreated.
        binding.page = this
        binding.vm = viewModel
        binding.appToolbar.setTitle("开通VIP会员")
        binding.appToolbar.addLeftBackImageButton().setOnClickListener { onBackClick() }
        // Tapping the policy box flips its checked state by hand.
        binding.agreePolicy.setOnClickListener { binding.agreePolicy.toggle() }
    }

    override fun goodItemLayoutId(): Int = R.layout.item_vip

    /**
     * Each goods row is bound through the layout variable vm, so item_vip must declare a variable
     * with that name.
     */
    override fun goodItemVariableId(): Int = BR.vm

    // Each row shows its own price.
    override fun priceView(): TextView = TextView(requireContext())

    /**
     * The base class takes its pay action from this button.
     */
    override fun payButton(): TextView = binding.payNow

    /**
     * The goods list is shown in the layout's own RecyclerView.
     */
    override fun goodListView(): RecyclerView = binding.recyclerView

    companion object {
        /** Opens the purchase page; from a service the caller adds FLAG_ACTIVITY_NEW_TASK. */
        fun start(flags: Int, context: Context) {
            // The fragment is named by class name under INTENT_FRAGMENT_NAME for
            // FragmentAttachActivity to create. With flags 0 from an activity, the page opens in
            // the caller's task.
            context.startActivity(
                Intent(context, FragmentAttachActivity::class.java)
                    .putExtra("INTENT_FRAGMENT_NAME", BuyVipActivity::class.java.name)
                    .addFlags(flags)
            )
        }

        fun start(flags: Int, fragment: Fragment) {
            // requireContext throws IllegalStateException if the fragment is not attached.
            start(flags, fragment.requireContext())
        }
    }
}
