package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.db.DBObjects;
import eu.jaldato.cloudserver.db.DBPreviewConnectionHolder;
import eu.jaldato.cloudserver.dto.BackupSizeDTO;
import eu.jaldato.cloudserver.dto.DeleteTaskProtectedObjectWithVersionDTO;
import eu.jaldato.cloudserver.dto.MetadataDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.cloudserver.dto.ProtectedObjectFull;
import eu.jaldato.cloudserver.dto.ResultWithPagination;
import eu.jaldato.cloudserver.dto.StorageUsage;
import eu.jaldato.cloudserver.enums.FilterObjects;
import eu.jaldato.cloudserver.enums.ResultError;
import eu.jaldato.cloudserver.enums.TaskStateType;
import eu.jaldato.cloudserver.enums.ServiceFeature;
import eu.jaldato.cloudserver.enums.TaskType;
import eu.jaldato.cloudserver.enums.VPProtectedEntityType;
import eu.jaldato.cloudserver.exception.ApiException;
import eu.jaldato.cloudserver.exception.WebsocketException;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.helper.Messages;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.task.TaskState;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;
import eu.jaldato.cloudserver.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.cloudserver.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;
import eu.jaldato.cloudserver.websocket.commands.util.EntityContext;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

/**
 * What the server does with the node's websocket commands: store and restore results, deleted
 * files, and answers to the requests the server waits for (sendCommandAwait).
 */
@JBossLog
@ApplicationScoped
@NoArgsConstructor
public class WebsocketService {

    private static final long AWAIT_SECONDS = 60;

    @Getter
    private TaskService taskService;
    private ProtectedObjectService protectedObjectService;
    @Getter
    private DBObjects dbObjects;
    @Getter
    private DBPreviewConnectionHolder dbPreviewConnectionHolder;
    private Mapper mapper;

    private final Map<String, CompletableFuture<WebsocketCommand>> pending = new ConcurrentHashMap<>();

    @Inject
    public WebsocketService(TaskService taskService, ProtectedObjectService protectedObjectService, DBObjects dbObjects,
                            DBPreviewConnectionHolder dbPreviewConnectionHolder, Mapper mapper) {
        this.taskService = taskService;
        this.protectedObjectService = protectedObjectService;
        this.dbObjects = dbObjects;
        this.dbPreviewConnectionHolder = dbPreviewConnectionHolder;
        this.mapper = mapper;
    }

    // ---- request and response -----------------------------------------------------------------

    public void registerCommand(WebsocketCommand command) {
        pending.put(command.getCommandId(), new CompletableFuture<>());
    }

    /**
     * Takes a command as the answer to a pending request with the same command id.
     */
    public boolean registerResponse(WebsocketCommand command) {
        CompletableFuture<WebsocketCommand> future = command.getCommandId() == null ? null : pending.get(command.getCommandId());
        if (future == null || future.isDone()) {
            return false;
        }
        return future.complete(command);
    }

