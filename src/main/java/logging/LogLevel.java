/*
 * Severity levels from lowest to highest. Declaration order sets both compareTo and the ordinals
 * LogcatWriter switches on. Moshi maps each level to the lowercase JSON name shown.
 */
package logging;

import com.squareup.moshi.Json;

public enum LogLevel {
    @Json(name = "trace") TRACE,
    @Json(name = "debug") DEBUG,
    @Json(name = "info") INFO,
    @Json(name = "warn") WARN,
    @Json(name = "error") ERROR,
    @Json(name = "wtf") WTF
}
