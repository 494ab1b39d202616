package app.detail;

import androidx.lifecycle.MutableLiveData;
import app.base.ExceptionResult;
import app.base.LoadingState;

public final class ResultHelper {
    /**
     * Only state is used: every call hands it an ExceptionResult wrapping null.
     */
    public static void postError(Exception exc, int i10, MutableLiveData state) {
        state.setValue(new ExceptionResult<>(null));
    }

    public static void postError(Exception exc, MutableLiveData state) {
        state.setValue(new ExceptionResult<>(exc));
    }

    /**
     * Puts a LoadingState into state; like postError(Exception, int, ..) only state is used.
     */
    public static void postLoading(Exception exc, int i10, MutableLiveData state) {
        state.setValue(new LoadingState<>());
    }
}
