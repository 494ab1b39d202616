package app.data.adapter

import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.ContentDetail
import com.norlerel.domain.model.ApplicationModel

/**
 * Gson type of a ContentDetail whose row items are ApplicationModel.
 */
class ContentDetailApplicationType : TypeToken<ContentDetail<ApplicationModel>>()
