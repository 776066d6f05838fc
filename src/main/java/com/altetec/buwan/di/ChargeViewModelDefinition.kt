/*
 * Gives Koin a ChargeViewModel built from the Application that the scope resolves. The class is a
 * Function2 over Scope and ParametersHolder, which is the shape of a Koin definition lambda.
 */
package com.altetec.buwan.di

import android.app.Application
import com.altetec.buwan.module.exit.ChargeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChargeViewModelDefinition : Function2<Scope,ParametersHolder,ChargeViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):ChargeViewModel {
    val application : Application = scope.get()
    return ChargeViewModel(app=application)
  }
}
