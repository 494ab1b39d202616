/*
 * After a successful code request, publishes a LiveSuccess wrapping Unit on resultLiveData, then
 * restarts the view model's countdown from 100.
 */
package setcode;

import app.base.LiveSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultSuccessHandler extends Lambda implements Function1 {
    public final SetCodeViewModel viewModel;

    @Override // Function1
    public Unit invoke(Object o) {
        Unit unit = (Unit) o;
        // setValue notifies observers synchronously, so they see the success state before the
        // countdown is reset.
        this.viewModel.resultLiveData.setValue(new LiveSuccess<>(unit, null, 2));
        // Reset the countdown and start it again
        SetCodeViewModel setCodeViewModel = this.viewModel;
        setCodeViewModel.countdown = 100;
        setCodeViewModel.startCountdown();
        return Unit.INSTANCE;
    }

    public ResultSuccessHandler(SetCodeViewModel setCodeViewModel) {
        super(1);
        this.viewModel = setCodeViewModel;
    }
}
