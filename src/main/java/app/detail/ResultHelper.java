package app.detail;

import androidx.lifecycle.MutableLiveData;
import app.base.ExceptionResult;
import app.base.LoadingState;

public final class ResultHelper {
    /**
     * Only uVar is used: every call hands it an ExceptionResult wrapping null.
     */
    public static void postError(Exception exc, int i10, MutableLiveData uVar) {
        uVar.setValue(new ExceptionResult<>(null));
    }

    public static void postError(Exception exc, MutableLiveData uVar) {
        uVar.setValue(new ExceptionResult<>(exc));
    }

    /**
     * Puts a LoadingState into uVar; like postError(Exception, int, ..) only uVar is used.
     */
    public static void postLoading(Exception exc, int i10, MutableLiveData uVar) {
        uVar.setValue(new LoadingState<>());
    }
}
