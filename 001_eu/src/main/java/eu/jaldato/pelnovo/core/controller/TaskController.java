/*
 * Creates, lists, deletes and updates tasks through the Swagger client's task API, translating
 * between domain task types and client models with a shared TaskMapper. Listing funnels through
 * one four-filter overload. The state-based helpers fill in the current node guid from NodeUtil,
 * while listAll leaves the node unset. Creation from a generic Task goes through createByType,
 * which picks a client call by task type and, where the call returns several tasks, keeps only the
 * first. Client failures are rethrown as APIErrorException, except in the public inventory-sync
 * method, which uses a plain RuntimeException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.MountedBackup;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.domain.task.ConnectivityTestTaskRequest;
import eu.jaldato.pelnovo.core.domain.task.ExportTask;
import eu.jaldato.pelnovo.core.domain.task.InstantRestoreTask;
import eu.jaldato.pelnovo.core.domain.task.RestoreAndImportTask;
import eu.jaldato.pelnovo.core.domain.task.RestoreTask;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.enums.TaskState;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.ProtectedEntityMapper;
import eu.jaldato.pelnovo.core.mapper.TaskMapper;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;
import eu.jaldato.pelnovo.core.util.NodeUtil;

import io.swagger.client.ApiException;
import io.swagger.client.api.TaskControllerApi;
import io.swagger.client.model.ImportForCloudTaskRequest;
import io.swagger.client.model.InventorySyncTaskRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RestoreAndImportTaskRequest;
import io.swagger.client.model.RestoreAndMountTaskRequest;
import io.swagger.client.model.SnapshotTaskRequest;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TapeManagerInventorySyncTaskRequest;
import io.swagger.client.model.TaskDetails;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.List;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.mapstruct.factory.Mappers;

public class TaskController {

    private static final TaskControllerApi API = new TaskControllerApi();
    private static final TaskMapper MAP = Mappers.getMapper(TaskMapper.class);
    private static final ProtectedEntityMapper PE_MAP = Mappers.getMapper(ProtectedEntityMapper.class);

    /**
     * The private constructor keeps the class static-only.
     */
    private TaskController() {}

    public static Task get(String guid) {
        try {
            // Fetches one task by guid, with the second client argument fixed to false, and maps
            // the details to a domain Task.
            return MAP.toDomain(API.getTask(guid, false));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Task> list() {
        // The cast selects the private list(TaskState) overload, because a bare null would be
        // ambiguous between the String, ProtectedEntity and TaskState overloads. The result is
        // tasks of any state on the current node only.
        return list((TaskState) null);
    }

    public static List<Task> list(String nodeGuid) {
        // Filters by the given node only; state, protected entity and restore job stay null.
        return list(nodeGuid, null, null, null);
    }

    public static List<Task> list(ProtectedEntity entity) {
        // The entity must not be null, since its guid is read before the call. Only that guid is
        // sent, as the protected-entity filter.
        return list(null, null, entity.getGuid(), null);
    }

    public static List<Task> listAll() {
        // Unlike list(), no node guid is supplied, so tasks are not narrowed to the current node.
        return list(null, null, null, null);
    }

    public static List<Task> listQueued() {
        // This method and the three below resolve the current node guid through list(TaskState)
        // and filter by one state's name.
        return list(TaskState.QUEUED);
    }

    public static List<Task> listRunning() {
        return list(TaskState.RUNNING);
    }

    public static List<Task> listFinished() {
        return list(TaskState.FINISHED);
    }

    public static List<Task> listFailed() {
        return list(TaskState.FAILED);
    }

    public static Task create(Task task) {
        // createByType can return null for an unhandled type or an empty result list, and that
        // value is passed straight to the mapper.
        return MAP.toDomain(createByType(task));
    }

    public static Task createRestoreForMountTask(MountedBackup mountedBackup, BackupLocation backupLocation) {
        try {
            // The mapper builds the request from the mounted backup first. The backup location is
            // then overwritten with a NameAndGuid holding only the guid, so backupLocation must
            // not be null.
            RestoreAndMountTaskRequest request = MAP.toRestoreAndMountRequest(mountedBackup);
            request.setBackupLocation(new NameAndGuid().guid(backupLocation.getGuid()));
            return MAP.toDomain(API.createRestoreForMountTask(request));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Task> createDeletePeTask(String guid) {
        try {
            // The guid travels as the value of a StringDTO body, with the second client argument
            // left null. Every returned task is mapped, not only the first.
            StringDTO dto = new StringDTO();
            dto.setValue(guid);
            return MAP.toDomainsFromDetails(API.createDeleteTask(dto, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
    public static List<Task> createConnectivityTestTask(ConnectivityTestTaskRequest request) {
        try {
            // The domain connectivity request is mapped to the client model, and all returned task
            // details are mapped.
            return MAP.toDomainsFromDetails(API.createConnectivityTestTask(MAP.toConnectivityTaskRequest(request)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

     public static Task createRestoreForImportTask(RestoreAndImportTaskRequest restoreAndImportTaskRequest) {
        try {
            // Sends the client request model unchanged. The second client argument is always null
            // here.
            return MAP.toDomain(API.createRestoreForImportTask(restoreAndImportTaskRequest, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static Task createRestoreForImportTask(RestoreAndImportTask restoreAndImportTask) {
        // Maps the domain task to a client request and delegates to the overload above, which does
        // the error wrapping.
        return createRestoreForImportTask(MAP.toRestoreAndImportTaskRequest(restoreAndImportTask));
    }

    public static Task createRestoreTask(RestoreTask restoreTask) {
        try {
            return MAP.toDomain(API.createRestoreTask(MAP.toRestoreTaskRequest(restoreTask)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static Task createInstantRestoreTask(InstantRestoreTask instantRestoreTask) {
        try {
            // Instant restore goes to the client's restore-for-mount variant for instant restore,
            // using the mapper's toRequest for the body.
            return MAP.toDomain(API.createRestoreForMountTaskForHandlingInstantRestore(MAP.toRequest(instantRestoreTask)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Task> createRemoveOldSnapshotsTasks(List<VirtualMachine> vms) {
        try {
            // The whole VM list is mapped into a single request, and the response may describe
            // several tasks.
            return MAP.toDomainsFromDetails(API.createOldSnapshotRemovalTasks(MAP.toOldSnapshotsRemovalTaskRequest(vms)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteTask(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Task> createInventorySyncTask(InventorySyncTaskRequest request) {
        try {
            return MAP.toDomainsFromDetails(API.createInventorySyncTask(request));
        } catch (ApiException e) {
            // Failures here are wrapped in a plain RuntimeException rather than APIErrorException,
            // so callers must catch accordingly.
            throw new RuntimeException(e);
        }
    }

    public static void updateState(Task task) {
        try {
            // Only the task's state and status info are sent, keyed by its guid. Other fields of
            // the task are not part of this request.
            API.updateTaskState(
                    task.getGuid(),
                    MAP.toUpdateTaskStateRequest(task.getState(), task.getStatusInfo())
                    );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The catch is needed because NodeUtil.getNodeGuid declares these checked exceptions. Both are
     * rethrown as APIErrorException.
     */
    private static List<Task> list(TaskState state) {
        try {
            return list(NodeUtil.getNodeGuid(), state, null, null);
        } catch (ConfigurationException | GeneralSecurityException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Task> list(String nodeGuid, TaskState state, String protectedEntity, String restoreJob) {
        try {
            // Positions without a parameter are null. nodeGuid, protectedEntity, state and
            // restoreJob sit at fixed places in the client signature, so any change must follow
            // that order. A non-null state is sent as its enum name; for example,
            // TaskState.RUNNING becomes "RUNNING".
            return MAP.toDomains(API.listDetailedTasks(null, null, null, null, null, null, nodeGuid, null, null, protectedEntity, null, null, null, null, null, state != null ? state.name() : null,
                    null, null, null, restoreJob, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Task> createExportTasks(Task task) {
        // Export can create several tasks, and every returned detail is mapped.
        return MAP.toDomainsFromDetails(createExportTasksRequest(task));
    }

    /**
     * Returns the raw client details so createByType can take the first. The public overload below
     * takes an ExportTask instead.
     */
    private static List<TaskDetails> createExportTasksRequest(Task task) {
        try {
            return API.createExportTasks(MAP.toExportRequest(task));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Task> createExportTasksRequest(ExportTask exportTask) {
        try {
            // Same export call, but the body comes from the ExportTask-specific mapping.
            return MAP.toDomainsFromDetails(API.createExportTasks(MAP.toExportTaskRequest(exportTask)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private static List<TaskDetails> createSnapshotTasksRequest(Task task,
            List<eu.jaldato.pelnovo.core.dto.NameAndGuid> protectedEntities) {
        try {
            // The mapper builds the request from the task. The next line then overwrites its
            // protected-entity list with the given list, converted to the client's NameAndGuid
            // type.
            SnapshotTaskRequest req = MAP.toSnapshotRequest(task);
            req.setProtectedEntities(TaskMapper.mapListNameAndGuidToAPIsNameAndGuid(protectedEntities));
            return API.createSnapshotTasks(req);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Task> createImportForCloudTask(Task task) {
        // Mapping runs before the try, so only the client call's ApiException is wrapped.
        ImportForCloudTaskRequest request = MAP.toImportCloudRequest(task);
        try {
            return MAP.toDomains(
                    API.createImportForCloudTask(request)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static TaskDetails createByType(Task task) {
        try {
            // A task with a null type throws NullPointerException here, because switching on an
            // enum dereferences it.
            switch (task.getType()) {
                case EXPORT:
                    List<TaskDetails> tasks = createExportTasksRequest(task);
                    // Only the first export task is returned; an empty list yields null.
                    if (!tasks.isEmpty()) {
                        return tasks.get(0);
                    }
                    return null;
                case RESTORE:
                    // Plain restore is chosen only when hypervisor, hypervisor manager,
                    // destination protected entity and storage provider are all null. For example,
                    // a task with just a storage provider set goes to restore-for-import with a
                    // null second argument.
                    if (task.getHypervisor() == null && task.getHypervisorManager() == null && task.getDstProtectedEntity() ==null && task.getStorageProvider() == null)
                        return API.createRestoreTask(MAP.toRestoreRequest(task));
                    else
                        return API.createRestoreForImportTask(MAP.toRestoreAndImportRequest(task), null);
                case IMPORT:
                    return API.createImportTask(MAP.toImportRequest(task));
                case INVENTORY_SYNC:
                    // Only the first created sync task is returned, or null when none came back.
                    List<TaskDetails> taskList = API.createInventorySyncTask(MAP.toInventorySyncRequest(task));
                    if (!taskList.isEmpty()) {
                        return taskList.get(0);
                    }
                    return null;
                case MOUNT:
                    return API.createMountTask(MAP.toMountRequest(task));
                case UNMOUNT:
                    return API.createUnmountTask(MAP.toUnmountRequest(task));
                case SNAPSHOT:
                    List<TaskDetails> taskDetailsList =
                        createSnapshotTasksRequest(task,
                            Collections.singletonList(task.getProtectedEntity()));
                    if (!taskDetailsList.isEmpty()) {
                        return taskDetailsList.get(0);
                    }
                    return null;
                case SNAPSHOT_REVERSION:
                    return API.createSnapshotReversionTask(MAP.toSnapshotReversionRequest(task));
                // Types not handled above create nothing and return null.
                default:
                    return null;
            }
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void createTapeManagerInventorySyncTask(TapeManagerInventorySyncTaskRequest task) {
        try {
            // The client's response is discarded; only failures are reported.
            API.createTapeManagerInventorySyncTasks(task);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
