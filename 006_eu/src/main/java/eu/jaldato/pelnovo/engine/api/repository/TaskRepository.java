/*
 * Declares the task operations the engine uses: reading a task or single attributes of it, listing
 * by state, node or protected entity, and creating special task kinds. It also covers reporting
 * progress, transfer rates and state changes, and sending inventories. internalServer() supplies a
 * TaskRestApiAdapter as the implementation. All methods are abstract except two defaults, which
 * build a TaskListRequest and delegate to the request-based overloads. Implementations therefore
 * need only the request-taking forms, and the String conveniences stay consistent with them.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.TaskStatus;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.InventoryDTO;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.ProtectedEntityGuidTypeAndState;
import eu.jaldato.pelnovo.engine.api.dto.TapeManagerInventoryDTO;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.api.repository.request.TaskListRequest;
import eu.jaldato.pelnovo.engine.kernel.calc.Progress;

import io.swagger.client.ApiException;

import java.sql.Timestamp;
import java.time.Duration;
import java.util.List;

public interface TaskRepository {

    Task get(String taskGuid);

    TaskState getPureTaskState(String taskGuid);

    TaskType getTaskType(String taskGuid);

    String getProtectedEntitySnapshotGuid(String taskGuid);

    String getBackupDestinationGuid(String taskGuid);

    String getTapeDriveGuid(String taskGuid);

    ProtectedEntityGuidTypeAndState getProtectedEntityGuidTypeAndState(String taskGuid);

    Task getExtended(String taskGuid);

    List<Task> list();

    List<Task> list(ProtectedEntity protectedEntity);

    List<Task> listAll();

    List<Task> listQueued();

    List<Task> listRunning();

    List<Task> listFinished();

    List<Task> listFailed();

    Task create(Task task);

    Task createRestoreForMountTask(MountedBackup mountedBackup, BackupLocation backupDestination);

    Task createRestoreForImportTask(Task task, HypervisorManager hypervisorMgr, List<BackupFile> backupFiles);

    List<Task> createDeletePeTask(String protectedEntityGuid);

    List<Task> createRemoveOldBackupsTasks(List<BackupDestination> backupsDestination);

    List<Task> createRemoveOldSnapshotsTasks(List<VirtualMachine> virtualMachinesGuids);

    void delete(String guid);

    /**
     * There are three progress overloads. This one takes raw done and total counts, the next takes
     * a single int, and the third identifies the task by jobGuid with a Progress object instead of
     * a Task.
     */
    void updateProgress(Task task, long done, long total);

    void updateProgress(Task task, int progress);

    void updateProgress(String jobGuid, Progress progress);

    void updateTaskTransferRate(Task task, long transferBytes);

    void addEmptyTaskTransferRate(Task task, DataTransferRateOperationType operationType, boolean self);

    void addTaskTransferRate(Task task, Long totalSent, Long totalReceived, boolean self);

    void addTaskTransferRate(Task task, Long transferDataSize, Long remainDataSize, Long time, Timestamp timestamp, DataTransferRateOperationType operationType, boolean self);

    void updateCloudProgress(Task task, int cloudProgress, long done, long total);

    void updateOSProgress(Task task, int OSProgress, long done, long total);

    void updateState(Task task);

    /**
     * Unlike the other update methods, this one declares the checked ApiException, so callers must
     * catch or propagate it.
     */
    void updateState(String guid, TaskState taskState, final String warningMessage, final Duration warningsDuration) throws ApiException;

    void start(Task task);

    /**
     * Counterpart of start(Task) for callers that hold only the guid.
     */
    void start(String guid);

    void updateState(Task task, TaskState state);

    void updateCbtId(Task task);

    void updateIncSnapRequired(Task task);

    void updateRestoreStorageId(String taskGuid, String storageId);

    Task updateBackupType(Task task, BackupType backupType);

    List<Task> list(String nodeGuid, TaskState state, String protectedEntityGuid, String protectedEntityPath);

    List<Task> createExportTasks(Task task, List<NameAndGuid> virtualMachineTypesAndNames, List<String> virtualMachinesGuids);

    void sendInventory(InventoryDTO inventory);

    void sendTapeManagerInventory(TapeManagerInventoryDTO inventory);

    TaskStatus getTaskStatus(String taskGuid);

    void updateTransferTimeInfo(String taskGuid, Long transferDataSize, Long remainDataSize);

    void updateTaskFiles(String taskGuid, List<TaskFiles> taskFilesList);

    /**
     * Builds a TaskListRequest that sets only the node. Every other request field keeps the value
     * TaskListRequest.request() starts with.
     */
    default List<Task> listQueuedTasksOfNode(String node) {
        return listQueuedTasksOfNode(TaskListRequest.request().node(node));
    }

    List<Task> listQueuedTasksOfNode(TaskListRequest request);

    void updateRestoreHostId(String guid, String hostId);

    /**
     * Follows the same pattern as listQueuedTasksOfNode, but also sets the state and routes to
     * getNodeTasks instead of listQueuedTasksOfNode.
     */
    default List<Task> getNodeTasksByState(String node, TaskState state) {
        return getNodeTasks(TaskListRequest.request().node(node).state(state));
    }

    List<Task> getNodeTasks(TaskListRequest request);


    List<Task> getProtectedEntityTask(String protectedEntityGuid);

    void finishTask(String taskGuid);

    void failTask(String taskGuid, String message);

    /**
     * Returns a new TaskRestApiAdapter on every call. The interface keeps no shared instance.
     */
    static TaskRepository internalServer() {
        return new TaskRestApiAdapter();
    }

}
