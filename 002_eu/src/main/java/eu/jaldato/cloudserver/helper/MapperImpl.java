package eu.jaldato.cloudserver.helper;

import eu.jaldato.cloudserver.dto.AgentConfigDTO;
import eu.jaldato.cloudserver.dto.AgentDTO;
import eu.jaldato.cloudserver.dto.GroupDTO;
import eu.jaldato.cloudserver.dto.MetadataDTO;
import eu.jaldato.cloudserver.dto.ObjectMetadataDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectForDataVerificationTaskDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectFull;
import eu.jaldato.cloudserver.dto.ProtectedObjectRequest;
import eu.jaldato.cloudserver.dto.ProtectedObjectVersionDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectWithDirectoryDTO;
import eu.jaldato.cloudserver.dto.ServiceConfigDTO;
import eu.jaldato.cloudserver.dto.ServiceFeatureDTO;
import eu.jaldato.cloudserver.dto.SiteDTO;
import eu.jaldato.cloudserver.dto.StorageSessionDTO;
import eu.jaldato.cloudserver.dto.TaskDTO;
import eu.jaldato.cloudserver.dto.TaskOptionsDTO;
import eu.jaldato.cloudserver.dto.TaskProgressDTO;
import eu.jaldato.cloudserver.dto.TaskSettingsDTO;
import eu.jaldato.cloudserver.dto.TaskStateDTO;
import eu.jaldato.cloudserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.cloudserver.dto.TaskStateSummaryDTO;
import eu.jaldato.cloudserver.dto.UserDTO;
import eu.jaldato.cloudserver.enums.ProtectedEntityType;
import eu.jaldato.cloudserver.enums.StorePathVariant;
import eu.jaldato.cloudserver.enums.VerificationStatus;
import eu.jaldato.cloudserver.generated.metadata.tables.pojos.Metadata;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.cloudserver.task.Agent;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.task.TaskState;
import eu.jaldato.cloudserver.task.TaskStateSummary;
import eu.jaldato.cloudserver.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ApplicationScoped
public class MapperImpl extends Mapper {

    @Override
    public TaskDTO toTaskDTO(Task task) {
        if (task == null) {
            return null;
        }
        TaskDTO dto = new TaskDTO();
        dto.setGuid(task.getGuid());
        dto.setSbrTaskGuid(task.getSbrTaskGuid());
        dto.setType(task.getType());
        dto.setSubType(task.getSubtype());
        dto.setState(taskStateToTaskStateDTO(task.getState()));
        dto.setInProgress(task.isInProgress());
        dto.setStagingPath(task.getStagingPath());
        dto.setTransferSize(task.getTransferSize());
        dto.setBackupSize(task.getBackupSize());
        dto.setSettings(taskToTaskSettingsDTO(task));
        dto.setOptions(taskToTaskOptionsDTO(task));
        TaskProgressDTO progress = task.getTaskProgress();
        if (progress != null) {
            dto.setTaskProgress(new TaskProgressDTO(progress.getTotalSize(), progress.getTotalObjects(),
                    progress.getTotalDirectories(), progress.getTotalSuccessfulObjects(), progress.getTotalFailedObjects(),
                    progress.getTotalProcessedDirectories(), progress.getTotalSkippedSizes(), progress.getTotalSkippedObjects()));
        }
        return dto;
    }

    @Override
    public List<TaskDTO> toTaskDTOs(List<Task> tasks) {
        if (tasks == null) {
            return null;
        }
        List<TaskDTO> list = new ArrayList<>(tasks.size());
        tasks.forEach(t -> list.add(toTaskDTO(t)));
        return list;
    }

    @Override
    public TaskStateDTO taskStateToTaskStateDTO(TaskState state) {
        if (state == null) {
            return null;
        }
        List<TaskStateErrorCodeDTO> errorCodes = null;
        if (state.getErrorCodes() != null) {
            errorCodes = new ArrayList<>();
            for (var e : state.getErrorCodes()) {
                errorCodes.add(TaskStateErrorCodeDTO.builder().code(e.getCode()).count(e.getCount()).build());
            }
        }
        return TaskStateDTO.builder()
                .type(state.getType())
                .errorCodes(errorCodes)
                .summary(toTaskStateSummaryDTO(state.getSummary()))
                .build();
    }

