package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.engine.api.enums.CloudSiteType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CloudBackupPolicyDetailsWithoutPE;
import io.swagger.client.model.CloudSiteDetailsResponseDto;
import io.swagger.client.model.CloudSiteListResponseDto;
import io.swagger.client.model.CloudSiteRequestDto;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.CredentialWinRmSettingsDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Overrides the conversion methods of CloudSiteMapper and reuses its inherited enum, guid and
 * string helpers for every field that is not a plain copy.
 */
@SuppressWarnings("all")
public class CloudSiteMapperImpl extends CloudSiteMapper {

    /**
     * Sets both the whole NameAndGuid and its name and guid as separate fields, so callers reading
     * either form of the rule see the same values.
     */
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

    /**
     * An empty input gives an empty list and a null input gives null. Order is kept, and each
     * element, including a null one, is handed to the inherited toStringDTO as it is.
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
     * This is the detailed path. SSH settings, credential, policy, backup count, rules, group and
     * parent ids, site type and external source id are set only here, never by the list converter.
     */
    @Override
    public CloudSite toDomain(CloudSiteDetailsResponseDto cloudSiteDetails) {
        if ( cloudSiteDetails == null ) {
            return null;
        }

        CloudSite cloudSite = new CloudSite();

        cloudSite.setCloudBackupPolicy( cloudBackupPolicyDetailsWithoutPEToNameAndGuid( cloudSiteDetails.getPolicy() ) );
        cloudSite.setGuid( cloudSiteDetails.getGuid() );
        cloudSite.setName( cloudSiteDetails.getName() );
        cloudSite.setSshHost( cloudSiteDetails.getSshHost() );
        cloudSite.setSshPort( cloudSiteDetails.getSshPort() );
        cloudSite.setCredential( credentialDetailsToCredential( cloudSiteDetails.getCredential() ) );
        cloudSite.setSshKeyPath( cloudSiteDetails.getSshKeyPath() );
        // Enum fields take two steps: the DTO enum is first turned into an enum-and-description
        // value, and that value is then resolved against the target enum class passed as the
        // second argument.
        cloudSite.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetails.getType() ) , ProtectedEntityType.class ) );
        cloudSite.setLastBackup( cloudSiteDetails.getLastBackup() );
        cloudSite.setBackupUpToDate( cloudSiteDetails.isBackupUpToDate() );
        // The nullable wrapper fields are copied only when present. When the response omits one,
        // the setter is never called and the CloudSite keeps whatever value it was constructed
        // with.
        if ( cloudSiteDetails.getBackupCount() != null ) {
            cloudSite.setBackupCount( cloudSiteDetails.getBackupCount() );
        }
        if ( cloudSiteDetails.isWarningsPresent() != null ) {
            cloudSite.setWarningsPresent( cloudSiteDetails.isWarningsPresent() );
        }
        // The last-backup references need an extra inherited step before the name-and-guid
        // conversion, unlike the cloud service provider below, which takes one step only.
        cloudSite.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid ( mapGuidToAPIsNameAndGuid( cloudSiteDetails.getLastSuccessfulFullBackup() ) ) );
        cloudSite.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid ( mapGuidToAPIsNameAndGuid( cloudSiteDetails.getLastSuccessfulIncBackup() ) ) );
        // Converted into a LinkedHashSet by the helper below, so duplicate actions collapse and
        // the response order is kept.
        cloudSite.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( cloudSiteDetails.getPossibleActions() ) );
        cloudSite.setRules( nameAndGuidListToBackupRuleList( cloudSiteDetails.getRules() ) );
        if ( cloudSiteDetails.isLastChainMarkedForDeletion() != null ) {
            cloudSite.setLastChainMarkedForDeletion( cloudSiteDetails.isLastChainMarkedForDeletion() );
        }
        cloudSite.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid ( cloudSiteDetails.getCloudServiceProvider() ) );
        cloudSite.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetails.getCloudServiceProviderType() ) , CloudServiceProviderType.class ) );
        cloudSite.setGroupExternalSourceId( cloudSiteDetails.getGroupExternalSourceId() );
        cloudSite.setGroupGuid( cloudSiteDetails.getGroupGuid() );
        cloudSite.setParentExternalSourceId( cloudSiteDetails.getParentExternalSourceId() );
        cloudSite.setSiteType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetails.getSiteType() ) , CloudSiteType.class ) );
        cloudSite.setExternalSourceId( cloudSiteDetails.getExternalSourceId() );
        cloudSite.setWebUrl( cloudSiteDetails.getWebUrl() );

        return cloudSite;
    }

    /**
     * List records use the lighter converter, so the fields reserved for the detailed path stay at
     * their CloudSite defaults in these results.
     */
    @Override
    public List<CloudSite> toDomains(List<CloudSiteListResponseDto> cloudSiteListRecords) {
        if ( cloudSiteListRecords == null ) {
            return null;
        }

        List<CloudSite> list = new ArrayList<CloudSite>( cloudSiteListRecords.size() );
        for ( CloudSiteListResponseDto cloudSiteListResponseDto : cloudSiteListRecords ) {
            list.add( cloudSiteListResponseDtoToCloudSite( cloudSiteListResponseDto ) );
        }

        return list;
    }

    @Override
    public List<CloudSite> toDomainsDetailed(List<CloudSiteDetailsResponseDto> cloudSiteDetails) {
        if ( cloudSiteDetails == null ) {
            return null;
        }

        List<CloudSite> list = new ArrayList<CloudSite>( cloudSiteDetails.size() );
        for ( CloudSiteDetailsResponseDto cloudSiteDetailsResponseDto : cloudSiteDetails ) {
            list.add( toDomain( cloudSiteDetailsResponseDto ) );
        }

        return list;
    }

    /**
     * Only seven fields are sent when creating a site. Guid, credential, policy, SSH settings and
     * backup state are never copied into the request.
     */
    @Override
    public CloudSiteRequestDto toCreateRequest(CloudSite cloudSite) {
        if ( cloudSite == null ) {
            return null;
        }

        CloudSiteRequestDto cloudSiteRequestDto = new CloudSiteRequestDto();

        cloudSiteRequestDto.setExternalSourceId( cloudSite.getExternalSourceId() );
        cloudSiteRequestDto.setGroupExternalSourceId( cloudSite.getGroupExternalSourceId() );
        cloudSiteRequestDto.setParentExternalSourceId( cloudSite.getParentExternalSourceId() );
        cloudSiteRequestDto.setName( cloudSite.getName() );
        cloudSiteRequestDto.setAccessLevel( cloudSite.getAccessLevel() );
        // The site type is resolved against the request's own nested SiteTypeEnum rather than
        // CloudSiteType, using the same two-step enum translation.
        cloudSiteRequestDto.setSiteType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSite.getSiteType() ) , CloudSiteRequestDto.SiteTypeEnum.class ) );
        cloudSiteRequestDto.setWebUrl( cloudSite.getWebUrl() );

        return cloudSiteRequestDto;
    }

    /**
     * Keeps only the policy's guid and name. All other policy details in the response are dropped
     * from the domain object.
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
     * Copies the six WinRM settings field by field. A null settings object yields null, and the
     * credential then carries no WinRM settings.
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
     * Builds the credential from scratch. The nested WinRM settings go through the helper above,
     * and the transport type goes through the inherited two-step enum translation.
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
        credential.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( credentialDetails.getPowerShellTransportType() ) , PowerShellTransportType.class ) );
        credential.setWinRmSettings( credentialWinRmSettingsDetailsToWinRmSettings( credentialDetails.getWinRmSettings() ) );

        return credential;
    }

    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<CloudSiteDetailsResponseDto.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Sizes the set so it fits without rehashing at the default load factor, with 16 as the
        // floor. For example, 3 actions give 3 / 0.75 + 1 = 5, raised to 16; 20 actions give (int)
        // 26.67 + 1 = 27. Two DTO values that convert to the same RbacInstanceAction are stored
        // once.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudSiteDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ) , RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Keeps the input order and size, converting each entry with nameAndGuidToBackupRule, so a
     * null entry stays null in the result.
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
     * Same logic as the detailed variant, but typed on the list DTO's own nested
     * PossibleActionsEnum. The two DTO classes declare distinct enum types, so each needs its own
     * loop.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<CloudSiteListResponseDto.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudSiteListResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ) , RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Fills only the summary fields carried by a list record. Credential, SSH, policy, rules,
     * backup count, site type and the external and group ids are left unset.
     */
    protected CloudSite cloudSiteListResponseDtoToCloudSite(CloudSiteListResponseDto cloudSiteListResponseDto) {
        if ( cloudSiteListResponseDto == null ) {
            return null;
        }

        CloudSite cloudSite = new CloudSite();

        cloudSite.setGuid( cloudSiteListResponseDto.getGuid() );
        cloudSite.setName( cloudSiteListResponseDto.getName() );
        cloudSite.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteListResponseDto.getType() ) , ProtectedEntityType.class ) );
        cloudSite.setLastBackup( cloudSiteListResponseDto.getLastBackup() );
        cloudSite.setBackupUpToDate( cloudSiteListResponseDto.isBackupUpToDate() );
        if ( cloudSiteListResponseDto.isWarningsPresent() != null ) {
            cloudSite.setWarningsPresent( cloudSiteListResponseDto.isWarningsPresent() );
        }
        cloudSite.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid ( mapGuidToAPIsNameAndGuid( cloudSiteListResponseDto.getLastSuccessfulFullBackup() ) ) );
        cloudSite.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid ( mapGuidToAPIsNameAndGuid( cloudSiteListResponseDto.getLastSuccessfulIncBackup() ) ) );
        cloudSite.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( cloudSiteListResponseDto.getPossibleActions() ) );
        if ( cloudSiteListResponseDto.isLastChainMarkedForDeletion() != null ) {
            cloudSite.setLastChainMarkedForDeletion( cloudSiteListResponseDto.isLastChainMarkedForDeletion() );
        }
        cloudSite.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid ( cloudSiteListResponseDto.getCloudServiceProvider() ) );
        cloudSite.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteListResponseDto.getCloudServiceProviderType() ) , CloudServiceProviderType.class ) );
        cloudSite.setWebUrl( cloudSiteListResponseDto.getWebUrl() );

        return cloudSite;
    }
}
