// Stand-in for ExoPlayer (com.google.android.exoplayer2): CacheEvictor, decides which cached files go when a new one starts.
package com.google.android.exoplayer2.upstream.cache

interface CacheEvictor {
    fun onCacheInitialized()
    fun onStartFile(cache: Cache, key: String, position: Long, length: Long)
}
