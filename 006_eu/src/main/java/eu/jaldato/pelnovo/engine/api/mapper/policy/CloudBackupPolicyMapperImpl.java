/*
 * Converts cloud backup policies between the API's response models, the CloudBackupPolicy domain
 * model and the request models sent back to the API. Two inbound paths exist: a detailed policy
 * record fills nearly every domain field, including nested rules and their destinations, while a
 * list record fills only a summary of the policy and its rules. The outbound path, toRequest,
 * walks the domain policy down through rules, rule destinations, retention settings and
 * auto-assign settings. On the way it shrinks referenced users, sites, groups, teams, policies,
 * destinations and providers to plain name-and-guid pairs. The class declares no fields of its
 * own, and each method builds fresh target objects from its argument.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import io.swagger.client.model.AutoAssignSettings;
import io.swagger.client.model.AutoAssignSettingsCloudDetails;
import io.swagger.client.model.AutoAssignSettingsCloudRequest;
import io.swagger.client.model.BackupDestination;
import io.swagger.client.model.BackupRetentionSettings;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CloudBackupPolicy;
import io.swagger.client.model.CloudBackupPolicyDetails;
import io.swagger.client.model.CloudBackupPolicyListRecord;
import io.swagger.client.model.CloudBackupPolicyRequest;
import io.swagger.client.model.CloudBackupRule;
import io.swagger.client.model.CloudBackupRuleDetails;
import io.swagger.client.model.CloudBackupRuleRequest;
import io.swagger.client.model.CloudGroup;
import io.swagger.client.model.CloudRuleBackupDestinationRequest;
import io.swagger.client.model.CloudServiceProvider;
import io.swagger.client.model.CloudSite;
import io.swagger.client.model.CloudSiteNameAndGuid;
import io.swagger.client.model.CloudUser;
import io.swagger.client.model.CloudUserNameAndGuid;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RuleBackupDestination;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.RuleBackupDestinationResponse;
import io.swagger.client.model.RuleShortListRecord;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Every mapping method here starts with the same guard: a null input yields null, not an empty
 * object or list, so callers must null-check results. The list mappers build a new ArrayList
 * presized to the input and keep element order and duplicates. Where the per-element method is one
 * of those below, a null element becomes a null entry rather than being skipped.
 */
public class CloudBackupPolicyMapperImpl extends CloudBackupPolicyMapper {

