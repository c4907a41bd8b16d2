package eu.jaldato.cloudserver.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.cloudserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.cloudserver.dao.task.TaskDAO;
import eu.jaldato.cloudserver.db.DBMetadata;
import eu.jaldato.cloudserver.db.DBObjects;
import eu.jaldato.cloudserver.db.DBPreviewConnectionHolder;
import eu.jaldato.cloudserver.dto.CreateTaskRequest;
import eu.jaldato.cloudserver.dto.MetadataDTO;
import eu.jaldato.cloudserver.dto.OptionalPropertyDTO;
import eu.jaldato.cloudserver.dto.ProgressRequest;
import eu.jaldato.cloudserver.dto.TaskDTO;
import eu.jaldato.cloudserver.dto.TaskProgressDTO;
import eu.jaldato.cloudserver.dto.TaskStateDTO;
import eu.jaldato.cloudserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.cloudserver.dto.TaskStateSummaryDTO;
import eu.jaldato.cloudserver.enums.ErrorCode;
import eu.jaldato.cloudserver.enums.TaskStateType;
import eu.jaldato.cloudserver.enums.TaskSubType;
import eu.jaldato.cloudserver.enums.TaskType;
import eu.jaldato.cloudserver.enums.VPProtectedEntityType;
import eu.jaldato.cloudserver.exception.ApiException;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.task.TaskContext;
import eu.jaldato.cloudserver.task.TaskState;
import eu.jaldato.cloudserver.task.TaskStateErrorCode;
import eu.jaldato.cloudserver.timer.StagingSpaceMonitoringTimer;
import eu.jaldato.cloudserver.worker.util.OperationWorker;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

/**
 * The life of a task: the node creates it (QUEUED), an agent picks it up (RUNNING) and reports
 * its progress and state, and the task ends COMPLETED, FAILED or CANCELLED, when its databases are
 * closed. Tasks are kept in memory (TaskDAO).
 */
@JBossLog
@ApplicationScoped
@NoArgsConstructor
public class TaskService {

    private ObjectMapper objectMapper;
    private ProtectedObjectService protectedObjectService;
    private OptionalPropertiesService optionalPropertiesService;
    private ServiceService serviceService;
    private TaskDAO taskDAO;
    private DBObjects dbObjects;
    private DBMetadata dbMetadata;
    private Mapper mapper;
    private ImportService importService;
    private ObjectMetadataDAO objectMetadataDAO;
    private DownloaderService downloaderService;
    private ConverterService converterService;
    private StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;
    private DBPreviewConnectionHolder previewConnectionHolder;

    @Inject
    public TaskService(ObjectMapper objectMapper, ProtectedObjectService protectedObjectService,
                       OptionalPropertiesService optionalPropertiesService, ServiceService serviceService, TaskDAO taskDAO,
                       DBObjects dbObjects, DBMetadata dbMetadata, Mapper mapper, ImportService importService,
                       ObjectMetadataDAO objectMetadataDAO, DownloaderService downloaderService,
                       ConverterService converterService, StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer,
                       DBPreviewConnectionHolder previewConnectionHolder) {
        this.objectMapper = objectMapper;
        this.protectedObjectService = protectedObjectService;
        this.optionalPropertiesService = optionalPropertiesService;
        this.serviceService = serviceService;
        this.taskDAO = taskDAO;
        this.dbObjects = dbObjects;
        this.dbMetadata = dbMetadata;
        this.mapper = mapper;
        this.importService = importService;
        this.objectMetadataDAO = objectMetadataDAO;
        this.downloaderService = downloaderService;
        this.converterService = converterService;
        this.stagingSpaceMonitoringTimer = stagingSpaceMonitoringTimer;
        this.previewConnectionHolder = previewConnectionHolder;
    }

    // ---- creating and reading -----------------------------------------------------------------

