package domain.deletechildren;

import com.norlerel.domain.model.Result;

import data.repository.DeleteChildRepository;

import qa.d_2;

import xa.f_2;

/**
 * Pass-through to DeleteChildRepository. The id and continuation go on unchanged, so empty or
 * unknown ids and any errors are the repository's to handle.
 */
public final class DeleteChildrenUseCaseImpl implements DeleteChildrenUseCase
{
    public final DeleteChildRepository repository;
    
    public DeleteChildrenUseCaseImpl(final DeleteChildRepository repository) {
        f_2.e(repository, "deleteChildrenRepository");
        this.repository = repository;
    }
    
    @Override
    public Object deleteChildren(final String id, final d_2<? super Result<Integer>> continuation) {
        return this.repository.deleteChildren(id, continuation);
    }
}
