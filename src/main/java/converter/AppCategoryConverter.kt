/*
 * Gson parses a column's JSON text into an AppCategory.
 */
package converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.AppCategory

/**
 * Stores a AppCategory column as JSON text.
 */
class AppCategoryConverter {
    @JvmField
    val gson = Gson()

    /**
     * A null column comes back as null, not as an empty AppCategory.
     */
    @TypeConverter
    fun InlineStringTypeToObj(value: String?): AppCategory? =
        if (value == null) null else gson.fromJson(value, object : TypeToken<AppCategory>() {}.type)
}
