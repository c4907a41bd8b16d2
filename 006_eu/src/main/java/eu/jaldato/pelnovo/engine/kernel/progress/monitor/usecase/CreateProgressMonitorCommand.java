/*
 * Input for creating a progress monitor. It also yields the matching performance-monitor command
 * and the core progress configuration.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase;

import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.core.ProgressMonitorConfiguration;
import lombok.Builder;

@Builder
public record CreateProgressMonitorCommand(
        String taskInternalId,
        long updateRate,
        long sizeToTransferInBytes,
        TaskType taskType

) {

    public CreatePerformanceMonitorCommand toCreateMonitorPerformanceCommand() {
        return new CreatePerformanceMonitorCommand(
                taskInternalId,
                taskType
        );
    }

    /**
     * The second argument is sizeToTransferInBytes / updateRate using long division, which drops
     * the remainder and throws ArithmeticException when updateRate is zero; for example, 1000
     * bytes at rate 3 gives 333.
     */
    public ProgressMonitorConfiguration toProgressMonitorConfiguration() {
        return new ProgressMonitorConfiguration(
                taskInternalId,
                sizeToTransferInBytes/updateRate,
                sizeToTransferInBytes,
                taskType
        );
    }

}
