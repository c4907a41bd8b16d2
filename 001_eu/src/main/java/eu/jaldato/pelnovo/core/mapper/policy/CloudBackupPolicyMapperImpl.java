package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;

import io.swagger.client.model.AutoAssignSettingsCloudDetails;
import io.swagger.client.model.AutoAssignSettingsCloudRequest;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.CloudBackupPolicyDetails;
import io.swagger.client.model.CloudBackupPolicyListRecord;
import io.swagger.client.model.CloudBackupPolicyRequest;
import io.swagger.client.model.CloudBackupRuleDetails;
import io.swagger.client.model.CloudBackupRuleRequest;
import io.swagger.client.model.CloudRuleBackupDestinationRequest;
import io.swagger.client.model.CloudSiteNameAndGuid;
import io.swagger.client.model.CloudUserNameAndGuid;
import io.swagger.client.model.EnumNameAndDescription;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.RuleShortListRecord;
import io.swagger.client.model.ScheduleShortListRecord;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the concrete conversions for the abstract methods of CloudBackupPolicyMapper. Because
 * it holds no state, one instance can be shared by any number of callers.
 */
public class CloudBackupPolicyMapperImpl extends CloudBackupPolicyMapper {

    /**
     * Builds a full domain policy from a detailed API record. It does not carry over sourceSparse,
     * destinationSparse, the two fail-remaining thresholds, dailyReportEnabled,
     * backupDeletedItemsFolder or disableCleanOldBackups, even though toRequest copies all of
     * them.
     */
    @Override
    public CloudBackupPolicy toDomain(CloudBackupPolicyDetails policy) {
        if (policy == null) {
            return null;
        }

        CloudBackupPolicy cloudBackupPolicy = new CloudBackupPolicy();

        cloudBackupPolicy.setGuid(policy.getGuid());
        // The wrapped active, priority and autoRemoveNonPresent values are set only when present,
        // so an omitted value leaves the new CloudBackupPolicy's initial value in place instead of
        // passing null into the setter.
        if (policy.isActive() != null) {
            cloudBackupPolicy.setActive(policy.isActive());
        }
        cloudBackupPolicy.setName(policy.getName());
        if (policy.getPriority() != null) {
            cloudBackupPolicy.setPriority(policy.getPriority());
        }
        if (policy.isAutoRemoveNonPresent() != null) {
            cloudBackupPolicy.setAutoRemoveNonPresent(policy.isAutoRemoveNonPresent());
        }
        // Each nested structure goes through its own helper. A null list or object in the API
        // record stays null on the domain policy rather than becoming empty.
        cloudBackupPolicy.setAutoAssignSettings( autoAssignSettingsCloudDetailsToAutoAssignSettings( policy.getAutoAssignSettings() ) );
        cloudBackupPolicy.setCloudFeatures( enumNameAndDescriptionListToEnumNameAndDescriptionList( policy.getCloudFeatures() ) );
        // Rules become a LinkedHashSet, so they keep the API order. Rules that are equal under
        // CloudBackupRule's equals are stored only once.
        cloudBackupPolicy.setRules( cloudBackupRuleDetailsListToCloudBackupRuleSet( policy.getRules() ) );
        cloudBackupPolicy.setCloudUsers( cloudUserNameAndGuidListToNameAndGuidList( policy.getCloudUsers() ) );
        cloudBackupPolicy.setCloudSites( cloudSiteNameAndGuidListToNameAndGuidList( policy.getCloudSites() ) );
        // Groups and teams are already the client's NameAndGuid type, so only the list is copied.
        // The element objects are shared with the API record, not duplicated.
        List<NameAndGuid> cloudGroups = policy.getCloudGroups();
        if ( cloudGroups != null ) {
            cloudBackupPolicy.setCloudGroups( new ArrayList<NameAndGuid>( cloudGroups ) );
        }
        List<NameAndGuid> cloudTeams = policy.getCloudTeams();
        if ( cloudTeams != null ) {
            cloudBackupPolicy.setCloudTeams( new ArrayList<NameAndGuid>( cloudTeams ) );
        }
        cloudBackupPolicy.setObjectsTimeRange( policy.getObjectsTimeRange() );
        cloudBackupPolicy.setBackupRetryCount( policy.getBackupRetryCount() );
        cloudBackupPolicy.setMailingList( policy.getMailingList() );

        return cloudBackupPolicy;
    }

