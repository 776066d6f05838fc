package com.altetec.buwan.module.main

import android.app.Application
import com.altetec.buwan.module.base.MYBaseViewModel

/**
 * The main screen's view model: the binding holds it; the tabs keep their own state.
 */
class MainViewModel(application: Application) : MYBaseViewModel(application)
