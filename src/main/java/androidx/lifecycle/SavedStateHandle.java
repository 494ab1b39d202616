/*
 * Holds saved state as a map of keys to values of the types listed in e, with an optional live
 * data per key kept in step with that map. set checks the type, then writes either through the
 * key's live data, whose j also updates the map, or straight into the map. At save time d first
 * folds each registered provider's bundle into the state through set, then returns all entries as
 * two parallel lists under "keys" and "values".
 */
package androidx.lifecycle;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.savedstate.SavedStateRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Key-value state that is saved into and restored from a {@link Bundle}, with a live data per key.
 */
public final class SavedStateHandle {
    // Types that may be put into the saved state; before API 21 the last two slots hold int.
    public static final Class[] e = {
            boolean.class, boolean[].class, double.class, double[].class, int.class, int[].class,
            long.class, long[].class,
            String.class, String[].class,
            Binder.class, Bundle.class,
            byte.class, byte[].class,
            char.class, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class,
            float.class, float[].class,
            Parcelable.class, Parcelable[].class,
            Serializable.class,
            short.class, short[].class,
            SparseArray.class,
            Build.VERSION.SDK_INT >= 21 ? Size.class : int.class,
            Build.VERSION.SDK_INT >= 21 ? SizeF.class : int.class
    };

    /**
     * Current values by key, written by set and SavingStateLiveData.j and read by getLiveData and
     * d; a key may map to null.
     */
    public final Map<String, Object> a;

    public final Map<String, SavedStateRegistry.SavedStateProvider> b = new HashMap<>();
    /**
     * Live data cached per key by getLiveData; once a key has one, set routes writes for that key
     * through it.
     */
    public final Map<String, SavingStateLiveData<?>> c = new HashMap<>();
    public final SavedStateRegistry.SavedStateProvider d =
            new SavedStateRegistry.SavedStateProvider() {
                @Override
                public Bundle saveState() {
                    // Loops over a copy of b, so a provider that adds or removes entries in b
                    // during its saveState does not disturb the iteration.
                    for (Map.Entry<String, SavedStateRegistry.SavedStateProvider> entry :
                            new HashMap<String, SavedStateRegistry.SavedStateProvider>(
                                    SavedStateHandle.this.b).entrySet()) {

                        // Going through set means each provider's bundle is type-checked (Bundle
                        // is allowed) and reaches any live data bound to that key.
                        Bundle savedState = entry.getValue().saveState();
                        set(entry.getKey(), savedState);
                    }

                    // Convert the Map into the two ArrayLists.
                    Set<String> keySet = SavedStateHandle.this.a.keySet();
                    ArrayList keys = new ArrayList<>(keySet.size());
                    ArrayList value = new ArrayList<>(keys.size());
                    // Both lists grow in the same pass, so index i of keys matches index i of
                    // values; a map {"x"->1} yields keys [x] and values [1], in the HashMap's
                    // iteration order.
                    for (String key : keySet) {
                        keys.add(key);
                        value.add(SavedStateHandle.this.a.get(key));
                    }

                    Bundle result = new Bundle();
                    result.putParcelableArrayList("keys", keys);
                    result.putParcelableArrayList("values", value);
                    return result;
                }
            };


    /**
     * Returns the live data for the given key, creating it from the stored value when needed.
     */
    @SuppressWarnings("unchecked")
    public <T> u_2<T> getLiveData(String key) {
        u_2<T> mutableLiveData = (u_2<T>) c.get(key);
        if (mutableLiveData == null) {
            // containsKey, not a null check, decides: a key stored with null yields live data
            // started with null, while an absent key yields live data with no initial value.
            if (a.containsKey(key)) {
                mutableLiveData = (u_2<T>) new SavingStateLiveData<>(this, key,
                        a.get(key));
            } else {
                mutableLiveData = new SavingStateLiveData<T>(this, key);
            }

            ((Map) c).put(key, mutableLiveData);
        }
        return mutableLiveData;
    }

    public <T> void set(String key, T value) {
        if (value != null) {
            boolean isAllowed = false;
            // isInstance matches subclasses and implementers but never a primitive class such as
            // int.class, so a boxed Integer passes only through Serializable; null skips this
            // check, and an unmatched type throws before anything is stored.
            for (Class clazz : e) {
                if (clazz.isInstance(value)) {
                    isAllowed = true;
                    break;
                }
            }
            if (!isAllowed) {
                throw new IllegalArgumentException("Can't put value with type "
                        + value.getClass() + " into saved state");
            }
        }
        @SuppressWarnings("unchecked")
        u_2<T> mutableLiveData = (u_2<T>) c.get(key);
        // A live data bound to the key also stores the value in this handle.
        if (mutableLiveData != null) {
            mutableLiveData.j(value);
        } else {
            a.put(key, value);
        }
    }


    /**
     * Live data tied to one key of a handle; its j writes the value into the handle's map before
     * passing it on.
     */
    public static class SavingStateLiveData<T> extends u_2<T> {
        public String mKey;
        public SavedStateHandle mHandle;

        public SavingStateLiveData(SavedStateHandle handle, String key, T value) {
            super(value);
            mKey = key;
            mHandle = handle;
        }

        public SavingStateLiveData(SavedStateHandle handle, String key) {
            mKey = key;
            mHandle = handle;
        }

        @Override
        public void j(T value) {
            // With no handle set, only the live data itself receives the value.
            if (mHandle != null) {
                mHandle.a.put(mKey, value);
            }
            super.j(value);
        }
    }

    public SavedStateHandle() {
        a = new HashMap<>();
    }

    /**
     * Copies initialState, so later changes to the caller's map do not reach this handle.
     */
    public SavedStateHandle(Map<String, Object> initialState) {
        a = new HashMap<>(initialState);
    }



}
