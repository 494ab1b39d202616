/*
 * An activity that only inflates the rate layout when it is created.
 */
package com.norlerel.app.ui.rate;

import android.os.Bundle;

import com.norlerel.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

public final class RateActivity extends AppCompatActivity {

    public RateActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the activity is set up before its content view is attached.
        setContentView(R.layout.activity_rate);
    }

}