    @Override
    public List<CloudBackupPolicy> toDomainsDetailed(List<CloudBackupPolicyDetails> policies) {
        if ( policies == null ) {
            return null;
        }

        List<CloudBackupPolicy> list = new ArrayList<CloudBackupPolicy>( policies.size() );
        for ( CloudBackupPolicyDetails cloudBackupPolicyDetails : policies ) {
            list.add( toDomain( cloudBackupPolicyDetails ) );
        }

        return list;
    }

    @Override
    public CloudBackupPolicy toDomain(CloudBackupPolicyListRecord policy) {
        if (policy == null) {
            return null;
        }

        CloudBackupPolicy cloudBackupPolicy = new CloudBackupPolicy();

        cloudBackupPolicy.setGuid(policy.getGuid());
        if (policy.isActive() != null) {
            cloudBackupPolicy.setActive(policy.isActive());
        }
        cloudBackupPolicy.setName(policy.getName());
        if (policy.getPriority() != null) {
            cloudBackupPolicy.setPriority(policy.getPriority());
        }
        // List records carry RuleShortListRecord entries, so the resulting rules have only guid,
        // name and active filled in.
        cloudBackupPolicy.setRules(ruleShortListRecordListToCloudBackupRuleSet(policy.getRules()));
        cloudBackupPolicy.setBackupRetryCount(policy.getBackupRetryCount());

        return cloudBackupPolicy;
    }

    @Override
    public List<CloudBackupPolicy> toDomains(List<CloudBackupPolicyListRecord> policies) {
        if ( policies == null ) {
            return null;
        }

        List<CloudBackupPolicy> list = new ArrayList<CloudBackupPolicy>( policies.size() );
        for ( CloudBackupPolicyListRecord cloudBackupPolicyListRecord : policies ) {
            list.add( toDomain( cloudBackupPolicyListRecord ) );
        }

        return list;
    }

    @Override
    public List<CloudBackupPolicy> toDomainsPrintable(List<CloudBackupPolicyListRecord> policies) {
        if ( policies == null ) {
            return null;
        }

        List<CloudBackupPolicy> list = new ArrayList<CloudBackupPolicy>( policies.size() );
        for ( CloudBackupPolicyListRecord cloudBackupPolicyListRecord : policies ) {
            list.add( toDomain( cloudBackupPolicyListRecord ) );
        }

        return list;
    }

    @Override
    public CloudBackupPolicyRequest toRequest(CloudBackupPolicyDetails policy) {
        if (policy == null) {
            return null;
        }

        CloudBackupPolicyRequest cloudBackupPolicyRequest = new CloudBackupPolicyRequest();

        cloudBackupPolicyRequest.setName( policy.getName() );
        cloudBackupPolicyRequest.setPriority( policy.getPriority() );
        cloudBackupPolicyRequest.setBackupRetryCount( policy.getBackupRetryCount() );
        cloudBackupPolicyRequest.setActive( policy.isActive() );
        cloudBackupPolicyRequest.setSourceSparse( policy.isSourceSparse() );
        cloudBackupPolicyRequest.setDestinationSparse( policy.isDestinationSparse() );
        cloudBackupPolicyRequest.setAutoRemoveNonPresent( policy.isAutoRemoveNonPresent() );
        // Users and sites are converted from their specific client types into plain client
        // NameAndGuid entries holding only guid and name.
        cloudBackupPolicyRequest.setCloudUsers( cloudUserNameAndGuidListToNameAndGuidList( policy.getCloudUsers() ) );
        cloudBackupPolicyRequest.setCloudSites( cloudSiteNameAndGuidListToNameAndGuidList( policy.getCloudSites() ) );
        List<NameAndGuid> cloudGroups = policy.getCloudGroups();
        if ( cloudGroups != null ) {
            cloudBackupPolicyRequest.setCloudGroups( new ArrayList<NameAndGuid>( cloudGroups ) );
        }
        List<NameAndGuid> cloudTeams = policy.getCloudTeams();
        if ( cloudTeams != null ) {
            cloudBackupPolicyRequest.setCloudTeams( new ArrayList<NameAndGuid>( cloudTeams ) );
        }
        // Rules go into a List here, not a Set. Every rule from the details is sent in the
        // original order, and duplicates are not merged.
        cloudBackupPolicyRequest.setRules( cloudBackupRuleDetailsListToCloudBackupRuleRequestList( policy.getRules() ) );
        List<EnumNameAndDescription> cloudFeatures = policy.getCloudFeatures();
        if ( cloudFeatures != null ) {
            cloudBackupPolicyRequest.setCloudFeatures( new ArrayList<EnumNameAndDescription>( cloudFeatures ) );
        }
        cloudBackupPolicyRequest.setFailRemainingBackupTasksExportThreshold( policy.getFailRemainingBackupTasksExportThreshold() );
        cloudBackupPolicyRequest.setFailRemainingBackupTasksStoreThreshold( policy.getFailRemainingBackupTasksStoreThreshold() );
        cloudBackupPolicyRequest.setDailyReportEnabled( policy.isDailyReportEnabled() );
        cloudBackupPolicyRequest.setMailingList( policy.getMailingList() );
        // Auto-assign settings use the request variant, which, unlike the domain version, keeps
        // duplicate include patterns and also copies the cloud service providers.
        cloudBackupPolicyRequest.setAutoAssignSettings( autoAssignSettingsCloudDetailsToAutoAssignSettingsCloudRequest( policy.getAutoAssignSettings() ) );
        cloudBackupPolicyRequest.setObjectsTimeRange( policy.getObjectsTimeRange() );
        cloudBackupPolicyRequest.setBackupDeletedItemsFolder( policy.isBackupDeletedItemsFolder() );
        cloudBackupPolicyRequest.setDisableCleanOldBackups( policy.isDisableCleanOldBackups() );

        return cloudBackupPolicyRequest;
    }

