/*
 * Lists lock background sounds from the view model's adapter and returns the chosen one to the
 * caller. The adapter is kept in the view model, so its listener is reassigned on each
 * onViewCreated and refers to the current fragment. A paid sound with no logged-in user opens
 * BuyVipActivity and leaves this screen open. Any other tap marks the item checked, returns it
 * under "data" with RESULT_OK, and finishes the host.
 */
package com.altetec.buwan.module.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration

import com.altetec.buwan.data.pojo.LockBgm
import com.altetec.buwan.databinding.ActivitySetBgmBinding
import com.altetec.buwan.di.activityIntentViewModel
import com.altetec.buwan.module.base.MYBaseFragment
import com.altetec.buwan.module.mine.BuyVipActivity
import com.altetec.buwan.util.isUserLoggedIn

import listener.ItemEventListener

class SetBgmActivity : MYBaseFragment<ActivitySetBgmBinding, SetBgmViewModel>() {

    override val viewModel: SetBgmViewModel by activityIntentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar?.setTitle("锁机背景音")
        binding.lifecycleOwner = viewLifecycleOwner
        // The same adapter instance is reattached to each new RecyclerView, so it keeps its list
        // and its checked item.
        binding.recyclerView.adapter = viewModel.lockBgmAdapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        viewModel.lockBgmAdapter.itemClickListener = object : ItemEventListener<LockBgm> {
            override fun onItemEvent(itemView: View, view: View, item: LockBgm) {
                if (!item.isFree && !isUserLoggedIn()) {
                    BuyVipActivity.start(0, this@SetBgmActivity)
                } else {
                    viewModel.checkedItemLiveData.value = item
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("data", item as Parcelable))
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().window.statusBarColor = Color.WHITE
    }
}
