/*
 * Contract for task operations: recording data-transfer rates, updating the backup type, transfer
 * timing and state, and reading task status. Of the two addTaskTransferRate overloads, one works
 * out the transfer direction from the task type. The other takes explicit inbound and outbound
 * byte counts and a creation time.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;

import java.sql.Timestamp;

/**
 * Handles all operations related to Task entities.
 */
public interface TaskClient {
    void addTaskTransferRate(Task task, long bytes, long transferSpeed, boolean overrideIfNeeded);

    Task updateBackupType(String taskGuid, BackupType backupType);

    void updateTransferTimeInfo(String guid, Long transferOperationStart, Long transferOperationEnd);

    void addTaskTransferRate(Task task, Long bytesIn, Long bytesOut, Long transferSpeed, Timestamp creationTime, DataTransferRateOperationType operationType, boolean overrideIfNeeded);

    void addEmptyTaskTransferRate(Task task, DataTransferRateOperationType operationType, boolean overrideIfNeeded);
    TaskStatus getTaskStatus(String internalTaskGuid);

    void updateState(Task task);
}
