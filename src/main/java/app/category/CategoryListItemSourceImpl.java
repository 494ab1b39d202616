package app.category;

import org.jetbrains.annotations.NotNull;

import app.repository.CategoryListItemRepository;

import xa.f_2;

public final class CategoryListItemSourceImpl implements CategoryListItemSource{
    public final CategoryListItemRepository repository;


    public CategoryListItemSourceImpl(@NotNull CategoryListItemRepository categoryListItemRepository) {
        f_2.e(categoryListItemRepository, "categoryListItemRepository");
        // The repository is held by reference in a final field and is never replaced.
        this.repository = categoryListItemRepository;
    }
}
