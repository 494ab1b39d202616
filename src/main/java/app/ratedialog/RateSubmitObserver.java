/*
 * Turns each Resource emitted for a submitted rating into user feedback, using the dialog's view
 * model and the application context passed in. On success a true Event is set on the view model's
 * messageEvent before the message is shown.
 */
package app.ratedialog;

import android.app.Application;

import androidx.lifecycle.Observer;

import java.util.Objects;

import com.norlerel.app.state.Event;

import app.base.ErrorState;
import app.base.ExceptionResult;
import app.base.LiveSuccess;
import app.base.LoadingState;
import app.base.Resource;

import com.norlerel.app.extensions.MessageExtensionsKt;

/**
 * On success this posts a new event and passes a fixed message to showMessage. An exception
 * result passes its message to showMessage; error and loading results show nothing here (the
 * view model already shows an error's code).
 */
public final class RateSubmitObserver implements Observer {

    public final RateDialogViewModel viewModel;
    public final Application application;

    public RateSubmitObserver(RateDialogViewModel viewModel, Application application) {
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final void onChanged(Object state) {
        RateDialogViewModel viewModel = this.viewModel;
        Application application = this.application;
        // The cast throws ClassCastException for anything that is not a Resource; a null value
        // passes the cast and matches no branch, so nothing happens.
        Resource result = (Resource) state;
        boolean isSuccess = result instanceof LiveSuccess;
        if (isSuccess) {
            Object value = ((LiveSuccess) result).data;
            Objects.toString(value);
            viewModel.messageEvent.setValue(new Event<>(true));
            MessageExtensionsKt.showMessage(application, "نظر شما با موفقیت ثبت شد.");
        } else {
            boolean isError = result instanceof ErrorState;
            if (isError) {
                ErrorState errorData = (ErrorState) result;
                errorData.error.getMessage();
            } else if (!(result instanceof LoadingState)) {
                boolean isException = result instanceof ExceptionResult;
                if (isException) {
                    ExceptionResult exceptionData = (ExceptionResult) result;
                    Exception exception = exceptionData.exception;
                    // A null exception or a null message shows nothing, so an ExceptionResult
                    // without a message passes silently.
                    if (exception != null) {
                        String exceptionMessage = exception.getMessage();
                        if (exceptionMessage != null) {
                            MessageExtensionsKt.showMessage(application, exceptionMessage);
                        }
                    }
                }
            }
        }
    }
}
