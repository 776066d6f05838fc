/*
 * Declares the Koin modules that build the app's object graph: one registers nineteen ViewModels,
 * one provides the Room-style database, its DAOs, the repositories and a JSON serializer, and one
 * holds no definitions. The ViewModel definitions take their repositories from the data module
 * when they are created. Both modules must therefore be loaded into the same Koin container. The
 * data module also needs an Android context set when Koin starts.
 */
package com.altetec.buwan.di

import com.altetec.buwan.data.db.AppDatabase
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.exit.ChargeViewModel
import com.altetec.buwan.module.home.CheckWhiteListAppViewModel
import com.altetec.buwan.module.home.HomeViewModel
import com.altetec.buwan.module.main.MainViewModel
import com.altetec.buwan.module.mine.BuyVipViewModel
import com.altetec.buwan.module.mine.MineViewModel
import com.altetec.buwan.module.onekeylock.OneKeyLockViewModel
import com.altetec.buwan.module.regularlock.RegularLockDialogPlanDialogViewModel
import com.altetec.buwan.module.regularlock.RegularLockViewModel
import com.altetec.buwan.module.setting.GlobalSettingViewModel
import com.altetec.buwan.module.setting.SetBgmViewModel
import com.altetec.buwan.module.setting.SetSkinViewModel
import com.altetec.buwan.module.statistics.LockRecordViewModel
import com.altetec.buwan.module.statistics.StatisticsViewModel
import com.altetec.buwan.module.statistics.TopStatisticsViewModel
import com.altetec.buwan.module.strictlock.StrictModeDialogPlanDialogViewModel
import com.altetec.buwan.module.strictlock.StrictModeViewModel
import com.altetec.buwan.module.superviselock.SuperviseModeDialogPlanDialogViewModel
import com.altetec.buwan.module.superviselock.SuperviseModeViewModel
import app.lock.dao.LockHistoryDao
import app.lock.dao.LockPlanDao
import app.lock.dao.WhiteListAppDao
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {
    /**
     * Each ViewModel is tied to the lifecycle of the screen that requests it; its definition
     * fetches the Application, the SavedStateHandle and the repositories its constructor takes.
     */
    val viewModelModule = module {
        // A null qualifier means each ViewModel is looked up by its class alone, so a screen asks
        // for it by type with no name.
        viewModel(null, MainViewModelDefinition())
        viewModel(null, MineViewModelDefinition())
        viewModel(null, HomeViewModelDefinition())
        viewModel(null, OneKeyLockViewModelDefinition())
        viewModel(null, StrictModeViewModelDefinition())
        viewModel(null, GlobalSettingViewModelDefinition())
        viewModel(null, SetSkinViewModelDefinition())
        viewModel(null, SetBgmViewModelDefinition())
        viewModel(null, SuperviseModeViewModelDefinition())
        viewModel(null, RegularLockViewModelDefinition())
        viewModel(null, StatisticsViewModelDefinition())
        viewModel(null, TopStatisticsViewModelDefinition())
        viewModel(null, CheckWhiteListAppViewModelDefinition())
        viewModel(null, StrictModeDialogPlanDialogViewModelDefinition())
        viewModel(null, SuperviseModeDialogPlanDialogViewModelDefinition())
        viewModel(null, LockRecordViewModelDefinition())
        viewModel(null, RegularLockDialogPlanDialogViewModelDefinition())
        viewModel(null, BuyVipViewModelDefinition())
        viewModel(null, ChargeViewModelDefinition())
    }

    /**
     * Loading this module adds no definitions to the container.
     */
    val emptyModule = module {}

    // The database and its DAOs are shared singletons; repositories are created on each request.
    val dataModule = module {
        // Koin creates this once, on first request, not when the module loads. androidContext()
        // throws if Koin was started without an Android context, so startup must set one before
        // anything here is resolved.
        single<AppDatabase> { AppDatabase.getInstance(androidContext()) }

        // Each DAO comes from the single AppDatabase above, so all three share one database
        // instance.
        single<WhiteListAppDao> { get<AppDatabase>().whiteListAppDao() }
        single<LockPlanDao> { get<AppDatabase>().lockPlanDao() }
        single<LockHistoryDao> { get<AppDatabase>().lockHistoryDao() }

        // Every request builds a new repository, but each one gets the same singleton DAO. Any
        // state kept in a repository field is not shared between callers, while database contents
        // are.
        factory<WhiteListRepository> { WhiteListRepository(get()) }
        // Koin fills both get() calls by matching the types of this constructor's parameters.
        factory<LockPlanRepository> { LockPlanRepository(get(), get()) }
        factory<LockHistoryRepository> { LockHistoryRepository(get()) }

        // UserStore reads and writes the signed-in user as JSON through this Moshi.
        single<Moshi> { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    }
}
