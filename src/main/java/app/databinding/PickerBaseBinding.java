/*
 * Abstract base for two picker layouts: a text-entry dialog with a toolbar, and a day, month and
 * year number-picker dialog. Both constructors pass only the component, root view and count to
 * ViewDataBinding and store none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.shawnlin.numberpicker.NumberPicker;

public abstract class PickerBaseBinding extends ViewDataBinding {
    public PickerBaseBinding(Object object, View view, int n, AppBarLayout appbar, AppCompatImageView imgClose, TextView txtDialogDone, EditText editText, Toolbar toolbar) {
        super(object, view, n);
    }

    public PickerBaseBinding(Object object, View view, int n, TextView txtDialogTitle, Guideline guideline, NumberPicker datePicker, NumberPicker monthPicker, NumberPicker yearPicker) {
        super(object, view, n);
    }
}
