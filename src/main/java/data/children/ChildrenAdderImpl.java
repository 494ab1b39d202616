/*
 * Implements ChildrenAdder by forwarding each call unchanged to the AccountUseCase given at
 * construction. The result, or a suspension marker, comes straight back from that call.
 */
package data.children;

import com.norlerel.data.networking.requestModel.AddChildrenRequestBody;
import com.norlerel.domain.model.ChildId;
import com.norlerel.domain.model.Result;

import app.domain.usecase.AccountUseCase;

import kotlin.coroutines.Continuation;

public final class ChildrenAdderImpl implements ChildrenAdder {
    public final AccountUseCase repository;

    public ChildrenAdderImpl(AccountUseCase addChildrenRepository) {
        this.repository = addChildrenRepository;
    }

    @Override
    public Object addChildren(AddChildrenRequestBody addChildrenRequestBody, Continuation<? super Result<ChildId>> continuation) {
        // The continuation is passed through as is, so the use case handles suspension and
        // resumption.
        return this.repository.addChildren(addChildrenRequestBody, continuation);
    }
}
