/*
 * Serves category item requests by passing the category id and continuation straight to
 * CartUseCase.getAppList. The Object return is how a Kotlin suspend function looks from Java: the
 * Result or the suspension marker.
 */
package app.category;

import org.jetbrains.annotations.NotNull;

import app.domain.usecase.CartUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListItemSourceImpl implements CategoryListItemSource{
    public final CartUseCase repository;


    public CategoryListItemSourceImpl(@NotNull CartUseCase categoryListItemRepository) {
        // A null use case fails at construction, not at the first request.
        Intrinsics.checkNotNullParameter(categoryListItemRepository, "categoryListItemRepository");
        this.repository = categoryListItemRepository;
    }

    @Override
    public Object getCategoryItems(String catId, kotlin.coroutines.Continuation<? super com.norlerel.domain.model.Result<com.norlerel.domain.model.DynamicItemRows<Object>>> continuation) {
        return this.repository.getAppList(catId, continuation);
    }
}
