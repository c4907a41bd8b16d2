/*
 * Formats and converts dates, durations and days of the week. Each format method builds its
 * formatter from a fixed pattern on every call. longToTime and getFormattedTime call each other to
 * spell a millisecond count as a chain of units. nowWithDistinctMillis uses a caller-held counter
 * so that timestamps from the same counter differ.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.enums.MyDayOfWeek;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class DateTimeUtil {

    /**
     * Keys such as mon and tue come from lower-cased US short names, which makes lookups
     * independent of the default locale.
     */
    private static final Map<String, DayOfWeek> SHORT_DAYS_OF_WEEK;

    static {
        SHORT_DAYS_OF_WEEK= Arrays.stream(DayOfWeek.values())
                .collect(Collectors.toMap(d -> d.getDisplayName(TextStyle.SHORT, Locale.US).toLowerCase(), Function.identity()));
    }

    private static final String DATE_AND_HOUR = "yyyy-MM-dd HH:mm";
    private static final String DATE_FOR_DIR = "yyyy-MM-dd__HH.mm";
    private static final String DATE_WITH_DAY_OF_WEEK = "yyyy-MM-dd HH:mm (EEE)";
    private static final String DATE_WITH_SECS = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";
    private static final String UNIX_TIMESTAMP = "yyyyMMddHHmm";

    private static final long HOUR_IN_MILLIS = java.util.concurrent.TimeUnit.HOURS.toMillis(1);
    private static final long MINUTE_IN_MILLIS = java.util.concurrent.TimeUnit.MINUTES.toMillis(1);
    private static final long SECOND_IN_MILLIS = java.util.concurrent.TimeUnit.SECONDS.toMillis(1);

    private DateTimeUtil() {
    }

    /**
     * The current time, moved forward where needed so that its epoch millis are strictly greater
     * than those of the last call with the same lastMillis: such calls never share a millisecond.
     */
    public static OffsetDateTime nowWithDistinctMillis(AtomicLong lastMillis) {
        OffsetDateTime now = OffsetDateTime.now();
        long nowMillis = now.toInstant().toEpochMilli();
        // updateAndGet applies the max atomically, so concurrent callers get distinct values; for
        // example, last 1000 with a clock at 1000 gives 1001.
        long millis = lastMillis.updateAndGet(last -> Math.max(last + 1, nowMillis));
        // Shifting now, instead of building a new instant, keeps now's zone offset.
        return now.plus(millis - nowMillis, ChronoUnit.MILLIS);
    }

    public static String localDateTimeUnixTimestamp(LocalDateTime date) {
        // Gives a 12-digit string of year, month, day, hour and minute, not epoch seconds.
        return localDateTimeToString(date, UNIX_TIMESTAMP);
    }

    public static String localDateTimeToString(LocalDateTime date, String format) {
        // format must be a valid DateTimeFormatter pattern, or ofPattern throws
        // IllegalArgumentException.
        return date.format(DateTimeFormatter.ofPattern(format));
    }

    public static String dateToString(OffsetDateTime date) {
        return date.format(DateTimeFormatter.ofPattern(DATE_AND_HOUR));
    }

    public static String dateToStringForDir(OffsetDateTime date) {
        return date.format(DateTimeFormatter.ofPattern(DATE_FOR_DIR));
    }

    public static String dateToStringWithSecs(OffsetDateTime date) {
        return date.format(DateTimeFormatter.ofPattern(DATE_WITH_SECS));
    }

    public static String dateToStringWithDayOfWeek(OffsetDateTime date) {
        // Only this formatter accepts null, returning "-".
        if (date == null)
            return "-";
        return date.format(DateTimeFormatter.ofPattern(DATE_WITH_DAY_OF_WEEK));
    }

    /**
     * Years and months are dropped because normalizedStandard cannot turn them into days; weeks
     * fold into days, and milliseconds are not printed. Zero units are left out. Seconds show only
     * if they are nonzero or nothing else printed: 1 h 0 m 5 s gives "1h 5s", 2 m 0 s gives "2m "
     * with a trailing space, and zero gives "0s".
     */
    public static String formatDuration(Period p) {
        Period normalized = p.withYears(0).withMonths(0).normalizedStandard(PeriodType.dayTime());

        int d = normalized.getDays();
        int h = normalized.getHours();
        int m = normalized.getMinutes();
        int s = normalized.getSeconds();

        String firstPart = (d > 0 ? d + "d " : "") + (h > 0 ? h + "h " : "") + (m > 0 ? m + "m " : "");
        return firstPart + (firstPart.trim().isEmpty() || s > 0 ? s + "s" : "");
    }

    /**
     * Accepts only a plain number of days, for example "7" for seven days.
     */
    public static Period parsePeriodDays(String s) {
        PeriodFormatter formatter = new PeriodFormatterBuilder()
                .appendDays()
                .toFormatter();
        return formatter.parsePeriod(s);
    }

    public static OffsetDateTime toOffsetDateTimeWithZoneDefault(Date date) {
        // Null in, null out.
        if (date == null)
            return null;
        return OffsetDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    /**
     * @param s short day name, e.g. MON
     * @return day of week matching the short name
     */
    public static MyDayOfWeek getDayOfWeekByShortString(String s) {
        if (s == null)
            return null;
        // Lower-casing makes MON, Mon and mon look up the same entry.
        return MyDayOfWeek.getMyDayOfWeek(SHORT_DAYS_OF_WEEK.get(s.toLowerCase()));
    }

    public static Date toDate(OffsetDateTime odt) {
        return new Date(odt.toInstant().toEpochMilli());
    }

    /**
     * floorMod wraps in both directions over MyDayOfWeek.values(): the last value shifted by +1
     * becomes the first, and the first shifted by -1 becomes the last.
     */
    public static List<MyDayOfWeek> shiftDaysOfWeek(List<MyDayOfWeek> daysOfWeek, int days) {
        return daysOfWeek.stream()
                .map(d -> MyDayOfWeek.values()[Math.floorMod(d.ordinal() + days, MyDayOfWeek.values().length)])
                .collect(Collectors.toList());
    }

    /**
     * created is epoch milliseconds, printed as yyyy-MM-dd in the system default zone.
     */
    public static String dateToAvamarCreatedDate(long created) {
        Date date = new Date(created);
        OffsetDateTime offsetDateTime = toOffsetDateTimeWithZoneDefault(date);
        return offsetDateTime.format(DateTimeFormatter.ofPattern(DATE));
    }

    public static Date max(Date dateA, Date dateB) {
        // Returns a new Date even when one argument is the larger.
        return new Date(Math.max(dateA.getTime(), dateB.getTime()));
    }

    public static String longToTime(long time) {
        // Chooses the largest unit that fits at least once; zero and negative values fall through
        // to MILLISECONDS.
        if (time / (HOUR_IN_MILLIS) >= 1)
            return getFormattedTime(Time.toTime(time, TimeUnit.HOUR));

        else if (time / MINUTE_IN_MILLIS >= 1)
            return getFormattedTime(Time.toTime(time, TimeUnit.MINUTE));

        else if (time / SECOND_IN_MILLIS >= 1)
            return getFormattedTime(Time.toTime(time, TimeUnit.SECOND));

        else
            return getFormattedTime(Time.toTime(time, TimeUnit.MILLISECONDS));
    }

    /**
     * Prints the whole count of the time's unit, then passes the remainder back to longToTime. If
     * getTime holds 3723000 ms with unit HOUR, the result is "1 h 2 min 3 s", while 7200000 stops
     * at "2 h".
     */
    public static String getFormattedTime(Time time) {
        long timeInMillis = time.getTime();

        switch (time.getTimeUnit()) {

            case HOUR:
                long hours = java.util.concurrent.TimeUnit.MILLISECONDS.toHours(timeInMillis);
                if (timeInMillis % (HOUR_IN_MILLIS) == 0)
                    return String.format("%s h", hours);

                return String.format("%s h %s", hours, longToTime(timeInMillis % (HOUR_IN_MILLIS)));

            case MINUTE:
                long minutes = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(timeInMillis);
                if (timeInMillis % (MINUTE_IN_MILLIS) == 0)
                    return String.format("%s min", minutes);

                return String.format("%s min %s", minutes, longToTime(timeInMillis % MINUTE_IN_MILLIS));

            case SECOND:
                long seconds = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(timeInMillis);
                if (timeInMillis % (SECOND_IN_MILLIS) == 0)
                    return String.format("%s s", seconds);

                return String.format("%s s %s", seconds, longToTime(timeInMillis % (SECOND_IN_MILLIS)));

            case MILLISECONDS:
                return String.format("%s ms", timeInMillis);

            default:
                throw new IllegalArgumentException("Incorrect time unit");
        }
    }
}
