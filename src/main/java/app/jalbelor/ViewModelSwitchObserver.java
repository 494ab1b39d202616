package app.jalbelor;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.Observer;

import app.base.BaseViewModel;
import app.base.LiveSuccess;
import app.base.Resource;

import com.norlerel.app.state.Event;

/**
 * Observer with two behaviours chosen by mode: mode 0 posts a fixed message after a successful
 * add, and any other mode stores loaded categories in the view model.
 */
public final class ViewModelSwitchObserver implements Observer {
    /**
     * 0 selects the message branch; every other value selects the categories branch.
     */
    public final int mode;
    public final ChildViewModel viewModel;

    public ViewModelSwitchObserver(ChildViewModel childViewModel, int mode) {
        this.mode = mode;
        this.viewModel = childViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                BaseViewModel baseViewModel = this.viewModel;
                Resource resource = (Resource) obj;
                if (resource instanceof LiveSuccess) {
                    // The fixed message is wrapped in an Event and posted with postValue, so it
                    // can be sent from a background thread.
                    baseViewModel.messages.postValue(new Event<>("\u0641\u0631\u0632\u0646\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f"));
                }
                return;
            }
            default: {
                ChildViewModel childViewModel = this.viewModel;
                Resource resource = (Resource) obj;
                // categories is cast to MutableLiveData to write it. The success data is stored
                // as-is, even if null, and setValue must run on the main thread.
                if (resource instanceof LiveSuccess) {
                    ((MutableLiveData) childViewModel.categories).setValue(((LiveSuccess) resource).data);
                }
                return;
            }
        }
    }
}
