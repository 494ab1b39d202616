package app.jalbelor;

import androidx.lifecycle.Observer;

import app.base.BaseViewModel;
import app.base.ErrorState;
import app.base.ExceptionResult;
import app.base.LiveSuccess;
import app.base.Resource;

import com.norlerel.domain.model.Child;

import com.norlerel.app.state.AppSessionState;
import com.norlerel.app.state.Event;

import persian.date.PersianDateKt;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

/**
 * Observer whose behaviour is chosen by mode. Mode 0 reacts to an edit result by posting a fixed
 * message and raising a static flag. Any other mode reacts to a loaded child by filling the
 * subtitle and child fields, or by posting the error text.
 */
public final class ChildLoadObserver implements Observer {
    /**
     * 0 selects the edit-result branch; every other value selects the child-load branch.
     */
    public final int mode;
    public final ChildViewModel viewModel;

    public ChildLoadObserver(ChildViewModel childViewModel, int mode) {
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
                    // The message is wrapped in an Event and posted with postValue.
                    // AppSessionState.childEdited is a static field, so this write is visible
                    // outside this view model.
                    baseViewModel.messages.postValue(new Event<>("\u0641\u0631\u0632\u0646\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0634\u062f"));
                    AppSessionState.childEdited = true;
                }
                return;
            }
            default: {
                ChildViewModel childViewModel = this.viewModel;
                Resource resource = (Resource) obj;
                if (resource instanceof LiveSuccess) {
                    Child child = (Child) ((LiveSuccess) resource).data;
                    String birthday;
                    if (child != null) {
                        birthday = child.getBirthday();
                    } else {
                        birthday = null;
                    }
                    // Throws NullPointerException when the child or its birthday is null, before
                    // the subtitle or child field is touched.
                    Objects.requireNonNull(birthday);
                    // Same formatting as BirthdayTextObserver: the spaceless birthday must split
                    // on "/" into at least three parts, printed in reverse order with the month
                    // turned into its name.
                    List list = StringsKt.split(StringsKt.replace(birthday, " ", "", false), new String[]{"/"}, false, 0);
                    childViewModel.subtitle.set((String) list.get(2) + "        /        " + PersianDateKt.monthNumberToName((String) list.get(1))
                            + "        /        " + (String) list.get(0));
                    // Set after the subtitle. setValue must run on the main thread, unlike the
                    // postValue calls used for messages.
                    childViewModel.child.setValue(child);
                } else if (resource instanceof ErrorState) {
                    Throwable throwable = ((ErrorState) resource).error;
                    if (throwable != null) {
                        childViewModel.messages.postValue(new Event<>(throwable.getMessage()));
                    }
                } else if (resource instanceof ExceptionResult) {
                    Exception exception = ((ExceptionResult) resource).exception;
                    if (exception != null) {
                        childViewModel.messages.postValue(new Event<>(exception.getMessage()));
                    }
                }
                return;
            }
        }
    }
}
