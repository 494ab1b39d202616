/*
 * Gson parses a column's JSON text into a list of strings.
 */
package converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a List<String> column as JSON text.
 */
class StringListConverter {
    @JvmField
    val gson = Gson()

    /**
     * A null column gives null, and a JSON array such as ["a","b"] gives a two-element list.
     */
    @TypeConverter
    fun fromStringToList(value: String?): List<String>? =
        if (value == null) null else gson.fromJson(value, object : TypeToken<List<String>>() {}.type)
}
