/*
 * Supplies Koin with a SuperviseModeDialogPlanDialogViewModel that takes just the lock-plan and
 * lock-history repositories. Both are resolved from the scope, without an Application or
 * SavedStateHandle.
 */
package com.altetec.buwan.di

import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.module.superviselock.SuperviseModeDialogPlanDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SuperviseModeDialogPlanDialogViewModelDefinition : Function2<Scope,ParametersHolder,SuperviseModeDialogPlanDialogViewModel>
    {
  /**
   * Because only the two repositories are requested, this definition resolves even in a scope
   * where no SavedStateHandle is available.
   */
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):SuperviseModeDialogPlanDialogViewModel {
    val lockPlanRepository : LockPlanRepository = scope.get()
    val lockHistoryRepository : LockHistoryRepository = scope.get()
    return SuperviseModeDialogPlanDialogViewModel(lockPlanRepo=lockPlanRepository,
        lockHistoryRepo=lockHistoryRepository)
  }
}
