package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.core.dto.EnumNameAndDescription;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.core.enums.PowerShellTransportType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;

import io.swagger.client.model.AutoAssignSettingsCloudDetails;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CloudBackupPolicyDetailsWithoutPE;
import io.swagger.client.model.CloudBackupRuleDetails;
import io.swagger.client.model.CloudSiteDetailsResponseDto;
import io.swagger.client.model.CloudSiteListResponseDto;
import io.swagger.client.model.CloudSiteRequestDto;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.ScheduleShortListRecord;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete subclass of CloudSiteMapper: the public methods override its contract, and the
 * protected ones convert the nested types those methods reach.
 */
public class CloudSiteMapperImpl extends CloudSiteMapper {

@Override
public CloudSite toDomain(CloudSiteDetailsResponseDto cloudSiteDetails) {
    if ( cloudSiteDetails == null ) {
        return null;
    }

    CloudSite cloudSite = new CloudSite();

    cloudSite.setCloudBackupPolicy( toDomain( cloudSiteDetails.getPolicy() ) );
    cloudSite.setGuid( cloudSiteDetails.getGuid() );
    cloudSite.setName( cloudSiteDetails.getName() );
    cloudSite.setSshHost( cloudSiteDetails.getSshHost() );
    cloudSite.setSshPort( cloudSiteDetails.getSshPort() );
    cloudSite.setCredential( credentialDetailsToCredential( cloudSiteDetails.getCredential() ) );
    cloudSite.setSshKeyPath( cloudSiteDetails.getSshKeyPath() );
    // The type is converted in two steps through the inherited helpers: first to a
    // name-and-description value, then to ProtectedEntityType.
    cloudSite.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetails.getType() ), ProtectedEntityType.class ) );
    cloudSite.setLastBackup( cloudSiteDetails.getLastBackup() );
    cloudSite.setBackupUpToDate( cloudSiteDetails.isBackupUpToDate() );
    // The backup count, warnings flag, chain-deletion flag and presence flag are written only when
    // the response carries them; a null keeps the CloudSite's own initial value.
    if ( cloudSiteDetails.getBackupCount() != null ) {
        cloudSite.setBackupCount( cloudSiteDetails.getBackupCount() );
    }
    if ( cloudSiteDetails.isWarningsPresent() != null ) {
        cloudSite.setWarningsPresent( cloudSiteDetails.isWarningsPresent() );
    }
    cloudSite.setLastSuccessfulFullBackup( cloudSiteDetails.getLastSuccessfulFullBackup() );
    cloudSite.setLastSuccessfulIncBackup( cloudSiteDetails.getLastSuccessfulIncBackup() );
    // Uses the variant typed for this DTO's nested PossibleActionsEnum; the list-record DTO needs
    // the twin helper further down.
    cloudSite.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( cloudSiteDetails.getPossibleActions() ) );
    // Rule references stay client-model BackupRule objects that hold only a guid and a name.
    cloudSite.setRules( nameAndGuidListToBackupRuleList( cloudSiteDetails.getRules() ) );
    if ( cloudSiteDetails.isLastChainMarkedForDeletion() != null ) {
        cloudSite.setLastChainMarkedForDeletion( cloudSiteDetails.isLastChainMarkedForDeletion() );
    }
    cloudSite.setGroupExternalSourceId( cloudSiteDetails.getGroupExternalSourceId() );
    cloudSite.setGroupGuid( cloudSiteDetails.getGroupGuid() );
    cloudSite.setParentExternalSourceId( cloudSiteDetails.getParentExternalSourceId() );
    // The site type is stored as the constant's name string. toCreateRequest turns it back with
    // Enum.valueOf, which only succeeds if the request DTO's SiteTypeEnum has a constant with
    // exactly that name.
    if ( cloudSiteDetails.getSiteType() != null ) {
        cloudSite.setSiteType( cloudSiteDetails.getSiteType().name() );
    }
    cloudSite.setExternalSourceId( cloudSiteDetails.getExternalSourceId() );
    cloudSite.setWebUrl( cloudSiteDetails.getWebUrl() );
    cloudSite.setCloudServiceProvider( nameAndGuidToNameAndGuid( cloudSiteDetails.getCloudServiceProvider() ) );
    cloudSite.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetails.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
    if ( cloudSiteDetails.isPresent() != null ) {
        cloudSite.setPresent( cloudSiteDetails.isPresent() );
    }

    return cloudSite;
}

