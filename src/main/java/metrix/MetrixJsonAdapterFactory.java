/*
 * Moshi factory that supplies SerializableValue.Adapter for exactly the SerializableValue type.
 */
package metrix;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import runtime.Checks;

import types.SerializableValue;

public final class MetrixJsonAdapterFactory implements JsonAdapter.Factory {
    public static final MetrixJsonAdapterFactory INSTANCE = new MetrixJsonAdapterFactory();

    @Override
    public final JsonAdapter<?> create(Type type, Set<? extends Annotation> set, Moshi moshi) {
        if (Checks.areEqual(type, SerializableValue.class)) {
            return new SerializableValue.Adapter(moshi);
        }
        // Returning null lets Moshi fall back to its other factories; annotations play no part in
        // the match.
        return null;
    }
}
