/*
 * Stores the user's alarms in Room as minutes past midnight and formats them as HH:mm. The DAO
 * saves by replacing on id, lists alarms by time and then by id, and reads or deletes one alarm by
 * id.
 */
package com.velrovan.bybelviralmal.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/** An alarm the user set: [minutes] past midnight, a label, and whether it is on. */
@Entity(tableName = "alarm")
data class alarm(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val minutes: Int,
    val label: String,
    val enabled: Boolean = true
) {
    /**
     * Example: 545 minutes gives 545 / 60 = 9 and 545 % 60 = 5, which formats as "09:05".
     */
    val time: String get() = "%02d:%02d".format(minutes / 60, minutes % 60)
}

@Dao
interface AlarmDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(item: alarm): Long

    @Query("SELECT * FROM alarm ORDER BY minutes, id")
    fun all(): List<alarm>

    @Query("SELECT * FROM alarm WHERE id = :id")
    fun byId(id: Long): alarm?

    @Query("DELETE FROM alarm WHERE id = :id")
    fun delete(id: Long)
}