@Override
public CloudBackupPolicy toDomain(CloudBackupPolicyDetailsWithoutPE cloudSiteDetails) {
    if ( cloudSiteDetails == null ) {
        return null;
    }

    CloudBackupPolicy cloudBackupPolicy = new CloudBackupPolicy();

    cloudBackupPolicy.setGuid( cloudSiteDetails.getGuid() );
    if ( cloudSiteDetails.isActive() != null ) {
        cloudBackupPolicy.setActive( cloudSiteDetails.isActive() );
    }
    cloudBackupPolicy.setName( cloudSiteDetails.getName() );
    if ( cloudSiteDetails.getPriority() != null ) {
        cloudBackupPolicy.setPriority( cloudSiteDetails.getPriority() );
    }
    if ( cloudSiteDetails.isAutoRemoveNonPresent() != null ) {
        cloudBackupPolicy.setAutoRemoveNonPresent( cloudSiteDetails.isAutoRemoveNonPresent() );
    }
    cloudBackupPolicy.setAutoAssignSettings( autoAssignSettingsCloudDetailsToAutoAssignSettings( cloudSiteDetails.getAutoAssignSettings() ) );
    cloudBackupPolicy.setCloudFeatures( enumNameAndDescriptionListToEnumNameAndDescriptionList( cloudSiteDetails.getCloudFeatures() ) );
    // Rules go into a LinkedHashSet, so response order is kept, but rules equal under
    // CloudBackupRule.equals are merged into one.
    cloudBackupPolicy.setRules( cloudBackupRuleDetailsListToCloudBackupRuleSet( cloudSiteDetails.getRules() ) );
    cloudBackupPolicy.setObjectsTimeRange( cloudSiteDetails.getObjectsTimeRange() );
    cloudBackupPolicy.setBackupRetryCount( cloudSiteDetails.getBackupRetryCount() );
    cloudBackupPolicy.setMailingList( cloudSiteDetails.getMailingList() );

    return cloudBackupPolicy;
}

@Override
public List<CloudSite> toDomains(List<CloudSiteListResponseDto> cloudSiteListRecords) {
    if ( cloudSiteListRecords == null ) {
        return null;
    }

    // Sized to the input so the list never grows while filling; output order matches input order.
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
    if ( cloudSite.getSiteType() != null ) {
        // Enum.valueOf throws IllegalArgumentException for a site-type string that names no
        // SiteTypeEnum constant, so only names that exist in the request enum pass.
        cloudSiteRequestDto.setSiteType( Enum.valueOf( CloudSiteRequestDto.SiteTypeEnum.class, cloudSite.getSiteType() ) );
    }
    cloudSiteRequestDto.setWebUrl( cloudSite.getWebUrl() );

    return cloudSiteRequestDto;
}

/**
 * Copies identity, user, secret key and SSH key fields unchanged and converts the PowerShell
 * transport type through the two inherited enum helpers.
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

    return credential;
}

protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<CloudSiteDetailsResponseDto.PossibleActionsEnum> list) {
    if ( list == null ) {
        return null;
    }

    // Initial capacity is size / 0.75 + 1 with a floor of 16, so at the default load factor the
    // set holds every element without rehashing. For example, 30 actions give 40 + 1 = 41, while 6
    // actions give 9 and the floor raises it to 16. Repeated actions collapse to one, in
    // first-seen order.
    Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
    for ( CloudSiteDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
        set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
    }

    return set;
}

/**
 * Builds a client-model BackupRule from a name-and-guid reference; other BackupRule fields are
 * left unset.
 */
