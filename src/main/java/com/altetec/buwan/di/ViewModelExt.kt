/*
 * Supplies the fragment view-model delegates used by the screens. viewModel builds creation extras
 * by hand so that a view model made by Koin can receive a SavedStateHandle.
 * activityIntentViewModel reuses it with the host activity's intent extras as the default
 * arguments. The state lambda is called inside the extras producer, so the bundle is read when the
 * Lazy is resolved, not when the delegate is declared.
 */
package com.altetec.buwan.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * A view model of this fragment built by its Koin definition; its SavedStateHandle holds the
 * fragment's arguments, or the bundle that state gives. The fragment library in use (1.3) gives
 * no creation extras of its own, so the fragment's saved-state handles are enabled here, while
 * the fragment is being built, and the extras that a SavedStateHandle is made from are given.
 */
inline fun <reified T : ViewModel> Fragment.viewModel(noinline state: (() -> Bundle?)? = null): Lazy<T> {
    // enableSavedStateHandles requires the fragment's lifecycle to be at INITIALIZED or CREATED,
    // so the delegate belongs in a property initializer, as BuyVipActivity and MineFragment use
    // it.
    enableSavedStateHandles()
    // The two owner keys are what createSavedStateHandle needs. DEFAULT_ARGS_KEY is set only when
    // a bundle exists, so a null state result or missing arguments gives an empty handle.
    return koinViewModel(extrasProducer = {
        MutableCreationExtras().apply {
            set(SAVED_STATE_REGISTRY_OWNER_KEY, this@viewModel)
            set(VIEW_MODEL_STORE_OWNER_KEY, this@viewModel)
            (if (state != null) state() else arguments)?.let { set(DEFAULT_ARGS_KEY, it) }
        }
    })
}

/**
 * A view model of this fragment whose SavedStateHandle holds the intent extras of the activity
 * that hosts it (e.g. "planId", "setting"), as the screens hosted by FragmentAttachActivity are
 * started with them.
 */
inline fun <reified T : ViewModel> Fragment.activityIntentViewModel(): Lazy<T> =
    viewModel { requireActivity().intent?.extras }
