/*
 * Keeps the lock window's white-list adapter in sync with the database by collecting the DAO's
 * flow of all white-list apps.
 */
package com.altetec.buwan.module.lock

import com.altetec.buwan.data.db.entity.WhiteListApp
import kotlinx.coroutines.flow.FlowCollector

class ObserveAppListJob(private val window: LockWindow) {
    suspend fun observe() {
        // collect suspends for as long as the flow stays active, so observe does not return until
        // the calling coroutine is cancelled or the flow completes.
        window.repository.whiteListAppDao.observeAll().collect(AppListCollector(window))
    }

    class AppListCollector(
        private val window: LockWindow,
    ) : FlowCollector<List<WhiteListApp>> {
        override suspend fun emit(value: List<WhiteListApp>) {
            // Each emission replaces the whole list, so an empty table clears the adapter.
            window.whiteListAdapter.submitList(value)
        }
    }
}
