/*
 * Serves slug lookups by passing the slug and continuation straight to
 * CategoryRepository.getCategory and returning what it returns: the Result or the coroutine
 * suspension marker.
 */
package app.category;

import com.norlerel.domain.model.DynamicItemRows;
import com.norlerel.domain.model.Result;
import kotlin.coroutines.Continuation;

import java.util.List;

import app.domain.repository.CategoryRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicItemRowsSourceImpl implements DynamicItemRowsSource{

    public final CategoryRepository repository;

    public DynamicItemRowsSourceImpl(CategoryRepository categoryRepository) {
        // A null repository fails here, not at the first fetch.
        Intrinsics.checkNotNullParameter(categoryRepository, "categoryRepository");
        this.repository = categoryRepository;
    }

    @Override
    public Object fetchDynamicItemRows(String slug, Continuation<? super Result<? extends List<DynamicItemRows<Object>>>> $completion) {
        return this.repository.getCategory(slug, $completion);
    }
}
