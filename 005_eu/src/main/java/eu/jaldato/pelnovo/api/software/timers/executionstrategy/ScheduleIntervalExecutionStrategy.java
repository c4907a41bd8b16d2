/*
 * Decides whether an interval schedule is due and builds its tasks. shouldRunNow checks that the
 * current local time lies inside the daily start-to-end window and that one frequency has passed
 * since the last run. processSchedule then creates tasks for a window that runs from now to now
 * plus the frequency. Frequency is used as milliseconds throughout.
 */
package eu.jaldato.pelnovo.api.software.timers.executionstrategy;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval;
import eu.jaldato.pelnovo.api.kernel.datetime.DateTimeUtil;
import eu.jaldato.pelnovo.api.schedule.window.model.TaskWindow;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@ApplicationScoped
public class ScheduleIntervalExecutionStrategy extends ScheduleExecutionStrategy {
    private static final Logger log = LogManager.getLogger(ScheduleIntervalExecutionStrategy.class);

    /**
     * No-arg constructor needed for CDI client proxying of this application-scoped bean. The
     * injecting constructor below supplies DateTimeUtil.
     */
    protected ScheduleIntervalExecutionStrategy() {}

    @Inject
    public ScheduleIntervalExecutionStrategy(final DateTimeUtil dateTimeUtil) {
        super(dateTimeUtil);
    }

    @Override
    public synchronized List<Task> processSchedule(final Schedule schedule, Set<ProtectedEntity> entitiesToSkip) {
        return createTasks(schedule, calculateScheduledTaskWindow(schedule), entitiesToSkip);
    }

    @Override
    public boolean shouldRunNow(Schedule schedule) {
        ScheduleInterval interval = schedule.getInterval();
        // Both boundaries are truncated to whole minutes but now is not. A window of 08:00 to
        // 18:00 is therefore active from 08:00:00 and inactive from 18:00:00.
        ZonedDateTime intervalStart = getDateTimeUtilInstance().localTimeToLocalDateTime(interval.getStartLocalTime())
            .truncatedTo(ChronoUnit.MINUTES);
        ZonedDateTime intervalEnd = getDateTimeUtilInstance().localTimeToLocalDateTime(interval.getEndLocalTime())
            .truncatedTo(ChronoUnit.MINUTES);
        ZonedDateTime zoneDateTimeNow = getZoneDateTimeNow();

        // Interval spans midnight: anchor it around the current time
        if (intervalEnd.isBefore(intervalStart)) {
            if (zoneDateTimeNow.isBefore(intervalEnd)) {
                intervalStart = intervalStart.minusDays(1);
            } else {
                intervalEnd = intervalEnd.plusDays(1);
            }
        }

        if (!isIntervalActiveNow(zoneDateTimeNow, intervalStart, intervalEnd)) {
            return false;
        }

        OffsetDateTime lastRunUtc = getLastRunUtc(schedule);
        if (lastRunUtc == null) {
            return true;
        }

        // Converted to the same system zone as now, so the date comparison is made in local terms.
        ZonedDateTime lastRunLocal = lastRunUtc.atZoneSameInstant(ZoneId.systemDefault());
        boolean sameDay = lastRunLocal.toLocalDate().equals(zoneDateTimeNow.toLocalDate());
        boolean lastRunNotBeforeStart = !lastRunLocal.isBefore(intervalStart);
        // With frequency 3600000 and a window of 08:00 to 18:00, a last run at 09:00 today gives
        // 10:00. A last run at 17:00 yesterday gives today's 08:00 start.
        ZonedDateTime nextRunTime = (!sameDay && !lastRunNotBeforeStart)
            ? intervalStart
            : lastRunLocal.plus(interval.getFrequency(), ChronoUnit.MILLIS);

        // A next run at or after intervalEnd is never due. With a one-hour frequency and a last
        // run at 17:30, nothing runs again until the next start.
        return nextRunTime.isBefore(intervalEnd) && !zoneDateTimeNow.isBefore(nextRunTime);
    }

    private boolean isIntervalActiveNow(ZonedDateTime now, ZonedDateTime intervalStart, ZonedDateTime intervalEnd) {
        return !now.isBefore(intervalStart) && now.isBefore(intervalEnd);
    }

    @Override
    protected TaskWindow calculateScheduledTaskWindow(final Schedule schedule) {
        long frequency = schedule.getInterval().getFrequency();
        ZonedDateTime zoneDateTimeNow = getZoneDateTimeNow();
        // A frequency of 900000 gives a 15-minute window starting now.
        ZonedDateTime time = zoneDateTimeNow.plus(frequency, ChronoUnit.MILLIS);
        return new TaskWindow(zoneDateTimeNow, time);
    }

    @Override
    public Long getScheduleTaskTimeout(Schedule schedule) {
        return schedule.getInterval().getFrequency();
    }

    /**
     * The one clock that both shouldRunNow and calculateScheduledTaskWindow read. It is
     * package-private, so code in this package can override it.
     */
    ZonedDateTime getZoneDateTimeNow() {
        return ZonedDateTime.now();
    }
}
