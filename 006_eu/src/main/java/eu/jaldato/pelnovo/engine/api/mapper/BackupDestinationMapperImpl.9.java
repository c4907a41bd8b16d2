package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ZfsBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationState;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.ZfsBackupDestinationDetails;

import java.util.ArrayList;
import java.util.List;

public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Builds a FileSystemBackupDestination from ZFS destination details. A null input maps to
     * null. Nested lists and references are converted by the helper methods, and plain values are
     * copied as they are.
     */
    protected FileSystemBackupDestination zfsBackupDestinationDetailsToFileSystemBackupDestination(ZfsBackupDestinationDetails zfsBackupDestinationDetails) {
        if ( zfsBackupDestinationDetails == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( zfsBackupDestinationDetails.getGuid() );
        fileSystemBackupDestination.setName( zfsBackupDestinationDetails.getName() );
        // The source and target enum types differ, so the type goes through an
        // enum-and-description pair and is then resolved to BackupDestinationType. The state field
        // at the state mapping takes the same route.
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( zfsBackupDestinationDetails.getType() ), BackupDestinationType.class ) );
        List<String> list = zfsBackupDestinationDetails.getPaths();
        if ( list != null ) {
            // Copies the list into a new ArrayList so later changes to the details' list do not
            // show up in the target. Elements are shared, and a null list leaves the target's
            // paths untouched.
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list ) );
        }
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList1( zfsBackupDestinationDetails.getProjects() ) );
        fileSystemBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList1( zfsBackupDestinationDetails.getNodeConfigs() ) );
        fileSystemBackupDestination.setDedupVolume( zfsBackupDestinationDetails.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( zfsBackupDestinationDetails.getDedupDevice() );
        // Boxed flags are copied only when present, so a missing value keeps whatever the target
        // already holds. The same rule applies to every isX() check below.
        if ( zfsBackupDestinationDetails.isInitRequired() != null ) {
            fileSystemBackupDestination.setInitRequired( zfsBackupDestinationDetails.isInitRequired() );
        }
        if ( zfsBackupDestinationDetails.isDedupEnabled() != null ) {
            fileSystemBackupDestination.setDedupEnabled( zfsBackupDestinationDetails.isDedupEnabled() );
        }
        if ( zfsBackupDestinationDetails.isTrustAllCerts() != null ) {
            fileSystemBackupDestination.setTrustAllCerts( zfsBackupDestinationDetails.isTrustAllCerts() );
        }
        fileSystemBackupDestination.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( zfsBackupDestinationDetails.getBackupDestinationState() ), BackupDestinationState.class ) );
        fileSystemBackupDestination.setTotalUsedSpace( zfsBackupDestinationDetails.getTotalUsedSpace() );
        // Narrowed with intValue(), so the threshold must fit in an int to map unchanged. A null
        // threshold leaves the target's value as it was.
        if ( zfsBackupDestinationDetails.getSpaceThreshold() != null ) {
            fileSystemBackupDestination.setSpaceThreshold( zfsBackupDestinationDetails.getSpaceThreshold().intValue() );
        }
        fileSystemBackupDestination.setDedupMountPoint( zfsBackupDestinationDetails.getDedupMountPoint() );
        fileSystemBackupDestination.setModificationTime( zfsBackupDestinationDetails.getModificationTime() );
        List<String> list1 = zfsBackupDestinationDetails.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = zfsBackupDestinationDetails.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        if ( zfsBackupDestinationDetails.isEncryptionEnabled() != null ) {
            fileSystemBackupDestination.setEncryptionEnabled( zfsBackupDestinationDetails.isEncryptionEnabled() );
        }
        if ( zfsBackupDestinationDetails.isRandomAccessEnabled() != null ) {
            fileSystemBackupDestination.setRandomAccessEnabled( zfsBackupDestinationDetails.isRandomAccessEnabled() );
        }
        fileSystemBackupDestination.setTotalAvailableSpace( zfsBackupDestinationDetails.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalDedupUsedSpace( zfsBackupDestinationDetails.getTotalDedupUsedSpace() );
        if ( zfsBackupDestinationDetails.isPreAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPreAccessCmdExecEnabled( zfsBackupDestinationDetails.isPreAccessCmdExecEnabled() );
        }
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( zfsBackupDestinationDetails.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( zfsBackupDestinationDetails.getTotalDedupAvailableSpace() );
        if ( zfsBackupDestinationDetails.isDefaultBackupDestination() != null ) {
            fileSystemBackupDestination.setDefaultBackupDestination( zfsBackupDestinationDetails.isDefaultBackupDestination() );
        }
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( zfsBackupDestinationDetails.getPostAccessCmdExecTimeout() );
        if ( zfsBackupDestinationDetails.isPostAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPostAccessCmdExecEnabled( zfsBackupDestinationDetails.isPostAccessCmdExecEnabled() );
        }
        fileSystemBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList1( zfsBackupDestinationDetails.getBackupDestinationInitInfos() ) );
        // Copied only when non-null, like the boxed flags, so an absent percentage keeps the
        // target's current value.
        if ( zfsBackupDestinationDetails.getDedupWarningUsedSpacePercentage() != null ) {
            fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( zfsBackupDestinationDetails.getDedupWarningUsedSpacePercentage() );
        }

        return fileSystemBackupDestination;
    }

    /**
     * Reads bd.fileSystemBackupDestination.name without failing on nulls. It returns null when bd,
     * its file system destination or the name is missing.
     */
    private String dtoFileSystemBackupDestinationName(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        String name = fileSystemBackupDestination.getName();
        if ( name == null ) {
            return null;
        }
        return name;
    }

    /**
     * Returns the destination's own paths list, not a copy, so callers that change it change the
     * source too. It returns null when any link in the chain is null.
     */
    private List<String> dtoFileSystemBackupDestinationPaths(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        List<String> paths = fileSystemBackupDestination.getPaths();
        if ( paths == null ) {
            return null;
        }
        return paths;
    }

    /**
     * Returns the destination's own project list, not a copy, or null when bd or its file system
     * destination is missing.
     */
    private List<Project> dtoFileSystemBackupDestinationProjects(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        List<Project> projects = fileSystemBackupDestination.getProjects();
        if ( projects == null ) {
            return null;
        }
        return projects;
    }

    /**
     * Converts each Project one by one, keeping the order and size of the input. A null list gives
     * null and an empty list gives an empty list.
     */
    protected List<NameAndGuid> projectListToNameAndGuidList1(List<Project> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the input size because exactly one element is added per project.
        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( Project project : list ) {
            list1.add( projectToNameAndGuid( project ) );
        }

        return list1;
    }

    /**
     * Returns the destination's node config list itself, not a copy. It gives null when bd, its
     * file system destination or the list is null.
     */
    private List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> dtoFileSystemBackupDestinationNodeConfigs(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nodeConfigs = fileSystemBackupDestination.getNodeConfigs();
        if ( nodeConfigs == null ) {
            return null;
        }
        return nodeConfigs;
    }

    /**
     * Reads the dedup device through the nested destination and gives null if any step is missing.
     */
    private String dtoFileSystemBackupDestinationDedupDevice(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        String dedupDevice = fileSystemBackupDestination.getDedupDevice();
        if ( dedupDevice == null ) {
            return null;
        }
        return dedupDevice;
    }

    /**
     * The getter's value is held in a primitive boolean and boxed on return. So only a missing bd
     * or missing nested destination gives null, and a present destination always gives true or
     * false. The other Boolean helpers below follow the same rule.
     */
    private Boolean dtoFileSystemBackupDestinationDedupEnabled(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        boolean isDedupEnabled = fileSystemBackupDestination.isDedupEnabled();
        return isDedupEnabled;
    }

    /**
     * The threshold is stored in a primitive long and boxed, so null means only that bd or its
     * nested destination is missing, never that the threshold is unset.
     */
    private Long dtoFileSystemBackupDestinationSpaceThreshold(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        long spaceThreshold = fileSystemBackupDestination.getSpaceThreshold();
        return spaceThreshold;
    }

    /**
     * Reads the dedup mount point through the nested destination and gives null if any step is
     * missing.
     */
    private String dtoFileSystemBackupDestinationDedupMountPoint(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        String dedupMountPoint = fileSystemBackupDestination.getDedupMountPoint();
        if ( dedupMountPoint == null ) {
            return null;
        }
        return dedupMountPoint;
    }

    /**
     * Returns the pre-access argument list itself, not a copy, or null when any link is missing.
     */
    private List<String> dtoFileSystemBackupDestinationPreAccessCmdArgs(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        List<String> preAccessCmdArgs = fileSystemBackupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs == null ) {
            return null;
        }
        return preAccessCmdArgs;
    }

    /**
     * Returns the post-access argument list itself, not a copy, or null when any link is missing.
     */
    private List<String> dtoFileSystemBackupDestinationPostAccessCmdArgs(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        List<String> postAccessCmdArgs = fileSystemBackupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs == null ) {
            return null;
        }
        return postAccessCmdArgs;
    }

    private Boolean dtoFileSystemBackupDestinationEncryptionEnabled(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        boolean isEncryptionEnabled = fileSystemBackupDestination.isEncryptionEnabled();
        return isEncryptionEnabled;
    }

    private Boolean dtoFileSystemBackupDestinationRandomAccessEnabled(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        boolean isRandomAccessEnabled = fileSystemBackupDestination.isRandomAccessEnabled();
        return isRandomAccessEnabled;
    }

    private Boolean dtoFileSystemBackupDestinationPreAccessCmdExecEnabled(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        boolean isPreAccessCmdExecEnabled = fileSystemBackupDestination.isPreAccessCmdExecEnabled();
        return isPreAccessCmdExecEnabled;
    }

    /**
     * The timeout is kept boxed throughout, so a null from the getter passes through as null,
     * unlike the primitive-backed helpers.
     */
    private Long dtoFileSystemBackupDestinationPreAccessCmdExecTimeout(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        Long preAccessCmdExecTimeout = fileSystemBackupDestination.getPreAccessCmdExecTimeout();
        if ( preAccessCmdExecTimeout == null ) {
            return null;
        }
        return preAccessCmdExecTimeout;
    }

    private Boolean dtoFileSystemBackupDestinationDefaultBackupDestination(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        boolean isDefaultBackupDestination = fileSystemBackupDestination.isDefaultBackupDestination();
        return isDefaultBackupDestination;
    }

    /**
     * Boxed like the pre-access timeout, so an unset timeout stays null instead of becoming 0.
     */
    private Long dtoFileSystemBackupDestinationPostAccessCmdExecTimeout(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        Long postAccessCmdExecTimeout = fileSystemBackupDestination.getPostAccessCmdExecTimeout();
        if ( postAccessCmdExecTimeout == null ) {
            return null;
        }
        return postAccessCmdExecTimeout;
    }

    private Boolean dtoFileSystemBackupDestinationPostAccessCmdExecEnabled(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        boolean isPostAccessCmdExecEnabled = fileSystemBackupDestination.isPostAccessCmdExecEnabled();
        return isPostAccessCmdExecEnabled;
    }

    /**
     * Held in a primitive long before boxing, so the result is non-null whenever bd and its nested
     * destination exist.
     */
    private Long dtoFileSystemBackupDestinationDedupWarningUsedSpacePercentage(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        long dedupWarningUsedSpacePercentage = fileSystemBackupDestination.getDedupWarningUsedSpacePercentage();
        return dedupWarningUsedSpacePercentage;
    }
}
