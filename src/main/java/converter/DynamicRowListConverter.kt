package converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.DynamicItemRows

/**
 * Stores a List<DynamicItemRows<Any>> column as JSON text.
 */
class DynamicRowListConverter {
    @JvmField
    val gson = Gson()

    @TypeConverter
    fun fromStringToList(value: String?): List<DynamicItemRows<Any>>? =
        if (value == null) null else gson.fromJson(value, object : TypeToken<List<DynamicItemRows<Any>>>() {}.type)

    @TypeConverter
    fun toJson(value: List<DynamicItemRows<Any>>?): String? = gson.toJson(value)
}
