/*
 * Contract for deleting children by id, shaped as a Kotlin suspend function that yields an integer
 * Result.
 */
package domain.deletechildren;

import com.norlerel.domain.model.Result;

import kotlin.coroutines.Continuation;

public interface DeleteChildrenUseCase
{
    Object deleteChildren(final String id, final Continuation<? super Result<Integer>> continuation);
}
