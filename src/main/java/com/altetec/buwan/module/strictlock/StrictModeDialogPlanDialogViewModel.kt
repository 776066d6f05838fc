package com.altetec.buwan.module.strictlock

import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.module.base.LockPlanDialogViewModel

/**
 * Binds the shared plan dialog logic to LockType.Strict.
 */
class StrictModeDialogPlanDialogViewModel(
    lockPlanRepo: LockPlanRepository,
    lockHistoryRepo: LockHistoryRepository,
) : LockPlanDialogViewModel(lockPlanRepo, lockHistoryRepo, LockType.Strict)
