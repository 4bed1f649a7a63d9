package com.velrovan.bybelviralmal.Entity.ApiEntity.bible

import android.content.Context
import com.velrovan.bybelviralmal.Entity.ApiEntity.objects
import com.velrovan.bybelviralmal.Entity.ApiEntity.readAssetJson
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate

/** A verse's place: book, chapter and verse number. [key] names a saved verse (library kind "verse"). */
data class VerseRef(val book: Int, val chapter: Int, val verse: Int) {
    val key get() = "$book:$chapter:$verse"

    companion object {
        fun of(book: String?, chapter: String?, verse: String?) =
            VerseRef(book?.toIntOrNull() ?: 0, chapter?.toIntOrNull() ?: 0, verse?.toIntOrNull() ?: 0)
    }
}

/** A chapter's verses, numbered from [first], and the link of its audio. */
class Chapter(val num: Int, val first: Int, val audio: String, val verses: List<String>)

class Book(val num: Int, val name: String, val chapters: List<Chapter>)

/** A translation; [language] is an ISO code, [languageName] its name in that language. */
class BibleVersion(val id: String, val name: String, val language: String, val languageName: String, val books: List<Book>) {
    fun book(ref: VerseRef) = books.find { it.num == ref.book }
    fun chapter(ref: VerseRef) = book(ref)?.chapters?.find { it.num == ref.chapter }
    fun text(ref: VerseRef) = chapter(ref)?.let { it.verses.getOrNull(ref.verse - it.first) } ?: ""
    fun title(ref: VerseRef) = "${book(ref)?.name} ${ref.chapter}:${ref.verse}"
}

class PopularCategory(val id: String, val name: String, val verses: List<VerseRef>)

/** The bundled content of assets/bible.json. */
class BibleContent(
    val versions: List<BibleVersion>,
    val commentary: Map<VerseRef, String>,
    val popular: List<PopularCategory>,
    val daily: List<VerseRef>
) {
    /** The versions in [language], or every version when [all]. */
    fun versionsIn(language: String, all: Boolean) = if (all) versions else versions.filter { it.language == language }

    /** The verse of [date]: the daily list is walked one verse a day. */
    fun dailyVerse(date: LocalDate) = daily[Math.floorMod(date.toEpochDay(), daily.size.toLong()).toInt()]

    companion object {
        private var loaded: BibleContent? = null

        fun get(context: Context) = loaded ?: parse(readAssetJson(context, "bible.json")).also { loaded = it }

        private fun ref(a: JSONArray) = VerseRef(a.getInt(0), a.getInt(1), a.getInt(2))
        private fun refs(a: JSONArray) = (0 until a.length()).map { ref(a.getJSONArray(it)) }

        private fun parse(json: JSONObject) = BibleContent(
            json.getJSONArray("versions").objects().map { v ->
                BibleVersion(v.getString("id"), v.getString("name"), v.getString("language"), v.getString("languageName"),
                    v.getJSONArray("books").objects().map { b ->
                        Book(b.getInt("num"), b.getString("name"), b.getJSONArray("chapters").objects().map { c ->
                            val verses = c.getJSONArray("verses")
                            Chapter(c.getInt("num"), c.getInt("first"), c.getString("audio"), (0 until verses.length()).map(verses::getString))
                        })
                    })
            },
            json.getJSONArray("commentary").objects().associate { ref(it.getJSONArray("ref")) to it.getString("text") },
            json.getJSONArray("popular").objects().map { PopularCategory(it.getString("id"), it.getString("name"), refs(it.getJSONArray("verses"))) },
            refs(json.getJSONArray("daily"))
        )
    }
}
