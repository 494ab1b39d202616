package app.cart

import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Result

/**
 * The apps bookmarked by the account.
 */
interface CartItemsUseCase {
    suspend fun getAppBookmarks(): Result<List<ApplicationModel>>
}
