package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.engine.api.enums.CloudUserPurpose;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CloudBackupPolicyDetailsWithoutPE;
import io.swagger.client.model.CloudUserDetailsResponseDto;
import io.swagger.client.model.CloudUserListResponseDto;
import io.swagger.client.model.CloudUserRequest;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.CredentialWinRmSettingsDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CloudUserMapperImpl extends CloudUserMapper {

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
    public List<StringDTO> toStringDTOs(List<String> hostnames) {
        if ( hostnames == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( hostnames.size() );
        for ( String string : hostnames ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public CloudUser toDomain(CloudUserDetailsResponseDto api) {
        if ( api == null ) {
            return null;
        }

        CloudUser cloudUser = new CloudUser();

        // The policy is reduced to its guid and name only.
        cloudUser.setCloudBackupPolicy( cloudBackupPolicyDetailsWithoutPEToNameAndGuid( api.getPolicy() ) );
        cloudUser.setGuid( api.getGuid() );
        cloudUser.setName( api.getName() );
        cloudUser.setSshHost( api.getSshHost() );
        cloudUser.setSshPort( api.getSshPort() );
        cloudUser.setCredential( credentialDetailsToCredential( api.getCredential() ) );
        cloudUser.setSshKeyPath( api.getSshKeyPath() );
        // Enum values cross from the client type to the domain type in two inherited steps: to an
        // enum-and-description form, then to the target enum class passed in.
        cloudUser.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( api.getType() ), ProtectedEntityType.class ) );
        cloudUser.setLastBackup( api.getLastBackup() );
        // Passed through without a null check, unlike the flags and count below.
        cloudUser.setBackupUpToDate( api.isBackupUpToDate() );
        // These wrapped values are copied only when the server sent them, so an absent value
        // leaves the CloudUser's own value untouched instead of being set to null.
        if ( api.getBackupCount() != null ) {
            cloudUser.setBackupCount( api.getBackupCount() );
        }
        if ( api.isWarningsPresent() != null ) {
            cloudUser.setWarningsPresent( api.isWarningsPresent() );
        }
        // The server supplies only a guid for the last full and incremental backup. It is wrapped
        // into a client NameAndGuid and then converted to the engine's NameAndGuid.
        cloudUser.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( api.getLastSuccessfulFullBackup() ) ) );
        cloudUser.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( api.getLastSuccessfulIncBackup() ) ) );
        // Duplicate actions collapse into one set entry, and first-seen order is kept.
        cloudUser.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( api.getPossibleActions() ) );
        cloudUser.setRules( nameAndGuidListToBackupRuleList( api.getRules() ) );
        if ( api.isLastChainMarkedForDeletion() != null ) {
            cloudUser.setLastChainMarkedForDeletion( api.isLastChainMarkedForDeletion() );
        }
        cloudUser.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( api.getCloudServiceProvider() ) );
        cloudUser.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( api.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudUser.setEmail( api.getEmail() );
        cloudUser.setExternalSourceId( api.getExternalSourceId() );
        cloudUser.setUserPurpose( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( api.getUserPurpose() ), CloudUserPurpose.class ) );

        return cloudUser;
    }

    @Override
    public List<CloudUser> toDomains(List<CloudUserListResponseDto> clouduser) {
        if ( clouduser == null ) {
            return null;
        }

        List<CloudUser> list = new ArrayList<CloudUser>( clouduser.size() );
        for ( CloudUserListResponseDto cloudUserListResponseDto : clouduser ) {
            list.add( cloudUserListResponseDtoToCloudUser( cloudUserListResponseDto ) );
        }

        return list;
    }

    @Override
    public List<CloudUser> toDomainsDetailed(List<CloudUserDetailsResponseDto> hypervisors) {
        if ( hypervisors == null ) {
            return null;
        }

        List<CloudUser> list = new ArrayList<CloudUser>( hypervisors.size() );
        for ( CloudUserDetailsResponseDto cloudUserDetailsResponseDto : hypervisors ) {
            list.add( toDomain( cloudUserDetailsResponseDto ) );
        }

        return list;
    }

    @Override
    public CloudUserRequest toCreateRequest(CloudUser user) {
        if ( user == null ) {
            return null;
        }

        CloudUserRequest cloudUserRequest = new CloudUserRequest();

        cloudUserRequest.setEmail( user.getEmail() );
        cloudUserRequest.setExternalSourceId( user.getExternalSourceId() );
        cloudUserRequest.setName( user.getName() );
        cloudUserRequest.setUserPurpose( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( user.getUserPurpose() ), CloudUserRequest.UserPurposeEnum.class ) );

        return cloudUserRequest;
    }

    /**
     * Drops every policy field except guid and name.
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
     * Copies the insecure flag, both timeouts, the Kerberos realm and SPN, and the remote
     * temporary directory. No other WinRM setting is read from the details model.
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
     * Fills guid, name, user, secret key, SSH key and path, transport type and WinRM settings, and
     * leaves the password unset.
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

    /**
     * Converts each action through the inherited enum helpers into a LinkedHashSet, so duplicates
     * merge while iteration order follows the list.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<CloudUserDetailsResponseDto.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Sizes the set so the default 0.75 load factor needs no rehash, with a floor of 16. For
        // example, 30 actions give 30/0.75+1 = 41, and 3 actions give 5, raised to 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudUserDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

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
     * Same conversion as the method above, but for the list DTO's own action enum type, which
     * needs a separate method because the parameter type differs.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<CloudUserListResponseDto.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudUserListResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Maps the smaller list view: guid, name, type, backup status, actions, provider, email,
     * external source id and purpose.
     */
    protected CloudUser cloudUserListResponseDtoToCloudUser(CloudUserListResponseDto cloudUserListResponseDto) {
        if ( cloudUserListResponseDto == null ) {
            return null;
        }

        CloudUser cloudUser = new CloudUser();

        cloudUser.setGuid( cloudUserListResponseDto.getGuid() );
        cloudUser.setName( cloudUserListResponseDto.getName() );
        cloudUser.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudUserListResponseDto.getType() ), ProtectedEntityType.class ) );
        cloudUser.setLastBackup( cloudUserListResponseDto.getLastBackup() );
        cloudUser.setBackupUpToDate( cloudUserListResponseDto.isBackupUpToDate() );
        if ( cloudUserListResponseDto.isWarningsPresent() != null ) {
            cloudUser.setWarningsPresent( cloudUserListResponseDto.isWarningsPresent() );
        }
        cloudUser.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudUserListResponseDto.getLastSuccessfulFullBackup() ) ) );
        cloudUser.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudUserListResponseDto.getLastSuccessfulIncBackup() ) ) );
        cloudUser.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( cloudUserListResponseDto.getPossibleActions() ) );
        if ( cloudUserListResponseDto.isLastChainMarkedForDeletion() != null ) {
            cloudUser.setLastChainMarkedForDeletion( cloudUserListResponseDto.isLastChainMarkedForDeletion() );
        }
        cloudUser.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( cloudUserListResponseDto.getCloudServiceProvider() ) );
        cloudUser.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudUserListResponseDto.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudUser.setEmail( cloudUserListResponseDto.getEmail() );
        cloudUser.setExternalSourceId( cloudUserListResponseDto.getExternalSourceId() );
        cloudUser.setUserPurpose( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudUserListResponseDto.getUserPurpose() ), CloudUserPurpose.class ) );

        return cloudUser;
    }
}
