package persian.date;

/**
 * Stand-in for the PersianDate library's date format (used by the date sheet).
 * A PHP-style date pattern for PersianDate. Each of the 21 keys stands for one value of the date
 * (see SelectDateTimeFragment for the table); the pattern is formatted by replacing the keys in order.
 */
public final class PersianDateFormat {
    public final String[] key = {"a", "l", "j", "F", "Y", "H", "i", "s", "d", "g", "n", "m", "t", "w", "y", "z",
            "A", "L", "X", "C", "E"};
    public final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    /** Pads a one-digit number to two digits: "5" becomes "05". */
    public String textNumberFilterStr(String number) {
        return number.length() < 2 ? "0" + number : number;
    }
}
