/*
 * Builds an AppDetail whose rows hold items of different kinds, each list parsed with the Gson
 * type token that fits its row. One generic parse supplies the rows, whose item lists are emptied.
 * Then, for each entry of the raw "rows" array, the whole element is parsed again with the token
 * chosen by that entry's "type", and only row i's items are copied back. A second generic parse
 * supplies the returned object, whose rows are swapped for the refilled ones.
 */
package app.data.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.norlerel.domain.model.AppDetail
import java.lang.reflect.Type
import org.json.JSONObject

class AppDetailDeserializer <T> : JsonDeserializer<Any> {

    override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): Any {
        // The org.json copy is used only to read each row's "type" string; getJSONArray throws
        // JSONException when "rows" is absent or not an array.
        val jsonObject = JSONObject(je.toString())
        val jsonArray = jsonObject.getJSONArray("rows")
        val typeMainMyType : Type = AppDetailType().type
        val dataMyType : AppDetail<Any> = Gson().fromJson(je,typeMainMyType)

        // A row whose items are null keeps null, because the later addAll calls go through ?. and
        // are skipped.
        dataMyType.rows.map { it.items?.clear() }

        // A separate parse, so clearing its rows at the end cannot empty the lists held by
        // dataMyType.
        val dataMainMyType : AppDetail<Any> = Gson().fromJson(je, typeMainMyType)

        // Each row is re-parsed with the token matching its "type" and its items copied over
        for (i in 0 until jsonArray.length()){
            val typeItem = jsonArray[i] as JSONObject
            // Index i matches the JSON array to the Gson rows list, since both come from the same
            // element. A missing "type" key makes get throw JSONException, and a value outside
            // these seven cases leaves that row with no items.
            when(typeItem["type"]){
                "header" -> {
                    val typeMyType : Type = AppDetailHeaderType().type
                    val data : AppDetail<Any> = Gson().fromJson(je, typeMyType)
                    // Each branch reparses the whole element, so 3 rows cost 2 generic parses plus
                    // 3 typed ones; a null items list in the typed row throws NullPointerException
                    // here.
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
                "tag" -> {
                    val typeMyType : Type = AppDetailTagType().type
                    val data : AppDetail<Any> = Gson().fromJson(je, typeMyType)
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
                "application" -> {
                    val typeMyType : Type = AppDetailApplicationType().type
                    val data : AppDetail<Any> = Gson().fromJson(je, typeMyType)
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
                "slider" -> {
                    val typeMyType : Type = AppDetailSliderType().type
                    val data : AppDetail<Any> = Gson().fromJson(je, typeMyType)
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
                "content" -> {
                    val typeMyType : Type = AppDetailContentType().type
                    val data : AppDetail<Any> = Gson().fromJson(je, typeMyType)
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
                "baner" -> {
                    val typeMyType : Type = AppDetailBannerType().type
                    val data : AppDetail<Any> = Gson().fromJson(je, typeMyType)
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
                "video" -> {
                    val typeMyType : Type = AppDetailVideoType().type
                    val data : AppDetail<Any> = Gson().fromJson(je, typeMyType)
                    dataMyType.rows[i].items?.addAll(data.rows[i].items!!)
                }
            }
        }

        // The result keeps every field of the generic parse except rows, which become the refilled
        // lists in their original order.
        dataMainMyType.rows.clear()
        dataMainMyType.rows.addAll(dataMyType.rows)
        return dataMainMyType
    }
}
