/*
 * Releases the tape resources held by a tape-pool task once a database update moves its state to
 * FINISHED, or to FAILED with no retries left. On each post-update event it scans the changed
 * properties. On a match it re-reads the task under a write lock, detaches every tape from the
 * task's current tape lock, clears the task's tape drive and deletes the lock.
 */
package eu.jaldato.pelnovo.api.dao.listener.task;

import eu.jaldato.pelnovo.api.dao.listener.DatabaseEventStrategy;
import eu.jaldato.pelnovo.api.dao.listener.ListenerUtils;
import eu.jaldato.pelnovo.api.dao.listener.postcommitupdate.FieldChange;
import eu.jaldato.pelnovo.api.entity.TapeLock;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.service.TapeLockService;
import eu.jaldato.pelnovo.api.service.TapeService;
import eu.jaldato.pelnovo.api.software.timers.taskbalancer.tape.validator.TaskTapePoolContext;
import eu.jaldato.pelnovo.api.task.service.LegacyTaskService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.extern.log4j.Log4j2;

import org.hibernate.event.spi.PostUpdateEvent;

@Log4j2
@ApplicationScoped
public class TapeManagerTaskListenerStrategy implements DatabaseEventStrategy {
    @Inject
    protected EntityManager entityManager;

    @Inject
    TapeLockService tapeLockService;

    @Inject
    TapeService tapeService;

    @Inject
    LegacyTaskService taskService;

    @Override
    public synchronized void postUpdate(PostUpdateEvent event) {
        Task task = (Task) event.getEntity();

        // Tasks without an assigned tape pool hold no tape resources and are ignored.
        if (!TaskTapePoolContext.of(task).isTapePoolAssignedToTask()) return;

        for (int propertyIndex : event.getDirtyProperties()) {
            FieldChange fieldChange = new FieldChange(event, propertyIndex);

            if (fieldChange.match("state", ListenerUtils.FieldValue.ANY, TaskState.FINISHED)) {
                releaseTapeResources(task);
                break;
            }

            if (fieldChange.match("state", ListenerUtils.FieldValue.ANY, TaskState.FAILED)
                    && task.getRetryCount() == 0) {
                releaseTapeResources(task);
                break;
            }

        }
    }

    private void releaseTapeResources(Task task) {
        // Re-read the task with a write lock before releasing its tapes, drive and tape lock
        Task taskFromDatabase = taskService.getByGuidAndLockForWriteWithRootFetchGraph(task.getGuid());
        TapeLock lock = tapeLockService.getCurrentLockForTask(taskFromDatabase);

        // Without a current lock nothing is released, and the tape drive is left as it is.
        if (lock == null) {
            log.info("Tape Task Assignment: Couldn't find a lock for task {}", taskFromDatabase.getGuid());
            return;
        }

        tapeService.getByTapeLockAndLockForWrite(lock.getGuid()).forEach(tape -> {
            tape.setTapeLock(null);
            tapeService.updateInventory(tape.getGuid(), tape);
            log.info("Tape Task Assignment: Released tape {} from lock {}", tape.getName(), lock.getGuid());
        });

        taskService.updateTapeDrive(taskFromDatabase.getGuid(), null);
        log.info("Tape Task Assignment: Cleared tape drive for task {}", taskFromDatabase.getGuid());
        // The lock is deleted last, after no tape refers to it any more.
        tapeLockService.delete(lock.getGuid());
        log.info("Tape Task Assignment: Released tape lock {} for task {}", lock.getGuid(), taskFromDatabase.getGuid());
    }
}
