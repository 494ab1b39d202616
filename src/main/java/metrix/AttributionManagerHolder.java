package metrix;

/**
 * Global slot for the shared AttributionManager, null until code assigns it.
 */
public final class AttributionManagerHolder {
    public static AttributionManager INSTANCE = null;
}
