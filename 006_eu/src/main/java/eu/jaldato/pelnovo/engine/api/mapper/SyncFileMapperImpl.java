package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.SyncFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.CloudFeature;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BackupFileLocationDetails;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.SyncFileDetails;
import io.swagger.client.model.VmDiskDetails;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public class SyncFileMapperImpl extends SyncFileMapper {

    /**
     * The input NameAndGuid is handed to setNameAndGuid, and its name and guid are also set on the
     * rule's own fields, so the rule carries the pair in both forms.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Maps each string through toStringDTO, in order, into a list sized to the input. Null input
     * gives null and an empty list gives an empty list. For ["a","b"] the result holds
     * toStringDTO("a") followed by toStringDTO("b").
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    /**
     * Fills just two fields of a fresh SyncFile. Each stays null when its source is null, because
     * both helpers return null for null input.
     */
    @Override
    public SyncFile toDomain(SyncFileDetails dto) {
        if ( dto == null ) {
            return null;
        }

        SyncFile syncFile = new SyncFile();

        syncFile.setBackupFile( backupFileDetailsToBackupFile( dto.getBackupFile() ) );
        // This destination is the API BackupDestination type built from a NameAndGuid, so it holds
        // only a guid and a name. The destinations inside each backup file location are the domain
        // type and are mapped in full.
        syncFile.setBackupDestination( nameAndGuidToBackupDestination( dto.getBackupDestination() ) );

        return syncFile;
    }

    /**
     * Reduces disk details to their guid and name. No other disk attribute reaches the domain
     * NameAndGuid.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid vmDiskDetailsToNameAndGuid(VmDiskDetails vmDiskDetails) {
        if ( vmDiskDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( vmDiskDetails.getGuid() );
        nameAndGuid.setName( vmDiskDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Converts each API NameAndGuid through mapAPINameAndGuidToNameAndGuid, keeping order and
     * size. It supplies a destination's node configs.
     */
    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list1 = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Copies one node's init record. The node and destination references become domain NameAndGuid
     * values, and the error text and modification time pass straight through.
     */
    protected NodeBackupDestinationInitInfo backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if ( backupDestinationInitInfoDTO == null ) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        nodeBackupDestinationInitInfo.setNode( mapAPINameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getNode() ) );
        nodeBackupDestinationInitInfo.setBackupDestination( mapAPINameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getBackupDestination() ) );
        // A null success flag is skipped, so the target keeps the value it was constructed with
        // rather than being handed null.
        if ( backupDestinationInitInfoDTO.isInitSuccessful() != null ) {
            nodeBackupDestinationInitInfo.setInitSuccessful( backupDestinationInitInfoDTO.isInitSuccessful() );
        }
        nodeBackupDestinationInitInfo.setInitError( backupDestinationInitInfoDTO.getInitError() );
        nodeBackupDestinationInitInfo.setModificationTime( backupDestinationInitInfoDTO.getModificationTime() );

        return nodeBackupDestinationInitInfo;
    }

    /**
     * Keeps order, and a null element yields a null entry because the element converter returns
     * null for null. For example, [x, null] maps to [mapped x, null].
     */
    protected List<NodeBackupDestinationInitInfo> backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(List<BackupDestinationInitInfoDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<NodeBackupDestinationInitInfo> list1 = new ArrayList<NodeBackupDestinationInitInfo>( list.size() );
        for ( BackupDestinationInitInfoDTO backupDestinationInitInfoDTO : list ) {
            list1.add( backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo( backupDestinationInitInfoDTO ) );
        }

        return list1;
    }

    /**
     * Builds a Project through its builder, carrying only the guid and name.
     */
    protected Project nameAndGuidToProject(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        Project.ProjectBuilder project = Project.builder();

        project.guid( nameAndGuid.getGuid() );
        project.name( nameAndGuid.getName() );

        return project.build();
    }

    protected List<Project> nameAndGuidListToProjectList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<Project> list1 = new ArrayList<Project>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToProject( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Copies destination details field by field, filling node configs, init infos and projects
     * through the list helpers above.
     */
    protected BackupDestination backupDestinationDetailsToBackupDestination(BackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( backupDestinationDetails.getGuid() );
        backupDestination.setName( backupDestinationDetails.getName() );
        backupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( backupDestinationDetails.getNodeConfigs() ) );
        // The enum is converted in two steps. mapEnumToEnumAndDescription wraps the source value,
        // then mapEnumAndDescriptionToEnum resolves it against BackupDestinationType.class. Every
        // enum field in this file follows the same pattern with its own target class.
        backupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupDestinationDetails.getType() ),
