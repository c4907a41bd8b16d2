package eu.jaldato.pelnovo.api.software.timers.executionstrategy;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.ScheduleType;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.kernel.datetime.DateTimeUtil;
import eu.jaldato.pelnovo.api.schedule.window.model.TaskWindow;
import eu.jaldato.pelnovo.api.software.timers.executionstrategy.scheduledtask.ScheduledBackupTaskExecutionStrategy;
import eu.jaldato.pelnovo.api.software.timers.executionstrategy.scheduledtask.ScheduledTaskExecutionStrategy;

import io.quarkus.arc.Arc;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * When a schedule runs and in which window its tasks go; what tasks a run creates is up to the
 * task strategy of the schedule's type.
 */
public abstract class ScheduleExecutionStrategy {

    private static final Set<ScheduleType> BACKUP_TYPES = EnumSet.allOf(ScheduleType.class);

    private DateTimeUtil dateTimeUtil;

    protected ScheduleExecutionStrategy() {
    }

    protected ScheduleExecutionStrategy(DateTimeUtil dateTimeUtil) {
        this.dateTimeUtil = dateTimeUtil;
    }

    public abstract List<Task> processSchedule(Schedule schedule, Set<ProtectedEntity> entitiesToSkip);

    public abstract boolean shouldRunNow(Schedule schedule);

    protected abstract TaskWindow calculateScheduledTaskWindow(Schedule schedule);

    /**
     * How long, in milliseconds, a task of this schedule may wait for a node.
     */
    public abstract Long getScheduleTaskTimeout(Schedule schedule);

    protected DateTimeUtil getDateTimeUtilInstance() {
        return dateTimeUtil;
    }

    /**
     * The schedule's last run in UTC, null before its first.
     */
    protected OffsetDateTime getLastRunUtc(Schedule schedule) {
        return schedule.getLastRun() == null ? null : schedule.getLastRun().toInstant().atOffset(ZoneOffset.UTC);
    }

    /**
     * Hands the run to the task strategy of the schedule's type; every type a schedule has starts
     * backups.
     */
    protected List<Task> createTasks(Schedule schedule, TaskWindow taskWindow, Set<ProtectedEntity> entitiesToSkip) {
        if (!BACKUP_TYPES.contains(schedule.getType())) {
            return List.of();
        }
        ScheduledTaskExecutionStrategy strategy = Arc.container().instance(ScheduledBackupTaskExecutionStrategy.class).get();
        return strategy.execute(schedule, taskWindow, entitiesToSkip);
    }
}
