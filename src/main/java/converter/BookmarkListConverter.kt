/*
 * Gson parses a column's JSON text into a list of Bookmark.
 */
package converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.Bookmark

/**
 * Stores a List<Bookmark> column as JSON text.
 */
class BookmarkListConverter {
    @JvmField
    val gson = Gson()

    /**
     * The anonymous TypeToken keeps List<Bookmark> at runtime, so Gson builds Bookmark elements
     * rather than maps.
     */
    @TypeConverter
    fun fromStringToList(value: String?): List<Bookmark>? =
        if (value == null) null else gson.fromJson(value, object : TypeToken<List<Bookmark>>() {}.type)
}
