/*
 * Reserves tapes and a tape drive for a task inside one transaction by taking database write locks
 * on the task, then its tapes, then a drive. After the locks are held, it re-checks capacity and
 * existing tape locks and either reuses the task's current lock or creates one. A false result
 * means nothing was reserved in this cycle and the task can be retried. A missing drive marks the
 * task FAILED and throws. Database lock conflicts also yield false.
 */
package eu.jaldato.pelnovo.api.software.timers.taskbalancer.tape;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.entity.TapeDrive;
import eu.jaldato.pelnovo.api.entity.TapeLock;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.service.TapeDriveService;
import eu.jaldato.pelnovo.api.service.TapeLockService;
import eu.jaldato.pelnovo.api.service.TapeService;
import eu.jaldato.pelnovo.api.task.service.LegacyTaskService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.LockTimeoutException;
import jakarta.persistence.OptimisticLockException;
import jakarta.persistence.PessimisticLockException;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.hibernate.StaleObjectStateException;

@AllArgsConstructor
@NoArgsConstructor
@ApplicationScoped
@Log4j2
public class TapeLocker {
    private LegacyTaskService taskService;

    private TapeLockService lockService;

    private TapeService tapeService;

    private TapeDriveService tapeDriveService;

    /**
     * Tasks of any other type skip all locking, and lock reports success at once.
     */
    private static final Set<TaskType> TASKS_REQUIRING_LOCKS = Set.of(
            TaskType.STORE,
            TaskType.RESTORE,
            TaskType.EXPORT,
            TaskType.BACKUP_DESTINATION_INIT,
            TaskType.CONNECTIVITY_TEST
    );

    @Transactional
    public boolean lock(List<Tape> availableTapes, Task task) {

        if (!TASKS_REQUIRING_LOCKS.contains(task.getType())) {
            log.info("Tape Task Assignment: {} Task {}: This task type doesn't need locks", task.getType(), task.getGuid());

            return true;
        }

        try {
            // The task row is locked first, so two callers working on the same task are serialized
            // before any tape is touched.
            Task lockedTask = taskService.getByGuidAndLockForWrite(task.getGuid()); // Ensure that the task is locked for write!
            // Sorting by guid makes concurrent callers lock the same tapes in the same order.
            List<Tape> lockedTapes = availableTapes.stream()
                    .sorted(Comparator.comparing(AbstractEntity::getGuid))
                    .map(tape -> tapeService.getByGuidAndLockForWrite(tape.getGuid()))
                    .toList();

            // Capacity is checked only for STORE and only after the tape rows are locked, so the
            // value read is current.
            if (lockedTask.getType() == TaskType.STORE) {
                if (lockedTapes.stream().anyMatch(Tape::isCapacityExhausted)) {
                    log.info("Tape Task Assignment: Task {}: a selected tape has exhausted its capacity", task.getGuid());
                    return false;
                }
            }

            if (lockedTapes.stream().anyMatch(tape -> lockService.isTapeLocked(tape, lockedTask))) {
                log.info("Tape Task Assignment: {} Task {}: Some of the assigned tapes are locked by other tasks. This task will not be executed in this cycle.", task.getType(), task.getGuid());

                return false; // If something is wrong with tape locks, leave all locks untouched. Maybe next cycle will work better.
            }

            // A drive already held by this task's lock is reused, so repeated calls in later
            // cycles keep the same drive.
            TapeDrive tapeDrive = findFreeTapeDrive(lockedTask, lockService.getCurrentLockForTask(lockedTask));
            if (tapeDrive == null) {
                // The task is marked FAILED before the exception is thrown.
                taskService.updateSingleTaskState(lockedTask, TaskState.FAILED, "Tape drive needed for this task is not available");
                throw new ApiException("No free tape drives found for task " + lockedTask.getGuid());
            }

            // The drive row is locked and its locks re-read, because another task may have
            // reserved the drive after findFreeTapeDrive chose it.
            TapeDrive lockedTapeDrive = tapeDriveService.getByGuidAndLockForWrite(tapeDrive.getGuid());
            List<TapeLock> activeLocksForDrive = lockService.getLocksForDriveForWrite(lockedTapeDrive.getGuid());
            boolean driveLockedByOtherTask = activeLocksForDrive.stream().anyMatch(l -> lockService.isLocked(l, lockedTask));
            if (driveLockedByOtherTask) {
                log.info("Tape Task Assignment: {} Task {}: Drive {} was reserved by another task; retry next cycle", task.getType(), task.getGuid(), lockedTapeDrive.getGuid());
                return false;
            }

            // Reuses this task's existing lock on the drive; a new TapeLock is created only when
            // none exists.
            TapeLock lock = activeLocksForDrive.stream()
                    .filter(tl -> tl.getTask() != null && tl.getTask().getGuid().equals(lockedTask.getGuid()))
                    .findFirst()
                    .orElseGet(() -> lockTapeDrive(lockedTask, lockedTapeDrive));

            // Every tape points at the same lock, which ties the tapes to the drive for this task.
            lockedTapes.forEach(tape -> {
                tape.setTapeLock(lock);
                tapeService.updateTape(tape.getGuid(), tape);
                log.info("Tape Task Assignment: {} Task {}: Locked tape: {}", task.getType(), task.getGuid(), tape.getName());
            });

            // Records the drive on the task and stamps the drive's last-used time, which
            // findFreeTapeDrive uses to pick the least recently used drive.
            updateTask(lockedTask, lockedTapeDrive);

            return true;
        } catch (PessimisticLockException | LockTimeoutException | OptimisticLockException |
                 StaleObjectStateException e) {
            // Any of these lock conflicts returns false rather than failing, so the task can be
            // tried again next cycle.
            log.info("Tape Task Assignment: {} Task {}: Could not acquire DB lock for tape resources", task.getType(), task.getGuid(), e);
            return false;
        }
    }

