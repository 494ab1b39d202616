/*
 * Stores the SettingsUseCase passed to the constructor in a public final field, after the Kotlin
 * intrinsic check rejects a null argument.
 */
package favorite.category;

import kotlin.jvm.internal.Intrinsics;

import app.domain.usecase.SettingsUseCase;

public final class FavoriteCategoryUseCase implements FavoriteCategoryHandler {
    public final SettingsUseCase favoriteCategoryRepository;

    public FavoriteCategoryUseCase(SettingsUseCase getFavoriteCategoryRepository) {
        Intrinsics.checkNotNullParameter(getFavoriteCategoryRepository, "getFavoriteCategoryRepository");
        this.favoriteCategoryRepository = getFavoriteCategoryRepository;
    }
}
