// Stand-in for ExoPlayer (com.google.android.exoplayer2): MediaItem, what to play (a URI).
package com.google.android.exoplayer2

import android.net.Uri

class MediaItem private constructor(val uri: Uri) {
    companion object {
        @JvmStatic
        fun fromUri(uri: String): MediaItem = MediaItem(Uri.parse(uri))
    }
}
