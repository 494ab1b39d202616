/*
 * Mutable configuration with an enabled switch; whenEnabled runs the block and returns its result
 * only while enabled, and otherwise returns null.
 */
package metrix;

import functions.NoArgFunction;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MetrixConfig {
    public Map<String, String> properties = new LinkedHashMap();
    public String userId = "";
    public String deviceId = "";
    public boolean enabled = true;

    public final Object whenEnabled(NoArgFunction<? extends Object> block) {
        if (this.enabled) {
            return block.call();
        }
        return null;
    }
}
