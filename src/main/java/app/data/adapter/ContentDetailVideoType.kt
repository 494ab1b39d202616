package app.data.adapter

import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.ContentDetail
import com.norlerel.domain.model.Video

/**
 * Gson type of a ContentDetail whose row items are Video.
 */
class ContentDetailVideoType : TypeToken<ContentDetail<Video>>()
