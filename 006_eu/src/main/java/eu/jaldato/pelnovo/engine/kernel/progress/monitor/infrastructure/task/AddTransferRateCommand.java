/*
 * Carries one transfer-rate sample and puts its byte total in the incoming or the outgoing slot,
 * depending on the task type.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task;

import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import lombok.Builder;

@Builder
public record AddTransferRateCommand(
       String taskInternalId,
       TaskType taskType,
       long totalTransferredInBytes,
       long transferSpeed,
       long timestampInMillis,
       DataTransferRateOperationType dataTransferRateOperationType
) {

    /**
     * Returns the total for EXPORT and RESTORE tasks and null otherwise; for example, a RESTORE
     * with 500 bytes gives 500 here and null from getBytesOut. taskType must be non-null because
     * it is dereferenced.
     */
    public Long getBytesIn() {
        return taskType.in(TaskType.EXPORT, TaskType.RESTORE) ?
                totalTransferredInBytes :
                null;
    }

    /**
     * Counterpart for IMPORT and STORE; a task type outside all four gives null from both getters.
     */
    public Long getBytesOut() {
        return taskType.in(TaskType.IMPORT, TaskType.STORE) ?
                totalTransferredInBytes :
                null;
    }

}