BackupDestinationType.class ) );

        backupDestination.setModificationTime( backupDestinationDetails.getModificationTime() );
        backupDestination.setTotalAvailableSpace( backupDestinationDetails.getTotalAvailableSpace() );
        backupDestination.setTotalUsedSpace( backupDestinationDetails.getTotalUsedSpace() );
        // Command argument lists are copied into new ArrayLists, so the destination does not hold
        // the source's list object. A null list leaves the field unset instead of setting null.
        List<String> list1 = backupDestinationDetails.getPreAccessCmdArgs();
        if ( list1 != null ) {
            backupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = backupDestinationDetails.getPostAccessCmdArgs();
        if ( list2 != null ) {
            backupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        // Each Boolean flag below is set only when non-null, so an absent flag keeps the
        // destination's default. Timeouts and space figures, by contrast, are passed through even
        // when null.
        if ( backupDestinationDetails.isPreAccessCmdExecEnabled() != null ) {
            backupDestination.setPreAccessCmdExecEnabled( backupDestinationDetails.isPreAccessCmdExecEnabled() );
        }
        if ( backupDestinationDetails.isPostAccessCmdExecEnabled() != null ) {
            backupDestination.setPostAccessCmdExecEnabled( backupDestinationDetails.isPostAccessCmdExecEnabled() );
        }
        backupDestination.setPreAccessCmdExecTimeout( backupDestinationDetails.getPreAccessCmdExecTimeout() );
        backupDestination.setPostAccessCmdExecTimeout( backupDestinationDetails.getPostAccessCmdExecTimeout() );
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
        backupDestination.setProjects( nameAndGuidListToProjectList( backupDestinationDetails.getProjects() ) );
        if ( backupDestinationDetails.isTrustAllCerts() != null ) {
            backupDestination.setTrustAllCerts( backupDestinationDetails.isTrustAllCerts() );
        }

        return backupDestination;
    }

    /**
     * Maps one storage location of a backup file, including a full copy of its backup destination
     * through backupDestinationDetailsToBackupDestination.
     */
    protected BackupFileLocation backupFileLocationDetailsToBackupFileLocation(BackupFileLocationDetails backupFileLocationDetails) {
        if ( backupFileLocationDetails == null ) {
            return null;
        }

        BackupFileLocation backupFileLocation = new BackupFileLocation();

        backupFileLocation.setGuid( backupFileLocationDetails.getGuid() );
        backupFileLocation.setBackupDestination( backupDestinationDetailsToBackupDestination( backupFileLocationDetails.getBackupDestination() ) );
        backupFileLocation.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getRoleType() ),
BackupDestinationRoleType.class ) );

        backupFileLocation.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getStatus() ),
BackupFileLocationStatus.class ) );

        backupFileLocation.setBackupTime( backupFileLocationDetails.getBackupTime() );
        backupFileLocation.setLastModifiedTime( backupFileLocationDetails.getLastModifiedTime() );
        // Encryption is set only when present, so a null source leaves the location's default in
        // place.
        if ( backupFileLocationDetails.getEncryption() != null ) {
            backupFileLocation.setEncryption( backupFileLocationDetails.getEncryption() );
        }
        backupFileLocation.setConfig( backupFileLocationDetails.getConfig() );
        backupFileLocation.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getCompressionType() ),
