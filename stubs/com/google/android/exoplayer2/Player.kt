// Stand-in for ExoPlayer (com.google.android.exoplayer2): Player, the playback controls the app uses.
package com.google.android.exoplayer2

interface Player {
    var repeatMode: Int
    fun setMediaItem(mediaItem: MediaItem)
    fun prepare()
    fun play()
    fun pause()
    fun stop()

    companion object {
        const val REPEAT_MODE_OFF = 0
        const val REPEAT_MODE_ALL = 2
    }
}
