package eu.jaldato.osserver.mapper;

import eu.jaldato.osserver.dao.task.TaskStateErrorCodeDB;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.NextTaskResponse;
import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.dto.ProtectedObjectReadTableDTO;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDTO;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.dto.StorageSessionDTO;
import eu.jaldato.osserver.dto.TaskDTO;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.enums.StorePathVariant;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The task model and its DTOs share their property names, so those copies go through the injected
 * ObjectMapper (unknown properties are skipped); the object rows are copied field by field.
 */
@ApplicationScoped
public class MapperImpl extends Mapper {

    @Override
    public Task toTask(CreateTaskRequest request) {
        if (request == null) {
            return null;
        }
        Task task = objectMapper.convertValue(request, Task.class);
        task.setType(request.getTaskType());
        return task;
    }

    @Override
    public TaskDTO toTaskDTO(Task task) {
        if (task == null) {
            return null;
        }
        TaskDTO dto = objectMapper.convertValue(task, TaskDTO.class);
        if (dto.getState() != null) {
            mapErrorCodesToMessage(dto.getState().getErrorCodes());
        }
        return dto;
    }

    @Override
    public NextTaskResponse toNextTaskResponse(Task task) {
        return task == null ? null : objectMapper.convertValue(task, NextTaskResponse.class);
    }

    @Override
    public List<TaskStateErrorCodeDB> toTaskStateErrorCodeDB(List<TaskStateErrorCodeDTO> list) {
        if (list == null) {
            return null;
        }
        return list.stream()
                .map(e -> new TaskStateErrorCodeDB(e.getCode() == null ? 0 : e.getCode(), e.getCount() == null ? 1 : e.getCount()))
                .collect(Collectors.toList());
    }

    @Override
    public ProtectedObjectDTO toProtectedObjectDTO(ProtectedObjectFull full) {
        if (full == null) {
            return null;
        }
        ProtectedObjectDTO dto = new ProtectedObjectDTO();
        fill(dto, full);
        return dto;
    }

    @Override
    public List<ProtectedObjectDTO> toProtectedObjectDTO(List<ProtectedObjectFull> list) {
        return list == null ? null : list.stream().map(this::toProtectedObjectDTO).collect(Collectors.toList());
    }

    @Override
    public MetadataDTO toMetadataDTO(ProtectedObjectFull full, String path, String includeInRestoreParentGuid) {
        if (full == null) {
            return null;
        }
        MetadataDTO dto = new MetadataDTO();
        fill(dto, full);
        dto.setPath(path);
        dto.setIncludeInRestoreParentGuid(includeInRestoreParentGuid);
        if (full.getPov() != null) {
            dto.setPodGuid(full.getPov().getPodGuid());
        }
        if (full.getStorageSession() != null) {
            dto.setStorageSession(toStorageSessionDTO(full.getStorageSession()));
            dto.setEncryption(full.getStorageSession().getEncryption());
        }
        return dto;
    }

    @Override
    public List<MetadataDTO> toMetadataDTO(List<ProtectedObjectFull> list, String path, String includeInRestoreParentGuid) {
        return list == null ? null : list.stream().map(f -> toMetadataDTO(f, path, includeInRestoreParentGuid)).collect(Collectors.toList());
    }

    @Override
    public ProtectedObjectReadTableDTO toProtectedObjectReadTableDTO(ProtectedObjectFull full) {
        if (full == null) {
            return null;
        }
        ProtectedObjectVersion pov = full.getPov();
        return ProtectedObjectReadTableDTO.builder()
                .guid(full.getPo().getGuid())
                .povGuid(pov == null ? null : pov.getGuid())
                .name(full.getPo().getName())
                .type(ObjectType.valueOf(full.getPo().getType()))
                .parentGuid(full.getPo().getParentGuid())
                .backupTime(pov == null ? null : map(pov.getBackupTime()))
                .modificationTime(pov == null ? null : map(pov.getModificationTime()))
                .size(pov == null ? null : pov.getSize())
                .deleted(pov != null && Boolean.TRUE.equals(pov.getDeleted()))
                .build();
    }

