/*
 * Implements task operations over two back ends. Transfer rates, backup type and transfer timing
 * go through the generated TaskControllerApi, while status reads and state updates go to the task
 * repository from Registry.repo(). Transfer-rate writes are best effort: they skip tasks without a
 * guid and log failures instead of throwing. Backup-type and timing updates wrap ApiException in
 * APIErrorException. addEmptyTaskTransferRate passes its call on to the explicit overload.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.task;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.api.mapper.DataTransferMapper;
import eu.jaldato.pelnovo.engine.api.mapper.TaskMapper;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.ApiException;
import io.swagger.client.api.TaskControllerApi;
import io.swagger.client.model.TransferInfoRequest;

import java.sql.Timestamp;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.mapstruct.factory.Mappers;

public class TaskRestApi implements TaskClient {
    private static final Logger log = LogManager.getLogger(TaskRestApi.class);
    private final static TaskControllerApi API = new TaskControllerApi();
    private final static TaskMapper MAP = Mappers.getMapper(TaskMapper.class);
    private static final DataTransferMapper DATA_TRANSFER_MAPPER = Mappers.getMapper(DataTransferMapper.class);

    @Override
    public void addTaskTransferRate(Task task, long bytes, long transferSpeed, boolean overrideIfNeeded) {
        // The guid is the path key of the API call, so without one the rate is dropped without any
        // log entry.
        if (task.getGuid() == null)
            return;
        try {
            // The byte count is placed by direction: EXPORT and RESTORE send it as the first
            // (inbound) value, and IMPORT and STORE send it as the second. For example, bytes=500
            // on an EXPORT task gives (500, null), and a type that matches neither leaves both
            // values null.
            API.addTaskTransferRate(task.getGuid(),
                    DATA_TRANSFER_MAPPER.toRequest(
                            task.getType().in(TaskType.EXPORT, TaskType.RESTORE) ? bytes : null,
                            task.getType().in(TaskType.IMPORT, TaskType.STORE) ? bytes : null,
                            transferSpeed,
                            new Timestamp(System.currentTimeMillis()),
                            task.getOperationType(),
                            overrideIfNeeded));
        } catch (ApiException e) {
            // The failure is only logged at warn level, so the caller carries on as if the rate
            // had been recorded.
            log.warn("Failed to add task transfer rate", e);
        }
    }

    @Override
    public Task updateBackupType(String taskGuid, BackupType backupType) {
        try {
            // The backup type goes out in the API's enum-and-description form, and the updated
            // task that comes back is mapped to the domain model.
            return MAP.toDomain(API.updateTaskBackupType(taskGuid, MAP.mapEnumToEnumAndDescription(backupType)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public void updateTransferTimeInfo(String guid, Long transferOperationStart, Long transferOperationEnd) {
        try {
            // Both timestamps are boxed Longs and are set on the request as given, nulls included.
            TransferInfoRequest request = new TransferInfoRequest();
            request.setDataTransferTimestampStart(transferOperationStart);
            request.setDataTransferTimestampEnd(transferOperationEnd);
            API.updateTaskTransferInfo(guid, request);
        } catch (io.swagger.client.ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public void addTaskTransferRate(Task task, Long bytesIn, Long bytesOut, Long transferSpeed, Timestamp creationTime, DataTransferRateOperationType operationType, boolean overrideIfNeeded) {
        if (task.getGuid() == null)
            return;
        try {
            // The counts, time and operation type go to the mapper exactly as passed, so null
            // counts stay null, and no time is filled in here.
            API.addTaskTransferRate(task.getGuid(),
                    DATA_TRANSFER_MAPPER.toRequest(bytesIn, bytesOut, transferSpeed,
                            creationTime,
                            operationType,
                            overrideIfNeeded));
        } catch (ApiException e) {
            log.warn("Failed to add task transfer rate", e);
        }
    }

    @Override
    public void addEmptyTaskTransferRate(Task task, DataTransferRateOperationType operationType, boolean overrideIfNeeded) {
        // Records an entry whose three counters are zero and whose creation time is now, for the
        // given operation type. The guid check and the log-only failure handling of the overload
        // still apply.
        addTaskTransferRate(task, 0L, 0L, 0L, new Timestamp(System.currentTimeMillis()), operationType, overrideIfNeeded);
    }

    @Override
    public TaskStatus getTaskStatus(String internalTaskGuid) {
        // Status is read from the task repository, not from the remote TaskControllerApi.
        return Registry.repo().task().getTaskStatus(internalTaskGuid);
    }

    @Override
    public void updateState(Task task) {
        // State is written through the task repository rather than through the TaskControllerApi
        // used by the methods above.
        Registry.repo().task().updateState(task);
    }
}
