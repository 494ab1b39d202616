package app.applist

import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Result

/**
 * The row of items behind a content id (the app-list screen).
 */
interface AppListSource {
    suspend fun fetchAppList(contentId: String): Result<DynamicItemRows<Any>>
}
