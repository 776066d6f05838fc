// Stand-in for ExoPlayer (com.google.android.exoplayer2): CacheDataSource, reads a media item from a cache.
package com.google.android.exoplayer2.upstream.cache

class CacheDataSource {
    class Factory {
        var cache: Cache? = null
            private set

        fun setCache(cache: Cache): Factory {
            this.cache = cache
            return this
        }
    }
}
