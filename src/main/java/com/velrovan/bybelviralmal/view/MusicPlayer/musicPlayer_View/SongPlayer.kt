package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf
import com.velrovan.bybelviralmal.Entity.ApiEntity.song

/** Plays one song at a time from its audio link; the music screens show its state. */
object SongPlayer {
    var player: MediaPlayer? = null
        private set
    private var prepared = false
    val current = mutableStateOf<song?>(null)
    val playing = mutableStateOf(false)

    /** Plays [s]; pauses or resumes it when it is already the current song. */
    fun toggle(s: song) {
        val p = player
        if (p != null && current.value?.id == s.id) {
            playing.value = !playing.value
            if (prepared) if (playing.value) p.start() else p.pause()
            return
        }
        p?.release()
        prepared = false
        current.value = s
        playing.value = true
        val next = MediaPlayer().apply {
            setOnPreparedListener { prepared = true; if (playing.value) it.start() }
            setOnCompletionListener { playing.value = false }
            setOnErrorListener { mp, _, _ -> if (player === mp) fail(); true }
        }
        player = next
        try {
            next.setDataSource(s.audio)
            next.prepareAsync()
        } catch (e: Exception) {
            fail()
        }
    }

    /** Drops a player that could not load, so the next tap on its song loads it again. */
    private fun fail() {
        player?.release()
        player = null
        playing.value = false
    }
}
