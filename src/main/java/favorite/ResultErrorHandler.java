package favorite;

import core.VoidResult;
import fn.UnaryFunction;
import runtime.Checks;
import runtime.LambdaBase;

public final class ResultErrorHandler extends LambdaBase implements UnaryFunction {
    public final SelectFavoriteViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // The argument must be an Exception. Any other type fails this cast, and a null fails the
        // parameter check below.
        Exception exc = (Exception) obj;
        Checks.checkParameterNotNull(exc, "e");
        com.google.android.exoplayer2.d_2.b(exc, this.viewModel.unitResult);
        return VoidResult.INSTANCE;
    }

    public ResultErrorHandler(SelectFavoriteViewModel selectFavoriteViewModel) {
        super(1);
        this.viewModel = selectFavoriteViewModel;
    }
}
