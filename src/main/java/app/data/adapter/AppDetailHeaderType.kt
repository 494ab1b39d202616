package app.data.adapter

import com.google.gson.reflect.TypeToken
import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.Slider

/**
 * Gson type of a AppDetail whose row items are Slider.
 */
class AppDetailHeaderType : TypeToken<AppDetail<Slider>>()
