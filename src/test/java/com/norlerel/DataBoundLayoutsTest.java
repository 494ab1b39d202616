package com.norlerel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;

import com.norlerel.app.ui.payment.PaymentActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The data-binding layer: each data-bound layout of the app's mapper inflates into its binding class. */
@RunWith(RobolectricTestRunner.class)
public class DataBoundLayoutsTest {

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void everyDataBoundLayoutInflatesIntoItsBinding() {
        // an activity of the app hosts them, as fragment containers in a layout need one; it binds
        // its own layout, activity_payment
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        List<String> failed = new ArrayList<>();
        int layouts = DataBinderMapperImpl.INTERNAL_LAYOUA_IDS.size();
        for (int i = 0; i < layouts; i++) {
            int layout = DataBinderMapperImpl.INTERNAL_LAYOUA_IDS.keyAt(i);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            try {
                ViewDataBinding binding = layout == R.layout.activity_payment
                        ? DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
                        : DataBindingUtil.inflate(inflater, layout, parent, false);
                if (binding == null || binding.getRoot() == null) failed.add(name + ": no binding");
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(71, layouts);
        assertTrue(failed.size() + " layouts failed: " + failed, failed.isEmpty());
    }
}