    /**
     * What the agent reported, with the server's own counts where the agent reported nothing.
     */
    protected TaskStateSummaryDTO toTaskStateSummaryDTO(TaskStateSummary s) {
        if (s == null) {
            return null;
        }
        return TaskStateSummaryDTO.builder()
                .account(s.getAccount())
                .action(s.getAction())
                .partial(s.getPartial())
                .totalObjects(s.getTotalObjects())
                .totalSuccessfulObjects(s.getTotalSuccessfulObjects() != null ? s.getTotalSuccessfulObjects() : s.getSuccessfulFiles())
                .totalFailedObjects(s.getTotalFailedObjects() != null ? s.getTotalFailedObjects() : s.getFailedFiles())
                .totalDirectories(s.getTotalDirectories())
                .totalProcessedDirectories(s.getTotalProcessedDirectories() != null ? s.getTotalProcessedDirectories() : s.getSuccessfulDirectories())
                .totalSkippedObjects(s.getTotalSkippedObjects())
                .size(s.getSize() != null ? s.getSize() : s.getSuccessfulSize())
                .backupTransferTime(s.getBackupTransferTime())
                .correct(s.getCorrect())
                .fixed(s.getFixed())
                .corrupted(s.getCorrupted())
                .failed(s.getFailed())
                .build();
    }

    protected TaskSettingsDTO taskToTaskSettingsDTO(Task task) {
        TaskSettingsDTO settings = new TaskSettingsDTO();
        settings.setServiceConfig(new ServiceConfigDTO(task.getTenantId(), task.getClientId(), task.getClientSecret(),
                task.getFilterUser(), task.getSpConfigGuid(), task.getRegion(), task.getEndpointUrl(), task.getPathStyleAccess()));
        if (task.getServiceFeature() != null) {
            settings.setServiceFeature(new ServiceFeatureDTO(null, task.getServiceFeature().getFeatureName(), null, null));
        }
        settings.setProtectedEntityType(task.getProtectedEntityType());
        if (task.getUserGuid() != null || task.getUserId() != null) {
            settings.setUser(new UserDTO(task.getUserGuid(), task.getUserId(), task.getUserEmail(), null, null, null));
        }
        if (task.getSiteGuid() != null || task.getSiteId() != null) {
            SiteDTO site = new SiteDTO();
            site.setGuid(task.getSiteGuid());
            site.setExternalSourceId(task.getSiteId());
            site.setName(task.getSiteName());
            settings.setSite(site);
        }
        if (task.getGroupGuid() != null || task.getGroupId() != null) {
            GroupDTO group = new GroupDTO(task.getGroupGuid(), task.getGroupId(), task.getGroupName(), null, null);
            if (task.getProtectedEntityType() == ProtectedEntityType.TEAMS) {
                settings.setTeams(group);
            } else {
                settings.setGroup(group);
            }
        }
        settings.setFeatureContainerGuid(task.getFeatureContainerGuid());
        return settings;
    }

    protected TaskOptionsDTO taskToTaskOptionsDTO(Task task) {
        return new TaskOptionsDTO(task.getDestinationExternalSourceId(), task.getDestinationEmail(), task.getPath(),
                task.getContainer(), task.getDeleted(), task.getPointInTime(), task.getOverwrite(), task.getForceFullBackup(),
                task.getIncludeInRestore(), task.getRestoreType(), task.getPstMode(), task.getRetentionKeepLastN(),
                task.getRetentionKeepNewerThan(), task.getObjectsTimeRange(), task.getBackupDeletedItemsFolder());
    }

    @Override
    public AgentDTO toAgentDTO(Agent agent, AgentConfigDTO agentConfig) {
        if (agent == null && agentConfig == null) {
            return null;
        }
        AgentDTO dto = new AgentDTO();
        if (agent != null) {
            dto.setGuid(agent.getGuid());
            dto.setName(agent.getName());
            dto.setMacAddress(agent.getMacAddress());
            dto.setOs(agent.getOs());
            dto.setPath(agent.getPath());
            dto.setVersion(agent.getVersion());
            dto.setActive(agent.getActive());
            dto.setIp(agent.getIp());
            dto.setState(agent.getState());
            dto.setLastSeen(agent.getLastSeen());
        }
        dto.setAgentConfig(agentConfig);
        return dto;
    }

