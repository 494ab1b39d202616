/*
 * A bottom sheet dialog with year, month and day number pickers, preset from a slash-separated
 * lastDate navigation argument. onCreateView inflates the layout. onViewCreated styles the
 * pickers, fills a value table from a new PersianDate, attaches change listeners to the year and
 * month pickers and a click listener to the save button. Views are found through an id-keyed cache
 * that onDestroyView clears.
 */
package com.norlerel.app.ui.feature.selectDate;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.NavArgsLazy;

import com.shawnlin.numberpicker.NumberPicker;
import com.norlerel.R;
import app.jalbelor.ClickListener;
import persian.date.PersianDateFormat;
import com.norlerel.app.dispatch.ValueChangeDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norlerel.app.ui.main.MainActivity;
import ui.selectdate.SelectDateTimeFragmentArgs;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import persian.date.PersianDate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SelectDateTimeFragment extends BottomSheetDialogFragment {

    /**
     * Holds views found under the current root, keyed by id; it is cleared in onDestroyView so
     * that no entry outlives its view.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SelectDateTimeFragmentArgs.class),
            new SelectDateTimeFragment$ArgumentsSupplier(this));

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // If the font fails to load, checkNotNull throws before any picker is touched.
        Typeface typeFace = ResourcesCompat.getFont(this.requireContext(), R.font.iran_sans_web);
        Intrinsics.checkNotNull(typeFace);
        ((NumberPicker) _$_findCachedViewById(R.id.numberPickerMonth)).setTypeface(typeFace);
        ((NumberPicker) _$_findCachedViewById(R.id.numberPickerYear)).setTypeface(typeFace);
        ((NumberPicker) _$_findCachedViewById(R.id.numberPickerDay)).setTypeface(typeFace);
        ((NumberPicker) _$_findCachedViewById(R.id.numberPickerDay)).setMaxValue(31);
        ((NumberPicker) _$_findCachedViewById(R.id.numberPickerDay)).setMinValue(1);
        ((NumberPicker) _$_findCachedViewById(R.id.numberPickerMonth)).setDisplayedValues(new String[]{
                "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646", "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a",
                "\u062e\u0631\u062f\u0627\u062f", "\u062a\u06cc\u0631", "\u0645\u0631\u062f\u0627\u062f",
                "\u0634\u0647\u0631\u06cc\u0648\u0631", "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646",
                "\u0622\u0630\u0631", "\u062f\u06cc", "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"
        });

        // lastDate must not be null; an empty string skips the preset further down.
        String date = ((SelectDateTimeFragmentArgs) this.navArgs.getValue()).getLastDate();
        Intrinsics.checkNotNullExpressionValue(date, "navArg.lastDate");
        PersianDate persianDate = new PersianDate();
        PersianDateFormat dateFormat = new PersianDateFormat("y F j");

        // Shortens the year's decimal text. Two digits are kept whole, three digits keep only the
        // last one (substring 2 to 3), and any other length keeps characters 2 and 3, so 1402
        // gives "02".
        String year = "";
        if ((new StringBuilder().append("").append(persianDate.year).toString()).length() == 2) {
            year = new StringBuilder().append("").append(persianDate.year).toString();
        } else {

            if ((new StringBuilder().append("").append(persianDate.year).toString()).length() == 3) {
                year = (new StringBuilder().append("").append(persianDate.year).toString()).substring(2, 3);
            } else {
                year = (new StringBuilder().append("").append(persianDate.year).toString()).substring(2, 4);
            }

        }

        // The loop below reads values[index] for every index of dateFormat.key, so key may have at
        // most 21 entries or an ArrayIndexOutOfBoundsException follows.
        String[] values = new String[21];

        // Slots 0 and 16 both depend on isBeforeNoon, each holding one of two fixed texts.
        values[0] = (persianDate.isBeforeNoon() ? "\u0642.\u0638" : "\u0628.\u0638");
        values[1] = persianDate.dayName();
        values[2] = (new StringBuilder().append("").append(persianDate.day).toString());
        // The month is treated as 1-based, so month - 1 indexes MONTH_NAMES here and the three
        // other name arrays in slots 18 to 20.
        values[3] = PersianDate.MONTH_NAMES[persianDate.month - 1];
        values[4] = (new StringBuilder().append("").append(persianDate.year).toString());
        values[5] = dateFormat.textNumberFilterStr((new StringBuilder().append("").append(persianDate.hour).toString()));
        values[6] = dateFormat.textNumberFilterStr((new StringBuilder().append("").append(persianDate.minute).toString()));
        values[7] = dateFormat.textNumberFilterStr((new StringBuilder().append("").append(persianDate.second).toString()));
        values[8] = dateFormat.textNumberFilterStr((new StringBuilder().append("").append(persianDate.day).toString()));
        values[9] = (new StringBuilder().append("").append(persianDate.hour).toString());
        values[10] = (new StringBuilder().append("").append(persianDate.month).toString());
        values[11] = (dateFormat.textNumberFilterStr((new StringBuilder().append("").append(persianDate.month).toString())));
        values[12] = (new StringBuilder().append("").append(persianDate.monthLength()).toString());
        values[13] = (new StringBuilder().append("").append(persianDate.dayOfWeek()).toString());
        values[14] = (year);
        values[15] = (new StringBuilder().append("").append(persianDate.dayOfYear()).toString());
        values[16] = ((persianDate.isBeforeNoon()) ? "\u0642\u0628\u0644 \u0627\u0632 \u0638\u0647\u0631"
                : "\u0628\u0639\u062f \u0627\u0632 \u0638\u0647\u0631");
        values[17] = (PersianDate.isLeap(persianDate.year) ? "1" : "0");
        values[18] = PersianDate.AFGHAN_MONTH_NAMES[(persianDate.month - 1)];
        values[19] = PersianDate.KURDISH_MONTH_NAMES[(persianDate.month - 1)];
        values[20] = PersianDate.PASHTO_MONTH_NAMES[(persianDate.month - 1)];

        // Each format key is replaced by the value at the same index
        String output = dateFormat.pattern;
        String[] keys = dateFormat.key;
        for (int index = 0; index < keys.length; index++) {
            // Keys are applied in index order, case-sensitively, each on the previous result, so
            // text inserted by an earlier key can be matched by a later one.
            output = StringsKt.replace(output, keys[index], values[index], false);
        }

        String.valueOf(persianDate.monthLength());

        ((NumberPicker) _$_findCachedViewById(R.id.numberPickerYear)).setOnValueChangedListener(new ValueChangeDispatcher(persianDate, this, 17));
        ((NumberPicker) _$_findCachedViewById(R.id.numberPickerMonth)).setOnValueChangedListener(new ValueChangeDispatcher(persianDate, this, 9));
        // lastDate is split on "/" as year/month/day, so "1402/5/17" sets 1402, 5 and 17. Each
        // part is trimmed before parseInt. A non-numeric part throws NumberFormatException, and
        // fewer than three parts throw IndexOutOfBoundsException.
        if (date.length() > 0) {
            List<String> dateStr = StringsKt.split(date, new String[]{"/"}, false, 0);

            ((NumberPicker) _$_findCachedViewById(R.id.numberPickerYear)).setValue(Integer.parseInt(StringsKt.trim(dateStr.get(0)).toString()));
            ((NumberPicker) _$_findCachedViewById(R.id.numberPickerMonth)).setValue(Integer.parseInt(StringsKt.trim(dateStr.get(1)).toString()));
            ((NumberPicker) _$_findCachedViewById(R.id.numberPickerDay)).setValue(Integer.parseInt(StringsKt.trim(dateStr.get(2)).toString()));
        }

        _$_findCachedViewById(R.id.btnSave).setOnClickListener(new ClickListener(this, 5));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException unless the hosting context is a MainActivity.
        MainActivity base = (MainActivity) context;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog fragment adds the returned view itself;
        // container only supplies layout parameters.
        View view = inflater.inflate(R.layout.select_date_bottom_sheet, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…_sheet, container, false)");
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }


    /**
     * Checks the cache first, then the current root view, and caches only hits. With no root view
     * it returns null.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }


    @Override
    public void onDestroyView() {
        // The cache is emptied after super so that a recreated view never gets views from the
        // destroyed hierarchy.
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

}
