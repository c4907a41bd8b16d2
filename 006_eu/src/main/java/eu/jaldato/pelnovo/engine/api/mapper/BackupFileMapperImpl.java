package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.CloudFeature;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.task.backupcleanup.EntityToCleanup;

import io.swagger.client.model.BackupCleanupEntityPaths;
import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BackupFileListRecord;
import io.swagger.client.model.BackupFileLocationDetails;
import io.swagger.client.model.BackupFileLocationRequest;
import io.swagger.client.model.BackupFileRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.VmDiskDetails;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete mapper for the conversions declared by BackupFileMapper. It calls that parent's
 * inherited helpers for enum and name-and-guid conversions and adds its own protected helpers for
 * the nested types. It declares no fields of its own.
 */
public class BackupFileMapperImpl extends BackupFileMapper {

    /**
     * Wraps an API name-and-guid pair into a BackupRule. It sets both the nested pair and the flat
     * name and guid fields from the same source, so either form reads the same values once the
     * rule is built.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        // The same guard opens every method in this class: a null source yields null rather than
        // an empty object, so callers must null-check what they get back.
        if (nameAndGuid == null) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid(nameAndGuid);
        backupRule.setName(nameAndGuid.getName());
        backupRule.setGuid(nameAndGuid.getGuid());

        return backupRule;
    }

    /**
     * Converts each string through the inherited toStringDTO, in order. The result has one entry
     * per input string, and an empty input gives an empty list.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if (strings == null) {
            return null;
        }

        // Presizing to the input size avoids regrowth while adding; the capacity is only a hint
        // and does not limit the list.
        List<StringDTO> list = new ArrayList<StringDTO>(strings.size());
        for (String string : strings) {
            list.add(toStringDTO(string));
        }

        return list;
    }

    /**
     * Full inbound mapping from a detailed API record into the domain BackupFile, filled through
     * its builder. Nested parts go through this class's helpers: the locations through
     * backupFileLocationDetailsListToBackupFileLocationList, and the disk reference through
     * vmDiskDetailsToNameAndGuid.
     */
    @Override
    public BackupFile toDomain(BackupFileDetails dto) {
        if (dto == null) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid(dto.getGuid());
        backupFile.backupTime(dto.getBackupTime());
        backupFile.lastModifiedTime(dto.getLastModifiedTime());
        backupFile.path(dto.getPath());
        backupFile.originalPath(dto.getOriginalPath());
        // Size, mountable, iSCSI-mountable and encryption reach the builder only when the API
        // value is non-null. When the value is absent the builder call is skipped, so the built
        // object keeps whatever the builder holds by default instead of being handed null.
        if (dto.getSize() != null) {
            backupFile.size(dto.getSize());
        }
        backupFile.effectiveBackupSize(dto.getEffectiveBackupSize());
        backupFile.effectiveSuccessfulObjects(dto.getEffectiveSuccessfulObjects());
        backupFile.effectiveTotalDirectories(dto.getEffectiveTotalDirectories());
        backupFile.effectiveFailedObjects(dto.getEffectiveFailedObjects());
        backupFile.effectiveProcessedDirectories(dto.getEffectiveProcessedDirectories());
        backupFile.effectiveSkippedObjects(dto.getEffectiveSkippedObjects());
        // The backup and parent-file references move from the API pair type to the engine's
        // NameAndGuid through the inherited mapAPINameAndGuidToNameAndGuid. toDetailedFromDomain
        // and toRequest reverse them with mapNameAndGuidToAPIsNameAndGuid.
        backupFile.backup(mapAPINameAndGuidToNameAndGuid(dto.getBackup()));
        if (dto.isMountable() != null) {
            backupFile.mountable(dto.isMountable());
        }
        if (dto.isIscsiMountable() != null) {
            backupFile.iscsiMountable(dto.isIscsiMountable());
        }
        backupFile.originalStorageId(dto.getOriginalStorageId());
        backupFile.originalDiskId(dto.getOriginalDiskId());
        // Enum fields cross between API and domain types in two steps. The inherited
        // mapEnumToEnumAndDescription turns the source enum into an intermediate value, and
        // mapEnumAndDescriptionToEnum resolves that value into the class passed as the second
        // argument. Every enum field in this class uses this pair, so a new enum field needs both
        // calls with the right target class.
        backupFile.format(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getFormat()), BackupFileFormat.class));
        backupFile.underlyingStorageType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getUnderlyingStorageType()),
                UnderlyingStorageType.class));
        backupFile.vmDisk(vmDiskDetailsToNameAndGuid(dto.getVmDisk()));
        backupFile.parentBackupFile(mapAPINameAndGuidToNameAndGuid(dto.getParentBackupFile()));
        if (dto.getEncryption() != null) {
            backupFile.encryption(dto.getEncryption());
        }
        backupFile.config(dto.getConfig());
        backupFile.compressionType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getCompressionType()),
                CompressionType.class));
        // The restore times are copied into a new ArrayList, so later changes to the DTO's list
        // don't reach the domain object's list. A null list skips the builder call rather than
        // storing an empty list.
        List<OffsetDateTime> restoresTime = dto.getRestoresTime();
        if (restoresTime != null) {
            backupFile.restoresTime(new ArrayList<OffsetDateTime>(restoresTime));
        }
        // Locations pull in nested data. Each location's destination, and that destination's init
        // infos, node configs and projects, are converted in this same call, so one detailed
        // record yields the whole domain structure beneath it.
        backupFile.locations(backupFileLocationDetailsListToBackupFileLocationList(dto.getLocations()));
        backupFile.objectName(dto.getObjectName());
        backupFile.sessionId(dto.getSessionId());
        backupFile.cloudFeature(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getCloudFeature()),
                CloudFeature.class));
        backupFile.encryptionType(dto.getEncryptionType());

        return backupFile.build();
    }

    /**
     * Light inbound mapping for list-view records. Only guid, backup time, last-modified time,
     * path, size and iSCSI-mountable are carried over. Every other BackupFile property stays at
     * the builder default, so objects from this overload should not be treated as fully populated.
     */
    @Override
    public BackupFile toDomain(BackupFileListRecord dto) {
        if (dto == null) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid(dto.getGuid());
        backupFile.backupTime(dto.getBackupTime());
        backupFile.lastModifiedTime(dto.getLastModifiedTime());
        backupFile.path(dto.getPath());
        if (dto.getSize() != null) {
            backupFile.size(dto.getSize());
        }
        if (dto.isIscsiMountable() != null) {
            backupFile.iscsiMountable(dto.isIscsiMountable());
        }

        return backupFile.build();
    }

    @Override
    public List<BackupFile> toDomains(List<BackupFileListRecord> dto) {
        if (dto == null) {
            return null;
        }

        List<BackupFile> list = new ArrayList<BackupFile>(dto.size());
        for (BackupFileListRecord backupFileListRecord : dto) {
            list.add(toDomain(backupFileListRecord));
        }

        return list;
    }

    /**
     * Converts cleanup entries one-to-one into EntityToCleanup objects in input order. A null
     * element comes through as a null entry.
     */
    @Override
    public List<EntityToCleanup> toEntityBackupFilePaths(List<BackupCleanupEntityPaths> dto) {
        if (dto == null) {
            return null;
        }

        List<EntityToCleanup> list = new ArrayList<EntityToCleanup>(dto.size());
        for (BackupCleanupEntityPaths backupCleanupEntityPaths : dto) {
            list.add(backupCleanupEntityPathsToEntityToCleanup(backupCleanupEntityPaths));
        }

        return list;
    }

    @Override
    public List<BackupFile> toDomainsFromDetails(List<BackupFileDetails> dto) {
        if (dto == null) {
            return null;
        }

        List<BackupFile> list = new ArrayList<BackupFile>(dto.size());
        for (BackupFileDetails backupFileDetails : dto) {
            list.add(toDomain(backupFileDetails));
        }

        return list;
    }

    /**
     * Outbound mapping from the domain BackupFile back to the detailed API shape. The flags and
     * scalars are set straight from the getters, without the null checks used inbound. Nested
     * parts go through the reverse helpers.
     */
    @Override
    public BackupFileDetails toDetailedFromDomain(BackupFile dao) {
        if (dao == null) {
            return null;
        }

        BackupFileDetails backupFileDetails = new BackupFileDetails();

        backupFileDetails.setGuid(dao.getGuid());
        backupFileDetails.setBackupTime(dao.getBackupTime());
        backupFileDetails.setLastModifiedTime(dao.getLastModifiedTime());
        backupFileDetails.setSize(dao.getSize());
        backupFileDetails.setEffectiveBackupSize(dao.getEffectiveBackupSize());
        backupFileDetails.setEffectiveSuccessfulObjects(dao.getEffectiveSuccessfulObjects());
        backupFileDetails.setEffectiveTotalDirectories(dao.getEffectiveTotalDirectories());
        backupFileDetails.setEffectiveFailedObjects(dao.getEffectiveFailedObjects());
        backupFileDetails.setEffectiveProcessedDirectories(dao.getEffectiveProcessedDirectories());
        backupFileDetails.setEffectiveSkippedObjects(dao.getEffectiveSkippedObjects());
        backupFileDetails.setPath(dao.getPath());
        backupFileDetails.setOriginalPath(dao.getOriginalPath());
        // Each location is expanded back into full destination details, so the detailed view nests
        // complete destination settings such as access commands and space figures.
        backupFileDetails.setLocations(backupFileLocationListToBackupFileLocationDetailsList(dao.getLocations()));
        backupFileDetails.setBackup(mapNameAndGuidToAPIsNameAndGuid(dao.getBackup()));
        backupFileDetails.setMountable(dao.isMountable());
        backupFileDetails.setIscsiMountable(dao.isIscsiMountable());
        backupFileDetails.setOriginalStorageId(dao.getOriginalStorageId());
        backupFileDetails.setOriginalDiskId(dao.getOriginalDiskId());
        backupFileDetails.setFormat(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dao.getFormat()),
                BackupFileDetails.FormatEnum.class));
        // The disk reference is rebuilt as a VmDiskDetails that carries only guid and name.
        // vmDiskDetailsToNameAndGuid reads the same two fields inbound, so only these two survive
        // a round trip.
        backupFileDetails.setVmDisk(nameAndGuidToVmDiskDetails(dao.getVmDisk()));
        backupFileDetails.setParentBackupFile(mapNameAndGuidToAPIsNameAndGuid(dao.getParentBackupFile()));
        backupFileDetails.setEncryption(dao.getEncryption());
        backupFileDetails.setConfig(dao.getConfig());
        backupFileDetails.setCompressionType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dao.getCompressionType()),
                BackupFileDetails.CompressionTypeEnum.class));
        backupFileDetails.setUnderlyingStorageType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dao.getUnderlyingStorageType()),
                BackupFileDetails.UnderlyingStorageTypeEnum.class));
        // Copying into a fresh list keeps the API object from sharing the domain object's list. A
        // null list leaves the detail's restore times unset.
        List<OffsetDateTime> restoresTime = dao.getRestoresTime();
        if (restoresTime != null) {
            backupFileDetails.setRestoresTime(new ArrayList<OffsetDateTime>(restoresTime));
        }
        backupFileDetails.setObjectName(dao.getObjectName());
        backupFileDetails.setSessionId(dao.getSessionId());
        backupFileDetails.setEncryptionType(dao.getEncryptionType());
        backupFileDetails.setCloudFeature(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dao.getCloudFeature()),
                BackupFileDetails.CloudFeatureEnum.class));

        return backupFileDetails;
    }

    /**
     * Builds the API request from a domain BackupFile. Unlike the detailed mapping, nested
     * references are reduced. The disk goes through mapNameAndGuidToAPIsNameAndGuid rather than
     * becoming a VmDiskDetails. Each location is cut down by
     * backupFileLocationToBackupFileLocationRequest to identifier references.
     */
    @Override
    public BackupFileRequest toRequest(BackupFile domain) {
        if (domain == null) {
            return null;
        }

        BackupFileRequest backupFileRequest = new BackupFileRequest();

        backupFileRequest.setBackupTime(domain.getBackupTime());
        backupFileRequest.setLastModifiedTime(domain.getLastModifiedTime());
        backupFileRequest.setPath(domain.getPath());
        backupFileRequest.setOriginalPath(domain.getOriginalPath());
        backupFileRequest.setSize(domain.getSize());
        backupFileRequest.setEffectiveBackupSize(domain.getEffectiveBackupSize());
        backupFileRequest.setEffectiveSuccessfulObjects(domain.getEffectiveSuccessfulObjects());
        backupFileRequest.setEffectiveTotalDirectories(domain.getEffectiveTotalDirectories());
        backupFileRequest.setEffectiveFailedObjects(domain.getEffectiveFailedObjects());
        backupFileRequest.setEffectiveProcessedDirectories(domain.getEffectiveProcessedDirectories());
        backupFileRequest.setEffectiveSkippedObjects(domain.getEffectiveSkippedObjects());
        backupFileRequest.setBackup(mapNameAndGuidToAPIsNameAndGuid(domain.getBackup()));
        backupFileRequest.setMountable(domain.isMountable());
        backupFileRequest.setOriginalStorageId(domain.getOriginalStorageId());
        backupFileRequest.setOriginalDiskId(domain.getOriginalDiskId());
        backupFileRequest.setFormat(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getFormat()),
                BackupFileRequest.FormatEnum.class));
        backupFileRequest.setVmDisk(mapNameAndGuidToAPIsNameAndGuid(domain.getVmDisk()));
        backupFileRequest.setParentBackupFile(mapNameAndGuidToAPIsNameAndGuid(domain.getParentBackupFile()));
        backupFileRequest.setEncryption(domain.getEncryption());
        backupFileRequest.setConfig(domain.getConfig());
        backupFileRequest.setCompressionType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getCompressionType()),
                BackupFileRequest.CompressionTypeEnum.class));
        backupFileRequest.setUnderlyingStorageType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getUnderlyingStorageType()),
                BackupFileRequest.UnderlyingStorageTypeEnum.class));
        List<OffsetDateTime> restoresTime = domain.getRestoresTime();
        if (restoresTime != null) {
            backupFileRequest.setRestoresTime(new ArrayList<OffsetDateTime>(restoresTime));
        }
        // Locations here refer to their destination and owning file only by identifier. A request
        // therefore does not embed full destination settings, unlike the detailed mapping.
        backupFileRequest.setLocations(backupFileLocationListToBackupFileLocationRequestList(domain.getLocations()));
        backupFileRequest.setObjectName(domain.getObjectName());
        backupFileRequest.setSessionId(domain.getSessionId());
        backupFileRequest.setEncryptionType(domain.getEncryptionType());
        backupFileRequest.setCloudFeature(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getCloudFeature()),
                BackupFileRequest.CloudFeatureEnum.class));

        return backupFileRequest;
    }

    /**
     * Keeps only guid and name from the API disk details. Nothing else from the disk object is
     * carried into the domain reference.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid vmDiskDetailsToNameAndGuid(VmDiskDetails vmDiskDetails) {
        if (vmDiskDetails == null) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid(vmDiskDetails.getGuid());
        nameAndGuid.setName(vmDiskDetails.getName());

        return nameAndGuid;
    }

    /**
     * Converts API name-and-guid pairs into the engine's own NameAndGuid type one by one, through
     * the inherited mapAPINameAndGuidToNameAndGuid. It is used for a destination's node configs,
     * keeping order, and null entries stay null.
     */
    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidList(List<io.swagger.client.model.NameAndGuid> list) {
        if (list == null) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list_ = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>(list.size());
        for (io.swagger.client.model.NameAndGuid nameAndGuid : list) {
            list_.add(mapAPINameAndGuidToNameAndGuid(nameAndGuid));
        }

        return list_;
    }

    /**
     * Converts one node's initialisation record for a destination, and the node and destination
     * references become engine NameAndGuid values. The success flag is set only when the API sends
     * one, so otherwise the domain object keeps its own value. Error text and modification time
     * are copied as they are, null included.
     */
    protected NodeBackupDestinationInitInfo backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if (backupDestinationInitInfoDTO == null) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        nodeBackupDestinationInitInfo.setNode(mapAPINameAndGuidToNameAndGuid(backupDestinationInitInfoDTO.getNode()));
        nodeBackupDestinationInitInfo.setBackupDestination(mapAPINameAndGuidToNameAndGuid(backupDestinationInitInfoDTO.getBackupDestination()));
        if (backupDestinationInitInfoDTO.isInitSuccessful() != null) {
            nodeBackupDestinationInitInfo.setInitSuccessful(backupDestinationInitInfoDTO.isInitSuccessful());
        }
        nodeBackupDestinationInitInfo.setInitError(backupDestinationInitInfoDTO.getInitError());
        nodeBackupDestinationInitInfo.setModificationTime(backupDestinationInitInfoDTO.getModificationTime());

        return nodeBackupDestinationInitInfo;
    }

    /**
     * List form of the init-info conversion. Order and length are preserved, and a null entry maps
     * to null.
     */
    protected List<NodeBackupDestinationInitInfo> backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(List<BackupDestinationInitInfoDTO> list) {
        if (list == null) {
            return null;
        }

        List<NodeBackupDestinationInitInfo> list_ = new ArrayList<NodeBackupDestinationInitInfo>(list.size());
        for (BackupDestinationInitInfoDTO backupDestinationInitInfoDTO : list) {
            list_.add(backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(backupDestinationInitInfoDTO));
        }

        return list_;
    }

    /**
     * Builds a Project from an API pair, filling only guid and name. No other project property is
     * set here.
     */
    protected Project nameAndGuidToProject(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        Project.ProjectBuilder project = Project.builder();

        project.guid(nameAndGuid.getGuid());
        project.name(nameAndGuid.getName());

        return project.build();
    }

    /**
     * Feeds each pair through nameAndGuidToProject in order. This helper supplies a destination's
     * project list on the inbound side.
     */
    protected List<Project> nameAndGuidListToProjectList(List<NameAndGuid> list) {
        if (list == null) {
            return null;
        }

        List<Project> list_ = new ArrayList<Project>(list.size());
        for (NameAndGuid nameAndGuid : list) {
            list_.add(nameAndGuidToProject(nameAndGuid));
        }

        return list_;
    }

    /**
     * Inbound conversion of a full destination description. Scalars, space figures and times are
     * copied directly. Node configs, init infos and projects go through their list helpers, and
     * the type goes through the two-step enum conversion.
     */
    protected BackupDestination backupDestinationDetailsToBackupDestination(BackupDestinationDetails backupDestinationDetails) {
        if (backupDestinationDetails == null) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid(backupDestinationDetails.getGuid());
        backupDestination.setName(backupDestinationDetails.getName());
        backupDestination.setNodeConfigs(nameAndGuidListToNameAndGuidList(backupDestinationDetails.getNodeConfigs()));
        backupDestination.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(backupDestinationDetails.getType()),
                BackupDestinationType.class));
        backupDestination.setModificationTime(backupDestinationDetails.getModificationTime());
        backupDestination.setTotalAvailableSpace(backupDestinationDetails.getTotalAvailableSpace());
        backupDestination.setTotalUsedSpace(backupDestinationDetails.getTotalUsedSpace());
        // Both command-argument lists are copied into new ArrayLists, so the domain destination
        // holds its own lists. A null list leaves the setter uncalled.
        List<String> preAccessCmdArgs = backupDestinationDetails.getPreAccessCmdArgs();
        if (preAccessCmdArgs != null) {
            backupDestination.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = backupDestinationDetails.getPostAccessCmdArgs();
        if (postAccessCmdArgs != null) {
            backupDestination.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        // Each Boolean flag is applied only when the API value is non-null. This covers pre/post
        // access command enabled, init required, encryption, dedup, default destination and
        // trust-all-certs. An absent flag therefore leaves the domain object's own value instead
        // of overwriting it.
        if (backupDestinationDetails.isPreAccessCmdExecEnabled() != null) {
            backupDestination.setPreAccessCmdExecEnabled(backupDestinationDetails.isPreAccessCmdExecEnabled());
        }
        if (backupDestinationDetails.isPostAccessCmdExecEnabled() != null) {
            backupDestination.setPostAccessCmdExecEnabled(backupDestinationDetails.isPostAccessCmdExecEnabled());
        }
        backupDestination.setPreAccessCmdExecTimeout(backupDestinationDetails.getPreAccessCmdExecTimeout());
        backupDestination.setPostAccessCmdExecTimeout(backupDestinationDetails.getPostAccessCmdExecTimeout());
        backupDestination.setBackupDestinationInitInfos(backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(backupDestinationDetails.getBackupDestinationInitInfos()));
        if (backupDestinationDetails.isInitRequired() != null) {
            backupDestination.setInitRequired(backupDestinationDetails.isInitRequired());
        }
        if (backupDestinationDetails.isEncryptionEnabled() != null) {
            backupDestination.setEncryptionEnabled(backupDestinationDetails.isEncryptionEnabled());
        }
        if (backupDestinationDetails.isDedupEnabled() != null) {
            backupDestination.setDedupEnabled(backupDestinationDetails.isDedupEnabled());
        }
        backupDestination.setTotalDedupUsedSpace(backupDestinationDetails.getTotalDedupUsedSpace());
        backupDestination.setTotalDedupAvailableSpace(backupDestinationDetails.getTotalDedupAvailableSpace());
        if (backupDestinationDetails.isDefaultBackupDestination() != null) {
            backupDestination.setDefaultBackupDestination(backupDestinationDetails.isDefaultBackupDestination());
        }
        backupDestination.setProjects(nameAndGuidListToProjectList(backupDestinationDetails.getProjects()));
        if (backupDestinationDetails.isTrustAllCerts() != null) {
            backupDestination.setTrustAllCerts(backupDestinationDetails.isTrustAllCerts());
        }

        return backupDestination;
    }

    /**
     * Converts one stored copy of a backup file at a destination. Role type, status and
     * compression go through the enum conversion, and encryption is set only when present. The
     * location's reference back to its backup file is not filled here; the owning BackupFile holds
     * the list instead.
     */
    protected BackupFileLocation backupFileLocationDetailsToBackupFileLocation(BackupFileLocationDetails backupFileLocationDetails) {
        if (backupFileLocationDetails == null) {
            return null;
        }

        BackupFileLocation backupFileLocation = new BackupFileLocation();

        backupFileLocation.setGuid(backupFileLocationDetails.getGuid());
        // The destination is expanded fully for each location and built as a new object on each
        // call. Two locations on the same destination therefore yield two separate
        // BackupDestination instances.
        backupFileLocation.setBackupDestination(backupDestinationDetailsToBackupDestination(backupFileLocationDetails.getBackupDestination()));
        backupFileLocation.setRoleType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(backupFileLocationDetails.getRoleType()),
                BackupDestinationRoleType.class));
        backupFileLocation.setStatus(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(backupFileLocationDetails.getStatus()),
                BackupFileLocationStatus.class));
        backupFileLocation.setBackupTime(backupFileLocationDetails.getBackupTime());
        backupFileLocation.setLastModifiedTime(backupFileLocationDetails.getLastModifiedTime());
        if (backupFileLocationDetails.getEncryption() != null) {
            backupFileLocation.setEncryption(backupFileLocationDetails.getEncryption());
        }
        backupFileLocation.setConfig(backupFileLocationDetails.getConfig());
        backupFileLocation.setCompressionType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(
                backupFileLocationDetails.getCompressionType()), CompressionType.class));
        backupFileLocation.setPath(backupFileLocationDetails.getPath());

        return backupFileLocation;
    }

    /**
     * Converts the locations list in order, with one output entry per input entry; null entries
     * stay null.
     */
    protected List<BackupFileLocation> backupFileLocationDetailsListToBackupFileLocationList(List<BackupFileLocationDetails> list) {
        if (list == null) {
            return null;
        }

        List<BackupFileLocation> list_ = new ArrayList<BackupFileLocation>(list.size());
        for (BackupFileLocationDetails backupFileLocationDetails : list) {
            list_.add(backupFileLocationDetailsToBackupFileLocation(backupFileLocationDetails));
        }

        return list_;
    }

    /**
     * Builds an EntityToCleanup from a cleanup entry. The paths list becomes a LinkedHashSet,
     * which drops repeated paths and keeps first-seen order: ["/a", "/b", "/a"] gives {"/a",
     * "/b"}. A null list leaves paths null rather than an empty set.
     */
    protected EntityToCleanup backupCleanupEntityPathsToEntityToCleanup(BackupCleanupEntityPaths backupCleanupEntityPaths) {
        if (backupCleanupEntityPaths == null) {
            return null;
        }

        String entityGuid = null;
        Set<String> paths = null;

        entityGuid = backupCleanupEntityPaths.getEntityGuid();
        List<String> list = backupCleanupEntityPaths.getPaths();
        if (list != null) {
            paths = new LinkedHashSet<String>(list);
        }

        // No protected entity is resolved from the API data. The result is built with a null
        // entity, so code reading it has only entityGuid to identify the entity.
        ProtectedEntity protectedEntity = null;

        EntityToCleanup entityToCleanup = new EntityToCleanup(
            protectedEntity,
            entityGuid,
            paths
        );

        return entityToCleanup;
    }

    /**
     * Reduces a Project to an API name-and-guid pair. For those two fields it is the inverse of
     * nameAndGuidToProject.
     */
    protected io.swagger.client.model.NameAndGuid projectToNameAndGuid(Project project) {
        if (project == null) {
            return null;
        }

        io.swagger.client.model.NameAndGuid nameAndGuid = new io.swagger.client.model.NameAndGuid();

        nameAndGuid.setGuid(project.getGuid());
        nameAndGuid.setName(project.getName());

        return nameAndGuid;
    }

    /**
     * Converts projects one by one in order, for the outbound destination details.
     */
    protected List<io.swagger.client.model.NameAndGuid> projectListToNameAndGuidList(List<Project> list) {
        if (list == null) {
            return null;
        }

        List<io.swagger.client.model.NameAndGuid> list_ = new ArrayList<io.swagger.client.model.NameAndGuid>(list.size());
        for (Project project : list) {
            list_.add(projectToNameAndGuid(project));
        }

        return list_;
    }

    /**
     * Outbound counterpart of the init-info conversion. The success flag is passed straight
     * through, without the null check used on the way in.
     */
    protected BackupDestinationInitInfoDTO nodeBackupDestinationInitInfoToBackupDestinationInitInfoDTO(NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo) {
        if (nodeBackupDestinationInitInfo == null) {
            return null;
        }

        BackupDestinationInitInfoDTO backupDestinationInitInfoDTO = new BackupDestinationInitInfoDTO();

        backupDestinationInitInfoDTO.setNode(mapNameAndGuidToAPIsNameAndGuid(nodeBackupDestinationInitInfo.getNode()));
        backupDestinationInitInfoDTO.setBackupDestination(mapNameAndGuidToAPIsNameAndGuid(nodeBackupDestinationInitInfo.getBackupDestination()));
        backupDestinationInitInfoDTO.setInitSuccessful(nodeBackupDestinationInitInfo.isInitSuccessful());
        backupDestinationInitInfoDTO.setInitError(nodeBackupDestinationInitInfo.getInitError());
        backupDestinationInitInfoDTO.setModificationTime(nodeBackupDestinationInitInfo.getModificationTime());

        return backupDestinationInitInfoDTO;
    }

    /**
     * List form of the outbound init-info conversion. Order is preserved, and null entries map to
     * null.
     */
    protected List<BackupDestinationInitInfoDTO> nodeBackupDestinationInitInfoListToBackupDestinationInitInfoDTOList(List<NodeBackupDestinationInitInfo> list) {
        if (list == null) {
            return null;
        }

        List<BackupDestinationInitInfoDTO> list_ = new ArrayList<BackupDestinationInitInfoDTO>(list.size());
        for (NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo : list) {
            list_.add(nodeBackupDestinationInitInfoToBackupDestinationInitInfoDTO(nodeBackupDestinationInitInfo));
        }

        return list_;
    }

    /**
     * Outbound conversion of a destination into full API details, mirroring
     * backupDestinationDetailsToBackupDestination. Flags are set directly, argument lists are
     * copied, and init infos and projects go through their list helpers.
     */
    protected BackupDestinationDetails backupDestinationToBackupDestinationDetails(BackupDestination backupDestination) {
        if (backupDestination == null) {
            return null;
        }

        BackupDestinationDetails backupDestinationDetails = new BackupDestinationDetails();

        backupDestinationDetails.setGuid(backupDestination.getGuid());
        backupDestinationDetails.setName(backupDestination.getName());
        backupDestinationDetails.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(backupDestination.getType()),
                BackupDestinationDetails.TypeEnum.class));
        // Node configs are handed whole to the inherited mapNameAndGuidToAPIsNameAndGuid. The
        // inbound direction instead converts them element by element through
        // nameAndGuidListToNameAndGuidList.
        backupDestinationDetails.setNodeConfigs(mapNameAndGuidToAPIsNameAndGuid(backupDestination.getNodeConfigs()));
        backupDestinationDetails.setProjects(projectListToNameAndGuidList(backupDestination.getProjects()));
        backupDestinationDetails.setModificationTime(backupDestination.getModificationTime());
        backupDestinationDetails.setTotalAvailableSpace(backupDestination.getTotalAvailableSpace());
        backupDestinationDetails.setTotalUsedSpace(backupDestination.getTotalUsedSpace());
        backupDestinationDetails.setTotalDedupUsedSpace(backupDestination.getTotalDedupUsedSpace());
        backupDestinationDetails.setTotalDedupAvailableSpace(backupDestination.getTotalDedupAvailableSpace());
        // Fresh copies keep the API object from sharing the domain destination's argument lists.
        // Null lists leave these fields unset.
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if (preAccessCmdArgs != null) {
            backupDestinationDetails.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if (postAccessCmdArgs != null) {
            backupDestinationDetails.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        backupDestinationDetails.setPreAccessCmdExecEnabled(backupDestination.isPreAccessCmdExecEnabled());
        backupDestinationDetails.setPostAccessCmdExecEnabled(backupDestination.isPostAccessCmdExecEnabled());
        backupDestinationDetails.setPreAccessCmdExecTimeout(backupDestination.getPreAccessCmdExecTimeout());
        backupDestinationDetails.setPostAccessCmdExecTimeout(backupDestination.getPostAccessCmdExecTimeout());
        backupDestinationDetails.setBackupDestinationInitInfos(nodeBackupDestinationInitInfoListToBackupDestinationInitInfoDTOList(backupDestination.getBackupDestinationInitInfos()));
        backupDestinationDetails.setInitRequired(backupDestination.isInitRequired());
        backupDestinationDetails.setDedupEnabled(backupDestination.isDedupEnabled());
        backupDestinationDetails.setEncryptionEnabled(backupDestination.isEncryptionEnabled());
        backupDestinationDetails.setDefaultBackupDestination(backupDestination.isDefaultBackupDestination());
        backupDestinationDetails.setTrustAllCerts(backupDestination.isTrustAllCerts());

        return backupDestinationDetails;
    }

    /**
     * Outbound form of one location for the detailed API view. The destination is expanded to full
     * details, and role type, status and compression are converted to the nested enum types of
     * BackupFileLocationDetails.
     */
    protected BackupFileLocationDetails backupFileLocationToBackupFileLocationDetails(BackupFileLocation backupFileLocation) {
        if (backupFileLocation == null) {
            return null;
        }

        BackupFileLocationDetails backupFileLocationDetails = new BackupFileLocationDetails();

        backupFileLocationDetails.setGuid(backupFileLocation.getGuid());
        backupFileLocationDetails.setBackupDestination(backupDestinationToBackupDestinationDetails(backupFileLocation.getBackupDestination()));
        backupFileLocationDetails.setRoleType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(backupFileLocation.getRoleType()),
                BackupFileLocationDetails.RoleTypeEnum.class));
        backupFileLocationDetails.setStatus(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(backupFileLocation.getStatus()),
                BackupFileLocationDetails.StatusEnum.class));
        backupFileLocationDetails.setBackupTime(backupFileLocation.getBackupTime());
        backupFileLocationDetails.setLastModifiedTime(backupFileLocation.getLastModifiedTime());
        backupFileLocationDetails.setEncryption(backupFileLocation.getEncryption());
        backupFileLocationDetails.setConfig(backupFileLocation.getConfig());
        backupFileLocationDetails.setCompressionType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(
                backupFileLocation.getCompressionType()), BackupFileLocationDetails.CompressionTypeEnum.class));
        backupFileLocationDetails.setPath(backupFileLocation.getPath());

        return backupFileLocationDetails;
    }

    /**
     * Converts locations in order for toDetailedFromDomain. Null entries map to null.
     */
    protected List<BackupFileLocationDetails> backupFileLocationListToBackupFileLocationDetailsList(List<BackupFileLocation> list) {
        if (list == null) {
            return null;
        }

        List<BackupFileLocationDetails> list_ = new ArrayList<BackupFileLocationDetails>(list.size());
        for (BackupFileLocation backupFileLocation : list) {
            list_.add(backupFileLocationToBackupFileLocationDetails(backupFileLocation));
        }

        return list_;
    }

    /**
     * Inverse of vmDiskDetailsToNameAndGuid, restoring only guid and name.
     */
    protected VmDiskDetails nameAndGuidToVmDiskDetails(eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        VmDiskDetails vmDiskDetails = new VmDiskDetails();

        vmDiskDetails.setGuid(nameAndGuid.getGuid());
        vmDiskDetails.setName(nameAndGuid.getName());

        return vmDiskDetails;
    }

    /**
     * Reduces a destination to its guid and name for request payloads. All other destination
     * settings are left out.
     */
    protected io.swagger.client.model.NameAndGuid backupDestinationToNameAndGuid(BackupDestination backupDestination) {
        if (backupDestination == null) {
            return null;
        }

        io.swagger.client.model.NameAndGuid nameAndGuid = new io.swagger.client.model.NameAndGuid();

        nameAndGuid.setGuid(backupDestination.getGuid());
        nameAndGuid.setName(backupDestination.getName());

        return nameAndGuid;
    }

    /**
     * Produces a reference to a backup file that carries only its guid. The name in the returned
     * pair is never set.
     */
    protected io.swagger.client.model.NameAndGuid backupFileToNameAndGuid(BackupFile backupFile) {
        if (backupFile == null) {
            return null;
        }

        io.swagger.client.model.NameAndGuid nameAndGuid = new io.swagger.client.model.NameAndGuid();

        nameAndGuid.setGuid(backupFile.getGuid());

        return nameAndGuid;
    }

    /**
     * Request form of one location. It refers to the destination and the owning backup file by
     * identifier, through backupDestinationToNameAndGuid and backupFileToNameAndGuid, instead of
     * embedding them.
     */
    protected BackupFileLocationRequest backupFileLocationToBackupFileLocationRequest(BackupFileLocation backupFileLocation) {
        if (backupFileLocation == null) {
            return null;
        }

        BackupFileLocationRequest backupFileLocationRequest = new BackupFileLocationRequest();

        backupFileLocationRequest.setGuid(backupFileLocation.getGuid());
        backupFileLocationRequest.setBackupDestination(backupDestinationToNameAndGuid(backupFileLocation.getBackupDestination()));
        // The domain location's back-reference to its file becomes a guid-only pair. When that
        // reference is null, the setter receives null.
        backupFileLocationRequest.setBackupFile(backupFileToNameAndGuid(backupFileLocation.getBackupFile()));
        backupFileLocationRequest.setRoleType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(backupFileLocation.getRoleType()),
                BackupFileLocationRequest.RoleTypeEnum.class));
        backupFileLocationRequest.setStatus(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(backupFileLocation.getStatus()),
                BackupFileLocationRequest.StatusEnum.class));
        backupFileLocationRequest.setBackupTime(backupFileLocation.getBackupTime());
        backupFileLocationRequest.setLastModifiedTime(backupFileLocation.getLastModifiedTime());
        backupFileLocationRequest.setEncryption(backupFileLocation.getEncryption());
        backupFileLocationRequest.setConfig(backupFileLocation.getConfig());
        backupFileLocationRequest.setCompressionType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(backupFileLocation.getCompressionType()),
                BackupFileLocationRequest.CompressionTypeEnum.class));
        backupFileLocationRequest.setPath(backupFileLocation.getPath());

        return backupFileLocationRequest;
    }

    /**
     * Converts locations in order for toRequest, one request entry per domain location.
     */
    protected List<BackupFileLocationRequest> backupFileLocationListToBackupFileLocationRequestList(List<BackupFileLocation> list) {
        if (list == null) {
            return null;
        }

        List<BackupFileLocationRequest> list_ = new ArrayList<BackupFileLocationRequest>(list.size());
        for (BackupFileLocation backupFileLocation : list) {
            list_.add(backupFileLocationToBackupFileLocationRequest(backupFileLocation));
        }

        return list_;
    }
}
