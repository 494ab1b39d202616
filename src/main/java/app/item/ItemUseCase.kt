package app.item

/**
 * Registered in the app module (ItemUseCaseFactory); nothing resolves it, so it declares no
 * members.
 */
interface ItemUseCase
