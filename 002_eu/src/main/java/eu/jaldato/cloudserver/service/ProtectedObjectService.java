package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.dao.ProtectedObjectDAO;
import eu.jaldato.cloudserver.dao.ProtectedObjectVersionDAO;
import eu.jaldato.cloudserver.dao.StorageSessionDAO;
import eu.jaldato.cloudserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.cloudserver.dao.task.TaskDAO;
import eu.jaldato.cloudserver.dto.DeleteTaskDataProtectorResponse;
import eu.jaldato.cloudserver.dto.DeleteTaskDataProtectorSessionDTO;
import eu.jaldato.cloudserver.dto.DeleteTaskProtectedObjectWithVersionDTO;
import eu.jaldato.cloudserver.dto.DeleteTaskResponse;
import eu.jaldato.cloudserver.dto.FileMetadataRequest;
import eu.jaldato.cloudserver.dto.FileMetadataResponseDTO;
import eu.jaldato.cloudserver.dto.MetadataDTO;
import eu.jaldato.cloudserver.dto.ObjectMetadataDTO;
import eu.jaldato.cloudserver.dto.ObjectMetadataStateDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectCountsDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectFull;
import eu.jaldato.cloudserver.dto.ProtectedObjectPatchRequest;
import eu.jaldato.cloudserver.dto.UploadResult;
import eu.jaldato.cloudserver.enums.ErrorCode;
import eu.jaldato.cloudserver.enums.FilterObjects;
import eu.jaldato.cloudserver.enums.ObjectState;
import eu.jaldato.cloudserver.enums.ProtectedObjectType;
import eu.jaldato.cloudserver.enums.VerificationStatus;
import eu.jaldato.cloudserver.exception.ApiException;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.cloudserver.websocket.commands.restorefiles.RestoreFilesCommand;
import eu.jaldato.cloudserver.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

/**
 * The catalogue of a task's protected entity: directories and file versions the agent backs up,
 * the versions the node stores and restores, and what retention and delete tasks remove.
 */
@JBossLog
@ApplicationScoped
@NoArgsConstructor
public class ProtectedObjectService {

    private static final int DELETE_BATCH_SIZE = 1000;
    private static final long MAX_PAGE = 99999999L;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private UnprotectedObjectService unprotectedObjectService;
    private TaskService taskService;
    private TaskDAO taskDAO;
    private DAOManager daoManager;
    private ObjectMetadataDAO objectMetadataDAO;
    private Mapper mapper;

    @Inject
    public ProtectedObjectService(UnprotectedObjectService unprotectedObjectService, TaskService taskService, TaskDAO taskDAO,
                                  DAOManager daoManager, ObjectMetadataDAO objectMetadataDAO, Mapper mapper) {
        this.unprotectedObjectService = unprotectedObjectService;
        this.taskService = taskService;
        this.taskDAO = taskDAO;
        this.daoManager = daoManager;
        this.objectMetadataDAO = objectMetadataDAO;
        this.mapper = mapper;
    }

    private ProtectedObjectDAO poDAO(Task task) {
        return daoManager.getDAO(task, ProtectedObjectDAO.class);
    }

    private ProtectedObjectVersionDAO povDAO(Task task) {
        return daoManager.getDAO(task, ProtectedObjectVersionDAO.class);
    }

    private static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    // ---- backup -------------------------------------------------------------------------------

    /**
     * Adds a directory, or returns the one the parent already has under the same external id (or
     * name). An existing directory gets a new version only when its name changed.
     */
    public ProtectedObjectFull addDirectory(Task task, ProtectedObjectFull protectedObject) {
        ProtectedObjectDAO dao = poDAO(task);
        ProtectedObject po = protectedObject.getPo();
        ProtectedObjectVersion pov = protectedObject.getPov();
        String key = po.getExternalSourceId() != null ? po.getExternalSourceId() : pov.getName();
        ProtectedObject existing = dao.findChildByExternalSourceId(po.getParentGuid(), key);
        if (existing != null) {
            ProtectedObjectFull current = dao.findByIdWithLastVersion(existing.getGuid());
            if (current != null && !Boolean.TRUE.equals(current.getPov().getDeleted())
                    && java.util.Objects.equals(current.getPov().getName(), pov.getName())) {
                taskDAO.processedObject(task.getGuid(), true, true);
                return current;
            }
            po = existing;
        } else {
            po.setGuid(UUID.randomUUID().toString());
            po.setExternalSourceId(key);
            dao.insert(po);
        }
        addVersion(task, po, pov);
        taskDAO.processedObject(task.getGuid(), true, true);
        return new ProtectedObjectFull(po, pov, null);
    }

