/*
 * Shows a bottom sheet for choosing white-listed apps and opens it fully expanded. newInstance()
 * seeds the view model's arguments with the initial checked list. Confirm sends the current
 * checked list as a fragment result and then dismisses; close dismisses without sending one.
 */
package com.altetec.buwan.module.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.altetec.buwan.R
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.altetec.buwan.databinding.DialogCheckWhiteListAppBinding
import com.altetec.buwan.di.viewModel
import kotlinx.coroutines.launch

class CheckWhiteListAppDialog : BottomSheetDialogFragment() {
    /**
     * The view model's state comes from arguments, so the checkedList entry exists only when the
     * dialog is built through newInstance().
     */
    private val viewModel: CheckWhiteListAppViewModel by viewModel(state = { arguments })
    private lateinit var binding: DialogCheckWhiteListAppBinding

    companion object Factory {
        fun newInstance(checkedList: List<WhiteListApp>): CheckWhiteListAppDialog {
            return CheckWhiteListAppDialog().apply {
                // toMutableList() copies into an ArrayList, so later changes to the caller's list
                // do not reach the dialog.
                arguments = bundleOf("checkedList" to checkedList.toMutableList())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_check_white_list_app,
            container,
            false
        )
        // Uses the view's lifecycle, so bindings stop observing when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Posted so it runs after layout; the sheet container is this view's parent.
        requireView().post {
            val bottomSheet = requireView().parent as View
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener { resultSender() }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
    }

    private fun resultSender() {
        lifecycleScope.launch {
            // Sends whatever checkedList holds at this moment, possibly null, under key "data" to
            // the listener for "check".
            setFragmentResult("check", bundleOf("data" to viewModel.checkedList.value))
            dismiss()
        }
    }
}
