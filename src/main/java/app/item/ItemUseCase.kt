package app.item

import data.model.UserAppEntity

/**
 * The app records stored on this device.
 */
interface ItemUseCase {
    suspend fun fetchItems(): List<UserAppEntity>
}
