/*
 * Receives fragment results for the home screen and hands each result bundle to
 * WhiteListImportJob.
 */
package com.altetec.buwan.module.home

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The "check" result of CheckWhiteListAppDialog: the checked apps under "data" are stored as the
 * white list.
 */
class CheckDialogResultListener(private val fragment: HomeFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // The job runs in the fragment's lifecycleScope and receives the launched coroutine's
        // scope. It is cancelled if the fragment's lifecycle is destroyed first.
        fragment.lifecycleScope.launch { WhiteListImportJob(fragment, bundle)(this) }
    }
}
