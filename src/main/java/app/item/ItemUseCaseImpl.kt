package app.item

import app.domain.feature.ItemRepository
import data.model.UserAppEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ItemUseCaseImpl(private val repository: ItemRepository) : ItemUseCase {
    override suspend fun fetchItems(): List<UserAppEntity> = suspendCoroutineUninterceptedOrReturn { repository.fetchItems(it) }
}
