/*
 * Implements TaskRepository by turning each domain task operation into a call on the generated
 * TaskControllerApi REST client, with MapStruct mappers converting domain objects to request
 * models and responses back to domain types. Most methods wrap a checked ApiException in
 * APIErrorException, while the internalId-based start, finish, fail and progress methods wrap it
 * in a plain RuntimeException, the transfer-rate methods only log it, and updateState(String, ...)
 * lets it propagate. The list shortcuts all funnel into the four-argument list method, most of
 * them restricted to this node's guid. Several methods change the passed Task (progress, state,
 * status info) before sending, so the local object mirrors what was reported. The two
 * updateState(...) overloads share this instance's lock.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.TaskStatus;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.Rule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.InventoryDTO;
import eu.jaldato.pelnovo.engine.api.dto.ProtectedEntityGuidTypeAndState;
import eu.jaldato.pelnovo.engine.api.dto.TapeManagerInventoryDTO;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.api.mapper.DataTransferMapper;
import eu.jaldato.pelnovo.engine.api.mapper.ProtectedEntityMapper;
import eu.jaldato.pelnovo.engine.api.mapper.TaskMapper;
import eu.jaldato.pelnovo.engine.api.repository.request.TaskListRequest;
import eu.jaldato.pelnovo.engine.kernel.calc.Progress;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.util.NodeUtil;

import io.swagger.client.ApiException;
import io.swagger.client.api.TaskControllerApi;
import io.swagger.client.model.DoubleDTO;
import io.swagger.client.model.ExportTaskRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RestoreAndImportTaskRequest;
import io.swagger.client.model.RestoreAndMountTaskRequest;
import io.swagger.client.model.SnapshotTaskRequest;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TaskDetails;
import io.swagger.client.model.TaskFilesListRequest;
import io.swagger.client.model.TaskListRecord;
import io.swagger.client.model.TransferInfoRequest;
import io.swagger.client.model.UpdateTaskProgressRequest;

import java.security.GeneralSecurityException;
import java.sql.Timestamp;
import java.time.Duration;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.mapstruct.factory.Mappers;

/**
 * Package-private and final, so only code in this package can name or construct it directly; every
 * public method implements a TaskRepository operation.
 */
final class TaskRestApiAdapter implements TaskRepository {

    /**
     * Used only by the two addTaskTransferRate overloads, which log failures instead of throwing.
     */
    private static final Logger log = LogManager.getLogger(TaskRestApiAdapter.class);

    /**
     * Every remote call in this class goes through this single client, created in the constructor.
     */
    private final TaskControllerApi API;
    /**
     * Converts between domain tasks and the client's request and response models, in both
     * directions.
     */
    private final TaskMapper MAP;
    /**
     * Builds the transfer-rate request body used by both addTaskTransferRate overloads.
     */
    private final DataTransferMapper DATA_TRANSFER_MAPPER;
    /**
     * Upper bound, in characters, on status info sent to the server; both updateState paths keep
     * only the first 4096 characters of longer text.
     */
    private final int MAX_LENGTH_OF_STATUS_INFO = 4096;
    /**
     * Used only in createExportTasks, to turn backup rule guids into NameAndGuid values.
     */
    private final ProtectedEntityMapper PE_MAP;

    /**
     * Mappers.getMapper loads the MapStruct-generated implementations once, so the mappers are
     * reused for the life of this adapter.
     */
    public TaskRestApiAdapter() {
        API = new TaskControllerApi();
        MAP = Mappers.getMapper(TaskMapper.class);
        DATA_TRANSFER_MAPPER = Mappers.getMapper(DataTransferMapper.class);
        PE_MAP = Mappers.getMapper(ProtectedEntityMapper.class);
    }

