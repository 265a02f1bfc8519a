package com.telnonia.followly.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.database.LongListConverter
import app.remoteconfig.subs.UserStatistics
import app.repost.remote.RepostApi
import app.repost.remote.StatisticsDao
import com.telnonia.followly.data.remote.model.response.repost.RepostResponse

/**
 * Room database of the app: the statistics snapshots and the saved reposts. Its implementation is
 * AppDatabase_Impl, which Room finds by name.
 */
@Database(entities = [UserStatistics::class, RepostResponse::class], version = 1, exportSchema = false)
@TypeConverters(LongListConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun statisticsDao(): StatisticsDao

    abstract fun repostDao(): RepostApi

    companion object {
        const val DATABASE_NAME = "followly.db"

        @JvmStatic
        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()
    }
}
