package metrix;

/**
 * Global slot for the MetrixConfig in use, null until assigned.
 */
public final class MetrixConfigHolder {
    public static MetrixConfig config;
}