    @Override
    @Deprecated(forRemoval = false)
    public Task get(String guid) {
        try {
            return MAP.toDomain(API.getTask(guid, false));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public TaskState getPureTaskState(String guid) {
        try {
            return MAP.toDomainTaskState(API.getPureTaskState(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public TaskType getTaskType(String guid) {
        try {
            return MAP.toDomainTaskType(API.getTaskType(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns the server's string unchanged; no mapping is applied here or in the two getters that
     * follow.
     */
    @Override
    public String getProtectedEntitySnapshotGuid(String guid) {
        try {
            return API.getProtectedEntitySnapshotGuid(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public String getBackupDestinationGuid(String guid) {
        try {
            return API.getBackupDestinationGuid(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public String getTapeDriveGuid(String guid) {
        try {
            return API.getTapeDriveGuid(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public ProtectedEntityGuidTypeAndState getProtectedEntityGuidTypeAndState(String guid) {
        try {
            return MAP.toDomain(API.getProtectedEntityGuidTypeAndState(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public Task getExtended(String guid) {
        try {
            return MAP.toDomain(API.getTask(guid, true));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The cast selects the private list(TaskState) overload, because a bare null would be
     * ambiguous with list(ProtectedEntity); the result is limited to this node with no state
     * filter.
     */
    @Override
    public List<Task> list() {
        return list((TaskState) null);
    }

    /**
     * Filters only by the entity's guid with no node filter, so tasks for this entity on other
     * nodes are included; entity must be non-null.
     */
    @Override
    public List<Task> list(ProtectedEntity entity) {
        return list(null, null, entity.getGuid(), null);
    }

    /**
     * Unlike list(), passes no node guid, so no filter is set at all.
     */
    @Override
    public List<Task> listAll() {
        return list(null, null, null, null);
    }

    /**
     * This and the next three shortcuts each restrict the listing to this node and to one state
     * through the private list(TaskState).
     */
    @Override
    public List<Task> listQueued() {
        return list(TaskState.QUEUED);
    }

    @Override
    public List<Task> listRunning() {
        return list(TaskState.RUNNING);
    }

    @Override
    public List<Task> listFinished() {
        return list(TaskState.FINISHED);
    }

    @Override
    public List<Task> listFailed() {
        return list(TaskState.FAILED);
    }


    @Override
    public Task create(Task task) {
        return MAP.toDomain(createByType(task));
    }

    /**
     * The request is mapped from the mounted backup; the backup location is then attached as a
     * NameAndGuid carrying only the guid.
     */
    @Override
    public Task createRestoreForMountTask(MountedBackup mountedBackup, BackupLocation backupLocation) {
        try {
            RestoreAndMountTaskRequest request = MAP.toRestoreAndMountRequest(mountedBackup);
            request.setBackupLocation(new NameAndGuid().guid(backupLocation.getGuid()));
            return MAP.toDomain(API.createRestoreForMountTask(request));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Backup files are paired with the mapped request's task files by position.
     */
    @Override
    public Task createRestoreForImportTask(Task task, HypervisorManager hvm, List<BackupFile> backupFiles) {
        try {
            RestoreAndImportTaskRequest request = MAP.toRestoreAndImportRequest(task);
            request.setHypervisorManager(MAP.mapNameAndGuidToAPIsNameAndGuid(hvm.getNameAndGuid()));
            // Stops at the shorter list: with 3 backup files and 2 task files only the first two
            // get a backup file, and the third is ignored. The mapped task-file list must be
            // non-null or this loop throws NullPointerException.
            for (int i = 0; i < backupFiles.size() && i < request.getTaskFiles().size(); i++) {
                request.getTaskFiles().get(i).setBackupFile(MAP.mapNameAndGuidToAPIsNameAndGuid(backupFiles.get(i).getNameAndGuid()));
            }
            return MAP.toDomain(API.createRestoreForImportTask(request, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The guid is sent as a StringDTO body; the server can return several task details, and all of
     * them are mapped.
     */
    @Override
    public List<Task> createDeletePeTask(String guid) {
        try {
            StringDTO guidWrapper = new StringDTO();
            guidWrapper.setValue(guid);
            return MAP.toDomainsFromDetails(API.createDeleteTask(guidWrapper, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The whole list goes out in one request, and every returned task detail is mapped to a domain
     * task.
     */
    @Override
    public List<Task> createRemoveOldBackupsTasks(List<BackupDestination> bds) {
        try {
            return MAP.toDomainsFromDetails(API.createOldBackupRemovalTasks(MAP.toOldBackupsRemovalTaskRequest(bds)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Same single-request pattern as createRemoveOldBackupsTasks, built from virtual machines.
     */
    @Override
    public List<Task> createRemoveOldSnapshotsTasks(List<VirtualMachine> vms) {
        try {
            return MAP.toDomainsFromDetails(API.createOldSnapshotRemovalTasks(MAP.toOldSnapshotsRemovalTaskRequest(vms)));
        } catch (ApiException e) {
            throw new APIErrorException((e));
        }
    }

    @Override
    public void delete(String guid) {
        try {
            API.deleteTask(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Turns a byte count into a whole percent, dividing after multiplying by 100 so the integer
     * division keeps precision.
     */
    @Override
    public void updateProgress(Task task, long totalSize, long bytesDone) {
        // Example: total 2048 and done 512 give 51200 / 2048 = 25; a total of 0 is reported as 100
        // rather than dividing by zero.
        if (totalSize == 0)
            updateProgress(task, 100);
        else
            updateProgress(task, (int) ((bytesDone * 100) / totalSize));
    }

    /**
     * A task without a guid is skipped before its local progress is touched.
     */
    @Override
    public void updateProgress(Task task, int percent) {
        if (task.getGuid() == null)
            return;
        try {
            // The local progress is set before the remote call, so the task keeps the new value
            // even when the call fails.
            task.setProgress(percent);
            DoubleDTO doubleDTO = new DoubleDTO();
            doubleDTO.setValue((double) percent);
            API.updateTaskProgress(task.getGuid(), doubleDTO);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Rejects null arguments with NullPointerException before anything is sent; Progress.value()
     * is sent unchanged, and no local task is updated.
     */
    @Override
    public void updateProgress(String internalId, Progress progress) {
        Objects.requireNonNull(internalId);
        Objects.requireNonNull(progress);
        DoubleDTO doubleDTO = new DoubleDTO();
        doubleDTO.setValue(progress.value());
        try {
            API.updateTaskProgress(internalId, doubleDTO);
        } catch (ApiException e) {
            // Wrapped in a plain RuntimeException, unlike the Task-based overload, which uses
            // APIErrorException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Records the size with a duration of 0 and incrementGlobal set to true.
     */
    @Override
    public void updateTaskTransferRate(Task task, long size) {
        addTaskTransferRate(task, size, 0L, true);
    }

    /**
     * Records a zero-byte, zero-duration entry stamped with the current time and the given
     * operation type.
     */
    @Override
    public void addEmptyTaskTransferRate(Task task, DataTransferRateOperationType dataTransferRateOperationType, boolean incrementGlobal) {
        addTaskTransferRate(task, 0L, 0L, 0L, new Timestamp(System.currentTimeMillis()), dataTransferRateOperationType, incrementGlobal);
    }

    /**
     * A task without a guid is skipped. Failures are logged at warn level and swallowed, so
     * transfer-rate reporting never aborts the caller.
     */
    @Override
    public void addTaskTransferRate(Task task, Long size, Long duration, boolean incrementGlobal) {
        if (task.getGuid() == null)
            return;
        try {
            // The size goes into the first slot for EXPORT and RESTORE and into the second for
            // IMPORT, STORE and UPLOAD; for example, RESTORE with size 1000 sends 1000 and null.
            // Any other type sends null in both slots. The operation type is taken from the task.
            API.addTaskTransferRate(task.getGuid(), DATA_TRANSFER_MAPPER.toRequest(task.getType().in(TaskType.EXPORT, TaskType.RESTORE) ? size : null,
                    task.getType().in(TaskType.IMPORT, TaskType.STORE, TaskType.UPLOAD) ? size : null,
                    duration,
                    new Timestamp(System.currentTimeMillis()),
                    task.getOperationType(),
                    incrementGlobal
            ));
        } catch (ApiException e) {
            log.warn("Failed to add task transfer rate", e);
        }
    }

    /**
     * Passes every value through as given, with the same guid check and the same log-and-continue
     * handling as the other overload.
     */
    @Override
    public void addTaskTransferRate(Task task,
                                    Long bytesIn,
                                    Long bytesOut,
                                    Long duration,
                                    Timestamp timestamp,
                                    DataTransferRateOperationType dataTransferRateOperationType,
                                    boolean incrementGlobal) {
        if (task.getGuid() == null)
            return;
        try {
            API.addTaskTransferRate(task.getGuid(), DATA_TRANSFER_MAPPER.toRequest(
                    bytesIn,
                    bytesOut,
                    duration,
                    timestamp,
                    dataTransferRateOperationType,
                    incrementGlobal
            ));
        } catch (ApiException e) {
            log.warn("Failed to add task transfer rate", e);
        }
    }

    /**
     * Unlike updateProgress(Task, int), there is no guid check; it sends the percent along with
     * the processed and total object counts.
     */
    @Override
    public void updateCloudProgress(Task task, int percent, long processedObjectCount, long totalObjectCount) {
        try {
            task.setProgress(percent);
            UpdateTaskProgressRequest taskProgressRequest = new UpdateTaskProgressRequest();
            taskProgressRequest.setProgress((double) percent);
            taskProgressRequest.setProcessedObjectCount(processedObjectCount);
            taskProgressRequest.setTotalObjectCount(totalObjectCount);
            API.updateCloudTaskProgress(task.getGuid(), taskProgressRequest);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Same shape as updateCloudProgress but sent to the OS progress endpoint; the local progress
     * is set first here too.
     */
    @Override
    public void updateOSProgress(Task task, int percent, long processedObjectCount, long totalObjectCount) {
        try {
            task.setProgress(percent);
            UpdateTaskProgressRequest taskProgressRequest = new UpdateTaskProgressRequest();
            taskProgressRequest.setProgress((double) percent);
            taskProgressRequest.setProcessedObjectCount(processedObjectCount);
            taskProgressRequest.setTotalObjectCount(totalObjectCount);
            API.updateOSTaskProgress(task.getGuid(), taskProgressRequest);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Writes the truncated status info back into the task before sending, so the caller's task
     * holds the cut text afterwards. The lock is this adapter instance, which it shares with
     * updateState(String, ...), so the two never run at once.
     */
    @Override
    synchronized public void updateState(Task task) {
        try {
            // Runs the setter only when status info is non-null; a null value is left as is and
            // sent as null.
            cutStatusInfoIfIsTooLong(task).ifPresent(task::setStatusInfo);
            API.updateTaskState(task.getGuid(), MAP.toUpdateTaskStateRequest(task.getState(), task.getStatusInfo(), task.getTaskDurationTime()));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns empty only for a null task or null status info; otherwise it returns the text, cut
     * to 4096 characters if longer. For example, 5000 characters give the first 4096.
     */
    private Optional<String> cutStatusInfoIfIsTooLong(Task task) {
        if (task == null || task.getStatusInfo() == null) {
            return Optional.empty();
        }
        String statusInfoAfterCheckingItsLength = task.getStatusInfo();
        if (statusInfoAfterCheckingItsLength.length() > MAX_LENGTH_OF_STATUS_INFO) {
            statusInfoAfterCheckingItsLength = statusInfoAfterCheckingItsLength.substring(0, MAX_LENGTH_OF_STATUS_INFO);
        }
        return Optional.of(statusInfoAfterCheckingItsLength);
    }

    /**
     * Goes through updateState(Task, TaskState), so both the local state change and the status
     * truncation apply.
     */
    @Override
    public void start(Task task) {
        updateState(task, TaskState.RUNNING);
    }

    /**
     * Sends RUNNING with null status info and null duration; this path is not synchronized and has
     * no task to update locally.
     */
    @Override
    public void start(String internalId) {
        try {
            API.updateTaskState(internalId, MAP.toUpdateTaskStateRequest(TaskState.RUNNING, null, null));
        } catch (ApiException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets the state on the task first, so the synchronized updateState(Task) sends it together
     * with the task's status info and duration.
     */
    @Override
    public void updateState(Task task, TaskState state) {
        task.setState(state);
        updateState(task);

    }

    /**
     * The mapper builds the whole request from the task; nothing is returned or updated locally.
     */
    @Override
    public void updateCbtId(Task task) {
        try {
            API.updateCbtId(MAP.toUpdateCbtTaskRequest(task));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public void updateIncSnapRequired(Task task) {
        try {
            API.updateIncSnapRequired(MAP.toUpdateIncSnapRequired(task));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The id is wrapped in a StringDTO body and keyed by the task guid.
     */
    @Override
    public void updateRestoreStorageId(String taskGuid, String restoreStorageId) {
        try {
            StringDTO strDto = new StringDTO();
            strDto.setValue(restoreStorageId);
            API.updateRestoreStorageId(taskGuid, strDto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns the task as the server reports it after the change; the enum is converted by
     * mapEnumToEnumAndDescription.
     */
    @Override
    public Task updateBackupType(Task task, BackupType type) {
        try {
            return MAP.toDomain(API.updateTaskBackupType(task.getGuid(), MAP.mapEnumToEnumAndDescription(type)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The node guid comes from NodeUtil; its configuration and security exceptions are wrapped in
     * APIErrorException as well.
     */
    private List<Task> list(TaskState state) {
        try {
            return list(NodeUtil.getNodeGuid(), state, null, null);
        } catch (ConfigurationException | GeneralSecurityException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public List<Task> list(String node, TaskState state, String protectedEntityGuid, String restoreGuid) {
        try {
            return MAP.toDomains(API.listDetailedTasks(null, null, null, null, // page, size, nameLike, filter
                    null, null, // orderBy, direction
                    node, null, null, // node, workflowExecution, backupDestination
                    protectedEntityGuid, null, null, null, null, // protectedEntity, hypervisor, hypervisorManager, storageProvider, backup
                    null, state != null ? state.name() : null, null, null, null, // schedule, state, states, type, projectUuid,
                    restoreGuid, null, null, null // restoreJob, parentTask, mountedBackupAssigned, isStartedByWebsocket
            ));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Rule guids are turned into NameAndGuid values, and every returned task detail is mapped, one
     * per created task.
     */
    @Override
    public List<Task> createExportTasks(Task task, List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> peNamesAndGuids, List<String> backupRuleGuids) {
        return MAP.toDomainsFromDetails(
                createExportTasksRequest(task, peNamesAndGuids,
                        PE_MAP.guidsToNameAndGuids(backupRuleGuids)));
    }

    /**
     * The request is mapped from the task, then its protected entities and rules are replaced with
     * the lists passed in.
     */
    private List<TaskDetails> createExportTasksRequest(Task task,
                                                       List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> protectedEntities,
                                                       List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> backupRules) {
        try {
            ExportTaskRequest request = MAP.toExportRequest(task);
            request.setProtectedEntities(MAP.mapNameAndGuidToAPIsNameAndGuid(protectedEntities));
            request.setRules(MAP.mapNameAndGuidToAPIsNameAndGuid(backupRules));
            return API.createExportTasks(request);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Same pattern as createExportTasksRequest, without rules.
     */
    private List<TaskDetails> createSnapshotTasksRequest(Task task, List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> protectedEntities) {
        try {
            SnapshotTaskRequest request = MAP.toSnapshotRequest(task);
            request.setProtectedEntities(MAP.mapNameAndGuidToAPIsNameAndGuid(protectedEntities));
            return API.createSnapshotTasks(request);
        } catch (ApiException e) {
            throw new APIErrorException(e);

        }
    }

    /**
     * Dispatches on task type. EXPORT, INVENTORY_SYNC and SNAPSHOT endpoints return lists, of
     * which only the first element is kept, or null when empty; any type without a case returns
     * null.
     */
    private TaskDetails createByType(Task task) {
        try {
            switch (task.getType()) {
                case EXPORT: {
                    // Wraps the task's single protected entity in a list; the task's rules must be
                    // non-null for the stream.
                    List<TaskDetails> taskDetails = createExportTasksRequest(task, Collections.singletonList(task.getProtectedEntity()),
                            task.getRules().stream().map(Rule::getNameAndGuid).collect(Collectors.toList()));
                    if (!taskDetails.isEmpty()) {
                        return taskDetails.get(0);
                    }
                    return null;
                }
                case INVENTORY_SYNC: {
                    List<TaskDetails> taskDetails = API.createInventorySyncTask(MAP.toInventorySyncRequest(task));
                    if (!taskDetails.isEmpty()) {
                        return taskDetails.get(0);
                    }
                    return null;
                }
                case IMPORT:
                    return API.createImportTask(MAP.toImportRequest(task));
                case RESTORE:
                    // Any one of hypervisor, hypervisor manager, destination entity or storage
                    // provider sends the task to restore-and-import. For example, a task with only
                    // a storage provider set goes there; with none set it becomes a plain restore.
                    if (task.getHypervisor() != null || task.getHypervisorManager() != null || task.getDstProtectedEntity() != null || task.getStorageProvider() != null) {
                        return API.createRestoreForImportTask(MAP.toRestoreAndImportRequest(task), null);
                    } else {
                        return API.createRestoreTask(MAP.toRestoreRequest(task));
                    }
                case MOUNT:
                    return API.createMountTask(MAP.toMountRequest(task));
                case UNMOUNT:
                    return API.createUnmountTask(MAP.toUnmountRequest(task));
                case SNAPSHOT: {
                    List<TaskDetails> taskDetails = createSnapshotTasksRequest(task, Collections.singletonList(task.getProtectedEntity()));
                    if (!taskDetails.isEmpty()) {
                        return taskDetails.get(0);
                    }
                    return null;
                }
                case SNAPSHOT_REVERSION:
                    return API.createSnapshotReversionTask(MAP.toSnapshotReversionRequest(task));
                default:
                    return null;
            }
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The mapped inventory is sent, and nothing is returned.
     */
    @Override
    public void sendInventory(InventoryDTO inv) {
        try {
            API.updateInventory(MAP.toInventoryRequest(inv));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public void sendTapeManagerInventory(TapeManagerInventoryDTO inv) {
        try {
            API.updateTapeManagerInventory(MAP.toTapeManagerInventoryRequest(inv));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Calls getTaskState and maps the response to TaskStatus, unlike getPureTaskState, which
     * returns only the enum.
     */
    @Override
    public TaskStatus getTaskStatus(String taskGuid) {
        try {
            return MAP.toDomain(API.getTaskState(taskGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Both timestamps are sent as given, null included.
     */
    @Override
    public void updateTransferTimeInfo(String taskGuid, Long transferStartTimestamp, Long transferEndTimestamp) {
        try {
            TransferInfoRequest transferInfoRequest = new TransferInfoRequest();
            transferInfoRequest.setDataTransferTimestampStart(transferStartTimestamp);
            transferInfoRequest.setDataTransferTimestampEnd(transferEndTimestamp);
            API.updateTaskTransferInfo(taskGuid, transferInfoRequest);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Each TaskFiles is mapped in list order into a fresh list; an empty input sends an empty
     * list, and a null input throws NullPointerException.
     */
    @Override
    public void updateTaskFiles(String taskGuid, List<TaskFiles> taskFilesList) {
        try {
            TaskFilesListRequest request = new TaskFilesListRequest();
            request.setTaskFilesRecordRequestList(new LinkedList<>());
            taskFilesList.forEach(taskFiles -> request.getTaskFilesRecordRequestList().add(MAP.toRequest(taskFiles)));
            API.updateTaskFiles(taskGuid, request);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public List<Task> listQueuedTasksOfNode(TaskListRequest request) {
        // The router flag is read on every call, so switching it changes the endpoint without
        // recreating the adapter.
        boolean hasSelectiveDataFetching = TaskControllerRouter.createProd().enabled();

        try {
            // When the flag is on, the node-scope endpoint receives the websocket flag; otherwise
            // the user-scope endpoint gets only the node, and the websocket flag is ignored.
            List<TaskDetails> response = hasSelectiveDataFetching ?
                    API.nodeScopeListQueuedTasksToBeExecuted(request.node(), request.isStartedByWebsocket()) :
                    API.userScopeListQueuedTasksToBeExecuted(request.node());
            return MAP.toDomains(response);
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    /**
     * Always uses the user-scope endpoint, matching the flag-off branch of the request-based
     * overload.
     */
    @Override
    @Deprecated(forRemoval = true)
    public List<Task> listQueuedTasksOfNode(String node) {
        try {
            return MAP.toDomains(API.userScopeListQueuedTasksToBeExecuted(node));
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    /**
     * The value is wrapped in a StringDTO and sent to the restore host id endpoint.
     */
    @Override
    public void updateRestoreHostId(String taskGuid, String restoreStorageId) {
        try {
            StringDTO strDto = new StringDTO();
            strDto.setValue(restoreStorageId);
            API.updateRestoreHostId(taskGuid, strDto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Forwards every filter from the request in positional order. The request's state must be
     * non-null, because its name is uppercased before sending.
     */
    @Override
    public List<Task> getNodeTasks(TaskListRequest r) {
        try {
            List<TaskListRecord> response = API.listTasks(r.page(), r.size(), r.nameLike(), r.filter(), // page, size, nameLike, filter
                    r.orderBy(), r.direction(), // orderBy, direction
                    r.node(), r.workflowExecution(), r.backupDestination(), // node, workflowExecution, backupDestination
                    r.protectedEntity(), r.hypervisor(), r.hypervisorManager(), r.storageProvider(), r.backup(), // protectedEntity, hypervisor, hypervisorManager, storageProvider, backup
                    r.schedule(), r.state().getName().toUpperCase(), r.states(), r.type(), r.projectUuid(), // schedule, state, states, type, projectUuid,
                    r.restoreJob(), r.parentTask(), r.mountedBackupAssigned(), // restoreJob, parentTask, mountedBackupAssigned, isStartedByWebsocket
                    r.isStartedByWebsocket()
            );
            return MAP.toDomainList(response);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Filters only by protected entity with no node restriction, using listTasks, unlike
     * list(ProtectedEntity), which uses listDetailedTasks.
     */
    @Override
    public List<Task> getProtectedEntityTask(String protectedEntityGuid) {
        try {
            return MAP.toDomainList(API.listTasks(null, null, null, null, // page, size, nameLike, filter
                    null, null, // orderBy, direction
                    null, null, null, // node, workflowExecution, backupDestination
                    protectedEntityGuid, null, null, null, null, // protectedEntity, hypervisor, hypervisorManager, storageProvider, backup
                    null, null, null, null, null, // schedule, state, states, type, projectUuid,
                    null, null, null, null // restoreJob, parentTask, mountedBackupAssigned, isStartedByWebsocket
            ));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Sends FINISHED with null status info and null duration, and wraps failures in
     * RuntimeException.
     */
    @Override
    public void finishTask(String internalId) {
        try {
            API.updateTaskState(internalId, MAP.toUpdateTaskStateRequest(TaskState.FINISHED,
                    null,
                    null));
        } catch (ApiException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public synchronized void updateState(String internalId, TaskState state, String statusInfo, Duration durationMillis) throws ApiException {
        // This applies the same 4096-character cut as cutStatusInfoIfIsTooLong but has no task to
        // write back to. A null statusInfo or durationMillis is sent as null.
        // ApiException is propagated to the caller rather than wrapped.
        String cutStatusInfo = Optional.ofNullable(statusInfo)
                .map(s -> s.length() > MAX_LENGTH_OF_STATUS_INFO ? s.substring(0, MAX_LENGTH_OF_STATUS_INFO) : s)
                .orElse(null);
        // The duration is sent in milliseconds, for example Duration.ofSeconds(2) becomes 2000.
        API.updateTaskState(internalId, MAP.toUpdateTaskStateRequest(state, cutStatusInfo, durationMillis == null ? null : durationMillis.toMillis()));
    }

    /**
     * Sends FAILED with the status info as given, without the 4096-character cut or the lock used
     * by the updateState overloads.
     */
    @Override
    public void failTask(String internalId, String statusInfo) {
        try {
            API.updateTaskState(internalId, MAP.toUpdateTaskStateRequest(TaskState.FAILED, statusInfo, null));
        } catch (ApiException e) {
            throw new RuntimeException(e);
        }
    }
}