    /**
     * Turns a bare name-and-guid reference into a BackupRule;
     * ruleBackupDestinationResponseToRuleBackupDestination uses it for a destination's rule
     * reference.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // The incoming object goes to setNameAndGuid, and its name and guid are also copied into
        // the rule's own fields, so both the nested reference and the flat fields are filled.
        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Hands each guid to toStringDTO one at a time, in input order. For example, a list of two
     * guids yields a two-entry list, and an empty list yields an empty one.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> mediaPoolGuids) {
        if ( mediaPoolGuids == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( mediaPoolGuids.size() );
        for ( String string : mediaPoolGuids ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Full inbound mapping from a detailed policy record. Nested collections go through the list
     * helpers below, each of which returns null for a null source list, so a missing collection
     * stays null in the domain policy rather than becoming empty.
     */
    @Override
    public CloudBackupPolicy toDomain(CloudBackupPolicyDetails policy) {
        if ( policy == null ) {
            return null;
        }

        CloudBackupPolicy cloudBackupPolicy = new CloudBackupPolicy();

        cloudBackupPolicy.setGuid( policy.getGuid() );
        cloudBackupPolicy.setName( policy.getName() );
        cloudBackupPolicy.setPriority( policy.getPriority() );
        cloudBackupPolicy.setBackupRetryCount( policy.getBackupRetryCount() );
        // Converts the mode enum and the provider list; absent settings leave the policy's
        // auto-assign settings null.
        cloudBackupPolicy.setAutoAssignSettings( autoAssignSettingsCloudDetailsToAutoAssignSettings( policy.getAutoAssignSettings() ) );
        cloudBackupPolicy.setAutoRemoveNonPresent( policy.isAutoRemoveNonPresent() );
        cloudBackupPolicy.setActive( policy.isActive() );
        cloudBackupPolicy.setSourceSparse( policy.isSourceSparse() );
        cloudBackupPolicy.setDestinationSparse( policy.isDestinationSparse() );
        cloudBackupPolicy.setFailRemainingBackupTasksExportThreshold( policy.getFailRemainingBackupTasksExportThreshold() );
        cloudBackupPolicy.setFailRemainingBackupTasksStoreThreshold( policy.getFailRemainingBackupTasksStoreThreshold() );
        cloudBackupPolicy.setDailyReportEnabled( policy.isDailyReportEnabled() );
        cloudBackupPolicy.setDisableCleanOldBackups( policy.isDisableCleanOldBackups() );
        // Users keep their email and sites keep their web URL here. Neither survives toRequest,
        // which reduces both to guid and name.
        cloudBackupPolicy.setCloudUsers( cloudUserNameAndGuidListToCloudUserList( policy.getCloudUsers() ) );
        cloudBackupPolicy.setCloudSites( cloudSiteNameAndGuidListToCloudSiteList( policy.getCloudSites() ) );
        // Groups and teams both go through nameAndGuidListToCloudGroupList, so each team ends up
        // as a CloudGroup carrying only a guid and a name.
        cloudBackupPolicy.setCloudGroups( nameAndGuidListToCloudGroupList( policy.getCloudGroups() ) );
        cloudBackupPolicy.setCloudTeams( nameAndGuidListToCloudGroupList( policy.getCloudTeams() ) );
        cloudBackupPolicy.setObjectsTimeRange( policy.getObjectsTimeRange() );
        cloudBackupPolicy.setBackupDeletedItemsFolder( policy.isBackupDeletedItemsFolder() );
        // Rules are mapped in full with their destinations. Each rule's policy is a separate stub
        // CloudBackupPolicy holding only guid and name, not a reference to the policy being built
        // here.
        cloudBackupPolicy.setRules( cloudBackupRuleDetailsListToCloudBackupRuleList( policy.getRules() ) );

        return cloudBackupPolicy;
    }

    @Override
    public List<CloudBackupPolicy> toDomainsDetailed(List<CloudBackupPolicyDetails> entities) {
        if ( entities == null ) {
            return null;
        }

        List<CloudBackupPolicy> list = new ArrayList<CloudBackupPolicy>( entities.size() );
        for ( CloudBackupPolicyDetails cloudBackupPolicyDetails : entities ) {
            list.add( toDomain( cloudBackupPolicyDetails ) );
        }

        return list;
    }

    /**
     * Summary mapping from a list record: only guid, name, priority, retry count, the active flag,
     * the two sparse flags and a short rule list are set. Users, sites, groups, teams, auto-assign
     * settings, thresholds and the remaining flags are never touched, so they keep whatever a new
     * CloudBackupPolicy starts with. Code that needs them must map a detailed record instead.
     */
    @Override
    public CloudBackupPolicy toDomain(CloudBackupPolicyListRecord policy) {
        if ( policy == null ) {
            return null;
        }

        CloudBackupPolicy cloudBackupPolicy = new CloudBackupPolicy();

        cloudBackupPolicy.setGuid( policy.getGuid() );
        cloudBackupPolicy.setName( policy.getName() );
        cloudBackupPolicy.setPriority( policy.getPriority() );
        cloudBackupPolicy.setBackupRetryCount( policy.getBackupRetryCount() );
        cloudBackupPolicy.setActive( policy.isActive() );
        cloudBackupPolicy.setSourceSparse( policy.isSourceSparse() );
        cloudBackupPolicy.setDestinationSparse( policy.isDestinationSparse() );
        // Each short rule record yields a CloudBackupRule with only guid, name and the active flag
        // set. Position, destinations, deletion mark and policy stay unset.
        cloudBackupPolicy.setRules( ruleShortListRecordListToCloudBackupRuleList( policy.getRules() ) );

        return cloudBackupPolicy;
    }

