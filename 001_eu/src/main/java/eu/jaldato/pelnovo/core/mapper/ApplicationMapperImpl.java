package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.PowerShellTransportType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;

import io.swagger.client.model.AppBackupPolicyDetails;
import io.swagger.client.model.AppCmdExecConfigListRecord;
import io.swagger.client.model.AppSnapshotRuleAssignmentDetails;
import io.swagger.client.model.ApplicationDetails;
import io.swagger.client.model.ApplicationListRecord;
import io.swagger.client.model.ApplicationRequest;
import io.swagger.client.model.ApplicationUpdate;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.EnvVariableDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete subclass of ApplicationMapper; enum conversion goes through the inherited
 * mapEnumToEnumAndDescription and mapEnumAndDescriptionToEnum pair, and outbound references go
 * through AbstractMapper.mapNameAndGuidToAPIsNameAndGuid.
 */
public class ApplicationMapperImpl extends ApplicationMapper {

    /**
     * Builds a fully populated Application from the detailed DTO, including SSH connection data,
     * the credential, backup count, snapshot assignments and rules, none of which the list-record
     * overload sets.
     */
    @Override
    public Application toDomain(ApplicationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        Application application = new Application();

        application.setGuid( dto.getGuid() );
        application.setName( dto.getName() );
        application.setSshHost( dto.getSshHost() );
        application.setSshPort( dto.getSshPort() );
        application.setCredential( credentialDetailsToCredential( dto.getCredential() ) );
        application.setSshKeyPath( dto.getSshKeyPath() );
        // The API type enum is first turned into an enum-and-description value, then resolved to
        // ProtectedEntityType by the class passed in; both steps are inherited helpers.
        application.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), ProtectedEntityType.class));
        application.setLastBackup( dto.getLastBackup() );
        application.setBackupUpToDate( dto.isBackupUpToDate() );
        // Backup count, warnings flag and chain-deletion flag are copied only when the DTO value
        // is non-null, so a null leaves the value the new Application already holds instead of
        // passing null to the setter; backupUpToDate has no such guard and is passed as is.
        if ( dto.getBackupCount() != null ) {
            application.setBackupCount( dto.getBackupCount() );
        }
        if ( dto.isWarningsPresent() != null ) {
            application.setWarningsPresent( dto.isWarningsPresent() );
        }
        application.setLastSuccessfulFullBackup( dto.getLastSuccessfulFullBackup() );
        application.setLastSuccessfulIncBackup( dto.getLastSuccessfulIncBackup() );
        application.setLastStoredSnapshotAssignments( appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( dto.getLastStoredSnapshotAssignments() ) );
        // The detailed DTO has its own nested PossibleActionsEnum type, so it needs a different
        // helper from the list-record overload.
        application.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( dto.getPossibleActions() ) );
        // Rule references arrive as API NameAndGuid entries and are stored as API BackupRule
        // objects that carry only guid and name.
        application.setRules( nameAndGuidListToBackupRuleList( dto.getRules() ) );
        if ( dto.isLastChainMarkedForDeletion() != null ) {
            application.setLastChainMarkedForDeletion( dto.isLastChainMarkedForDeletion() );
        }
        application.setNodeConfig( nameAndGuidToNameAndGuid( dto.getNodeConfig() ) );
        application.setAppBackupPolicy( appBackupPolicyDetailsToNameAndGuid( dto.getAppBackupPolicy() ) );
        application.setAppCmdExecConfig( appCmdExecConfigListRecordToNameAndGuid( dto.getAppCmdExecConfig() ) );
        application.setEnvVariables( envVariableDetailsListToNameAndGuidSet( dto.getEnvVariables() ) );

        return application;
    }

    /**
     * Maps the lighter list-record DTO; SSH host, port, key path, credential, backup count,
     * snapshot assignments and rules stay unset on the result.
     */
    @Override
    public Application toDomain(ApplicationListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        Application application = new Application();

        application.setGuid( dto.getGuid() );
        application.setName( dto.getName() );
        application.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), ProtectedEntityType.class));
        application.setLastBackup( dto.getLastBackup() );
        application.setBackupUpToDate( dto.isBackupUpToDate() );
        if ( dto.isWarningsPresent() != null ) {
            application.setWarningsPresent( dto.isWarningsPresent() );
        }
        application.setLastSuccessfulFullBackup( dto.getLastSuccessfulFullBackup() );
        application.setLastSuccessfulIncBackup( dto.getLastSuccessfulIncBackup() );
        application.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( dto.getPossibleActions() ) );
        if ( dto.isLastChainMarkedForDeletion() != null ) {
            application.setLastChainMarkedForDeletion( dto.isLastChainMarkedForDeletion() );
        }
        application.setNodeConfig( nameAndGuidToNameAndGuid( dto.getNodeConfig() ) );
        application.setAppBackupPolicy( appBackupPolicyDetailsToNameAndGuid( dto.getAppBackupPolicy() ) );
        application.setAppCmdExecConfig( appCmdExecConfigListRecordToNameAndGuid( dto.getAppCmdExecConfig() ) );
        // Environment variables here arrive as plain NameAndGuid entries, unlike the
        // EnvVariableDetails list on the detailed DTO, so a different set helper is used.
        application.setEnvVariables( nameAndGuidListToNameAndGuidSet( dto.getEnvVariables() ) );

        return application;
    }

    @Override
    public List<Application> toDomains(Collection<ApplicationListRecord> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<Application> list = new ArrayList<Application>( dtos.size() );
        for ( ApplicationListRecord applicationListRecord : dtos ) {
            list.add( toDomain( applicationListRecord ) );
        }

        return list;
    }

    @Override
    public List<Application> toDomainsDetailed(Collection<ApplicationDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<Application> list = new ArrayList<Application>( dtos.size() );
        for ( ApplicationDetails applicationDetails : dtos ) {
            list.add( toDomain( applicationDetails ) );
        }

        return list;
    }

    /**
     * Builds a create request; nested references are reduced to name-and-GUID form, and the
     * credential sends only its guid and name, never the user, secret key or SSH key.
     */
    @Override
    public ApplicationRequest toRequest(Application domain) {
        if ( domain == null ) {
            return null;
        }

        ApplicationRequest applicationRequest = new ApplicationRequest();

        applicationRequest.setName( domain.getName() );
        applicationRequest.setNodeConfig( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfig() ) );
        applicationRequest.setAppBackupPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getAppBackupPolicy() ) );
        applicationRequest.setAppCmdExecConfig( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getAppCmdExecConfig() ) );
        applicationRequest.setSshHost( domain.getSshHost() );
        applicationRequest.setSshPort( domain.getSshPort() );
        applicationRequest.setCredential( credentialToNameAndGuid( domain.getCredential() ) );
        applicationRequest.setSshKeyPath( domain.getSshKeyPath() );

        return applicationRequest;
    }

    /**
     * Builds an update request; unlike toRequest it does not send the SSH key path.
     */
    @Override
    public ApplicationUpdate toUpdateRequest(Application domain) {
        if ( domain == null ) {
            return null;
        }

        ApplicationUpdate applicationUpdate = new ApplicationUpdate();

        applicationUpdate.setName( domain.getName() );
        applicationUpdate.setAppBackupPolicy( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getAppBackupPolicy() ) );
        applicationUpdate.setAppCmdExecConfig( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getAppCmdExecConfig() ) );
        applicationUpdate.setNodeConfig( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfig() ) );
        applicationUpdate.setSshHost( domain.getSshHost() );
        // The update model takes the port as text, so 22 becomes "22"; a null port is skipped,
        // leaving the request field unset.
        if ( domain.getSshPort() != null ) {
            applicationUpdate.setSshPort( String.valueOf( domain.getSshPort() ) );
        }
        applicationUpdate.setCredential( credentialToNameAndGuid( domain.getCredential() ) );

        return applicationUpdate;
    }

    /**
     * Copies the credential, including secret key and SSH key, into the domain Credential; the
     * transport type uses the same two-step enum conversion as the application type.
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
        credential.setPowerShellTransportType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(credentialDetails.getPowerShellTransportType()), PowerShellTransportType.class));

        return credential;
    }

    /**
     * Turns the API NameAndGuid into the domain NameAndGuid of the same name; the helpers for node
     * configs, snapshots and rule references below all rely on it.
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
     * Each snapshot assignment keeps two references, the snapshot and the backup rule, each
     * converted separately and null when absent.
     */
    protected ProtectedEntitySnapshotAssignment appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails) {
        if ( appSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( nameAndGuidToNameAndGuid( appSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( nameAndGuidToNameAndGuid( appSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Keeps order and size; null entries stay null in the result.
     */
    protected List<ProtectedEntitySnapshotAssignment> appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<AppSnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>( list.size() );
        for ( AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails : list ) {
            list1.add( appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( appSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * Sizes the LinkedHashSet so the whole list fits under the 0.75 load factor without rehashing,
     * never below 16: for 30 actions, 30 / 0.75 = 40, plus 1 gives 41; for 5 actions, 6 + 1 = 7 is
     * raised to 16. Insertion order is kept and a repeated action is stored once.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<ApplicationDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ApplicationDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum), RbacInstanceAction.class) );
        }

        return set;
    }

    /**
     * Builds an API BackupRule holding only guid and name; no other rule settings are filled in.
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
     * Order and size are kept; null entries stay null.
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
     * Reduces the policy details to just guid and name for the domain reference.
     */
    protected NameAndGuid appBackupPolicyDetailsToNameAndGuid(AppBackupPolicyDetails appBackupPolicyDetails) {
        if ( appBackupPolicyDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( appBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( appBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Reduces the command-exec config record to just guid and name.
     */
    protected NameAndGuid appCmdExecConfigListRecordToNameAndGuid(AppCmdExecConfigListRecord appCmdExecConfigListRecord) {
        if ( appCmdExecConfigListRecord == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( appCmdExecConfigListRecord.getGuid() );
        nameAndGuid.setName( appCmdExecConfigListRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Keeps only the variable's guid and name; any further detail on the DTO is not carried into
     * the domain.
     */
    protected NameAndGuid envVariableDetailsToNameAndGuid(EnvVariableDetails envVariableDetails) {
        if ( envVariableDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( envVariableDetails.getGuid() );
        nameAndGuid.setName( envVariableDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Uses the same 0.75 sizing as the action sets; entries equal under NameAndGuid's equals
     * collapse into one, and first-seen order is kept.
     */
    protected Set<NameAndGuid> envVariableDetailsListToNameAndGuidSet(List<EnvVariableDetails> list) {
        if ( list == null ) {
            return null;
        }

        Set<NameAndGuid> set = new LinkedHashSet<NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( EnvVariableDetails envVariableDetails : list ) {
            set.add( envVariableDetailsToNameAndGuid( envVariableDetails ) );
        }

        return set;
    }

    /**
     * Counterpart of the detailed-DTO action helper for ApplicationListRecord's own nested enum
     * type; the sizing and duplicate rules are the same.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<ApplicationListRecord.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ApplicationListRecord.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum), RbacInstanceAction.class) );
        }

        return set;
    }

    /**
     * Converts each API reference, then collects them in a LinkedHashSet sized as above, so equal
     * references are stored once in first-seen order.
     */
    protected Set<NameAndGuid> nameAndGuidListToNameAndGuidSet(List<io.swagger.client.model.NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        Set<NameAndGuid> set = new LinkedHashSet<NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( io.swagger.client.model.NameAndGuid nameAndGuid : list ) {
            set.add( nameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Outbound direction: gives the request only the credential's guid and name, so secret fields
     * stay in the domain object.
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
}
