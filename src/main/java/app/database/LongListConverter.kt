/*
 * Room calls toJson when it writes a List<Long> column and fromJson when it reads one. One Gson
 * instance serves both.
 */
package app.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of ids as JSON text, for example "[1,2,3]", and reads it back.
 */
class LongListConverter {
    private val gson = Gson()

    @TypeConverter
    fun toJson(value: List<Long>): String = gson.toJson(value)

    /**
     * The text null, or empty text, parses to null and yields an empty list.
     */
    @TypeConverter
    fun fromJson(value: String): List<Long> =
        gson.fromJson(value, object : TypeToken<List<Long>>() {}.type) ?: emptyList()
}
