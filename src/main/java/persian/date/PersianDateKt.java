/*
 * Converts calendar strings. Two lookups map in opposite directions between twelve Unicode-escaped
 * month-name literals and the month numbers "1" to "12". A third method keeps the date part of a
 * timestamp and turns its hyphens into slashes. Each method returns an empty string for input it
 * does not recognise instead of throwing. The lookups reject null through the Kotlin intrinsic
 * check.
 */
package persian.date;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class PersianDateKt {
    static {
        // E-mail address pattern; compiled here but not kept.
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    }

    /**
     * The switch uses exact, case-sensitive equality with the twelve literals. Any other text,
     * including the same name with surrounding spaces, falls through to "".
     */
    public static final String monthNameToNumber(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        switch (s) {
            case "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646":
                return "1";
            case "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a":
                return "2";
            case "\u062e\u0631\u062f\u0627\u062f":
                return "3";
            case "\u062a\u06cc\u0631":
                return "4";
            case "\u0645\u0631\u062f\u0627\u062f":
                return "5";
            case "\u0634\u0647\u0648\u06cc\u0648\u0631":
                return "6";
            case "\u0645\u0647\u0631":
                return "7";
            case "\u0622\u0628\u0627\u0646":
                return "8";
            case "\u0622\u0630\u0631":
                return "9";
            case "\u062f\u06cc":
                return "10";
            case "\u0628\u0647\u0645\u0646":
                return "11";
            case "\u0627\u0633\u0641\u0646\u062f":
                return "12";
            default:
                break;
        }
        return "";
    }

    /**
     * Inverse of monthNameToNumber. Only unpadded numbers match, so "01" or " 1" returns "".
     */
    public static final String monthNumberToName(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        switch (s) {
            case "1": return "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646";
            case "2": return "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a";
            case "3": return "\u062e\u0631\u062f\u0627\u062f";
            case "4": return "\u062a\u06cc\u0631";
            case "5": return "\u0645\u0631\u062f\u0627\u062f";
            case "6": return "\u0634\u0647\u0648\u06cc\u0648\u0631";
            case "7": return "\u0645\u0647\u0631";
            case "8": return "\u0622\u0628\u0627\u0646";
            case "9": return "\u0622\u0630\u0631";
            case "10": return "\u062f\u06cc";
            case "11": return "\u0628\u0647\u0645\u0646";
            case "12": return "\u0627\u0633\u0641\u0646\u062f";
            default: return "";
        }
    }

    /**
     * Keeps the text before the first "T" and replaces every "-" in it with "/", so "a-b-cTx"
     * becomes "a/b/c". Input with no "T" is converted whole.
     */
    public static final String toSlashDate(String s) {
        String result = "";
        if (s != null) {
            try {
                // Null or empty input skips the conversion and returns "". Any exception from
                // split or replace is swallowed, which also leaves "".
                if (s.length() > 0) {
                    result = StringsKt.replace((String) StringsKt.split(s, new String[]{"T"}, false, 0).get(0), "-", "/", false);
                }
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
