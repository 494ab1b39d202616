/*
 * Converts a response body into a single Character by reading the body's text and returning its
 * only character, failing for any other length. The static contextHolder is where ServiceLocator
 * takes the application context from, so it must be assigned before that lookup runs.
 */
package app.init;

import java.io.IOException;

import mb.e0_2;

import retrofit.ext.f_2;

public final class CharacterConverter implements f_2 {
    public static AppContextHolder contextHolder;
    public static final CharacterConverter INSTANCE = new CharacterConverter();

    @Override
    public Object a(Object obj) {
        try {
            String body = ((e0_2) obj).x();
            // A body whose length is 0 or 2 or more raises IOException; for example, "ab" reports
            // length 2.
            if (body.length() != 1) {
                throw new IOException(android.support.v4.media.c_2.a("Expected body of length 1 for Character conversion but was ")
                        .append(body.length()).toString());
            }
            return body.charAt(0);
        } catch (Throwable thrown) {
            // The checked IOException escapes through sneakyThrow unchanged, because a() declares
            // no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
