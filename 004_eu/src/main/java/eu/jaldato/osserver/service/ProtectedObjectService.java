package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.LocationDAO;
import eu.jaldato.osserver.dao.ProtectedObjectDAO;
import eu.jaldato.osserver.dao.ProtectedObjectVersionDAO;
import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataState;
import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.dto.BackupDirectoryResponse;
import eu.jaldato.osserver.dto.BackupMetadataResponse;
import eu.jaldato.osserver.dto.BackupSizeDTO;
import eu.jaldato.osserver.dto.ContentRange;
import eu.jaldato.osserver.dto.DirMetadataRequest;
import eu.jaldato.osserver.dto.FileMetadataRequest;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.MetadataError;
import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.dto.ObjectMetadataStateDTO;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.dto.RestoreMetadataDTO;
import eu.jaldato.osserver.dto.TransferFinishedDTO;
import eu.jaldato.osserver.dto.UploadResult;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.enums.StorePathVariant;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.task.RuleBackupDestination;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.core.StreamingOutput;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.channels.Channels;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.apache.commons.lang3.tuple.Pair;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Protected objects of an OS agent in the entity's objects database: what the agent backs up
 * (metadata, then the data through staging to the node), what it restores and what is deleted.
 */
@ApplicationScoped
@NoArgsConstructor
@JBossLog
public class ProtectedObjectService {

    public static final String STATUS_TRANSFERRING = "TRANSFERRING";
    public static final String STATUS_STORED = "STORED";

    private static final int RESTORE_BATCH = 1000;

    private ObjectMetadataDAO objectMetadataDAO;
    private DAOManager daoManager;
    private Mapper mapper;
    private TaskDAO taskDAO;
    private TaskService taskService;
    private StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;
    private int metadataLimit;

    @Inject
    public ProtectedObjectService(ObjectMetadataDAO objectMetadataDAO, DAOManager daoManager, Mapper mapper, TaskDAO taskDAO,
                                  TaskService taskService, StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer,
                                  @ConfigProperty(name = "throttling.metadata.limit", defaultValue = "300000") int metadataLimit) {
        this.objectMetadataDAO = objectMetadataDAO;
        this.daoManager = daoManager;
        this.mapper = mapper;
        this.taskDAO = taskDAO;
        this.taskService = taskService;
        this.stagingSpaceMonitoringTimer = stagingSpaceMonitoringTimer;
        this.metadataLimit = metadataLimit;
    }

    public void checkStagingSpaceThrottling() {
        if (!stagingSpaceMonitoringTimer.isStagingSpaceSufficient()) {
            throw new ApiException(ErrorCode.STAGING_SPACE_INSUFFICIENT, "Not enough free space in the staging area");
        }
    }

    /**
     * Refuses more metadata while too many objects wait between upload and store.
     */
    public void checkMetadataThrottling(Task task) {
        if (objectMetadataDAO.size() >= metadataLimit) {
            throw new ApiException(ErrorCode.METADATA_THROTTLING, "Too many objects are waiting to be stored");
        }
    }

    public String findRootGuid(Task task) {
        ProtectedObject root = daoManager.getProtectedObjectDAO(task).findRoot();
        return root == null ? null : root.getGuid();
    }

