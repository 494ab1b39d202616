package app.data.adapter

import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.Tag

/**
 * Gson type of a AppDetail whose row items are Tag.
 */
class AppDetailTagType : TypeToken<AppDetail<Tag>>()
