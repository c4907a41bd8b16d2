/*
 * Converts storage records between the REST client's model types and the engine's domain types, in
 * both directions. Reading runs from StorageDetails or StorageListRecord into Storage, and the
 * protected helpers lower down pull in nested credentials, commands, snapshot assignments, rules
 * and permitted actions. Writing runs from Storage into three request types, and each one carries
 * a different subset of fields. Enum and name-and-guid conversions are handed to helpers inherited
 * from StorageMapper, and the target enum type is always given as a class literal. Every method
 * here returns null for a null input, and this class declares no fields, so its methods keep
 * nothing between calls.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Command;
import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CommandDetails;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.CredentialWinRmSettingsDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StorageBackupPolicyDetails;
import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.StorageDetails;
import io.swagger.client.model.StorageListRecord;
import io.swagger.client.model.StorageRequest;
import io.swagger.client.model.StorageSettingsUpdateRequest;
import io.swagger.client.model.StorageSnapshotRuleAssignmentDetails;
import io.swagger.client.model.StorageUpdateRequest;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the concrete mappings for StorageMapper and calls back into its inherited helpers for
 * enums, guids and name-and-guid pairs.
 */
public class StorageMapperImpl extends StorageMapper {

    /**
     * Stores the API pair itself on the rule and also copies its name and guid into the rule's own
     * fields, so both views are filled. A null pair gives a null rule, which is why
     * nameAndGuidListToBackupRuleList can hold null slots.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid source) {
        if ( source == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( source );
        backupRule.setName( source.getName() );
        backupRule.setGuid( source.getGuid() );

        return backupRule;
    }

    /**
     * Converts each string through the inherited toStringDTO and keeps order and size. A null list
     * gives null and an empty list gives a new empty list, so callers can tell "not supplied"
     * apart from "none".
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Full read mapping from a detailed record. Unlike storageListRecordToStorage, it also fills
     * SSH access, the credential, pre and post commands, snapshot hooks, rules, snapshot
     * assignments and the snapshot management policy.
     */
    @Override
    public Storage toDomain(StorageDetails source) {
        if ( source == null ) {
            return null;
        }

        Storage storage = new Storage();

        storage.setGuid( source.getGuid() );
        storage.setName( source.getName() );
        storage.setSshHost( source.getSshHost() );
        storage.setSshPort( source.getSshPort() );
        // The credential is mapped with all its fields, including secret key and SSH key, through
        // credentialDetailsToCredential; a null credential stays null.
        storage.setCredential( credentialDetailsToCredential( source.getCredential() ) );
        storage.setSshKeyPath( source.getSshKeyPath() );
        // Enum fields cross over in two inherited steps. The API enum first becomes an
        // intermediate enum-and-description value, then becomes the domain enum named by the class
        // literal, so each target type only needs its class passed in.
        storage.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getType() ), ProtectedEntityType.class ) );
        storage.setLastBackup( source.getLastBackup() );
        storage.setBackupUpToDate( source.isBackupUpToDate() );
        // Boxed API values are forwarded only when non-null. When a value is absent the setter is
        // not called, and the Storage field keeps the value it had after construction instead of
        // receiving null.
        if ( source.getBackupCount() != null ) {
            storage.setBackupCount( source.getBackupCount() );
        }
        if ( source.isWarningsPresent() != null ) {
            storage.setWarningsPresent( source.isWarningsPresent() );
        }
        // Backup references pass through mapGuidToAPIsNameAndGuid and then
        // mapAPINameAndGuidToNameAndGuid, so the Storage setter receives the domain name-and-guid
        // type.
        storage.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( source.getLastSuccessfulFullBackup() ) ) );
        storage.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( source.getLastSuccessfulIncBackup() ) ) );
        // Each assignment becomes a snapshot reference plus a backup rule reference, in source
        // order; see storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment.
        storage.setLastStoredSnapshotAssignments( storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( source.getLastStoredSnapshotAssignments() ) );
        // The action list becomes an ordered set, so repeated actions collapse into one entry.
        storage.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( source.getPossibleActions() ) );
        storage.setRules( nameAndGuidListToBackupRuleList( source.getRules() ) );
        if ( source.isLastChainMarkedForDeletion() != null ) {
            storage.setLastChainMarkedForDeletion( source.isLastChainMarkedForDeletion() );
        }
        storage.setUuid( source.getUuid() );
        if ( source.getSize() != null ) {
            storage.setSize( source.getSize() );
        }
        if ( source.isSnapshotable() != null ) {
            storage.setSnapshotable( source.isSnapshotable() );
        }
        storage.setPreSnapIgnoredExitCodes( source.getPreSnapIgnoredExitCodes() );
        storage.setPostSnapIgnoredExitCodes( source.getPostSnapIgnoredExitCodes() );
        if ( source.isPreSnapCmdExecEnabled() != null ) {
            storage.setPreSnapCmdExecEnabled( source.isPreSnapCmdExecEnabled() );
        }
        if ( source.isPostSnapCmdExecEnabled() != null ) {
            storage.setPostSnapCmdExecEnabled( source.isPostSnapCmdExecEnabled() );
        }
        storage.setPreSnapCmdExecTimeout( source.getPreSnapCmdExecTimeout() );
        storage.setPostSnapCmdExecTimeout( source.getPostSnapCmdExecTimeout() );
        if ( source.isPresent() != null ) {
            storage.setPresent( source.isPresent() );
        }
        storage.setPath( source.getPath() );
        // The backup policy goes through a local helper that keeps only guid and name. The
        // snapshot policy, provider and pool go through the inherited API-to-domain name-and-guid
        // helper instead.
        storage.setStorageBackupPolicy( storageBackupPolicyDetailsToNameAndGuid( source.getStorageBackupPolicy() ) );
        storage.setSnapshotMgmtPolicy( mapAPINameAndGuidToNameAndGuid( source.getSnapshotMgmtPolicy() ) );
        storage.setStorageProvider( mapAPINameAndGuidToNameAndGuid( source.getStorageProvider() ) );
        storage.setStoragePool( mapAPINameAndGuidToNameAndGuid( source.getStoragePool() ) );
        storage.setStorageProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getStorageProviderType() ), StorageProviderType.class ) );
        storage.setPreCommand( commandDetailsToCommand( source.getPreCommand() ) );
        storage.setPostCommand( commandDetailsToCommand( source.getPostCommand() ) );
        storage.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getPreSnapStdErrorHandling() ), StdErrorHandling.class ) );
        storage.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( source.getPostSnapStdErrorHandling() ), StdErrorHandling.class ) );

        return storage;
    }

    @Override
    public List<Storage> toDomains(List<StorageListRecord> sources) {
        if ( sources == null ) {
            return null;
        }

        List<Storage> list = new ArrayList<Storage>( sources.size() );
        for ( StorageListRecord storageListRecord : sources ) {
            list.add( storageListRecordToStorage( storageListRecord ) );
        }

        return list;
    }

    @Override
    public List<Storage> toDomainsDetailed(List<StorageDetails> sources) {
        if ( sources == null ) {
            return null;
        }

        List<Storage> list = new ArrayList<Storage>( sources.size() );
        for ( StorageDetails storageDetails : sources ) {
            list.add( toDomain( storageDetails ) );
        }

        return list;
    }

    /**
     * The create request carries name, uuid, size, presence, both policies, provider, pool, path
     * and the snapshotable flag. Among the mappers here, only toUpdateSettingsRequest sends SSH,
     * credential and command settings.
     */
    @Override
    public StorageRequest toCreateRequest(Storage target) {
        if ( target == null ) {
            return null;
        }

        StorageRequest storageRequest = new StorageRequest();

        storageRequest.setName( target.getName() );
        storageRequest.setUuid( target.getUuid() );
        storageRequest.setSize( target.getSize() );
        storageRequest.setPresent( target.isPresent() );
        // Domain references are turned back into the API name-and-guid type with the inherited
        // helper before they are placed on the request.
        storageRequest.setStorageBackupPolicy( mapNameAndGuidToAPIsNameAndGuid( target.getStorageBackupPolicy() ) );
        storageRequest.setSnapshotMgmtPolicy( mapNameAndGuidToAPIsNameAndGuid( target.getSnapshotMgmtPolicy() ) );
        storageRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( target.getStorageProvider() ) );
        storageRequest.setStoragePool( mapNameAndGuidToAPIsNameAndGuid( target.getStoragePool() ) );
        storageRequest.setPath( target.getPath() );
        storageRequest.setSnapshotable( target.isSnapshotable() );

        return storageRequest;
    }

    /**
     * The update request is narrower than the create request: it omits size, snapshotable and both
     * policies. Changes to those fields on the Storage are not carried by this request.
     */
    @Override
    public StorageUpdateRequest toUpdateRequest(Storage target) {
        if ( target == null ) {
            return null;
        }

        StorageUpdateRequest storageUpdateRequest = new StorageUpdateRequest();

        storageUpdateRequest.setName( target.getName() );
        storageUpdateRequest.setUuid( target.getUuid() );
        storageUpdateRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( target.getStorageProvider() ) );
        storageUpdateRequest.setStoragePool( mapNameAndGuidToAPIsNameAndGuid( target.getStoragePool() ) );
        storageUpdateRequest.setPresent( target.isPresent() );
        storageUpdateRequest.setPath( target.getPath() );

        return storageUpdateRequest;
    }

    /**
     * The settings request carries connection, hook and policy fields. Name and path appear here
     * as well as in the plain update request.
     */
    @Override
    public StorageSettingsUpdateRequest toUpdateSettingsRequest(Storage domain) {
        if ( domain == null ) {
            return null;
        }

        StorageSettingsUpdateRequest storageSettingsUpdateRequest = new StorageSettingsUpdateRequest();

        storageSettingsUpdateRequest.setSshHost( domain.getSshHost() );
        storageSettingsUpdateRequest.setSshPort( domain.getSshPort() );
        // Only the credential's guid and name are sent, through credentialToNameAndGuid. The user,
        // secret key, SSH key and WinRM settings on the domain credential are not placed on the
        // request.
        storageSettingsUpdateRequest.setCredential( credentialToNameAndGuid( domain.getCredential() ) );
        storageSettingsUpdateRequest.setSshKeyPath( domain.getSshKeyPath() );
        storageSettingsUpdateRequest.setPreCommand( commandToCommandDetails( domain.getPreCommand() ) );
        storageSettingsUpdateRequest.setPostCommand( commandToCommandDetails( domain.getPostCommand() ) );
        storageSettingsUpdateRequest.setPreSnapCmdExecEnabled( domain.isPreSnapCmdExecEnabled() );
        storageSettingsUpdateRequest.setPostSnapCmdExecEnabled( domain.isPostSnapCmdExecEnabled() );
        storageSettingsUpdateRequest.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getPreSnapStdErrorHandling() ), StorageSettingsUpdateRequest.PreSnapStdErrorHandlingEnum.class ) );
        storageSettingsUpdateRequest.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getPostSnapStdErrorHandling() ), StorageSettingsUpdateRequest.PostSnapStdErrorHandlingEnum.class ) );
        storageSettingsUpdateRequest.setPreSnapCmdExecTimeout( domain.getPreSnapCmdExecTimeout() );
        storageSettingsUpdateRequest.setPostSnapCmdExecTimeout( domain.getPostSnapCmdExecTimeout() );
        storageSettingsUpdateRequest.setPreSnapIgnoredExitCodes( domain.getPreSnapIgnoredExitCodes() );
        storageSettingsUpdateRequest.setPostSnapIgnoredExitCodes( domain.getPostSnapIgnoredExitCodes() );
        storageSettingsUpdateRequest.setStorageBackupPolicy( mapNameAndGuidToAPIsNameAndGuid( domain.getStorageBackupPolicy() ) );
        storageSettingsUpdateRequest.setSnapshotMgmtPolicy( mapNameAndGuidToAPIsNameAndGuid( domain.getSnapshotMgmtPolicy() ) );
        storageSettingsUpdateRequest.setPath( domain.getPath() );
        storageSettingsUpdateRequest.setName( domain.getName() );

        return storageSettingsUpdateRequest;
    }

    /**
     * Copies the six WinRM fields one for one. A null input gives null, so credentials without
     * WinRM settings end up with a null winRmSettings.
     */
    protected WinRmSettings credentialWinRmSettingsDetailsToWinRmSettings(CredentialWinRmSettingsDetails credentialWinRmSettingsDetails) {
        if ( credentialWinRmSettingsDetails == null ) {
            return null;
        }

        WinRmSettings winRmSettings = new WinRmSettings();

        winRmSettings.setInsecure( credentialWinRmSettingsDetails.isInsecure() );
        winRmSettings.setWinRmTimeoutSeconds( credentialWinRmSettingsDetails.getWinRmTimeoutSeconds() );
        winRmSettings.setKerberosRealm( credentialWinRmSettingsDetails.getKerberosRealm() );
        winRmSettings.setKerberosSpn( credentialWinRmSettingsDetails.getKerberosSpn() );
        winRmSettings.setCallbackConnectTimeoutSeconds( credentialWinRmSettingsDetails.getCallbackConnectTimeoutSeconds() );
        winRmSettings.setRemoteTemporaryDirectory( credentialWinRmSettingsDetails.getRemoteTemporaryDirectory() );

        return winRmSettings;
    }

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
        credential.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( credentialDetails.getPowerShellTransportType() ), PowerShellTransportType.class ) );
        credential.setWinRmSettings( credentialWinRmSettingsDetailsToWinRmSettings( credentialDetails.getWinRmSettings() ) );

        return credential;
    }

    /**
     * Reduces a backup rule record to a domain name-and-guid holding only guid and name. The
     * domain type is written fully qualified because the imported NameAndGuid already names the
     * API class in this file.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid storageBackupRuleDetailsToNameAndGuid(StorageBackupRuleDetails storageBackupRuleDetails) {
        if ( storageBackupRuleDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( storageBackupRuleDetails.getGuid() );
        nameAndGuid.setName( storageBackupRuleDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Builds one snapshot assignment. The snapshot reference uses the inherited API-to-domain
     * helper, and the backup rule uses storageBackupRuleDetailsToNameAndGuid.
     */
    protected ProtectedEntitySnapshotAssignment storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails) {
        if ( storageSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( mapAPINameAndGuidToNameAndGuid( storageSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( storageBackupRuleDetailsToNameAndGuid( storageSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Maps element by element in source order. A null element yields a null entry, because the
     * per-element helper returns null for null.
     */
    protected List<ProtectedEntitySnapshotAssignment> storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<StorageSnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>( list.size() );
        for ( StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails : list ) {
            list1.add( storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( storageSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * The LinkedHashSet keeps the first-seen order of actions and drops duplicates. That includes
     * distinct API values that map to the same RbacInstanceAction, so the set can be smaller than
     * the list.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<StorageDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is sized so the set never needs to grow at the default 0.75 load factor. For 30
        // actions, 30 / 0.75 = 40, plus 1 gives 41. For 5 actions, 5 / 0.75 = 6.67, cast to 6,
        // plus 1 gives 7, which is then raised to the floor of 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Wraps each API pair as a BackupRule through nameAndGuidToBackupRule, keeping order and any
     * null entries.
     */
    protected List<BackupRule> nameAndGuidListToBackupRuleList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupRule> list1 = new ArrayList<BackupRule>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToBackupRule( nameAndGuid ) );
        }

        return list1;
    }

    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid storageBackupPolicyDetailsToNameAndGuid(StorageBackupPolicyDetails storageBackupPolicyDetails) {
        if ( storageBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( storageBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( storageBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    protected Command commandDetailsToCommand(CommandDetails commandDetails) {
        if ( commandDetails == null ) {
            return null;
        }

        Command command = new Command();

        List<String> list = commandDetails.getCommandArgs();
        // The arguments are copied into a new list, so later changes to the API object's list do
        // not reach the domain command. A null list leaves the setter uncalled.
        if ( list != null ) {
            command.setCommandArgs( new ArrayList<String>( list ) );
        }
        // Command type and execution stage both use the two-step enum conversion, targeting
        // CommandType and AccessCmdType.
        command.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getCommandType() ), CommandType.class ) );
        command.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getExecutionStage() ), AccessCmdType.class ) );

        return command;
    }

    /**
     * A separate method for the list record's own nested PossibleActionsEnum. Both parameters
     * erase to List, so the two methods cannot share one name as overloads. Capacity, ordering and
     * duplicate handling follow the detailed version above.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<StorageListRecord.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageListRecord.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Reads the smaller set of fields taken from a list record. Storage fields this method never
     * sets, such as credential, SSH settings, commands, rules and snapshot assignments, keep their
     * post-construction values.
     */
    protected Storage storageListRecordToStorage(StorageListRecord storageListRecord) {
        if ( storageListRecord == null ) {
            return null;
        }

        Storage storage = new Storage();

        storage.setGuid( storageListRecord.getGuid() );
        storage.setName( storageListRecord.getName() );
        storage.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageListRecord.getType() ), ProtectedEntityType.class ) );
        storage.setLastBackup( storageListRecord.getLastBackup() );
        storage.setBackupUpToDate( storageListRecord.isBackupUpToDate() );
        if ( storageListRecord.isWarningsPresent() != null ) {
            storage.setWarningsPresent( storageListRecord.isWarningsPresent() );
        }
        storage.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( storageListRecord.getLastSuccessfulFullBackup() ) ) );
        storage.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( storageListRecord.getLastSuccessfulIncBackup() ) ) );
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
        storage.setStorageBackupPolicy( storageBackupPolicyDetailsToNameAndGuid( storageListRecord.getStorageBackupPolicy() ) );
        storage.setStorageProvider( mapAPINameAndGuidToNameAndGuid( storageListRecord.getStorageProvider() ) );
        storage.setStoragePool( mapAPINameAndGuidToNameAndGuid( storageListRecord.getStoragePool() ) );
        storage.setStorageProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageListRecord.getStorageProviderType() ), StorageProviderType.class ) );

        return storage;
    }

    /**
     * Produces the API name-and-guid that stands for a credential in a settings update; only the
     * two identity fields are copied.
     */
    protected NameAndGuid credentialToNameAndGuid(Credential credential) {
        if ( credential == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( credential.getGuid() );
        nameAndGuid.setName( credential.getName() );

        return nameAndGuid;
    }

    /**
     * Write-side counterpart of commandDetailsToCommand. It copies the argument list into a new
     * ArrayList and converts both enums to the nested enum types of CommandDetails for the
     * settings request.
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
        commandDetails.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( command.getCommandType() ), CommandDetails.CommandTypeEnum.class ) );
        commandDetails.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( command.getExecutionStage() ), CommandDetails.ExecutionStageEnum.class ) );

        return commandDetails;
    }
}
