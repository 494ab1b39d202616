package app.domain.usecase

import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.Result

/**
 * Detail of one app by package name, cached in the local database.
 */
interface BannerUseCase {
    suspend fun getAppDetail(appId: String): Result<AppDetail<Any>>
}
