/*
 * Gson parses a column's JSON text into a list of CommentModel.
 */
package converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.CommentModel

/**
 * Stores a List<CommentModel> column as JSON text.
 */
class CommentListConverter {
    @JvmField
    val gson = Gson()

    /**
     * The anonymous TypeToken keeps the element type at runtime, so each entry becomes a
     * CommentModel, with null text giving null.
     */
    @TypeConverter
    fun fromStringToList(value: String?): List<CommentModel>? =
        if (value == null) null else gson.fromJson(value, object : TypeToken<List<CommentModel>>() {}.type)
}
