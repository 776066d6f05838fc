// Stand-in for ExoPlayer (com.google.android.exoplayer2): SimpleCache, a cache kept in one folder (one instance per folder), one file per
// key, with an evictor.
package com.google.android.exoplayer2.upstream.cache

import java.io.File

class SimpleCache(private val cacheDir: File, private val evictor: CacheEvictor) : Cache {

    init {
        synchronized(lockedDirs) {
            check(lockedDirs.add(cacheDir.absoluteFile)) { "Another SimpleCache instance uses the folder: $cacheDir" }
        }
        cacheDir.mkdirs()
        // Only onCacheInitialized is ever called on the evictor here. ExoPlayer's SimpleCache also
        // calls onStartFile before writing each span.
        evictor.onCacheInitialized()
    }

    private fun fileOf(key: String) = File(cacheDir, Integer.toHexString(key.hashCode()) + ".v3.exo")

    override fun getCacheSpace(): Long = cacheDir.listFiles()?.sumOf { it.length() } ?: 0L

    override fun getKeys(): List<String> =
        cacheDir.listFiles()?.sortedBy { it.lastModified() }?.map { it.name } ?: emptyList()

    override fun getCachedFile(key: String): File? = fileOf(key).takeIf { it.isFile }

    override fun removeResource(key: String) {
        val named = File(cacheDir, key)
        if (named.isFile) named.delete() else fileOf(key).delete()
    }

    private companion object {
        val lockedDirs = HashSet<File>()
    }
}
