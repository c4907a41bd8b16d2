package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Command;
import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AccessCmdType;
import eu.jaldato.pelnovo.core.enums.CommandType;
import eu.jaldato.pelnovo.core.enums.PowerShellTransportType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CommandDetails;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.StorageBackupPolicyDetails;
import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.StorageDetails;
import io.swagger.client.model.StorageListRecord;
import io.swagger.client.model.StorageRequest;
import io.swagger.client.model.StorageSettingsUpdateRequest;
import io.swagger.client.model.StorageSnapshotRuleAssignmentDetails;
import io.swagger.client.model.StorageUpdateRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements each abstract conversion of StorageMapper; the protected helpers below are called
 * from these public conversions.
 */
public class StorageMapperImpl extends StorageMapper {

    /**
     * Builds the full domain view of one storage; a null input returns null rather than an empty
     * Storage.
     */
    @Override
    public Storage toDomain(StorageDetails storage) {
        if ( storage == null ) {
            return null;
        }

        Storage storage1 = new Storage();

        storage1.setGuid( storage.getGuid() );
        storage1.setName( storage.getName() );
        storage1.setSshHost( storage.getSshHost() );
        storage1.setSshPort( storage.getSshPort() );
        // The credential is copied with its user, secret key and SSH key material, not just its
        // reference.
        storage1.setCredential( credentialDetailsToCredential( storage.getCredential() ) );
        storage1.setSshKeyPath( storage.getSshKeyPath() );
        // The API enum is first turned into AbstractMapper's intermediate enum-and-description
        // form, then resolved against ProtectedEntityType; the same two-step pattern serves every
        // enum field in this class.
        storage1.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storage.getType() ), ProtectedEntityType.class) );
        storage1.setLastBackup( storage.getLastBackup() );
        // Unlike the guarded fields below, this value is passed on as is, null included.
        storage1.setBackupUpToDate( storage.isBackupUpToDate() );
        // When the API omits the count, the setter is skipped and the Storage keeps the value it
        // was constructed with; the same applies to each null check on a boxed field below.
        if ( storage.getBackupCount() != null ) {
            storage1.setBackupCount( storage.getBackupCount() );
        }
        if ( storage.isWarningsPresent() != null ) {
            storage1.setWarningsPresent( storage.isWarningsPresent() );
        }
        storage1.setLastSuccessfulFullBackup( storage.getLastSuccessfulFullBackup() );
        storage1.setLastSuccessfulIncBackup( storage.getLastSuccessfulIncBackup() );
        // A null list stays null, an empty list yields an empty list, and each element becomes a
        // new assignment object.
        storage1.setLastStoredSnapshotAssignments( storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( storage.getLastStoredSnapshotAssignments() ) );
        // The API's ordered list becomes a set, so repeated actions collapse to one entry.
        storage1.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( storage.getPossibleActions() ) );
        // Rules keep only guid and name, wrapped in the client's BackupRule type rather than a
        // domain type.
        storage1.setRules( nameAndGuidListToBackupRuleList( storage.getRules() ) );
        if ( storage.isLastChainMarkedForDeletion() != null ) {
            storage1.setLastChainMarkedForDeletion( storage.isLastChainMarkedForDeletion() );
        }
        storage1.setUuid( storage.getUuid() );
        if ( storage.getSize() != null ) {
            storage1.setSize( storage.getSize() );
        }
        if ( storage.isSnapshotable() != null ) {
            storage1.setSnapshotable( storage.isSnapshotable() );
        }
        storage1.setPreSnapIgnoredExitCodes( storage.getPreSnapIgnoredExitCodes() );
        storage1.setPostSnapIgnoredExitCodes( storage.getPostSnapIgnoredExitCodes() );
        if ( storage.isPreSnapCmdExecEnabled() != null ) {
            storage1.setPreSnapCmdExecEnabled( storage.isPreSnapCmdExecEnabled() );
        }
        if ( storage.isPostSnapCmdExecEnabled() != null ) {
            storage1.setPostSnapCmdExecEnabled( storage.isPostSnapCmdExecEnabled() );
        }
        if ( storage.isPresent() != null ) {
            storage1.setPresent( storage.isPresent() );
        }
        storage1.setPath( storage.getPath() );
        storage1.setDescription( storage.getDescription() );
        // The backup policy arrives as a details object but is reduced to its guid and name; the
        // snapshot, provider and pool references that follow are copied from the API NameAndGuid
        // into the local one.
        storage1.setStorageBackupPolicy( storageBackupPolicyDetailsToNameAndGuid( storage.getStorageBackupPolicy() ) );
        storage1.setSnapshotMgmtPolicy( nameAndGuidToNameAndGuid( storage.getSnapshotMgmtPolicy() ) );
        storage1.setStorageProvider( nameAndGuidToNameAndGuid( storage.getStorageProvider() ) );
        storage1.setStoragePool( nameAndGuidToNameAndGuid( storage.getStoragePool() ) );
        storage1.setStorageProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storage.getStorageProviderType() ), StorageProviderType.class) );
        // Pre- and post-commands share one converter, which puts the argument list into a new
        // ArrayList, so adding or removing arguments on one side does not change the other.
        storage1.setPreCommand( commandDetailsToCommand( storage.getPreCommand() ) );
        storage1.setPostCommand( commandDetailsToCommand( storage.getPostCommand() ) );
        storage1.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storage.getPreSnapStdErrorHandling() ), StdErrorHandling.class) );
        storage1.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storage.getPostSnapStdErrorHandling() ), StdErrorHandling.class) );

        return storage1;
    }

    @Override
    public List<Storage> toDomains(List<StorageListRecord> listStorages) {
        if ( listStorages == null ) {
            return null;
        }

        // Presized to the input size; a null element becomes a null entry, since the element
        // converter returns null for null.
        List<Storage> list = new ArrayList<Storage>( listStorages.size() );
        for ( StorageListRecord storageListRecord : listStorages ) {
            list.add( storageListRecordToStorage( storageListRecord ) );
        }

        return list;
    }

    @Override
    public List<Storage> toDomainsDetailed(List<StorageDetails> listDetailedStorages) {
        if ( listDetailedStorages == null ) {
            return null;
        }

        List<Storage> list = new ArrayList<Storage>( listDetailedStorages.size() );
        for ( StorageDetails storageDetails : listDetailedStorages ) {
            list.add( toDomain( storageDetails ) );
        }

        return list;
    }

    /**
     * Builds the creation body from identity, size, presence, path, description, the snapshotable
     * flag and four references. AbstractMapper.mapNameAndGuidToAPIsNameAndGuid turns each
     * reference back into the API's NameAndGuid. SSH settings, credential and commands are not
     * sent here.
     */
    @Override
    public StorageRequest toCreateRequest(Storage storageDto) {
        if ( storageDto == null ) {
            return null;
        }

        StorageRequest storageRequest = new StorageRequest();

        storageRequest.setName( storageDto.getName() );
        storageRequest.setUuid( storageDto.getUuid() );
        storageRequest.setSize( storageDto.getSize() );
        storageRequest.setPresent( storageDto.isPresent() );
        storageRequest.setStorageBackupPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( storageDto.getStorageBackupPolicy() ) );
        storageRequest.setSnapshotMgmtPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( storageDto.getSnapshotMgmtPolicy() ) );
        storageRequest.setStorageProvider( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( storageDto.getStorageProvider() ) );
        storageRequest.setStoragePool( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( storageDto.getStoragePool() ) );
        storageRequest.setPath( storageDto.getPath() );
        storageRequest.setDescription( storageDto.getDescription() );
        storageRequest.setSnapshotable( storageDto.isSnapshotable() );

        return storageRequest;
    }

    /**
     * The update body carries fewer fields than creation. Size and the snapshotable flag are not
     * sent, and the two policy references travel in toUpdateSettingsRequest instead.
     */
    @Override
    public StorageUpdateRequest toUpdateRequest(Storage storageDto) {
        if ( storageDto == null ) {
            return null;
        }

        StorageUpdateRequest storageUpdateRequest = new StorageUpdateRequest();

        storageUpdateRequest.setName( storageDto.getName() );
        storageUpdateRequest.setUuid( storageDto.getUuid() );
        storageUpdateRequest.setStorageProvider( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( storageDto.getStorageProvider() ) );
        storageUpdateRequest.setStoragePool( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( storageDto.getStoragePool() ) );
        storageUpdateRequest.setPresent( storageDto.isPresent() );
        storageUpdateRequest.setPath( storageDto.getPath() );
        storageUpdateRequest.setDescription( storageDto.getDescription() );

        return storageUpdateRequest;
    }

    /**
     * Builds the settings body from SSH access, the credential reference, the commands, pre/post
     * snapshot handling, the policies, name, path and description; uuid, provider and pool are not
     * included.
     */
    @Override
    public StorageSettingsUpdateRequest toUpdateSettingsRequest(Storage domain) {
        if ( domain == null ) {
            return null;
        }

        StorageSettingsUpdateRequest storageSettingsUpdateRequest = new StorageSettingsUpdateRequest();

        storageSettingsUpdateRequest.setSshHost( domain.getSshHost() );
        storageSettingsUpdateRequest.setSshPort( domain.getSshPort() );
        // Only the credential's guid and name are sent; its user, secret key and SSH key stay out
        // of the request.
        storageSettingsUpdateRequest.setCredential( credentialToNameAndGuid( domain.getCredential() ) );
        storageSettingsUpdateRequest.setSshKeyPath( domain.getSshKeyPath() );
        storageSettingsUpdateRequest.setPreCommand( commandToCommandDetails( domain.getPreCommand() ) );
        storageSettingsUpdateRequest.setPostCommand( commandToCommandDetails( domain.getPostCommand() ) );
        storageSettingsUpdateRequest.setPreSnapCmdExecEnabled( domain.isPreSnapCmdExecEnabled() );
        storageSettingsUpdateRequest.setPostSnapCmdExecEnabled( domain.isPostSnapCmdExecEnabled() );
        // The domain StdErrorHandling is resolved against the request's own nested enum types,
        // which are separate classes for the pre- and post-snapshot fields.
        storageSettingsUpdateRequest.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getPreSnapStdErrorHandling() ), StorageSettingsUpdateRequest.PreSnapStdErrorHandlingEnum.class) );
        storageSettingsUpdateRequest.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getPostSnapStdErrorHandling() ), StorageSettingsUpdateRequest.PostSnapStdErrorHandlingEnum.class) );
        storageSettingsUpdateRequest.setPreSnapIgnoredExitCodes( domain.getPreSnapIgnoredExitCodes() );
        storageSettingsUpdateRequest.setPostSnapIgnoredExitCodes( domain.getPostSnapIgnoredExitCodes() );
        storageSettingsUpdateRequest.setStorageBackupPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getStorageBackupPolicy() ) );
        storageSettingsUpdateRequest.setSnapshotMgmtPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getSnapshotMgmtPolicy() ) );
        storageSettingsUpdateRequest.setDescription( domain.getDescription() );
        storageSettingsUpdateRequest.setPath( domain.getPath() );
        storageSettingsUpdateRequest.setName( domain.getName() );

        return storageSettingsUpdateRequest;
    }

    /**
     * Copies every credential field, converting the PowerShell transport type through the enum
     * helpers.
     */
    protected Credential credentialDetailsToCredential(CredentialDetails credentialDetails) {
        if ( credentialDetails == null ) {
            return null;
        }

        Credential credential = new Credential();

        credential.setGuid( credentialDetails.getGuid() );
        credential.setName( credentialDetails.getName() );
        credential.setUser( credentialDetails.getUser() );
        credential.setSecretKey( credentialDetails.getSecretKey() );
        credential.setSshKeyPath( credentialDetails.getSshKeyPath() );
        credential.setSshKey( credentialDetails.getSshKey() );
        credential.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( credentialDetails.getPowerShellTransportType() ), PowerShellTransportType.class) );

        return credential;
    }

    /**
     * Shared by the inbound references: a null API reference stays null, otherwise a new local
     * NameAndGuid gets its guid and name.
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
     * Reduces a backup-rule details object to guid and name for use inside snapshot assignments.
     */
    protected NameAndGuid storageBackupRuleDetailsToNameAndGuid(StorageBackupRuleDetails storageBackupRuleDetails) {
        if ( storageBackupRuleDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( storageBackupRuleDetails.getGuid() );
        nameAndGuid.setName( storageBackupRuleDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Pairs a snapshot reference with a backup-rule reference, each reduced to guid and name;
     * either part may end up null.
     */
    protected ProtectedEntitySnapshotAssignment storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails) {
        if ( storageSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( nameAndGuidToNameAndGuid( storageSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( storageBackupRuleDetailsToNameAndGuid( storageSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    protected List<ProtectedEntitySnapshotAssignment> storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<StorageSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
        if ( lastStoredSnapshotAssignments == null ) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list = new ArrayList<ProtectedEntitySnapshotAssignment>( lastStoredSnapshotAssignments.size() );
        for ( StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails : lastStoredSnapshotAssignments ) {
            list.add( storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( storageSnapshotRuleAssignmentDetails ) );
        }

        return list;
    }

    /**
     * Serves StorageDetails; the list-record variant further down exists because StorageListRecord
     * declares its own nested PossibleActionsEnum type.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<StorageDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is chosen so the default 0.75 load factor does not force a rehash while
        // filling, with 16 as the floor. For 30 actions, 30/0.75 = 40, plus 1 gives 41; for 5
        // actions the result is 7, which is raised to 16. LinkedHashSet keeps the API's order.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            // If two API actions resolve to the same RbacInstanceAction, the set keeps the first
            // and ignores the repeat.
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class) );
        }

        return set;
    }

    /**
     * Builds the client's BackupRule from a reference, setting only guid and name.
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
     * Presized list; null input gives null, and null elements give null entries.
     */
    protected List<BackupRule> nameAndGuidListToBackupRuleList(List<io.swagger.client.model.NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRule> list1 = new ArrayList<BackupRule>( list.size() );
        for ( io.swagger.client.model.NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToBackupRule( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Keeps only the policy's guid and name; used by both inbound paths.
     */
    protected NameAndGuid storageBackupPolicyDetailsToNameAndGuid(StorageBackupPolicyDetails storageBackupPolicyDetails) {
        if ( storageBackupPolicyDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( storageBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( storageBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Copies the argument list into a new ArrayList when present; a null argument list leaves the
     * command's args unset rather than empty.
     */
    protected Command commandDetailsToCommand(CommandDetails commandDetails) {
        if ( commandDetails == null ) {
            return null;
        }

        Command command = new Command();

        List<String> list = commandDetails.getCommandArgs();
        if ( list != null ) {
            command.setCommandArgs( new ArrayList<String>( list ) );
        }
        // Command type and execution stage cross as enums; the execution stage resolves against
        // AccessCmdType.
        command.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getCommandType() ), CommandType.class) );
        command.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getExecutionStage() ), AccessCmdType.class) );

        return command;
    }

    /**
     * Same conversion as possibleActionsEnumListToRbacInstanceActionSet, for the list-record enum
     * type, with identical capacity sizing and duplicate handling.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<StorageListRecord.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageListRecord.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class) );
        }

        return set;
    }

    /**
     * Fills a Storage from a summary record; fields that StorageListRecord lacks keep their
     * initial values.
     */
    protected Storage storageListRecordToStorage(StorageListRecord storageListRecord) {
        if ( storageListRecord == null ) {
            return null;
        }

        Storage storage = new Storage();

        storage.setGuid( storageListRecord.getGuid() );
        storage.setName( storageListRecord.getName() );
        storage.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageListRecord.getType() ), ProtectedEntityType.class) );
        storage.setLastBackup( storageListRecord.getLastBackup() );
        storage.setBackupUpToDate( storageListRecord.isBackupUpToDate() );
        if ( storageListRecord.isWarningsPresent() != null ) {
            storage.setWarningsPresent( storageListRecord.isWarningsPresent() );
        }
        storage.setLastSuccessfulFullBackup( storageListRecord.getLastSuccessfulFullBackup() );
        storage.setLastSuccessfulIncBackup( storageListRecord.getLastSuccessfulIncBackup() );
        storage.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( storageListRecord.getPossibleActions() ) );
        if ( storageListRecord.isLastChainMarkedForDeletion() != null ) {
            storage.setLastChainMarkedForDeletion( storageListRecord.isLastChainMarkedForDeletion() );
        }
        storage.setUuid( storageListRecord.getUuid() );
        if ( storageListRecord.getSize() != null ) {
            storage.setSize( storageListRecord.getSize() );
        }
        if ( storageListRecord.isSnapshotable() != null ) {
            storage.setSnapshotable( storageListRecord.isSnapshotable() );
        }
        if ( storageListRecord.isPresent() != null ) {
            storage.setPresent( storageListRecord.isPresent() );
        }
        storage.setPath( storageListRecord.getPath() );
        storage.setDescription( storageListRecord.getDescription() );
        storage.setStorageBackupPolicy( storageBackupPolicyDetailsToNameAndGuid( storageListRecord.getStorageBackupPolicy() ) );
        storage.setStorageProvider( nameAndGuidToNameAndGuid( storageListRecord.getStorageProvider() ) );
        storage.setStoragePool( nameAndGuidToNameAndGuid( storageListRecord.getStoragePool() ) );
        storage.setStorageProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageListRecord.getStorageProviderType() ), StorageProviderType.class) );

        return storage;
    }

    /**
     * Turns the domain credential into an API reference with guid and name only; null stays null.
     */
    protected io.swagger.client.model.NameAndGuid credentialToNameAndGuid(Credential credential) {
        if ( credential == null ) {
            return null;
        }

        io.swagger.client.model.NameAndGuid nameAndGuid = new io.swagger.client.model.NameAndGuid();

        nameAndGuid.setGuid( credential.getGuid() );
        nameAndGuid.setName( credential.getName() );

        return nameAndGuid;
    }

    /**
     * Reverse of commandDetailsToCommand: the argument list is copied, and both enums resolve
     * against CommandDetails' nested enum types.
     */
    protected CommandDetails commandToCommandDetails(Command command) {
        if ( command == null ) {
            return null;
        }

        CommandDetails commandDetails = new CommandDetails();

        List<String> list = command.getCommandArgs();
        if ( list != null ) {
            commandDetails.setCommandArgs( new ArrayList<String>( list ) );
        }
        commandDetails.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( command.getCommandType() ), CommandDetails.CommandTypeEnum.class) );
        commandDetails.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( command.getExecutionStage() ), CommandDetails.ExecutionStageEnum.class) );

        return commandDetails;
    }
}