    /**
     * Picks, in order: the drive of an existing lock; the drive already on the task if no other
     * task holds it; otherwise the free drive used least recently, where a never-used drive (null
     * date) comes first and ties go to the smaller guid. Example: D1 never used, D2 used yesterday
     * gives D1. Returns null when no drive is free.
     */
    private TapeDrive findFreeTapeDrive(Task task, TapeLock existingLock) {
        if (existingLock != null) {
            return existingLock.getTapeDrive();
        }
        if (task.getTapeDrive() != null && !lockService.isTapeDriveLockedByDifferentTask(task.getTapeDrive(), task)) {
            return task.getTapeDrive();
        }
        return tapeDriveService.getFreeTapeDrives(task, true).stream()
                .min(
                        Comparator.comparing(TapeDrive::getLastUsedDate, Comparator.nullsFirst(Comparator.naturalOrder()))
                                .thenComparing(AbstractEntity::getGuid)
                )
                .orElse(null);
    }

    /**
     * Creates and persists a lock binding the task to the drive, stamped with the current time.
     */
    private TapeLock lockTapeDrive(Task task, TapeDrive tapeDrive) {
        log.info("Tape Task Assignment: {} Task {}: Locking tape drive: {}", task.getType(), task.getGuid(), tapeDrive.getGuid());

        TapeLock tapeLock = new TapeLock();
        tapeLock.setTask(task);
        tapeLock.setTapeDrive(tapeDrive);
        tapeLock.setDate(Timestamp.valueOf(LocalDateTime.now()));

        return lockService.create(tapeLock);
    }

    private void updateTask(Task task, TapeDrive freeTapeDrive) {
        freeTapeDrive.setLastUsedDate(Timestamp.valueOf(LocalDateTime.now()));
        task.setTapeDrive(freeTapeDrive);
        taskService.updateTapeDrive(task.getGuid(), freeTapeDrive);
    }
}
