/*
 * Implements the r_2 callbacks so that each one accepts. The two header callbacks return true, the
 * data callback skips byteCount bytes of the source and returns true, and the error callback does
 * nothing. The static appContext is the shared application context that ServiceLocator fills
 * lazily.
 */
package app.init;

import android.content.Context;

import java.util.List;

import tb.r_2;

import yb.e_2;
import yb.h_2;

/**
 * Accepts all pushed streams and discards pushed data.
 */
public final class Http2FrameHandler implements r_2 {
    public static Context appContext;

    @Override
    public void c(int streamId, tb.b_2 errorCode) {
    }

    @Override
    public boolean d(int streamId, h_2 source, int byteCount, boolean inFinished) {
        ((e_2) source).g(byteCount);
        return true;
    }

    @Override
    public boolean a(int streamId, List requestHeaders) {
        return true;
    }

    @Override
    public boolean b(int streamId, List responseHeaders, boolean inFinished) {
        return true;
    }
}
