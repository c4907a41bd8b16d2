package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Command;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.engine.api.enums.CloudSiteType;
import eu.jaldato.pelnovo.engine.api.enums.CloudUserPurpose;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import io.swagger.client.model.CloudGroupDetails;
import io.swagger.client.model.CloudSiteDetailsResponseDto;
import io.swagger.client.model.CloudUserDetailsResponseDto;
import io.swagger.client.model.CommandDetails;
import io.swagger.client.model.StorageBackupPolicyDetails;
import io.swagger.client.model.StorageDetails;
import io.swagger.client.model.StorageSnapshotRuleAssignmentDetails;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Turns the API response models for storages, cloud groups, cloud sites and cloud users into the
 * engine's domain entities. Each mapper returns null for a null source, so a missing nested object
 * stays null on the target instead of becoming an empty entity.
 */
public class TaskMapperImpl extends TaskMapper {

    /**
     * The snapshot and the backup rule are mapped separately. Either one can be null on the result
     * without affecting the other.
     */
    protected eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails ) {
        if ( storageSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( mapAPINameAndGuidToNameAndGuid( storageSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( storageBackupRuleDetailsToNameAndGuid( storageSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Keeps the source order and size one to one. A null element in the source list becomes a null
     * element in the result, because the element mapper returns null for it.
     */
    protected List<eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment> storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( List<StorageSnapshotRuleAssignmentDetails> list ) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment> list1 = new ArrayList<>( list.size() );
        for ( StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails : list ) {
            list1.add( storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( storageSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * Converts the storage's own nested PossibleActionsEnum into RbacInstanceAction. A null list
     * gives null, not an empty set, so the caller can tell "not sent" apart from "no actions".
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1( List<StorageDetails.PossibleActionsEnum> list ) {
        if ( list == null ) {
            return null;
        }

        // The capacity is sized so the expected elements fit under the default 0.75 load factor
        // without a rehash. For example, 20 actions give (int)(20 / .75) + 1 = 27, and 27 * 0.75 =
        // 20.25 holds all 20. Short lists fall back to the minimum of 16. LinkedHashSet keeps the
        // order in which each action first appears, and repeated actions collapse into one entry.
        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Only the guid and name are carried over. Any other policy details are dropped from the
     * domain model.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid storageBackupPolicyDetailsToNameAndGuid( StorageBackupPolicyDetails storageBackupPolicyDetails ) {
        if ( storageBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( storageBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( storageBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    protected Command commandDetailsToCommand( CommandDetails commandDetails ) {
        if ( commandDetails == null ) {
            return null;
        }

        Command command = new Command();

        // The argument list is copied, so later changes to the API object's list do not reach the
        // Command. When the source list is null, setCommandArgs is never called and the Command
        // keeps its initial value.
        List<String> list = commandDetails.getCommandArgs();
        if ( list != null ) {
            command.setCommandArgs( new ArrayList<String>( list ) );
        }
        // Each enum goes through its enum-and-description form and is then resolved against the
        // named domain enum class. Keep the target class in step with the field that is being set.
        command.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getCommandType() ), CommandType.class ) );
        command.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getExecutionStage() ), AccessCmdType.class ) );

        return command;
    }

    /**
     * Maps every field that the storage details expose. Nested objects are converted by the
     * helpers above, and primitive-like flags and counters are only copied when the source
     * supplies them.
     */
    protected Storage storageDetailsToStorage( StorageDetails storageDetails ) {
        if ( storageDetails == null ) {
            return null;
        }

        Storage storage = new Storage();

        storage.setGuid( storageDetails.getGuid() );
        storage.setName( storageDetails.getName() );
        storage.setSshHost( storageDetails.getSshHost() );
        storage.setSshPort( storageDetails.getSshPort() );
        storage.setCredential( credentialDetailsToCredential( storageDetails.getCredential() ) );
        storage.setSshKeyPath( storageDetails.getSshKeyPath() );
        storage.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getType() ), ProtectedEntityType.class ) );
        storage.setLastBackup( storageDetails.getLastBackup() );
        storage.setBackupUpToDate( storageDetails.isBackupUpToDate() );
        // The boxed values are checked before the setter is called, so a null from the API never
        // reaches it. The target keeps whatever value it had after construction. The same rule
        // applies to every guarded field below.
        if ( storageDetails.getBackupCount() != null ) {
            storage.setBackupCount( storageDetails.getBackupCount() );
        }
        if ( storageDetails.isWarningsPresent() != null ) {
            storage.setWarningsPresent( storageDetails.isWarningsPresent() );
        }
        // The API sends the last successful full and incremental backups as a bare guid. That guid
        // is first wrapped into the API name-and-guid form and then converted to the domain one.
        storage.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( storageDetails.getLastSuccessfulFullBackup() ) ) );
        storage.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( storageDetails.getLastSuccessfulIncBackup() ) ) );
        storage.setLastStoredSnapshotAssignments( storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( storageDetails.getLastStoredSnapshotAssignments() ) );
        storage.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( storageDetails.getPossibleActions() ) );
        storage.setRules( nameAndGuidListToBackupRuleList( storageDetails.getRules() ) );
        if ( storageDetails.isLastChainMarkedForDeletion() != null ) {
            storage.setLastChainMarkedForDeletion( storageDetails.isLastChainMarkedForDeletion() );
        }
        storage.setUuid( storageDetails.getUuid() );
        if ( storageDetails.getSize() != null ) {
            storage.setSize( storageDetails.getSize() );
        }
        if ( storageDetails.isSnapshotable() != null ) {
            storage.setSnapshotable( storageDetails.isSnapshotable() );
        }
        storage.setPreSnapIgnoredExitCodes( storageDetails.getPreSnapIgnoredExitCodes() );
        storage.setPostSnapIgnoredExitCodes( storageDetails.getPostSnapIgnoredExitCodes() );
        if ( storageDetails.isPreSnapCmdExecEnabled() != null ) {
            storage.setPreSnapCmdExecEnabled( storageDetails.isPreSnapCmdExecEnabled() );
        }
        if ( storageDetails.isPostSnapCmdExecEnabled() != null ) {
            storage.setPostSnapCmdExecEnabled( storageDetails.isPostSnapCmdExecEnabled() );
        }
        storage.setPreSnapCmdExecTimeout( storageDetails.getPreSnapCmdExecTimeout() );
        storage.setPostSnapCmdExecTimeout( storageDetails.getPostSnapCmdExecTimeout() );
        if ( storageDetails.isPresent() != null ) {
            storage.setPresent( storageDetails.isPresent() );
        }
        storage.setPath( storageDetails.getPath() );
        storage.setStorageBackupPolicy( storageBackupPolicyDetailsToNameAndGuid( storageDetails.getStorageBackupPolicy() ) );
        storage.setSnapshotMgmtPolicy( mapAPINameAndGuidToNameAndGuid( storageDetails.getSnapshotMgmtPolicy() ) );
        storage.setStorageProvider( mapAPINameAndGuidToNameAndGuid( storageDetails.getStorageProvider() ) );
        storage.setStoragePool( mapAPINameAndGuidToNameAndGuid( storageDetails.getStoragePool() ) );
        storage.setStorageProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getStorageProviderType() ), StorageProviderType.class ) );
        // The pre and post commands are mapped independently. A missing command gives null for
        // that stage only.
        storage.setPreCommand( commandDetailsToCommand( storageDetails.getPreCommand() ) );
        storage.setPostCommand( commandDetailsToCommand( storageDetails.getPostCommand() ) );
        // Pre-snapshot and post-snapshot stderr handling are separate fields. Swapping them would
        // change which stage tolerates error output.
        storage.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getPreSnapStdErrorHandling() ), StdErrorHandling.class ) );
        storage.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getPostSnapStdErrorHandling() ), StdErrorHandling.class ) );

        return storage;
    }

    /**
     * Same conversion as possibleActionsEnumListToRbacInstanceActionSet1. It is a separate method
     * because CloudGroupDetails declares its own nested PossibleActionsEnum type.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet2( List<CloudGroupDetails.PossibleActionsEnum> list ) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudGroupDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Covers the same base fields as storageDetailsToStorage, followed by the cloud-provider, site
     * and membership fields that are specific to groups.
     */
    protected CloudGroup cloudGroupDetailsToCloudGroup( CloudGroupDetails cloudGroupDetails ) {
        if ( cloudGroupDetails == null ) {
            return null;
        }

        CloudGroup cloudGroup = new CloudGroup();

        cloudGroup.setGuid( cloudGroupDetails.getGuid() );
        cloudGroup.setName( cloudGroupDetails.getName() );
        cloudGroup.setSshHost( cloudGroupDetails.getSshHost() );
        cloudGroup.setSshPort( cloudGroupDetails.getSshPort() );
        cloudGroup.setCredential( credentialDetailsToCredential( cloudGroupDetails.getCredential() ) );
        cloudGroup.setSshKeyPath( cloudGroupDetails.getSshKeyPath() );
        cloudGroup.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupDetails.getType() ), ProtectedEntityType.class ) );
        cloudGroup.setLastBackup( cloudGroupDetails.getLastBackup() );
        cloudGroup.setBackupUpToDate( cloudGroupDetails.isBackupUpToDate() );
        // The counters and flags are guarded against null in the same way as in the storage
        // mapping, so absent values leave the target's defaults in place.
        if ( cloudGroupDetails.getBackupCount() != null ) {
            cloudGroup.setBackupCount( cloudGroupDetails.getBackupCount() );
        }
        if ( cloudGroupDetails.isWarningsPresent() != null ) {
            cloudGroup.setWarningsPresent( cloudGroupDetails.isWarningsPresent() );
        }
        cloudGroup.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudGroupDetails.getLastSuccessfulFullBackup() ) ) );
        cloudGroup.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudGroupDetails.getLastSuccessfulIncBackup() ) ) );
        cloudGroup.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet2( cloudGroupDetails.getPossibleActions() ) );
        cloudGroup.setRules( nameAndGuidListToBackupRuleList( cloudGroupDetails.getRules() ) );
        if ( cloudGroupDetails.isLastChainMarkedForDeletion() != null ) {
            cloudGroup.setLastChainMarkedForDeletion( cloudGroupDetails.isLastChainMarkedForDeletion() );
        }
        cloudGroup.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( cloudGroupDetails.getCloudServiceProvider() ) );
        cloudGroup.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupDetails.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudGroup.setExternalSourceId( cloudGroupDetails.getExternalSourceId() );
        cloudGroup.setSiteExternalSourceId( cloudGroupDetails.getSiteExternalSourceId() );
        cloudGroup.setSiteGuid( cloudGroupDetails.getSiteGuid() );
        cloudGroup.setSiteName( cloudGroupDetails.getSiteName() );
        if ( cloudGroupDetails.isTeamsGroup() != null ) {
            cloudGroup.setTeamsGroup( cloudGroupDetails.isTeamsGroup() );
        }
        // Members are copied into a new list so that the group does not share the API object's
        // list. A null member list leaves the group's members unset.
        List<String> list = cloudGroupDetails.getMembers();
        if ( list != null ) {
            cloudGroup.setMembers( new ArrayList<String>( list ) );
        }

        return cloudGroup;
    }

    /**
     * Same conversion, for the nested enum declared by CloudSiteDetailsResponseDto.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet3( List<CloudSiteDetailsResponseDto.PossibleActionsEnum> list ) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudSiteDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Shares the base field mapping with the other entities. The parent and group links are
     * carried over as plain ids and are not resolved into objects.
     */
    protected CloudSite cloudSiteDetailsResponseDtoToCloudSite( CloudSiteDetailsResponseDto cloudSiteDetailsResponseDto ) {
        if ( cloudSiteDetailsResponseDto == null ) {
            return null;
        }

        CloudSite cloudSite = new CloudSite();

        cloudSite.setGuid( cloudSiteDetailsResponseDto.getGuid() );
        cloudSite.setName( cloudSiteDetailsResponseDto.getName() );
        cloudSite.setSshHost( cloudSiteDetailsResponseDto.getSshHost() );
        cloudSite.setSshPort( cloudSiteDetailsResponseDto.getSshPort() );
        cloudSite.setCredential( credentialDetailsToCredential( cloudSiteDetailsResponseDto.getCredential() ) );
        cloudSite.setSshKeyPath( cloudSiteDetailsResponseDto.getSshKeyPath() );
        cloudSite.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetailsResponseDto.getType() ), ProtectedEntityType.class ) );
        cloudSite.setLastBackup( cloudSiteDetailsResponseDto.getLastBackup() );
        cloudSite.setBackupUpToDate( cloudSiteDetailsResponseDto.isBackupUpToDate() );
        if ( cloudSiteDetailsResponseDto.getBackupCount() != null ) {
            cloudSite.setBackupCount( cloudSiteDetailsResponseDto.getBackupCount() );
        }
        if ( cloudSiteDetailsResponseDto.isWarningsPresent() != null ) {
            cloudSite.setWarningsPresent( cloudSiteDetailsResponseDto.isWarningsPresent() );
        }
        cloudSite.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudSiteDetailsResponseDto.getLastSuccessfulFullBackup() ) ) );
        cloudSite.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudSiteDetailsResponseDto.getLastSuccessfulIncBackup() ) ) );
        cloudSite.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet3( cloudSiteDetailsResponseDto.getPossibleActions() ) );
        cloudSite.setRules( nameAndGuidListToBackupRuleList( cloudSiteDetailsResponseDto.getRules() ) );
        if ( cloudSiteDetailsResponseDto.isLastChainMarkedForDeletion() != null ) {
            cloudSite.setLastChainMarkedForDeletion( cloudSiteDetailsResponseDto.isLastChainMarkedForDeletion() );
        }
        cloudSite.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( cloudSiteDetailsResponseDto.getCloudServiceProvider() ) );
        cloudSite.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetailsResponseDto.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudSite.setGroupExternalSourceId( cloudSiteDetailsResponseDto.getGroupExternalSourceId() );
        cloudSite.setGroupGuid( cloudSiteDetailsResponseDto.getGroupGuid() );
        cloudSite.setParentExternalSourceId( cloudSiteDetailsResponseDto.getParentExternalSourceId() );
        cloudSite.setSiteType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetailsResponseDto.getSiteType() ), CloudSiteType.class ) );
        cloudSite.setExternalSourceId( cloudSiteDetailsResponseDto.getExternalSourceId() );
        cloudSite.setWebUrl( cloudSiteDetailsResponseDto.getWebUrl() );

        return cloudSite;
    }

    /**
     * Same conversion, for the nested enum declared by CloudUserDetailsResponseDto.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet4( List<CloudUserDetailsResponseDto.PossibleActionsEnum> list ) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudUserDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Shares the base field mapping with the other entities. The user purpose is resolved against
     * CloudUserPurpose in the same two-step way as the other enums.
     */
    protected CloudUser cloudUserDetailsResponseDtoToCloudUser( CloudUserDetailsResponseDto cloudUserDetailsResponseDto ) {
        if ( cloudUserDetailsResponseDto == null ) {
            return null;
        }

        CloudUser cloudUser = new CloudUser();

        cloudUser.setGuid( cloudUserDetailsResponseDto.getGuid() );
        cloudUser.setName( cloudUserDetailsResponseDto.getName() );
        cloudUser.setSshHost( cloudUserDetailsResponseDto.getSshHost() );
        cloudUser.setSshPort( cloudUserDetailsResponseDto.getSshPort() );
        cloudUser.setCredential( credentialDetailsToCredential( cloudUserDetailsResponseDto.getCredential() ) );
        cloudUser.setSshKeyPath( cloudUserDetailsResponseDto.getSshKeyPath() );
        cloudUser.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudUserDetailsResponseDto.getType() ), ProtectedEntityType.class ) );
        cloudUser.setLastBackup( cloudUserDetailsResponseDto.getLastBackup() );
        cloudUser.setBackupUpToDate( cloudUserDetailsResponseDto.isBackupUpToDate() );
        if ( cloudUserDetailsResponseDto.getBackupCount() != null ) {
            cloudUser.setBackupCount( cloudUserDetailsResponseDto.getBackupCount() );
        }
        if ( cloudUserDetailsResponseDto.isWarningsPresent() != null ) {
            cloudUser.setWarningsPresent( cloudUserDetailsResponseDto.isWarningsPresent() );
        }
        cloudUser.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudUserDetailsResponseDto.getLastSuccessfulFullBackup() ) ) );
        cloudUser.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudUserDetailsResponseDto.getLastSuccessfulIncBackup() ) ) );
        cloudUser.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet4( cloudUserDetailsResponseDto.getPossibleActions() ) );
        cloudUser.setRules( nameAndGuidListToBackupRuleList( cloudUserDetailsResponseDto.getRules() ) );
        if ( cloudUserDetailsResponseDto.isLastChainMarkedForDeletion() != null ) {
            cloudUser.setLastChainMarkedForDeletion( cloudUserDetailsResponseDto.isLastChainMarkedForDeletion() );
        }
        cloudUser.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( cloudUserDetailsResponseDto.getCloudServiceProvider() ) );
        cloudUser.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudUserDetailsResponseDto.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudUser.setEmail( cloudUserDetailsResponseDto.getEmail() );
        cloudUser.setExternalSourceId( cloudUserDetailsResponseDto.getExternalSourceId() );
        cloudUser.setUserPurpose( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudUserDetailsResponseDto.getUserPurpose() ), CloudUserPurpose.class ) );

        return cloudUser;
    }
}
