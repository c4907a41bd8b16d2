/*
 * Forwards progress and transfer-rate commands for one task to the task repository, which it
 * reaches through the shared registry. The task is fixed at creation, and the task id inside each
 * command is never read.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.sql.Timestamp;

public class DefaultTaskClient implements TaskClient {

    private final Task task;

    @Override
    public void updateProgress(UpdateTaskProgressCommand command) {
        // Passes the planned size and the running total together in a single repository call.
        Registry.repo().task().updateProgress(
                task,
                command.sizeToTransferInBytes(),
                command.totalTransferredInBytes()
        );
    }

    @Override
    public void addTransferRate(AddTransferRateCommand command) {
        // The byte total goes into exactly one of the in and out arguments, and the other is null,
        // based on the command's task type; the millisecond timestamp is wrapped as a SQL
        // Timestamp.
        Registry.repo()
                .task()
                .addTaskTransferRate(
                        task,
                        command.getBytesIn(),
                        command.getBytesOut(),
                        command.transferSpeed(),
                        new Timestamp(command.timestampInMillis()),
                        command.dataTransferRateOperationType(),
                        true
                );
    }

    /**
     * Static factory; the constructor is private, so instances are created only here.
     */
    public static DefaultTaskClient create(Task task) {
        return new DefaultTaskClient(task);
    }

    private DefaultTaskClient(Task task) {
        this.task = task;
    }

}
