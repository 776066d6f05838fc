/*
 * One click listener serves two dialogs, and the constructor used picks the branch. The lock-time
 * branch writes the picked hour and minute into the plan, republishes it through planLiveData and
 * closes the time sheet. The supervise branch turns the current plan into a lock history, stores
 * the typed password in it, and inserts it from the view model's scope. It then dismisses the
 * sheet dialog and finishes the activity that hosts the password dialog.
 */
package com.altetec.buwan.module.regularlock

import android.app.Dialog
import android.view.View
import androidx.lifecycle.viewModelScope
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.databinding.DialogLockPwdBinding
import com.altetec.buwan.module.superviselock.SuperviseModeActivity
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlinx.coroutines.launch

/**
 * Confirm-button listener shared by the lock-time dialog (kind 0) and the
 * supervise-mode password dialog (kind 1).
 */
class RegularLockClickListener private constructor(
    private val kind: Int,
    private val dialog: CommonBottomDialog<*>
) : View.OnClickListener {
    /**
     * Kind 0 needs the wheel for the chosen time, the activity whose view model holds the plan,
     * and the plan object that will be mutated.
     */
    constructor(timeWheelLayout: TimeWheelLayout, activity: RegularLockActivity, plan: LockPlan, dialog: CommonBottomDialog<*>) : this(
        0,
        dialog
    ) {
        this.timeWheelLayout = timeWheelLayout
        this.activity = activity
        this.plan = plan
    }

    private lateinit var timeWheelLayout: TimeWheelLayout
    private lateinit var activity: RegularLockActivity
    private lateinit var plan: LockPlan


    private lateinit var superviseActivity: SuperviseModeActivity
    private var sheetDialog: Dialog? = null
    private lateinit var binding: DialogLockPwdBinding

    /**
     * Kind 1 sets only superviseActivity, sheetDialog and binding. Reading the kind 0 lateinit
     * fields would throw.
     */
    constructor(superviseActivity: SuperviseModeActivity, sheetDialog: Dialog?, pwdDialog: CommonBottomDialog<*>, binding: DialogLockPwdBinding) : this(
        1, pwdDialog
    ) {
        this.superviseActivity = superviseActivity
        this.sheetDialog = sheetDialog
        this.binding = binding
    }

    /**
     * The branch taken is fixed by kind, so only the fields set by the matching constructor are
     * read.
     */
    override fun onClick(v: View?) {
        if (kind == 0) {
            val hour = timeWheelLayout.selectedHour
            val min = timeWheelLayout.selectedMinute
            activity.viewModel.planLiveData.value =
                plan.apply {
                    // Zero-padded "HH:mm", so hour 7 and minute 5 become "07:05"; the same plan
                    // instance is reassigned, which still makes LiveData dispatch.
                    this.repeatAtTime = String.format("%02d:%02d", hour, min)

                }
            dialog.dismiss()
        } else {
            // With no plan in planLiveData, the let and apply are skipped, so no history is
            // written, but both dialogs still close below.
            superviseActivity.viewModel.planLiveData.value?.let { superviseActivity.viewModel.lockHistoryRepo.createHistoryFromPlan(it) }
                ?.apply {
                    val pwd = binding.input!!
                    // The password goes into the history's extData map under "pwd" rather than a
                    // dedicated field.
                    extData["pwd"] = pwd

                    val history = this
                    superviseActivity.viewModel.viewModelScope.launch {
                        superviseActivity.viewModel.lockHistoryRepo.insertHistory(history)
                    }
                }

            sheetDialog?.dismiss()
            // Finishes the activity hosting the password dialog, so the supervise screen closes
            // whatever the history branch did.
            dialog.requireActivity().finish()
        }

    }
}
