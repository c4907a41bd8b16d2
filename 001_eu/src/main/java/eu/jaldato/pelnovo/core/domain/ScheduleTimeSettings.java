/*
 * Bundles a schedule's start time as text, its duration, and its weekday, occurrence and month
 * lists; the fields are final and set once through the constructor.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.enums.DayOfWeekOccurrence;
import eu.jaldato.pelnovo.core.enums.Month;
import eu.jaldato.pelnovo.core.enums.MyDayOfWeek;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class ScheduleTimeSettings {

    private final String time;
    private final long duration;
    private final List<MyDayOfWeek> daysOfWeek;
    private final List<DayOfWeekOccurrence> dayOfWeekOccurrences;
    private final List<Month> months;
}
