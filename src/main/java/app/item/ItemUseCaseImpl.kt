package app.item

import app.domain.feature.ItemRepository
import data.model.UserAppEntity

class ItemUseCaseImpl(private val repository: ItemRepository) : ItemUseCase {
    override suspend fun fetchItems(): List<UserAppEntity> = repository.fetchItems()
}
