package data.model

import app.home.HorizontalListAdapter
import com.norlerel.domain.model.AppCategory
import com.norlerel.domain.model.Bookmark
import com.norlerel.domain.model.CommentModel
import com.norlerel.domain.model.Developer
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Media
import com.norlerel.domain.model.Rate

/**
 * Builds a UserAppEntity from Kotlin with named arguments and the entity's defaults (versions -1,
 * "" for strings, "0" for fileSize, dataIsComplete true, priceType free, createTime now); a null
 * serverVersionCode stores -1.
 */
@Suppress("UNCHECKED_CAST")
fun UserAppEntity(
    packageName: String,
    versionCode: Long = -1,
    serverVersionCode: Long? = -1,
    versionName: String?,
    serverVersionName: String = "",
    name: String? = null,
    appPrice: String? = null,
    imageIconLocal: String? = null,
    dataIsComplete: Boolean? = true,
    ages: String = "",
    price: String? = "",
    priceType: HorizontalListAdapter.PriceType = HorizontalListAdapter.PriceType.free,
    iconUrl: String? = "",
    fileSize: String = "0",
    comments: List<CommentModel> = ArrayList(),
    content: String = "",
    developer: Developer = Developer(),
    download: String = "",
    images: List<String> = ArrayList(),
    bookmark: Boolean = false,
    bookmarks: List<Bookmark> = ArrayList(),
    downloadCount: String = "",
    rate: Rate? = null,
    rateCount: Int = 0,
    rateMean: Float = 0f,
    category: AppCategory = AppCategory(),
    media: List<Media>? = null,
    rows: List<DynamicItemRows<*>> = ArrayList(),
    createTime: Long = System.currentTimeMillis(),
    isInstalled: Boolean = false
): UserAppEntity = UserAppEntity(
    packageName, versionCode, serverVersionCode ?: -1, versionName, serverVersionName, name, appPrice,
    imageIconLocal, dataIsComplete, ages, price, priceType, iconUrl, fileSize, comments, content,
    developer, download, images, bookmark, bookmarks, downloadCount, rate, rateCount, rateMean,
    category, media, rows as List<DynamicItemRows<Any>>, createTime, isInstalled
)
