/*
 * Sends log entries to Android Logcat, with all settings fixed in final fields at construction.
 * write takes the entry's level, or defaultLevel when level is null, and drops the entry if that
 * level is below minLevel. It builds the tag from the configured tag plus, optionally, the joined
 * args, then cuts it to 23 characters. It can append the thread name to the message. It then calls
 * the Log method that matches the level's ordinal, and passes the throwable when there is one.
 */
package logging;

import android.util.Log;

import collectionutils.CollectionExtensions;

import kotlin.jvm.internal.Intrinsics;

import logs.LogRecord;

public final class LogcatWriter implements LogWriter {
    /**
     * Threshold for output; when it is null, write emits nothing for any entry.
     */
    public final LogLevel minLevel;
    public final String tag;
    /**
     * When true, entry args are appended to the tag, not to the message.
     */
    public final boolean withArgs;
    /**
     * When true, the thread name is appended to the message after two spaces.
     */
    public final boolean withThread;

    public LogcatWriter(String tag, final LogLevel minLevel, boolean withThread, boolean withArgs) {
        this.tag = tag;
        this.minLevel = minLevel;
        this.withThread = withThread;
        this.withArgs = withArgs;
    }

    @Override
    public void write(LogRecord.Entry entry) {
        String tag;
        if (this.minLevel != null) {
            LogLevel minLevel = this.minLevel;
            LogLevel entryLevel = entry.level;
            if (entryLevel == null) {
                entryLevel = entry.defaultLevel;
            }
            // compareTo follows declaration order, so with minLevel INFO, entries at INFO, WARN,
            // ERROR or WTF pass and TRACE or DEBUG are dropped.
            if (minLevel.compareTo(entryLevel) <= 0) {
                if (!this.withArgs) {
                    tag = this.tag;
                } else {
                    // Args are joined with " , ", so tag "Net" with args a and b gives "Net a ,
                    // b". The other joinToString options keep their defaults.
                    tag = this.tag + " " + CollectionExtensions.joinToString$default(entry.args, " , ", null, null, 0, null, null, 62);
                }
                // Logcat tags are cut to 23 characters
                if (tag.length() > 23) {
                    // For example, a 30-character tag keeps only its first 23 characters, which
                    // can cut through the appended args.
                    tag = tag.substring(0, 23);
                    Intrinsics.checkNotNullExpressionValue(tag, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                }
                String message = entry.message;
                Throwable throwable = entry.throwable;
                if (this.withThread) {
                    message = message + "  " + entry.threadName;
                }
                // Without a throwable, a null message is replaced by an empty string. With a
                // throwable, the message is passed unchanged except in the WTF case.
                if (throwable == null) {
                    LogLevel level = entry.level;
                    if (level == null) {
                        level = entry.defaultLevel;
                    }
                    // Ordinals follow LogLevel declaration order: 0 TRACE goes to v, 1 DEBUG to d,
                    // 2 INFO to i, 3 WARN to w, 4 ERROR to e and 5 WTF to wtf.
                    switch (level.ordinal()) {
                        case 0:
                            Log.v(tag, message == null ? "" : message);
                            return;
                        case 1:
                            Log.d(tag, message == null ? "" : message);
                            return;
                        case 2:
                            Log.i(tag, message == null ? "" : message);
                            return;
                        case 3:
                            Log.w(tag, message == null ? "" : message);
                            return;
                        case 4:
                            Log.e(tag, message == null ? "" : message);
                            return;
                        case 5:
                            Log.wtf(tag, message == null ? "" : message);
                            return;
                        default:
                            return;
                    }
                } else {
                    LogLevel level = entry.level;
                    if (level == null) {
                        level = entry.defaultLevel;
                    }
                    switch (level.ordinal()) {
                        case 0:
                            Log.v(tag, message, throwable);
                            return;
                        case 1:
                            Log.d(tag, message, throwable);
                            return;
                        case 2:
                            Log.i(tag, message, throwable);
                            return;
                        case 3:
                            Log.w(tag, message, throwable);
                            return;
                        case 4:
                            Log.e(tag, message, throwable);
                            return;
                        case 5:
                            // For WTF with a null message, the tag-and-throwable overload is used.
                            // The other levels pass a null message through as it is.
                            if (message == null) {
                                Log.wtf(tag, throwable);
                                return;
                            } else {
                                Log.wtf(tag, message, throwable);
                                return;
                            }
                        default:
                            return;
                    }
                }
            }
        }
    }
}
