package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.db.DBPreviewConnectionHolder;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.dto.ProtectedObjectReadTableDTO;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.dto.ResultWithPagination;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.enums.ProtectedEntityType;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.enums.TaskType;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.task.TaskState;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;
import eu.jaldato.osserver.websocket.commands.util.EntityContext;
import eu.jaldato.osserver.worker.ObjectStoreWorker;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

/**
 * What the node's websocket commands do on this server, and the waiting for the node's answers to
 * the server's own commands.
 */
@ApplicationScoped
@NoArgsConstructor
@JBossLog
public class WebsocketService {

    private static final long AWAIT_SECONDS = 60;

    @Getter
    private TaskService taskService;
    private ProtectedObjectService protectedObjectService;
    @Getter
    private DBObjects dbObjects;
    private Mapper mapper;
    @Getter
    private WebsocketServerEndpoint websocketServerEndpoint;
    @Getter
    private DBPreviewConnectionHolder dbPreviewConnectionHolder;
    private BackupInfoService backupInfoService;
    @Getter
    private ObjectStoreWorker objectStoreWorker;
    private ObjectMetadataDAO objectMetadataDAO;

    private final Map<String, CompletableFuture<WebsocketCommand>> pending = new ConcurrentHashMap<>();

    @Inject
    public WebsocketService(TaskService taskService, ProtectedObjectService protectedObjectService, DBObjects dbObjects, Mapper mapper,
                            WebsocketServerEndpoint websocketServerEndpoint, DBPreviewConnectionHolder dbPreviewConnectionHolder,
                            BackupInfoService backupInfoService, ObjectStoreWorker objectStoreWorker, ObjectMetadataDAO objectMetadataDAO) {
        this.taskService = taskService;
        this.protectedObjectService = protectedObjectService;
        this.dbObjects = dbObjects;
        this.mapper = mapper;
        this.websocketServerEndpoint = websocketServerEndpoint;
        this.dbPreviewConnectionHolder = dbPreviewConnectionHolder;
        this.backupInfoService = backupInfoService;
        this.objectStoreWorker = objectStoreWorker;
        this.objectMetadataDAO = objectMetadataDAO;
    }

    // ------------------------------------------------------------ commands awaiting an answer

    public void registerCommand(WebsocketCommand command) {
        pending.put(command.getCommandId(), new CompletableFuture<>());
    }

    /**
     * Keeps a message that answers a pending command; false for any other message.
     */
    public boolean registerResponse(WebsocketCommand command) {
        CompletableFuture<WebsocketCommand> future = command.getCommandId() == null ? null : pending.get(command.getCommandId());
        if (future == null) {
            return false;
        }
        future.complete(command);
        return true;
    }

