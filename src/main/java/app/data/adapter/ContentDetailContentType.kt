package app.data.adapter

import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.ContentDetail
import com.norlerel.domain.model.Content

/**
 * Gson type of a ContentDetail whose row items are Content.
 */
class ContentDetailContentType : TypeToken<ContentDetail<Content>>()
