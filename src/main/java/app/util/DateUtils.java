package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.auth.sdk.util.AppUtils;

/**
 * Date text for the screens and the analytics maps, and a guard against double taps.
 */
public class DateUtils {
    /** The current time in the given pattern, e.g. format("yyyy-MM-dd HH:mm:ss"). */
    public static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** A time in epoch milliseconds as "yyyy-MM-dd HH:mm". */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /** False when the previous tap was less than a second ago (AppUtils.checkDoubleClick). */
    public static boolean isNotFastClick() {
        return !AppUtils.checkDoubleClick();
    }
}
