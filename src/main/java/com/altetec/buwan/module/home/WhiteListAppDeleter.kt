/*
 * Deletes one white-list app row through the view model's repository DAO when invoked from a
 * coroutine.
 */
package com.altetec.buwan.module.home

import com.altetec.buwan.data.db.entity.WhiteListApp

class WhiteListAppDeleter(
    private val viewModel: HomeViewModel,
    private val app: WhiteListApp
) {
    suspend operator fun invoke() {
        viewModel.whiteListAppRepo.whiteListAppDao.delete(app)
    }
}
