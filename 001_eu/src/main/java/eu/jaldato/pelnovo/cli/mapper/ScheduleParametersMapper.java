/*
 * Translates the CLI schedule enums for weekdays, weekday occurrences and months into their core
 * counterparts, one value at a time and in input order. Each method first checks for its catch-all
 * value (EVERYDAY or ANY); if that value appears anywhere in the input, the method returns every
 * core value instead of mapping item by item. The methods share no state and can be called in any
 * order.
 */
package eu.jaldato.pelnovo.cli.mapper;

import eu.jaldato.pelnovo.cli.enums.CliDayOfWeekOccurrence;
import eu.jaldato.pelnovo.cli.enums.CliMyDayOfWeek;
import eu.jaldato.pelnovo.cli.enums.Month;
import eu.jaldato.pelnovo.core.enums.DayOfWeekOccurrence;
import eu.jaldato.pelnovo.core.enums.MyDayOfWeek;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ScheduleParametersMapper {

  /**
   * The list must not be null, because contains is called on it directly. An empty list yields an
   * empty mutable ArrayList. Duplicates are kept, so [FRIDAY, MONDAY, FRIDAY] gives [FRIDAY,
   * MONDAY, FRIDAY].
   */
  public static List<MyDayOfWeek> convertDaysFromCli(List<CliMyDayOfWeek> daysOfWeek) {
    List<MyDayOfWeek> listDayOfWeek = new ArrayList<>();
    if (daysOfWeek.contains(CliMyDayOfWeek.EVERYDAY)) {
      // EVERYDAY overrides every other entry: [MONDAY, EVERYDAY] returns all MyDayOfWeek values in
      // declaration order. Arrays.asList gives a fixed-size list, so callers cannot add to it or
      // remove from it.
      return Arrays.asList(MyDayOfWeek.values());
    }
    for (CliMyDayOfWeek day : daysOfWeek) {
      // A value with no case here adds nothing to the result.
      switch (day) {
        case MONDAY:
          listDayOfWeek.add(MyDayOfWeek.MONDAY);
          break;
        case TUESDAY:
          listDayOfWeek.add(MyDayOfWeek.TUESDAY);
          break;
        case WEDNESDAY:
          listDayOfWeek.add(MyDayOfWeek.WEDNESDAY);
          break;
        case THURSDAY:
          listDayOfWeek.add(MyDayOfWeek.THURSDAY);
          break;
        case FRIDAY:
          listDayOfWeek.add(MyDayOfWeek.FRIDAY);
          break;
        case SATURDAY:
          listDayOfWeek.add(MyDayOfWeek.SATURDAY);
          break;
        case SUNDAY:
          listDayOfWeek.add(MyDayOfWeek.SUNDAY);
          break;
      }
    }
    return listDayOfWeek;
  }

  /**
   * Unlike convertDaysFromCli, null or empty input returns the immutable List.of() rather than a
   * mutable list.
   */
  public static List<DayOfWeekOccurrence> convertOccurrenceFromCli(List<CliDayOfWeekOccurrence> occurrences) {
    List<DayOfWeekOccurrence> listDayOfWeekOccurrence = new ArrayList<>();

    if (occurrences == null || occurrences.isEmpty()) {
      return List.of();
    }

    if (occurrences.contains(CliDayOfWeekOccurrence.ANY)) {
      // ANY wins over specific entries, so [FIRST_IN_MONTH, ANY] returns every DayOfWeekOccurrence
      // value as a fixed-size list.
      return Arrays.asList(DayOfWeekOccurrence.values());
    }

    for (CliDayOfWeekOccurrence occurrence : occurrences) {
      switch (occurrence) {
        case FIRST_IN_MONTH:
          listDayOfWeekOccurrence.add(DayOfWeekOccurrence.FIRST_IN_MONTH);
          break;
        case SECOND_IN_MONTH:
          listDayOfWeekOccurrence.add(DayOfWeekOccurrence.SECOND_IN_MONTH);
          break;
        case THIRD_IN_MONTH:
          listDayOfWeekOccurrence.add(DayOfWeekOccurrence.THIRD_IN_MONTH);
          break;
        case FOURTH_IN_MONTH:
          listDayOfWeekOccurrence.add(DayOfWeekOccurrence.FOURTH_IN_MONTH);
          break;
        case LAST_IN_MONTH:
          listDayOfWeekOccurrence.add(DayOfWeekOccurrence.LAST_IN_MONTH);
          break;
      }
    }
    return listDayOfWeekOccurrence;
  }

  /**
   * The CLI Month and the core Month share a simple name, so the core type is fully qualified
   * throughout. Null, empty and ANY input are handled as in convertOccurrenceFromCli. [MARCH,
   * JANUARY] returns [MARCH, JANUARY], because output order follows the input and not the order of
   * the cases.
   */
  public static List<eu.jaldato.pelnovo.core.enums.Month> convertMonthsFromCli(List<Month> months) {
    List<eu.jaldato.pelnovo.core.enums.Month> listMonths = new ArrayList<>();

    if (months == null || months.isEmpty()) {
      return List.of();
    }

    if (months.contains(Month.ANY)) {
      return Arrays.asList(eu.jaldato.pelnovo.core.enums.Month.values());
    }

    for (Month month : months) {
      switch (month) {
        case JANUARY:
          listMonths.add(eu.jaldato.pelnovo.core.enums.Month.JANUARY);
          break;
        case FEBRUARY:
          listMonths.add(eu.jaldato.pelnovo.core.enums.Month.FEBRUARY);
          break;
        case MARCH:
          listMonths.add(eu.jaldato.pelnovo.core.enums.Month.MARCH);
          break;
        case APRIL:
          listMonths.add(eu.jaldato.pelnovo.core.enums.Month.APRIL);
          break;
        case MAY:
          listMonths.add(eu.jaldato.pelnovo.core.enums.Month.MAY);
          break;
        case JUNE:
          listMonths.add(eu.jaldato.pelnovo.core.enums.Month.JUNE);
          break;
        case JULY:
          listMonths.add(eu.jaldato.pelnovo.core.enums.Month.JULY);
          break;
        case AUGUST:
          listMonths.add(eu.jaldato.pelnovo.core.enums.Month.AUGUST);
          break;
        case SEPTEMBER:
          listMonths.add(eu.jaldato.pelnovo.core.enums.Month.SEPTEMBER);
          break;
        case NOVEMBER:
          listMonths.add(eu.jaldato.pelnovo.core.enums.Month.NOVEMBER);
          break;
        case OCTOBER:
          listMonths.add(eu.jaldato.pelnovo.core.enums.Month.OCTOBER);
          break;
        case DECEMBER:
          listMonths.add(eu.jaldato.pelnovo.core.enums.Month.DECEMBER);
          break;
      }
    }
    return listMonths;
  }

}