    @Override
    public ProtectedObjectDetailsForUI toProtectedObjectDetailsForUI(ProtectedObjectFull full, List<ProtectedObjectVersionDetailsForUI> versions) {
        if (full == null) {
            return null;
        }
        return ProtectedObjectDetailsForUI.builder()
                .guid(full.getPo().getGuid())
                .name(full.getPo().getName())
                .type(ObjectType.valueOf(full.getPo().getType()))
                .parentGuid(full.getPo().getParentGuid())
                .version(full.getPov() == null ? null : versions.stream().filter(v -> v.getGuid().equals(full.getPov().getGuid())).findFirst()
                        .orElse(toProtectedObjectVersionDetailsForUI(full.getPov(), null)))
                .versions(versions)
                .build();
    }

    @Override
    public ProtectedObjectVersionDetailsForUI toProtectedObjectVersionDetailsForUI(ProtectedObjectVersion version, List<String> backupDestinationGuids) {
        if (version == null) {
            return null;
        }
        return ProtectedObjectVersionDetailsForUI.builder()
                .guid(version.getGuid())
                .backupTime(map(version.getBackupTime()))
                .modificationTime(map(version.getModificationTime()))
                .size(version.getSize())
                .deleted(Boolean.TRUE.equals(version.getDeleted()))
                .metadata(mapToString(version.getMetadata()))
                .backupDestinationGuids(backupDestinationGuids)
                .build();
    }

    @Override
    public ProtectedObjectVersionDTO protectedObjectVersionToProtectedObjectVersionDTO(ProtectedObjectVersion version) {
        if (version == null) {
            return null;
        }
        return ProtectedObjectVersionDTO.builder()
                .guid(version.getGuid())
                .poGuid(version.getPoGuid())
                .backupTime(map(version.getBackupTime()))
                .modificationTime(map(version.getModificationTime()))
                .size(version.getSize())
                .deleted(Boolean.TRUE.equals(version.getDeleted()))
                .build();
    }

    @Override
    public StorageSessionDTO toStorageSessionDTO(StorageSession session) {
        if (session == null) {
            return null;
        }
        return StorageSessionDTO.builder()
                .guid(session.getGuid())
                .backupDestinationGuid(session.getBackupDestinationGuid())
                .mfSessionId(session.getMfSessionId())
                .mfObjectName(session.getMfObjectName())
                .backupPath(session.getBackupPath())
                .encryption(session.getEncryption() == null ? 0 : session.getEncryption())
                .compressionType(session.getCompressionType())
                .build();
    }

    @Override
    public StoreFilesObjectMetadataDTO toStoreFilesObjectMetadataDTO(ObjectMetadataDTO dto) {
        if (dto == null) {
            return null;
        }
        return new StoreFilesObjectMetadataDTO(dto.getPovGuid(), dto.getPoGuid(), dto.getPodGuid());
    }

    @Override
    public List<StoreFilesObjectMetadataDTO> toStoreFilesObjectMetadataDTO(List<ObjectMetadataDTO> list) {
        return list == null ? null : list.stream().map(this::toStoreFilesObjectMetadataDTO).collect(Collectors.toList());
    }

    @Override
    public ProtectedObjectVersion copy(ProtectedObjectVersion version) {
        return version == null ? null : new ProtectedObjectVersion(version);
    }

    private void fill(ProtectedObjectDTO dto, ProtectedObjectFull full) {
        dto.setGuid(full.getPo().getGuid());
        dto.setName(full.getPo().getName());
        dto.setParentGuid(full.getPo().getParentGuid());
        dto.setType(ObjectType.valueOf(full.getPo().getType()));
        ProtectedObjectVersion pov = full.getPov();
        if (pov != null) {
            dto.setPovGuid(pov.getGuid());
            dto.setBackupTime(map(pov.getBackupTime()));
            dto.setModificationTime(map(pov.getModificationTime()));
            dto.setDeleted(Boolean.TRUE.equals(pov.getDeleted()));
            dto.setFileSize(pov.getSize());
            dto.setMetadata(mapToString(pov.getMetadata()));
        }
        if (full.getPod() != null) {
            dto.setStorePathVariant(StorePathVariant.valueOf(full.getPod().getStorePathVariant()));
        }
    }
}
