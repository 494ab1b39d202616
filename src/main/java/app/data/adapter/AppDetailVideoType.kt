package app.data.adapter

import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.Video

/**
 * Gson type of a AppDetail whose row items are Video.
 */
class AppDetailVideoType : TypeToken<AppDetail<Video>>()
