package com.altetec.buwan.module.superviselock

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.base.LockPlanDetailViewModel

/**
 * The supervise-mode plan editor's model: the shared plan editing for LockType.Supervise.
 */
class SuperviseModeViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    lockHistoryRepo: LockHistoryRepository,
    lockPlanRepo: LockPlanRepository,
    whiteListAppRepo: WhiteListRepository,
) : LockPlanDetailViewModel(app, savedStateHandle, lockPlanRepo, whiteListAppRepo, lockHistoryRepo, LockType.Supervise)
