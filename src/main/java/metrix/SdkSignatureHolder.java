package metrix;

import ir.metrix.SDKSignature;

/**
 * Mutable holder for an SDKSignature, null until set.
 */
public final class SdkSignatureHolder {
    public SDKSignature signature;
}
