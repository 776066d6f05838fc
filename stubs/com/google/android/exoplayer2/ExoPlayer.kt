// Stand-in for ExoPlayer (com.google.android.exoplayer2): ExoPlayer and its Builder. Playing is handed on to android.media.MediaPlayer: the
// media is read from the cache when it holds the whole file, else from its URI; a failed source
// (no network here) just plays nothing.
package com.google.android.exoplayer2

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.source.ProgressiveMediaSource

class ExoPlayer private constructor(private val context: Context) : Player {

    class Builder(private val context: Context) {
        fun build(): ExoPlayer = ExoPlayer(context.applicationContext ?: context)
    }

    private var mediaPlayer: MediaPlayer? = null
    private var source: Uri? = null
    private var prepared = false
    private var playWhenReady = false

    override var repeatMode: Int = Player.REPEAT_MODE_OFF
        set(value) {
            field = value
            mediaPlayer?.isLooping = value != Player.REPEAT_MODE_OFF
        }

    override fun setMediaItem(mediaItem: MediaItem) {
        releasePlayer()
        source = mediaItem.uri
    }

    fun setMediaSource(mediaSource: ProgressiveMediaSource) {
        val key = mediaSource.mediaItem.uri.toString()
        val cached = mediaSource.dataSourceFactory.cache?.getCachedFile(key)
        // Only a fully cached file is read from disk, and nothing is ever written to the cache.
        // ExoPlayer streams through the cache and fills it while playing.
        setMediaItem(if (cached != null) MediaItem.fromUri(Uri.fromFile(cached).toString()) else mediaSource.mediaItem)
    }

    override fun prepare() {
        val uri = source ?: return
        if (mediaPlayer != null) return
        val player = MediaPlayer()
        mediaPlayer = player
        player.isLooping = repeatMode != Player.REPEAT_MODE_OFF
        player.setOnPreparedListener {
            prepared = true
            if (playWhenReady) it.start()
        }
        player.setOnErrorListener { _, what, extra ->
            Log.w(TAG, "playback error $what/$extra for $uri")
            // Errors are only logged. ExoPlayer reports them to listeners through onPlayerError.
            true
        }
        try {
            player.setDataSource(context, uri)
            player.prepareAsync()
        } catch (e: Exception) {
            Log.w(TAG, "cannot open $uri", e)
        }
    }

    override fun play() {
        playWhenReady = true
        if (prepared) mediaPlayer?.start()
    }

    override fun pause() {
        playWhenReady = false
        if (prepared && mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
    }

    override fun stop() {
        playWhenReady = false
        releasePlayer()
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
    }

    private companion object {
        const val TAG = "ExoPlayer"
    }
}
