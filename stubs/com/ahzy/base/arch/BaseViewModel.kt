// Stand-in for the maker's framework: the base view model, holding the Application.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.ViewModel

open class BaseViewModel(val application: Application) : ViewModel()
