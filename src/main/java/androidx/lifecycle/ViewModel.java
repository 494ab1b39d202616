package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewModel {
    /**
     * Tags by key. Every access synchronizes on this map.
     */
    public final Map<String, Object> c_4 = new HashMap<>();

    // Set once the model has been cleared; tags added afterwards are closed at once.
    public volatile boolean d = false;

    @SuppressWarnings("unchecked")
    public <T> T setTagIfAbsent(String key, T newValue) {
        T previous;
        synchronized (c_4) {
            previous = (T) c_4.get(key);
            // The first value wins: a later call with the same key returns the earlier value and
            // drops newValue.
            if (previous == null) {
                c_4.put(key, newValue);
            }
        }
        T result = previous == null ? newValue : previous;
        // Once cleared, the returned tag is closed straight away, so it cannot outlive the model.
        if (d) {
            //It is possible that we'll call close() multiple times on the same object, but
            //Closeable interface requires close method to be idempotent:
            // "if the stream is already closed then invoking this method has no effect." (c)
            if (result instanceof Closeable) {
                try {
                    ((Closeable) result).close();
                } catch (IOException e) {
                    // IOException is rethrown unchecked, because this method declares no checked
                    // exceptions.
                    throw new RuntimeException(e);
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <T> T getTag(String key) {
        if (c_4 == null) {
            return null;
        }
        synchronized (c_4) {
            return (T) c_4.get(key);
        }
    }

    /**
     * This method will be called when this ViewModel is no longer used and will be destroyed.
     */
    public void onCleared() {
    }
}
