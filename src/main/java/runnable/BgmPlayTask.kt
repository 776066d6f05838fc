/*
 * Runnable that changes what the lock window's player plays. An empty resource only stops it;
 * otherwise the resource becomes a progressive media source read through the cache, and the player
 * prepares and starts it.
 */
package runnable

import com.altetec.buwan.data.pojo.LockBgm
import com.altetec.buwan.module.lock.LockWindow
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

/**
 * Plays [bgm] in the lock window's player, read through [cache]; a track with no resource
 * ("无") stops the music.
 */
class BgmPlayTask(
    private val kind: Int,
    private val bgm: LockBgm,
    private val cache: Cache,
    private val window: LockWindow,
) : Runnable {

    override fun run() {
        val player = window.player
        if (bgm.resource.isEmpty()) {
            player.stop()
            return
        }
        val dataSourceFactory = CacheDataSource.Factory().setCache(cache)
        player.setMediaSource(
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(bgm.resource))
        )
        // prepare comes after setMediaSource so the new source is loaded, and play starts it once
        // ready.
        player.prepare()
        player.play()
    }
}