    @Override
    public MetadataDTO toMetadataDTO(Metadata metadata) {
        if (metadata == null) {
            return null;
        }
        MetadataDTO dto = new MetadataDTO();
        dto.setGuid(metadata.getGuid());
        dto.setEntityType(metadata.getEntityType() == null ? null : ProtectedEntityType.valueOf(metadata.getEntityType()));
        dto.setMetadata(map(metadata.getMetadata()));
        return dto;
    }

    @Override
    public Metadata toMetadata(MetadataDTO dto) {
        if (dto == null) {
            return null;
        }
        return new Metadata(dto.getGuid(), dto.getEntityType() == null ? null : dto.getEntityType().name(),
                mapToByteArray(dto.getMetadata()));
    }

    @Override
    public MetadataDTO toMetadataDTO(ProtectedObjectFull object, String path) {
        if (object == null) {
            return null;
        }
        MetadataDTO dto = new MetadataDTO();
        ProtectedObject po = object.getPo();
        if (po != null) {
            dto.setGuid(po.getGuid());
            dto.setType(po.getType());
            dto.setParentGuid(po.getParentGuid());
        }
        ProtectedObjectVersion pov = object.getPov();
        if (pov != null) {
            dto.setPovGuid(pov.getGuid());
            dto.setName(pov.getName());
            dto.setFileSize(pov.getFileSize());
            dto.setDeleted(pov.getDeleted());
            dto.setBackupTime(pov.getBackupTime() == null ? null : pov.getBackupTime().getTime());
            dto.setModificationTime(pov.getModificationTime() == null ? null : pov.getModificationTime().getTime());
            dto.setMetadata(map(pov.getMetadata()));
            dto.setCloudVersion(pov.getCloudVersion());
            dto.setEncryption(pov.getEncryption());
        }
        dto.setStorageSession(toStorageSessionDTO(object.getSs()));
        dto.setStorePathVariant(StorePathVariant.PO_POV);
        dto.setPath(path);
        return dto;
    }

    @Override
    public ProtectedObjectDTO toProtectedObjectDTO(ProtectedObjectFull object) {
        if (object == null) {
            return null;
        }
        ProtectedObjectDTO dto = new ProtectedObjectDTO();
        fill(dto, object);
        return dto;
    }

    private void fill(ProtectedObjectDTO dto, ProtectedObjectFull object) {
        ProtectedObject po = object.getPo();
        if (po != null) {
            dto.setGuid(po.getGuid());
            dto.setType(po.getType());
            dto.setSubType(po.getSubType());
            dto.setParentGuid(po.getParentGuid());
            dto.setExternalSourceId(po.getExternalSourceId());
        }
        ProtectedObjectVersion pov = object.getPov();
        if (pov != null) {
            dto.setPovGuid(pov.getGuid());
            dto.setName(pov.getName());
            dto.setFileSize(pov.getFileSize());
            dto.setDeleted(pov.getDeleted());
            dto.setBackupTime(pov.getBackupTime() == null ? null : map(pov.getBackupTime()));
            dto.setModificationTime(pov.getModificationTime() == null ? null : map(pov.getModificationTime()));
            dto.setMetadata(map(pov.getMetadata()));
            dto.setQuickXorHash(pov.getQuickXorHash());
            dto.setCloudVersion(pov.getCloudVersion());
            dto.setVerificationStatus(verificationStatus(pov));
        }
    }

    private VerificationStatus verificationStatus(ProtectedObjectVersion pov) {
        return pov.getVerificationStatus() == null ? null : VerificationStatus.valueOf(pov.getVerificationStatus());
    }

    @Override
    public List<ProtectedObjectDTO> toProtectedObjectDTOFromFullList(List<ProtectedObjectFull> objects) {
        if (objects == null) {
            return null;
        }
        List<ProtectedObjectDTO> list = new ArrayList<>(objects.size());
        objects.forEach(o -> list.add(toProtectedObjectDTO(o)));
        return list;
    }

