/*
 * Builds a SetBgmViewModel for Koin from the Application and a SavedStateHandle resolved in the
 * given scope.
 */
package com.altetec.buwan.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.buwan.module.setting.SetBgmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetBgmViewModelDefinition : Function2<Scope,ParametersHolder,SetBgmViewModel> {
  /**
   * Koin calls this with the scope as receiver, and each call constructs a new SetBgmViewModel.
   */
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):SetBgmViewModel {
    val application : Application = scope.get()
    val handle : SavedStateHandle = scope.get()
    return SetBgmViewModel(application=application, savedStateHandle = handle)
  }
}
