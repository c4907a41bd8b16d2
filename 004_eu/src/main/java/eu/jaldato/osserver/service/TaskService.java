package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.dao.task.TaskStateDB;
import eu.jaldato.osserver.dao.task.TaskStateErrorCodeDB;
import eu.jaldato.osserver.dao.task.TaskStateSummaryDB;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.db.DBPreviewConnectionHolder;
import eu.jaldato.osserver.dto.BackupTaskProgressRequest;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.RestoreTaskProgressRequest;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.dto.TaskStateRequest;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.enums.TaskType;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.featuretoggle.manager.core.CachedFeatureToggleManager;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.task.BackupRule;
import eu.jaldato.osserver.task.RuleBackupDestination;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.task.TaskContext;
import eu.jaldato.osserver.task.TaskState;
import eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesCommand;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.osserver.websocket.commands.restorefiles.RestoreFilesCommand;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

/**
 * Life of the server's tasks: created by the node (QUEUED), started once their database is migrated
 * (RUNNING), picked up by the agent, and finished by the agent's or the node's state change. A task
 * stays in progress until its database is closed; the node waits for that before it deletes the task.
 */
@ApplicationScoped
@NoArgsConstructor
@JBossLog
public class TaskService {

    private static final int DEFAULT_MIN_FREE_SPACE_PERC = 10;
    private static final int COMMAND_BATCH = 500;

    private TaskDAO taskDAO;
    private DBObjects dbObjects;
    private ObjectMetadataDAO objectMetadataDAO;
    private ProtectedObjectService protectedObjectService;
    private Mapper mapper;
    private WebsocketServerEndpoint websocketServerEndpoint;
    private MigrationService migrationService;
    private WebsocketService websocketService;
    private DBPreviewConnectionHolder dbPreviewConnectionHolder;
    private StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;
    private DAOManager daoManager;
    private PolicyRuleService policyRuleService;
    private BackupInfoService backupInfoService;
    private FeatureToggleManager featureToggleManager;

    /**
     * PREVIEW and purge tasks: they exist only while one request runs and are never in TaskDAO.
     */
    private final Map<String, Task> syntheticTasks = new ConcurrentHashMap<>();

    @Inject
    public TaskService(TaskDAO taskDAO, DBObjects dbObjects, ObjectMetadataDAO objectMetadataDAO, ProtectedObjectService protectedObjectService,
                       Mapper mapper, WebsocketServerEndpoint websocketServerEndpoint, MigrationService migrationService,
                       WebsocketService websocketService, DBPreviewConnectionHolder dbPreviewConnectionHolder,
                       StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer, DAOManager daoManager, PolicyRuleService policyRuleService,
                       BackupInfoService backupInfoService, FeatureToggleManager featureToggleManager) {
        this.taskDAO = taskDAO;
        this.dbObjects = dbObjects;
        this.objectMetadataDAO = objectMetadataDAO;
        this.protectedObjectService = protectedObjectService;
        this.mapper = mapper;
        this.websocketServerEndpoint = websocketServerEndpoint;
        this.migrationService = migrationService;
        this.websocketService = websocketService;
        this.dbPreviewConnectionHolder = dbPreviewConnectionHolder;
        this.stagingSpaceMonitoringTimer = stagingSpaceMonitoringTimer;
        this.daoManager = daoManager;
        this.policyRuleService = policyRuleService;
        this.backupInfoService = backupInfoService;
        this.featureToggleManager = featureToggleManager;
    }

    public Task create(CreateTaskRequest createRequest) {
        if (createRequest.getTaskType() == null || createRequest.getStagingPath() == null || createRequest.getProtectedEntityGuid() == null) {
            throw new ApiException(ErrorCode.INVALID_REQUEST, "taskType, stagingPath and protectedEntityGuid are required");
        }
        Task task = mapper.toTask(createRequest);
        task.setGuid(UUID.randomUUID().toString());
        TaskState state = new TaskState(TaskStateType.QUEUED);
        state.setStartTime(System.currentTimeMillis());
        task.setState(state);
        task.setInProgress(true);
        task.setContext(new TaskContext(new LinkedBlockingQueue<>(), new ConcurrentLinkedQueue<>()));
        taskDAO.insert(task);
        log.infov("Task {0} ({1}) created for {2}", task.getGuid(), task.getType(), task.getSbrTaskGuid());
        // A node query may still hold the entity's database: the task opens it afresh.
        dbPreviewConnectionHolder.closeImmediately(task);
        migrationService.initAsync(task);
        return task;
    }