    @Override
    public ProtectedObjectFull toProtectedObjectFull(ProtectedObjectRequest request) {
        if (request == null) {
            return null;
        }
        ProtectedObject po = new ProtectedObject();
        po.setType(request.getType());
        po.setSubType(request.getSubType());
        po.setParentGuid(request.getParentGuid());
        po.setExternalSourceId(request.getExternalSourceId());
        ProtectedObjectVersion pov = new ProtectedObjectVersion();
        pov.setName(request.getName());
        pov.setModificationTime(mapTimestamp(request.getModificationTime()));
        pov.setMetadata(mapToByteArray(request.getMetadata()));
        pov.setFileSize(0L);
        pov.setDeleted(false);
        pov.setCloudVersion(0);
        pov.setEncryption(0);
        return new ProtectedObjectFull(po, pov, null);
    }

    @Override
    public ProtectedObjectWithDirectoryDTO toProtectedObjectWithDirectoryDTO(ProtectedObjectFull object, String directory) {
        if (object == null && directory == null) {
            return null;
        }
        ProtectedObjectWithDirectoryDTO dto = new ProtectedObjectWithDirectoryDTO();
        if (object != null) {
            fill(dto, object);
        }
        dto.setDirectory(directory);
        return dto;
    }

    @Override
    public List<ProtectedObjectForDataVerificationTaskDTO> toProtectedObjectForDataVerificationTaskDTOFromMap(
            ProtectedObjectFull parent, Map<ProtectedObjectFull, List<ProtectedObjectVersion>> children) {
        if (children == null) {
            return null;
        }
        List<ProtectedObjectForDataVerificationTaskDTO> list = new ArrayList<>(children.size());
        children.forEach((child, versions) -> {
            ProtectedObjectForDataVerificationTaskDTO dto = new ProtectedObjectForDataVerificationTaskDTO();
            fill(dto, child);
            dto.setParentName(displayName(parent));
            List<ProtectedObjectVersionDTO> versionDTOs = new ArrayList<>();
            if (versions != null) {
                for (ProtectedObjectVersion v : versions) {
                    versionDTOs.add(new ProtectedObjectVersionDTO(v.getGuid(), v.getName(), v.getFileSize(), v.getDeleted(),
                            v.getBackupTime() == null ? null : map(v.getBackupTime()),
                            v.getModificationTime() == null ? null : map(v.getModificationTime()),
                            v.getCloudVersion(), v.getQuickXorHash(), verificationStatus(v)));
                }
            }
            dto.setVersions(versionDTOs);
            list.add(dto);
        });
        return list;
    }

    @Override
    public StorageSessionDTO toStorageSessionDTO(StorageSession session) {
        if (session == null || session.getGuid() == null) {
            return null;
        }
        StorageSessionDTO dto = new StorageSessionDTO();
        dto.setGuid(session.getGuid());
        dto.setBackupPath(session.getBackupPath());
        dto.setBackupDestinationGuid(session.getBackupDestinationGuid());
        dto.setCompressionType(session.getCompressionType());
        dto.setSessionId(session.getSessionId());
        dto.setObjectName(session.getObjectName());
        dto.setMountPoint(session.getMountPoint());
        return dto;
    }

    @Override
    public StoreFilesObjectMetadataDTO toStoreFilesObjectMetadataDTO(ObjectMetadataDTO objectMetadata) {
        if (objectMetadata == null) {
            return null;
        }
        return new StoreFilesObjectMetadataDTO(objectMetadata.getPovGuid(), objectMetadata.getPoGuid(), null);
    }

    @Override
    public List<StoreFilesObjectMetadataDTO> toStoreFilesObjectMetadataDTO(List<ObjectMetadataDTO> objectMetadata) {
        if (objectMetadata == null) {
            return null;
        }
        List<StoreFilesObjectMetadataDTO> list = new ArrayList<>(objectMetadata.size());
        objectMetadata.forEach(o -> list.add(toStoreFilesObjectMetadataDTO(o)));
        return list;
    }
}
