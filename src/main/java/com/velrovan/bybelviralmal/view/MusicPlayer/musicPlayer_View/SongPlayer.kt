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
        player = MediaPlayer().apply {
            setOnPreparedListener { prepared = true; if (playing.value) it.start() }
            setOnCompletionListener { playing.value = false }
            try {
                setDataSource(s.audio)
                prepareAsync()
            } catch (e: Exception) {
                playing.value = false
            }
        }
    }
}
