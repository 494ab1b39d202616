package app.data.adapter

import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.AppDetail

/**
 * Gson type of a AppDetail whose row items are Any.
 */
class AppDetailType : TypeToken<AppDetail<Any>>()
