/*
 * Keeps an ItemRepository that nothing here reads; it adds no behaviour.
 */
package app.item

import app.domain.feature.ItemRepository

class ItemUseCaseImpl(private val repository: ItemRepository) : ItemUseCase
