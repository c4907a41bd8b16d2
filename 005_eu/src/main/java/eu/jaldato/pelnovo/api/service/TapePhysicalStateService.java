/*
 * Records that a tape has run out of space, on behalf of the task that is writing to it. Within
 * one transaction it loads the task and then the tape through their lock-for-write lookups. It
 * then checks that the task is running and that the tape's lock names both this task and the same
 * drive the task uses. Only then does it set the tape's capacity-exhausted flag.
 */
package eu.jaldato.pelnovo.api.service;

import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.entity.TapeLock;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.task.service.LegacyTaskService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

@ApplicationScoped
@AllArgsConstructor
@NoArgsConstructor
@Log4j2
public class TapePhysicalStateService {
    private LegacyTaskService taskService;
    private TapeService tapeService;

    @Transactional
    public void markCapacityExhausted(String tapeGuid, String taskGuid) {
        Task task = taskService.getByGuidAndLockForWriteWithRootFetchGraph(taskGuid);
        Tape tape = tapeService.getByGuidAndLockForWrite(tapeGuid);
        TapeLock tapeLock = tape.getTapeLock();

        // Any missing link counts as a mismatch: no lock, no owning task, or no drive on either
        // side. The null checks come before each getGuid call, and Objects.equals also accepts
        // null GUIDs, so no branch dereferences null.
        if (task.getState() != TaskState.RUNNING
                || tapeLock == null
                || tapeLock.getTask() == null
                || !Objects.equals(tapeLock.getTask().getGuid(), task.getGuid())
                || task.getTapeDrive() == null
                || tapeLock.getTapeDrive() == null
                || !Objects.equals(task.getTapeDrive().getGuid(), tapeLock.getTapeDrive().getGuid())) {
            throw new ApiException("Only the running task owning the tape and drive reservation may report a full tape");
        }

        // Repeated reports are idempotent. If the tape is already marked full, nothing changes and
        // nothing is logged.
        if (!tape.isCapacityExhausted()) {
            tape.setCapacityExhausted(true);
            log.info("Tape {} ({}) has exhausted its capacity; reported by task {}", tape.getName(), tapeGuid, taskGuid);
        }
    }
}
