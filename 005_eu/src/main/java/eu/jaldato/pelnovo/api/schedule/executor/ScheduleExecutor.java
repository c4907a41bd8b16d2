package eu.jaldato.pelnovo.api.schedule.executor;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.software.timers.executionstrategy.ScheduleIntervalExecutionStrategy;

import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

/**
 * Runs the active schedules that are due: each in a transaction of its own, so one failing
 * schedule does not stop the others. Entities that still have a backup queued or running are
 * skipped, and the run is recorded as the schedule's last.
 */
@Log4j2
@ApplicationScoped
public class ScheduleExecutor {

    @Inject
    EntityManager em;
    @Inject
    ScheduleIntervalExecutionStrategy intervalStrategy;

    public void execute() {
        List<String> schedules = QuarkusTransaction.requiringNew().call(() ->
                em.createQuery("select s.guid from Schedule s where s.active = true and s.interval is not null", String.class)
                        .getResultList());
        for (String guid : schedules) {
            try {
                QuarkusTransaction.requiringNew().run(() -> execute(guid));
            } catch (RuntimeException failure) {
                log.error("Schedule {} could not be run", guid, failure);
            }
        }
    }

    private void execute(String guid) {
        Schedule schedule = em.find(Schedule.class, guid, LockModeType.PESSIMISTIC_WRITE);
        if (schedule == null || !schedule.isActive() || !intervalStrategy.shouldRunNow(schedule)) {
            return;
        }
        List<Task> tasks = intervalStrategy.processSchedule(schedule, entitiesWithActiveBackups());
        schedule.setLastRun(new Timestamp(System.currentTimeMillis()));
        log.info("Schedule {} ({}) created {} tasks", schedule.getName(), guid, tasks.size());
    }

    private Set<ProtectedEntity> entitiesWithActiveBackups() {
        return new HashSet<>(em.createQuery("select distinct t.protectedEntity from Task t "
                        + "where t.type = :type and t.state in :states and t.protectedEntity is not null", ProtectedEntity.class)
                .setParameter("type", TaskType.EXPORT)
                .setParameter("states", TaskState.getNotDone())
                .getResultList());
    }
}