    private void addVersion(Task task, ProtectedObject po, ProtectedObjectVersion pov) {
        pov.setGuid(UUID.randomUUID().toString());
        pov.setProtectedObjectGuid(po.getGuid());
        pov.setBackupTime(now());
        if (pov.getDeleted() == null) {
            pov.setDeleted(false);
        }
        if (pov.getCloudVersion() == null) {
            pov.setCloudVersion(0);
        }
        if (pov.getEncryption() == null) {
            pov.setEncryption(0);
        }
        povDAO(task).insert(pov);
        po.setLastVersionGuid(pov.getGuid());
        poDAO(task).update(po);
    }

    /**
     * Makes the root object (guid = the protected entity) and the feature's container directory
     * under it, if they are missing; returns the container.
     */
    public ProtectedObjectFull createContainerDirectory(Task task, String parentGuid, String nameOfContainer) {
        ProtectedObjectDAO dao = poDAO(task);
        if (dao.findById(parentGuid) == null) {
            ProtectedObject root = new ProtectedObject(parentGuid, ProtectedObjectType.ROOT, null, null, null, parentGuid);
            dao.insert(root);
            ProtectedObjectVersion rootVersion = new ProtectedObjectVersion();
            rootVersion.setName("");
            addVersion(task, root, rootVersion);
        }
        ProtectedObject container = dao.findChildByExternalSourceId(parentGuid, nameOfContainer);
        if (container != null) {
            return dao.findByIdWithLastVersion(container.getGuid());
        }
        container = new ProtectedObject(UUID.randomUUID().toString(), ProtectedObjectType.DIRECTORY, null, parentGuid, null, nameOfContainer);
        dao.insert(container);
        ProtectedObjectVersion version = new ProtectedObjectVersion();
        version.setName(nameOfContainer);
        addVersion(task, container, version);
        return new ProtectedObjectFull(container, version, null);
    }

    /**
     * Registers a new version of each file; the agent then writes its data to the staging area
     * and reports it ready (upload).
     */
    public List<FileMetadataResponseDTO> save(Task task, List<FileMetadataRequest> files) {
        ProtectedObjectDAO dao = poDAO(task);
        List<FileMetadataResponseDTO> result = new ArrayList<>();
        for (FileMetadataRequest file : files) {
            ProtectedObject po = dao.findChildByExternalSourceId(file.getParentGuid(), file.getExternalSourceId());
            boolean newPo = po == null;
            String poGuid = newPo ? UUID.randomUUID().toString() : po.getGuid();
            String povGuid = UUID.randomUUID().toString();
            objectMetadataDAO.insert(task, ObjectMetadataDTO.builder()
                    .povGuid(povGuid)
                    .poGuid(poGuid)
                    .externalSourceId(file.getExternalSourceId())
                    .newPo(newPo)
                    .objectMetadataState(ObjectMetadataStateDTO.builder().state(ObjectState.TRANSFERRING_DATA).build())
                    .name(file.getName())
                    .type(file.getType() != null ? file.getType() : ProtectedObjectType.FILE)
                    .parentGuid(file.getParentGuid())
                    .modificationTime(mapper.mapTimestamp(file.getModificationTime()))
                    .size(file.getSize())
                    .metadata(mapper.mapToByteArray(file.getMetadata()))
                    .quickXorHash(file.getQuickXorHash())
                    .cloudVersion(file.getCloudVersion())
                    .build());
            result.add(new FileMetadataResponseDTO(povGuid, poGuid, file.getExternalSourceId()));
        }
        return result;
    }

