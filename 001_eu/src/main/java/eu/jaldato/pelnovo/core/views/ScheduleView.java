/*
 * Renders a Schedule as a thirteen-column CLI row. getAttributes appends the cells one by one, so
 * their order must stay aligned with the thirteen getHeader titles. Dates and hours are formatted
 * through DateTimeUtil. The @JsonIgnore marks tell Jackson to skip the header and attribute
 * getters if the view is serialized.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Schedule;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScheduleView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @JsonIgnore
    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Type", "Backup type", "Execution type", "Rules", "Active", "Last run",
                "Wait/Frequency [min]", "Hours", "Interval start/end", "Days", "Months", "Days occurrences");
    }

    @JsonIgnore
    @Override
    public List<String> getAttributes(final ICLIPrintableEntity p, final int number) {
        List<String> result = new ArrayList<>();
        Schedule schedule = (Schedule) p;
        result.add(schedule.getName());
        result.add(schedule.getType().getName());
        result.add(schedule.getBackupType().getName());
        result.add(schedule.getExecutionType().getName());
        // Shows how many rules the schedule has, or "-" when the rule list is null.
        result.add(schedule.getRules() != null ? String.valueOf(schedule.getRules().size()) : "-");
        result.add(schedule.isActive() + "");
        result.add(schedule.getLastRun() != null ? DateTimeUtil.dateToStringWithDayOfWeek(schedule.getLastRun())
                : "-");
        // The start window length is read as milliseconds and shown as minutes, so 120000 appears
        // as 2.
        result.add(String.valueOf((schedule.getStartWindowLength()/1000/60)));
        // The Hours and Interval columns exclude each other. Without an interval, the single hour
        // is shown in twelve-hour form and the interval cell is "-". With an interval, the hour
        // cell is "-" and the interval cell shows "start / end", both in twelve-hour form.
        result.add(schedule.getInterval() == null ? DateTimeUtil.convertTwentyFourHoursToTwelveHoursTime(schedule.getHour()) : "-");
        result.add(schedule.getInterval() != null ? DateTimeUtil.convertTwentyFourHoursToTwelveHoursTime(schedule.getInterval().getStartHour()) + " / "
                + DateTimeUtil.convertTwentyFourHoursToTwelveHoursTime(schedule.getInterval().getEndHour()) : "-");
        result.add(schedule.getDaysOfWeekAsString());
        result.add(schedule.getMonthsAsString());
        result.add(schedule.getDayOfWeekOccurrencesAsString());
        return result;
    }

}
