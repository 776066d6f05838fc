/*
 * Creates a StatisticsViewModel from the Application and the LockHistoryRepository, both resolved
 * in the Koin scope.
 */
package com.altetec.buwan.di

import android.app.Application
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.module.statistics.StatisticsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StatisticsViewModelDefinition : Function2<Scope,ParametersHolder,StatisticsViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):StatisticsViewModel {
    val application : Application = scope.get()
    // If the scope cannot resolve LockHistoryRepository, Koin throws at this point and
    // StatisticsViewModel is never constructed.
    val lockHistoryRepository : LockHistoryRepository = scope.get()
    return StatisticsViewModel(app=application,
        lockHistoryRepo=lockHistoryRepository)
  }
}