    @Override
    public NameAndGuid toSwaggerNameAndGuid(eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid result = new NameAndGuid();

        result.setGuid( nameAndGuid.getGuid() );
        result.setName( nameAndGuid.getName() );

        return result;
    }

    /**
     * Converts auto-assign settings for the domain side. Only mode and include patterns are
     * mapped, so cloudServiceProviders from the API are dropped here.
     */
    protected AutoAssignSettings autoAssignSettingsCloudDetailsToAutoAssignSettings(AutoAssignSettingsCloudDetails autoAssignSettingsCloudDetails) {
        if ( autoAssignSettingsCloudDetails == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        // The client enum first becomes a name-and-description pair through the inherited helper,
        // and that pair is then resolved to AutoAssignMode by class. The same two-step pattern is
        // used wherever an enum changes type in this class.
        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsCloudDetails.getMode() ), AutoAssignMode.class ) );
        List<String> includeRegExps = autoAssignSettingsCloudDetails.getIncludeRegExps();
        // The patterns are copied into a LinkedHashSet, which keeps first-seen order and drops
        // repeats. For example, ["a.*", "b", "a.*"] becomes {"a.*", "b"}.
        if ( includeRegExps != null ) {
            autoAssignSettings.setIncludeRegExps( new LinkedHashSet<String>( includeRegExps ) );
        }

        return autoAssignSettings;
    }

    /**
     * Copies name and description from the client type into the dto type of the same name.
     */
    protected eu.jaldato.pelnovo.core.dto.EnumNameAndDescription enumNameAndDescriptionToEnumNameAndDescription(EnumNameAndDescription enumNameAndDescription) {
        if ( enumNameAndDescription == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.EnumNameAndDescription enumNameAndDescription1 = new eu.jaldato.pelnovo.core.dto.EnumNameAndDescription();

        enumNameAndDescription1.setName( enumNameAndDescription.getName() );
        enumNameAndDescription1.setDescription( enumNameAndDescription.getDescription() );

        return enumNameAndDescription1;
    }

    /**
     * Converts features one by one, keeping size and order. A null element gives a null entry.
     */
    protected List<eu.jaldato.pelnovo.core.dto.EnumNameAndDescription> enumNameAndDescriptionListToEnumNameAndDescriptionList(List<EnumNameAndDescription> list) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.core.dto.EnumNameAndDescription> list1 = new ArrayList<eu.jaldato.pelnovo.core.dto.EnumNameAndDescription>( list.size() );
        for ( EnumNameAndDescription enumNameAndDescription : list ) {
            list1.add( enumNameAndDescriptionToEnumNameAndDescription( enumNameAndDescription ) );
        }

        return list1;
    }

    /**
     * Converts a client NameAndGuid into the dto NameAndGuid. It is used for a rule's policy
     * reference and for a destination's rule reference.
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
     * Keeps only guid and name from a schedule record and discards its other fields.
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

    protected Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> scheduleShortListRecordListToNameAndGuidSet(List<ScheduleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        // The initial capacity is sized so the 0.75 default load factor is not exceeded while the
        // set fills, with a floor of 16. For 30 schedules, 30 / 0.75 = 40, plus 1 gives 41. For 5
        // schedules, 6.67 truncates to 6, plus 1 gives 7, so the floor of 16 applies.
        Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.core.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ScheduleShortListRecord scheduleShortListRecord : list ) {
            // Whether two schedule records with the same guid collapse into one entry depends on
            // the dto NameAndGuid equals method. Order of first insertion is kept.
            set.add( scheduleShortListRecordToNameAndGuid( scheduleShortListRecord ) );
        }

        return set;
    }

    /**
     * Keeps only guid and name from the destination info, producing the dto type used by the
     * domain RuleBackupDestination.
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
     * Converts retention settings into the domain class. Each of the five values is copied only
     * when non-null, so the domain object keeps its initial value for anything the API left out.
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
     * Builds the domain form of a rule-to-destination link from the rule reference, destination,
     * role type and retention settings. The response's guid, daysToKeepRetentionLock,
     * objectLockRetentionMode and active fields are not carried over.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule( nameAndGuidToNameAndGuid( ruleBackupDestinationResponse.getRule() ) );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid( ruleBackupDestinationResponse.getBackupDestination() ) );
        // The role type is resolved to BackupDestinationRoleType by way of the
        // name-and-description pair.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), BackupDestinationRoleType.class ) );
        ruleBackupDestination.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );

        return ruleBackupDestination;
    }

    /**
     * Keeps the order and duplicates of the destinations in a plain list. Null entries stay null.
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
     * Converts a detailed rule into the domain rule, including its policy reference, schedules and
     * destinations.
     */
    protected CloudBackupRule cloudBackupRuleDetailsToCloudBackupRule(CloudBackupRuleDetails cloudBackupRuleDetails) {
        if ( cloudBackupRuleDetails == null ) {
            return null;
        }

        CloudBackupRule cloudBackupRule = new CloudBackupRule();

        cloudBackupRule.setGuid( cloudBackupRuleDetails.getGuid() );
        cloudBackupRule.setName( cloudBackupRuleDetails.getName() );
        cloudBackupRule.setPolicy( nameAndGuidToNameAndGuid( cloudBackupRuleDetails.getPolicy() ) );
        // Position is guarded because the domain setter may not accept null. active, by contrast,
        // is copied even when null.
        if ( cloudBackupRuleDetails.getPosition() != null ) {
            cloudBackupRule.setPosition( cloudBackupRuleDetails.getPosition() );
        }
        cloudBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidSet( cloudBackupRuleDetails.getSchedules() ) );
        cloudBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( cloudBackupRuleDetails.getRuleBackupDestinations() ) );
        cloudBackupRule.setActive( cloudBackupRuleDetails.isActive() );

        return cloudBackupRule;
    }

    /**
     * Uses the same capacity formula as the schedule set. For 12 rules, 12 / 0.75 = 16, plus 1
     * gives 17, which is above the floor of 16.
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

    protected NameAndGuid cloudUserNameAndGuidToNameAndGuid(CloudUserNameAndGuid cloudUserNameAndGuid) {
        if ( cloudUserNameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( cloudUserNameAndGuid.getGuid() );
        nameAndGuid.setName( cloudUserNameAndGuid.getName() );

        return nameAndGuid;
    }

    /**
     * Keeps the order and size of the users. Null elements become null entries.
     */
    protected List<NameAndGuid> cloudUserNameAndGuidListToNameAndGuidList(List<CloudUserNameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( CloudUserNameAndGuid cloudUserNameAndGuid : list ) {
            list1.add( cloudUserNameAndGuidToNameAndGuid( cloudUserNameAndGuid ) );
        }

        return list1;
    }

    /**
     * Reduces a cloud site record to guid and name in the client NameAndGuid type.
     */
    protected NameAndGuid cloudSiteNameAndGuidToNameAndGuid(CloudSiteNameAndGuid cloudSiteNameAndGuid) {
        if ( cloudSiteNameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( cloudSiteNameAndGuid.getGuid() );
        nameAndGuid.setName( cloudSiteNameAndGuid.getName() );

        return nameAndGuid;
    }

    /**
     * Keeps the order and size of the sites. Null elements become null entries.
     */
    protected List<NameAndGuid> cloudSiteNameAndGuidListToNameAndGuidList(List<CloudSiteNameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( CloudSiteNameAndGuid cloudSiteNameAndGuid : list ) {
            list1.add( cloudSiteNameAndGuidToNameAndGuid( cloudSiteNameAndGuid ) );
        }

        return list1;
    }

    /**
     * A short rule record yields a domain rule with only guid, name and active set. Policy,
     * position, schedules and destinations are left at their defaults.
     */
    protected CloudBackupRule ruleShortListRecordToCloudBackupRule(RuleShortListRecord ruleShortListRecord) {
        if ( ruleShortListRecord == null ) {
            return null;
        }

        CloudBackupRule cloudBackupRule = new CloudBackupRule();

        cloudBackupRule.setGuid( ruleShortListRecord.getGuid() );
        cloudBackupRule.setName( ruleShortListRecord.getName() );
        cloudBackupRule.setActive( ruleShortListRecord.isActive() );

        return cloudBackupRule;
    }

    /**
     * Uses the same insertion-ordered set and capacity formula as
     * cloudBackupRuleDetailsListToCloudBackupRuleSet, but for short records.
     */
    protected Set<CloudBackupRule> ruleShortListRecordListToCloudBackupRuleSet(List<RuleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        Set<CloudBackupRule> set = new LinkedHashSet<CloudBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RuleShortListRecord ruleShortListRecord : list ) {
            set.add( ruleShortListRecordToCloudBackupRule( ruleShortListRecord ) );
        }

        return set;
    }

    /**
     * Same copy as scheduleShortListRecordToNameAndGuid, except that the target is the client
     * NameAndGuid used in request payloads rather than the dto type.
     */
    protected NameAndGuid scheduleShortListRecordToNameAndGuid1(ScheduleShortListRecord scheduleShortListRecord) {
        if ( scheduleShortListRecord == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( scheduleShortListRecord.getGuid() );
        nameAndGuid.setName( scheduleShortListRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Produces a List for the request, so repeated schedules are kept, whereas the domain path
     * puts them into a set.
     */
    protected List<NameAndGuid> scheduleShortListRecordListToNameAndGuidList(List<ScheduleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( ScheduleShortListRecord scheduleShortListRecord : list ) {
            list1.add( scheduleShortListRecordToNameAndGuid1( scheduleShortListRecord ) );
        }

        return list1;
    }

    /**
     * Client-typed variant of ruleBackupDestinationBasicInfoToNameAndGuid, used when building
     * destination requests.
     */
    protected NameAndGuid ruleBackupDestinationBasicInfoToNameAndGuid1(RuleBackupDestinationBasicInfo ruleBackupDestinationBasicInfo) {
        if ( ruleBackupDestinationBasicInfo == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( ruleBackupDestinationBasicInfo.getGuid() );
        nameAndGuid.setName( ruleBackupDestinationBasicInfo.getName() );

        return nameAndGuid;
    }

    /**
     * Copies all five retention values straight across with no null checks. Missing values
     * therefore reach the request as null instead of being filled with a default.
     */
    protected BackupRetentionSettingsRequest backupRetentionSettingsToBackupRetentionSettingsRequest(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettingsRequest backupRetentionSettingsRequest = new BackupRetentionSettingsRequest();

        backupRetentionSettingsRequest.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        backupRetentionSettingsRequest.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );
        backupRetentionSettingsRequest.setRetentionKeepLastNIncremental( backupRetentionSettings.getRetentionKeepLastNIncremental() );
        backupRetentionSettingsRequest.setRetentionKeepIncrementalNewerThan( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() );
        backupRetentionSettingsRequest.setKeepLastBackupWhenSourceStillExists( backupRetentionSettings.isKeepLastBackupWhenSourceStillExists() );

        return backupRetentionSettingsRequest;
    }

    /**
     * Builds a destination entry for a rule request. Unlike the domain mapping, it keeps the guid,
     * the retention-lock days, the object-lock mode and the active flag.
     */
    protected CloudRuleBackupDestinationRequest ruleBackupDestinationResponseToCloudRuleBackupDestinationRequest(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        CloudRuleBackupDestinationRequest cloudRuleBackupDestinationRequest = new CloudRuleBackupDestinationRequest();

        cloudRuleBackupDestinationRequest.setGuid( ruleBackupDestinationResponse.getGuid() );
        cloudRuleBackupDestinationRequest.setBackupDestination( ruleBackupDestinationBasicInfoToNameAndGuid1( ruleBackupDestinationResponse.getBackupDestination() ) );
        // Role type and object-lock mode are each converted to the request's own nested enum
        // through the name-and-description pair, so any value must have a matching constant in
        // those enums.
        cloudRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), CloudRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        cloudRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestinationResponse.getBackupRetentionSettings() ) );
        cloudRuleBackupDestinationRequest.setDaysToKeepRetentionLock( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() );
        cloudRuleBackupDestinationRequest.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getObjectLockRetentionMode() ), CloudRuleBackupDestinationRequest.ObjectLockRetentionModeEnum.class ) );
        cloudRuleBackupDestinationRequest.setActive( ruleBackupDestinationResponse.isActive() );

        return cloudRuleBackupDestinationRequest;
    }

    /**
     * Keeps the order and size of the destinations. Null responses become null entries.
     */
    protected List<CloudRuleBackupDestinationRequest> ruleBackupDestinationResponseListToCloudRuleBackupDestinationRequestList(List<RuleBackupDestinationResponse> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudRuleBackupDestinationRequest> list1 = new ArrayList<CloudRuleBackupDestinationRequest>( list.size() );
        for ( RuleBackupDestinationResponse ruleBackupDestinationResponse : list ) {
            list1.add( ruleBackupDestinationResponseToCloudRuleBackupDestinationRequest( ruleBackupDestinationResponse ) );
        }

        return list1;
    }

    /**
     * Converts a detailed rule into a request rule. The policy reference is passed as the same
     * client object, not copied, and position is copied even when null.
     */
    protected CloudBackupRuleRequest cloudBackupRuleDetailsToCloudBackupRuleRequest(CloudBackupRuleDetails cloudBackupRuleDetails) {
        if ( cloudBackupRuleDetails == null ) {
            return null;
        }

        CloudBackupRuleRequest cloudBackupRuleRequest = new CloudBackupRuleRequest();

        cloudBackupRuleRequest.setGuid( cloudBackupRuleDetails.getGuid() );
        cloudBackupRuleRequest.setName( cloudBackupRuleDetails.getName() );
        cloudBackupRuleRequest.setSchedules( scheduleShortListRecordListToNameAndGuidList( cloudBackupRuleDetails.getSchedules() ) );
        cloudBackupRuleRequest.setActive( cloudBackupRuleDetails.isActive() );
        cloudBackupRuleRequest.setPolicy( cloudBackupRuleDetails.getPolicy() );
        cloudBackupRuleRequest.setPosition( cloudBackupRuleDetails.getPosition() );
        cloudBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationResponseListToCloudRuleBackupDestinationRequestList( cloudBackupRuleDetails.getRuleBackupDestinations() ) );

        return cloudBackupRuleRequest;
    }

    /**
     * Keeps the rules in their original order without removing duplicates, so every rule in the
     * details appears in the request.
     */
    protected List<CloudBackupRuleRequest> cloudBackupRuleDetailsListToCloudBackupRuleRequestList(List<CloudBackupRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudBackupRuleRequest> list1 = new ArrayList<CloudBackupRuleRequest>( list.size() );
        for ( CloudBackupRuleDetails cloudBackupRuleDetails : list ) {
            list1.add( cloudBackupRuleDetailsToCloudBackupRuleRequest( cloudBackupRuleDetails ) );
        }

        return list1;
    }

    /**
     * Builds auto-assign settings for the request. Unlike the domain mapping, it also copies the
     * cloud service providers.
     */
    protected AutoAssignSettingsCloudRequest autoAssignSettingsCloudDetailsToAutoAssignSettingsCloudRequest(AutoAssignSettingsCloudDetails autoAssignSettingsCloudDetails) {
        if ( autoAssignSettingsCloudDetails == null ) {
            return null;
        }

        AutoAssignSettingsCloudRequest autoAssignSettingsCloudRequest = new AutoAssignSettingsCloudRequest();

        // Mode goes through the name-and-description pair into the request's ModeEnum.
        autoAssignSettingsCloudRequest.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsCloudDetails.getMode() ), AutoAssignSettingsCloudRequest.ModeEnum.class ) );
        List<String> includeRegExps = autoAssignSettingsCloudDetails.getIncludeRegExps();
        // The patterns are copied into an ArrayList, so duplicates and order are kept exactly as
        // returned by the API.
        if ( includeRegExps != null ) {
            autoAssignSettingsCloudRequest.setIncludeRegExps( new ArrayList<String>( includeRegExps ) );
        }
        // Only the list is copied; the client NameAndGuid provider objects themselves are shared
        // with the details record.
        List<NameAndGuid> cloudServiceProviders = autoAssignSettingsCloudDetails.getCloudServiceProviders();
        if ( cloudServiceProviders != null ) {
            autoAssignSettingsCloudRequest.setCloudServiceProviders( new ArrayList<NameAndGuid>( cloudServiceProviders ) );
        }

        return autoAssignSettingsCloudRequest;
    }
}
