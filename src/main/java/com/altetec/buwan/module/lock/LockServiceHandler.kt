/*
 * Handles messages for LockService, saving a plan when the message code matches and declining all
 * others.
 */
package com.altetec.buwan.module.lock

import android.os.Handler
import android.os.Message
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LockServiceHandler(private val service: LockService) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        // Only message 324 is handled here
        if (msg.what == 324) {
            // The save runs in the service's lifecycle scope, so it is cancelled if the service is
            // destroyed. true is returned before the save finishes.
            service.lifecycleScope.launch {
                service.savePlan(msg)
            }
            return true
        }
        // Returning false lets the Handler fall back to its own handleMessage.
        return false
    }
}