    /**
     * Runs once the task's database is open: prepares the task's work and makes it RUNNING.
     */
    void start(Task task) {
        switch (task.getType()) {
            case BACKUP -> {
                objectMetadataDAO.initTask(task);
                String rootGuid = protectedObjectService.findOrCreateRootGuid(task);
                taskDAO.update(task.getGuid(), t -> t.setRootGuid(rootGuid));
                policyRuleService.findNonMatchingObjectsAndDelete(getByGuid(task.getGuid()));
                updateStagingSpaceMonitoringTimer(task);
                updateState(task.getGuid(), TaskStateType.RUNNING);
            }
            case RESTORE -> {
                String rootGuid = protectedObjectService.findRootGuid(task);
                taskDAO.update(task.getGuid(), t -> t.setRootGuid(rootGuid));
                updateState(task.getGuid(), TaskStateType.RUNNING);
                startRestore(getByGuid(task.getGuid()));
            }
            case DELETE -> {
                updateState(task.getGuid(), TaskStateType.RUNNING);
                startDeletion(getByGuid(task.getGuid()));
            }
            case BACKUP_CLEANUP -> updateState(task.getGuid(), TaskStateType.RUNNING);
            default -> {
                addErrorCode(task.getGuid(), ErrorCode.INVALID_REQUEST);
                log.errorv("Task {0}: task type {1} is not supported by this server", task.getGuid(), task.getType());
                finish(getByGuid(task.getGuid()), TaskStateType.FAILED);
            }
        }
    }

    /**
     * Directories go to the agent at once; files are first brought to staging by the node
     * (RESTORE_FILES), and the agent gets them with the node's answers. The end marker follows the
     * last answer.
     */
    private void startRestore(Task task) {
        List<MetadataDTO> objects = protectedObjectService.findObjectsForRestore(task);
        countTotalFilesAndSizes(task, objects);
        List<MetadataDTO> files = new ArrayList<>();
        for (MetadataDTO object : objects) {
            if (object.getType() == ObjectType.FILE && object.getPodGuid() != null) {
                files.add(object);
            } else {
                task.getContext().getAgentQueue().add(object);
            }
        }
        for (int i = 0; i < files.size(); i += COMMAND_BATCH) {
            countNewCommand(task);
            websocketServerEndpoint.sendCommand(new RestoreFilesCommand(task.getGuid(), task.getSbrTaskGuid(),
                    files.subList(i, Math.min(files.size(), i + COMMAND_BATCH))));
        }
        markCommandsTheEnd(task);
        if (isCommandsTheEnd(task)) {
            task.getContext().getAgentQueue().add(MetadataDTO.theEnd());
        }
    }

    /**
     * Asks the node to delete everything stored for the entity; the last command carries theEnd.
     */
    private void startDeletion(Task task) {
        List<DeleteFilesObject> objects = protectedObjectService.findAllStoredForDeletion(task);
        for (int i = 0; i < objects.size(); i += COMMAND_BATCH) {
            countNewCommand(task);
            websocketServerEndpoint.sendCommand(new DeleteFilesCommand(task.getGuid(), task.getSbrTaskGuid(),
                    objects.subList(i, Math.min(objects.size(), i + COMMAND_BATCH)), false));
        }
        countNewCommand(task);
        markCommandsTheEnd(task);
        websocketServerEndpoint.sendCommand(new DeleteFilesCommand(task.getGuid(), task.getSbrTaskGuid(), null, true));
    }

    public Task next(String agentGuid) {
        Task task = taskDAO.findNextTaskAndUpdate(agentGuid, t -> t.setPickedUp(true));
        if (task != null) {
            log.infov("Task {0} picked up by agent {1}", task.getGuid(), agentGuid);
        }
        return task;
    }

