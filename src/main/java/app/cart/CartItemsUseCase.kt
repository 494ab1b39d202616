package app.cart

import app.domain.repository.EventUseCase
import com.norlerel.domain.model.Video
import com.norlerel.domain.model.Result

/**
 * The videos bookmarked by the account.
 */
interface CartItemsUseCase {
    suspend fun getVideoBookmarks(): Result<List<Video>>
}