    public Task addTask(CreateTaskRequest request) {
        if (request.getTaskType() == null) {
            throw new ApiException(ErrorCode.INVALID_REQUEST, "Task type is required.");
        }
        if (request.getStagingPath() == null) {
            throw new ApiException(ErrorCode.INVALID_REQUEST, "Staging path is required.");
        }
        Task task = new Task();
        task.setGuid(UUID.randomUUID().toString());
        task.setSbrTaskGuid(request.getSbrTaskGuid());
        task.setType(request.getTaskType());
        task.setSubtype(request.getTaskSubType());
        task.setServiceFeature(request.getFeature());
        task.setVpProtectedEntityType(request.getVpProtectedEntityType());
        task.setProtectedEntityType(VPProtectedEntityType.mapFromVPProtectedEntityType(request.getVpProtectedEntityType()));
        task.setTenantId(request.getTenantId());
        task.setClientId(request.getClientId());
        task.setClientSecret(request.getClientSecret());
        task.setUserGuid(request.getUserGuid());
        task.setUserId(request.getUserId());
        task.setUserEmail(request.getUserEmail());
        task.setSiteGuid(request.getSiteGuid());
        task.setSiteId(request.getSiteId());
        task.setSiteName(request.getSiteName());
        task.setGroupGuid(request.getGroupGuid());
        task.setGroupId(request.getGroupId());
        task.setGroupName(request.getGroupName());
        task.setExternalSourceId(request.getExternalSourceId());
        task.setProtectedEntityGuid(entityGuid(task));
        task.setDestinationExternalSourceId(request.getDestinationExternalSourceId());
        task.setDestinationEmail(request.getDestinationEmail());
        task.setPath(request.getPath());
        task.setContainer(request.getContainer());
        task.setDeleted(request.getDeleted());
        task.setPointInTime(request.getPointInTime());
        task.setOverwrite(request.getOverwrite());
        task.setForceFullBackup(request.getForceFullBackup());
        task.setIncludeInRestore(request.getIncludeInRestore());
        task.setRestoreType(request.getRestoreType());
        task.setPstMode(request.getPstMode());
        task.setRetentionKeepLastN(request.getRetentionKeepLastN());
        task.setRetentionKeepNewerThan(request.getRetentionKeepNewerThan());
        task.setObjectsTimeRange(request.getObjectsTimeRange());
        task.setBackupDeletedItemsFolder(request.getBackupDeletedItemsFolder());
        task.setSpConfigGuid(request.getSpConfigGuid());
        task.setRegion(request.getRegion());
        task.setEndpointUrl(request.getEndpointUrl());
        task.setPathStyleAccess(request.getPathStyleAccess());
        task.setStagingPath(request.getStagingPath());
        task.setMinFreeSpaceForExport(request.getMinFreeSpaceForExport());
        task.setImportUsers(request.getImportUsers());
        task.setImportGroups(request.getImportSitesAndGroups());
        task.setImportSites(request.getImportSitesAndGroups());
        task.setImportTeams(request.getImportSitesAndGroups());
        task.setFilterUser(request.getFilterUser());
        task.setState(new TaskState(TaskStateType.QUEUED));
        task.setCreateTime(System.currentTimeMillis());
        task.setTaskContext(new TaskContext(new LinkedBlockingQueue<>(), new ConcurrentLinkedQueue<>()));

        if (task.getType() != TaskType.IMPORT) {
            if (task.getServiceFeature() == null || task.getProtectedEntityGuid() == null) {
                throw new ApiException(ErrorCode.INVALID_REQUEST, "Feature and protected entity are required.");
            }
            if (readsBackup(task) && (!Files.exists(objectsDbFile(task)) || holdsNoBackup(task))) {
                throw new ApiException(ErrorCode.EMPTY_DATABASE, "Empty database. Nothing to restore for feature " + task.getServiceFeature());
            }
        }
        if (task.getType() == TaskType.IMPORT) {
            importService.startImport(task);
        }
        taskDAO.insert(task);
        log.infov("[{0}] Task created: {1} {2} {3}", task.getGuid(), task.getType(), task.getSubtype(), task.getServiceFeature());
        return task;
    }

    private static String entityGuid(Task task) {
        if (task.getProtectedEntityType() == null) {
            return null;
        }
        return switch (task.getProtectedEntityType()) {
            case USER -> task.getUserGuid();
            case SITE -> task.getSiteGuid();
            case GROUP, TEAMS -> task.getGroupGuid();
        };
    }