protected BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
    if ( nameAndGuid == null ) {
        return null;
    }

    BackupRule backupRule = new BackupRule();

    backupRule.setGuid( nameAndGuid.getGuid() );
    backupRule.setName( nameAndGuid.getName() );

    return backupRule;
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
 * Converts the client NameAndGuid into the core dto class of the same simple name. The core one is
 * fully qualified because the import binds NameAndGuid to the client model.
 */
protected eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuidToNameAndGuid(NameAndGuid nameAndGuid) {
    if ( nameAndGuid == null ) {
        return null;
    }

    eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid1 = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

    nameAndGuid1.setGuid( nameAndGuid.getGuid() );
    nameAndGuid1.setName( nameAndGuid.getName() );

    return nameAndGuid1;
}

protected AutoAssignSettings autoAssignSettingsCloudDetailsToAutoAssignSettings(AutoAssignSettingsCloudDetails autoAssignSettingsCloudDetails) {
    if ( autoAssignSettingsCloudDetails == null ) {
        return null;
    }

    AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

    autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsCloudDetails.getMode() ), AutoAssignMode.class ) );
    // The regex list becomes a LinkedHashSet, which drops repeated patterns but keeps first-seen
    // order. With a null list, the settings keep whatever includeRegExps they start with.
    List<String> list = autoAssignSettingsCloudDetails.getIncludeRegExps();
    if ( list != null ) {
        autoAssignSettings.setIncludeRegExps( new LinkedHashSet<String>( list ) );
    }

    return autoAssignSettings;
}

/**
 * The client EnumNameAndDescription is fully qualified here because the simple name is imported as
 * the core dto; name and description are copied field by field.
 */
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
 * Schedules go into a LinkedHashSet with the same pre-sizing as the action set. Schedules that
 * compare equal as NameAndGuid appear once, and null elements end up as a single null entry.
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

/**
 * Keeps only the destination's guid and name, as a core NameAndGuid reference.
 */
protected eu.jaldato.pelnovo.core.dto.NameAndGuid ruleBackupDestinationBasicInfoToNameAndGuid(RuleBackupDestinationBasicInfo ruleBackupDestinationBasicInfo) {
    if ( ruleBackupDestinationBasicInfo == null ) {
        return null;
    }

    eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

    nameAndGuid.setGuid( ruleBackupDestinationBasicInfo.getGuid() );
    nameAndGuid.setName( ruleBackupDestinationBasicInfo.getName() );

    return nameAndGuid;
}

/**
 * Each of the five retention values is written only when the response has it. An absent value
 * leaves the domain settings' initial value in place.
 */
protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
    if ( backupRetentionSettings == null ) {
        return null;
    }

    BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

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

/**
 * Assembles one rule-to-destination link: the rule reference, the destination reference, the role
 * type via the enum helpers, and the retention settings.
 */
protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
    if ( ruleBackupDestinationResponse == null ) {
        return null;
    }

    RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

    ruleBackupDestination.setRule( nameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
    ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
    ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupDestinationRoleType.class ) );
    ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );

    return ruleBackupDestination;
}

protected List<RuleBackupDestination> ruleBackupDestinationResponseListToRuleBackupDestinationList(List<RuleBackupDestinationResponse> list) {
    if ( list == null ) {
        return null;
    }

    List<RuleBackupDestination> list1 = new ArrayList<RuleBackupDestination>( list.size() );
    for ( RuleBackupDestinationResponse ruleBackupDestinationResponse : list ) {
        list1.add( ruleBackupDestinationResponseToRuleBackupDestination( ruleBackupDestinationResponse ) );
    }

    return list1;
}

/**
 * Position is written only when non-null, while active is passed through as is. Schedules become a
 * set, and destinations keep list order.
 */
