// Stands in for com.andrognito.patternlockview.PatternLockView of the PatternLockView library
// (com.andrognito.patternlockview:patternlockview:1.0.0, not served by the registry): a 3x3 pattern
// lock drawn on a Canvas, with only the members the app calls (view mode, clearPattern, listeners).
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a fixed 3x3 grid, records in order the dots a touch passes over, and reports start,
 * progress, completion and clearing to every registered listener; unlike the library view, it
 * reads no XML attributes, so dot count, colours, sizes and input options cannot be set, and it
 * always draws white for correct, red for wrong and light grey for unselected dots.
 */
public class PatternLockView extends View {

    /** View modes, as in the library's @PatternViewMode. */
    public interface PatternViewMode {
        int CORRECT = 0;
        /**
         * The library's mode set also holds AUTO_DRAW as 1, which this stub leaves out; any int
         * other than WRONG passed to setViewMode draws like CORRECT here.
         */
        int WRONG = 2;
    }

    /** One cell of the grid. */
    public static class Dot {
        private final int row;
        private final int column;

        Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /**
     * The library takes the dot count from its dotCount attribute, with 3 as the default; here it
     * is always 3.
     */
    private static final int DOT_COUNT = 3;

    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[DOT_COUNT][DOT_COUNT];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewMode = PatternViewMode.CORRECT;
    private float touchX = -1f;
    private float touchY = -1f;
    private boolean drawing;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public int getDotCount() {
        return DOT_COUNT;
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public int getViewMode() {
        return viewMode;
    }

    public void setViewMode(int patternViewMode) {
        viewMode = patternViewMode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        viewMode = PatternViewMode.CORRECT;
        drawing = false;
        invalidate();
        for (PatternLockViewListener listener : listeners) {
            listener.onCleared();
        }
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DOT_COUNT;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) DOT_COUNT;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    /** Returns the dot whose hit circle contains (x, y), or null. */
    private Dot hitDot(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= radius * radius) {
                    return new Dot(row, column);
                }
            }
        }
        return null;
    }

    private void addDot(Dot dot) {
        if (dot == null || selected[dot.getRow()][dot.getColumn()]) {
            return;
        }
        selected[dot.getRow()][dot.getColumn()] = true;
        pattern.add(dot);
        for (PatternLockViewListener listener : listeners) {
            listener.onProgress(new ArrayList<>(pattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                drawing = true;
                for (PatternLockViewListener listener : listeners) {
                    listener.onStarted();
                }
                addDot(hitDot(x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    addDot(hitDot(x, y));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    addDot(hitDot(x, y));
                    drawing = false;
                    for (PatternLockViewListener listener : listeners) {
                        listener.onComplete(new ArrayList<>(pattern));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                clearPattern();
                break;
            default:
                return false;
        }
        touchX = x;
        touchY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = viewMode == PatternViewMode.WRONG ? Color.RED : Color.WHITE;
        float size = Math.min(cellWidth(), cellHeight());
        pathPaint.setColor(color);
        pathPaint.setStrokeWidth(size * 0.06f);
        for (int i = 1; i < pattern.size(); i++) {
            Dot from = pattern.get(i - 1);
            Dot to = pattern.get(i);
            canvas.drawLine(centerX(from.getColumn()), centerY(from.getRow()), centerX(to.getColumn()), centerY(to.getRow()), pathPaint);
        }
        if (drawing && !pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, pathPaint);
        }
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                dotPaint.setColor(selected[row][column] ? color : Color.LTGRAY);
                canvas.drawCircle(centerX(column), centerY(row), size * (selected[row][column] ? 0.12f : 0.08f), dotPaint);
            }
        }
    }
}
