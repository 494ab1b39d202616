/*
 * Deletes children by passing the id and continuation straight to the repository, so suspension
 * and the Result come from it unchanged.
 */
package domain.deletechildren;

import com.norlerel.domain.model.Result;

import app.domain.repository.DeleteChildRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteChildrenUseCaseImpl implements DeleteChildrenUseCase
{
    public final DeleteChildRepository repository;
    
    public DeleteChildrenUseCaseImpl(final DeleteChildRepository repository) {
        // A null repository is rejected here, before the field is ever set.
        Intrinsics.checkNotNullParameter(repository, "deleteChildrenRepository");
        this.repository = repository;
    }
    
    @Override
    public Object deleteChildren(final String id, final Continuation<? super Result<Integer>> continuation) {
        // The returned Object is either the repository's result or the coroutine suspension
        // marker, passed through as is.
        return this.repository.deleteChildren(id, continuation);
    }
}
