/*
 * Gives Koin a MineViewModel constructed from the Application it resolves in the scope. Each
 * invocation creates a new instance.
 */
package com.altetec.buwan.di

import android.app.Application
import com.altetec.buwan.module.mine.MineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MineViewModelDefinition : Function2<Scope,ParametersHolder,MineViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):MineViewModel {
    val application : Application = scope.get()
    return MineViewModel(application=application)
  }
}
