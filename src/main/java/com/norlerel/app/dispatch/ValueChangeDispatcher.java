package com.norlerel.app.dispatch;

import com.norlerel.R;
import com.norlerel.app.ui.feature.selectDate.SelectDateTimeFragment;
import com.shawnlin.numberpicker.NumberPicker;

import persian.date.PersianDate;

/**
 * Listener of the date sheet's year (kind 17) and month (kind 9) pickers: it writes the new value
 * into the date, reads the other one back from its picker, and limits the day picker to the days
 * of that month.
 */
public final class ValueChangeDispatcher implements NumberPicker.OnValueChangeListener {
    public final PersianDate date;
    public final SelectDateTimeFragment fragment;
    public final int kind;

    public ValueChangeDispatcher(PersianDate date, SelectDateTimeFragment fragment, int kind) {
        this.date = date;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Both year and month must be written before the day range is recomputed, because
        // monthLength() reads both.
        if (this.kind == 17) {
            this.date.year = newVal;
            this.date.month = ((NumberPicker) this.fragment._$_findCachedViewById(R.id.numberPickerMonth)).getValue();
        } else {
            this.date.month = newVal;
            this.date.year = ((NumberPicker) this.fragment._$_findCachedViewById(R.id.numberPickerYear)).getValue();
        }
        ((NumberPicker) this.fragment._$_findCachedViewById(R.id.numberPickerDay)).setMaxValue(this.date.monthLength());
        ((NumberPicker) this.fragment._$_findCachedViewById(R.id.numberPickerDay)).setMinValue(1);
    }
}
