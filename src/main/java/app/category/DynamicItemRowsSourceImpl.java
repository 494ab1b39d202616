package app.category;

import com.norlerel.domain.model.DynamicItemRows;
import com.norlerel.domain.model.Result;

import java.util.List;

import app.repository.CategoryRepository;

import xa.f_2;

public final class DynamicItemRowsSourceImpl implements DynamicItemRowsSource{

    public final CategoryRepository repository;

    public DynamicItemRowsSourceImpl(CategoryRepository categoryRepository) {
        f_2.e(categoryRepository, "categoryRepository");
        this.repository = categoryRepository;
    }

    @Override
    public Object fetchDynamicItemRows(String slug, qa.d_2<? super Result<? extends List<DynamicItemRows<Object>>>> $completion) {
        // Pure delegation: slug and continuation pass through unchanged, and the repository's
        // return value is returned as is.
        return this.repository.getDynamicItemRows(slug, $completion);
    }
}
