/*
 * Reacts to a newly selected lock background track by scheduling playback on the main thread. A
 * null track is ignored. A track that is not free plays only for a logged-in user.
 */
package com.altetec.buwan.module.lock

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.upstream.cache.Cache
import com.altetec.buwan.data.pojo.LockBgm
import com.altetec.buwan.util.isUserLoggedIn
import runnable.BgmPlayTask

class LockBgmObserver(
    private val cache: Cache,
    private val window: LockWindow,
) : Observer<LockBgm?> {
    override fun onChanged(lockBgm: LockBgm?) {
        if (lockBgm != null) {
            if (!isUserLoggedIn() && !lockBgm.isFree) {
                return
            }
            // Posting to the main looper means playback starts after this callback returns, even
            // when onChanged already runs on the main thread.
            Handler(Looper.getMainLooper()).post(
                BgmPlayTask(2, lockBgm, cache, window),
            )
        }
    }
}
