package app.domain.usecase;

/**
 * Use case over the app records stored on this device (LocalUserAppUseCaseImpl holds the
 * ItemRepository); it declares no operation of its own.
 */
public interface LocalUserAppUseCase {
}