    private static boolean readsBackup(Task task) {
        return task.getSubtype() == TaskSubType.RESTORE || task.getType() == TaskType.DOWNLOAD
                || task.getType() == TaskType.RETENTION || task.getType() == TaskType.DELETE;
    }

    /**
     * A feature's database can exist without a backup (a purge opens every feature's database):
     * it holds one only once a backup made the entity's root object.
     */
    private boolean holdsNoBackup(Task task) {
        try {
            return protectedObjectService.getByExternalSourceId(task, getContextGuid(task)).isEmpty();
        } finally {
            dbObjects.close(task);
        }
    }

    private Path objectsDbFile(Task task) {
        return Path.of(task.getStagingPath(), "db", getContextGuid(task), task.getServiceFeature().getMainFeature().name(), "metadata.db");
    }

    public Task getTaskByGuid(String guid) {
        Task task = guid == null ? null : taskDAO.fetchByGuid(guid);
        if (task == null) {
            throw new ApiException(ErrorCode.NOT_FOUND, "Task not found: " + guid);
        }
        return task;
    }

    public List<Task> getListByGuids(List<String> guids) {
        return taskDAO.fetchByGuid(guids.toArray(new String[0]));
    }

    public List<Task> getAllTasks() {
        return taskDAO.findAll();
    }

    public List<String> getRunningTasks(String agentGuid) {
        return taskDAO.fetchByAgentGuid(agentGuid).stream()
                .filter(t -> !isFinished(t))
                .map(Task::getGuid)
                .toList();
    }

    public String getContextGuid(Task task) {
        return task.getProtectedEntityGuid();
    }

    public boolean allFinished() {
        return taskDAO.allFinished();
    }

    public boolean isFinished(Task task) {
        return isFinished(task.getState().getType());
    }

    public boolean isFinished(String guid) {
        Task task = taskDAO.fetchByGuid(guid);
        return task == null || isFinished(task);
    }

    public boolean isFinished(TaskStateType state) {
        return state != null && state.isFinished();
    }

    public void throwIfIsFinished(Task task) {
        if (isFinished(task)) {
            throw new ApiException(ErrorCode.TASK_FINISHED, "Task " + task.getGuid() + " is finished.");
        }
    }

    // ---- the agent's side ---------------------------------------------------------------------

    /**
     * Gives the agent the oldest queued task, which then runs; null when nothing is queued.
     */
    public synchronized TaskDTO getNextTask(String agentGuid) {
        Task task = taskDAO.findAll().stream()
                .filter(t -> t.getState().getType() == TaskStateType.QUEUED && !t.isSynthetic())
                .min(Comparator.comparing(Task::getCreateTime))
                .orElse(null);
        if (task == null) {
            return null;
        }
        task.setAgentGuid(agentGuid);
        task.getState().setType(TaskStateType.RUNNING);
        task.getState().setStartTime(System.currentTimeMillis());
        task.setInProgress(true);
        try {
            startTask(task);
        } catch (RuntimeException e) {
            log.errorv(e, "[{0}] Task could not start", task.getGuid());
            task.getState().setType(TaskStateType.FAILED);
            task.setInProgress(false);
            taskDAO.update(task);
            finishTask(task, false);
            throw e;
        }
        taskDAO.update(task);
        TaskDTO dto = mapper.toTaskDTO(task);
        if (task.getServiceFeature() != null) {
            dto.getSettings().setOptionalProperties(readOptionalProperties(task));
        }
        if (task.getType() == TaskType.DOWNLOAD) {
            startDownload(task);
        }
        return dto;
    }

    private void startTask(Task task) {
        if (task.getServiceFeature() == null) {
            return;
        }
        dbObjects.open(task);
        if (task.getSubtype() == TaskSubType.BACKUP) {
            objectMetadataDAO.initTask(task.getGuid());
            var container = protectedObjectService.createContainerDirectory(task, getContextGuid(task),
                    serviceService.containerNameForFeature(task.getServiceFeature().getMainFeature()));
            task.setFeatureContainerGuid(container.getPo().getGuid());
        }
    }

