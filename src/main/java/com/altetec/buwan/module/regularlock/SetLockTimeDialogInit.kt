/*
 * Builds the lock-time bottom sheet. It presets the wheel from the plan's stored "HH:mm" time,
 * then hands the confirm button a listener that writes the picked time back into that same plan.
 */
package com.altetec.buwan.module.regularlock

import android.app.Dialog
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.altetec.buwan.databinding.DialogSetLockTimeBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class SetLockTimeDialogInit(
    private val activity: RegularLockActivity,
    private val bottomDialog: CommonBottomDialog<DialogSetLockTimeBinding>
) :
    Function2<DialogSetLockTimeBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogSetLockTimeBinding, dialog: Dialog?) {
        val timeWheelLayout = binding.timeWheel
        // Throws if no plan has been published yet, so the sheet must be opened after planLiveData
        // is set.
        val plan = activity.viewModel.planLiveData.value!!
        try {
            // "21:30" gives hour 21 and minute 30. A value without a colon fails the
            // destructuring, and non-digits fail toInt; both land in the catch below.
            val (hour, min) = plan.repeatAtTime.split(":")
            timeWheelLayout.setDefaultValue(
                TimeEntity.target(
                    hour.toInt(),
                    min.toInt(),
                    0
                )
            )
        } catch (e: Exception) {
            // a malformed stored time keeps the wheel's default
        }
        binding.confirm.setOnClickListener(
            RegularLockClickListener(
                timeWheelLayout,
                activity,
                plan,
                bottomDialog
            )
        )
    }

}
