/*
 * Creates a OneKeyLockViewModel from a SavedStateHandle plus the lock-plan and lock-history
 * repositories resolved in the Koin scope. Unlike most definitions in this package, it asks for no
 * Application.
 */
package com.altetec.buwan.di

import androidx.lifecycle.SavedStateHandle
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.module.onekeylock.OneKeyLockViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OneKeyLockViewModelDefinition : Function2<Scope,ParametersHolder,OneKeyLockViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):OneKeyLockViewModel {
    // The three lookups run in order; if any of them fails, the exception is thrown before the
    // constructor runs, so no partly built view model is returned.
    val handle : SavedStateHandle = scope.get()
    val lockPlanRepository : LockPlanRepository = scope.get()
    val lockHistoryRepository : LockHistoryRepository = scope.get()
    return OneKeyLockViewModel(savedStateHandle=handle,
        planRepo=lockPlanRepository, historyRepo=lockHistoryRepository)
  }
}