    /**
     * Versions whose data is in the staging area become ready to store; the others are dropped
     * and counted as failed.
     */
    public UploadResult upload(Task task, Map<String, Boolean> filesWithAvailability) {
        List<String> ready = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        filesWithAvailability.forEach((povGuid, available) -> {
            if (Boolean.TRUE.equals(available)) {
                objectMetadataDAO.update(task.getGuid(), povGuid, om -> {
                    if (om.getObjectMetadataState().getState() != ObjectState.TRANSFERRING_DATA) {
                        throw new ApiException(ErrorCode.INVALID_OBJECT_STATE, "Object in inappropriate state: " + om.getObjectMetadataState().getState());
                    }
                    om.getObjectMetadataState().setState(ObjectState.READY_FOR_STORE);
                });
                ready.add(povGuid);
            } else {
                objectMetadataDAO.delete(task.getGuid(), povGuid);
                taskDAO.processedObject(task.getGuid(), false, false);
                failed.add(povGuid);
            }
        });
        return new UploadResult(ready, failed);
    }

    /**
     * Records the versions the node stored: the object (if new), the version and its storage
     * session; the object's last version becomes the stored one.
     */
    public void backupFiles(Task task, List<StoreFilesResultObjectMetadataDTO> storedObjects) {
        ProtectedObjectDAO dao = poDAO(task);
        StorageSessionDAO ssDAO = daoManager.getDAO(task, StorageSessionDAO.class);
        for (StoreFilesResultObjectMetadataDTO stored : storedObjects) {
            ObjectMetadataDTO om = objectMetadataDAO.fetchByGuid(task.getGuid(), stored.getPovGuid());
            if (om == null) {
                continue;
            }
            StorageSession ss = ssDAO.fetchByAll(stored.getBackupDestinationGuid(), stored.getMfSessionId(),
                    stored.getMfObjectName(), stored.getCompressionType());
            if (ss == null) {
                ss = new StorageSession(UUID.randomUUID().toString(), stored.getMfSessionId(), null,
                        stored.getBackupDestinationGuid(), null, stored.getMfObjectName(), stored.getCompressionType());
                ssDAO.insert(ss);
            }
            ProtectedObject po = om.isNewPo() ? null : dao.findById(om.getPoGuid());
            if (po == null) {
                po = new ProtectedObject(om.getPoGuid(), om.getType(), null, om.getParentGuid(), null, om.getExternalSourceId());
                dao.insert(po);
            }
            ProtectedObjectVersion pov = new ProtectedObjectVersion(om.getPovGuid(), po.getGuid(), ss.getGuid(), om.getName(),
                    om.getSize(), false, stored.getBackupTime() != null ? stored.getBackupTime() : now(),
                    om.getModificationTime(), om.getQuickXorHash(), om.getMetadata(), null, om.getCloudVersion(),
                    stored.getBackupEncryption());
            povDAO(task).insert(pov);
            po.setLastVersionGuid(pov.getGuid());
            dao.update(po);
            objectMetadataDAO.delete(task.getGuid(), om.getPovGuid());
            taskDAO.processedObject(task.getGuid(), false, true, om.getSize());
        }
    }

    /**
     * Drops versions the node could not store and counts them as failed.
     */
    public void clearFailedFiles(Task task, List<String> povGuids) {
        for (String povGuid : povGuids) {
            objectMetadataDAO.delete(task.getGuid(), povGuid);
            taskDAO.processedObject(task.getGuid(), false, false);
        }
    }

    // ---- reading ------------------------------------------------------------------------------

    public ProtectedObjectFull getByGuid(Task task, String guid) {
        return getByGuid(task, guid, null);
    }

    public ProtectedObjectFull getByGuid(Task task, String guid, Timestamp time) {
        ProtectedObjectFull pof = poDAO(task).findByIdAtTime(guid, time);
        if (pof == null) {
            throw new ApiException(ErrorCode.NOT_FOUND, "Protected object not found: " + guid);
        }
        return pof;
    }

    public List<ProtectedObjectFull> getByExternalSourceId(Task task, String externalSourceId) {
        return poDAO(task).findByExternalSourceId(externalSourceId);
    }

    public List<ProtectedObjectFull> listChildren(Task task, String guid, Timestamp from, Timestamp to, Boolean deleted,
                                                  FilterObjects filterObjects, long pageNumber, long pageSize) {
        return poDAO(task).findChildren(guid, to, deleted, filterObjects, pageNumber * pageSize, pageSize);
    }

