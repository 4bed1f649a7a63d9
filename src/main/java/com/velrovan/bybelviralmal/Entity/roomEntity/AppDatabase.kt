/*
 * Declares the Room database holding every user-made table and hands out one cached instance per
 * application. get compares the stored owner by identity, so the same application reuses the
 * instance, while a different one builds a fresh database over the same file name. Main-thread
 * queries are allowed, so DAO calls block their caller.
 */
package com.velrovan.bybelviralmal.Entity.roomEntity

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** The one database of what the user makes or marks. Queries run on the calling thread. */
@Database(
    entities = [
        calendar_notes::class,
        textfavourite::class,
        library_item::class,
        notification_history::class,
        story_read::class,
        prayer_request::class,
        prayer_prayed::class,
        reading_plan::class,
        music_playlist::class,
        music_playlist_song::class,
        alarm::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun calendarNoteDao(): CalendarNoteDao
    abstract fun textFavouriteDao(): TextFavouriteDao
    abstract fun libraryDao(): LibraryDao
    abstract fun notificationHistoryDao(): NotificationHistoryDao
    abstract fun storyReadDao(): StoryReadDao
    abstract fun prayerRequestDao(): PrayerRequestDao
    abstract fun readingPlanDao(): ReadingPlanDao
    abstract fun playlistDao(): PlaylistDao
    abstract fun alarmDao(): AlarmDao

    companion object {
        private var instance: AppDatabase? = null
        private var owner: Context? = null

        /** The database of this application; a new application (as in each test) gets its own. */
        @Synchronized
        fun get(context: Context): AppDatabase {
            val app = context.applicationContext
            // The comparison uses identity rather than equals, so only the very same application
            // object counts as the owner.
            if (instance == null || owner !== app) {
                instance = Room.databaseBuilder(app, AppDatabase::class.java, "bybelviralmal.db")
                    .allowMainThreadQueries()
                    .build()
                // The owner is set only after build returns, so a build that throws leaves the old
                // instance and owner unchanged.
                owner = app
            }
            return instance!!
        }
    }
}
