package favorite;

import core.VoidResult;
import fn.UnaryFunction;
import runtime.Checks;
import runtime.LambdaBase;

public final class ChildrenErrorHandler extends LambdaBase implements UnaryFunction {
    public final SelectFavoriteViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // Failure callback for the children request. A non-Exception argument fails this cast, and
        // null fails the parameter check.
        Exception exc = (Exception) obj;
        Checks.checkParameterNotNull(exc, "e");
        com.google.android.exoplayer2.d_2.b(exc, this.viewModel.childrenResult);
        return VoidResult.INSTANCE;
    }

    public ChildrenErrorHandler(SelectFavoriteViewModel selectFavoriteViewModel) {
        super(1);
        this.viewModel = selectFavoriteViewModel;
    }
}
