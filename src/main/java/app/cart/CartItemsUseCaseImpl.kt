package app.cart

import app.domain.repository.EventUseCase
import com.norlerel.domain.model.Video
import com.norlerel.domain.model.Result

class CartItemsUseCaseImpl(private val repository: EventUseCase) : CartItemsUseCase {
    override suspend fun getVideoBookmarks(): Result<List<Video>> = repository.getUserVideoFav()
}