    public void awaitCommand(WebsocketCommand command) {
        try {
            pending.get(command.getCommandId()).get(AWAIT_SECONDS, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            throw new ApiException(ErrorCode.WEB_SOCKET_ERROR, "The node did not answer " + command.getCommandType(), e);
        } catch (ExecutionException e) {
            throw new ApiException(ErrorCode.WEB_SOCKET_ERROR, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ApiException(ErrorCode.WEB_SOCKET_ERROR, e);
        }
    }

    public WebsocketCommand consumeCommandResponse(WebsocketCommand command) {
        return pending.remove(command.getCommandId()).getNow(null);
    }

    public void commandCleanup(WebsocketCommand command) {
        pending.remove(command.getCommandId());
    }

    // ------------------------------------------------------------ results of the server's commands

    public void storeFilesResult(String taskGuid, List<StoreFilesResultObjectMetadataDTO> storedObjects) {
        Task task = taskService.getByGuid(taskGuid);
        protectedObjectService.backupFiles(task, storedObjects);
        objectStoreWorker.queueRemove();
    }

    public void clearFailedStoreFilesResult(String taskGuid, List<StoreFilesResultObjectMetadataDTO> statuses) {
        Task task = taskService.getByGuid(taskGuid);
        protectedObjectService.clearFailedFiles(task, statuses);
        objectStoreWorker.queueRemove();
    }

    /**
     * Restored objects are in staging: the agent may fetch them. After the last answer the agent gets
     * the end marker.
     */
    public void restoreFilesResult(String taskGuid, List<MetadataDTO> objects) {
        Task task = taskService.getByGuid(taskGuid);
        if (objects != null) {
            task.getContext().getAgentQueue().addAll(objects);
        }
        restoreCommandDone(task, true);
    }

    public void restoreFilesFailed(String taskGuid, List<MetadataDTO> objects) {
        Task task = taskService.getByGuid(taskGuid);
        taskService.addErrorCode(taskGuid, ErrorCode.RESTORE_OF_SOME_OBJECTS_FAILED);
        restoreCommandDone(task, false);
    }

    private void restoreCommandDone(Task task, boolean success) {
        taskService.countNewCommandResult(task, success);
        if (taskService.isCommandsTheEnd(task)) {
            task.getContext().getAgentQueue().add(MetadataDTO.theEnd());
        }
    }

    /**
     * A delete answer: its locations are gone. After the last answer the task ends.
     */
    public void deletedFilesProcess(String executionGuid, List<DeleteFilesObject> statuses, boolean passwordJobFinished) {
        Task task = taskService.getByGuid(executionGuid);
        if (statuses != null) {
            protectedObjectService.removeDeletedPODLs(task, statuses);
        }
        taskService.countNewCommandResult(task, statuses != null || passwordJobFinished);
        if (taskService.isCommandsTheEnd(task) && !taskService.isFinished(taskService.getByGuid(executionGuid))) {
            protectedObjectService.cleanupAfterDeletion(task);
            taskService.finish(task, taskService.isCommandFailed(task) ? TaskStateType.FAILED : TaskStateType.COMPLETED);
        }
    }

    /**
     * The node reported an error for a command of the task; an abort (the node failed its own
     * task) fails the task here too, a continue leaves it running.
     */
    public void failTask(String executionGuid, int failureCode, String failureMsg) {
        log.errorv("Task {0}: the node reported error {1}: {2}", executionGuid, failureCode, failureMsg);
        if (failureCode == WebsocketCommand.ERROR_ABORT) {
            taskService.updateState(executionGuid, TaskStateType.FAILED);
        }
    }

    // ------------------------------------------------------------ node queries

    public Task generatePreviewTaskFromContext(EntityContext entityContext) {
        return Task.builder()
                .guid(UUID.randomUUID().toString())
                .type(TaskType.PREVIEW)
                .state(new TaskState(TaskStateType.RUNNING))
                .stagingPath(entityContext.getDbDir())
                .protectedEntityGuid(entityContext.getGuid())
                .protectedEntityType(entityContext.getType() == null ? ProtectedEntityType.OS_AGENT : entityContext.getType())
                .inProgress(true)
                .build();
    }

    public String findRootGuid(Task task) {
        return protectedObjectService.findRootGuid(task);
    }

    public ResultWithPagination<List<ProtectedObjectDetailsForUI>> listChildren(Task task, String parentGuid, String orderBy, String direction,
                                                                              Timestamp from, Timestamp to, Boolean showDeleted, Long pageNumber,
                                                                              Long pageSize, String filter, FilterObjects filterObjects,
                                                                              BackupDestinationRoleType role) {
        String parent = parentGuid != null ? parentGuid : findRootGuid(task);
        List<ProtectedObjectFull> children = page(task, parent, to, showDeleted, pageNumber, pageSize, filter, filterObjects, orderBy, direction);
        List<ProtectedObjectDetailsForUI> result = children.stream()
                .map(c -> mapper.toProtectedObjectDetailsForUI(c, protectedObjectService.findAllVersionByPoGuidAndBdType(task, c.getPo().getGuid(), role).stream()
                        .filter(v -> from == null || v.getBackupTime() >= from.getTime())
                        .filter(v -> to == null || v.getBackupTime() <= to.getTime())
                        .collect(Collectors.toList())))
                .collect(Collectors.toList());
        return new ResultWithPagination<>(result, count(task, parent, to, showDeleted, filter, filterObjects));
    }

    public ResultWithPagination<List<ProtectedObjectReadTableDTO>> findProtectedObjectDetailsForParent(Task task, String parentGuid, String orderBy,
                                                                                                      String direction, Timestamp pointInTime,
                                                                                                      Boolean showDeleted, Long pageNumber, Long pageSize,
                                                                                                      String filter, FilterObjects filterObjects,
                                                                                                      BackupDestinationRoleType role) {
        String parent = parentGuid != null ? parentGuid : findRootGuid(task);
        List<ProtectedObjectReadTableDTO> result = page(task, parent, pointInTime, showDeleted, pageNumber, pageSize, filter, filterObjects, orderBy, direction)
                .stream().map(mapper::toProtectedObjectReadTableDTO).collect(Collectors.toList());
        return new ResultWithPagination<>(result, count(task, parent, pointInTime, showDeleted, filter, filterObjects));
    }

    public List<ProtectedObjectVersionDetailsForUI> findAllPOVersions(Task task, String objectGuid, BackupDestinationRoleType role) {
        return protectedObjectService.findAllVersionByPoGuidAndBdType(task, objectGuid, role);
    }

    public List<Long> listAvailableBackups(Task task, BackupDestinationRoleType role) {
        return backupInfoService.fetchAvailableBackupsByBdRoleType(task, role == null ? BackupDestinationRoleType.PRIMARY : role).stream()
                .map(Timestamp::getTime)
                .collect(Collectors.toList());
    }

    private List<ProtectedObjectFull> page(Task task, String parent, Timestamp time, Boolean showDeleted, Long pageNumber, Long pageSize,
                                           String filter, FilterObjects filterObjects, String orderBy, String direction) {
        if (parent == null) {
            return List.of();
        }
        long size = pageSize == null || pageSize <= 0 ? 100 : pageSize;
        long number = pageNumber == null || pageNumber < 0 ? 0 : pageNumber;
        return taskDaoReadTable(task).findChildren(parent, ProtectedObjectService.STATUS_STORED, time, Boolean.TRUE.equals(showDeleted),
                filter, filterObjects, orderBy, "desc".equalsIgnoreCase(direction), number * size, size);
    }

    private long count(Task task, String parent, Timestamp time, Boolean showDeleted, String filter, FilterObjects filterObjects) {
        return parent == null ? 0 : taskDaoReadTable(task).countChildren(parent, ProtectedObjectService.STATUS_STORED, time,
                Boolean.TRUE.equals(showDeleted), filter, filterObjects);
    }

    private eu.jaldato.osserver.dao.ProtectedObjectReadTableDAO taskDaoReadTable(Task task) {
        return new eu.jaldato.osserver.dao.ProtectedObjectReadTableDAO(dbObjects.create(task));
    }
}
