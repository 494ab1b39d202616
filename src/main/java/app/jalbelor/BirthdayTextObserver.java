/*
 * Observes a date string and writes a spaced-out, reformatted version into the fragment view
 * model's subtitle field. The month number is replaced by its name through
 * PersianDateKt.monthNumberToName.
 */
package app.jalbelor;

import androidx.lifecycle.Observer;

import com.norlerel.app.ui.children.addChild.AddChildFragment;

import persian.date.PersianDateKt;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class BirthdayTextObserver<T> implements Observer {
    public final AddChildFragment fragment;

    public BirthdayTextObserver(AddChildFragment addChildFragment) {
        this.fragment = addChildFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        // Spaces are removed before splitting on "/". Example: "1402 / 05 / 12" gives ["1402",
        // "05", "12"], written as third part, month name, first part. Fewer than three parts
        // throws IndexOutOfBoundsException.
        List list = StringsKt.split(StringsKt.replace(str, " ", "", false), new String[]{"/"}, false, 0);
        this.fragment.getViewModel().subtitle.set(((String) list.get(2)) + "        /        " + PersianDateKt.monthNumberToName((String) list.get(1)) + "        /        " + ((String) list.get(0)));
    }
}