protected CloudBackupRule cloudBackupRuleDetailsToCloudBackupRule(CloudBackupRuleDetails cloudBackupRuleDetails) {
    if ( cloudBackupRuleDetails == null ) {
        return null;
    }

    CloudBackupRule cloudBackupRule = new CloudBackupRule();

    cloudBackupRule.setGuid( cloudBackupRuleDetails.getGuid() );
    cloudBackupRule.setName( cloudBackupRuleDetails.getName() );
    cloudBackupRule.setPolicy( nameAndGuidToNameAndGuid( cloudBackupRuleDetails.getPolicy() ) );
    if ( cloudBackupRuleDetails.getPosition() != null ) {
        cloudBackupRule.setPosition( cloudBackupRuleDetails.getPosition() );
    }
    cloudBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidSet( cloudBackupRuleDetails.getSchedules() ) );
    cloudBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( cloudBackupRuleDetails.getRuleBackupDestinations() ) );
    cloudBackupRule.setActive( cloudBackupRuleDetails.isActive() );

    return cloudBackupRule;
}

protected Set<CloudBackupRule> cloudBackupRuleDetailsListToCloudBackupRuleSet(List<CloudBackupRuleDetails> list) {
    if ( list == null ) {
        return null;
    }

    Set<CloudBackupRule> set = new LinkedHashSet<CloudBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
    for ( CloudBackupRuleDetails cloudBackupRuleDetails : list ) {
        set.add( cloudBackupRuleDetailsToCloudBackupRule( cloudBackupRuleDetails ) );
    }

    return set;
}

/**
 * Twin of the earlier action-set helper, needed because CloudSiteListResponseDto declares its own
 * nested PossibleActionsEnum type.
 */
protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<CloudSiteListResponseDto.PossibleActionsEnum> list) {
    if ( list == null ) {
        return null;
    }

    Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
    for ( CloudSiteListResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
        set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
    }

    return set;
}

protected CloudSite cloudSiteListResponseDtoToCloudSite(CloudSiteListResponseDto cloudSiteListResponseDto) {
    if ( cloudSiteListResponseDto == null ) {
        return null;
    }

    CloudSite cloudSite = new CloudSite();

    cloudSite.setGuid( cloudSiteListResponseDto.getGuid() );
    cloudSite.setName( cloudSiteListResponseDto.getName() );
    cloudSite.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteListResponseDto.getType() ), ProtectedEntityType.class ) );
    cloudSite.setLastBackup( cloudSiteListResponseDto.getLastBackup() );
    cloudSite.setBackupUpToDate( cloudSiteListResponseDto.isBackupUpToDate() );
    if ( cloudSiteListResponseDto.isWarningsPresent() != null ) {
        cloudSite.setWarningsPresent( cloudSiteListResponseDto.isWarningsPresent() );
    }
    cloudSite.setLastSuccessfulFullBackup( cloudSiteListResponseDto.getLastSuccessfulFullBackup() );
    cloudSite.setLastSuccessfulIncBackup( cloudSiteListResponseDto.getLastSuccessfulIncBackup() );
    cloudSite.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( cloudSiteListResponseDto.getPossibleActions() ) );
    if ( cloudSiteListResponseDto.isLastChainMarkedForDeletion() != null ) {
        cloudSite.setLastChainMarkedForDeletion( cloudSiteListResponseDto.isLastChainMarkedForDeletion() );
    }
    cloudSite.setWebUrl( cloudSiteListResponseDto.getWebUrl() );
    cloudSite.setCloudServiceProvider( nameAndGuidToNameAndGuid( cloudSiteListResponseDto.getCloudServiceProvider() ) );
    cloudSite.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteListResponseDto.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
    if ( cloudSiteListResponseDto.isPresent() != null ) {
        cloudSite.setPresent( cloudSiteListResponseDto.isPresent() );
    }

    return cloudSite;
}
}
