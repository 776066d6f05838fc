/*
 * Replaces the stored whitelist with the given list. It inserts the entries, then deletes rows
 * whose mainActivity is absent.
 */
package com.altetec.buwan.data.repo

import androidx.room.Transaction
import app.lock.dao.WhiteListAppDao
import com.altetec.buwan.data.db.entity.WhiteListApp

class WhiteListRepository (
    val whiteListAppDao: WhiteListAppDao,
){
    @Transaction
    suspend fun insertWhiteListApps(whiteListApp: ArrayList<WhiteListApp>) {
        whiteListAppDao.insert(whiteListApp)
        // The entries' mainActivity names form the keep-set for deleteNotIn.
        val mainActivities = ArrayList<String>(whiteListApp.map {it.mainActivity })
        whiteListAppDao.deleteNotIn(mainActivities)
    }
}