    public List<String> getRunningTasks(String agentGuid) {
        return taskDAO.fetchByAgentGuid(agentGuid).stream()
                .filter(t -> !isFinished(t))
                .map(Task::getGuid)
                .collect(Collectors.toList());
    }

    public Task getByGuid(String guid) {
        Task task = taskDAO.fetchByGuid(guid);
        if (task == null) {
            task = syntheticTasks.get(guid);
        }
        if (task == null) {
            throw new ApiException(ErrorCode.TASK_NOT_FOUND, "Task " + guid + " not found");
        }
        return task;
    }

    public Task getByGuidThrowIfFinished(String guid) {
        Task task = getByGuid(guid);
        if (isFinished(task)) {
            throw new ApiException(ErrorCode.TASK_FINISHED, "Task " + guid + " is already finished");
        }
        return task;
    }

    public boolean isFinished(Task task) {
        return task.getState().getType().isFinished();
    }

    public boolean isFinished(String guid) {
        return isFinished(getByGuid(guid));
    }

    public boolean allFinished() {
        return taskDAO.allFinished();
    }

    /**
     * Tasks whose database may be open: in progress ones and the synthetic ones.
     */
    public List<Task> getOpenTasks() {
        return Stream.concat(taskDAO.findAll().stream().filter(Task::isInProgress), syntheticTasks.values().stream())
                .collect(Collectors.toList());
    }

    public void addSyntheticTask(Task task) {
        syntheticTasks.put(task.getGuid(), task);
    }

    public void removeSyntheticTask(Task task) {
        syntheticTasks.remove(task.getGuid());
    }

    public String getContextGuid(Task task) {
        return task.getProtectedEntityGuid();
    }

    public void validateUpdateStateRequest(String guid, TaskStateRequest request) throws ApiException {
        if (request == null || request.getType() == null) {
            throw new ApiException(ErrorCode.INVALID_TASK_STATE, "Missing state type");
        }
        if (!request.getType().isFinished() && request.getType() != TaskStateType.TRANSFER_COMPLETED) {
            throw new ApiException(ErrorCode.INVALID_TASK_STATE, "State " + request.getType() + " cannot be set");
        }
        getByGuid(guid);
    }

    public void updateState(String guid, TaskStateType state) {
        updateState(guid, state, null, Optional.empty());
    }

    public void updateState(String guid, TaskStateType state, List<TaskStateErrorCodeDTO> errorCodes) {
        updateState(guid, state, errorCodes, Optional.empty());
    }

    /**
     * Sets a state. A state that ends the task finishes it, once the objects the node still stores for
     * a backup are done; a finished task keeps its state.
     */
    public void updateState(String guid, TaskStateType state, List<TaskStateErrorCodeDTO> errorCodes, Optional<Long> agentDbTimestamp) {
        Task task = getByGuid(guid);
        addErrorCodes(guid, mapper.toTaskStateErrorCodeDB(errorCodes));
        if (agentDbTimestamp.isPresent() && task.isInProgress()) {
            backupInfoService.setAgentDbTimestamp(task, agentDbTimestamp.get());
        }
        if (isFinished(task)) {
            log.debugv("Task {0} is already {1}; {2} ignored", guid, task.getState().getType(), state);
            return;
        }
        if (!state.isFinished() && state != TaskStateType.TRANSFER_COMPLETED) {
            taskDAO.update(guid, t -> t.getState().setType(state));
            return;
        }
        if (task.getType() == TaskType.BACKUP && task.isInProgress()) {
            for (String povGuid : objectMetadataDAO.cleanObjectsWithTransferringState(task)) {
                protectedObjectService.removeFailedVersion(task, povGuid);
                taskDAO.processedObject(guid, ObjectType.FILE, false);
            }
            TaskStateType target = state == TaskStateType.COMPLETED ? TaskStateType.TRANSFER_COMPLETED : state;
            taskDAO.update(guid, t -> t.getState().setType(target));
            if (!objectMetadataDAO.areObjectsReadyForStoreOrInStoreProcess(task)) {
                finish(getByGuid(guid), state == TaskStateType.TRANSFER_COMPLETED ? TaskStateType.COMPLETED : state);
            }
            return;
        }
        finish(task, state == TaskStateType.TRANSFER_COMPLETED ? TaskStateType.COMPLETED : state);
    }

