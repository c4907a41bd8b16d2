/*
 * Records transfer-speed samples for one task in the registry's task repository, each stamped with
 * the current time and the task's operation type. It also supplies the current time as a Timeable
 * built from System.currentTimeMillis.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.performance.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.time.Timeable;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.time.Time;
import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.infrastructure.interfaces.PerformanceMonitorApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.sql.Timestamp;

final class DefaultPerformanceMonitorApi implements PerformanceMonitorApi {

    private final Task task;

    /**
     * Only way to build an instance, since the constructor is private.
     */
    public static DefaultPerformanceMonitorApi create(Task task) {
        return new DefaultPerformanceMonitorApi(task);
    }

    @Override
    public Timeable currentTime() {
        return Time.of(System.currentTimeMillis());
    }

    @Override
    public void updateTransferSpeed(long currentTransferSpeed, long currentBytesWritten) {
        // Bytes written go in the first slot for EXPORT or RESTORE tasks and in the second for
        // IMPORT or STORE tasks; a task of any other type passes null in both.
        Registry.repo()
                .task()
                .addTaskTransferRate(
                        task,
                        task.getType().in(TaskType.EXPORT, TaskType.RESTORE) ? currentBytesWritten : null,
                        task.getType().in(TaskType.IMPORT, TaskType.STORE) ? currentBytesWritten : null,
                        currentTransferSpeed,
                        new Timestamp(System.currentTimeMillis()),
                        task.getOperationType(),
                        true);
    }

    private DefaultPerformanceMonitorApi(Task task) {
        this.task = task;
    }
}
