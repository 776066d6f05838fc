/*
 * Hands Koin a MainViewModel built from the Application resolved in the scope. The result depends
 * only on what that scope returns.
 */
package com.altetec.buwan.di

import android.app.Application
import com.altetec.buwan.module.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainViewModelDefinition : Function2<Scope,ParametersHolder,MainViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):MainViewModel {
    val application : Application = scope.get()
    return MainViewModel(application=application)
  }
}
