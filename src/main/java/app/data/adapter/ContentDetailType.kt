package app.data.adapter

import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.ContentDetail

/**
 * Gson type of a ContentDetail whose row items are Any.
 */
class ContentDetailType : TypeToken<ContentDetail<Any>>()
