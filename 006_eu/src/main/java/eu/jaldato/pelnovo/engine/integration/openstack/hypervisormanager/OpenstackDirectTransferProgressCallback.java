/*
 * Runnable that copies the current transfer progress into the task and persists it through
 * OpenstackTaskRepository. Each run reads the progress once and writes to the task and repository
 * only when the integer value differs from the one last written.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.hypervisormanager;

import eu.jaldato.pelnovo.datatransfer.api.TransferProgress;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackTaskRepository;

public class OpenstackDirectTransferProgressCallback implements Runnable {

    private final Task task;
    private final OpenstackTaskRepository taskRepository;
    private final TransferProgress transferProgress;

    /**
     * Starts at 0, so a progress of 0 is never written. Not synchronized, so concurrent runs can
     * each see a stale value.
     */
    private int cachedLastValue;

    public OpenstackDirectTransferProgressCallback(Task task, TransferProgress transferProgress,
                                                   OpenstackTaskRepository taskRepository) {
        this.task = task;
        this.taskRepository = taskRepository;
        this.transferProgress = transferProgress;
    }

    @Override
    public void run() {
        // If get returns a fractional value, the cast drops the fraction, so 42.1 and 42.9 both
        // become 42 and cause no second write.
        int progress = (int) transferProgress.get();

        if (progress != cachedLastValue) {
            task.setProgress(progress);
            taskRepository.updateProgress(task.getGuid(), progress);
            cachedLastValue = progress;
        }
    }
}