    public Map<ProtectedObjectFull, List<ProtectedObjectVersion>> listChildrenWithVersions(Task task, String guid, Timestamp from,
            Timestamp to, Boolean orderAsc, FilterObjects filterObjects, long pageNumber, long pageSize) {
        return poDAO(task).findChildrenWithVersions(guid, filterObjects, pageNumber * pageSize, pageSize);
    }

    public List<ProtectedObjectFull> getEventOccurrence(Task task, String guid) {
        return poDAO(task).findChildren(guid, null, false, null, 0, MAX_PAGE);
    }

    public ProtectedObjectCountsDTO countRecursive(Task task, String guid) {
        ProtectedObjectDAO dao = poDAO(task);
        ProtectedObjectCountsDTO counts = new ProtectedObjectCountsDTO();
        List<String> parents = new ArrayList<>(List.of(guid));
        while (!parents.isEmpty()) {
            String parent = parents.remove(parents.size() - 1);
            for (ProtectedObjectFull child : dao.findChildren(parent, null, false, null, 0, MAX_PAGE)) {
                if (child.getPo().getType().isDirectory()) {
                    counts.setDirectories(counts.getDirectories() + 1);
                    parents.add(child.getPo().getGuid());
                } else {
                    counts.setFiles(counts.getFiles() + 1);
                }
            }
        }
        return counts;
    }

    /**
     * The path of the directory the object lies in, from the feature container down, e.g.
     * "/Inbox/Projects".
     */
    public String getOriginalObjectDirectoryPath(Task task, ProtectedObjectFull object) {
        ProtectedObjectDAO dao = poDAO(task);
        List<String> names = new ArrayList<>();
        String parentGuid = object.getPo().getParentGuid();
        while (parentGuid != null) {
            ProtectedObjectFull parent = dao.findByIdWithLastVersion(parentGuid);
            ProtectedObject grandParent = parent == null || parent.getPo().getParentGuid() == null
                    ? null : dao.findById(parent.getPo().getParentGuid());
            if (grandParent == null || grandParent.getType() == ProtectedObjectType.ROOT) {
                break;
            }
            names.add(0, parent.getPov().getName());
            parentGuid = parent.getPo().getParentGuid();
        }
        return "/" + String.join("/", names);
    }

    public ProtectedObject getRootDirectory(Task task, String guid) {
        ProtectedObject root = poDAO(task).findById(guid);
        if (root == null) {
            root = poDAO(task).findRoot();
        }
        if (root == null) {
            throw new ApiException(ErrorCode.EMPTY_DATABASE, "Nothing is backed up for " + guid);
        }
        return root;
    }

    public List<ProtectedObjectFull> findChildrenForRestore(Task task, String parentGuid, Timestamp time) {
        return poDAO(task).findChildren(parentGuid, time, false, null, 0, MAX_PAGE);
    }

    public List<ProtectedObjectFull> findObjectsForRestore(Task task, List<String> protectedObjects, Timestamp time) {
        return poDAO(task).findByIds(protectedObjects, time).stream()
                .filter(p -> !Boolean.TRUE.equals(p.getPov().getDeleted()))
                .collect(Collectors.toList());
    }

    /**
     * Puts the stored session id and object name into the node's wire fields.
     */
    public void mapSessionToMfSession(MetadataDTO metadata) {
        if (metadata.getStorageSession() != null) {
            metadata.getStorageSession().setMfSessionId(metadata.getStorageSession().getSessionId());
            metadata.getStorageSession().setMfObjectName(metadata.getStorageSession().getObjectName());
        }
    }

    /**
     * Where a version lies below its backup destination: "poGuid/povGuid".
     */
    public Path storageObjectPath(Task task, String guid, String versionGuid) {
        return Path.of(guid, versionGuid);
    }

    // ---- restore ------------------------------------------------------------------------------

