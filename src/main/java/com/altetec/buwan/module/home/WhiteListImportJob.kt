package com.altetec.buwan.module.home

import android.os.Bundle
import com.altetec.buwan.data.db.entity.WhiteListApp
import kotlinx.coroutines.CoroutineScope

class WhiteListImportJob(private val fragment: HomeFragment, private val bundle: Bundle) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Expects a parcelable list under "data"; if that entry is missing the !! throws.
        fragment.viewModel.whiteListAppRepo.insertWhiteListApps(
            bundle.getParcelableArrayList<WhiteListApp>("data")!!
        )
    }
}
