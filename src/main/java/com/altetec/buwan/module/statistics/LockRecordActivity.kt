/*
 * Sets up the lock record screen as a fragment. Once the view exists, it tints the back button
 * white, sets the top bar title and binds the record and statistics view models to the layout.
 * Once the host activity is created, it hands that activity to ActivityBarHelper.
 */
package com.altetec.buwan.module.statistics

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import com.altetec.buwan.R
import com.altetec.buwan.databinding.ActivityLockRecordBinding
import com.altetec.buwan.di.viewModel
import com.altetec.buwan.module.base.MYBaseFragment
import display.ActivityBarHelper

class LockRecordActivity : MYBaseFragment<ActivityLockRecordBinding, LockRecordViewModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val back = view.findViewById<ImageButton>(R.id.back)
        // The double bang throws if the layout has no view with id back.
        back!!.imageTintList = ColorStateList.valueOf(Color.WHITE)
        topBar?.setTitle("锁机记录")
        binding.vm = lockRecordViewModel

        binding.statisticsVm = topStatisticsViewModel
        // Tying bindings to the view's lifecycle stops LiveData updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override val viewModel: LockRecordViewModel get() {
        return lockRecordViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityBarHelper.initBar(requireActivity())
        ActivityBarHelper.updateBar(requireActivity())
    }

    private val  lockRecordViewModel by viewModel<LockRecordViewModel>()
    private val  topStatisticsViewModel by viewModel<TopStatisticsViewModel>()
}
