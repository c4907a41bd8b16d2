/*
 * Settings for one progress monitor: the task identity and type, the total size reported as
 * progress, and how many bytes must pass between reports.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.core;

import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;

public record ProgressMonitorConfiguration(String taskInternalId,
                                           long updateIntervalInBytes,
                                           long sizeToTransferInBytes,
                                           TaskType taskType) {


    /**
     * Same mapping as PerformanceMonitorConfiguration: EXPORT and RESTORE give BYTES_IN, IMPORT
     * and STORE give BYTES_OUT, and every other type gives NONE.
     */
    public DataTransferRateOperationType getDataTransferRateOperationType() {
        if (taskType.in(TaskType.EXPORT, TaskType.RESTORE)) {
            return DataTransferRateOperationType.BYTES_IN;
        }
        if (taskType.in(TaskType.IMPORT, TaskType.STORE)) {
            return DataTransferRateOperationType.BYTES_OUT;
        }

        return DataTransferRateOperationType.NONE;
    }
}