    /**
     * Sets the final state and closes the task's database.
     */
    public void finish(Task task, TaskStateType state) {
        taskDAO.update(task.getGuid(), t -> t.getState().setType(state));
        closeDBAndUpdateTask(getByGuid(task.getGuid()));
        log.infov("Task {0} finished: {1}", task.getGuid(), state);
    }

    public void closeDBAndUpdateTask(Task task) {
        try {
            if (task.getType() == TaskType.BACKUP || task.getType() == TaskType.DELETE) {
                var sizes = protectedObjectService.getBackupSize(task);
                taskDAO.update(task.getGuid(), t -> t.getState().setTotalBackupSize(sizes.stream()
                        .map(s -> new eu.jaldato.osserver.dao.task.BackupSizeDB(s.getBackupDestinationGuid(), s.getStoredBytes(), s.getFrontendBytes()))
                        .collect(Collectors.toList())));
            }
            if (task.getType() == TaskType.BACKUP && task.getState().getType() == TaskStateType.COMPLETED) {
                backupInfoService.saveAvailableBackupList(task);
            }
        } catch (RuntimeException e) {
            log.errorv(e, "Task {0}: unable to record the backup size", task.getGuid());
        } finally {
            objectMetadataDAO.finishTask(task, task.getState().getType());
            taskDAO.update(task.getGuid(), t -> {
                t.setInProgress(false);
                t.getState().setEndTime(System.currentTimeMillis());
            });
            dbObjects.close(task);
        }
    }

    /**
     * Forgets the task; its database is closed first if it is still open.
     */
    public void delete(String guid) {
        Task task = getByGuid(guid);
        if (task.isInProgress()) {
            taskDAO.update(guid, t -> t.getState().setType(TaskStateType.CANCELLED));
            closeDBAndUpdateTask(getByGuid(guid));
        }
        taskDAO.delete(guid);
        daoManager.remove(task);
        log.infov("Task {0} deleted", guid);
    }

    public void updateProgress(Task task, BackupTaskProgressRequest request) {
        taskDAO.update(task.getGuid(), t -> {
            TaskStateSummaryDB s = t.getState().getSummary();
            if (request.getTotalFiles() != null) {
                s.setTotalFiles(request.getTotalFiles());
            }
            if (request.getTotalDirectories() != null) {
                s.setTotalDirectories(request.getTotalDirectories());
            }
            if (request.getTotalSize() != null) {
                s.setTotalSize(request.getTotalSize());
            }
            s.setFailedFiles(s.getFailedFiles() + nz(request.getFailedFilesDelta()));
            s.setFailedDirectories(s.getFailedDirectories() + nz(request.getFailedDirectoriesDelta()));
        });
    }

    public void updateProgress(Task task, RestoreTaskProgressRequest request) {
        taskDAO.update(task.getGuid(), t -> {
            TaskStateSummaryDB s = t.getState().getSummary();
            s.setSuccessfulFiles(s.getSuccessfulFiles() + nz(request.getSuccessfulFilesDelta()));
            s.setFailedFiles(s.getFailedFiles() + nz(request.getFailedFilesDelta()));
            s.setSuccessfulDirectories(s.getSuccessfulDirectories() + nz(request.getSuccessfulDirectoriesDelta()));
            s.setFailedDirectories(s.getFailedDirectories() + nz(request.getFailedDirectoriesDelta()));
            s.setSuccessfulSize(s.getSuccessfulSize() + nz(request.getSuccessfulSizeDelta()));
        });
    }

