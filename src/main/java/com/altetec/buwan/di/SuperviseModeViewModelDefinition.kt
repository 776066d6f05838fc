/*
 * Creates a SuperviseModeViewModel by resolving the Application, a SavedStateHandle and the
 * lock-plan, white-list and lock-history repositories from the Koin scope. It then hands all five
 * to the constructor by name.
 */
package com.altetec.buwan.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.superviselock.SuperviseModeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SuperviseModeViewModelDefinition : Function2<Scope,ParametersHolder,SuperviseModeViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):SuperviseModeViewModel {
    val application : Application = scope.get()
    val handle : SavedStateHandle = scope.get()
    val lockPlanRepository : LockPlanRepository = scope.get()
    val whiteListRepository : WhiteListRepository = scope.get()
    val lockHistoryRepository : LockHistoryRepository = scope.get()
    // Arguments are matched by name, not position, so history, plan and white list land on the
    // right parameters even though they were looked up in a different order.
    return SuperviseModeViewModel(app=application, savedStateHandle =
        handle,lockHistoryRepo=lockHistoryRepository,lockPlanRepo=lockPlanRepository,
        whiteListAppRepo=whiteListRepository)
  }
}
