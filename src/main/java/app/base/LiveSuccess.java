/*
 * Resource subtype holding data and an optional View. The three-argument constructor ignores its
 * mask and stores a null view, as the one-argument constructor does.
 */
package app.base;

import android.view.View;

public final class LiveSuccess<T> extends Resource<T> {

    public final T data;
    public final View view;

    public LiveSuccess(Object data, View view, int mask) {
        super();
        this.data = (T) data;
        this.view = null;
    }

    public LiveSuccess(T data) {
        this(data, null);
    }

    public LiveSuccess(T data, View view) {
        super();
        this.data = data;
        this.view = view;
    } }
