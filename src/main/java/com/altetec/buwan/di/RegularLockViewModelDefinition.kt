/*
 * Builds a RegularLockViewModel by resolving five dependencies from the Koin scope: the
 * Application, a SavedStateHandle and the white-list, lock-plan and lock-history repositories.
 * Each one is looked up by type before a single constructor call wires them together.
 */
package com.altetec.buwan.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.regularlock.RegularLockViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegularLockViewModelDefinition : Function2<Scope,ParametersHolder,RegularLockViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):RegularLockViewModel {
    val application : Application = scope.get()
    val handle : SavedStateHandle = scope.get()
    val whiteListRepository : WhiteListRepository = scope.get()
    val lockPlanRepository : LockPlanRepository = scope.get()
    val lockHistoryRepository : LockHistoryRepository = scope.get()
    // The arguments bind by name, so they reach the right parameters even though the lookups run
    // white list, plan, history while the call lists history, plan, white list.
    return RegularLockViewModel(app=application, savedStateHandle =
        handle,lockHistoryRepo=lockHistoryRepository,lockPlanRepo=lockPlanRepository,
        whiteListAppRepo=whiteListRepository)
  }
}
