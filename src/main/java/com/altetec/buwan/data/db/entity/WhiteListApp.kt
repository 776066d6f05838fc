/*
 * Stores a white-listed launcher activity as a Room row and Parcelable, and looks up its label and
 * icon from the package manager on each call. The Android Context comes from the Koin global
 * container, so Koin must be started before appName or appIcon runs.
 */
package com.altetec.buwan.data.db.entity

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.altetec.buwan.module.base.FragmentAttachActivity
import com.altetec.buwan.module.base.LockExitAdActivity
import kotlinx.parcelize.Parcelize
import org.koin.core.context.GlobalContext

/**
 * An app that may be used while a lock runs, named by its launcher activity. The id defaults to
 * the component name, so the same activity is stored once.
 */
@Parcelize
@Entity
data class WhiteListApp(
    val packageName: String,
    val mainActivity: String,
    @PrimaryKey val id: String = "$packageName/$mainActivity",
) : Parcelable {

    // 应用名称，查不到时显示 id
    fun appName(): String {
        val packageManager = GlobalContext.get().get<Context>().packageManager
        // Falls back from the activity's label to the app's label, then to the id, so a removed or
        // renamed activity still shows something.
        return try {
            packageManager.getActivityInfo(ComponentName(packageName, mainActivity), 0)
                .loadLabel(packageManager).toString()
        } catch (e: Exception) {
            try {
                packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString()
            } catch (e: Exception) {
                id
            }
        }
    }

    // 应用图标，查不到时为 null
    fun appIcon(): Drawable? {
        val packageManager = GlobalContext.get().get<Context>().packageManager
        // Same fallback order as appName: activity icon, then app icon, then null.
        return try {
            packageManager.getActivityIcon(ComponentName(packageName, mainActivity))
        } catch (e: Exception) {
            try {
                packageManager.getApplicationIcon(packageName)
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        /**
         * The app's own screens for leaving a lock; the lock window steps aside for them.
         */
        @JvmField
        val SPECIAL_ACTIVITY = listOf(
            FragmentAttachActivity::class.java.name,
            LockExitAdActivity::class.java.name,
        )
    }
}
