/*
 * Turns a white-list entry into an explicit launcher intent and starts it from the given context.
 */
package com.altetec.buwan.module.lock

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.altetec.buwan.data.db.entity.WhiteListApp

/**
 * Opens an allowed app tapped in the lock window's white-list sheet; the service's poll then sees
 * it in front and steps the window aside.
 */
class InstalledAppLoader(private val context: Context) : (WhiteListApp) -> Unit {
    override fun invoke(app: WhiteListApp) {
        // The component comes from the stored package and main activity names, so if that activity
        // no longer exists, startActivity throws ActivityNotFoundException. FLAG_ACTIVITY_NEW_TASK
        // lets a non-activity context, such as a service, start it.
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(ComponentName(app.packageName, app.mainActivity))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
