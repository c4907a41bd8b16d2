package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;

import io.swagger.client.model.AppBackupPolicyDetails;
import io.swagger.client.model.AppCmdExecConfigListRecord;
import io.swagger.client.model.AppSnapshotRuleAssignmentDetails;
import io.swagger.client.model.ApplicationDetails;
import io.swagger.client.model.ApplicationListRecord;
import io.swagger.client.model.ApplicationRequest;
import io.swagger.client.model.ApplicationUpdate;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.CredentialWinRmSettingsDetails;
import io.swagger.client.model.EnvVariableDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ApplicationMapperImpl extends ApplicationMapper {

    /**
     * Keeps the given reference object on the rule and also copies its name and guid into the
     * rule's own fields, so both views carry the same values. nameAndGuidListToBackupRuleList
     * calls this for each element.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid appBackupPolicy) {
        if ( appBackupPolicy == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( appBackupPolicy );
        backupRule.setName( appBackupPolicy.getName() );
        backupRule.setGuid( appBackupPolicy.getGuid() );

        return backupRule;
    }

    /**
     * Converts each id with the inherited toStringDTO, keeping list order and size; an empty list
     * gives an empty list.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> ids) {
        if ( ids == null ) {
            return null;
        }

        // Presizing to the input size avoids regrowth while copying.
        List<StringDTO> list = new ArrayList<StringDTO>( ids.size() );
        for ( String string : ids ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Builds the fullest Application the detailed record allows, including SSH settings,
     * credential, backup count, snapshot assignments and rules, which the list-record overload
     * leaves unset.
     */
    @Override
    public Application toDomain(ApplicationDetails application) {
        if ( application == null ) {
            return null;
        }

        Application application1 = new Application();

        application1.setGuid( application.getGuid() );
        application1.setName( application.getName() );
        application1.setSshHost( application.getSshHost() );
        application1.setSshPort( application.getSshPort() );
        application1.setCredential( credentialDetailsToCredential( application.getCredential() ) );
        application1.setSshKeyPath( application.getSshKeyPath() );
        // The API enum is first turned into the inherited enum-and-description form and then
        // resolved to ProtectedEntityType; both steps are helpers of ApplicationMapper.
        application1.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(application.getType()), ProtectedEntityType.class) );
        application1.setLastBackup( application.getLastBackup() );
        application1.setBackupUpToDate( application.isBackupUpToDate() );
        // Boxed flags and counts are copied only when present, so a null in the record leaves the
        // Application's own value in place instead of passing null to the setter.
        if ( application.getBackupCount() != null ) {
            application1.setBackupCount( application.getBackupCount() );
        }
        if ( application.isWarningsPresent() != null ) {
            application1.setWarningsPresent( application.isWarningsPresent() );
        }
        // Two inherited helpers are chained here: the record value goes through
        // mapGuidToAPIsNameAndGuid, and its result goes through mapAPINameAndGuidToNameAndGuid to
        // get the domain reference.
        application1.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(application.getLastSuccessfulFullBackup())) );
        application1.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(application.getLastSuccessfulIncBackup())) );
        application1.setLastStoredSnapshotAssignments( appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( application.getLastStoredSnapshotAssignments() ) );
        application1.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( application.getPossibleActions() ) );
        application1.setRules( nameAndGuidListToBackupRuleList( application.getRules() ) );
        if ( application.isLastChainMarkedForDeletion() != null ) {
            application1.setLastChainMarkedForDeletion( application.isLastChainMarkedForDeletion() );
        }
        application1.setNodeConfig( mapAPINameAndGuidToNameAndGuid(application.getNodeConfig()) );
        // Policy and command config arrive as full API objects but are kept on the domain side
        // only as guid and name references.
        application1.setAppBackupPolicy(appBackupPolicyDetailsToNameAndGuid(application.getAppBackupPolicy()));
        application1.setAppCmdExecConfig(appCmdExecConfigListRecordToNameAndGuid(application.getAppCmdExecConfig()));
        // Environment variables are details objects here but NameAndGuid entries in the list
        // record, so each overload uses its own list-to-set helper.
        application1.setEnvVariables(envVariableDetailsListToNameAndGuidSet(application.getEnvVariables()));
        return application1;
    }

    /**
     * Maps the slimmer list record. SSH host, port, key path, credential, backup count, snapshot
     * assignments and rules are not read, so they keep the Application's defaults; callers that
     * need them must use the ApplicationDetails overload.
     */
    @Override
    public Application toDomain(ApplicationListRecord application) {
        if ( application == null ) {
            return null;
        }

        Application application1 = new Application();

        application1.setGuid( application.getGuid() );
        application1.setName( application.getName() );
        application1.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(application.getType()), ProtectedEntityType.class) );
        application1.setLastBackup( application.getLastBackup() );
        application1.setBackupUpToDate( application.isBackupUpToDate() );
        if ( application.isWarningsPresent() != null ) {
            application1.setWarningsPresent( application.isWarningsPresent() );
        }
        application1.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(application.getLastSuccessfulFullBackup())) );
        application1.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(application.getLastSuccessfulIncBackup())) );
        // Uses the Set1 variant because ApplicationListRecord declares its own PossibleActionsEnum
        // type, distinct from the one in ApplicationDetails.
        application1.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( application.getPossibleActions() ) );
        if ( application.isLastChainMarkedForDeletion() != null ) {
            application1.setLastChainMarkedForDeletion( application.isLastChainMarkedForDeletion() );
        }
        application1.setNodeConfig( mapAPINameAndGuidToNameAndGuid(application.getNodeConfig()) );
        application1.setAppBackupPolicy(appBackupPolicyDetailsToNameAndGuid(application.getAppBackupPolicy()));
        application1.setAppCmdExecConfig(appCmdExecConfigListRecordToNameAndGuid(application.getAppCmdExecConfig()));
        application1.setEnvVariables(nameAndGuidListToNameAndGuidSet(application.getEnvVariables()));
        return application1;
    }

    @Override
    public List<Application> toDomains(Collection<ApplicationListRecord> applicationDetailsList) {
        if ( applicationDetailsList == null ) {
            return null;
        }

        List<Application> list = new ArrayList<Application>( applicationDetailsList.size() );
        for ( ApplicationListRecord applicationDetails : applicationDetailsList ) {
            list.add( toDomain( applicationDetails ) );
        }

        return list;
    }

    @Override
    public List<Application> toDomainsDetailed(Collection<ApplicationDetails> applicationDetailsList) {
        if ( applicationDetailsList == null ) {
            return null;
        }

        List<Application> list = new ArrayList<Application>( applicationDetailsList.size() );
        for ( ApplicationDetails applicationDetails : applicationDetailsList ) {
            list.add( toDomain( applicationDetails ) );
        }

        return list;
    }

    /**
     * Builds a create payload from the name, references, SSH host, port and key path. The guid is
     * never sent, and the credential goes out only as its guid and name via
     * credentialToNameAndGuid.
     */
    @Override
    public ApplicationRequest toRequest(Application application) {
        if ( application == null ) {
            return null;
        }

        ApplicationRequest applicationRequest = new ApplicationRequest();

        applicationRequest.setName( application.getName() );
        applicationRequest.setNodeConfig(mapNameAndGuidToAPIsNameAndGuid(application.getNodeConfig()));
        applicationRequest.setAppBackupPolicy(mapNameAndGuidToAPIsNameAndGuid(application.getAppBackupPolicy()));
        applicationRequest.setAppCmdExecConfig(mapNameAndGuidToAPIsNameAndGuid(application.getAppCmdExecConfig()));
        applicationRequest.setSshHost( application.getSshHost() );
        applicationRequest.setSshPort( application.getSshPort() );
        applicationRequest.setCredential( credentialToNameAndGuid( application.getCredential() ) );
        applicationRequest.setSshKeyPath( application.getSshKeyPath() );

        return applicationRequest;
    }

    /**
     * Builds an update payload; unlike toRequest it sends no SSH key path, and the port field is a
     * String here.
     */
    @Override
    public ApplicationUpdate toUpdateRequest(Application application) {
        if ( application == null ) {
            return null;
        }

        ApplicationUpdate applicationUpdate = new ApplicationUpdate();

        applicationUpdate.setName( application.getName() );
        applicationUpdate.setAppBackupPolicy(mapNameAndGuidToAPIsNameAndGuid(application.getAppBackupPolicy()));
        applicationUpdate.setAppCmdExecConfig(mapNameAndGuidToAPIsNameAndGuid(application.getAppCmdExecConfig()));
        applicationUpdate.setNodeConfig(mapNameAndGuidToAPIsNameAndGuid(application.getNodeConfig()));
        applicationUpdate.setSshHost( application.getSshHost() );
        // A null port stays unset instead of becoming the text "null"; a port of 22 is sent as
        // "22".
        if ( application.getSshPort() != null ) {
            applicationUpdate.setSshPort( String.valueOf( application.getSshPort() ) );
        }
        applicationUpdate.setCredential( credentialToNameAndGuid( application.getCredential() ) );

        return applicationUpdate;
    }

    /**
     * Copies the WinRM connection options one to one; a null settings object leaves the
     * credential's WinRM settings null.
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

    /**
     * Copies the credential, including its secret key and SSH key as received. The PowerShell
     * transport type goes through the same two inherited enum helpers used for the application
     * type.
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
        credential.setPowerShellTransportType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(credentialDetails.getPowerShellTransportType()), PowerShellTransportType.class) );
        credential.setWinRmSettings( credentialWinRmSettingsDetailsToWinRmSettings( credentialDetails.getWinRmSettings() ) );

        return credential;
    }

    /**
     * Turns both API references of one snapshot assignment into domain references with the
     * inherited helper.
     */
    protected ProtectedEntitySnapshotAssignment appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails) {
        if ( appSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( mapAPINameAndGuidToNameAndGuid(appSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot()) );
        protectedEntitySnapshotAssignment.setBackupRule( mapAPINameAndGuidToNameAndGuid(appSnapshotRuleAssignmentDetails.getBackupRule()) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Converts element by element and keeps order; null elements become null entries.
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
     * Collects allowed actions into an insertion-ordered set, so an action repeated by the API
     * appears once.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<ApplicationDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Sizes the set so the elements fit under the 0.75 load factor without a resize, never
        // below 16: 30 actions give (int)(30 / 0.75) + 1 = 41, while 6 give 9 and so 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ApplicationDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum), RbacInstanceAction.class) );
        }

        return set;
    }

    /**
     * Wraps each reference in a BackupRule via nameAndGuidToBackupRule, keeping order.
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

    /**
     * Returns the engine's NameAndGuid, written fully qualified because the import binds the
     * simple name to the client model; only guid and name are kept.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid appBackupPolicyDetailsToNameAndGuid(AppBackupPolicyDetails appBackupPolicyDetails) {
        if ( appBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( appBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( appBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid appCmdExecConfigListRecordToNameAndGuid(AppCmdExecConfigListRecord appCmdExecConfigListRecord) {
        if ( appCmdExecConfigListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( appCmdExecConfigListRecord.getGuid() );
        nameAndGuid.setName( appCmdExecConfigListRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Reduces an environment variable to its guid and name; any other fields of the details are
     * dropped.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid envVariableDetailsToNameAndGuid(EnvVariableDetails envVariableDetails) {
        if ( envVariableDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( envVariableDetails.getGuid() );
        nameAndGuid.setName( envVariableDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Uses the same capacity rule as the action sets; an element equal to an earlier one is
     * dropped, and first-seen order is kept.
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> envVariableDetailsListToNameAndGuidSet(List<EnvVariableDetails> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( EnvVariableDetails envVariableDetails : list ) {
            set.add( envVariableDetailsToNameAndGuid( envVariableDetails ) );
        }

        return set;
    }

    /**
     * Differs from possibleActionsEnumListToRbacInstanceActionSet only in the source enum type,
     * ApplicationListRecord.PossibleActionsEnum.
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
     * Converts each client reference into an insertion-ordered set with the inherited
     * mapAPINameAndGuidToNameAndGuid.
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidSet(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameAndGuid nameAndGuid : list ) {
            set.add( mapAPINameAndGuidToNameAndGuid(nameAndGuid) );
        }

        return set;
    }

    /**
     * Produces the client model's NameAndGuid, not the engine one, so outbound payloads refer to a
     * stored credential by guid and name and carry no user, secret or key.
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
}
