/*
 * Wraps an ExoPlayer PlayerView in Compose so the current chapter's audio can play, and supplies a
 * fixed black cancel icon. chapterPlayer remembers one view from createPlayerView, hosts it
 * through AndroidView, and ties it to a DisposableEffect whose result from disposePlayer releases
 * the player when the composable leaves. createPlayerView reads utils.audioLinkOfChapter only
 * once, when the view is built, so the chapter must be set before first composition. A later
 * change is not seen while the remembered view lives. The view is also written to
 * utils.playerView, which dispose does not clear.
 */
package com.velrovan.bybelviralmal.view

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.velrovan.bybelviralmal.R

object ComposableSingletonsAudiobible {
    /**
     * The effect is keyed on the remembered view, so it is set up once per entry into composition
     * and disposed once on exit.
     */
    internal val chapterPlayer: @Composable () -> Unit = {
        val context = LocalContext.current
        // This composition's own view, so that its dispose releases the player it built.
        val view = remember { createPlayerView(context) }
        AndroidView(factory = { view })
        DisposableEffect(view) { disposePlayer(view) }
    }

    /**
     * Undescribed for accessibility, 25-based size taken from utils.size25 in dp.
     */
    internal val cancelIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.cancel),
            contentDescription = null,
            modifier = Modifier.size(utils.size25.dp),
            tint = Color.Black
        )
    }

    /**
     * Returns the view with its media source set; nothing here starts playback.
     */
    private fun createPlayerView(context: Context): PlayerView {
        val audioLinkOfChapter = utils.audioLinkOfChapter
        val view = PlayerView(context)
        utils.playerView = view
        // The player belongs to this view and is released only through disposePlayer.
        val exoPlayer = ExoPlayer.Builder(context).build()
        view.player = exoPlayer
        val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()
        var httpDataSourceFactory: DefaultHttpDataSource.Factory? = null
        // The text player flag picks how the chapter audio is fetched
        if (audioLinkOfChapter.getIsTextplayer() == "0") {
            // Custom user agent, 8000 ms connect and read timeouts, and redirects allowed across
            // http and https.
            httpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent("Android AudioPlayer")
                .setConnectTimeoutMs(8000)
                .setReadTimeoutMs(8000)
                .setAllowCrossProtocolRedirects(true)
        } else if (audioLinkOfChapter.getIsTextplayer() == "1") {
            // Mutates the shared default factory in place, so the fallback branch below picks up
            // these settings.
            defaultHttpDataSourceFactory.setUserAgent("fixAgent")
            defaultHttpDataSourceFactory.setAllowCrossProtocolRedirects(true)
        }
        // Flag "0" selects the tuned factory. Every other value, including unexpected ones, falls
        // back to defaultHttpDataSourceFactory, which keeps library defaults unless the flag was "1".
        val mediaSource = ProgressiveMediaSource
            .Factory(
                if (audioLinkOfChapter.getIsTextplayer() == "0")
                    httpDataSourceFactory!!
                else
                    defaultHttpDataSourceFactory
            )
            .createMediaSource(MediaItem.fromUri(audioLinkOfChapter.getPlayURLMain()))
        // Replaces whatever the new player held, which is nothing, with the chapter's single
        // progressive source.
        exoPlayer.setMediaSource(mediaSource)
        return view
    }

    private fun disposePlayer(
        view: PlayerView
    ): DisposableEffectResult {
        return object : DisposableEffectResult {
            /**
             * Release comes before nulling, so the view never keeps a reference to a released
             * player.
             */
            override fun dispose() {
                Log.d("timer", "Releasing surface view")
                println("playerid=${view.hashCode()}")
                view.player?.release()
                view.player = null
            }
        }
    }
}
