package metrix;

/**
 * Attribution states; AttributionCallbacks retries only on NOT_ATTRIBUTED_YET and stores every
 * other status.
 */
public enum AttributionStatus {
    ATTRIBUTED,

    NOT_ATTRIBUTED_YET,

    ATTRIBUTION_NOT_NEEDED,
    UNKNOWN;
}
