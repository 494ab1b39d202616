package app.data.adapter

import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.ApplicationModel

/**
 * Gson type of a AppDetail whose row items are ApplicationModel.
 */
class AppDetailApplicationType : TypeToken<AppDetail<ApplicationModel>>()
