package persian.date;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the PersianDate library (Jalali calendar, no registry serves it), which the date
 * sheet calls and the child form and comments name persian.date.PersianDate.
 * A date of the Persian (Jalali, Solar Hijri) calendar. The fields are plain public values: the
 * date pickers write year and month into it and then ask monthLength() for the day range.
 * Conversion uses the 33-year break table of the astronomical calendar (valid for Jalali years
 * -61 to 3177).
 */
public final class PersianDate {
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    /** Today, in the device time zone. */
    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(Date date) {
        this(date.getTime());
    }

    public PersianDate(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        int[] jalali = gregorianToJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        this.year = jalali[0];
        this.month = jalali[1];
        this.day = jalali[2];
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);
        this.second = calendar.get(Calendar.SECOND);
    }

    /** Number of days of this.month in this.year: 31 for months 1-6, 30 for 7-11, 29 or 30 for 12. */
    public int monthLength() {
        return monthLength(year, month);
    }

    private static int monthLength(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        return isLeap(year) ? 30 : 29;
    }

    /** Persian month names, Farvardin first. */
    public static final String[] MONTH_NAMES = {"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
            "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f",
            "\u062a\u06cc\u0631", "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u06cc\u0648\u0631",
            "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u06cc",
            "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"};

    /** The same months under their Dari (Afghan) names. */
    public static final String[] AFGHAN_MONTH_NAMES = {"\u062d\u0645\u0644", "\u062b\u0648\u0631",
            "\u062c\u0648\u0632\u0627", "\u0633\u0631\u0637\u0627\u0646", "\u0627\u0633\u062f",
            "\u0633\u0646\u0628\u0644\u0647", "\u0645\u06cc\u0632\u0627\u0646", "\u0639\u0642\u0631\u0628",
            "\u0642\u0648\u0633", "\u062c\u062f\u06cc", "\u062f\u0644\u0648", "\u062d\u0648\u062a"};

    /** The same months under their Kurdish (Sorani) names. */
    public static final String[] KURDISH_MONTH_NAMES = {"\u062e\u0627\u06a9\u06d5\u0644\u06ce\u0648\u06d5",
            "\u06af\u0648\u06b5\u0627\u0646", "\u062c\u06c6\u0632\u06d5\u0631\u062f\u0627\u0646",
            "\u067e\u0648\u0648\u0634\u067e\u06d5\u0695", "\u06af\u06d5\u0644\u0627\u0648\u06ce\u0698",
            "\u062e\u06d5\u0631\u0645\u0627\u0646\u0627\u0646", "\u0695\u06d5\u0632\u0628\u06d5\u0631",
            "\u062e\u06d5\u0632\u06d5\u06b5\u0648\u06d5\u0631", "\u0633\u06d5\u0631\u0645\u0627\u0648\u06d5\u0632",
            "\u0628\u06d5\u0641\u0631\u0627\u0646\u0628\u0627\u0631", "\u0695\u06ce\u0628\u06d5\u0646\u062f\u0627\u0646",
            "\u0695\u06d5\u0634\u06d5\u0645\u06ce"};

    /** The same months under their Pashto names. */
    public static final String[] PASHTO_MONTH_NAMES = {"\u0648\u0631\u06cc", "\u063a\u0648\u06cc\u06cc",
            "\u063a\u0628\u0631\u06af\u0648\u0644\u06cc", "\u0686\u0646\u06af\u0627\u069a",
            "\u0632\u0645\u0631\u06cc", "\u0648\u0696\u06cc", "\u062a\u0644\u0647", "\u0644\u0693\u0645",
            "\u0644\u06cc\u0646\u062f\u06cd", "\u0645\u0631\u063a\u0648\u0645\u06cc",
            "\u0633\u0644\u0648\u0627\u063a\u0647", "\u06a9\u0628"};

    /** Weekday names, Saturday (the first day of the Persian week) first. */
    public static final String[] DAY_NAMES = {"\u0634\u0646\u0628\u0647", "\u06cc\u06a9\u0634\u0646\u0628\u0647",
            "\u062f\u0648\u0634\u0646\u0628\u0647", "\u0633\u0647\u200c\u0634\u0646\u0628\u0647",
            "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647", "\u067e\u0646\u062c\u0634\u0646\u0628\u0647",
            "\u062c\u0645\u0639\u0647"};

    /** Whether the time of day is before noon. */
    public boolean isBeforeNoon() {
        return hour < 12;
    }

    /** Day of the week counted from Saturday: 0 for Saturday up to 6 for Friday. */
    public int dayOfWeek() {
        // The day number of a Saturday leaves 5 when divided by 7.
        return (jalaliToDayNumber(year, month, day) + 2) % 7;
    }

    /** Name of this date's weekday. */
    public String dayName() {
        return DAY_NAMES[dayOfWeek()];
    }

    /** Day of the Jalali year, 1 for Farvardin 1. */
    public int dayOfYear() {
        return month <= 6 ? (month - 1) * 31 + day : 186 + (month - 7) * 30 + day;
    }

    /** Whether the Jalali year has 366 days (Esfand has 30 days). */
    public static boolean isLeap(int year) {
        return jalCal(year)[0] == 0;
    }

    /** Gregorian year/month(1-12)/day to Jalali {year, month(1-12), day}. */
    private static int[] gregorianToJalali(int gy, int gm, int gd) {
        return dayNumberToJalali(gregorianToDayNumber(gy, gm, gd));
    }

    /**
     * Returns {leap, gregorianYear, march}: leap is 0 for a leap year (else years since the last
     * one), march is the day of March on which Farvardin 1 of jy falls.
     */
    private static int[] jalCal(int jy) {
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        if (jy < jp || jy >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Invalid Jalali year " + jy);
        }
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) {
                break;
            }
            leapJ = leapJ + (jump / 33) * 8 + (jump % 33) / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ = leapJ + (n / 33) * 8 + ((n % 33) + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) {
            leapJ += 1;
        }
        int leapG = gy / 4 - ((gy / 100 + 1) * 3) / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) {
            n = n - jump + ((jump + 4) / 33) * 33;
        }
        int leap = (((n + 1) % 33) - 1) % 4;
        if (leap == -1) {
            leap = 4;
        }
        return new int[]{leap, gy, march};
    }

    private static int jalaliToDayNumber(int jy, int jm, int jd) {
        int[] r = jalCal(jy);
        return gregorianToDayNumber(r[1], 3, r[2]) + (jm - 1) * 31 - (jm / 7) * (jm - 7) + jd - 1;
    }

    private static int[] dayNumberToJalali(int jdn) {
        int gy = dayNumberToGregorian(jdn)[0];
        int jy = gy - 621;
        int[] r = jalCal(jy);
        int jdn1f = gregorianToDayNumber(gy, 3, r[2]);
        int k = jdn - jdn1f;
        if (k >= 0) {
            if (k <= 185) {
                return new int[]{jy, 1 + k / 31, k % 31 + 1};
            }
            k -= 186;
        } else {
            jy -= 1;
            k += 179;
            if (r[0] == 1) {
                k += 1;
            }
        }
        return new int[]{jy, 7 + k / 30, k % 30 + 1};
    }

    /** Julian day number of a Gregorian date. */
    private static int gregorianToDayNumber(int gy, int gm, int gd) {
        int d = ((gy + (gm - 8) / 6 + 100100) * 1461) / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
        return d - (((gy + 100100 + (gm - 8) / 6) / 100) * 3) / 4 + 752;
    }

    private static int[] dayNumberToGregorian(int jdn) {
        int j = 4 * jdn + 139361631;
        j = j + (((4 * jdn + 183187720) / 146097) * 3) / 4 * 4 - 3908;
        int i = ((j % 1461) / 4) * 5 + 308;
        int gd = (i % 153) / 5 + 1;
        int gm = ((i / 153) % 12) + 1;
        int gy = j / 1461 - 100100 + (8 - gm) / 6;
        return new int[]{gy, gm, gd};
    }
}
