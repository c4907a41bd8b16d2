/*
 * Task identity and type for one performance monitor, with the byte direction derived from the
 * type.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.core;

import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;

public record PerformanceMonitorConfiguration(String taskInternalId,
                                              TaskType taskType) {


    /**
     * EXPORT and RESTORE count as bytes in, IMPORT and STORE as bytes out, and any other type as
     * NONE; taskType must be non-null when this is called.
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
