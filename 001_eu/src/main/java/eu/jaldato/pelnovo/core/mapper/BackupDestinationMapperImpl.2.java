package eu.jaldato.pelnovo.core.mapper;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.RubrikBackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import io.swagger.client.model.FileSystemBackupDestinationDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NetWorkerBackupDestinationDetails;
import io.swagger.client.model.RubrikBackupDestinationDetails;
import io.swagger.client.model.XfsBackupDestinationDetails;
import io.swagger.client.model.XfsBackupDestinationRequest;
import java.util.ArrayList;
import java.util.List;

public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Maps NetWorker details to the domain type. A null DTO gives null. Besides the common
     * destination fields, it copies the server address, client name and pool name.
     */
    @Override
    public NetWorkerBackupDestination toDomain(NetWorkerBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        NetWorkerBackupDestination netWorkerBackupDestination = new NetWorkerBackupDestination();

        netWorkerBackupDestination.setGuid( dto.getGuid() );
        netWorkerBackupDestination.setName( dto.getName() );
        netWorkerBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        // The API enum is turned into an enum-and-description pair and then resolved against
        // BackupDestinationType. The domain enum must therefore have a constant for every API type
        // sent here.
        netWorkerBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        netWorkerBackupDestination.setModificationTime( dto.getModificationTime() );
        netWorkerBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        netWorkerBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        // The list is copied into a new ArrayList, so later changes to the DTO's list do not reach
        // the domain object. A null list leaves the target's list unset.
        List<String> list1 = dto.getPreAccessCmdArgs();
        if ( list1 != null ) {
            netWorkerBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if ( list2 != null ) {
            netWorkerBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        // A null flag means the setter is never called, so the field keeps whatever default the
        // new object starts with. It is not overwritten with null.
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            netWorkerBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            netWorkerBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        // Timeouts and space totals are copied as is, without the null check the flags get.
        netWorkerBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        netWorkerBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        // Init infos, node configs and projects are converted by helpers from the parent mapper.
        // How they handle a null list is decided there.
        netWorkerBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            netWorkerBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            netWorkerBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            netWorkerBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        netWorkerBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        netWorkerBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            netWorkerBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        // A null retention lock leaves the target's own default in place.
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            netWorkerBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        netWorkerBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            netWorkerBackupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }
        netWorkerBackupDestination.setServerAddress( dto.getServerAddress() );
        netWorkerBackupDestination.setClientName( dto.getClientName() );
        netWorkerBackupDestination.setPoolName( dto.getPoolName() );

        return netWorkerBackupDestination;
    }

    /**
     * Maps file system details to the domain type. A null DTO gives null. On top of the common
     * fields, it adds paths, dedup volume, device and mount point, warning percentage, space
     * threshold and random access.
     */
    @Override
    public FileSystemBackupDestination toDomain(FileSystemBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( dto.getGuid() );
        fileSystemBackupDestination.setName( dto.getName() );
        fileSystemBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        fileSystemBackupDestination.setModificationTime( dto.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list1 = dto.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        fileSystemBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            fileSystemBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            fileSystemBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            fileSystemBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        fileSystemBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            fileSystemBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            fileSystemBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            fileSystemBackupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }
        // Paths get their own copy, the same as the command argument lists. A null paths list is
        // not replaced with an empty one.
        List<String> list5 = dto.getPaths();
        if ( list5 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list5 ) );
        }
        fileSystemBackupDestination.setDedupVolume( dto.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( dto.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( dto.getDedupMountPoint() );
        // The warning percentage is set only when present, so a missing value keeps the domain
        // default.
        if ( dto.getDedupWarningUsedSpacePercentage() != null ) {
            fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( dto.getDedupWarningUsedSpacePercentage() );
        }
        if ( dto.getSpaceThreshold() != null ) {
            // The threshold is narrowed with intValue(). If the source type carries a fraction, it
            // is cut toward zero, so 85.9 becomes 85. A value too wide for int does not keep its
            // magnitude.
            fileSystemBackupDestination.setSpaceThreshold( dto.getSpaceThreshold().intValue() );
        }
        if ( dto.isRandomAccessEnabled() != null ) {
            fileSystemBackupDestination.setRandomAccessEnabled( dto.isRandomAccessEnabled() );
        }

        return fileSystemBackupDestination;
    }

    /**
     * Maps Rubrik details to the domain type. A null DTO gives null. Only paths are copied on top
     * of the common fields; dedup volume, space threshold and random access are not mapped.
     */
    @Override
    public RubrikBackupDestination toDomain(RubrikBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        RubrikBackupDestination rubrikBackupDestination = new RubrikBackupDestination();

        rubrikBackupDestination.setGuid( dto.getGuid() );
        rubrikBackupDestination.setName( dto.getName() );
        rubrikBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        rubrikBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        rubrikBackupDestination.setModificationTime( dto.getModificationTime() );
        rubrikBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        rubrikBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list1 = dto.getPreAccessCmdArgs();
        if ( list1 != null ) {
            rubrikBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if ( list2 != null ) {
            rubrikBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            rubrikBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            rubrikBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        rubrikBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        rubrikBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        rubrikBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            rubrikBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            rubrikBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            rubrikBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        rubrikBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        rubrikBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            rubrikBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            rubrikBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        rubrikBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            rubrikBackupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }
        // Paths are copied into a fresh list. A null list leaves the target untouched.
        List<String> list5 = dto.getPaths();
        if ( list5 != null ) {
            rubrikBackupDestination.setPaths( new ArrayList<String>( list5 ) );
        }

        return rubrikBackupDestination;
    }

    /**
     * Despite the name, this builds another API model, not a domain object. Only fields present on
     * the request are copied, so guid, type, modification time, space totals and init infos stay
     * unset on the result.
     */
    @Override
    public XfsBackupDestinationDetails toDomain(XfsBackupDestinationRequest dto) {
        if ( dto == null ) {
            return null;
        }

        XfsBackupDestinationDetails xfsBackupDestinationDetails = new XfsBackupDestinationDetails();

        xfsBackupDestinationDetails.setName( dto.getName() );
        // Node configs and projects are copied as plain NameAndGuid lists here. The domain
        // mappings instead convert them to their own domain types.
        List<NameAndGuid> list = dto.getNodeConfigs();
        if ( list != null ) {
            xfsBackupDestinationDetails.setNodeConfigs( new ArrayList<NameAndGuid>( list ) );
        }
        List<NameAndGuid> list1 = dto.getProjects();
        if ( list1 != null ) {
            xfsBackupDestinationDetails.setProjects( new ArrayList<NameAndGuid>( list1 ) );
        }
        List<String> list2 = dto.getPreAccessCmdArgs();
        if ( list2 != null ) {
            xfsBackupDestinationDetails.setPreAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        List<String> list3 = dto.getPostAccessCmdArgs();
        if ( list3 != null ) {
            xfsBackupDestinationDetails.setPostAccessCmdArgs( new ArrayList<String>( list3 ) );
        }
        // Request and details are both API models, so flags, timeouts and numbers pass straight
        // through with no null check. A null here stays null, unlike the domain mappings below,
        // which skip null flags.
        xfsBackupDestinationDetails.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        xfsBackupDestinationDetails.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        xfsBackupDestinationDetails.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        xfsBackupDestinationDetails.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        xfsBackupDestinationDetails.setDedupEnabled( dto.isDedupEnabled() );
        xfsBackupDestinationDetails.setEncryptionEnabled( dto.isEncryptionEnabled() );
        xfsBackupDestinationDetails.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        xfsBackupDestinationDetails.setDescription( dto.getDescription() );
        xfsBackupDestinationDetails.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        xfsBackupDestinationDetails.setVisibleForAllVms( dto.isVisibleForAllVms() );
        // Paths are copied into a fresh list, so the request and the details object do not share
        // one.
        List<String> list4 = dto.getPaths();
        if ( list4 != null ) {
            xfsBackupDestinationDetails.setPaths( new ArrayList<String>( list4 ) );
        }
        xfsBackupDestinationDetails.setSpaceThreshold( dto.getSpaceThreshold() );
        xfsBackupDestinationDetails.setRandomAccessEnabled( dto.isRandomAccessEnabled() );
        xfsBackupDestinationDetails.setDedupDevice( dto.getDedupDevice() );
        xfsBackupDestinationDetails.setDedupMountPoint( dto.getDedupMountPoint() );
        xfsBackupDestinationDetails.setDedupWarningUsedSpacePercentage( dto.getDedupWarningUsedSpacePercentage() );

        return xfsBackupDestinationDetails;
    }

    /**
     * XFS details end up as the same FileSystemBackupDestination as generic file system details.
     * This keeps the field rules identical to the mapping above, including null-skipped flags and
     * threshold narrowing.
     */
    @Override
    public FileSystemBackupDestination toDomain(XfsBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( dto.getGuid() );
        fileSystemBackupDestination.setName( dto.getName() );
        fileSystemBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        fileSystemBackupDestination.setModificationTime( dto.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list1 = dto.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = dto.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        fileSystemBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            fileSystemBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            fileSystemBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            fileSystemBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        fileSystemBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            fileSystemBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            fileSystemBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            fileSystemBackupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }
        // Paths are copied into a fresh list, and a null list is skipped.
        List<String> list5 = dto.getPaths();
        if ( list5 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list5 ) );
        }
        fileSystemBackupDestination.setDedupVolume( dto.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( dto.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( dto.getDedupMountPoint() );
        // The warning percentage is set only when present.
        if ( dto.getDedupWarningUsedSpacePercentage() != null ) {
            fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( dto.getDedupWarningUsedSpacePercentage() );
        }
        if ( dto.getSpaceThreshold() != null ) {
            // The threshold is narrowed with intValue(), the same as for the file system details.
            // A value of 85.9 is stored as 85.
            fileSystemBackupDestination.setSpaceThreshold( dto.getSpaceThreshold().intValue() );
        }
        if ( dto.isRandomAccessEnabled() != null ) {
            fileSystemBackupDestination.setRandomAccessEnabled( dto.isRandomAccessEnabled() );
        }

        return fileSystemBackupDestination;
    }

}
