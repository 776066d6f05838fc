/*
 * Builds a TopStatisticsViewModel from the LockHistoryRepository alone, resolved in the Koin
 * scope. Neither Application nor SavedStateHandle is needed.
 */
package com.altetec.buwan.di

import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.module.statistics.TopStatisticsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TopStatisticsViewModelDefinition : Function2<Scope,ParametersHolder,TopStatisticsViewModel>
    {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):TopStatisticsViewModel {
    // If no LockHistoryRepository definition is reachable from this scope, Koin throws before the
    // view model is created.
    val lockHistoryRepository : LockHistoryRepository = scope.get()
    return TopStatisticsViewModel(lockHistoryRepo=lockHistoryRepository)
  }
}
