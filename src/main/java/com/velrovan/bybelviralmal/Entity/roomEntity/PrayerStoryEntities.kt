/*
 * Keeps local records of read stories, posted prayer requests and who prayed for which request,
 * with a DAO for stories and one for prayers. The composite key of prayer_prayed, together with
 * IGNORE inserts, means a repeated pray by the same e-mail adds no row. As a result, prayedCount
 * counts distinct e-mails per request.
 */
package com.velrovan.bybelviralmal.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/** A Bible story the user marked read. */
@Entity(tableName = "story_read")
data class story_read(@PrimaryKey val storyId: String, val readAt: Long = System.currentTimeMillis())

/** A prayer request the user posted. */
@Entity(tableName = "prayer_request")
data class prayer_request(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val email: String,
    val text: String,
    val postedAt: Long = System.currentTimeMillis()
)

/** A user (by e-mail) prayed for a request; the key lets each user count once. */
@Entity(tableName = "prayer_prayed", primaryKeys = ["requestId", "email"])
data class prayer_prayed(val requestId: String, val email: String)

@Dao
interface StoryReadDao {
    /**
     * IGNORE keeps the first readAt when a story is marked again; Room returns -1 for an ignored
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun markRead(item: story_read): Long

    /**
     * Room maps the count to a Boolean that is true when non-zero; the primary key keeps the count
     * at 0 or 1.
     */
    @Query("SELECT COUNT(*) FROM story_read WHERE storyId = :storyId")
    fun isRead(storyId: String): Boolean

    @Query("SELECT storyId FROM story_read ORDER BY readAt DESC")
    fun readIds(): List<String>

    /** How many stories are marked read. */
    @Query("SELECT COUNT(*) FROM story_read")
    fun countRead(): Int
}

@Dao
interface PrayerRequestDao {
    @Insert
    fun post(item: prayer_request): Long

    @Query("SELECT * FROM prayer_request")
    fun all(): List<prayer_request>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun pray(item: prayer_prayed): Long

    @Query("SELECT COUNT(*) FROM prayer_prayed WHERE requestId = :requestId")
    fun prayedCount(requestId: String): Int

    /**
     * Same count-to-Boolean mapping; the composite key keeps the count at 0 or 1.
     */
    @Query("SELECT COUNT(*) FROM prayer_prayed WHERE requestId = :requestId AND email = :email")
    fun hasPrayed(requestId: String, email: String): Boolean
}
