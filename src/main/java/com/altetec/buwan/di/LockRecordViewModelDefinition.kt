/*
 * Builds a LockRecordViewModel from the Application and the LockHistoryRepository, both resolved
 * out of the Koin scope passed in.
 */
package com.altetec.buwan.di

import android.app.Application
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.module.statistics.LockRecordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LockRecordViewModelDefinition : Function2<Scope,ParametersHolder,LockRecordViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):LockRecordViewModel {
    // Both lookups carry no qualifier, so each one matches the scope's unqualified definition for
    // that type.
    val application : Application = scope.get()
    val lockHistoryRepository : LockHistoryRepository = scope.get()
    return LockRecordViewModel(app=application,
        lockHistoryRepo=lockHistoryRepository)
  }
}
