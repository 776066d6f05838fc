/*
 * Supplies Koin with a RegularLockDialogPlanDialogViewModel that needs only the lock-plan and
 * lock-history repositories. Both are resolved from the scope, with no Application or
 * SavedStateHandle involved.
 */
package com.altetec.buwan.di

import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.module.regularlock.RegularLockDialogPlanDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegularLockDialogPlanDialogViewModelDefinition : Function2<Scope,ParametersHolder,RegularLockDialogPlanDialogViewModel>
    {
  /**
   * This definition requests no SavedStateHandle and no Application, so it can be resolved from a
   * scope that registers neither of them.
   */
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):RegularLockDialogPlanDialogViewModel
      {
    val lockPlanRepository : LockPlanRepository = scope.get()
    val lockHistoryRepository : LockHistoryRepository = scope.get()
    return RegularLockDialogPlanDialogViewModel(lockPlanRepo=lockPlanRepository,
        lockHistoryRepo=lockHistoryRepository)
  }
}