    public Task updateTaskProgress(String guid, ProgressRequest request) {
        Task task = getTaskByGuid(guid);
        TaskProgressDTO progress = task.getTaskProgress() != null ? task.getTaskProgress() : new TaskProgressDTO();
        if (request.getTotalSize() != null) progress.setTotalSize(request.getTotalSize());
        if (request.getTotalObjects() != null) progress.setTotalObjects(request.getTotalObjects());
        if (request.getTotalDirectories() != null) progress.setTotalDirectories(request.getTotalDirectories());
        if (request.getTotalSkippedSizes() != null) progress.setTotalSkippedSizes(request.getTotalSkippedSizes());
        if (request.getTotalSkippedObjects() != null) progress.setTotalSkippedObjects(request.getTotalSkippedObjects());
        taskDAO.update(guid, t -> t.setTaskProgress(progress));
        task.setTaskProgress(progress);
        return task;
    }

    public void validateTaskSummary(TaskStateDTO state) {
        TaskStateSummaryDTO s = state.getSummary();
        if (s == null) {
            return;
        }
        for (Long value : new Long[]{s.getTotalObjects(), s.getTotalSuccessfulObjects(), s.getTotalFailedObjects(),
                s.getTotalDirectories(), s.getTotalProcessedDirectories(), s.getTotalSkippedObjects(), s.getSize(),
                s.getBackupTransferTime(), s.getCorrect(), s.getFixed(), s.getCorrupted(), s.getFailed()}) {
            if (value != null && value < 0) {
                throw new ApiException(ErrorCode.INVALID_REQUEST, "Task summary values cannot be negative.");
            }
        }
    }

    /**
     * Applies a reported state. Error codes add up. A backup that is COMPLETED, or a task that
     * ends in any other way, is finished here; a backup that FAILED is finished by the
     * ObjectStoreTimer once nothing of it is left to store.
     */
    public Task updateTaskState(String guid, TaskStateDTO state) {
        Task task = getTaskByGuid(guid);
        if (isFinished(task)) {
            log.warnv("[{0}] State {1} ignored, task already finished", guid, state.getType());
            return task;
        }
        taskDAO.update(guid, t -> {
            if (state.getType() != null) {
                t.getState().setType(state.getType());
            }
            if (state.getErrorCodes() != null) {
                state.getErrorCodes().forEach(e -> addErrorCode(t.getState().getErrorCodes(), e));
            }
            if (state.getSummary() != null) {
                copySummary(state.getSummary(), t.getState().getSummary());
            }
        });
        task = getTaskByGuid(guid);
        TaskStateType type = task.getState().getType();
        boolean backupStillStoring = task.getSubtype() == TaskSubType.BACKUP && type == TaskStateType.FAILED;
        if (isFinished(type) && !backupStillStoring) {
            finishTask(task, type == TaskStateType.COMPLETED);
        }
        return getTaskByGuid(guid);
    }

    private static void addErrorCode(List<TaskStateErrorCode> codes, TaskStateErrorCodeDTO e) {
        long count = e.getCount() == null ? 1L : e.getCount();
        codes.stream().filter(c -> c.getCode() == e.getCode()).findFirst()
                .ifPresentOrElse(c -> c.setCount(c.getCount() + count), () -> codes.add(new TaskStateErrorCode(e.getCode(), count)));
    }

    private static void copySummary(TaskStateSummaryDTO from, eu.jaldato.cloudserver.dao.task.TaskStateSummaryDB to) {
        to.setAccount(from.getAccount());
        to.setAction(from.getAction());
        to.setPartial(from.getPartial());
        to.setTotalObjects(from.getTotalObjects());
        to.setTotalSuccessfulObjects(from.getTotalSuccessfulObjects());
        to.setTotalFailedObjects(from.getTotalFailedObjects());
        to.setTotalDirectories(from.getTotalDirectories());
        to.setTotalProcessedDirectories(from.getTotalProcessedDirectories());
        to.setTotalSkippedObjects(from.getTotalSkippedObjects());
        to.setSize(from.getSize());
        to.setBackupTransferTime(from.getBackupTransferTime());
        to.setCorrect(from.getCorrect());
        to.setFixed(from.getFixed());
        to.setCorrupted(from.getCorrupted());
        to.setFailed(from.getFailed());
    }

