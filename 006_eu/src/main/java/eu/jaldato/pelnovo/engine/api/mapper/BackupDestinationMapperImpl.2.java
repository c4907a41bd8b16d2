package eu.jaldato.pelnovo.engine.api.mapper;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NineLivesBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import io.swagger.client.model.FileSystemBackupDestinationDetails;
import io.swagger.client.model.NetWorkerBackupDestinationDetails;
import io.swagger.client.model.NineLivesDataBackupDestinationDetails;
import io.swagger.client.model.NineLivesDataBackupDestinationRequest;
import io.swagger.client.model.XfsBackupDestinationDetails;

import java.util.ArrayList;
import java.util.List;

// Maps backup destination DTOs to domain objects and domain objects to request DTOs.
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Maps NetWorker details to the domain object and returns null for null input. The common
     * fields come first, followed by the server address, client name and pool name.
     */
    @Override
    public NetWorkerBackupDestination toDomain(NetWorkerBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        NetWorkerBackupDestination netWorkerBackupDestination = new NetWorkerBackupDestination();

        netWorkerBackupDestination.setGuid( dto.getGuid() );
        netWorkerBackupDestination.setName( dto.getName() );
        netWorkerBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        // The API type is converted in two steps, first to an enum-and-description pair and then
        // to BackupDestinationType. The domain type therefore depends on both helpers agreeing on
        // the constant names.
        netWorkerBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        netWorkerBackupDestination.setModificationTime( dto.getModificationTime() );
        netWorkerBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        netWorkerBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        // The list is copied into a new ArrayList, so later changes to the DTO's list do not reach
        // the domain object. A null list leaves the field unset instead of setting an empty list.
        if ( list != null ) {
            netWorkerBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            netWorkerBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Every boxed Boolean from the DTO is copied only when it is non-null. A missing flag
        // therefore leaves the value the freshly constructed domain object already holds rather
        // than passing null through.
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            netWorkerBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            netWorkerBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        netWorkerBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        netWorkerBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        // Init infos are converted element by element by a helper rather than copied, so the
        // domain list holds domain types and not API models.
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
        netWorkerBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            netWorkerBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        netWorkerBackupDestination.setServerAddress( dto.getServerAddress() );
        netWorkerBackupDestination.setClientName( dto.getClientName() );
        netWorkerBackupDestination.setPoolName( dto.getPoolName() );

        return netWorkerBackupDestination;
    }

    /**
     * Maps file-system details and returns null for null input. The common fields are copied
     * first, followed by paths, dedup settings, the space threshold and random access.
     */
    @Override
    public FileSystemBackupDestination toDomain(FileSystemBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( dto.getGuid() );
        fileSystemBackupDestination.setName( dto.getName() );
        fileSystemBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        fileSystemBackupDestination.setModificationTime( dto.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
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
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            fileSystemBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        List<String> list2 = dto.getPaths();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list2 ) );
        }
        fileSystemBackupDestination.setDedupVolume( dto.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( dto.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( dto.getDedupMountPoint() );
        if ( dto.getDedupWarningUsedSpacePercentage() != null ) {
            fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( dto.getDedupWarningUsedSpacePercentage() );
        }
        if ( dto.getSpaceThreshold() != null ) {
            // The threshold arrives boxed and is narrowed with intValue(), so any fraction or any
            // bits beyond the int range are dropped. When it is null the setter is skipped, and
            // the field keeps the value the new object started with.
            fileSystemBackupDestination.setSpaceThreshold( dto.getSpaceThreshold().intValue() );
        }
        if ( dto.isRandomAccessEnabled() != null ) {
            fileSystemBackupDestination.setRandomAccessEnabled( dto.isRandomAccessEnabled() );
        }

        return fileSystemBackupDestination;
    }

    /**
     * XFS details map onto the plain FileSystemBackupDestination with the same field set as the
     * file-system overload. Nothing in the result records that the source was XFS except the
     * mapped type.
     */
    @Override
    public FileSystemBackupDestination toDomain(XfsBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( dto.getGuid() );
        fileSystemBackupDestination.setName( dto.getName() );
        fileSystemBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        fileSystemBackupDestination.setModificationTime( dto.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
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
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            fileSystemBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        List<String> list2 = dto.getPaths();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list2 ) );
        }
        fileSystemBackupDestination.setDedupVolume( dto.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( dto.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( dto.getDedupMountPoint() );
        if ( dto.getDedupWarningUsedSpacePercentage() != null ) {
            fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( dto.getDedupWarningUsedSpacePercentage() );
        }
        if ( dto.getSpaceThreshold() != null ) {
            fileSystemBackupDestination.setSpaceThreshold( dto.getSpaceThreshold().intValue() );
        }
        if ( dto.isRandomAccessEnabled() != null ) {
            fileSystemBackupDestination.setRandomAccessEnabled( dto.isRandomAccessEnabled() );
        }

        return fileSystemBackupDestination;
    }

    /**
     * The NineLives mapping reads the same common and file-system fields as the other overloads,
     * plus server name, filesystem name, user and allowed subnets. The dedup-enabled flag is read
     * after the file-system fields here, but each setter is independent, so the order does not
     * change the result.
     */
    @Override
    public NineLivesBackupDestination toNineLivesDomain(NineLivesDataBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        NineLivesBackupDestination nineLivesBackupDestination = new NineLivesBackupDestination();

        nineLivesBackupDestination.setGuid( dto.getGuid() );
        nineLivesBackupDestination.setName( dto.getName() );
        nineLivesBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        nineLivesBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        nineLivesBackupDestination.setModificationTime( dto.getModificationTime() );
        nineLivesBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        nineLivesBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            nineLivesBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            nineLivesBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            nineLivesBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            nineLivesBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        nineLivesBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        nineLivesBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        nineLivesBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            nineLivesBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            nineLivesBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        nineLivesBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        nineLivesBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            nineLivesBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        nineLivesBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            nineLivesBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        List<String> list2 = dto.getPaths();
        if ( list2 != null ) {
            nineLivesBackupDestination.setPaths( new ArrayList<String>( list2 ) );
        }
        nineLivesBackupDestination.setDedupVolume( dto.getDedupVolume() );
        nineLivesBackupDestination.setDedupDevice( dto.getDedupDevice() );
        nineLivesBackupDestination.setDedupMountPoint( dto.getDedupMountPoint() );
        if ( dto.getDedupWarningUsedSpacePercentage() != null ) {
            nineLivesBackupDestination.setDedupWarningUsedSpacePercentage( dto.getDedupWarningUsedSpacePercentage() );
        }
        if ( dto.getSpaceThreshold() != null ) {
            nineLivesBackupDestination.setSpaceThreshold( dto.getSpaceThreshold().intValue() );
        }
        if ( dto.isRandomAccessEnabled() != null ) {
            nineLivesBackupDestination.setRandomAccessEnabled( dto.isRandomAccessEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            nineLivesBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        nineLivesBackupDestination.setServerName( dto.getServerName() );
        nineLivesBackupDestination.setFilesystemName( dto.getFilesystemName() );
        nineLivesBackupDestination.setUser( dto.getUser() );
        // Allowed subnets are passed by reference, not copied like the command-argument and path
        // lists.
        nineLivesBackupDestination.setAllowedSubnets( dto.getAllowedSubnets() );

        return nineLivesBackupDestination;
    }

    /**
     * The result keeps the input order and size. A null element becomes a null entry, because
     * toNineLivesDomain returns null for null input, and a null list returns null rather than an
     * empty list.
     */
    @Override
    public List<NineLivesBackupDestination> toNineLivesDomainList(List<NineLivesDataBackupDestinationDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        // The list is presized to the input size because exactly one entry is added per element.
        List<NineLivesBackupDestination> list = new ArrayList<NineLivesBackupDestination>( dto.size() );
        for ( NineLivesDataBackupDestinationDetails nineLivesDataBackupDestinationDetails : dto ) {
            list.add( toNineLivesDomain( nineLivesDataBackupDestinationDetails ) );
        }

        return list;
    }

    /**
     * Builds the create/update request from a domain object. Only the fields set below are sent,
     * and guid, type, modification time, space totals, dedup volume, init infos, init-required and
     * trust-all-certs are not copied.
     */
    @Override
    public NineLivesDataBackupDestinationRequest toNineLivesRequest(NineLivesBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        NineLivesDataBackupDestinationRequest nineLivesDataBackupDestinationRequest = new NineLivesDataBackupDestinationRequest();

        nineLivesDataBackupDestinationRequest.setName( backupDestination.getName() );
        List<String> list = backupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            nineLivesDataBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = backupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            nineLivesDataBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        nineLivesDataBackupDestinationRequest.setProjects( projectListToNameAndGuidList( backupDestination.getProjects() ) );
        // Node configs and projects go through separate helpers that convert domain name/guid
        // types back into the API model types.
        nineLivesDataBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( backupDestination.getNodeConfigs() ) );
        // These flags are copied without null checks, unlike the DTO-to-domain direction, so the
        // request always carries a value for each.
        nineLivesDataBackupDestinationRequest.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        nineLivesDataBackupDestinationRequest.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        nineLivesDataBackupDestinationRequest.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        nineLivesDataBackupDestinationRequest.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        nineLivesDataBackupDestinationRequest.setDedupEnabled( backupDestination.isDedupEnabled() );
        nineLivesDataBackupDestinationRequest.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        nineLivesDataBackupDestinationRequest.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        List<String> list2 = backupDestination.getPaths();
        if ( list2 != null ) {
            nineLivesDataBackupDestinationRequest.setPaths( new ArrayList<String>( list2 ) );
        }
        nineLivesDataBackupDestinationRequest.setDedupDevice( backupDestination.getDedupDevice() );
        nineLivesDataBackupDestinationRequest.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        nineLivesDataBackupDestinationRequest.setDedupWarningUsedSpacePercentage( backupDestination.getDedupWarningUsedSpacePercentage() );
        // The threshold is cast to int for the request, which mirrors the intValue() narrowing
        // applied when reading details.
        nineLivesDataBackupDestinationRequest.setSpaceThreshold( (int) backupDestination.getSpaceThreshold() );
        nineLivesDataBackupDestinationRequest.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        nineLivesDataBackupDestinationRequest.setServerName( backupDestination.getServerName() );
        nineLivesDataBackupDestinationRequest.setFilesystemName( backupDestination.getFilesystemName() );
        nineLivesDataBackupDestinationRequest.setUser( backupDestination.getUser() );
        // The password is copied into the request here, but toNineLivesDomain never sets it. A
        // domain object built from details carries only the password value it was constructed
        // with.
        nineLivesDataBackupDestinationRequest.setPassword( backupDestination.getPassword() );
        nineLivesDataBackupDestinationRequest.setAllowedSubnets( backupDestination.getAllowedSubnets() );

        return nineLivesDataBackupDestinationRequest;
    }
}
