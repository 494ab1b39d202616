/*
 * Gson parses a column's JSON text into a list of Media.
 */
package converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.Media

/**
 * Stores a List<Media> column as JSON text.
 */
class MediaListConverter {
    @JvmField
    val gson = Gson()

    /**
     * The anonymous TypeToken keeps List<Media> at runtime, so Gson builds Media elements rather
     * than maps.
     */
    @TypeConverter
    fun fromStringToList(value: String?): List<Media>? =
        if (value == null) null else gson.fromJson(value, object : TypeToken<List<Media>>() {}.type)
}