    /**
     * Asks the node to restore the versions into the staging area; the node's answer ends the
     * async job (RestoreFilesCommandCloudResult).
     */
    public void restore(Task task, List<String> povGuids, String asyncJobGuid) {
        List<ProtectedObjectFull> objects = povDAO(task).fetchListWithProtectedObjectAndSession(povGuids);
        List<MetadataDTO> metadata = new ArrayList<>();
        Map<String, Integer> cloudVersions = new HashMap<>();
        for (ProtectedObjectFull object : objects) {
            MetadataDTO dto = mapper.toMetadataDTO(object, getOriginalObjectDirectoryPath(task, object));
            mapSessionToMfSession(dto);
            metadata.add(dto);
            cloudVersions.put(object.getPov().getGuid(), object.getPov().getCloudVersion());
        }
        WebsocketServerEndpoint.sendCommand(new RestoreFilesCommand(task.getGuid(), task.getSbrTaskGuid(), metadata, cloudVersions, asyncJobGuid));
    }

    /**
     * The agent has written the restored objects back to the service.
     */
    public void transferFinished(Task task, List<String> poGuids) {
        ProtectedObjectDAO dao = poDAO(task);
        for (String poGuid : poGuids) {
            ProtectedObjectFull pof = dao.findByIdWithLastVersion(poGuid);
            boolean directory = pof != null && pof.getPo().getType().isDirectory();
            taskDAO.processedObject(task.getGuid(), directory, pof != null, pof == null ? 0 : nullToZero(pof.getPov().getFileSize()));
        }
    }

    private static long nullToZero(Long value) {
        return value == null ? 0L : value;
    }

    // ---- changes ------------------------------------------------------------------------------

    /**
     * Marks the object deleted from the source: it gets a new version with deleted set and no
     * stored data, so a point in time before now still shows it. With hardDelete its whole subtree
     * is marked.
     */
    public void delete(Task task, String guid, Long itemsToBackupId, boolean hardDelete) {
        ProtectedObjectDAO dao = poDAO(task);
        ProtectedObjectFull pof = getByGuid(task, guid);
        if (!Boolean.TRUE.equals(pof.getPov().getDeleted())) {
            ProtectedObjectVersion deleted = new ProtectedObjectVersion(pof.getPov());
            deleted.setDeleted(true);
            deleted.setStorageSessionGuid(null);
            deleted.setFileSize(0L);
            addVersion(task, pof.getPo(), deleted);
        }
        if (hardDelete) {
            for (String child : dao.findChildGuids(guid)) {
                delete(task, child, itemsToBackupId, true);
            }
        }
    }

    public void deleteByExternalSourceId(Task task, String externalSourceId, Long lastModified) {
        for (ProtectedObjectFull pof : getByExternalSourceId(task, externalSourceId)) {
            Timestamp modified = pof.getPov().getModificationTime();
            if (lastModified == null || modified == null || modified.getTime() <= lastModified) {
                delete(task, pof.getPo().getGuid(), null, true);
            }
        }
    }

    public ProtectedObjectFull patch(Task task, String guid, ProtectedObjectPatchRequest patchRequest) {
        ProtectedObjectFull pof = getByGuid(task, guid);
        if (patchRequest.getExternalSourceId() != null) {
            pof.getPo().setExternalSourceId(patchRequest.getExternalSourceId());
            poDAO(task).update(pof.getPo());
        }
        ProtectedObjectVersion pov = pof.getPov();
        if (patchRequest.getName() != null) {
            pov.setName(patchRequest.getName());
        }
        if (patchRequest.getModificationTime() != null) {
            pov.setModificationTime(mapper.mapTimestamp(patchRequest.getModificationTime()));
        }
        if (patchRequest.getMetadata() != null) {
            pov.setMetadata(mapper.mapToByteArray(patchRequest.getMetadata()));
        }
        povDAO(task).update(pov);
        return pof;
    }

    public void move(Task task, String guid, String destination) {
        ProtectedObjectFull pof = getByGuid(task, guid);
        getByGuid(task, destination);
        pof.getPo().setParentGuid(destination);
        poDAO(task).update(pof.getPo());
    }

    public void updateDataVerificationStatus(Task task, String guid, VerificationStatus verificationStatus) {
        getByGuid(task, guid);
        poDAO(task).setVerificationStatus(guid, verificationStatus == null ? null : verificationStatus.name());
    }

    // ---- previews -----------------------------------------------------------------------------

