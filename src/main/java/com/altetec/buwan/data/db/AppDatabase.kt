/*
 * Declares the Room database holding white-listed apps, lock plans and the two lock history
 * tables, and keeps one shared instance for the whole process. Callers obtain it through
 * getInstance, then reach the tables through the three DAO accessors.
 */
package com.altetec.buwan.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.history.LockHistory
import app.history.LockPlanCreateLockHistory
import app.lock.dao.LockHistoryDao
import app.lock.dao.LockPlanDao
import app.lock.dao.WhiteListAppDao
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.db.entity.WhiteListApp

/**
 * The app's Room database; Room.databaseBuilder finds AppDatabase_Impl beside it.
 */
@Database(
    entities = [WhiteListApp::class, LockPlan::class, LockHistory::class, LockPlanCreateLockHistory::class],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun whiteListAppDao(): WhiteListAppDao

    abstract fun lockPlanDao(): LockPlanDao

    abstract fun lockHistoryDao(): LockHistoryDao

    companion object {
        private const val DATABASE_NAME = "lock_database"

        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second check inside the lock stops two threads from each building a
            // database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .build()
                    .also { instance = it }
            }
        }
    }
}
