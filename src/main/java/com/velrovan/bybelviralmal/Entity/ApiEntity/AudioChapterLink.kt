package com.velrovan.bybelviralmal.Entity.ApiEntity

/** The audio of one chapter: [textPlayer] "0" streams [playUrl] with tuned timeouts, "1" with a fixed agent. */
class AudioChapterLink(private val textPlayer: String, private val playUrl: String) {
    fun getIsTextplayer(): String = textPlayer
    fun getPlayURLMain(): String = playUrl
}
