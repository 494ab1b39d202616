package app.data.adapter

import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.ContentDetail
import com.norlerel.domain.model.Slider

/**
 * Gson type of a ContentDetail whose row items are Slider.
 */
class ContentDetailHeaderType : TypeToken<ContentDetail<Slider>>()