    public String findOrCreateRootGuid(Task task) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        ProtectedObject root = poDAO.findRoot();
        if (root == null) {
            root = new ProtectedObject(UUID.randomUUID().toString(), null, "", ObjectType.DIRECTORY.name());
            poDAO.insert(root);
        }
        return root.getGuid();
    }

    // ---------------------------------------------------------------- backup

    public List<BackupDirectoryResponse> backupDirectory(Task task, List<DirMetadataRequest> requests) {
        List<BackupDirectoryResponse> responses = new ArrayList<>(requests.size());
        for (DirMetadataRequest request : requests) {
            ProtectedObject po = findOrCreate(task, parentOrRoot(task, request.getParentGuid()), request.getName(), ObjectType.DIRECTORY);
            ProtectedObjectVersion latest = daoManager.getProtectedObjectVersionDAO(task).findLatest(po.getGuid(), STATUS_STORED);
            byte[] metadata = mapper.mapToByteArray(request.getMetadata());
            if (latest == null || latest.getDeleted() != request.isDeleted()
                    || !Objects.equals(latest.getModificationTime(), mapper.mapToTimestamp(request.getModificationTime()))
                    || !java.util.Arrays.equals(latest.getMetadata(), metadata)) {
                insertVersion(task, po.getGuid(), null, request.getModificationTime(), 0L, metadata, request.isDeleted(), STATUS_STORED);
            }
            taskDAO.processedObject(task.getGuid(), ObjectType.DIRECTORY, true);
            responses.add(new BackupDirectoryResponse(po.getGuid(), request.getName()));
        }
        return responses;
    }

    /**
     * Records file metadata. A new or changed file gets a new version whose data the agent uploads
     * (transferGuid is the version guid); an unchanged file needs no transfer.
     */
    public List<BackupMetadataResponse> save(Task task, List<FileMetadataRequest> requests) {
        ProtectedObjectVersionDAO povDAO = daoManager.getProtectedObjectVersionDAO(task);
        boolean forceFull = task.getTaskOptions() != null && task.getTaskOptions().isForceFullBackup();
        List<BackupMetadataResponse> responses = new ArrayList<>(requests.size());
        for (FileMetadataRequest request : requests) {
            String parentGuid = parentOrRoot(task, request.getParentGuid());
            if (daoManager.getProtectedObjectDAO(task).findByGuid(parentGuid) == null) {
                responses.add(BackupMetadataResponse.builder()
                        .error(new MetadataError(ErrorCode.OBJECT_NOT_FOUND.getCode(), "Parent " + parentGuid + " not found"))
                        .build());
                taskDAO.processedObject(task.getGuid(), ObjectType.FILE, false);
                continue;
            }
            ProtectedObject po = findOrCreate(task, parentGuid, request.getName(), ObjectType.FILE);
            ProtectedObjectVersion latest = povDAO.findLatest(po.getGuid(), STATUS_STORED);
            byte[] metadata = mapper.mapToByteArray(request.getMetadata());
            long size = request.getSize() == null ? 0 : request.getSize();
            if (request.isDeleted()) {
                if (latest != null && !latest.getDeleted()) {
                    insertVersion(task, po.getGuid(), null, request.getModificationTime(), 0L, metadata, true, STATUS_STORED);
                }
                responses.add(BackupMetadataResponse.builder().poGuid(po.getGuid()).transferNeeded(false).build());
                continue;
            }
            if (!forceFull && latest != null && !latest.getDeleted() && latest.getPodGuid() != null && latest.getSize() == size
                    && Objects.equals(latest.getModificationTime(), mapper.mapToTimestamp(request.getModificationTime()))) {
                if (!java.util.Arrays.equals(latest.getMetadata(), metadata)) {
                    insertVersion(task, po.getGuid(), latest.getPodGuid(), request.getModificationTime(), size, metadata, false, STATUS_STORED);
                }
                taskDAO.processedObject(task.getGuid(), ObjectType.FILE, true);
                responses.add(BackupMetadataResponse.builder().poGuid(po.getGuid()).transferNeeded(false).build());
                continue;
            }
            String podGuid = UUID.randomUUID().toString();
            daoManager.getProtectedObjectDataDAO(task).insert(new ProtectedObjectData(podGuid, size, StorePathVariant.POD.name()));
            String povGuid = insertVersion(task, po.getGuid(), podGuid, request.getModificationTime(), size, metadata, false, STATUS_TRANSFERRING);
            objectMetadataDAO.insert(task, ObjectMetadataDTO.builder()
                    .povGuid(povGuid)
                    .poGuid(po.getGuid())
                    .podGuid(podGuid)
                    .objectMetadataState(new ObjectMetadataStateDTO(ObjectMetadataState.State.TRANSFERRING_DATA, 0))
                    .size(size)
                    .build());
            responses.add(BackupMetadataResponse.builder().transferGuid(povGuid).poGuid(po.getGuid()).transferNeeded(true).build());
        }
        return responses;
    }

    /**
     * Writes one chunk of an object's data to staging. Chunks must come in order: a chunk that does
     * not start where the data written so far ends is refused with the range the server expects.
     */
    public UploadResult upload(Task task, String guid, ContentRange range, byte[] data) {
        ObjectMetadataDTO om = objectMetadataDAO.fetchByGuid(task, guid);
        if (om == null || om.getObjectMetadataState().getState() != ObjectMetadataState.State.TRANSFERRING_DATA) {
            throw new ApiException(ErrorCode.OBJECT_NOT_FOUND, "No transfer " + guid);
        }
        long written = om.getObjectMetadataState().getTransferredSize();
        int length = data == null ? 0 : data.length;
        if (range.getStart() != written || range.getStart() + length > om.getSize()) {
            return new UploadResult(false, written + "-" + Math.max(written, om.getSize() - 1));
        }
        Path file = stagingFile(task, om.getPodGuid());
        try {
            Files.createDirectories(file.getParent());
            try (RandomAccessFile raf = new RandomAccessFile(file.toFile(), "rw")) {
                raf.seek(written);
                if (length > 0) {
                    raf.write(data);
                }
            }
        } catch (IOException e) {
            throw new ApiException(ErrorCode.TRANSFER_FAILED, e);
        }
        objectMetadataDAO.update(task, guid, o -> o.getObjectMetadataState().setTransferredSize(written + length));
        taskDAO.transferredSize(task.getGuid(), length);
        return new UploadResult(true, null);
    }

    public void cancelUpload(Task task, String guid) {
        ObjectMetadataDTO om = objectMetadataDAO.fetchAndRemoveByGuid(task, guid);
        if (om == null) {
            return;
        }
        removeFailedVersion(task, guid);
        taskDAO.processedObject(task.getGuid(), ObjectType.FILE, false);
    }

    /**
     * Objects whose upload is complete wait for the node to store them; an incomplete one fails.
     */
    public void transferFinished(Task task, List<TransferFinishedDTO> transfers) {
        for (TransferFinishedDTO transfer : transfers) {
            ObjectMetadataDTO om = objectMetadataDAO.fetchByGuid(task, transfer.getPovGuid());
            if (om == null) {
                continue;
            }
            Path file = stagingFile(task, om.getPodGuid());
            try {
                if (om.getSize() == 0 && !Files.exists(file)) {
                    Files.createDirectories(file.getParent());
                    Files.createFile(file);
                }
            } catch (IOException e) {
                throw new ApiException(ErrorCode.TRANSFER_FAILED, e);
            }
            if (om.getObjectMetadataState().getTransferredSize() != om.getSize()) {
                log.warnv("[{0}] Transfer {1} finished with {2} of {3} bytes", task.getGuid(), transfer.getPovGuid(),
                        om.getObjectMetadataState().getTransferredSize(), om.getSize());
                cancelUpload(task, transfer.getPovGuid());
                taskService.addErrorCode(task.getGuid(), ErrorCode.TRANSFER_FAILED);
                continue;
            }
            objectMetadataDAO.update(task, transfer.getPovGuid(), o -> o.getObjectMetadataState().setState(ObjectMetadataState.State.READY_FOR_STORE));
        }
    }

    /**
     * Records where the node stored the objects.
     */
    public void backupFiles(Task task, List<StoreFilesResultObjectMetadataDTO> results) {
        Map<String, BackupDestinationRoleType> roles = new LinkedHashMap<>();
        taskService.findRuleBackupDestinations(task).forEach(d -> roles.put(d.getBackupDestinationGuid(), d.getRoleType()));
        for (StoreFilesResultObjectMetadataDTO result : results) {
            ObjectMetadataDTO om = objectMetadataDAO.fetchAndRemoveByGuid(task, result.getPovGuid());
            if (om == null) {
                continue;
            }
            BackupDestinationRoleType role = roles.getOrDefault(result.getBackupDestinationGuid(), BackupDestinationRoleType.PRIMARY);
            StorageSession session = daoManager.getStorageSessionDAO(task).findOrCreate(new StorageSession(null,
                    result.getBackupDestinationGuid(), role == null ? null : role.name(), result.getMfSessionId(), result.getMfObjectName(),
                    null, result.getBackupEncryption(), result.getCompressionType()));
            Timestamp backupTime = result.getBackupTime() == null ? new Timestamp(System.currentTimeMillis()) : result.getBackupTime();
            daoManager.getProtectedObjectDataLocationDAO(task).insert(new ProtectedObjectDataLocation(UUID.randomUUID().toString(),
                    om.getPodGuid(), session.getGuid(), backupTime));
            daoManager.getProtectedObjectVersionDAO(task).updateStatus(om.getPovGuid(), STATUS_STORED);
            deleteQuietly(stagingFile(task, om.getPodGuid()));
            taskDAO.processedObject(task.getGuid(), ObjectType.FILE, true, om.getSize());
        }
    }

    /**
     * The node could not store the objects: they count as failed and the next backup sends them again.
     */
    public void clearFailedFiles(Task task, List<StoreFilesResultObjectMetadataDTO> results) {
        if (results == null) {
            return;
        }
        for (StoreFilesResultObjectMetadataDTO result : results) {
            if (objectMetadataDAO.fetchAndRemoveByGuid(task, result.getPovGuid()) != null) {
                removeFailedVersion(task, result.getPovGuid());
                taskDAO.processedObject(task.getGuid(), ObjectType.FILE, false);
            }
        }
        taskService.addErrorCode(task.getGuid(), ErrorCode.BACKUP_OF_SOME_OBJECTS_FAILED);
    }

    /**
     * Drops a version whose data never reached the destination, with its data and staging file.
     */
    public void removeFailedVersion(Task task, String povGuid) {
        ProtectedObjectVersionDAO povDAO = daoManager.getProtectedObjectVersionDAO(task);
        ProtectedObjectVersion pov = povDAO.findByGuid(povGuid);
        if (pov == null) {
            return;
        }
        povDAO.delete(povGuid);
        if (pov.getPodGuid() != null && !povDAO.isPodUsed(pov.getPodGuid())) {
            daoManager.getProtectedObjectDataDAO(task).delete(pov.getPodGuid());
            deleteQuietly(stagingFile(task, pov.getPodGuid()));
        }
    }

    /**
     * Stored bytes (data on the destination) and frontend bytes (the newest version of every present
     * object) per destination.
     */
    public Collection<BackupSizeDTO> getBackupSize(Task task) {
        LocationDAO locationDAO = daoManager.getLocationDAO(task);
        long frontendBytes = locationDAO.frontendBytes(STATUS_STORED);
        return locationDAO.storedBytesPerDestination().entrySet().stream()
                .map(e -> new BackupSizeDTO(e.getKey(), e.getValue(), frontendBytes))
                .toList();
    }

    // ---------------------------------------------------------------- browse and restore

    public ProtectedObjectFull findObject(Task task, String guid) {
        ProtectedObject po = daoManager.getProtectedObjectDAO(task).findByGuid(guid);
        if (po == null) {
            throw new ApiException(ErrorCode.OBJECT_NOT_FOUND, "Object " + guid + " not found");
        }
        return full(task, po, latestVersion(task, po.getGuid()), roleType(task));
    }

    public List<ProtectedObjectFull> findChildren(Task task, String parentGuid, FilterObjects filter, long offset, long limit) {
        long pageSize = limit <= 0 ? Long.MAX_VALUE : limit;
        List<ProtectedObjectFull> children = daoManager.getProtectedObjectReadTableDAO(task).findChildren(parentGuid, STATUS_STORED,
                pointInTime(task), false, null, filter, "name", false, offset * pageSize, pageSize);
        children.forEach(f -> withLocation(task, f, roleType(task)));
        return children;
    }

    public ProtectedObjectVersion findVersion(Task task, String guid) {
        ProtectedObjectVersion pov = daoManager.getProtectedObjectVersionDAO(task).findByGuid(guid);
        if (pov == null) {
            throw new ApiException(ErrorCode.OBJECT_NOT_FOUND, "Version " + guid + " not found");
        }
        return pov;
    }

    public List<ProtectedObjectVersionDetailsForUI> findAllVersionByPoGuidAndBdType(Task task, String poGuid, BackupDestinationRoleType roleType) {
        LocationDAO locationDAO = daoManager.getLocationDAO(task);
        List<ProtectedObjectVersionDetailsForUI> result = new ArrayList<>();
        for (ProtectedObjectVersion pov : daoManager.getProtectedObjectVersionDAO(task).findByPo(poGuid)) {
            if (!STATUS_STORED.equals(pov.getStatus())) {
                continue;
            }
            List<String> destinations = pov.getPodGuid() == null ? List.of()
                    : locationDAO.findLocations(pov.getPodGuid(), roleType).stream().map(p -> p.getRight().getBackupDestinationGuid()).distinct().toList();
            if (pov.getPodGuid() == null || !destinations.isEmpty()) {
                result.add(mapper.toProtectedObjectVersionDetailsForUI(pov, destinations));
            }
        }
        return result;
    }

    /**
     * The objects to restore, each once, parents before children: the objects named in the task's
     * options with everything below them, as they were at the point in time.
     */
    public List<MetadataDTO> findObjectsForRestore(Task task) {
        List<MetadataDTO> result = new ArrayList<>();
        List<String> guids = task.getTaskOptions() == null || task.getTaskOptions().getIncludeInRestore() == null
                ? List.of() : task.getTaskOptions().getIncludeInRestore();
        boolean withDeleted = task.getTaskOptions() != null && task.getTaskOptions().isDeleted();
        Set<String> added = new HashSet<>();
        for (String guid : guids) {
            ProtectedObject po = daoManager.getProtectedObjectDAO(task).findByGuid(guid);
            if (po == null) {
                taskService.addErrorCode(task.getGuid(), ErrorCode.OBJECT_NOT_FOUND);
                continue;
            }
            ProtectedObjectFull top = full(task, po, latestVersion(task, guid), roleType(task));
            if (top.getPov() == null || !withDeleted && top.getPov().getDeleted()) {
                continue;
            }
            Deque<Pair<ProtectedObjectFull, String>> queue = new ArrayDeque<>();
            queue.add(Pair.of(top, findPath(task, po)));
            while (!queue.isEmpty()) {
                Pair<ProtectedObjectFull, String> next = queue.poll();
                ProtectedObjectFull object = next.getLeft();
                if (!added.add(object.getPo().getGuid())) {
                    continue;
                }
                result.add(mapper.toMetadataDTO(object, next.getRight(), guid));
                if (ObjectType.DIRECTORY.name().equals(object.getPo().getType())) {
                    long offset = 0;
                    List<ProtectedObjectFull> page;
                    do {
                        page = daoManager.getProtectedObjectReadTableDAO(task).findChildren(object.getPo().getGuid(), STATUS_STORED,
                                pointInTime(task), withDeleted, null, null, "name", false, offset, RESTORE_BATCH);
                        for (ProtectedObjectFull child : page) {
                            withLocation(task, child, roleType(task));
                            queue.add(Pair.of(child, next.getRight() + File.separator + child.getPo().getName()));
                        }
                        offset += page.size();
                    } while (page.size() == RESTORE_BATCH);
                }
            }
        }
        return result;
    }

    /**
     * The next objects the agent may restore; waits up to a second for the first one.
     */
    public RestoreMetadataDTO nextObjects(Task task) {
        List<MetadataDTO> objects = new ArrayList<>();
        try {
            MetadataDTO first = task.getContext().getAgentQueue().poll(1, TimeUnit.SECONDS);
            if (first != null) {
                objects.add(first);
                task.getContext().getAgentQueue().drainTo(objects, RESTORE_BATCH - 1);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return new RestoreMetadataDTO(objects);
    }

    /**
     * Streams the restored data of a version from staging, from range start to range end inclusive.
     */
    public StreamingOutput download(Task task, String guid, String version, ContentRange range) {
        ProtectedObjectVersion pov = findVersion(task, version);
        if (!pov.getPoGuid().equals(guid) || pov.getPodGuid() == null) {
            throw new ApiException(ErrorCode.OBJECT_NOT_FOUND, "No data for " + guid + "/" + version);
        }
        Path file = storageObjectPath(task, pov);
        if (!Files.exists(file)) {
            throw new ApiException(ErrorCode.OBJECT_NOT_FOUND, "Data of " + version + " is not in staging");
        }
        return output -> {
            try (RandomAccessFile raf = new RandomAccessFile(file.toFile(), "r")) {
                long end = Math.min(range.getEnd(), raf.length() - 1);
                raf.seek(range.getStart());
                try (InputStream in = Channels.newInputStream(raf.getChannel())) {
                    long remaining = end - range.getStart() + 1;
                    byte[] buffer = new byte[64 * 1024];
                    while (remaining > 0) {
                        int read = in.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                        if (read < 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                        remaining -= read;
                    }
                }
            }
        };
    }

    /**
     * The agent reports an object deleted on its side: the object (and with recursive everything
     * below it) gets a deleted version.
     */
    public void delete(Task task, String guid, boolean recursive) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        ProtectedObject po = poDAO.findByGuid(guid);
        if (po == null) {
            throw new ApiException(ErrorCode.OBJECT_NOT_FOUND, "Object " + guid + " not found");
        }
        Deque<ProtectedObject> queue = new ArrayDeque<>(List.of(po));
        while (!queue.isEmpty()) {
            ProtectedObject next = queue.poll();
            ProtectedObjectVersion latest = daoManager.getProtectedObjectVersionDAO(task).findLatest(next.getGuid(), STATUS_STORED);
            if (latest != null && !latest.getDeleted()) {
                insertVersion(task, next.getGuid(), null, mapper.map(latest.getModificationTime()), 0L, latest.getMetadata(), true, STATUS_STORED);
            }
            if (recursive) {
                queue.addAll(poDAO.findChildren(next.getGuid()));
            }
        }
    }

    public String findPath(Task task, ProtectedObject po) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        Deque<String> names = new ArrayDeque<>();
        ProtectedObject current = po;
        while (current != null && current.getParentGuid() != null) {
            names.push(current.getName());
            current = poDAO.findByGuid(current.getParentGuid());
        }
        return String.join(File.separator, names);
    }

    // ---------------------------------------------------------------- deletion of stored data

    /**
     * Everything stored for the entity, as the node's delete command lists it.
     */
    public List<DeleteFilesObject> findAllStoredForDeletion(Task task) {
        return daoManager.getLocationDAO(task).findAllStored().stream()
                .map(r -> DeleteFilesObject.builder()
                        .poGuid(r.pov().getPoGuid())
                        .povGuid(r.pov().getGuid())
                        .podGuid(r.podl().getPodGuid())
                        .podlGuid(r.podl().getGuid())
                        .backupTime(r.podl().getBackupTime())
                        .storageSession(mapper.toStorageSessionDTO(r.session()))
                        .directory(false)
                        .storePathVariant(StorePathVariant.valueOf(r.pod().getStorePathVariant()))
                        .build())
                .toList();
    }

    public void removeDeletedPODLs(Task task, List<DeleteFilesObject> deletedObjects) {
        deletedObjects.forEach(o -> daoManager.getProtectedObjectDataLocationDAO(task).delete(o.getPodlGuid()));
    }

    /**
     * After a deletion: versions whose data is stored nowhere any more go, with their data.
     */
    public void cleanupAfterDeletion(Task task) {
        daoManager.getLocationDAO(task).removeUnstoredVersions();
    }

    // ---------------------------------------------------------------- staging paths

    /**
     * Path of an object below a staging directory, the way the node lays it out: PO_POV
     * "/ab/cd/ef/<rest of po>/<pov>", PO "/abc/<rest of po>", POD_LONG "/ab/cd/ef/<rest of pod>",
     * POD "/abc/<rest of pod>".
     */
    public Path storageObjectPath(StorePathVariant variant, String poGuid, String povGuid, String podGuid) {
        String s = File.separator;
        String path = switch (variant) {
            case PO_POV -> s + poGuid.substring(0, 2) + s + poGuid.substring(2, 4) + s + poGuid.substring(4, 6) + s + poGuid.substring(6) + s + povGuid;
            case PO -> s + poGuid.substring(0, 3) + s + poGuid.substring(3);
            case POD_LONG -> s + podGuid.substring(0, 2) + s + podGuid.substring(2, 4) + s + podGuid.substring(4, 6) + s + podGuid.substring(6);
            case POD -> s + podGuid.substring(0, 3) + s + podGuid.substring(3);
        };
        return Path.of(path);
    }

    public Path storageObjectPath(ProtectedObjectVersion version) {
        return storageObjectPath(StorePathVariant.POD, version.getPoGuid(), version.getGuid(), version.getPodGuid());
    }

    public Path storageObjectPath(Task task, ProtectedObjectVersion version) {
        return Path.of(task.getStagingPath() + storageObjectPath(version));
    }

    // ---------------------------------------------------------------- helpers

    private Path stagingFile(Task task, String podGuid) {
        return Path.of(task.getStagingPath() + storageObjectPath(StorePathVariant.POD, null, null, podGuid));
    }

    private String parentOrRoot(Task task, String parentGuid) {
        return parentGuid != null ? parentGuid : task.getRootGuid();
    }

    private ProtectedObject findOrCreate(Task task, String parentGuid, String name, ObjectType type) {
        ProtectedObjectDAO poDAO = daoManager.getProtectedObjectDAO(task);
        ProtectedObject po = poDAO.findChild(parentGuid, name);
        if (po == null) {
            po = new ProtectedObject(UUID.randomUUID().toString(), parentGuid, name, type.name());
            poDAO.insert(po);
        }
        return po;
    }

    private String insertVersion(Task task, String poGuid, String podGuid, Long modificationTime, long size, byte[] metadata,
                                 boolean deleted, String status) {
        String guid = UUID.randomUUID().toString();
        daoManager.getProtectedObjectVersionDAO(task).insert(new ProtectedObjectVersion(guid, poGuid, podGuid,
                new Timestamp(taskStartTime(task)), mapper.mapToTimestamp(modificationTime), size, metadata, deleted, status));
        return guid;
    }

    private static long taskStartTime(Task task) {
        return task.getState() != null && task.getState().getStartTime() > 0 ? task.getState().getStartTime() : System.currentTimeMillis();
    }

    private ProtectedObjectVersion latestVersion(Task task, String poGuid) {
        Timestamp time = pointInTime(task);
        ProtectedObjectVersionDAO povDAO = daoManager.getProtectedObjectVersionDAO(task);
        return time == null ? povDAO.findLatest(poGuid, STATUS_STORED) : povDAO.findLatestAt(poGuid, STATUS_STORED, time);
    }

    private static Timestamp pointInTime(Task task) {
        return task.getTaskOptions() == null || task.getTaskOptions().getPointInTime() == null ? null
                : new Timestamp(task.getTaskOptions().getPointInTime());
    }

    private static BackupDestinationRoleType roleType(Task task) {
        return task.getTaskOptions() == null || task.getTaskOptions().getRoleType() == null
                ? BackupDestinationRoleType.PRIMARY : task.getTaskOptions().getRoleType();
    }

    private ProtectedObjectFull full(Task task, ProtectedObject po, ProtectedObjectVersion pov, BackupDestinationRoleType roleType) {
        ProtectedObjectFull full = ProtectedObjectFull.builder().po(po).pov(pov).build();
        if (pov != null && pov.getPodGuid() != null) {
            full.setPod(daoManager.getProtectedObjectDataDAO(task).findByGuid(pov.getPodGuid()));
        }
        return withLocation(task, full, roleType);
    }

    private ProtectedObjectFull withLocation(Task task, ProtectedObjectFull full, BackupDestinationRoleType roleType) {
        if (full.getPov() != null && full.getPov().getPodGuid() != null) {
            daoManager.getLocationDAO(task).findLocations(full.getPov().getPodGuid(), roleType).stream().findFirst().ifPresent(l -> {
                full.setPodl(l.getLeft());
                full.setStorageSession(l.getRight());
            });
        }
        return full;
    }

    private static void deleteQuietly(Path file) {
        try {
            Files.deleteIfExists(file);
        } catch (IOException e) {
            log.debugv("Unable to delete {0}: {1}", file, e.getMessage());
        }
    }
}
