/*
 * Turns the gap between the current clock and a timestamp into a localized relative phrase. The
 * Date overloads pass their millisecond value to the long overloads, which hand now minus
 * timestamp to formatDifference. That method picks a size bucket from the magnitude, fills a
 * string resource, then wraps it in a from-now or ago resource depending on the sign.
 */
package fr.dalvovan.jv.timeago;

import android.content.Context;

import java.util.Date;

public class TimeAgo {

    private TimeAgo() {
    }

    public static String timeUntil(Context context, Date date) {
        return timeUntil(context, date.getTime());
    }

    public static String timeAgo(Context context, Date date) {
        return timeAgo(context, date.getTime());
    }

    public static String timeUntil(Context context, long timestamp) {
        return formatDifference(context, System.currentTimeMillis() - timestamp);
    }

    public static String timeAgo(Context context, long timestamp) {
        return formatDifference(context, System.currentTimeMillis() - timestamp);
    }

    private static String formatDifference(Context context, long diff) {
        // A timestamp later than now gives a negative difference, which selects the from-now
        // wording.
        boolean future = diff < 0;
        String message;

        // The long division drops leftover milliseconds before the value becomes a double, so 1999
        // ms counts as 1 second.
        double seconds = Math.abs(diff) / 1000;
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        double years = days / 365;

        if (seconds < 45) {
            message = context.getString(R.string.timeago_secondes);
        } else if (seconds < 90) {
            message = context.getString(R.string.timeago_minute);
        } else if (minutes < 45) {
            message = context.getString(R.string.timeago_minutes, Math.round(minutes));
        } else if (minutes < 90) {
            message = context.getString(R.string.timeago_hour);
        } else if (hours < 24) {
            // For example, 100 minutes gives hours of about 1.67, which rounds to 2.
            message = context.getString(R.string.timeago_hours, Math.round(hours));
        } else if (hours < 42) {
            message = context.getString(R.string.timeago_day);
        } else if (days < 30) {
            message = context.getString(R.string.timeago_days, Math.round(Math.floor(days)));
        } else if (days < 45) {
            message = context.getString(R.string.timeago_month);
        } else if (days < 365) {
            // A month is taken as 30 days and floored, so 200 days gives 6.
            message = context.getString(R.string.timeago_months, Math.round(Math.floor(days / 30)));
        } else if (years < 1.5) {
            message = context.getString(R.string.timeago_year);
        } else {
            message = context.getString(R.string.timeago_years, Math.round(Math.floor(years)));
        }

        if (future) {
            return context.getString(R.string.timeago_from_now, message);
        } else {
            return context.getString(R.string.timeago_ago, message);
        }
    }
}
