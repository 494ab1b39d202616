package app.cart

/**
 * Registered in the app module (AddToCartUseCaseFactory); nothing resolves it, so it declares no
 * members.
 */
interface AddToCartUseCase
