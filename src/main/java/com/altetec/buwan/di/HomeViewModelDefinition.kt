/*
 * Produces a HomeViewModel for Koin. It resolves the Application, a SavedStateHandle and both the
 * white-list and lock-plan repositories from the scope, then passes them to the constructor as
 * named arguments.
 */
package com.altetec.buwan.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeViewModelDefinition : Function2<Scope,ParametersHolder,HomeViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):HomeViewModel {
    val application : Application = scope.get()
    val handle : SavedStateHandle = scope.get()
    val whiteListRepository : WhiteListRepository = scope.get()
    val lockPlanRepository : LockPlanRepository = scope.get()
    // Named arguments tie each local to its parameter, so the order of the lookups above need not
    // match the constructor's parameter order.
    return HomeViewModel(app=application, savedStateHandle =
        handle,whiteListAppRepo=whiteListRepository,planRepo=lockPlanRepository)
  }
}
