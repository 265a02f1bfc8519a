package com.telnonia.followly.db

import androidx.room.RoomDatabase

/**
 * Room base class for the app's database; it declares no DAOs or entities here.
 */
abstract class AppDatabase : RoomDatabase() {
}
