/*
 * Builds a BuyVipViewModel for Koin. It resolves the Application and a SavedStateHandle from the
 * scope it is called with and passes both to the constructor by name.
 */
package com.altetec.buwan.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.buwan.module.mine.BuyVipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BuyVipViewModelDefinition : Function2<Scope,ParametersHolder,BuyVipViewModel> {
  override operator fun invoke(scope:Scope,parameters:ParametersHolder):BuyVipViewModel {
    val application : Application = scope.get()
    // SavedStateHandle is looked up by type like any other dependency, so the scope must be able
    // to supply one.
    val handle : SavedStateHandle = scope.get()
    return BuyVipViewModel(application=application, savedStateHandle = handle)
  }
}