    public void addErrorCode(Task task, int errorCode) {
        taskDAO.update(task.getGuid(), t -> addErrorCode(t.getState().getErrorCodes(),
                TaskStateErrorCodeDTO.builder().code(errorCode).count(1L).build()));
    }

    /**
     * Ends a task: its state becomes final, an import closes its files, and the task's databases
     * are closed when no other running task uses them.
     */
    public void finishTask(Task task, boolean success) {
        Task current = getTaskByGuid(task.getGuid());
        TaskStateType type = isFinished(current) ? current.getState().getType() : (success ? TaskStateType.COMPLETED : TaskStateType.FAILED);
        boolean usesObjectsDb = current.getServiceFeature() != null && current.getProtectedEntityGuid() != null;
        if (usesObjectsDb && current.getSubtype() == TaskSubType.BACKUP && type == TaskStateType.COMPLETED) {
            var backupSize = protectedObjectService.getBackupSize(current);
            taskDAO.update(current.getGuid(), t -> t.setBackupSize(new ArrayList<>(backupSize)));
        }
        taskDAO.update(current.getGuid(), t -> {
            t.getState().setType(type);
            t.getState().setEndTime(System.currentTimeMillis());
            t.setInProgress(false);
        });
        Task finished = getTaskByGuid(task.getGuid());
        if (finished.getType() == TaskType.IMPORT) {
            importService.finishImport(finished);
        }
        if (usesObjectsDb) {
            objectMetadataDAO.logStats(finished.getGuid());
            objectMetadataDAO.removeTask(finished.getGuid());
            previewConnectionHolder.closeImmediately(finished);
            dbObjects.close(finished);
            dbMetadata.close(finished);
        }
        log.infov("[{0}] Task finished: {1}", finished.getGuid(), finished.getState().getType());
    }

    public void incrementItemsAndTransferCounter(Task task, long transferred) {
        incrementItemsAndTransferCounter(task, 1L, transferred);
    }

    /**
     * Adds to the task's item and byte counters.
     */
    public synchronized void incrementItemsAndTransferCounter(Task task, long items, long transferred) {
        Task current = getTaskByGuid(task.getGuid());
        taskDAO.incrementItemsAndTransferCounter(task.getGuid(), current.getItemsCounter() + items, current.getTransferSize() + transferred);
    }

    public void updateLastReturnedGuidForDeleted(String taskGuid, String lastReturnedGuid) {
        taskDAO.update(taskGuid, t -> t.setLastReturnedGuidForDeleted(lastReturnedGuid));
    }

    public void convertToForceFullBackup(String guid) {
        getTaskByGuid(guid);
        taskDAO.update(guid, t -> t.setForceFullBackup(true));
    }

    public void delete(List<String> taskGuids) {
        for (String guid : taskGuids) {
            Task task = taskDAO.fetchByGuid(guid);
            if (task != null && !isFinished(task)) {
                finishTask(task, false);
            }
        }
        taskDAO.deleteById(taskGuids);
    }

    // ---- optional properties ------------------------------------------------------------------

    /**
     * Replaces the task's optional properties, or with patch changes only the given keys.
     */
    public void updateTaskOptionalProperties(Task task, List<OptionalPropertyDTO> properties, boolean patch) {
        Map<String, String> map = patch ? readOptionalPropertiesMap(task) : new LinkedHashMap<>();
        properties.forEach(p -> map.put(p.getKey(), p.getValue()));
        try {
            optionalPropertiesService.update(task, objectMapper.writeValueAsString(map));
        } catch (JsonProcessingException e) {
            throw new ApiException(ErrorCode.INVALID_REQUEST, "Invalid optional properties", e);
        }
    }

    private List<OptionalPropertyDTO> readOptionalProperties(Task task) {
        List<OptionalPropertyDTO> list = new ArrayList<>();
        readOptionalPropertiesMap(task).forEach((k, v) -> list.add(new OptionalPropertyDTO(k, v)));
        return list;
    }