    public void awaitCommand(WebsocketCommand command) {
        CompletableFuture<WebsocketCommand> future = pending.get(command.getCommandId());
        if (future == null) {
            throw new WebsocketException("Command not registered: " + command.getCommandId());
        }
        try {
            future.get(AWAIT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new WebsocketException(e);
        } catch (ExecutionException | TimeoutException e) {
            throw new WebsocketException("No answer from the node to " + command.getCommandType());
        }
    }

    public WebsocketCommand consumeCommandResponse(WebsocketCommand command) {
        CompletableFuture<WebsocketCommand> future = pending.remove(command.getCommandId());
        return future == null ? null : future.getNow(null);
    }

    public void commandCleanup(WebsocketCommand command) {
        pending.remove(command.getCommandId());
    }

    // ---- results ------------------------------------------------------------------------------

    public void storeFilesResult(String id, List<StoreFilesResultObjectMetadataDTO> files, ResultError error) {
        Task task = findTask(id);
        if (task == null || files == null) {
            return;
        }
        if (error == ResultError.NO_ERROR) {
            protectedObjectService.backupFiles(task, files);
        } else {
            protectedObjectService.clearFailedFiles(task, files.stream().map(StoreFilesResultObjectMetadataDTO::getPovGuid).toList());
            taskService.addErrorCode(task, Messages.BACKUP_OR_RESTORE_OF_SOME_OBJECTS_ARE_FAILED);
        }
    }

    /**
     * A download waits for the restored objects on its node queue; a failed restore puts an empty
     * answer there for each object.
     */
    public void restoreFilesResult(String id, List<MetadataDTO> files, ResultError error) {
        Task task = findTask(id);
        if (task == null || files == null) {
            return;
        }
        if (error != ResultError.NO_ERROR && task.getType() != TaskType.DOWNLOAD) {
            taskService.addErrorCode(task, Messages.BACKUP_OR_RESTORE_OF_SOME_OBJECTS_ARE_FAILED);
        }
        if (task.getType() == TaskType.DOWNLOAD && task.getTaskContext() != null) {
            files.forEach(f -> task.getTaskContext().getNodeQueue().add(error == ResultError.NO_ERROR ? f : MetadataDTO.empty()));
        }
    }

    public void deletedFilesProcess(String id, List<DeleteFilesObject> files, boolean success, ResultError error) {
        Task task = findTask(id);
        if (task == null || files == null) {
            return;
        }
        if (error != ResultError.NO_ERROR) {
            taskService.addErrorCode(task, Messages.BACKUP_OR_RESTORE_OF_SOME_OBJECTS_ARE_FAILED);
            return;
        }
        protectedObjectService.processDeleteTaskBatch(task, files.stream()
                .filter(f -> !f.isDirectory())
                .map(f -> new DeleteTaskProtectedObjectWithVersionDTO(f.getPoGuid(), f.getPovGuid(),
                        f.getStorageSession() == null ? null : f.getStorageSession().getBackupDestinationGuid()))
                .toList());
    }

    private Task findTask(String id) {
        try {
            return taskService.getTaskByGuid(id);
        } catch (ApiException e) {
            log.warnv("Result for unknown task {0} ignored", id);
            return null;
        }
    }

    // ---- browsing (the management server's view of a backup) ---------------------------------

    /**
     * One page of the children of parent at the point in time createdTo (now if null), filtered by
     * name (contained, any case) and modification time; sort is "field,asc|desc".
     */
    public ResultWithPagination getChildren(Task task, String parent, String path, String name, Timestamp createdFrom,
                                            Timestamp createdTo, Boolean deleted, Long offset, Long limit,
                                            Timestamp modifiedFrom, Timestamp modifiedTo, String sort, FilterObjects filter) {
        String[] order = sort == null ? new String[]{"name", "asc"} : sort.split(",");
        List<ProtectedObjectDetailsForUI> all = protectedObjectService.listChildren(task, parent, createdFrom, createdTo,
                        deleted, filter, 0, Long.MAX_VALUE / 2).stream()
                .filter(p -> name == null || (p.getPov().getName() != null && p.getPov().getName().toLowerCase().contains(name.toLowerCase())))
                .filter(p -> modifiedFrom == null || (p.getPov().getModificationTime() != null && !p.getPov().getModificationTime().before(modifiedFrom)))
                .filter(p -> modifiedTo == null || (p.getPov().getModificationTime() != null && !p.getPov().getModificationTime().after(modifiedTo)))
                .map(p -> toDetails(task, p))
                .sorted(comparator(order[0], order.length < 2 || !"desc".equalsIgnoreCase(order[1])))
                .toList();
        long size = limit == null || limit <= 0 ? all.size() : limit;
        long from = offset == null ? 0 : offset * size;
        return new ResultWithPagination(all.stream().skip(from).limit(size).toList(), all.size());
    }

    private static Comparator<ProtectedObjectDetailsForUI> comparator(String field, boolean asc) {
        Comparator<ProtectedObjectDetailsForUI> c = switch (field) {
            case "size" -> Comparator.comparing(ProtectedObjectDetailsForUI::getFileSize, Comparator.nullsFirst(Comparator.naturalOrder()));
            case "modificationTime" -> Comparator.comparing(ProtectedObjectDetailsForUI::getModificationTime, Comparator.nullsFirst(Comparator.naturalOrder()));
            case "backupTime" -> Comparator.comparing(ProtectedObjectDetailsForUI::getBackupTime, Comparator.nullsFirst(Comparator.naturalOrder()));
            default -> Comparator.comparing(ProtectedObjectDetailsForUI::getName, Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));
        };
        return asc ? c : c.reversed();
    }

    public ProtectedObjectDetailsForUI getFile(Task task, String fileId) {
        return toDetails(task, protectedObjectService.getByGuid(task, fileId));
    }

