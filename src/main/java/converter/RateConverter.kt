/*
 * Gson parses a column's JSON text into a Rate.
 */
package converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.Rate

/**
 * Stores a Rate column as JSON text.
 */
class RateConverter {
    @JvmField
    val gson = Gson()

    /**
     * A null column comes back as null, not as a default Rate.
     */
    @TypeConverter
    fun InlineStringTypeToObj(value: String?): Rate? =
        if (value == null) null else gson.fromJson(value, object : TypeToken<Rate>() {}.type)
}
