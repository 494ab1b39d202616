/*
 * Reads the account's bookmarked apps by calling GetUserAppFavoriteRepository.getUserFav and
 * returning that Result without change.
 */
package app.cart

import app.domain.repository.GetUserAppFavoriteRepository
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.Result

class CartItemsUseCaseImpl(private val repository: GetUserAppFavoriteRepository) : CartItemsUseCase {
    override suspend fun getAppBookmarks(): Result<List<ApplicationModel>> = repository.getUserFav()
}
