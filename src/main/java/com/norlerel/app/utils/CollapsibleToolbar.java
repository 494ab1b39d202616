package com.norlerel.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The toolbar of the home and video detail app bars, a MotionLayout. Their layouts give it no
 * motion scene, so it lays its children out as a ConstraintLayout does.
 */
public class CollapsibleToolbar extends MotionLayout {

    public CollapsibleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
