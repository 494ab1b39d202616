package app.data.adapter

import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.Content

/**
 * Gson type of a AppDetail whose row items are Content.
 */
class AppDetailContentType : TypeToken<AppDetail<Content>>()
