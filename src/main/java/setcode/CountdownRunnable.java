package setcode;

/**
 * One second tick of the resend countdown: lowers countdown by one, publishes it on
 * countdownLiveData and schedules the next tick on the same handler until it reaches 0.
 */
public final class CountdownRunnable implements Runnable {
    public final SetCodeViewModel viewModel;

    public CountdownRunnable(SetCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        SetCodeViewModel setCodeViewModel = this.viewModel;
        if (setCodeViewModel.countdown > 0) {
            setCodeViewModel.countdown--;
            setCodeViewModel.countdownLiveData.setValue(setCodeViewModel.countdown);
            if (setCodeViewModel.countdown > 0) {
                setCodeViewModel.handler.postDelayed(this, 1000);
            }
        }
    }
}
