package app.data.adapter

import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.ContentDetail
import com.norlerel.domain.model.Tag

/**
 * Gson type of a ContentDetail whose row items are Tag.
 */
class ContentDetailTagType : TypeToken<ContentDetail<Tag>>()
