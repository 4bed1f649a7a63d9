package com.velrovan.bybelviralmal.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/**
 * A reading plan the user started: [readDays] lists the read day indexes, comma separated;
 * [reminderMinutes] is the daily reminder's minute of the day, -1 when the reminder is off.
 */
@Entity(tableName = "reading_plan")
data class reading_plan(
    @PrimaryKey val planId: String,
    val title: String,
    val image: String,
    val totalDays: Int,
    val readDays: String = "",
    val completed: Boolean = false,
    val reminderMinutes: Int = -1,
    val startedAt: Long = System.currentTimeMillis()
) {
    fun isRead(day: Int): Boolean = day.toString() in readDays.split(',')

    val readCount: Int get() = (0 until totalDays).count { isRead(it) }

    /** The first day not read yet (the last day once all are read). */
    val nextDay: Int get() = (0 until totalDays).firstOrNull { !isRead(it) } ?: (totalDays - 1)

    /** This plan with [day] read; it is completed once every day is read. */
    fun withDayRead(day: Int): reading_plan {
        val read = if (isRead(day)) this else copy(readDays = if (readDays.isEmpty()) "$day" else "$readDays,$day")
        return read.copy(completed = read.readCount == totalDays)
    }
}

@Dao
interface ReadingPlanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(plan: reading_plan)

    @Query("SELECT * FROM reading_plan WHERE planId = :planId")
    fun byId(planId: String): reading_plan?

    @Query("SELECT * FROM reading_plan WHERE completed = :completed ORDER BY startedAt, planId")
    fun byState(completed: Boolean): List<reading_plan>

    @Query("DELETE FROM reading_plan WHERE planId = :planId")
    fun delete(planId: String)

    @Query("SELECT COUNT(*) FROM reading_plan WHERE completed = 0")
    fun countActive(): Int

    @Query("SELECT COUNT(*) FROM reading_plan WHERE completed = 1")
    fun countCompleted(): Int
}
