// Stand-in for ExoPlayer (com.google.android.exoplayer2): Cache, media files kept on disk under their keys (the media URI).
package com.google.android.exoplayer2.upstream.cache

import java.io.File

/**
 * ExoPlayer's Cache.getKeys returns an unordered set.
 */
interface Cache {
    /** Bytes held by the cache. */
    fun getCacheSpace(): Long

    /** Keys of the files held, oldest first. */
    fun getKeys(): List<String>

    /** The whole file kept for [key], or null. */
    fun getCachedFile(key: String): File?

    fun removeResource(key: String)
}