    @Override
    public List<CloudBackupPolicy> toDomains(List<CloudBackupPolicyListRecord> entities) {
        if ( entities == null ) {
            return null;
        }

        List<CloudBackupPolicy> list = new ArrayList<CloudBackupPolicy>( entities.size() );
        for ( CloudBackupPolicyListRecord cloudBackupPolicyListRecord : entities ) {
            list.add( toDomain( cloudBackupPolicyListRecord ) );
        }

        return list;
    }

    /**
     * Outbound mapping. Referenced users, sites, groups and teams become guid-and-name pairs,
     * rules become rule requests carrying their destination requests, and auto-assign settings
     * take the cloud request form. Null nested collections stay null in the request.
     */
    @Override
    public CloudBackupPolicyRequest toRequest(CloudBackupPolicy policy) {
        if ( policy == null ) {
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
        cloudBackupPolicyRequest.setCloudUsers( cloudUserListToNameAndGuidList( policy.getCloudUsers() ) );
        cloudBackupPolicyRequest.setCloudSites( cloudSiteListToNameAndGuidList( policy.getCloudSites() ) );
        cloudBackupPolicyRequest.setCloudGroups( cloudGroupListToNameAndGuidList( policy.getCloudGroups() ) );
        cloudBackupPolicyRequest.setCloudTeams( cloudGroupListToNameAndGuidList( policy.getCloudTeams() ) );
        cloudBackupPolicyRequest.setRules( cloudBackupRuleListToCloudBackupRuleRequestList( policy.getRules() ) );
        cloudBackupPolicyRequest.setFailRemainingBackupTasksExportThreshold( policy.getFailRemainingBackupTasksExportThreshold() );
        cloudBackupPolicyRequest.setFailRemainingBackupTasksStoreThreshold( policy.getFailRemainingBackupTasksStoreThreshold() );
        cloudBackupPolicyRequest.setDailyReportEnabled( policy.isDailyReportEnabled() );
        // The mode is converted into AutoAssignSettingsCloudRequest's own enum class, and
        // providers are reduced to guid and name.
        cloudBackupPolicyRequest.setAutoAssignSettings( autoAssignSettingsToAutoAssignSettingsCloudRequest( policy.getAutoAssignSettings() ) );
        cloudBackupPolicyRequest.setObjectsTimeRange( policy.getObjectsTimeRange() );
        cloudBackupPolicyRequest.setBackupDeletedItemsFolder( policy.isBackupDeletedItemsFolder() );
        cloudBackupPolicyRequest.setDisableCleanOldBackups( policy.isDisableCleanOldBackups() );

        return cloudBackupPolicyRequest;
    }

    /**
     * Builds a domain provider from a reference, copying guid and name only.
     */
    protected CloudServiceProvider nameAndGuidToCloudServiceProvider(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();

        cloudServiceProvider.setGuid( nameAndGuid.getGuid() );
        cloudServiceProvider.setName( nameAndGuid.getName() );

        return cloudServiceProvider;
    }

    /**
     * Backs the provider list in auto-assign settings; a list holding one reference and one null
     * yields a provider and a null, in that order.
     */
    protected List<CloudServiceProvider> nameAndGuidListToCloudServiceProviderList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudServiceProvider> list1 = new ArrayList<CloudServiceProvider>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToCloudServiceProvider( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Inbound auto-assign settings: the mode and the provider list are the only two values carried
     * over.
     */
    protected AutoAssignSettings autoAssignSettingsCloudDetailsToAutoAssignSettings(AutoAssignSettingsCloudDetails autoAssignSettingsCloudDetails) {
        if ( autoAssignSettingsCloudDetails == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        // The mode needs two conversions. mapEnumToEnumAndDescription turns the source enum into
        // the form that mapEnumAndDescriptionToEnum accepts, and that call then yields a constant
        // of AutoAssignSettings.ModeEnum, the class passed as its second argument.
        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsCloudDetails.getMode() ), AutoAssignSettings.ModeEnum.class ) );
        autoAssignSettings.setCloudServiceProviders( nameAndGuidListToCloudServiceProviderList( autoAssignSettingsCloudDetails.getCloudServiceProviders() ) );

        return autoAssignSettings;
    }

