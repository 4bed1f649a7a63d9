package com.velrovan.bybelviralmal.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Index
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/** A note the user wrote on a calendar day; [date] is yyyy-MM-dd. */
@Entity(tableName = "calendar_notes")
data class calendar_notes(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val date: String,
    val note: String
)

/** A text quote the user marked favourite. */
@Entity(tableName = "textfavourite", indices = [Index(value = ["text_id"], unique = true)])
data class textfavourite(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val author: String,
    val text_id: String,
    val text: String
)

/**
 * Something the user saved to the library: [kind] is "verse", "image", "video", "church", "product" or
 * "story"; [itemKey] identifies the item within its kind, [detail] holds what its screen needs.
 */
@Entity(tableName = "library_item", indices = [Index(value = ["kind", "itemKey"], unique = true)])
data class library_item(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val kind: String,
    val itemKey: String,
    val title: String,
    val detail: String = "",
    val image: String = "",
    val savedAt: Long = System.currentTimeMillis()
)

/** A notification the app posted. */
@Entity(tableName = "notification_history")
data class notification_history(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String,
    val text: String,
    val postedAt: Long
)

@Dao
interface CalendarNoteDao {
    @Insert
    fun insert(note: calendar_notes): Long

    @Query("SELECT * FROM calendar_notes WHERE date = :date ORDER BY id")
    fun byDate(date: String): List<calendar_notes>

    /** The dates from [from] to [to] (yyyy-MM-dd, inclusive) that have notes. */
    @Query("SELECT DISTINCT date FROM calendar_notes WHERE date BETWEEN :from AND :to")
    fun datesBetween(from: String, to: String): List<String>

    @Query("DELETE FROM calendar_notes WHERE date = :date")
    fun deleteDate(date: String)

    @Query("SELECT COUNT(*) FROM calendar_notes")
    fun count(): Int
}

@Dao
interface TextFavouriteDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: textfavourite): Long

    @Query("DELETE FROM textfavourite WHERE text_id = :textId")
    fun delete(textId: String)

    @Query("SELECT * FROM textfavourite ORDER BY id")
    fun all(): List<textfavourite>
}

/** Library items of a kind come newest first, so an index into byKind is stable between screens. */
@Dao
interface LibraryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(item: library_item): Long

    @Query("DELETE FROM library_item WHERE kind = :kind AND itemKey = :itemKey")
    fun remove(kind: String, itemKey: String)

    @Query("SELECT * FROM library_item WHERE kind = :kind ORDER BY savedAt DESC, id DESC")
    fun byKind(kind: String): List<library_item>

    @Query("SELECT COUNT(*) FROM library_item WHERE kind = :kind AND itemKey = :itemKey")
    fun isSaved(kind: String, itemKey: String): Boolean
}

@Dao
interface NotificationHistoryDao {
    @Insert
    fun insert(item: notification_history): Long

    @Query("SELECT * FROM notification_history ORDER BY postedAt DESC, id DESC")
    fun all(): List<notification_history>

    @Query("DELETE FROM notification_history")
    fun clear()
}

/** The library item that the library screen opened last; the screen it opens reads it. */
var librarySelection: library_item? = null