    public String getPreview(Task task, String fileId) {
        return protectedObjectService.getPreview(task, fileId);
    }

    /**
     * Stored bytes of the context's feature, or of all the entity's features that have a database.
     */
    public StorageUsage getStorageUsage(EntityContext entityContext) {
        List<BackupSizeDTO> sizes = new ArrayList<>();
        forEachFeature(entityContext, task -> sizes.addAll(protectedObjectService.getBackupSize(task)));
        return new StorageUsage(sizes.stream().mapToLong(BackupSizeDTO::getStoredBytes).sum(),
                sizes.stream().mapToLong(BackupSizeDTO::getFrontendBytes).sum(), sizes);
    }

    /**
     * The feature containers under the root of each feature database of the entity.
     */
    public List<ProtectedObjectDetailsForUI> getContainerFolderForFeatures(Task task, EntityContext entityContext,
                                                                            VPProtectedEntityType type, String name) {
        List<ProtectedObjectDetailsForUI> containers = new ArrayList<>();
        forEachFeature(entityContext, t -> {
            var root = protectedObjectService.getRootDirectory(t, taskService.getContextGuid(t));
            protectedObjectService.listChildren(t, root.getGuid(), null, null, false, FilterObjects.ONLY_CONTAINERS, 0, Long.MAX_VALUE / 2)
                    .forEach(p -> containers.add(toDetails(t, p)));
        });
        return containers;
    }

    private void forEachFeature(EntityContext entityContext, Consumer<Task> action) {
        List<ServiceFeature> features = entityContext.getFeature() != null ? List.of(entityContext.getFeature().getMainFeature())
                : Arrays.stream(ServiceFeature.values()).filter(ServiceFeature::isMainFeature).toList();
        for (ServiceFeature feature : features) {
            Task task = generatePreviewTaskFromContext(entityContext);
            task.setServiceFeature(feature);
            if (entityContext.getDbDir() == null || !Files.exists(Path.of(entityContext.getDbDir(), "db",
                    String.valueOf(entityContext.getGuid()), feature.name(), "metadata.db"))) {
                continue;
            }
            taskService.addSyntheticTask(task);
            try {
                dbPreviewConnectionHolder.registerOpening(task);
                dbObjects.open(task);
                action.accept(task);
            } finally {
                taskService.removeSyntheticTask(task);
            }
        }
    }

    private ProtectedObjectDetailsForUI toDetails(Task task, ProtectedObjectFull object) {
        ProtectedObjectDetailsForUI details = new ProtectedObjectDetailsForUI();
        ProtectedObjectDTO dto = mapper.toProtectedObjectDTO(object);
        details.setGuid(dto.getGuid());
        details.setType(dto.getType());
        details.setSubType(dto.getSubType());
        details.setParentGuid(dto.getParentGuid());
        details.setExternalSourceId(dto.getExternalSourceId());
        details.setPovGuid(dto.getPovGuid());
        details.setName(dto.getName());
        details.setFileSize(dto.getFileSize());
        details.setDeleted(dto.getDeleted());
        details.setBackupTime(dto.getBackupTime());
        details.setModificationTime(dto.getModificationTime());
        details.setMetadata(dto.getMetadata());
        details.setQuickXorHash(dto.getQuickXorHash());
        details.setCloudVersion(dto.getCloudVersion());
        details.setVerificationStatus(dto.getVerificationStatus());
        details.setContainer(object.getPo().getType().isDirectory());
        details.setPath(protectedObjectService.getOriginalObjectDirectoryPath(task, object));
        return details;
    }

    /**
     * A PREVIEW task over the database of the context's entity and feature.
     */
    public Task generatePreviewTaskFromContext(EntityContext entityContext) {
        Task task = new Task();
        task.setGuid(UUID.randomUUID().toString());
        task.setType(TaskType.PREVIEW);
        task.setProtectedEntityGuid(entityContext.getGuid());
        task.setVpProtectedEntityType(entityContext.getType());
        task.setProtectedEntityType(entityContext.getMappedProtectedEntityType());
        task.setServiceFeature(entityContext.getFeature());
        task.setStagingPath(entityContext.getDbDir());
        task.setState(new TaskState(TaskStateType.RUNNING));
        task.getState().setStartTime(System.currentTimeMillis());
        task.setInProgress(true);
        return task;
    }
}