    private Map<String, String> readOptionalPropertiesMap(Task task) {
        try {
            return objectMapper.readValue(optionalPropertiesService.get(task), new TypeReference<LinkedHashMap<String, String>>() {});
        } catch (JsonProcessingException e) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, "Invalid optional properties", e);
        }
    }

    // ---- synthetic tasks ----------------------------------------------------------------------

    /**
     * A task the server makes for itself (preview, purge) so that its database stays open while
     * it is used.
     */
    public void addSyntheticTask(Task task) {
        task.setSynthetic(true);
        if (task.getState() == null) {
            task.setState(new TaskState(TaskStateType.RUNNING));
        }
        taskDAO.insert(task);
    }

    public void removeSyntheticTask(Task task) {
        taskDAO.deleteById(task.getGuid());
    }

    // ---- staging space ------------------------------------------------------------------------

    public void updateStagingSpaceMonitoringTimer(Task task) {
        if (task.getStagingPath() != null && task.getMinFreeSpaceForExport() != null) {
            stagingSpaceMonitoringTimer.updateMonitoringParams(Path.of(task.getStagingPath()), task.getMinFreeSpaceForExport());
        }
    }

    public void validateStagingSpace() {
        if (!stagingSpaceMonitoringTimer.isStagingSpaceSufficient()) {
            throw new ApiException(ErrorCode.INSUFFICIENT_STAGING_SPACE, "Not enough free space in the staging area.");
        }
    }

    // ---- download -----------------------------------------------------------------------------

    /**
     * A download restores the chosen objects through the node into the staging area and packs
     * them, calendar events and contacts converted, into "<staging>/<task guid>.zip".
     */
    private void startDownload(Task task) {
        List<MetadataDTO> restored = new ArrayList<>();
        OperationWorker<MetadataDTO> worker = new OperationWorker<>("download-" + task.getGuid(),
                task.getTaskContext().getAgentQueue(),
                m -> Boolean.TRUE.equals(m.getTheEnd()),
                m -> {
                    if (Boolean.TRUE.equals(m.getTheEnd())) {
                        packDownload(task, restored);
                    } else {
                        restored.add(m);
                    }
                }).start();
        CompletableFuture.runAsync(() -> downloaderService.runDownload(task, this, protectedObjectService, mapper, worker));
    }

    private void packDownload(Task task, List<MetadataDTO> restored) {
        if (isFinished(task.getGuid())) {
            return;
        }
        Path zip = Path.of(task.getStagingPath(), task.getGuid() + ".zip");
        try (OutputStream out = Files.newOutputStream(zip); ZipOutputStream zipOut = new ZipOutputStream(out)) {
            List<String> files = new ArrayList<>();
            for (MetadataDTO m : restored) {
                Path staged = Path.of(task.getStagingPath()).resolve(protectedObjectService.storageObjectPath(task, m.getGuid(), m.getPovGuid()));
                if (m.getPovGuid() == null || !Files.isRegularFile(staged)) {
                    continue;
                }
                files.add(staged.toString());
                String converted = converterService.ProcessConvertibleFiles(task, staged.toString(), null, files, m.getGuid());
                String entry = (Objects.toString(m.getPath(), "") + "/" + m.getName()).replaceAll("^[/\\\\]+", "");
                zipOut.putNextEntry(new ZipEntry(entry + extension(converted)));
                Files.copy(Path.of(converted), zipOut);
                zipOut.closeEntry();
                taskDAO.processedObject(task.getGuid(), false, true, Files.size(Path.of(converted)));
            }
        } catch (IOException | RuntimeException e) {
            log.errorv(e, "[{0}] Download packing failed", task.getGuid());
            updateTaskState(task.getGuid(), TaskStateDTO.builder().type(TaskStateType.FAILED).build());
            return;
        }
        updateTaskState(task.getGuid(), TaskStateDTO.builder().type(TaskStateType.COMPLETED).build());
    }

    private static String extension(String path) {
        String name = Path.of(path).getFileName().toString();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot) : "";
    }
}
