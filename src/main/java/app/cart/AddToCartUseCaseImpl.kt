/*
 * Holds the injected CartUseCase; it adds no behavior or members.
 */
package app.cart

import app.domain.usecase.CartUseCase

class AddToCartUseCaseImpl(private val repository: CartUseCase) : AddToCartUseCase
