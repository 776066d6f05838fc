/*
 * Process entry point that sets up Koin with three modules before the base application starts.
 */
package com.altetec.buwan

import com.ahzy.common.AhzyApplication
import com.altetec.buwan.di.AppModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app's Application: starts Koin with the Android context and the app's modules, so every
 * `by viewModel()` and `inject()` resolves.
 */
class App : AhzyApplication() {

    override fun onCreate() {
        // Koin starts before super.onCreate so its definitions exist before the base class's
        // start-up runs. Calling startKoin a second time throws, so the call stays in this
        // once-per-process hook.
        startKoin {
            androidContext(this@App)
            modules(AppModule.viewModelModule, AppModule.dataModule, AppModule.emptyModule)
        }
        super.onCreate()
    }
}
