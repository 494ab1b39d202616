/*
 * Builds a ContentDetail whose rows carry items of mixed kinds, each list parsed with the Gson
 * type token matching its row. A generic parse gives the rows, and their item lists are cleared.
 * For each entry of the raw "rows" array, the "type" string selects a token, the whole element is
 * parsed with it, and row i's items from that parse fill row i. A second generic parse is returned
 * after its rows are replaced by the refilled ones.
 */
package app.data.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.norlerel.domain.model.ContentDetail
import java.lang.reflect.Type
import org.json.JSONObject

class ContentDetailDeserializer <T> : JsonDeserializer<Any> {

    override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): Any {
        // org.json is used only to read the per-row "type" strings; getJSONArray throws
        // JSONException if "rows" is missing or is not an array.
        val jsonObject = JSONObject(je.toString())
        val jsonArray = jsonObject.getJSONArray("rows")
        val typeMainMyType : Type = ContentDetailType().type
        val dataMyType : ContentDetail<Any> = Gson().fromJson(je,typeMainMyType)

        // Rows with null items stay null, as the ?. on each later addAll skips them.
        dataMyType.rows.map { it.items?.clear() }

        // Parsed separately so that clearing its rows at the end leaves the lists in dataMyType
        // intact.
        val dataMainMyType : ContentDetail<Any> = Gson().fromJson(je, typeMainMyType)

        // Each row is re-parsed with the token matching its "type" and its items copied over
        for (i in 0 until jsonArray.length()){
            val typeItem = jsonArray[i] as JSONObject
            // The JSON array and the Gson rows list line up by index because both are read from
            // one element. A row lacking "type" makes get throw JSONException, and any value
            // outside these seven cases leaves that row empty.
            when(typeItem["type"]){
                "header" -> {
                    val typeMyType : Type = ContentDetailHeaderType().type
                    val data : ContentDetail<Any> = Gson().fromJson(je, typeMyType)
                    // The whole element is parsed again in every branch, so 4 rows mean 2 generic
                    // parses plus 4 typed ones; null items in the typed row throw
                    // NullPointerException.
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
                "tag" -> {
                    val typeMyType : Type = ContentDetailTagType().type
                    val data : ContentDetail<Any> = Gson().fromJson(je, typeMyType)
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
                "application" -> {
                    val typeMyType : Type = ContentDetailApplicationType().type
                    val data : ContentDetail<Any> = Gson().fromJson(je, typeMyType)
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
                "slider" -> {
                    val typeMyType : Type = ContentDetailSliderType().type
                    val data : ContentDetail<Any> = Gson().fromJson(je, typeMyType)
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
                "content" -> {
                    val typeMyType : Type = ContentDetailContentType().type
                    val data : ContentDetail<Any> = Gson().fromJson(je, typeMyType)
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
                "baner" -> {
                    val typeMyType : Type = ContentDetailBannerType().type
                    val data : ContentDetail<Any> = Gson().fromJson(je, typeMyType)
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
                "video" -> {
                    val typeMyType : Type = ContentDetailVideoType().type
                    val data : ContentDetail<Any> = Gson().fromJson(je, typeMyType)
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
            }
        }

        // Only rows change: the returned object keeps every other field from its generic parse,
        // and its rows become the refilled lists in the same order.
        dataMainMyType.rows.clear()
        dataMainMyType.rows.addAll(dataMyType.rows)
        return dataMainMyType
    }
}
