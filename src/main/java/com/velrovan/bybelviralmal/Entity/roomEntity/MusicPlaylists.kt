package com.velrovan.bybelviralmal.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query

/** A playlist the user made in the music player. */
@Entity(tableName = "music_playlist")
data class music_playlist(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String
)

/** A song (its id in the bundled content) at [position] of a playlist. */
@Entity(tableName = "music_playlist_song", primaryKeys = ["playlistId", "songId"])
data class music_playlist_song(
    val playlistId: Long,
    val songId: String,
    val position: Int
)

@Dao
interface PlaylistDao {
    @Insert
    fun insert(playlist: music_playlist): Long

    @Insert
    fun insertSongs(songs: List<music_playlist_song>)

    @Query("SELECT * FROM music_playlist ORDER BY id")
    fun all(): List<music_playlist>

    @Query("SELECT songId FROM music_playlist_song WHERE playlistId = :playlistId ORDER BY position")
    fun songIds(playlistId: Long): List<String>
}