    public void putPreview(Task task, String attachmentId, String data) {
        getByGuid(task, attachmentId);
        poDAO(task).putPreview(attachmentId, data);
    }

    public void putPreviewByExternalSourceId(Task task, String externalSourceId, String preview) {
        getByExternalSourceId(task, externalSourceId).forEach(p -> poDAO(task).putPreview(p.getPo().getGuid(), preview));
    }

    public String getPreview(Task task, String guid) {
        return poDAO(task).findPreview(guid);
    }

    /**
     * The preview as bytes: decoded when it was sent in Base64, else its UTF-8 text.
     */
    public byte[] getPreviewData(Task task, String guid) {
        String preview = getPreview(task, guid);
        if (preview == null) {
            throw new ApiException(ErrorCode.NOT_FOUND, "No preview for " + guid);
        }
        try {
            return Base64.getDecoder().decode(preview.trim());
        } catch (IllegalArgumentException e) {
            return preview.getBytes(StandardCharsets.UTF_8);
        }
    }

    // ---- retention and delete tasks -----------------------------------------------------------

    /**
     * Removes the versions the node deleted; an object left without versions goes too, and an
     * object whose last version went points to its newest remaining one.
     */
    public void processDeleteTaskBatch(Task task, List<DeleteTaskProtectedObjectWithVersionDTO> dtoList) {
        if (dtoList == null || dtoList.isEmpty()) {
            return;
        }
        povDAO(task).forceDeleteById(dtoList.stream().map(DeleteTaskProtectedObjectWithVersionDTO::getPovGuid).toList());
        dtoList.stream().map(DeleteTaskProtectedObjectWithVersionDTO::getPoGuid).distinct().forEach(po -> repairLastVersion(task, po));
        dtoList.forEach(d -> taskDAO.processedObject(task.getGuid(), false, true));
    }

    private void repairLastVersion(Task task, String poGuid) {
        ProtectedObjectDAO dao = poDAO(task);
        ProtectedObject po = dao.findById(poGuid);
        if (po == null) {
            return;
        }
        List<ProtectedObjectVersion> versions = dao.findVersions(poGuid);
        if (versions.isEmpty()) {
            dao.deleteWithVersions(poGuid);
        } else {
            po.setLastVersionGuid(versions.get(versions.size() - 1).getGuid());
            dao.update(po);
        }
    }

    public DeleteTaskResponse getDeleteTaskNextBatch(Task task) {
        List<ProtectedObjectVersion> batch = povDAO(task).getDeleteTaskNextBatch(DELETE_BATCH_SIZE, currentTask(task).getLastReturnedGuidForDeleted());
        return toDeleteTaskResponse(task, batch);
    }

    public DeleteTaskResponse getRetentionTaskNextBatch(Task task) {
        String last = currentTask(task).getLastReturnedGuidForDeleted();
        List<ProtectedObjectVersion> batch = retentionCandidates(task).stream()
                .filter(v -> last == null || v.getGuid().compareTo(last) > 0)
                .limit(DELETE_BATCH_SIZE)
                .toList();
        return toDeleteTaskResponse(task, batch);
    }

    private Task currentTask(Task task) {
        return taskService.getTaskByGuid(task.getGuid());
    }

    private DeleteTaskResponse toDeleteTaskResponse(Task task, List<ProtectedObjectVersion> batch) {
        StorageSessionDAO ssDAO = daoManager.getDAO(task, StorageSessionDAO.class);
        List<DeleteTaskProtectedObjectWithVersionDTO> list = batch.stream()
                .map(v -> new DeleteTaskProtectedObjectWithVersionDTO(v.getProtectedObjectGuid(), v.getGuid(),
                        v.getStorageSessionGuid() == null ? null : ssDAO.findBackupDestinationGuidByGuid(v.getStorageSessionGuid())))
                .toList();
        if (!list.isEmpty()) {
            taskService.updateLastReturnedGuidForDeleted(task.getGuid(), list.get(list.size() - 1).getPovGuid());
        }
        return new DeleteTaskResponse(list, task.getProtectedEntityType(), task.getProtectedEntityGuid());
    }

