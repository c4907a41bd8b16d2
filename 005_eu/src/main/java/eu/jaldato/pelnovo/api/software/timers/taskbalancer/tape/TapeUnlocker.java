/*
 * Releases a task's tape reservation by locking the task row, finding its current TapeLock, and
 * detaching every tape that points at that lock. It then clears the drive from the task and
 * deletes the lock itself. A task without a lock is logged and left as it is. Any failure is
 * logged and rethrown to the caller.
 */
package eu.jaldato.pelnovo.api.software.timers.taskbalancer.tape;

import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.entity.TapeLock;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.service.TapeLockService;
import eu.jaldato.pelnovo.api.service.TapeService;
import eu.jaldato.pelnovo.api.task.service.LegacyTaskService;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

@AllArgsConstructor
@NoArgsConstructor
@ApplicationScoped
@Log4j2
public class TapeUnlocker {
    private LegacyTaskService taskService;

    private TapeService tapeService;

    private TapeLockService tapeLockService;

    /**
     * Releases all tape locks and tape drive locks associated with the given task.
     * Tape resources are fetched fresh from the database (not from the caller's stale objects).
     *
     * @param task  the task whose locks should be released
     */
    public void clearLocks(Task task, List<Tape> tapes) {

        try {
            // Locking the task row first serializes this call with TapeLocker.lock on the same
            // task.
            Task lockedTask = taskService.getByGuidAndLockForWriteWithRootFetchGraph(task.getGuid()); // lock the task to avoid race conditions
            TapeLock tapeLock = tapeLockService.getCurrentLockForTask(lockedTask);
            if (tapeLock == null) {
                log.info("Tape Task Assignment: Couldn't find a lock for task {}", lockedTask.getGuid());
                return;
            }

            // Tapes are found by lock guid and locked for write, so the caller's tape list is not
            // consulted.
            tapeService.getByTapeLockAndLockForWrite(tapeLock.getGuid()).forEach(lockedTape -> {
                lockedTape.setTapeLock(null);
                tapeService.updateInventory(lockedTape.getGuid(), lockedTape);
                log.info("Tape Task Assignment: Released tape {} from lock {}", lockedTape.getName(), tapeLock.getGuid());
            });
            // The task's drive is cleared before the lock is deleted, so the task no longer names
            // a drive it has released.
            taskService.updateTapeDrive(lockedTask.getGuid(), null);
            log.info("Tape Task Assignment: {} Task {}: Cleared tape drive lock.", task.getType(), task.getGuid());
            tapeLockService.delete(tapeLock.getGuid());

            log.warn("Tape Task Assignment: {} Task {}: Cleared tape locks after failed validation", task.getType(), task.getGuid());
        } catch (Exception e) {
            log.error("Tape Task Assignment: {} Task {}: Failed to clear locks after validation failure", task.getType(), task.getGuid(), e);
            // The exception is rethrown after logging, so the caller still sees the failure.
            throw e;
        }
    }
}
