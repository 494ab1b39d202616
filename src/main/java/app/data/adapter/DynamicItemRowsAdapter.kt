/*
 * Decodes a row in two passes over the same JSON: a generic pass to read its type string, then a
 * typed pass chosen from that string.
 */
package app.data.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.AppCategory
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Content
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Slider
import com.norlerel.domain.model.Tag
import com.norlerel.domain.model.Video
import java.lang.reflect.Type

/**
 * Builds a DynamicItemRows whose items are parsed as the model that the row's content_type names;
 * rows of any other type keep Gson's generic items.
 */
class DynamicItemRowsAdapter<T> : JsonDeserializer<Any> {

    override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): Any {
        // A plain Gson with no adapters decodes the row with untyped items, only so that row.type
        // can be read.
        val row: DynamicItemRows<Any> = Gson().fromJson(je, object : TypeToken<DynamicItemRows<Any>>() {}.type)
        // For example a row with type "video" is decoded again as DynamicItemRows<Video>; an
        // unknown or null type returns the first-pass row.
        val rowType: Type = when (row.type) {
            "application" -> object : TypeToken<DynamicItemRows<ApplicationModel>>() {}.type
            "tag" -> object : TypeToken<DynamicItemRows<Tag>>() {}.type
            "header", "slider", "baner" -> object : TypeToken<DynamicItemRows<Slider>>() {}.type
            "content" -> object : TypeToken<DynamicItemRows<Content>>() {}.type
            "video" -> object : TypeToken<DynamicItemRows<Video>>() {}.type
            "category_item" -> object : TypeToken<DynamicItemRows<AppCategory>>() {}.type
            else -> return row
        }
        // The second parse uses a new Gson without this adapter, so it does not call back into
        // deserialize.
        return Gson().fromJson(je, rowType)
    }
}
