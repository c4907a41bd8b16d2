/*
 * Formats and converts dates, times and durations between java.time, java.util.Date and Joda-Time
 * types, using a fixed set of pattern strings. Formatters are built on each call, and conversions
 * from Date use the system default zone. Day-of-week helpers map three-letter English
 * abbreviations to MyDayOfWeek and rotate lists of those values.
 */
package eu.jaldato.pelnovo.core.util;

import eu.jaldato.pelnovo.core.enums.MyDayOfWeek;
import eu.jaldato.pelnovo.core.exception.Parsing24hto12hFormatException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class DateTimeUtil {

  /**
   * Keys are lower-cased US short names such as "mon", so lookups must lower-case their input. The
   * map is built once at class load.
   */
  private static final Map<String, DayOfWeek> SHORT_DAYS_OF_WEEK = Arrays.stream(DayOfWeek.values())
          .collect(Collectors.toMap(
                  d -> d.getDisplayName(TextStyle.SHORT, Locale.US).toLowerCase(),
                  Function.identity()
          ));
  private static final String DATE_AND_HOUR = "yyyy-MM-dd HH:mm";
  private static final String DATE_FOR_DIR = "yyyy-MM-dd__HH.mm";
  private static final String DATE_WITH_DAY_OF_WEEK = "yyyy-MM-dd HH:mm (EEE)";
  private static final String DATE_WITH_SECS = "yyyy-MM-dd HH:mm:ss";
  private static final String DATE = "yyyy-MM-dd";
  /**
   * Minute precision with no separators, so the digit strings sort in time order.
   */
  private static final String UNIX_TIMESTAMP = "yyyyMMddHHmm";

  private DateTimeUtil() {
  }

  public static String localDateTimeUnixTimestamp(LocalDateTime date) {
    return localDateTimeToString(date, UNIX_TIMESTAMP);
  }

  /**
   * Builds a new formatter on each call, so an invalid pattern throws IllegalArgumentException
   * here rather than at class load.
   */
  public static String localDateTimeToString(LocalDateTime date, String format) {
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

  /**
   * Only this formatter maps a null date to "-"; the other formatters dereference the date
   * directly.
   */
  public static String dateToStringWithDayOfWeek(OffsetDateTime date) {
    if (date == null) {
      return "-";
    }
    return date.format(DateTimeFormatter.ofPattern(DATE_WITH_DAY_OF_WEEK));
  }

  /**
   * Normalizes to days, hours, minutes and seconds, so 90 minutes becomes 1h 30m, and weeks fold
   * into days. Zero-valued units are skipped.
   */
  public static String formatDuration(Period p) {
    Period p2 = p.normalizedStandard(PeriodType.dayTime());
    int d = p2.getDays();
    int h = p2.getHours();
    int m = p2.getMinutes();
    int s = p2.getSeconds();
    String firstPart = (d > 0 ? d + "d " : "") + (h > 0 ? h + "h " : "") + (m > 0 ? m + "m " : "");
    // Seconds are appended when nonzero or when nothing else was printed. An empty period
    // therefore gives "0s", and 2 minutes gives "2m " with its trailing space.
    return firstPart + (firstPart.trim().isEmpty() || s > 0 ? s + "s" : "");
  }

  /**
   * Integer division truncates, so 119999 ms gives "1 min.".
   */
  public static String millisecondsToMinutes(long timeMilliseconds) {
    return String.valueOf(timeMilliseconds / (1000 * 60)) + " min.";
  }

  /**
   * Accepts only a bare day count, so "7" parses to a 7-day period. Other text makes parsePeriod
   * throw IllegalArgumentException.
   */
  public static Period parsePeriodDays(String s) {
    PeriodFormatter formatter = new PeriodFormatterBuilder()
            .appendDays()
            .toFormatter();

    return formatter.parsePeriod(s);
  }

  /**
   * Null passes through as null; otherwise the instant is read in the JVM default zone, so the
   * resulting offset depends on that host setting.
   */
  public static OffsetDateTime toOffsetDateTimeWithZoneDefault(Date date) {
    if (date == null) {
      return null;
    }
    return OffsetDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
  }

  public static MyDayOfWeek getDayOfWeekByShortString(String s) {
    // Brackets, parentheses and braces are removed first, so "(Mon)" resolves like "mon". An
    // unknown abbreviation passes a null DayOfWeek to MyDayOfWeek.getMyDayOfWeek.
    s = s.replaceAll("[\\[\\](){}]", "");
    if (s == null) {
      return null;
    }
    return MyDayOfWeek.getMyDayOfWeek(SHORT_DAYS_OF_WEEK.get(s.toLowerCase()));
  }

  public static Date toDate(OffsetDateTime odt) {
    return new Date(odt.toInstant().toEpochMilli());
  }

  public static List<MyDayOfWeek> shiftDaysOfWeek(List<MyDayOfWeek> daysOfWeek, int days) {
    // Rotates each day by the given count in MyDayOfWeek declaration order, and floorMod makes
    // negative shifts wrap. With n constants, ordinal 0 shifted by -1 gives ordinal n-1.
    return daysOfWeek.stream()
            .map(d -> MyDayOfWeek.values()[Math.floorMod((d.ordinal() + days), MyDayOfWeek.values().length)])
            .collect(Collectors.toList());
  }

  /**
   * Takes epoch milliseconds and returns only the calendar date in the system default zone, so the
   * day printed can differ between hosts.
   */
  public static String dateToAvamarCreatedDate(long created) {
    Date date = new Date(created);
    OffsetDateTime offsetDateTime = DateTimeUtil.toOffsetDateTimeWithZoneDefault(date);
    return offsetDateTime.format(DateTimeFormatter.ofPattern(DATE));
  }

  /**
   * Takes milliseconds since midnight and returns a 12-hour time with an AM/PM marker in the
   * default locale. For example, 49,500,000 ms is 825 minutes, or "13:45", which gives "01:45 PM".
   * The integer division drops seconds before conversion.
   */
  public static String convertTwentyFourHoursToTwelveHoursTime(long time) {
    double check = time / 60000;
    double nanos = check * Duration.ofMinutes(1).toNanos();
    Duration dur = Duration.ofNanos(Math.round(nanos));
    long hours = dur.toHours();
    int minutes = dur.toMinutesPart();
    String fullTime = String.valueOf(hours) + ":" + String.valueOf(minutes);
    SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
    String newHourFormat;
    Date dateObj;

    try {
      SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
      SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
      Date _24HourDt = _24HourSDF.parse(fullTime);
      newHourFormat = _12HourSDF.format(_24HourDt);
      dateObj = sdf.parse(fullTime);
    } catch (ParseException e) {
      // Parse failures are rethrown as the unchecked Parsing24hto12hFormatException, carrying the
      // original exception text.
      throw new Parsing24hto12hFormatException(String.valueOf(e));
    }

    new SimpleDateFormat("K:mm").format(dateObj);
    return newHourFormat;
  }
  /**
   * Returns a new Date holding the later instant; neither argument may be null.
   */
  public static Date max(Date dateA, Date dateB) {
    return new Date(Math.max(dateA.getTime(), dateB.getTime()));
  }
  public static long convertDaysToMilliseconds(int days) {
    return TimeUnit.DAYS.toMillis(days);
  }
}
