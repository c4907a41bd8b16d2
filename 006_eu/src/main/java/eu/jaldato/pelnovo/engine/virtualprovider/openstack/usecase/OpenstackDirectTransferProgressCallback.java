/*
 * Copies transfer progress into the task's stored progress each time it is run, writing to the
 * repository only when the value has changed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.usecase;

import eu.jaldato.pelnovo.datatransfer.api.TransferProgress;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.repository.TaskRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class OpenstackDirectTransferProgressCallback implements Runnable {
    private final Task task;
    private final TaskRepository taskRepository;
    private final TransferProgress transferProgress;
    /**
     * Starts at 0, so a first reading of 0 causes no write.
     */
    private int cachedLastValue;

    public OpenstackDirectTransferProgressCallback(Task task, TransferProgress transferProgress) {
        this.task = task;
        this.taskRepository = Registry.repo().task();
        this.transferProgress = transferProgress;
    }

    @Override
    public void run() {
        // The cast narrows the reading to int; a fractional value such as 42.7 becomes 42.
        int progress = (int) this.transferProgress.get();
        if (progress != cachedLastValue) {
            taskRepository.updateProgress(this.task, progress);
            cachedLastValue = progress;
        }
    }
}
