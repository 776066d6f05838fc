/*
 * Builds a GlobalSettingViewModel from the Application and SavedStateHandle that the given Koin
 * scope resolves.
 */
package com.altetec.buwan.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.buwan.module.setting.GlobalSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GlobalSettingViewModelDefinition : Function2<Scope,ParametersHolder,GlobalSettingViewModel>
    {
  /**
   * Each call looks its dependencies up again, so whether two calls share instances depends on how
   * those types are registered.
   */
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):GlobalSettingViewModel {
    val application : Application = scope.get()
    val handle : SavedStateHandle = scope.get()
    return GlobalSettingViewModel(app=application, savedStateHandle = handle)
  }
}
