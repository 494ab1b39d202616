/*
 * Owns view models by string key; put replaces and clears an earlier model, while clear tears
 * every model down and then empties the map.
 */
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ViewModelStore {

    public final HashMap<String, ViewModel> a = new HashMap<>();

    public final ViewModel get(String key) {
        return this.a.get(key);
    }

    /** A model already stored under the key is replaced and cleared. */
    public final void put(String key, ViewModel viewModel) {
        ViewModel previous = this.a.put(key, viewModel);
        if (previous != null) {
            previous.onCleared();
        }
    }

    public final void clear() {
        Collection viewModels = this.a.values();
        Iterator iterator = viewModels.iterator();

        while(iterator.hasNext()) {
            ViewModel viewModel = (ViewModel)iterator.next();
            // Setting d before closing tags means a tag added later through setTagIfAbsent is
            // closed at once rather than left open.
            viewModel.d = true;
            Map bagOfTags = viewModel.c_4;
            if (bagOfTags != null) {
                // Tags are closed while holding the same lock setTagIfAbsent takes, so no tag is
                // added during this iteration.
                synchronized(bagOfTags) {
                    Iterator tags = viewModel.c_4.values().iterator();

                    while(tags.hasNext()) {
                        Object value = tags.next();
                        if (value instanceof Closeable) {
                            try {
                                ((Closeable)value).close();
                            } catch (IOException e) {
                                // An IOException is rethrown unchecked, ending clear before later
                                // models are cleared and before the map is emptied.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }

            viewModel.onCleared();
        }

        this.a.clear();
    }
}
