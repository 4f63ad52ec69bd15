package com.brarefen.common.permission;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Times stored as text ("yyyy-MM-dd HH:mm:ss") for the permission records, and the duration
 * formatter of the media lists.
 */
public class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentTime() {
        return new SimpleDateFormat(PATTERN, Locale.US).format(Calendar.getInstance().getTime());
    }

    /** The time the given number of days from now. */
    public static String getFutureTime(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(PATTERN, Locale.US).format(calendar.getTime());
    }

    /** Negative, zero or positive as the first time is before, equal to or after the second. */
    public static int compareTime(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        try {
            return format.parse(first).compareTo(format.parse(second));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Formats a duration by a pattern of H, m and s fields, such as "mm:ss"; the largest field
     * present takes all of the larger units. With padWithZeros a field is padded to its letters'
     * count.
     */
    public static String formatDuration(long millis, String pattern, boolean padWithZeros) {
        long seconds = millis / 1000;
        long hours = pattern.contains("H") ? seconds / 3600 : 0;
        long minutes = pattern.contains("m") ? (seconds - hours * 3600) / 60 : 0;
        long secs = seconds - hours * 3600 - minutes * 60;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pattern.length(); ) {
            char c = pattern.charAt(i);
            int end = i;
            while (end < pattern.length() && pattern.charAt(end) == c) {
                end++;
            }
            long value = c == 'H' ? hours : c == 'm' ? minutes : c == 's' ? secs : -1;
            if (value < 0) {
                out.append(pattern, i, end);
            } else {
                String text = String.valueOf(value);
                while (padWithZeros && text.length() < end - i) {
                    text = "0" + text;
                }
                out.append(text);
            }
            i = end;
        }
        return out.toString();
    }
}
