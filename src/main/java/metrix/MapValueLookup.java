/*
 * Maps a list position to the string form of the map value stored under the key at that position.
 */
package metrix;

import functions.OneArgFunction;

import runtime.ArityFunction;

import java.util.List;
import java.util.Map;

public final class MapValueLookup extends ArityFunction implements OneArgFunction {
    public final Map<String, Object> $map;
    public final List<String> keys;

    @SuppressWarnings("unchecked")
    public MapValueLookup(Map<String, ? extends Object> map, List<String> keys) {
        super(1);
        this.$map = (Map<String, Object>) map;
        this.keys = keys;
    }

    @Override
    public Object invoke(Object o) {
        int index = ((Number) o).intValue();
        // An out-of-range index throws, and a key absent from the map yields the four-letter
        // string null via String.valueOf.
        return String.valueOf(this.$map.get(this.keys.get(index)));
    }
}