    /**
     * Copies guid, name and email; the email is the one user field that the outbound reference
     * form drops.
     */
    protected CloudUser cloudUserNameAndGuidToCloudUser(CloudUserNameAndGuid cloudUserNameAndGuid) {
        if ( cloudUserNameAndGuid == null ) {
            return null;
        }

        CloudUser cloudUser = new CloudUser();

        cloudUser.setGuid( cloudUserNameAndGuid.getGuid() );
        cloudUser.setName( cloudUserNameAndGuid.getName() );
        cloudUser.setEmail( cloudUserNameAndGuid.getEmail() );

        return cloudUser;
    }

    /**
     * For example, a source list [a, null, c] yields three entries: a user built from a, null, and
     * a user built from c.
     */
    protected List<CloudUser> cloudUserNameAndGuidListToCloudUserList(List<CloudUserNameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudUser> list1 = new ArrayList<CloudUser>( list.size() );
        for ( CloudUserNameAndGuid cloudUserNameAndGuid : list ) {
            list1.add( cloudUserNameAndGuidToCloudUser( cloudUserNameAndGuid ) );
        }

        return list1;
    }

    /**
     * Copies guid, name and web URL from the site reference.
     */
    protected CloudSite cloudSiteNameAndGuidToCloudSite(CloudSiteNameAndGuid cloudSiteNameAndGuid) {
        if ( cloudSiteNameAndGuid == null ) {
            return null;
        }

        CloudSite cloudSite = new CloudSite();

        cloudSite.setGuid( cloudSiteNameAndGuid.getGuid() );
        cloudSite.setName( cloudSiteNameAndGuid.getName() );
        cloudSite.setWebUrl( cloudSiteNameAndGuid.getWebUrl() );

        return cloudSite;
    }

    /**
     * Keeps source order and size, one CloudSite or null per entry.
     */
    protected List<CloudSite> cloudSiteNameAndGuidListToCloudSiteList(List<CloudSiteNameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudSite> list1 = new ArrayList<CloudSite>( list.size() );
        for ( CloudSiteNameAndGuid cloudSiteNameAndGuid : list ) {
            list1.add( cloudSiteNameAndGuidToCloudSite( cloudSiteNameAndGuid ) );
        }

        return list1;
    }

    /**
     * Builds a group from a reference; also used for teams.
     */
    protected CloudGroup nameAndGuidToCloudGroup(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        CloudGroup cloudGroup = new CloudGroup();

        cloudGroup.setGuid( nameAndGuid.getGuid() );
        cloudGroup.setName( nameAndGuid.getName() );

        return cloudGroup;
    }

