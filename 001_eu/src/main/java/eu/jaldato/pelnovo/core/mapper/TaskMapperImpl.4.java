package eu.jaldato.pelnovo.core.mapper;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.dto.EnumNameAndDescription;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;
import io.swagger.client.model.AutoAssignSettingsCloudDetails;
import io.swagger.client.model.CloudGroupDetails;
import io.swagger.client.model.CloudSiteDetailsResponseDto;
import io.swagger.client.model.CloudUserDetailsResponseDto;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.ScheduleShortListRecord;
import io.swagger.client.model.StorageBackupPolicyDetails;
import io.swagger.client.model.StorageDetails;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Converts REST client response models into core domain objects and DTOs. Every method returns
 * null for null input, so a missing nested object stays null on the target rather than becoming an
 * empty instance.
 */
public class TaskMapperImpl extends TaskMapper {

    protected eu.jaldato.pelnovo.core.dto.NameAndGuid storageBackupPolicyDetailsToNameAndGuid(StorageBackupPolicyDetails storageBackupPolicyDetails) {
        if ( storageBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( storageBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( storageBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    protected Storage storageDetailsToStorage(StorageDetails storageDetails) {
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
        // The enum conversion runs inside-out: the response enum becomes a name-and-description
        // pair, and that pair then becomes ProtectedEntityType.
        storage.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getType() ), ProtectedEntityType.class ) );
        storage.setLastBackup( storageDetails.getLastBackup() );
        // Unlike the guarded flags, this one is handed over as is, so a null from the response
        // reaches the setter.
        storage.setBackupUpToDate( storageDetails.isBackupUpToDate() );
        // The wrapper values below are copied only when non-null. A missing value then leaves the
        // field as a new Storage has it, instead of passing null into the setter.
        if ( storageDetails.getBackupCount() != null ) {
            storage.setBackupCount( storageDetails.getBackupCount() );
        }
        if ( storageDetails.isWarningsPresent() != null ) {
            storage.setWarningsPresent( storageDetails.isWarningsPresent() );
        }
        storage.setLastSuccessfulFullBackup( storageDetails.getLastSuccessfulFullBackup() );
        storage.setLastSuccessfulIncBackup( storageDetails.getLastSuccessfulIncBackup() );
        // Nested collections and objects are passed to inherited helpers. Null handling for these
        // fields follows those helpers.
        storage.setLastStoredSnapshotAssignments( storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( storageDetails.getLastStoredSnapshotAssignments() ) );
        storage.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet2( storageDetails.getPossibleActions() ) );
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
        if ( storageDetails.isPresent() != null ) {
            storage.setPresent( storageDetails.isPresent() );
        }
        storage.setPath( storageDetails.getPath() );
        storage.setDescription( storageDetails.getDescription() );
        // Only the backup policy goes through the local name/guid helper. The other references
        // reuse the shared nameAndGuidToNameAndGuid conversion.
        storage.setStorageBackupPolicy( storageBackupPolicyDetailsToNameAndGuid( storageDetails.getStorageBackupPolicy() ) );
        storage.setSnapshotMgmtPolicy( nameAndGuidToNameAndGuid( storageDetails.getSnapshotMgmtPolicy() ) );
        storage.setStorageProvider( nameAndGuidToNameAndGuid( storageDetails.getStorageProvider() ) );
        storage.setStoragePool( nameAndGuidToNameAndGuid( storageDetails.getStoragePool() ) );
        storage.setStorageProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getStorageProviderType() ), StorageProviderType.class ) );
        storage.setPreCommand( commandDetailsToCommand( storageDetails.getPreCommand() ) );
        storage.setPostCommand( commandDetailsToCommand( storageDetails.getPostCommand() ) );
        storage.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getPreSnapStdErrorHandling() ), StdErrorHandling.class ) );
        storage.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getPostSnapStdErrorHandling() ), StdErrorHandling.class ) );

        return storage;
    }

    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet3(List<CloudGroupDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Sizing for the default load factor of 0.75 lets the set hold every element without
        // rehashing. For example, 30 actions give 30 / .75 + 1 = 41 buckets, while 5 actions give
        // 7, which is raised to the floor of 16. The LinkedHashSet keeps the list's order, and any
        // duplicates that map to the same action keep only their first position.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudGroupDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            // Each action goes to the intermediate name-and-description form first and then to
            // RbacInstanceAction, so the two enum types are linked through that form, not declared
            // against each other.
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    protected CloudGroup cloudGroupDetailsToCloudGroup(CloudGroupDetails cloudGroupDetails) {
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
        // The same rule applies here as for Storage: boxed counts and flags are skipped when null,
        // so CloudGroup defaults survive.
        if ( cloudGroupDetails.getBackupCount() != null ) {
            cloudGroup.setBackupCount( cloudGroupDetails.getBackupCount() );
        }
        if ( cloudGroupDetails.isWarningsPresent() != null ) {
            cloudGroup.setWarningsPresent( cloudGroupDetails.isWarningsPresent() );
        }
        cloudGroup.setLastSuccessfulFullBackup( cloudGroupDetails.getLastSuccessfulFullBackup() );
        cloudGroup.setLastSuccessfulIncBackup( cloudGroupDetails.getLastSuccessfulIncBackup() );
        // Each response type declares its own PossibleActionsEnum, so this uses the variant that
        // accepts CloudGroupDetails actions.
        cloudGroup.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet3( cloudGroupDetails.getPossibleActions() ) );
        cloudGroup.setRules( nameAndGuidListToBackupRuleList( cloudGroupDetails.getRules() ) );
        if ( cloudGroupDetails.isLastChainMarkedForDeletion() != null ) {
            cloudGroup.setLastChainMarkedForDeletion( cloudGroupDetails.isLastChainMarkedForDeletion() );
        }
        cloudGroup.setExternalSourceId( cloudGroupDetails.getExternalSourceId() );
        cloudGroup.setSiteExternalSourceId( cloudGroupDetails.getSiteExternalSourceId() );
        cloudGroup.setSiteGuid( cloudGroupDetails.getSiteGuid() );
        if ( cloudGroupDetails.isTeamsGroup() != null ) {
            cloudGroup.setTeamsGroup( cloudGroupDetails.isTeamsGroup() );
        }
        cloudGroup.setCloudServiceProvider( nameAndGuidToNameAndGuid( cloudGroupDetails.getCloudServiceProvider() ) );
        cloudGroup.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupDetails.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );

        return cloudGroup;
    }

    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet4(List<CloudSiteDetailsResponseDto.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudSiteDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    protected CloudSite cloudSiteDetailsResponseDtoToCloudSite(CloudSiteDetailsResponseDto cloudSiteDetailsResponseDto) {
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
        cloudSite.setLastSuccessfulFullBackup( cloudSiteDetailsResponseDto.getLastSuccessfulFullBackup() );
        cloudSite.setLastSuccessfulIncBackup( cloudSiteDetailsResponseDto.getLastSuccessfulIncBackup() );
        // This uses the CloudSiteDetailsResponseDto variant of the action conversion, for the same
        // reason as the group mapping.
        cloudSite.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet4( cloudSiteDetailsResponseDto.getPossibleActions() ) );
        cloudSite.setRules( nameAndGuidListToBackupRuleList( cloudSiteDetailsResponseDto.getRules() ) );
        if ( cloudSiteDetailsResponseDto.isLastChainMarkedForDeletion() != null ) {
            cloudSite.setLastChainMarkedForDeletion( cloudSiteDetailsResponseDto.isLastChainMarkedForDeletion() );
        }
        cloudSite.setGroupExternalSourceId( cloudSiteDetailsResponseDto.getGroupExternalSourceId() );
        cloudSite.setGroupGuid( cloudSiteDetailsResponseDto.getGroupGuid() );
        cloudSite.setParentExternalSourceId( cloudSiteDetailsResponseDto.getParentExternalSourceId() );
        // The site type is stored as the constant's name() string. A null type leaves the field
        // unset, so name() is never called on null.
        if ( cloudSiteDetailsResponseDto.getSiteType() != null ) {
            cloudSite.setSiteType( cloudSiteDetailsResponseDto.getSiteType().name() );
        }
        cloudSite.setExternalSourceId( cloudSiteDetailsResponseDto.getExternalSourceId() );
        cloudSite.setWebUrl( cloudSiteDetailsResponseDto.getWebUrl() );
        cloudSite.setCloudServiceProvider( nameAndGuidToNameAndGuid( cloudSiteDetailsResponseDto.getCloudServiceProvider() ) );
        cloudSite.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetailsResponseDto.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        if ( cloudSiteDetailsResponseDto.isPresent() != null ) {
            cloudSite.setPresent( cloudSiteDetailsResponseDto.isPresent() );
        }

        return cloudSite;
    }

    /**
     * This works like the other action-set conversions, with the same sizing and order rules, but
     * takes CloudUserDetailsResponseDto actions.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet5(List<CloudUserDetailsResponseDto.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudUserDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    protected AutoAssignSettings autoAssignSettingsCloudDetailsToAutoAssignSettings(AutoAssignSettingsCloudDetails autoAssignSettingsCloudDetails) {
        if ( autoAssignSettingsCloudDetails == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsCloudDetails.getMode() ), AutoAssignMode.class ) );
        // The include patterns are copied into a new LinkedHashSet. Repeated patterns collapse to
        // one, the first-seen order is kept, and later changes to the response list do not reach
        // the settings.
        List<String> list = autoAssignSettingsCloudDetails.getIncludeRegExps();
        // A null pattern list skips the setter, so the settings keep whatever a new
        // AutoAssignSettings starts with.
        if ( list != null ) {
            autoAssignSettings.setIncludeRegExps( new LinkedHashSet<String>( list ) );
        }

        return autoAssignSettings;
    }

    protected EnumNameAndDescription enumNameAndDescriptionToEnumNameAndDescription(io.swagger.client.model.EnumNameAndDescription enumNameAndDescription) {
        if ( enumNameAndDescription == null ) {
            return null;
        }

        EnumNameAndDescription enumNameAndDescription1 = new EnumNameAndDescription();

        enumNameAndDescription1.setName( enumNameAndDescription.getName() );
        enumNameAndDescription1.setDescription( enumNameAndDescription.getDescription() );

        return enumNameAndDescription1;
    }

    protected List<EnumNameAndDescription> enumNameAndDescriptionListToEnumNameAndDescriptionList(List<io.swagger.client.model.EnumNameAndDescription> list) {
        if ( list == null ) {
            return null;
        }

        // The target list is presized to the source length. Order and length are kept, and a null
        // element maps to a null entry.
        List<EnumNameAndDescription> list1 = new ArrayList<EnumNameAndDescription>( list.size() );
        for ( io.swagger.client.model.EnumNameAndDescription enumNameAndDescription : list ) {
            list1.add( enumNameAndDescriptionToEnumNameAndDescription( enumNameAndDescription ) );
        }

        return list1;
    }

    protected eu.jaldato.pelnovo.core.dto.NameAndGuid scheduleShortListRecordToNameAndGuid(ScheduleShortListRecord scheduleShortListRecord) {
        if ( scheduleShortListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( scheduleShortListRecord.getGuid() );
        nameAndGuid.setName( scheduleShortListRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Schedules are gathered into an insertion-ordered set sized the same way as the action sets.
     * Whether two records collapse into one depends on NameAndGuid equality, and a null record
     * adds a null element.
     */
    protected Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> scheduleShortListRecordListToNameAndGuidSet(List<ScheduleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.core.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ScheduleShortListRecord scheduleShortListRecord : list ) {
            set.add( scheduleShortListRecordToNameAndGuid( scheduleShortListRecord ) );
        }

        return set;
    }

    protected eu.jaldato.pelnovo.core.dto.NameAndGuid ruleBackupDestinationBasicInfoToNameAndGuid(RuleBackupDestinationBasicInfo ruleBackupDestinationBasicInfo) {
        if ( ruleBackupDestinationBasicInfo == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( ruleBackupDestinationBasicInfo.getGuid() );
        nameAndGuid.setName( ruleBackupDestinationBasicInfo.getName() );

        return nameAndGuid;
    }

    protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

        // Each retention field is copied only when present. An absent value keeps the default of a
        // new BackupRetentionSettings, so a partial response does not null out the other fields.
        if ( backupRetentionSettings.isKeepLastBackupWhenSourceStillExists() != null ) {
            backupRetentionSettings1.setKeepLastBackupWhenSourceStillExists( backupRetentionSettings.isKeepLastBackupWhenSourceStillExists() );
        }
        if ( backupRetentionSettings.getRetentionKeepLastNFull() != null ) {
            backupRetentionSettings1.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        }
        if ( backupRetentionSettings.getRetentionKeepFullNewerThan() != null ) {
            backupRetentionSettings1.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );
        }
        if ( backupRetentionSettings.getRetentionKeepLastNIncremental() != null ) {
            backupRetentionSettings1.setRetentionKeepLastNIncremental( backupRetentionSettings.getRetentionKeepLastNIncremental() );
        }
        if ( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() != null ) {
            backupRetentionSettings1.setRetentionKeepIncrementalNewerThan( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() );
        }

        return backupRetentionSettings1;
    }
}
