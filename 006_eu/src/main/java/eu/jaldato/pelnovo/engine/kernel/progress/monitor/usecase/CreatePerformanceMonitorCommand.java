/*
 * Input for creating a performance monitor, holding the task id and the task type.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase;

import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.core.PerformanceMonitorConfiguration;
import lombok.Builder;

@Builder
public record CreatePerformanceMonitorCommand(
        String taskInternalId,
        TaskType taskType
) {

    /**
     * Copies both fields into the core configuration record unchanged and in the same order.
     */
    public PerformanceMonitorConfiguration toPerformanceMonitorConfiguration() {
        return new PerformanceMonitorConfiguration(
                taskInternalId,
                taskType
        );
    }

}
