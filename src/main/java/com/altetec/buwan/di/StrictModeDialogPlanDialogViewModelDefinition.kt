/*
 * Gives Koin a StrictModeDialogPlanDialogViewModel wired with the lock-plan and lock-history
 * repositories. Both come from the scope, and nothing tied to the Application or saved state is
 * requested.
 */
package com.altetec.buwan.di

import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.module.strictlock.StrictModeDialogPlanDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StrictModeDialogPlanDialogViewModelDefinition : Function2<Scope,ParametersHolder,StrictModeDialogPlanDialogViewModel> {
  /**
   * Both repositories are looked up without a qualifier, so the scope's default definition for
   * each type is the one injected.
   */
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):StrictModeDialogPlanDialogViewModel {
    val lockPlanRepository : LockPlanRepository = scope.get()
    val lockHistoryRepository : LockHistoryRepository = scope.get()
    return StrictModeDialogPlanDialogViewModel(lockPlanRepo=lockPlanRepository,
        lockHistoryRepo=lockHistoryRepository)
  }
}
