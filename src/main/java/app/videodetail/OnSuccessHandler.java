/*
 * Callback for a successful action. It posts a LiveSuccess wrapping the Unit result to the view
 * model's actionState and then shows a fixed success message using the view model's context.
 */
package app.videodetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.base.LiveSuccess;

import com.norlerel.app.extensions.MessageExtensionsKt;

public final class OnSuccessHandler extends Lambda implements Function1 {

    public final VideoDetailViewModel viewModel;

    public OnSuccessHandler(VideoDetailViewModel videoDetailViewModel) {
        super(1);
        this.viewModel = videoDetailViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Unit result = (Unit) obj;
        this.viewModel.actionState.postValue(new LiveSuccess(result, null, 2));
        // The message is shown after the state is posted. It relies on the view model's context,
        // so that context must still be usable whenever the callback runs.
        MessageExtensionsKt.showMessage(this.viewModel.context, "عملیات موفق آمیز بود");
        return Unit.INSTANCE;
    }
}
