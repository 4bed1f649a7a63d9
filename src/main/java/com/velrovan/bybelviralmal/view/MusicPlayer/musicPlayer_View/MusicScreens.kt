/*
 * Shows the song catalogue, a song search, and the user's playlists with a screen to create one.
 * Song rows share one layout whose play button reads and toggles SongPlayer. Playlists are stored
 * through the app database as a playlist row plus position-numbered song-id rows. The playlists
 * screen passes the tapped playlist to the song list through the file-level selectedPlaylist,
 * which must be set before navigating. Songs of a playlist are resolved against the current
 * catalogue by id.
 */
package com.velrovan.bybelviralmal.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import com.velrovan.bybelviralmal.Entity.ApiEntity.song
import com.velrovan.bybelviralmal.Entity.ApiEntity.songs
import com.velrovan.bybelviralmal.Entity.roomEntity.*
import com.velrovan.bybelviralmal.MainActivity
import com.velrovan.bybelviralmal.navigation.Screen
import com.velrovan.bybelviralmal.view.*

/** The playlist that UserdefineSongList shows. */
var selectedPlaylist: music_playlist? = null

/** Whether [s] matches the search [query] by title or artist. */
fun songMatches(s: song, query: String): Boolean =
    s.title.contains(query.trim(), ignoreCase = true) || s.artist.contains(query.trim(), ignoreCase = true)

/** A song with its cover, title and artist; [trailing] defaults to its play/pause button. */
@Composable
private fun SongRow(
    s: song,
    cover: @Composable SubcomposeAsyncImageScope.() -> Unit = songCover,
    trailing: @Composable () -> Unit = { PlayPause(s) }
) {
    // The title column's weight(1f) pushes trailing to the row's end whatever the title length.
    Row(Modifier.fillMaxWidth().padding(12.dp, 6.dp), verticalAlignment = Alignment.CenterVertically) {
        // cover is passed as the content lambda, which SubcomposeAsyncImage composes to display
        // the result of loading s.cover.
        SubcomposeAsyncImage(model = s.cover, contentDescription = null, modifier = Modifier.size(56.dp), content = cover)
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(s.title, fontWeight = FontWeight.Bold)
            Text(s.artist, fontSize = 13.sp, color = Color.Gray)
        }
        trailing()
    }
}

@Composable
private fun PlayPause(s: song) {
    // Pause shows only when the player is playing and its current song has this row's id; every
    // other row shows play.
    val on = SongPlayer.playing.value && SongPlayer.current.value?.id == s.id
    // One button serves both states; SongPlayer.toggle decides what a tap does for this song.
    IconButton(onClick = { SongPlayer.toggle(s) }) {
        if (!on) Icon(Icons.Default.PlayArrow, "Play ${s.title}")
        else Row(Modifier.semantics { contentDescription = "Pause ${s.title}" }) {
            // Two 5 by 16 dp dark gray bars draw the pause glyph, and the semantics modifier on
            // their row supplies its description.
            repeat(2) { Box(Modifier.padding(2.dp).size(5.dp, 16.dp).background(Color.DarkGray)) }
        }
    }
}

@Composable
fun musicPlayerHome(mainActivity: MainActivity, navController: NavHostController) {
    // The catalogue is loaded once per entry into composition.
    val list = remember { songs(mainActivity) }
    // Without songs the search and library icons keep their place but are not drawn.
    val (back, search, library) = when {
        // The empty check comes first, so an empty catalogue on a tablet still gets the phone back
        // arrow along with the hidden icons.
        list.isEmpty() -> Triple(backArrowIcon, hiddenSearchIcon, hiddenLibraryIcon)
        utils.TabDevice(mainActivity) -> Triple(tabletBackArrowIcon, tabletSearchIcon, tabletLibraryIcon)
        else -> Triple(backArrowIcon, searchIcon, libraryIcon)
    }
    Column(Modifier.fillMaxSize()) {
        AppTopBar("Music Player", back, { navController.popBackStack() }) {
            val icon = Modifier.padding(12.dp).size(24.dp)
            // The third argument is enabled, so with no songs the hidden buttons also ignore taps;
            // the semantics modifier gives each button its description.
            IconButton({ navController.navigate(Screen.songsearch.route) }, icon.semantics { contentDescription = "Search songs" }, list.isNotEmpty(), content = search)
            IconButton({ navController.navigate(Screen.userplaylists.route) }, icon.semantics { contentDescription = "My playlists" }, list.isNotEmpty(), content = library)
        }
        // Spacer items frame the list at top and bottom, and songSpacer follows each song.
        LazyColumn {
            item(content = songListTopSpacer)
            items(list) {
                SongRow(it)
                songSpacer()
            }
            item(content = songListBottomSpacer)
        }
    }
}

@Composable
fun SongsearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    val list = remember { songs(mainActivity) }
    val query = remember { mutableStateOf("") }
    // Recomputed on every composition from query. Since songMatches trims the query, an empty or
    // blank query matches every song.
    val found = list.filter { songMatches(it, query.value) }
    Column(Modifier.fillMaxSize()) {
        AppTopBar("Search Songs", { SongSearchBackArrow() }, { navController.popBackStack() })
        OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth().padding(12.dp), label = { Text("Title or artist") }, singleLine = true)
        SongSearchFieldSpacer()
        // The message appears above the list, which is then empty.
        if (found.isEmpty()) Text("No songs found", Modifier.padding(16.dp))
        LazyColumn { items(found) { SongRow(it) } }
    }
}