    /**
     * Serves both the groups and the teams lists of a detailed policy.
     */
    protected List<CloudGroup> nameAndGuidListToCloudGroupList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudGroup> list1 = new ArrayList<CloudGroup>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToCloudGroup( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Rebuilds the destination a rule writes to, including its type and synthetic flag.
     */
    protected BackupDestination ruleBackupDestinationBasicInfoToBackupDestination(RuleBackupDestinationBasicInfo ruleBackupDestinationBasicInfo) {
        if ( ruleBackupDestinationBasicInfo == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( ruleBackupDestinationBasicInfo.getGuid() );
        backupDestination.setName( ruleBackupDestinationBasicInfo.getName() );
        // Only the single mapEnumAndDescriptionToEnum step is needed here, because getType already
        // returns the form that method accepts. The role type and lock mode elsewhere pass through
        // mapEnumToEnumAndDescription first.
        backupDestination.setType( mapEnumAndDescriptionToEnum( ruleBackupDestinationBasicInfo.getType(), BackupDestination.TypeEnum.class ) );
        backupDestination.setSynthetic( ruleBackupDestinationBasicInfo.isSynthetic() );

        return backupDestination;
    }

    /**
     * Maps one destination entry of a rule. The nested destination and rule are rebuilt through
     * their own converters.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setGuid( ruleBackupDestinationResponse.getGuid() );
        ruleBackupDestination.setBackupDestination( ruleBackupDestinationBasicInfoToBackupDestination( ruleBackupDestinationResponse.getBackupDestination() ) );
        // The rule reference goes through nameAndGuidToBackupRule, so it carries both the nested
        // reference and the flat name and guid.
        ruleBackupDestination.setRule( nameAndGuidToBackupRule( ruleBackupDestinationResponse.getRule() ) );
        // Role type and, below, object-lock mode use the two-step enum conversion into
        // RuleBackupDestination's own enum classes.
        ruleBackupDestination.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getRoleType() ), RuleBackupDestination.RoleTypeEnum.class ) );
        ruleBackupDestination.setActive( ruleBackupDestinationResponse.isActive() );
        // Retention settings are passed along as the same type with no conversion. The outbound
        // direction builds a separate BackupRetentionSettingsRequest from them.
        ruleBackupDestination.setBackupRetentionSettings( ruleBackupDestinationResponse.getBackupRetentionSettings() );
        ruleBackupDestination.setDaysToKeepRetentionLock( ruleBackupDestinationResponse.getDaysToKeepRetentionLock() );
        ruleBackupDestination.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestinationResponse.getObjectLockRetentionMode() ), RuleBackupDestination.ObjectLockRetentionModeEnum.class ) );

        return ruleBackupDestination;
    }

    /**
     * Keeps one entry per source destination, in order, so the rule's destination list keeps the
     * same length.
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
     * Builds a stub policy holding only guid and name, used for a rule's parent-policy reference.
     * Every other policy field is left as a new object has it.
     */
    protected CloudBackupPolicy nameAndGuidToCloudBackupPolicy(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        CloudBackupPolicy cloudBackupPolicy = new CloudBackupPolicy();

        cloudBackupPolicy.setGuid( nameAndGuid.getGuid() );
        cloudBackupPolicy.setName( nameAndGuid.getName() );

        return cloudBackupPolicy;
    }

    /**
     * Full rule mapping: guid, name, position, deletion mark, active flag, destinations and the
     * parent-policy stub.
     */
    protected CloudBackupRule cloudBackupRuleDetailsToCloudBackupRule(CloudBackupRuleDetails cloudBackupRuleDetails) {
        if ( cloudBackupRuleDetails == null ) {
            return null;
        }

        CloudBackupRule cloudBackupRule = new CloudBackupRule();

        cloudBackupRule.setGuid( cloudBackupRuleDetails.getGuid() );
        cloudBackupRule.setName( cloudBackupRuleDetails.getName() );
        cloudBackupRule.setPosition( cloudBackupRuleDetails.getPosition() );
        cloudBackupRule.setMarkedForDeletion( cloudBackupRuleDetails.isMarkedForDeletion() );
        cloudBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( cloudBackupRuleDetails.getRuleBackupDestinations() ) );
        cloudBackupRule.setActive( cloudBackupRuleDetails.isActive() );
        // A null policy reference on the rule leaves the rule's policy null, through the guard in
        // nameAndGuidToCloudBackupPolicy.
        cloudBackupRule.setPolicy( nameAndGuidToCloudBackupPolicy( cloudBackupRuleDetails.getPolicy() ) );

        return cloudBackupRule;
    }

    protected List<CloudBackupRule> cloudBackupRuleDetailsListToCloudBackupRuleList(List<CloudBackupRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudBackupRule> list1 = new ArrayList<CloudBackupRule>( list.size() );
        for ( CloudBackupRuleDetails cloudBackupRuleDetails : list ) {
            list1.add( cloudBackupRuleDetailsToCloudBackupRule( cloudBackupRuleDetails ) );
        }

        return list1;
    }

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
     * Keeps order and size, so rules in a summary policy line up with the list record's rules.
     */
    protected List<CloudBackupRule> ruleShortListRecordListToCloudBackupRuleList(List<RuleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudBackupRule> list1 = new ArrayList<CloudBackupRule>( list.size() );
        for ( RuleShortListRecord ruleShortListRecord : list ) {
            list1.add( ruleShortListRecordToCloudBackupRule( ruleShortListRecord ) );
        }

        return list1;
    }

    /**
     * Only guid and name go out; the user's email is dropped.
     */
    protected NameAndGuid cloudUserToNameAndGuid(CloudUser cloudUser) {
        if ( cloudUser == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( cloudUser.getGuid() );
        nameAndGuid.setName( cloudUser.getName() );

        return nameAndGuid;
    }

    /**
     * For example, two users map to two pairs in order, and an empty list maps to an empty list.
     */
    protected List<NameAndGuid> cloudUserListToNameAndGuidList(List<CloudUser> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( CloudUser cloudUser : list ) {
            list1.add( cloudUserToNameAndGuid( cloudUser ) );
        }

        return list1;
    }

    /**
     * Only guid and name go out; the site's web URL is dropped.
     */
    protected NameAndGuid cloudSiteToNameAndGuid(CloudSite cloudSite) {
        if ( cloudSite == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( cloudSite.getGuid() );
        nameAndGuid.setName( cloudSite.getName() );

        return nameAndGuid;
    }

    protected List<NameAndGuid> cloudSiteListToNameAndGuidList(List<CloudSite> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( CloudSite cloudSite : list ) {
            list1.add( cloudSiteToNameAndGuid( cloudSite ) );
        }

        return list1;
    }

    /**
     * Shared by the groups and the teams lists in toRequest.
     */
    protected NameAndGuid cloudGroupToNameAndGuid(CloudGroup cloudGroup) {
        if ( cloudGroup == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( cloudGroup.getGuid() );
        nameAndGuid.setName( cloudGroup.getName() );

        return nameAndGuid;
    }

    protected List<NameAndGuid> cloudGroupListToNameAndGuidList(List<CloudGroup> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( CloudGroup cloudGroup : list ) {
            list1.add( cloudGroupToNameAndGuid( cloudGroup ) );
        }

        return list1;
    }

    /**
     * Sends a rule's parent policy as guid and name only, so a stub built by
     * nameAndGuidToCloudBackupPolicy converts back without loss.
     */
    protected NameAndGuid cloudBackupPolicyToNameAndGuid(CloudBackupPolicy cloudBackupPolicy) {
        if ( cloudBackupPolicy == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( cloudBackupPolicy.getGuid() );
        nameAndGuid.setName( cloudBackupPolicy.getName() );

        return nameAndGuid;
    }

    /**
     * The destination's type and synthetic flag are dropped; the request names the destination by
     * guid and name only.
     */
    protected NameAndGuid backupDestinationToNameAndGuid(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupDestination.getGuid() );
        nameAndGuid.setName( backupDestination.getName() );

        return nameAndGuid;
    }

    /**
     * Copies the full and incremental retention values and the keep-last-backup flag field for
     * field. A destination with null settings gets null settings in its request.
     */
    protected BackupRetentionSettingsRequest backupRetentionSettingsToBackupRetentionSettingsRequest(BackupRetentionSettings backupRetentionSettings) {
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
     * Request form of a rule destination. The destination's rule reference is not carried over;
     * the request gets only the guid, destination reference, role type, retention settings, lock
     * days, lock mode and active flag.
     */
    protected CloudRuleBackupDestinationRequest ruleBackupDestinationToCloudRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination) {
        if ( ruleBackupDestination == null ) {
            return null;
        }

        CloudRuleBackupDestinationRequest cloudRuleBackupDestinationRequest = new CloudRuleBackupDestinationRequest();

        cloudRuleBackupDestinationRequest.setGuid( ruleBackupDestination.getGuid() );
        cloudRuleBackupDestinationRequest.setBackupDestination( backupDestinationToNameAndGuid( ruleBackupDestination.getBackupDestination() ) );
        // Role type and, below, object-lock mode use the two-step enum conversion into
        // CloudRuleBackupDestinationRequest's own enum classes.
        cloudRuleBackupDestinationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getRoleType() ), CloudRuleBackupDestinationRequest.RoleTypeEnum.class ) );
        cloudRuleBackupDestinationRequest.setBackupRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( ruleBackupDestination.getBackupRetentionSettings() ) );
        cloudRuleBackupDestinationRequest.setDaysToKeepRetentionLock( ruleBackupDestination.getDaysToKeepRetentionLock() );
        cloudRuleBackupDestinationRequest.setObjectLockRetentionMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ruleBackupDestination.getObjectLockRetentionMode() ), CloudRuleBackupDestinationRequest.ObjectLockRetentionModeEnum.class ) );
        cloudRuleBackupDestinationRequest.setActive( ruleBackupDestination.isActive() );

        return cloudRuleBackupDestinationRequest;
    }

    /**
     * Keeps one request per destination in source order, null entries included.
     */
    protected List<CloudRuleBackupDestinationRequest> ruleBackupDestinationListToCloudRuleBackupDestinationRequestList(List<RuleBackupDestination> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudRuleBackupDestinationRequest> list1 = new ArrayList<CloudRuleBackupDestinationRequest>( list.size() );
        for ( RuleBackupDestination ruleBackupDestination : list ) {
            list1.add( ruleBackupDestinationToCloudRuleBackupDestinationRequest( ruleBackupDestination ) );
        }

        return list1;
    }

    /**
     * Request form of a rule: guid, name, active flag, parent-policy reference, position and
     * destinations. The deletion mark read in by cloudBackupRuleDetailsToCloudBackupRule is not
     * copied here.
     */
    protected CloudBackupRuleRequest cloudBackupRuleToCloudBackupRuleRequest(CloudBackupRule cloudBackupRule) {
        if ( cloudBackupRule == null ) {
            return null;
        }

        CloudBackupRuleRequest cloudBackupRuleRequest = new CloudBackupRuleRequest();

        cloudBackupRuleRequest.setGuid( cloudBackupRule.getGuid() );
        cloudBackupRuleRequest.setName( cloudBackupRule.getName() );
        cloudBackupRuleRequest.setActive( cloudBackupRule.isActive() );
        cloudBackupRuleRequest.setPolicy( cloudBackupPolicyToNameAndGuid( cloudBackupRule.getPolicy() ) );
        cloudBackupRuleRequest.setPosition( cloudBackupRule.getPosition() );
        cloudBackupRuleRequest.setRuleBackupDestinations( ruleBackupDestinationListToCloudRuleBackupDestinationRequestList( cloudBackupRule.getRuleBackupDestinations() ) );

        return cloudBackupRuleRequest;
    }

    /**
     * Used by toRequest; a null rule list leaves the request's rules null instead of empty.
     */
    protected List<CloudBackupRuleRequest> cloudBackupRuleListToCloudBackupRuleRequestList(List<CloudBackupRule> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudBackupRuleRequest> list1 = new ArrayList<CloudBackupRuleRequest>( list.size() );
        for ( CloudBackupRule cloudBackupRule : list ) {
            list1.add( cloudBackupRuleToCloudBackupRuleRequest( cloudBackupRule ) );
        }

        return list1;
    }

    /**
     * Only the provider's guid and name are sent.
     */
    protected NameAndGuid cloudServiceProviderToNameAndGuid(CloudServiceProvider cloudServiceProvider) {
        if ( cloudServiceProvider == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( cloudServiceProvider.getGuid() );
        nameAndGuid.setName( cloudServiceProvider.getName() );

        return nameAndGuid;
    }

    /**
     * For example, three providers map to three pairs in the same order.
     */
    protected List<NameAndGuid> cloudServiceProviderListToNameAndGuidList(List<CloudServiceProvider> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( CloudServiceProvider cloudServiceProvider : list ) {
            list1.add( cloudServiceProviderToNameAndGuid( cloudServiceProvider ) );
        }

        return list1;
    }

    /**
     * Outbound auto-assign settings. The mode is converted in two steps into
     * AutoAssignSettingsCloudRequest.ModeEnum, and the providers shrink to name-and-guid pairs.
     */
    protected AutoAssignSettingsCloudRequest autoAssignSettingsToAutoAssignSettingsCloudRequest(AutoAssignSettings autoAssignSettings) {
        if ( autoAssignSettings == null ) {
            return null;
        }

        AutoAssignSettingsCloudRequest autoAssignSettingsCloudRequest = new AutoAssignSettingsCloudRequest();

        autoAssignSettingsCloudRequest.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettings.getMode() ), AutoAssignSettingsCloudRequest.ModeEnum.class ) );
        autoAssignSettingsCloudRequest.setCloudServiceProviders( cloudServiceProviderListToNameAndGuidList( autoAssignSettings.getCloudServiceProviders() ) );

        return autoAssignSettingsCloudRequest;
    }
}
