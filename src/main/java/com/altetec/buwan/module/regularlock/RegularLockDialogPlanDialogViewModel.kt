/*
 * Ties the shared plan-dialog view model to regular lock plans by passing LockType.Regular, and
 * adds no members of its own.
 */
package com.altetec.buwan.module.regularlock

import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.module.base.LockPlanDialogViewModel

class RegularLockDialogPlanDialogViewModel(
    lockPlanRepo: LockPlanRepository,
    lockHistoryRepo: LockHistoryRepository,
) : LockPlanDialogViewModel(lockPlanRepo, lockHistoryRepo, LockType.Regular) {

}
