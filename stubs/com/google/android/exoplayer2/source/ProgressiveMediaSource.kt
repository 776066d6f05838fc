// Stand-in for ExoPlayer (com.google.android.exoplayer2): ProgressiveMediaSource, a media item read through a data source (here: the
// cache, when it holds the whole file).
package com.google.android.exoplayer2.source

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class ProgressiveMediaSource private constructor(
    val mediaItem: MediaItem,
    val dataSourceFactory: CacheDataSource.Factory,
) {
    class Factory(private val dataSourceFactory: CacheDataSource.Factory) {
        fun createMediaSource(mediaItem: MediaItem) = ProgressiveMediaSource(mediaItem, dataSourceFactory)
    }
}
