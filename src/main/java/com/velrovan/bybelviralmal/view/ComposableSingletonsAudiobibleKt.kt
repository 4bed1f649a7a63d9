package com.velrovan.bybelviralmal.view

import android.content.Context
import android.util.Log
import android.view.View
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
import java.io.PrintStream

object `ComposableSingletons$AudiobibleKt` {
    internal val lambda_1: @Composable () -> Unit = {
        val context = LocalContext.current
        // This composition's own view, so that its dispose releases the player it built.
        val view = remember { createPlayerView(context) as PlayerView }
        AndroidView(factory = { view })
        DisposableEffect(view) { disposePlayer(view) }
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.cancel),
            contentDescription = null,
            modifier = Modifier.size(utils.size25.dp),
            tint = Color.Black
        )
    }

    private fun createPlayerView(factory: Context): View {
        val audioLinkOfChapter = utils.audioLinkOfChapter
        val view = PlayerView(factory)
        utils.playerView = view
        val exoPlayer = ExoPlayer.Builder(factory).build()
        view.player = exoPlayer
        val defaultWebView = DefaultHttpDataSource.Factory()
        var httpDataSourceFactory: DefaultHttpDataSource.Factory? = null
        // The text player flag picks how the chapter audio is fetched
        if (audioLinkOfChapter.getIsTextplayer() == "0") {
            // Connect and read each give up after 8000 ms, which is 8 seconds.
            httpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent("Android AudioPlayer")
                .setConnectTimeoutMs(8000)
                .setReadTimeoutMs(8000)
                .setAllowCrossProtocolRedirects(true)
        } else if (audioLinkOfChapter.getIsTextplayer() == "1") {
            defaultWebView.setUserAgent("fixAgent")
            defaultWebView.setAllowCrossProtocolRedirects(true)
        }
        // Flag "0" selects the tuned factory. Every other value, including unexpected ones, falls
        // back to defaultWebView, which keeps library defaults unless the flag was "1".
        val createMediaSource = ProgressiveMediaSource
            .Factory(
                if (audioLinkOfChapter.getIsTextplayer() == "0")
                    httpDataSourceFactory!!
                else
                    defaultWebView
            )
            .createMediaSource(MediaItem.fromUri(audioLinkOfChapter.getPlayURLMain()))
        // Only queues the source. Nothing here calls prepare or play, so playback does not start
        // in this function.
        exoPlayer.setMediaSource(createMediaSource)
        return view
    }

    private fun disposePlayer(
        view: PlayerView
    ): DisposableEffectResult {
        return object : DisposableEffectResult {
            override fun dispose() {
                Log.d("timer", "Releasing surface view")
                val message = StringBuilder().apply {
                    append("playerid=")
                    append(view.hashCode())
                }.toString()
                PrintStream(System.out).println(message)
                // Safe call plus the null assignment below mean a repeated dispose finds no player
                // and does nothing.
                view.player?.release()
                view.player = null
            }
        }
    }
}
