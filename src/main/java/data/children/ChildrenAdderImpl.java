package data.children;

import com.norlerel.data.networking.requestModel.AddChildrenRequestBody;
import com.norlerel.domain.model.ChildId;
import com.norlerel.domain.model.Result;

import data.repository.AddChildrenRepository;

import qa.d_2;

public final class ChildrenAdderImpl implements ChildrenAdder {
    public final AddChildrenRepository repository;

    public ChildrenAdderImpl(AddChildrenRepository addChildrenRepository) {
        this.repository = addChildrenRepository;
    }

    @Override
    public Object addChildren(AddChildrenRequestBody addChildrenRequestBody, d_2<? super Result<ChildId>> continuation) {
        // Passes the request and continuation straight to the repository and returns its value
        // unchanged. No checks or mapping happen here.
        return this.repository.addChildren(addChildrenRequestBody, continuation);
    }
}
