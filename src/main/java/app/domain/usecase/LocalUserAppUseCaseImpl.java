/*
 * Holds an ItemRepository passed in at construction, which Kotlin's parameter check rejects if
 * null; the class declares no methods of its own.
 */
package app.domain.usecase;

import app.domain.feature.ItemRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LocalUserAppUseCaseImpl implements LocalUserAppUseCase {
    public final ItemRepository localUserApplication;

    public LocalUserAppUseCaseImpl(ItemRepository itemRepository) {
        Intrinsics.checkNotNullParameter(itemRepository, "getLocalUserApplication");
        this.localUserApplication = itemRepository;
    }
}
