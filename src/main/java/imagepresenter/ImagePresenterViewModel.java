/*
 * View model holding the list of image strings and the current index for the image presenter; both
 * are public mutable fields that start as an empty list and zero.
 */
package imagepresenter;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePresenterViewModel extends BaseViewModel {
    public List<String> images = new ArrayList<>();
    public int index;

    public ImagePresenterViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
