/*
 * Creates a CheckWhiteListAppViewModel from three dependencies pulled out of the Koin scope: the
 * Application, a SavedStateHandle and the WhiteListRepository. They are passed to the constructor
 * by name.
 */
package com.altetec.buwan.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.home.CheckWhiteListAppViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckWhiteListAppViewModelDefinition : Function2<Scope,ParametersHolder,CheckWhiteListAppViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):CheckWhiteListAppViewModel {
    val application : Application = scope.get()
    val handle : SavedStateHandle = scope.get()
    // Lookup is by type with no qualifier; if the scope has no definition for WhiteListRepository,
    // Koin throws here and no view model is built.
    val whiteListRepository : WhiteListRepository = scope.get()
    return CheckWhiteListAppViewModel(app=application, savedStateHandle =
        handle,whiteListAppRepo=whiteListRepository)
  }
}
