package domain.deletechildren;

import com.norlerel.domain.model.Result;

import qa.d_2;

public interface DeleteChildrenUseCase
{
    /**
     * Deletes the children for the given id. The outcome is delivered as a Result holding an
     * Integer.
     */
    Object deleteChildren(final String id, final d_2<? super Result<Integer>> continuation);
}
