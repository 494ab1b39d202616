/*
 * Gson parses a column's JSON text into a Developer.
 */
package converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.Developer

/**
 * Stores a Developer column as JSON text.
 */
class DeveloperConverter {
    @JvmField
    val gson = Gson()

    /**
     * A null column comes back as null, not as an empty Developer.
     */
    @TypeConverter
    fun InlineStringTypeToObj(value: String?): Developer? =
        if (value == null) null else gson.fromJson(value, object : TypeToken<Developer>() {}.type)
}
