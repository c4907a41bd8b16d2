package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.domain.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.enums.BackupFileFormat;
import eu.jaldato.pelnovo.core.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.core.enums.BackupFileType;
import eu.jaldato.pelnovo.core.enums.CompressionType;
import eu.jaldato.pelnovo.core.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupFileLocation;

import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BackupFileListRecord;
import io.swagger.client.model.BackupFileLocationDetails;
import io.swagger.client.model.BackupFileLocationRequest;
import io.swagger.client.model.BackupFileRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.HypervisorStorage;
import io.swagger.client.model.VirtualMachine;
import io.swagger.client.model.VmDisk;
import io.swagger.client.model.VmDiskDetails;
import io.swagger.client.model.VmDiskSnapshot;
import io.swagger.client.model.VmDiskSnapshotDetails;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the abstract mapping methods of BackupFileMapper and declares no fields, so each
 * result depends only on the argument and the inherited helpers.
 */
public class BackupFileMapperImpl extends BackupFileMapper {

    /**
     * Full-detail conversion. Boxed size, mountable, iscsiMountable and encryption values are
     * applied only when non-null, so an absent value leaves the builder's default in place rather
     * than passing null into it. For example, a DTO with size null and mountable true builds a
     * BackupFile with mountable true and size untouched. All other scalar fields are copied even
     * when they are null.
     */
    @Override
    public BackupFile toDomain(BackupFileDetails dto) {
        if ( dto == null ) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid( dto.getGuid() );
        backupFile.backupTime( dto.getBackupTime() );
        backupFile.lastModifiedTime( dto.getLastModifiedTime() );
        if ( dto.getSize() != null ) {
            backupFile.size( dto.getSize() );
        }
        backupFile.effectiveBackupSize( dto.getEffectiveBackupSize() );
        backupFile.effectiveSuccessfulObjects( dto.getEffectiveSuccessfulObjects() );
        backupFile.effectiveTotalDirectories( dto.getEffectiveTotalDirectories() );
        backupFile.effectiveFailedObjects( dto.getEffectiveFailedObjects() );
        backupFile.effectiveProcessedDirectories( dto.getEffectiveProcessedDirectories() );
        backupFile.effectiveSkippedObjects( dto.getEffectiveSkippedObjects() );
        backupFile.path( dto.getPath() );
        backupFile.originalPath( dto.getOriginalPath() );
        // Locations are converted one element at a time, each with its full destination; a null
        // list stays null on the BackupFile.
        backupFile.locations( backupFileLocationDetailsListToBackupFileLocationList( dto.getLocations() ) );
        backupFile.backup( nameAndGuidToNameAndGuid( dto.getBackup() ) );
        if ( dto.isMountable() != null ) {
            backupFile.mountable( dto.isMountable() );
        }
        if ( dto.isIscsiMountable() != null ) {
            backupFile.iscsiMountable( dto.isIscsiMountable() );
        }
        backupFile.originalStorageId( dto.getOriginalStorageId() );
        backupFile.originalDiskId( dto.getOriginalDiskId() );
        // The format goes from the API enum to an enum-and-description pair and then to
        // BackupFileFormat; backup file type, compression type and underlying storage type below
        // follow the same two-step path with their own target classes.
        backupFile.format( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getFormat() ), BackupFileFormat.class ) );
        backupFile.backupFileType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupFileType() ), BackupFileType.class ) );
        // The disk becomes the client-model VmDisk type, not a core domain class, and carries its
        // snapshots plus name/guid stubs for its VM and storage.
        backupFile.vmDisk( vmDiskDetailsToVmDisk( dto.getVmDisk() ) );
        // The parent file is kept only as a name/guid reference, not as a full BackupFile, so
        // conversion never walks up a chain of parents.
        backupFile.parentBackupFile( nameAndGuidToNameAndGuid( dto.getParentBackupFile() ) );
        if ( dto.getEncryption() != null ) {
            backupFile.encryption( dto.getEncryption() );
        }
        backupFile.config( dto.getConfig() );
        backupFile.compressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getCompressionType() ), CompressionType.class ) );
        backupFile.underlyingStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getUnderlyingStorageType() ), UnderlyingStorageType.class ) );
        // Restore times are copied into a new ArrayList, so later changes to the DTO's list do not
        // reach the BackupFile; a null list leaves the field unset.
        List<OffsetDateTime> restoresTime = dto.getRestoresTime();
        if ( restoresTime != null ) {
            backupFile.restoresTime( new ArrayList<OffsetDateTime>( restoresTime ) );
        }
        backupFile.objectName( dto.getObjectName() );
        backupFile.sessionId( dto.getSessionId() );

        return backupFile.build();
    }

    /**
     * Light conversion for list records: only guid, backup and modification times, size, path and
     * iscsiMountable are filled. Locations, the backup reference, VM disk, enums, counters and
     * mountable stay at builder defaults, so code that reads those fields from a listed file gets
     * defaults, not server values.
     */
    @Override
    public BackupFile toDomain(BackupFileListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid( dto.getGuid() );
        backupFile.backupTime( dto.getBackupTime() );
        backupFile.lastModifiedTime( dto.getLastModifiedTime() );
        if ( dto.getSize() != null ) {
            backupFile.size( dto.getSize() );
        }
        backupFile.path( dto.getPath() );
        if ( dto.isIscsiMountable() != null ) {
            backupFile.iscsiMountable( dto.isIscsiMountable() );
        }

        return backupFile.build();
    }

    @Override
    public List<BackupFile> toDomains(List<BackupFileListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<BackupFile> list = new ArrayList<BackupFile>( dto.size() );
        for ( BackupFileListRecord backupFileListRecord : dto ) {
            list.add( toDomain( backupFileListRecord ) );
        }

        return list;
    }

    @Override
    public List<BackupFile> toDomainsFromDetails(List<BackupFileDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<BackupFile> list = new ArrayList<BackupFile>( dto.size() );
        for ( BackupFileDetails backupFileDetails : dto ) {
            list.add( toDomain( backupFileDetails ) );
        }

        return list;
    }

    @Override
    public BackupFileRequest toRequest(BackupFile domain) {
        if ( domain == null ) {
            return null;
        }

        BackupFileRequest backupFileRequest = new BackupFileRequest();

        backupFileRequest.setBackupTime( domain.getBackupTime() );
        backupFileRequest.setLastModifiedTime( domain.getLastModifiedTime() );
        backupFileRequest.setPath( domain.getPath() );
        backupFileRequest.setOriginalPath( domain.getOriginalPath() );
        backupFileRequest.setSize( domain.getSize() );
        backupFileRequest.setEffectiveBackupSize( domain.getEffectiveBackupSize() );
        backupFileRequest.setEffectiveSuccessfulObjects( domain.getEffectiveSuccessfulObjects() );
        backupFileRequest.setEffectiveTotalDirectories( domain.getEffectiveTotalDirectories() );
        backupFileRequest.setEffectiveFailedObjects( domain.getEffectiveFailedObjects() );
        backupFileRequest.setEffectiveProcessedDirectories( domain.getEffectiveProcessedDirectories() );
        backupFileRequest.setEffectiveSkippedObjects( domain.getEffectiveSkippedObjects() );
        // The backup and parent file references pass through the static
        // AbstractMapper.mapNameAndGuidToAPIsNameAndGuid, turning the core NameAndGuid back into
        // the client-model one.
        backupFileRequest.setBackup( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getBackup() ) );
        backupFileRequest.setMountable( domain.isMountable() );
        backupFileRequest.setOriginalStorageId( domain.getOriginalStorageId() );
        backupFileRequest.setOriginalDiskId( domain.getOriginalDiskId() );
        // The target here is the request's nested FormatEnum rather than BackupFileFormat;
        // compression and storage type below likewise target the request's own nested enums.
        backupFileRequest.setFormat( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getFormat() ), BackupFileRequest.FormatEnum.class ) );
        // Only the disk's guid and name are sent; its device paths, size, flags and snapshots are
        // dropped.
        backupFileRequest.setVmDisk( vmDiskToNameAndGuid( domain.getVmDisk() ) );
        backupFileRequest.setParentBackupFile( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getParentBackupFile() ) );
        backupFileRequest.setEncryption( domain.getEncryption() );
        backupFileRequest.setConfig( domain.getConfig() );
        backupFileRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getCompressionType() ), BackupFileRequest.CompressionTypeEnum.class ) );
        backupFileRequest.setUnderlyingStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getUnderlyingStorageType() ), BackupFileRequest.UnderlyingStorageTypeEnum.class ) );
        List<OffsetDateTime> restoresTime = domain.getRestoresTime();
        if ( restoresTime != null ) {
            backupFileRequest.setRestoresTime( new ArrayList<OffsetDateTime>( restoresTime ) );
        }
        // Each location becomes a BackupFileLocationRequest whose destination and owning file are
        // name/guid pairs.
        backupFileRequest.setLocations( backupFileLocationListToBackupFileLocationRequestList( domain.getLocations() ) );
        backupFileRequest.setObjectName( domain.getObjectName() );
        backupFileRequest.setSessionId( domain.getSessionId() );

        return backupFileRequest;
    }

    /**
     * Turns the client-model NameAndGuid into the core dto NameAndGuid of the same shape, copying
     * guid and name as they are, nulls included.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }

    /**
     * Converts one node's destination-initialisation record. Node and destination become core
     * name/guid pairs, initSuccessful is set only when present, and the error text and
     * modification time are copied even when null. It is reached only through the list helper
     * below.
     */
    protected NodeBackupDestinationInitInfo backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if ( backupDestinationInitInfoDTO == null ) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        nodeBackupDestinationInitInfo.setNode( nameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getNode() ) );
        nodeBackupDestinationInitInfo.setBackupDestination( nameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getBackupDestination() ) );
        if ( backupDestinationInitInfoDTO.isInitSuccessful() != null ) {
            nodeBackupDestinationInitInfo.setInitSuccessful( backupDestinationInitInfoDTO.isInitSuccessful() );
        }
        nodeBackupDestinationInitInfo.setInitError( backupDestinationInitInfoDTO.getInitError() );
        nodeBackupDestinationInitInfo.setModificationTime( backupDestinationInitInfoDTO.getModificationTime() );

        return nodeBackupDestinationInitInfo;
    }

    /**
     * Element-by-element wrapper; order is kept, a null list gives null, and a null element gives
     * a null entry.
     */
    protected List<NodeBackupDestinationInitInfo> backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(List<BackupDestinationInitInfoDTO> backupDestinationInitInfoDTOs) {
        if ( backupDestinationInitInfoDTOs == null ) {
            return null;
        }

        List<NodeBackupDestinationInitInfo> list = new ArrayList<NodeBackupDestinationInitInfo>( backupDestinationInitInfoDTOs.size() );
        for ( BackupDestinationInitInfoDTO backupDestinationInitInfoDTO : backupDestinationInitInfoDTOs ) {
            list.add( backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo( backupDestinationInitInfoDTO ) );
        }

        return list;
    }

    /**
     * Builds a Project holding only the guid and name of a reference; all other Project fields
     * stay at builder defaults.
     */
    protected Project nameAndGuidToProject(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        Project.ProjectBuilder project = Project.builder();

        project.guid( nameAndGuid.getGuid() );
        project.name( nameAndGuid.getName() );

        return project.build();
    }

    /**
     * List form of nameAndGuidToProject, used to fill a destination's projects.
     */
    protected List<Project> nameAndGuidListToProjectList(List<io.swagger.client.model.NameAndGuid> nameAndGuids) {
        if ( nameAndGuids == null ) {
            return null;
        }

        List<Project> list = new ArrayList<Project>( nameAndGuids.size() );
        for ( io.swagger.client.model.NameAndGuid nameAndGuid : nameAndGuids ) {
            list.add( nameAndGuidToProject( nameAndGuid ) );
        }

        return list;
    }

    /**
     * Converts a destination's full details, reached from each file location. Every Boolean flag
     * and daysToKeepRetentionLock is applied only when non-null, so an absent one leaves the
     * BackupDestination's initial value. Space totals, timeouts and modification time are copied
     * even when null. Node configs go through the static AbstractMapper helper.
     */
    protected BackupDestination backupDestinationDetailsToBackupDestination(BackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( backupDestinationDetails.getGuid() );
        backupDestination.setName( backupDestinationDetails.getName() );
        backupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( backupDestinationDetails.getNodeConfigs() ) );
        backupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupDestinationDetails.getType() ), BackupDestinationType.class ) );
        backupDestination.setModificationTime( backupDestinationDetails.getModificationTime() );
        backupDestination.setTotalAvailableSpace( backupDestinationDetails.getTotalAvailableSpace() );
        backupDestination.setTotalUsedSpace( backupDestinationDetails.getTotalUsedSpace() );
        // Pre- and post-access argument lists are copied into new lists, so the domain object does
        // not share them with the DTO; a null list leaves the field unset.
        List<String> preAccessCmdArgs = backupDestinationDetails.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            backupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestinationDetails.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            backupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        if ( backupDestinationDetails.isPreAccessCmdExecEnabled() != null ) {
            backupDestination.setPreAccessCmdExecEnabled( backupDestinationDetails.isPreAccessCmdExecEnabled() );
        }
        if ( backupDestinationDetails.isPostAccessCmdExecEnabled() != null ) {
            backupDestination.setPostAccessCmdExecEnabled( backupDestinationDetails.isPostAccessCmdExecEnabled() );
        }
        backupDestination.setPreAccessCmdExecTimeout( backupDestinationDetails.getPreAccessCmdExecTimeout() );
        backupDestination.setPostAccessCmdExecTimeout( backupDestinationDetails.getPostAccessCmdExecTimeout() );
        // Per-node init results are converted in order, each through the single-record helper
        // above.
        backupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( backupDestinationDetails.getBackupDestinationInitInfos() ) );
        if ( backupDestinationDetails.isInitRequired() != null ) {
            backupDestination.setInitRequired( backupDestinationDetails.isInitRequired() );
        }
        if ( backupDestinationDetails.isEncryptionEnabled() != null ) {
            backupDestination.setEncryptionEnabled( backupDestinationDetails.isEncryptionEnabled() );
        }
        if ( backupDestinationDetails.isDedupEnabled() != null ) {
            backupDestination.setDedupEnabled( backupDestinationDetails.isDedupEnabled() );
        }
        backupDestination.setTotalDedupUsedSpace( backupDestinationDetails.getTotalDedupUsedSpace() );
        backupDestination.setTotalDedupAvailableSpace( backupDestinationDetails.getTotalDedupAvailableSpace() );
        if ( backupDestinationDetails.isDefaultBackupDestination() != null ) {
            backupDestination.setDefaultBackupDestination( backupDestinationDetails.isDefaultBackupDestination() );
        }
        if ( backupDestinationDetails.getDaysToKeepRetentionLock() != null ) {
            backupDestination.setDaysToKeepRetentionLock( backupDestinationDetails.getDaysToKeepRetentionLock() );
        }
        backupDestination.setProjects( nameAndGuidListToProjectList( backupDestinationDetails.getProjects() ) );
        if ( backupDestinationDetails.isVisibleForAllVms() != null ) {
            backupDestination.setVisibleForAllVms( backupDestinationDetails.isVisibleForAllVms() );
        }

        return backupDestination;
    }

    /**
     * Converts one stored copy of a file. The location's link back to its BackupFile is not filled
     * here, while the outbound direction does send it through backupFileToNameAndGuid. Encryption
     * is applied only when non-null.
     */
    protected BackupFileLocation backupFileLocationDetailsToBackupFileLocation(BackupFileLocationDetails backupFileLocationDetails) {
        if ( backupFileLocationDetails == null ) {
            return null;
        }

        BackupFileLocation backupFileLocation = new BackupFileLocation();

        backupFileLocation.setGuid( backupFileLocationDetails.getGuid() );
        // The destination is fully converted for every location, so two locations on the same
        // destination get two separate BackupDestination objects.
        backupFileLocation.setBackupDestination( backupDestinationDetailsToBackupDestination( backupFileLocationDetails.getBackupDestination() ) );
        backupFileLocation.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getStatus() ), BackupFileLocationStatus.class ) );
        backupFileLocation.setBackupTime( backupFileLocationDetails.getBackupTime() );
        backupFileLocation.setLastModifiedTime( backupFileLocationDetails.getLastModifiedTime() );
        if ( backupFileLocationDetails.getEncryption() != null ) {
            backupFileLocation.setEncryption( backupFileLocationDetails.getEncryption() );
        }
        backupFileLocation.setConfig( backupFileLocationDetails.getConfig() );
        backupFileLocation.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getCompressionType() ), CompressionType.class ) );
        backupFileLocation.setPath( backupFileLocationDetails.getPath() );

        return backupFileLocation;
    }

    /**
     * Element-by-element wrapper; a null list stays null, and each element becomes a full
     * BackupFileLocation.
     */
    protected List<BackupFileLocation> backupFileLocationDetailsListToBackupFileLocationList(List<BackupFileLocationDetails> backupFileLocationDetailsList) {
        if ( backupFileLocationDetailsList == null ) {
            return null;
        }

        List<BackupFileLocation> list = new ArrayList<BackupFileLocation>( backupFileLocationDetailsList.size() );
        for ( BackupFileLocationDetails backupFileLocationDetails : backupFileLocationDetailsList ) {
            list.add( backupFileLocationDetailsToBackupFileLocation( backupFileLocationDetails ) );
        }

        return list;
    }

    /**
     * Builds a VmDisk stub with only guid and name for a snapshot's disk reference, so disk,
     * snapshot, disk nesting stops after one level.
     */
    protected VmDisk nameAndGuidToVmDisk(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        VmDisk vmDisk = new VmDisk();

        vmDisk.setGuid( nameAndGuid.getGuid() );
        vmDisk.setName( nameAndGuid.getName() );

        return vmDisk;
    }

    /**
     * Builds a BackupRule stub holding only guid and name; the rule's other fields stay unset.
     */
    protected BackupRule nameAndGuidToBackupRule(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setGuid( nameAndGuid.getGuid() );
        backupRule.setName( nameAndGuid.getName() );

        return backupRule;
    }

    /**
     * Converts a snapshot; its disk and backup rule become name/guid stubs and the cbtId is copied
     * as it is.
     */
    protected VmDiskSnapshot vmDiskSnapshotDetailsToVmDiskSnapshot(VmDiskSnapshotDetails vmDiskSnapshotDetails) {
        if ( vmDiskSnapshotDetails == null ) {
            return null;
        }

        VmDiskSnapshot vmDiskSnapshot = new VmDiskSnapshot();

        vmDiskSnapshot.setVmDisk( nameAndGuidToVmDisk( vmDiskSnapshotDetails.getVmDisk() ) );
        vmDiskSnapshot.setBackupRule( nameAndGuidToBackupRule( vmDiskSnapshotDetails.getBackupRule() ) );
        vmDiskSnapshot.setCbtId( vmDiskSnapshotDetails.getCbtId() );

        return vmDiskSnapshot;
    }

    /**
     * Element-by-element wrapper for a disk's snapshots; order is kept and a null list stays null.
     */
    protected List<VmDiskSnapshot> vmDiskSnapshotDetailsListToVmDiskSnapshotList(List<VmDiskSnapshotDetails> vmDiskSnapshotDetailsList) {
        if ( vmDiskSnapshotDetailsList == null ) {
            return null;
        }

        List<VmDiskSnapshot> list = new ArrayList<VmDiskSnapshot>( vmDiskSnapshotDetailsList.size() );
        for ( VmDiskSnapshotDetails vmDiskSnapshotDetails : vmDiskSnapshotDetailsList ) {
            list.add( vmDiskSnapshotDetailsToVmDiskSnapshot( vmDiskSnapshotDetails ) );
        }

        return list;
    }

    /**
     * Builds a VirtualMachine stub holding only guid and name, for the VM a disk belongs to.
     */
    protected VirtualMachine nameAndGuidToVirtualMachine(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();

        virtualMachine.setGuid( nameAndGuid.getGuid() );
        virtualMachine.setName( nameAndGuid.getName() );

        return virtualMachine;
    }

    /**
     * Builds a HypervisorStorage stub holding only guid and name, for a disk's original storage.
     */
    protected HypervisorStorage nameAndGuidToHypervisorStorage(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        HypervisorStorage hypervisorStorage = new HypervisorStorage();

        hypervisorStorage.setGuid( nameAndGuid.getGuid() );
        hypervisorStorage.setName( nameAndGuid.getName() );

        return hypervisorStorage;
    }

    /**
     * Copies the full disk details into the client-model VmDisk. The presence, exclusion,
     * bootable, image and supported flags are passed straight through without null guards. The
     * type goes through the two-step enum path into VmDisk.TypeEnum, snapshots are converted as a
     * nested list, and the VM and storage become stubs.
     */
    protected VmDisk vmDiskDetailsToVmDisk(VmDiskDetails vmDiskDetails) {
        if ( vmDiskDetails == null ) {
            return null;
        }

        VmDisk vmDisk = new VmDisk();

        vmDisk.setGuid( vmDiskDetails.getGuid() );
        vmDisk.setName( vmDiskDetails.getName() );
        vmDisk.setUuid( vmDiskDetails.getUuid() );
        vmDisk.setDevicePath( vmDiskDetails.getDevicePath() );
        vmDisk.setFullDevicePath( vmDiskDetails.getFullDevicePath() );
        vmDisk.setControllerId( vmDiskDetails.getControllerId() );
        vmDisk.setSlot( vmDiskDetails.getSlot() );
        vmDisk.setSize( vmDiskDetails.getSize() );
        vmDisk.setPresent( vmDiskDetails.isPresent() );
        vmDisk.setExcludedFromBackup( vmDiskDetails.isExcludedFromBackup() );
        vmDisk.setBootable( vmDiskDetails.isBootable() );
        vmDisk.setImage( vmDiskDetails.isImage() );
        vmDisk.setVolumeSource( vmDiskDetails.getVolumeSource() );
        vmDisk.setVolumeType( vmDiskDetails.getVolumeType() );
        vmDisk.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( vmDiskDetails.getType() ), VmDisk.TypeEnum.class ) );
        vmDisk.setSupported( vmDiskDetails.isSupported() );
        vmDisk.setSnapshots( vmDiskSnapshotDetailsListToVmDiskSnapshotList( vmDiskDetails.getSnapshots() ) );
        vmDisk.setVirtualMachine( nameAndGuidToVirtualMachine( vmDiskDetails.getVirtualMachine() ) );
        vmDisk.setOriginalStorage( nameAndGuidToHypervisorStorage( vmDiskDetails.getOriginalStorage() ) );

        return vmDisk;
    }

    /**
     * Reduces a disk to a guid/name pair for toRequest; every other disk field is left out.
     */
    protected io.swagger.client.model.NameAndGuid vmDiskToNameAndGuid(VmDisk vmDisk) {
        if ( vmDisk == null ) {
            return null;
        }

        io.swagger.client.model.NameAndGuid nameAndGuid = new io.swagger.client.model.NameAndGuid();

        nameAndGuid.setGuid( vmDisk.getGuid() );
        nameAndGuid.setName( vmDisk.getName() );

        return nameAndGuid;
    }

    /**
     * Reduces a destination to a guid/name pair so a location request refers to it rather than
     * embedding it.
     */
    protected io.swagger.client.model.NameAndGuid backupDestinationToNameAndGuid(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        io.swagger.client.model.NameAndGuid nameAndGuid = new io.swagger.client.model.NameAndGuid();

        nameAndGuid.setGuid( backupDestination.getGuid() );
        nameAndGuid.setName( backupDestination.getName() );

        return nameAndGuid;
    }

    /**
     * Reduces the owning file to a guid/name pair, taking the name from BackupFile's getName.
     */
    protected io.swagger.client.model.NameAndGuid backupFileToNameAndGuid(BackupFile backupFile) {
        if ( backupFile == null ) {
            return null;
        }

        io.swagger.client.model.NameAndGuid nameAndGuid = new io.swagger.client.model.NameAndGuid();

        nameAndGuid.setGuid( backupFile.getGuid() );
        nameAndGuid.setName( backupFile.getName() );

        return nameAndGuid;
    }

    /**
     * Builds one outbound location. The destination and owning file become guid/name references,
     * status and compression type are converted to the request's nested enums, and encryption is
     * copied without a null guard.
     */
    protected BackupFileLocationRequest backupFileLocationToBackupFileLocationRequest(BackupFileLocation backupFileLocation) {
        if ( backupFileLocation == null ) {
            return null;
        }

        BackupFileLocationRequest backupFileLocationRequest = new BackupFileLocationRequest();

        backupFileLocationRequest.setGuid( backupFileLocation.getGuid() );
        backupFileLocationRequest.setBackupDestination( backupDestinationToNameAndGuid( backupFileLocation.getBackupDestination() ) );
        backupFileLocationRequest.setBackupFile( backupFileToNameAndGuid( backupFileLocation.getBackupFile() ) );
        backupFileLocationRequest.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocation.getStatus() ), BackupFileLocationRequest.StatusEnum.class ) );
        backupFileLocationRequest.setBackupTime( backupFileLocation.getBackupTime() );
        backupFileLocationRequest.setLastModifiedTime( backupFileLocation.getLastModifiedTime() );
        backupFileLocationRequest.setEncryption( backupFileLocation.getEncryption() );
        backupFileLocationRequest.setConfig( backupFileLocation.getConfig() );
        backupFileLocationRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocation.getCompressionType() ), BackupFileLocationRequest.CompressionTypeEnum.class ) );
        backupFileLocationRequest.setPath( backupFileLocation.getPath() );

        return backupFileLocationRequest;
    }

    /**
     * Element-by-element wrapper used by toRequest; a null list stays null and order is kept.
     */
    protected List<BackupFileLocationRequest> backupFileLocationListToBackupFileLocationRequestList(List<BackupFileLocation> backupFileLocations) {
        if ( backupFileLocations == null ) {
            return null;
        }

        List<BackupFileLocationRequest> list = new ArrayList<BackupFileLocationRequest>( backupFileLocations.size() );
        for ( BackupFileLocation backupFileLocation : backupFileLocations ) {
            list.add( backupFileLocationToBackupFileLocationRequest( backupFileLocation ) );
        }

        return list;
    }
}
