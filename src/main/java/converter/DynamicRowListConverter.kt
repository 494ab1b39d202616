package converter

import androidx.room.TypeConverter
import app.data.adapter.DynamicItemRowsAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.DynamicItemRows

/**
 * Stores a List<DynamicItemRows<Any>> column as JSON text; rows read back get their items typed by
 * the row's content_type, as the network's Gson gives them.
 */
class DynamicRowListConverter {
    @JvmField
    val gson: Gson = GsonBuilder().registerTypeHierarchyAdapter(DynamicItemRows::class.java, DynamicItemRowsAdapter<DynamicItemRows<Any>>()).create()

    @TypeConverter
    fun fromStringToList(value: String?): List<DynamicItemRows<Any>>? =
        if (value == null) null else gson.fromJson(value, object : TypeToken<List<DynamicItemRows<Any>>>() {}.type)
}
