@file:JvmName("ImageLoader")

package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norlerel.data.networking.BackendSetting
import image.LoadListener
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The image host's URL of an image: the server sends image ids, served at
 * https://dl.store.example/api/<id>[/scale/<size>]; a full URL is kept. Either goes through the
 * backend setting.
 */
fun imageUrl(image: String?, size: Int = 0): String? {
    if (image.isNullOrEmpty()) return image
    val url = if (image.contains("://")) image
    else "https://dl.store.example/api/" + image + (if (size > 0) "/scale/$size" else "")
    return BackendSetting.url(url)
}

/**
 * Loads url into the view with Glide. radius > 0 rounds the corners (all of them unless cornerType
 * names some), size > 0 loads a size x size bitmap, placeholder != 0 is shown while loading and
 * errorRes when the load fails. listener hears the start and the end (success or failure).
 */
@JvmOverloads
fun ImageView.loadImage(
    url: String?,
    radius: Int = 0,
    size: Int = 0,
    placeholder: Int = 0,
    cornerType: RoundedCornersTransformation.CornerType? = null,
    errorRes: Int? = null,
    listener: LoadListener? = null
) {
    listener?.onLoadStarted()
    var request = Glide.with(this).load(imageUrl(url, size))
    if (radius > 0) {
        request = request.transform(
            RoundedCornersTransformation(radius, 0, cornerType ?: RoundedCornersTransformation.CornerType.ALL)
        )
    }
    if (size > 0) {
        request = request.override(size)
    }
    if (placeholder != 0) {
        request = request.placeholder(placeholder)
    }
    if (errorRes != null) {
        request = request.error(errorRes)
    }
    if (listener != null) {
        request = request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                listener.onLoadFinished()
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                listener.onLoadFinished()
                return false
            }
        })
    }
    request.into(this)
}
