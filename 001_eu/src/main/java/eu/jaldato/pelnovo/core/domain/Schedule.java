/*
 * Models a backup schedule and renders its fields as CLI text in the user's time zone. The hour
 * field holds milliseconds after midnight. The window-start getter adds that value and the zone
 * offset to today's local midnight, and the weekday getter shifts the days when that offset
 * carries the time past midnight. Empty occurrence and month lists print as any.
 */
package eu.jaldato.pelnovo.core.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.BaseController;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.DayOfWeekOccurrence;
import eu.jaldato.pelnovo.core.enums.Month;
import eu.jaldato.pelnovo.core.enums.MyDayOfWeek;
import eu.jaldato.pelnovo.core.enums.ScheduleExecutionType;
import eu.jaldato.pelnovo.core.enums.ScheduleType;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
public class Schedule implements ICLIPrintableEntity {

    private String guid;
    private String name;
    private Long hour;
    private Long startWindowLength;
    private boolean active;
    private OffsetDateTime lastRun;
    private List<MyDayOfWeek> daysOfWeek = new ArrayList<>();
    private List<DayOfWeekOccurrence> dayOfWeekOccurrences = new ArrayList<>();
    private List<Month> months = new ArrayList<>();
    private List<NameAndGuid> policies = new ArrayList<>();
    private List<NameAndGuid> rules = new ArrayList<>();
    private BackupType backupType;
    private ScheduleType type;
    private ScheduleExecutionType executionType;
    private ScheduleInterval interval;

    @JsonIgnore
    public String getWindowStartAsString() {
        try {
            ZoneId tz = BaseController.getUserTimeZone();
            // The hour is in milliseconds, so multiplying it by one million gives nanoseconds; a
            // null hour fails on unboxing and is caught below.
            ZonedDateTime time = ZonedDateTime.now(tz).truncatedTo(ChronoUnit.DAYS).plusNanos(1000000 * getHour());
            // At offset +02:00, a stored 3600000 (01:00) becomes 03:00, so the stored time is read
            // as UTC.
            time = time.plusSeconds(time.getOffset().getTotalSeconds());
            DateTimeFormatter formatter = java.time.format.DateTimeFormatter.ofPattern("HH:mm");
            return formatter.format(time);

        } catch (Exception e) {
            // On any failure, such as an unset hour, the exception message is returned in place of
            // a time.
            return e.getMessage();
        }
    }

    @JsonIgnore
    public String getDaysOfWeekAsString() {
        List<MyDayOfWeek> days = getDaysOfWeek();

        ZoneId tz = BaseController.getUserTimeZone();
        ZoneOffset offset = tz.getRules().getOffset(Instant.now());
        // The offset is taken at the current instant, so it follows today's daylight-saving rule
        // rather than the one on the run date.
        int zoneOffsetInMs = offset.getTotalSeconds() * 1000;

        // At +02:00 (7200000 ms), a stored 79200000 (22:00) reaches 86400000 minus 7200000, so the
        // local time falls on the next day and each day moves forward by one.
        if (zoneOffsetInMs > 0 && hour >= TimeUnit.DAYS.toMillis(1L) - zoneOffsetInMs) {
            days = DateTimeUtil.shiftDaysOfWeek(days, 1);
        } else if (zoneOffsetInMs < 0 && hour < -zoneOffsetInMs) {
            days = DateTimeUtil.shiftDaysOfWeek(days, -1);
        }

        String result = days.stream()
                .sorted()
                .map(MyDayOfWeek::getShortDescription)
                .collect(Collectors.joining(", "));

        // An empty day list joins to an empty string and is shown as a dash.
        return StringUtils.isAllBlank(result) ? "-" : result;
    }

    @JsonIgnore
    public String getDayOfWeekOccurrencesAsString() {
            String result = getDayOfWeekOccurrences().stream()
                .map(DayOfWeekOccurrence::getDescription)
                .collect(Collectors.joining(", "));

            // With no occurrences the text is any; months below follow the same rule.
            return StringUtils.isAllBlank(result) ? "any" : result;
    }

    @JsonIgnore
    public String getMonthsAsString() {
        String result = getMonths().stream()
                .map(Month::getDescription)
                .collect(Collectors.joining(", "));

        return StringUtils.isAllBlank(result) ? "any" : result;
    }

    @Override
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(this.guid, this.name);
    }
}
