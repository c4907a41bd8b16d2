/*
 * Converts cloud-group data between the REST client's model classes and the domain layer.
 * CloudGroupDetails and CloudGroupListRecord become CloudGroup, and a CloudGroup becomes a
 * CloudGroupRequest for creation. Each public method hands nested parts to a protected helper of
 * its own, so a detailed group pulls in its backup policy, which in turn pulls in auto-assign
 * settings, rules, schedules, rule destinations and retention settings. Every enum is passed
 * through the inherited mapEnumToEnumAndDescription and then mapEnumAndDescriptionToEnum with the
 * target enum class. Every method returns null for null input, list helpers keep source order, and
 * set helpers use LinkedHashSet so order is kept while equal elements are stored once.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudGroup;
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
import io.swagger.client.model.CloudGroupDetails;
import io.swagger.client.model.CloudGroupListRecord;
import io.swagger.client.model.CloudGroupRequest;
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
 * Concrete mapper filling in the abstract conversions of CloudGroupMapper; the helpers are
 * protected, so a subclass may override one nested conversion without rewriting the public methods
 * that call it.
 */
public class CloudGroupMapperImpl extends CloudGroupMapper {

    @Override
    public CloudGroup toDomain(CloudGroupDetails cloudGroupDetails) {
        if ( cloudGroupDetails == null ) {
            return null;
        }

        CloudGroup cloudGroup = new CloudGroup();

        // Overload resolution picks the policy variant from the argument's type; a null policy
        // leaves cloudBackupPolicy null.
        cloudGroup.setCloudBackupPolicy( toDomain( cloudGroupDetails.getPolicy() ) );
        cloudGroup.setGuid( cloudGroupDetails.getGuid() );
        cloudGroup.setName( cloudGroupDetails.getName() );
        cloudGroup.setSshHost( cloudGroupDetails.getSshHost() );
        cloudGroup.setSshPort( cloudGroupDetails.getSshPort() );
        cloudGroup.setCredential( credentialDetailsToCredential( cloudGroupDetails.getCredential() ) );
        cloudGroup.setSshKeyPath( cloudGroupDetails.getSshKeyPath() );
        // The type is converted in two steps: mapEnumToEnumAndDescription turns the client enum
        // into an intermediate value, which mapEnumAndDescriptionToEnum resolves against
        // ProtectedEntityType; every enum in this class uses the same chain.
        cloudGroup.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupDetails.getType() ), ProtectedEntityType.class ) );
        cloudGroup.setLastBackup( cloudGroupDetails.getLastBackup() );
        cloudGroup.setBackupUpToDate( cloudGroupDetails.isBackupUpToDate() );
        // Boxed values that may be absent are set only when present, so null never reaches the
        // setter and the CloudGroup keeps its own default; warningsPresent,
        // lastChainMarkedForDeletion and teamsGroup use the same guard.
        if ( cloudGroupDetails.getBackupCount() != null ) {
            cloudGroup.setBackupCount( cloudGroupDetails.getBackupCount() );
        }
        if ( cloudGroupDetails.isWarningsPresent() != null ) {
            cloudGroup.setWarningsPresent( cloudGroupDetails.isWarningsPresent() );
        }
        cloudGroup.setLastSuccessfulFullBackup( cloudGroupDetails.getLastSuccessfulFullBackup() );
        cloudGroup.setLastSuccessfulIncBackup( cloudGroupDetails.getLastSuccessfulIncBackup() );
        // The details record has its own PossibleActionsEnum type, so it needs a different helper
        // from the one the list-record conversion uses.
        cloudGroup.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( cloudGroupDetails.getPossibleActions() ) );
        // Rule references arrive only as name/GUID pairs and become client-model BackupRule
        // objects that carry just those two fields.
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
        // The provider reference is copied into the core dto NameAndGuid, a separate class from
        // the client-model NameAndGuid of the same name.
        cloudGroup.setCloudServiceProvider( nameAndGuidToNameAndGuid( cloudGroupDetails.getCloudServiceProvider() ) );
        cloudGroup.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupDetails.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );

        return cloudGroup;
    }

    /**
     * Converts a policy without its protected entities; active, priority and autoRemoveNonPresent
     * are guarded against null, while objectsTimeRange, backupRetryCount and mailingList are
     * passed as they come.
     */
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
        // Each nested helper returns null for null input, so a missing part leaves that policy
        // field null rather than empty.
        cloudBackupPolicy.setAutoAssignSettings( autoAssignSettingsCloudDetailsToAutoAssignSettings( cloudSiteDetails.getAutoAssignSettings() ) );
        cloudBackupPolicy.setCloudFeatures( enumNameAndDescriptionListToEnumNameAndDescriptionList( cloudSiteDetails.getCloudFeatures() ) );
        // Rules go into a LinkedHashSet: response order is kept, but rules equal under
        // CloudBackupRule.equals are stored only once.
        cloudBackupPolicy.setRules( cloudBackupRuleDetailsListToCloudBackupRuleSet( cloudSiteDetails.getRules() ) );
        cloudBackupPolicy.setObjectsTimeRange( cloudSiteDetails.getObjectsTimeRange() );
        cloudBackupPolicy.setBackupRetryCount( cloudSiteDetails.getBackupRetryCount() );
        cloudBackupPolicy.setMailingList( cloudSiteDetails.getMailingList() );

        return cloudBackupPolicy;
    }

    /**
     * Maps the short list records, which carry fewer fields than the details; each element goes
     * through cloudGroupListRecordToCloudGroup, and a null element gives a null entry at the same
     * index.
     */
    @Override
    public List<CloudGroup> toDomains(List<CloudGroupListRecord> cloudGroupListRecords) {
        if ( cloudGroupListRecords == null ) {
            return null;
        }

        List<CloudGroup> list = new ArrayList<CloudGroup>( cloudGroupListRecords.size() );
        for ( CloudGroupListRecord cloudGroupListRecord : cloudGroupListRecords ) {
            list.add( cloudGroupListRecordToCloudGroup( cloudGroupListRecord ) );
        }

        return list;
    }

    @Override
    public List<CloudGroup> toDomainsDetailed(List<CloudGroupDetails> cloudGroupDetails) {
        if ( cloudGroupDetails == null ) {
            return null;
        }

        List<CloudGroup> list = new ArrayList<CloudGroup>( cloudGroupDetails.size() );
        for ( CloudGroupDetails cloudGroupDetail : cloudGroupDetails ) {
            list.add( toDomain( cloudGroupDetail ) );
        }

        return list;
    }

    /**
     * Only name, externalSourceId and teamsGroup go into the create request; fields such as the
     * GUID, policy, SSH settings and credential are not sent.
     */
    @Override
    public CloudGroupRequest toCreateRequest(CloudGroup cloudGroup) {
        if ( cloudGroup == null ) {
            return null;
        }

        CloudGroupRequest cloudGroupRequest = new CloudGroupRequest();

        cloudGroupRequest.setName( cloudGroup.getName() );
        cloudGroupRequest.setExternalSourceId( cloudGroup.getExternalSourceId() );
        cloudGroupRequest.setTeamsGroup( cloudGroup.isTeamsGroup() );

        return cloudGroupRequest;
    }

    /**
     * Copies the credential fields one to one, including the secret key and SSH key, and converts
     * the PowerShell transport enum through the shared two-step chain.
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

    /**
     * Turns the details record's action list into a set of RBAC actions, dropping repeats while
     * keeping first-seen order.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<CloudGroupDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is sized so the set need not grow while the list is added at the default 0.75
        // load factor, with 16 as the floor: 20 actions give (int)(20 / 0.75) + 1 = 27, while 3
        // actions give 5, so 16 is used.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudGroupDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Only GUID and name are set; every other BackupRule field stays at its default.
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

    /**
     * A null element maps to a null entry, so the result always has the same length and order as
     * the input.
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
     * Bridges the two NameAndGuid classes, taking the client model and returning the core dto; it
     * is reused for the provider, a rule's policy and a destination's rule.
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

    /**
     * The mode goes through the enum chain into AutoAssignMode. The include patterns are copied
     * into a new LinkedHashSet, so later changes to the source list do not reach the domain
     * object, and repeated patterns are kept once.
     */
    protected AutoAssignSettings autoAssignSettingsCloudDetailsToAutoAssignSettings(AutoAssignSettingsCloudDetails autoAssignSettingsCloudDetails) {
        if ( autoAssignSettingsCloudDetails == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsCloudDetails.getMode() ), AutoAssignMode.class ) );
        List<String> list = autoAssignSettingsCloudDetails.getIncludeRegExps();
        // A null pattern list skips the setter, leaving the domain object's default in place
        // instead of setting null.
        if ( list != null ) {
            autoAssignSettings.setIncludeRegExps( new LinkedHashSet<String>( list ) );
        }

        return autoAssignSettings;
    }

    /**
     * Copies name and description from the client EnumNameAndDescription into the core dto of the
     * same name; the policy's cloud features use this.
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

    /**
     * Keeps list order, and a null element becomes a null entry.
     */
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

    /**
     * A schedule keeps only its GUID and name once mapped.
     */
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
     * Uses the same capacity formula as the other set helpers; schedules equal under
     * NameAndGuid.equals are kept once.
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
     * A destination's basic info is reduced to its GUID and name.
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
     * Each of the five retention values is copied only when non-null, so absent values leave the
     * BackupRetentionSettings defaults in place rather than overwriting them with null.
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
     * Assembles one rule-to-destination link from its rule reference, destination reference, role
     * type and retention settings, each through its own helper.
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

    /**
     * Keeps response order, and a null element becomes a null entry.
     */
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
     * Converts one rule: position is guarded against null, schedules become a set, and
     * destinations stay a list in response order.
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

    /**
     * Uses the same capacity formula as possibleActionsEnumListToRbacInstanceActionSet.
     */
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
     * Same logic as possibleActionsEnumListToRbacInstanceActionSet, but for the list record's own
     * PossibleActionsEnum; both parameter types erase to the same List, so the two methods cannot
     * share a name.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<CloudGroupListRecord.PossibleActionsEnum> list) {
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
     * Builds a lighter CloudGroup from a list record: policy, credential, SSH settings, rules,
     * backup count, external and site IDs and the teams flag are not copied, so they stay at the
     * CloudGroup defaults.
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
        cloudGroup.setLastSuccessfulFullBackup( cloudGroupListRecord.getLastSuccessfulFullBackup() );
        cloudGroup.setLastSuccessfulIncBackup( cloudGroupListRecord.getLastSuccessfulIncBackup() );
        cloudGroup.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( cloudGroupListRecord.getPossibleActions() ) );
        if ( cloudGroupListRecord.isLastChainMarkedForDeletion() != null ) {
            cloudGroup.setLastChainMarkedForDeletion( cloudGroupListRecord.isLastChainMarkedForDeletion() );
        }
        cloudGroup.setCloudServiceProvider( nameAndGuidToNameAndGuid( cloudGroupListRecord.getCloudServiceProvider() ) );
        cloudGroup.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupListRecord.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );

        return cloudGroup;
    }
}
