/*
 * Wraps a non-null byte array as a managed resource whose reported size is the array length and
 * whose recycling releases nothing.
 */
package app.buffer;

import java.util.Objects;

import engine.ManagedResource;

public class ByteArrayResource implements ManagedResource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @Override
    public Object get() {
        // Hands out the stored array itself, so callers share and can modify the same bytes.
        return bytes;
    }

    @Override
    public void recycle() {
        // do nothing
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