    /**
     * Stored versions that the task's retention lets go: all but the newest retentionKeepLastN
     * versions of each object that are also older than retentionKeepNewerThan days. Sorted by
     * guid.
     */
    List<ProtectedObjectVersion> retentionCandidates(Task task) {
        int keepLast = task.getRetentionKeepLastN() == null ? Integer.MAX_VALUE : task.getRetentionKeepLastN();
        long newerThanDays = task.getRetentionKeepNewerThan() == null ? 0L : task.getRetentionKeepNewerThan();
        long limit = System.currentTimeMillis() - newerThanDays * DAY_MILLIS;
        Map<String, List<ProtectedObjectVersion>> byObject = new LinkedHashMap<>();
        povDAO(task).getDeleteTaskNextBatch(Integer.MAX_VALUE, null)
                .forEach(v -> byObject.computeIfAbsent(v.getProtectedObjectGuid(), k -> new ArrayList<>()).add(v));
        List<ProtectedObjectVersion> candidates = new ArrayList<>();
        for (List<ProtectedObjectVersion> versions : byObject.values()) {
            versions.sort((a, b) -> b.getBackupTime().compareTo(a.getBackupTime()));
            for (int i = keepLast; i < versions.size(); i++) {
                ProtectedObjectVersion v = versions.get(i);
                if (v.getStorageSessionGuid() != null && v.getBackupTime().getTime() < limit) {
                    candidates.add(v);
                }
            }
        }
        candidates.sort((a, b) -> a.getGuid().compareTo(b.getGuid()));
        return candidates;
    }

    public void processDeleteTaskDataProtectorBatch(Task task, DeleteTaskDataProtectorSessionDTO dto) {
        if (dto == null || dto.getSessionGuid() == null) {
            return;
        }
        List<ProtectedObjectFull> versions = povDAO(task).fetchListWithProtectedObject(dto);
        processDeleteTaskBatch(task, versions.stream()
                .map(v -> new DeleteTaskProtectedObjectWithVersionDTO(v.getPo().getGuid(), v.getPov().getGuid(), dto.getBackupDestinationGuid()))
                .toList());
        daoManager.getDAO(task, StorageSessionDAO.class).deleteById(dto.getSessionGuid());
    }

    public DeleteTaskDataProtectorResponse getDeleteTaskDataProtectorNextSession(Task task) {
        return new DeleteTaskDataProtectorResponse(povDAO(task).getDeleteTaskDataProtectorNextSession(),
                task.getProtectedEntityType(), task.getProtectedEntityGuid());
    }

    /**
     * The first storage session all of whose versions retention lets go.
     */
    public DeleteTaskDataProtectorResponse getRetentionTaskNextBatchForDataProtector(Task task) {
        List<ProtectedObjectVersion> candidates = retentionCandidates(task);
        Map<String, Long> candidatesPerSession = candidates.stream()
                .collect(Collectors.groupingBy(ProtectedObjectVersion::getStorageSessionGuid, LinkedHashMap::new, Collectors.counting()));
        Map<String, Long> allPerSession = povDAO(task).getDeleteTaskNextBatch(Integer.MAX_VALUE, null).stream()
                .filter(v -> v.getStorageSessionGuid() != null)
                .collect(Collectors.groupingBy(ProtectedObjectVersion::getStorageSessionGuid, Collectors.counting()));
        StorageSessionDAO ssDAO = daoManager.getDAO(task, StorageSessionDAO.class);
        DeleteTaskDataProtectorSessionDTO session = candidatesPerSession.entrySet().stream()
                .filter(e -> e.getValue().equals(allPerSession.get(e.getKey())))
                .map(e -> ssDAO.findAll().stream().filter(s -> s.getGuid().equals(e.getKey())).findFirst().orElse(null))
                .filter(java.util.Objects::nonNull)
                .map(s -> new DeleteTaskDataProtectorSessionDTO(s.getGuid(), s.getSessionId(), s.getBackupPath(),
                        s.getBackupDestinationGuid(), s.getMountPoint()))
                .findFirst().orElse(null);
        return new DeleteTaskDataProtectorResponse(session, task.getProtectedEntityType(), task.getProtectedEntityGuid());
    }

    public Collection<eu.jaldato.cloudserver.dto.BackupSizeDTO> getBackupSize(Task task) {
        return povDAO(task).getBackupSize();
    }
}
