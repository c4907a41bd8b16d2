package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CloudBackupPolicyDetailsWithoutPE;
import io.swagger.client.model.CloudGroupDetails;
import io.swagger.client.model.CloudGroupListRecord;
import io.swagger.client.model.CloudGroupRequest;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.CredentialWinRmSettingsDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CloudGroupMapperImpl extends CloudGroupMapper {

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

    @Override
    public List<StringDTO> toStringDTOs(List<String> elements) {
        if ( elements == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( elements.size() );
        for ( String string : elements ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public CloudGroup toDomain(CloudGroupDetails details) {
        if ( details == null ) {
            return null;
        }

        CloudGroup cloudGroup = new CloudGroup();

        cloudGroup.setCloudBackupPolicy( cloudBackupPolicyDetailsWithoutPEToNameAndGuid( details.getPolicy() ) );
        cloudGroup.setGuid( details.getGuid() );
        cloudGroup.setName( details.getName() );
        cloudGroup.setSshHost( details.getSshHost() );
        cloudGroup.setSshPort( details.getSshPort() );
        cloudGroup.setCredential( credentialDetailsToCredential( details.getCredential() ) );
        cloudGroup.setSshKeyPath( details.getSshKeyPath() );
        // Enums are never cast directly: each one goes first to an enum-and-description form and
        // then to the named target enum class, both through inherited helpers. The same pair
        // handles the provider type, the PowerShell transport type and the permitted actions.
        cloudGroup.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( details.getType() ), ProtectedEntityType.class ) );
        cloudGroup.setLastBackup( details.getLastBackup() );
        cloudGroup.setBackupUpToDate( details.isBackupUpToDate() );
        // Wrapper values are copied only when non-null, so a value the server omits leaves the
        // field as the new CloudGroup set it up rather than passing null on.
        if ( details.getBackupCount() != null ) {
            cloudGroup.setBackupCount( details.getBackupCount() );
        }
        if ( details.isWarningsPresent() != null ) {
            cloudGroup.setWarningsPresent( details.isWarningsPresent() );
        }
        // The API gives only a GUID for the last successful backup, so it is first turned into an
        // API name-and-GUID pair and then into the domain pair.
        cloudGroup.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( details.getLastSuccessfulFullBackup() ) ) );
        cloudGroup.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( details.getLastSuccessfulIncBackup() ) ) );
        cloudGroup.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( details.getPossibleActions() ) );
        cloudGroup.setRules( nameAndGuidListToBackupRuleList( details.getRules() ) );
        if ( details.isLastChainMarkedForDeletion() != null ) {
            cloudGroup.setLastChainMarkedForDeletion( details.isLastChainMarkedForDeletion() );
        }
        cloudGroup.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( details.getCloudServiceProvider() ) );
        cloudGroup.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( details.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudGroup.setExternalSourceId( details.getExternalSourceId() );
        cloudGroup.setSiteExternalSourceId( details.getSiteExternalSourceId() );
        cloudGroup.setSiteGuid( details.getSiteGuid() );
        cloudGroup.setSiteName( details.getSiteName() );
        if ( details.isTeamsGroup() != null ) {
            cloudGroup.setTeamsGroup( details.isTeamsGroup() );
        }
        List<String> list = details.getMembers();
        if ( list != null ) {
            // A new ArrayList is made so the domain object does not hold the swagger model's list,
            // and later edits to either list don't reach the other. A null members list is
            // skipped, leaving the domain default.
            cloudGroup.setMembers( new ArrayList<String>( list ) );
        }

        return cloudGroup;
    }

    @Override
    public List<CloudGroup> toDomains(List<CloudGroupListRecord> element) {
        if ( element == null ) {
            return null;
        }

        List<CloudGroup> list = new ArrayList<CloudGroup>( element.size() );
        for ( CloudGroupListRecord cloudGroupListRecord : element ) {
            list.add( cloudGroupListRecordToCloudGroup( cloudGroupListRecord ) );
        }

        return list;
    }

    @Override
    public List<CloudGroup> toDomainsDetailed(List<CloudGroupDetails> element) {
        if ( element == null ) {
            return null;
        }

        List<CloudGroup> list = new ArrayList<CloudGroup>( element.size() );
        for ( CloudGroupDetails cloudGroupDetails : element ) {
            list.add( toDomain( cloudGroupDetails ) );
        }

        return list;
    }

    @Override
    public CloudGroupRequest toCreateRequest(CloudGroup domain) {
        if ( domain == null ) {
            return null;
        }

        CloudGroupRequest cloudGroupRequest = new CloudGroupRequest();

        cloudGroupRequest.setName( domain.getName() );
        cloudGroupRequest.setExternalSourceId( domain.getExternalSourceId() );
        cloudGroupRequest.setTeamsGroup( domain.isTeamsGroup() );
        List<String> list = domain.getMembers();
        if ( list != null ) {
            cloudGroupRequest.setMembers( new ArrayList<String>( list ) );
        }

        return cloudGroupRequest;
    }

    /**
     * Keeps only the guid and name of the policy, in the engine's own NameAndGuid type rather than
     * the swagger type with the same simple name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid cloudBackupPolicyDetailsWithoutPEToNameAndGuid(CloudBackupPolicyDetailsWithoutPE cloudBackupPolicyDetailsWithoutPE) {
        if ( cloudBackupPolicyDetailsWithoutPE == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( cloudBackupPolicyDetailsWithoutPE.getGuid() );
        nameAndGuid.setName( cloudBackupPolicyDetailsWithoutPE.getName() );

        return nameAndGuid;
    }

    /**
     * Copies the WinRM transport options one to one; a null settings object yields null rather
     * than an empty WinRmSettings.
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
     * Carries the secret key and SSH key material straight across along with the user, and maps
     * the PowerShell transport type through the same enum helpers as the rest of the class.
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
        credential.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( credentialDetails.getPowerShellTransportType() ), PowerShellTransportType.class ) );
        credential.setWinRmSettings( credentialWinRmSettingsDetailsToWinRmSettings( credentialDetails.getWinRmSettings() ) );

        return credential;
    }

    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<CloudGroupDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity is sized so the set does not rehash at the default 0.75 load factor: 30
        // actions give (int)(30 / .75) + 1 = 41 slots, while 5 actions give 7, which is raised to
        // the floor of 16. The LinkedHashSet keeps the API's order and drops repeated actions.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudGroupDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * A null element in the list becomes a null rule at the same position, since
     * nameAndGuidToBackupRule returns null for it.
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
     * Repeats the method above because CloudGroupListRecord declares its own PossibleActionsEnum
     * type, separate from the one in CloudGroupDetails. Sizing, ordering and duplicate handling
     * work the same way.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<io.swagger.client.model.CloudGroupListRecord.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudGroupListRecord.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Maps only the fields a summary row carries: identity, type, backup status, permitted actions
     * and cloud provider. Backup count, the Teams flag, site data and everything credential or SSH
     * related stay at the CloudGroup defaults.
     */
    protected CloudGroup cloudGroupListRecordToCloudGroup(CloudGroupListRecord cloudGroupListRecord) {
        if ( cloudGroupListRecord == null ) {
            return null;
        }

        CloudGroup cloudGroup = new CloudGroup();

        cloudGroup.setGuid( cloudGroupListRecord.getGuid() );
        cloudGroup.setName( cloudGroupListRecord.getName() );
        cloudGroup.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupListRecord.getType() ), ProtectedEntityType.class ) );
        cloudGroup.setLastBackup( cloudGroupListRecord.getLastBackup() );
        cloudGroup.setBackupUpToDate( cloudGroupListRecord.isBackupUpToDate() );
        if ( cloudGroupListRecord.isWarningsPresent() != null ) {
            cloudGroup.setWarningsPresent( cloudGroupListRecord.isWarningsPresent() );
        }
        cloudGroup.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudGroupListRecord.getLastSuccessfulFullBackup() ) ) );
        cloudGroup.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudGroupListRecord.getLastSuccessfulIncBackup() ) ) );
        cloudGroup.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( cloudGroupListRecord.getPossibleActions() ) );
        if ( cloudGroupListRecord.isLastChainMarkedForDeletion() != null ) {
            cloudGroup.setLastChainMarkedForDeletion( cloudGroupListRecord.isLastChainMarkedForDeletion() );
        }
        // The provider pair goes straight to mapAPINameAndGuidToNameAndGuid, without the GUID
        // lookup step used for the backup fields above.
        cloudGroup.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( cloudGroupListRecord.getCloudServiceProvider() ) );
        cloudGroup.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupListRecord.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );

        return cloudGroup;
    }
}
