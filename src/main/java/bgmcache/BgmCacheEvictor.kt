/*
 * ExoPlayer cache evictor that acts only when a file is about to be written.
 */
package bgmcache

import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheEvictor

/**
 * Keeps the lock music cache under [maxBytes]: before a new file starts, the oldest files go
 * until the new one fits.
 */
class BgmCacheEvictor(private val maxBytes: Long = 100L * 1024 * 1024) : CacheEvictor {

    override fun onCacheInitialized() {}

    override fun onStartFile(cache: Cache, key: String, position: Long, length: Long) {
        val keys = cache.getKeys().iterator()
        // With a 100MB limit, 95MB used and a 10MB file, resources are removed until used space
        // plus 10MB fits. The loop also ends when the keys run out.
        while (cache.getCacheSpace() + length > maxBytes && keys.hasNext()) {
            cache.removeResource(keys.next())
        }
    }
}
