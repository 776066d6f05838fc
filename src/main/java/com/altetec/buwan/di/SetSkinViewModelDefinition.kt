/*
 * Supplies a SetSkinViewModel built from the Application that the Koin scope resolves. It needs no
 * other dependency.
 */
package com.altetec.buwan.di

import android.app.Application
import com.altetec.buwan.module.setting.SetSkinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetSkinViewModelDefinition : Function2<Scope,ParametersHolder,SetSkinViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):SetSkinViewModel {
    val application : Application = scope.get()
    return SetSkinViewModel(application=application)
  }
}
