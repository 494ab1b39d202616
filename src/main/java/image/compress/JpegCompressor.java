/*
 * Turns a held Bitmap into JPEG bytes at the highest quality. The input holder is released, and
 * the bytes come back wrapped in a new ByteArrayResource; the options argument is not read.
 */
package image.compress;

import android.graphics.Bitmap;

import app.buffer.ByteArrayResource;

import engine.ResourceHolder;

import java.io.ByteArrayOutputStream;

import options.TranscodeOptions;

public class JpegCompressor implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    /**
     * Bitmap.compress takes quality from 0 to 100; 100 asks for the least lossy output.
     */
    public final int quality = 100;

    @Override
    public ResourceHolder<byte[]> transcode(ResourceHolder<Bitmap> toTranscode, TranscodeOptions options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, byteArrayOutputStream);
        // Released only after compression has finished reading the bitmap. Callers must not use
        // the input holder after this call.
        toTranscode.release();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }
}
