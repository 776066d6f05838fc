/*
 * Builds a StrictModeViewModel from five dependencies resolved in the Koin scope: the Application,
 * a SavedStateHandle and the lock-plan, white-list and lock-history repositories. Each is fetched
 * by type into a local before one constructor call.
 */
package com.altetec.buwan.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.strictlock.StrictModeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StrictModeViewModelDefinition : Function2<Scope,ParametersHolder,StrictModeViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):StrictModeViewModel {
    val application : Application = scope.get()
    val handle : SavedStateHandle = scope.get()
    val lockPlanRepository : LockPlanRepository = scope.get()
    val whiteListRepository : WhiteListRepository = scope.get()
    val lockHistoryRepository : LockHistoryRepository = scope.get()
    // Named arguments keep each repository bound to its own parameter, so the lookup order above
    // (plan, white list, history) can differ from the order written here.
    return StrictModeViewModel(app=application, savedStateHandle =
        handle,lockHistoryRepo=lockHistoryRepository,lockPlanRepo=lockPlanRepository,
        whiteListAppRepo=whiteListRepository)
  }
}
