package com.altetec.buwan.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

/**
 * The app's view model base: the framework's Application-based view model.
 */
abstract class MYBaseViewModel(app: Application) : BaseViewModel(app)