    /**
     * Totals of a restore, from the objects it will hand to the agent.
     */
    public void countTotalFilesAndSizes(Task task, List<MetadataDTO> metadataList) {
        long files = metadataList.stream().filter(m -> m.getType() == ObjectType.FILE).count();
        long dirs = metadataList.size() - files;
        long size = metadataList.stream().filter(m -> m.getType() == ObjectType.FILE)
                .mapToLong(m -> m.getFileSize() == null ? 0 : m.getFileSize()).sum();
        taskDAO.update(task.getGuid(), t -> {
            TaskStateSummaryDB s = t.getState().getSummary();
            s.setTotalFiles(s.getTotalFiles() + files);
            s.setTotalDirectories(s.getTotalDirectories() + dirs);
            s.setTotalSize(s.getTotalSize() + size);
        });
    }

    public void addErrorCode(String guid, ErrorCode errorCode) {
        addErrorCodes(guid, List.of(new TaskStateErrorCodeDB(errorCode.getCode(), 1)));
    }

    private void addErrorCodes(String guid, List<TaskStateErrorCodeDB> errorCodes) {
        if (errorCodes == null || errorCodes.isEmpty() || taskDAO.fetchByGuid(guid) == null) {
            return;
        }
        taskDAO.update(guid, t -> {
            TaskStateDB state = t.getState();
            Map<Integer, TaskStateErrorCodeDB> byCode = new LinkedHashMap<>();
            if (state.getErrorCodes() != null) {
                state.getErrorCodes().forEach(e -> byCode.put(e.getCode(), e));
            }
            errorCodes.forEach(e -> byCode.merge(e.getCode(), new TaskStateErrorCodeDB(e.getCode(), e.getCount()),
                    (a, b) -> new TaskStateErrorCodeDB(a.getCode(), a.getCount() + b.getCount())));
            state.setErrorCodes(new ArrayList<>(byCode.values()));
        });
    }

    public void countNewCommand(Task task) {
        taskDAO.update(task.getGuid(), t -> t.setCommandCounter(t.getCommandCounter() + 1));
    }

    public void countNewCommandResult(Task task, boolean success) {
        taskDAO.update(task.getGuid(), t -> {
            t.setCommandCounter(t.getCommandCounter() - 1);
            if (!success) {
                t.setCommandFailed(true);
            }
        });
    }

    public void markCommandsTheEnd(Task task) {
        taskDAO.update(task.getGuid(), t -> t.setCommandTheEnd(true));
    }

    public boolean isCommandsTheEnd(Task task) {
        return taskDAO.check(task.getGuid(), t -> t.isCommandTheEnd() && t.getCommandCounter() <= 0);
    }

    public boolean isCommandFailed(Task task) {
        return taskDAO.check(task.getGuid(), t -> t.isCommandFailed());
    }

    /**
     * The staging space of a backup must keep minFreeSpaceForExport percent free.
     */
    public void updateStagingSpaceMonitoringTimer(Task task) {
        int minFree = task.getMinFreeSpaceForExport() == null ? DEFAULT_MIN_FREE_SPACE_PERC : task.getMinFreeSpaceForExport();
        stagingSpaceMonitoringTimer.updateMonitoringParams(Path.of(task.getStagingPath()), 100 - minFree);
    }

    /**
     * The destinations of the task's policy, each once; secondary destinations only while the toggle
     * os-agent-secondary-backup-destination is enabled.
     */
    public List<RuleBackupDestination> findRuleBackupDestinations(Task task) {
        if (task.getBackupPolicy() == null || task.getBackupPolicy().getRules() == null) {
            return List.of();
        }
        boolean secondary = featureToggleManager.isEnabled(CachedFeatureToggleManager.OS_AGENT_SECONDARY_BACKUP_DESTINATION);
        Map<String, RuleBackupDestination> byGuid = new LinkedHashMap<>();
        task.getBackupPolicy().getRules().stream()
                .map(BackupRule::getRuleBackupDestinations)
                .filter(Objects::nonNull)
                .flatMap(List::stream)
                .filter(d -> secondary || d.getRoleType() == null || d.getRoleType() == BackupDestinationRoleType.PRIMARY)
                .forEach(d -> byGuid.putIfAbsent(d.getBackupDestinationGuid(), d));
        return new ArrayList<>(byGuid.values());
    }

    private static long nz(Long value) {
        return value == null ? 0 : value;
    }
}
