/*
 * Suspend-style contract for adding children: it takes the request body and a continuation that
 * receives a Result holding the new ChildId.
 */
package data.children;

import com.norlerel.data.networking.requestModel.AddChildrenRequestBody;
import com.norlerel.domain.model.ChildId;
import com.norlerel.domain.model.Result;

import kotlin.coroutines.Continuation;

public interface ChildrenAdder {
    Object addChildren(AddChildrenRequestBody addChildrenRequestBody, Continuation<? super Result<ChildId>> continuation);
}
