/*
 * Lets a byte buffer be read again from its start. The factory wraps buffers in rewinders, and
 * each rewind moves the position back to zero before handing the same buffer back.
 */
package app.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    @Override
    public Object rewindAndGet() {
        ((Buffer) buffer).position(0);
        // Only the position changes; limit and contents stay as they are.
        return buffer;
    }

    public static class Factory implements DataRewinder.Factory {
        @Override
        public DataRewinder build(Object data) {
            // Throws ClassCastException if the data is not a ByteBuffer.
            return new ByteBufferRewinder((ByteBuffer) data);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