CompressionType.class ) );

        backupFileLocation.setPath( backupFileLocationDetails.getPath() );

        return backupFileLocation;
    }

    /**
     * Keeps order, and a null element becomes a null entry because the element converter returns
     * null for null input.
     */
    protected List<BackupFileLocation> backupFileLocationDetailsListToBackupFileLocationList(List<BackupFileLocationDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupFileLocation> list1 = new ArrayList<BackupFileLocation>( list.size() );
        for ( BackupFileLocationDetails backupFileLocationDetails : list ) {
            list1.add( backupFileLocationDetailsToBackupFileLocation( backupFileLocationDetails ) );
        }

        return list1;
    }

    /**
     * Fills a BackupFile builder field by field and calls build() only after every field has been
     * handled. Fields skipped on null keep the builder's defaults.
     */
    protected BackupFile backupFileDetailsToBackupFile(BackupFileDetails backupFileDetails) {
        if ( backupFileDetails == null ) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid( backupFileDetails.getGuid() );
        backupFile.backupTime( backupFileDetails.getBackupTime() );
        backupFile.lastModifiedTime( backupFileDetails.getLastModifiedTime() );
        backupFile.path( backupFileDetails.getPath() );
        backupFile.originalPath( backupFileDetails.getOriginalPath() );
        // Size is skipped when null, so the builder keeps its default. The effective counters
        // below are passed through without a check.
        if ( backupFileDetails.getSize() != null ) {
            backupFile.size( backupFileDetails.getSize() );
        }
        backupFile.effectiveBackupSize( backupFileDetails.getEffectiveBackupSize() );
        backupFile.effectiveSuccessfulObjects( backupFileDetails.getEffectiveSuccessfulObjects() );
        backupFile.effectiveTotalDirectories( backupFileDetails.getEffectiveTotalDirectories() );
        backupFile.effectiveFailedObjects( backupFileDetails.getEffectiveFailedObjects() );
        backupFile.effectiveProcessedDirectories( backupFileDetails.getEffectiveProcessedDirectories() );
        backupFile.effectiveSkippedObjects( backupFileDetails.getEffectiveSkippedObjects() );
        // The backup and parent-backup-file references go through mapAPINameAndGuidToNameAndGuid.
        // The VM disk instead uses vmDiskDetailsToNameAndGuid, which keeps only its guid and name.
        backupFile.backup( mapAPINameAndGuidToNameAndGuid( backupFileDetails.getBackup() ) );
        if ( backupFileDetails.isMountable() != null ) {
            backupFile.mountable( backupFileDetails.isMountable() );
        }
        if ( backupFileDetails.isIscsiMountable() != null ) {
            backupFile.iscsiMountable( backupFileDetails.isIscsiMountable() );
        }
        backupFile.originalStorageId( backupFileDetails.getOriginalStorageId() );
        backupFile.originalDiskId( backupFileDetails.getOriginalDiskId() );
        backupFile.format( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getFormat() ),
BackupFileFormat.class ) );

        backupFile.underlyingStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getUnderlyingStorageType() ),
UnderlyingStorageType.class ) );

        backupFile.vmDisk( vmDiskDetailsToNameAndGuid( backupFileDetails.getVmDisk() ) );
        backupFile.parentBackupFile( mapAPINameAndGuidToNameAndGuid( backupFileDetails.getParentBackupFile() ) );
        if ( backupFileDetails.getEncryption() != null ) {
            backupFile.encryption( backupFileDetails.getEncryption() );
        }
        backupFile.config( backupFileDetails.getConfig() );
        backupFile.compressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getCompressionType() ),
CompressionType.class ) );

        // Restore times are copied into a new list. When the source list is null, restoresTime is
        // never called on the builder.
        List<OffsetDateTime> list = backupFileDetails.getRestoresTime();
        if ( list != null ) {
            backupFile.restoresTime( new ArrayList<OffsetDateTime>( list ) );
        }
        // Each location is mapped in full. A file with two locations therefore yields two
        // BackupFileLocation objects, each with its own complete BackupDestination.
        backupFile.locations( backupFileLocationDetailsListToBackupFileLocationList( backupFileDetails.getLocations() ) );
        backupFile.objectName( backupFileDetails.getObjectName() );
        backupFile.sessionId( backupFileDetails.getSessionId() );
        backupFile.cloudFeature( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getCloudFeature() ),
CloudFeature.class ) );

        backupFile.encryptionType( backupFileDetails.getEncryptionType() );

        return backupFile.build();
    }

    protected io.swagger.client.model.BackupDestination nameAndGuidToBackupDestination(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        io.swagger.client.model.BackupDestination backupDestination = new io.swagger.client.model.BackupDestination();

        backupDestination.setGuid( nameAndGuid.getGuid() );
        backupDestination.setName( nameAndGuid.getName() );

        return backupDestination;
    }
}