@Composable
fun AddNewPlayList(mainActivity: MainActivity, navController: NavHostController) {
    val list = remember { songs(mainActivity) }
    val name = remember { mutableStateOf("") }
    // Song ids in tick order; this order becomes each song's position in the playlist.
    val chosen = remember { mutableStateListOf<String>() }
    // Set when Save is pressed without a name, and cleared by the next edit of the name.
    val refused = remember { mutableStateOf(false) }
    Scaffold(
        topBar = { AppTopBar("New Playlist", newPlaylistBackArrow, { navController.popBackStack() }) { newPlaylistHiddenArrow() } },
        bottomBar = newPlaylistBottomBar
    ) { padding ->
        Column(Modifier.padding(padding)) {
            OutlinedTextField(name.value, { name.value = it; refused.value = false }, Modifier.fillMaxWidth().padding(12.dp), label = { Text("Playlist name") }, singleLine = true)
            if (refused.value) Text("Please enter a playlist name", Modifier.padding(horizontal = 12.dp), Color.Red)
            LazyColumn(Modifier.weight(1f)) {
                items(list) { s ->
                    SongRow(s, newPlaylistSongCover) {
                        // Ticking appends the id and unticking removes it. Ticking a, then b,
                        // unticking a and ticking it again saves b at position 0 and a at 1.
                        Checkbox(s.id in chosen, { if (it) chosen.add(s.id) else chosen.remove(s.id) })
                    }
                }
            }
            // A blank name only shows the error; otherwise the trimmed name is saved.
            Button(onClick = {
                if (name.value.isBlank()) refused.value = true
                else {
                    val db = AppDatabase.get(mainActivity)
                    // The transaction keeps the playlist and its song rows together. The id
                    // returned by insert keys each song row, and mapIndexed stores the position.
                    // With nothing ticked, insertSongs receives an empty list.
                    db.runInTransaction {
                        val id = db.playlistDao().insert(music_playlist(name = name.value.trim()))
                        db.playlistDao().insertSongs(chosen.mapIndexed { i, songId -> music_playlist_song(id, songId, i) })
                    }
                    // Runs once the transaction has returned, since runInTransaction finishes its
                    // block before returning.
                    navController.popBackStack()
                }
            }, Modifier.fillMaxWidth().padding(12.dp), colors = ButtonDefaults.buttonColors(backgroundColor = appColor.value)) {
                Text("Save", color = Color.White)
            }
        }
    }
}

@Composable
fun UserdefineplayListView(mainActivity: MainActivity, navController: NavHostController) {
    // The DAO is fetched on each composition; the playlist list is read once, while each row's
    // song count queries songIds again whenever that row composes.
    val dao = AppDatabase.get(mainActivity).playlistDao()
    val lists = remember { dao.all() }
    Column(Modifier.fillMaxSize()) {
        AppTopBar("My Playlists", { PlaylistsBackArrow() }, { navController.popBackStack() }) {
            IconButton({ navController.navigate(Screen.addplaylist.route) }) { Icon(Icons.Default.Add, "New playlist", tint = Color.White) }
        }
        if (lists.isEmpty()) Text("No playlists yet", Modifier.padding(16.dp))
        LazyColumn {
            items(lists) { p ->
                Row(Modifier.fillMaxWidth().clickable {
                    // Must be assigned before navigating, since UserdefineSongList reads this
                    // variable when it composes.
                    selectedPlaylist = p
                    navController.navigate(Screen.playlistsongs.route)
                }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(56.dp)) { PlaylistCoverPlaceholder() }
                    Column(Modifier.padding(start = 12.dp)) {
                        Text(p.name, fontWeight = FontWeight.Bold)
                        // The count is the number of song ids stored for the playlist.
                        Text("${dao.songIds(p.id).size} songs", fontSize = 13.sp, color = Color.Gray)
                    }
                }
            }
        }
    }
}

@Composable
fun UserdefineSongList(mainActivity: MainActivity, navController: NavHostController) {
    // Read once into a local; when it is null the title falls back to Playlist and the list is
    // empty.
    val playlist = selectedPlaylist
    // Stored ids are matched against the catalogue in the order songIds returns them, and unknown
    // ids are skipped: ids s2, s9, s4 with s9 gone show s2 then s4.
    val list = remember {
        val all = songs(mainActivity)
        playlist?.let { AppDatabase.get(mainActivity).playlistDao().songIds(it.id) }.orEmpty()
            .mapNotNull { id -> all.find { it.id == id } }
    }
    Scaffold(
        topBar = { AppTopBar(playlist?.name ?: "Playlist", { PlaylistSongsBackArrow() }, { navController.popBackStack() }) { PlaylistSongsHiddenArrow() } },
        bottomBar = { PlaylistSongsBottomBar() }
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) { items(list) { SongRow(it) } }
    }
}
