package com.velrovan.bybelviralmal.view.image

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.bybelviralmal.Entity.roomEntity.textfavourite
import com.velrovan.bybelviralmal.view.utils
import com.velrovan.bybelviralmal.view.utils.Companion.verse
import kotlin.jvm.internal.Ref

/**
 * Plays the media sound, selects the quote at the given list index and switches it
 * to the next background image, wrapping around to the first one after the last.
 */
internal class PlayQuoteAction(
    private val mediaPlayer: MediaPlayer,
    private val selectedIndex: Ref.ObjectRef<MutableState<Int?>>,
    private val index: Int,
    private val tempArray: Ref.ObjectRef<SnapshotStateList<verse>>,
    private val textQuotesFavourites: Ref.ObjectRef<List<textfavourite>>
) : () -> Unit {

    override fun invoke() {
        playAndAdvance()
    }

    private fun playAndAdvance() {
        mediaPlayer.start()
        selectedIndex.element.value = index

        // Wraps to the first background after the last: with five backgrounds, indeximage 4
        // becomes 0 and 3 becomes 4.
        val nextIndex = if (tempArray.element[index].indeximage == utils.verseBackground.size - 1) 0
        else tempArray.element[index].indeximage + 1

        // Rebuilt from textQuotesFavourites at the same index, so both lists must stay aligned;
        // replacing the element lets the SnapshotStateList register the change.
        tempArray.element[index] = verse(
            textQuotesFavourites.element[index].author,
            "", textQuotesFavourites.element[index].text_id,
            textQuotesFavourites.element[index].text, nextIndex
        )
    }
}
